/*
 * Gson target shared by answers that carry only a status and the call fields. Each field is filled
 * from the JSON key named in its annotation and left 0 or null when that key is absent.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The plain answer of a request: status 0 on success, else an error code such as "0x10000003".
 */
public class HttpBase {
    @SerializedName("status")
    public int status;
    /**
     * Kept as a string, so a hex form like the one above is not parsed as a number.
     */
    @SerializedName("code")
    public String code;
    @SerializedName("cntdia")
    public int cntdia;
    /** The video call's id (pre_videocall / update_videocall). */
    @SerializedName("vid")
    public long vid;
    /** 1 when the balance left pays for less than another minute of the call. */
    @SerializedName("prompt")
    public int prompt;

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public int getCntdia() {
        return cntdia;
    }

    public long getVid() {
        return vid;
    }

    public int getPrompt() {
        return prompt;
    }
}
