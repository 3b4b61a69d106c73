/*
 * Gson model of one anchor row, used as the element type of the AnchorAllPageBean and
 * AnchorPageBean lists. It holds profile counters plus channel and rtc_token strings. Most numeric
 * fields are primitive and read 0 when absent, while addTime is a boxed Long that stays null.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

public class BaseInfo {

    /**
     * addTime keeps Long so that a missing "add_time" shows up as null. getAddTime returns the
     * boxed value, and unboxing it into a long throws NullPointerException in that case.
     */
    @SerializedName("add_time")
    public Long addTime;
    @SerializedName("channel")
    public String channel;
    /**
     * The JSON key is snake_case "rtc_token" while the field is rtcToken. The annotation performs
     * the mapping, so renaming the field does not change parsing.
     */
    @SerializedName("rtc_token")
    public String rtcToken;
    @SerializedName("uid")
    public int uid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public int gender;
    @SerializedName("age")
    public int age;
    @SerializedName("userlevel")
    public int userlevel;
    @SerializedName("cntfans")
    public int cntfans;
    @SerializedName("follow")
    public int follow;
    @SerializedName("headpic")
    public String headpic;
    /**
     * An absent "isbest" reads false. The getter is isIsbest because the "is" prefix is placed
     * before a field name that already starts with "is".
     */
    @SerializedName("isbest")
    public boolean isbest;
    /**
     * Row status defaults to 0 when the key is absent, the same value as a status of 0 that was
     * sent.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("country")
    public String country;

    public Long getAddTime() {
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public int getCntfans() {
        return cntfans;
    }

    public int getFollow() {
        return follow;
    }

    public String getHeadpic() {
        return headpic;
    }

    public boolean isIsbest() {
        return isbest;
    }

    public int getStatus() {
        return status;
    }

    public String getCountry() {
        return country;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    public void setCntfans(int cntfans) {
        this.cntfans = cntfans;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public void setIsbest(boolean isbest) {
        this.isbest = isbest;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
