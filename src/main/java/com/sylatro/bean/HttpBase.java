package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The plain answer of a request: status 0 on success, else an error code such as "0x10000003".
 */
public class HttpBase {
    @SerializedName("status")
    public int status;
    @SerializedName("code")
    public String code;
    @SerializedName("cntdia")
    public int cntdia;

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public int getCntdia() {
        return cntdia;
    }
}
