/*
 * Gson fills one page of search results from the "list" array of the server's answer.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the anchors that a search found.
 */
public class SearchAnchorBean {
    @SerializedName("list")
    public List<BaseInfo> list;

    public List<BaseInfo> getList() {
        return list;
    }
}
