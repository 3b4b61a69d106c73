/*
 * Data for one banner page, set in full by the constructor; BannerAdapter reads imageRes to show
 * the picture.
 */
package com.sylatro.bean;

/**
 * One banner page: an image resource, a title and a view type.
 */
public class BannerBean {
    public int imageRes;
    public String title;
    public int viewType;

    public BannerBean(int imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }
}
