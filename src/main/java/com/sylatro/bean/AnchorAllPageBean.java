/*
 * Gson model for a paged anchor listing that carries paging counters plus separate banner, follow,
 * hot and last lists. The counters are boxed Integer fields, so a key missing from the JSON leaves
 * its field null instead of 0.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnchorAllPageBean {

    @SerializedName("status")
    public Integer status;
    @SerializedName("code")
    public String code;
    @SerializedName("pageSize")
    public Integer pageSize;
    @SerializedName("pageNumber")
    public Integer pageNumber;
    @SerializedName("totalPages")
    public Integer totalPages;
    @SerializedName("totalCounts")
    public Integer totalCounts;
    @SerializedName("currentSize")
    public Integer currentSize;
    /**
     * Each list is null, not empty, when its key is absent from the response, so callers that
     * iterate them need a null check.
     */
    @SerializedName("banner")
    public List<BannerNet> bannerList;
    @SerializedName("follow")
    public List<BaseInfo> followList;
    @SerializedName("hot")
    public List<BaseInfo> hotList;
    @SerializedName("last")
    public List<BaseInfo> lastList;

    /**
     * The int getters unbox their Integer field. Each one throws NullPointerException when neither
     * the JSON nor a setter filled that field, so read the public field directly when the key may
     * be absent.
     */
    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalCounts() {
        return totalCounts;
    }

    public int getCurrentSize() {
        return currentSize;
    }

    public List<BannerNet> getBannerList() {
        return bannerList;
    }

    public List<BaseInfo> getFollowList() {
        return followList;
    }

    public List<BaseInfo> getHotList() {
        return hotList;
    }

    public List<BaseInfo> getLastList() {
        return lastList;
    }

    /**
     * Setters take int and autobox, so after a setter call the matching getter is defined.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalCounts(int totalCounts) {
        this.totalCounts = totalCounts;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public void setBannerList(List<BannerNet> bannerList) {
        this.bannerList = bannerList;
    }

    public void setFollowList(List<BaseInfo> followList) {
        this.followList = followList;
    }

    public void setHotList(List<BaseInfo> hotList) {
        this.hotList = hotList;
    }

    public void setLastList(List<BaseInfo> lastList) {
        this.lastList = lastList;
    }
}
