/*
 * Gson model for a paged anchor listing with a main list, a separate top list and banners, plus
 * paging counters. The counters are primitive ints that default to 0 when absent, while the three
 * lists and code stay null instead.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnchorPageBean {

    @SerializedName("currentSize")
    public int currentSize;
    /**
     * list and topList share the BaseInfo element type, so the same row handling serves both.
     */
    @SerializedName("list")
    public List<BaseInfo> list;
    /**
     * The Java name topList differs from the JSON key only in case. The annotation decides which
     * key is read, so it must keep the lower-case "toplist".
     */
    @SerializedName("toplist")
    public List<BaseInfo> topList;
    @SerializedName("banner")
    public List<BannerNet> bannerList;
    @SerializedName("totalPages")
    public int totalPages;
    @SerializedName("pageNumber")
    public int pageNumber;
    @SerializedName("status")
    public int status;
    @SerializedName("code")
    public String code;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("totalCounts")
    public int totalCounts;

    public int getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public List<BaseInfo> getList() {
        return list;
    }

    public void setList(List<BaseInfo> list) {
        this.list = list;
    }

    public List<BaseInfo> getTopList() {
        return topList;
    }

    public void setTopList(List<BaseInfo> topList) {
        this.topList = topList;
    }

    public List<BannerNet> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerNet> bannerList) {
        this.bannerList = bannerList;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(int totalCounts) {
        this.totalCounts = totalCounts;
    }
}
