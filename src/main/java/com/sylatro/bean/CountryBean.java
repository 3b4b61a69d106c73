/*
 * Gson target for the country answer: a status, the caller's country and the list, each entry a
 * name and a numeric code. Fields missing from the JSON keep Java defaults.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The country list and the caller's own country.
 */
public class CountryBean {
    @SerializedName("status")
    public int status;
    @SerializedName("country")
    public DataBean country;
    @SerializedName("data")
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public DataBean getCountry() {
        return country;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("country")
        public String country;
        @SerializedName("code")
        public int code;

        public String getCountry() {
            return country;
        }

        public int getCode() {
            return code;
        }
    }
}
