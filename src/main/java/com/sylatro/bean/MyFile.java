/*
 * File entry with an id and a path; Serializable, so it can travel in Intent extras.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One album, cover or video file of a profile.
 */
public class MyFile implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("path")
    public String path;
}
