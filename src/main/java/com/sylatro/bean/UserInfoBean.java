/*
 * Gson maps each field from the JSON key in its annotation. The same object is then written to and
 * read from the app cache with Java serialization, so every field it holds, including the
 * AnchorInfoBean in info, must stay serializable.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user as the server answers it: status 0 or an error code, the session token and
 * the profile. Cached with Java serialization.
 */
public class UserInfoBean implements Serializable {
    @SerializedName("status")
    public int status;
    @SerializedName("code")
    public int code;
    @SerializedName("token")
    public String token;
    /**
     * The profile. BillingClientLifecycle and UserInfoEditActivity change it in place and save the
     * whole object back.
     */
    @SerializedName("info")
    public AnchorInfoBean info;
    @SerializedName("cos_region")
    public String cosRegion;
    @SerializedName("cos_bucket")
    public String cosBucket;
    /** Seconds of each live room that the user may watch for free. */
    @SerializedName("live_try_time")
    public int liveTryTime;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public AnchorInfoBean getInfo() {
        return info;
    }

    public String getCosRegion() {
        return cosRegion;
    }

    public String getCosBucket() {
        return cosBucket;
    }

    public int getLiveTryTime() {
        return liveTryTime;
    }
}
