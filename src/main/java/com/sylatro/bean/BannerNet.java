/*
 * Gson model of one banner: a string read from "path" and a string read from "click", both null
 * when missing from the JSON.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

public class BannerNet {

    @SerializedName("path")
    public String path;
    @SerializedName("click")
    public String click;

    public String getPath() {
        return path;
    }

    public String getClick() {
        return click;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setClick(String click) {
        this.click = click;
    }
}
