/*
 * Gson fills these fields from the keys named in the annotations, on top of the fields that
 * HttpBase maps.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the pre-video check: HttpBase's status, balance and call id, plus the call's
 * free seconds, its cost per minute, the heartbeat interval in seconds, whether it is paid
 * (consume 1) and its room.
 */
public class VideoCallBean extends HttpBase {
    @SerializedName("tryTime")
    public int tryTime;
    @SerializedName("minCost")
    public int minCost;
    @SerializedName("requestTime")
    public int requestTime;
    @SerializedName("consume")
    public int consume;
    /**
     * Stored as a long, unlike the int fields. Its key is all lower case, while the others are
     * camel case.
     */
    @SerializedName("roomid")
    public long roomId;

    public int getTryTime() {
        return tryTime;
    }

    public int getMinCost() {
        return minCost;
    }

    public int getRequestTime() {
        return requestTime;
    }

    public int getConsume() {
        return consume;
    }

    public long getRoomId() {
        return roomId;
    }
}
