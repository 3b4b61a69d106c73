/*
 * Gson fills both lists from the JSON keys named in the annotations. A key absent from the answer
 * leaves its list null, so callers must check before iterating.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The search screen's start content: the hot anchors and the country tags.
 */
public class SearchListBean {
    @SerializedName("hot_list")
    public List<BaseInfo> hotList;
    @SerializedName("country_list")
    public List<CountryListBean> countryList;

    public List<BaseInfo> getHotList() {
        return hotList;
    }

    public List<CountryListBean> getCountryList() {
        return countryList;
    }

    /**
     * One entry of "country_list"; only its name is read.
     */
    public static class CountryListBean {
        @SerializedName("country")
        public String country;

        public String getCountry() {
            return country;
        }
    }
}
