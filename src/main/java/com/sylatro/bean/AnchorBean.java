/*
 * Gson model for a paged list of anchor entries: page counters plus a list of ListBean rows, one
 * per entry. The counters are primitive ints, so keys absent from the JSON read as 0 rather than
 * null, unlike the boxed counters of AnchorAllPageBean.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnchorBean {

    @SerializedName("status")
    public int status;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("pageNumber")
    public int pageNumber;
    @SerializedName("totalPages")
    public int totalPages;
    @SerializedName("totalCounts")
    public int totalCounts;
    @SerializedName("currentSize")
    public int currentSize;
    /**
     * Null when the response has no "list" key, while an empty JSON array gives an empty list.
     */
    @SerializedName("list")
    public List<ListBean> list;

    public int getStatus() {
        return status;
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

    public List<ListBean> getList() {
        return list;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list, mapped field by field from the JSON keys named in the annotations. Its
     * identity key is "id", whereas BaseInfo rows use "uid".
     */
    public static class ListBean {
        @SerializedName("id")
        public int id;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("gender")
        public int gender;
        @SerializedName("age")
        public int age;
        /**
         * The annotation value, not the Java field name, picks the JSON key. Renaming the field
         * leaves parsing unchanged, but the annotation must keep the server's lower-case
         * "userlevel".
         */
        @SerializedName("userlevel")
        public int userlevel;
        @SerializedName("cntfans")
        public int cntfans;
        @SerializedName("follow")
        public int follow;
        /**
         * A boolean field, so an absent key reads false. Its getter is isIsbest because the bean
         * prefix "is" is placed before a field name that already starts with "is".
         */
        @SerializedName("isbest")
        public boolean isbest;
        @SerializedName("country")
        public String country;
        @SerializedName("pic")
        public String pic;
        /**
         * The row status is separate from the page-level status of AnchorBean, and both default to
         * 0 when missing.
         */
        @SerializedName("status")
        public int status;

        public int getId() {
            return id;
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

        public boolean isIsbest() {
            return isbest;
        }

        public String getCountry() {
            return country;
        }

        public String getPic() {
            return pic;
        }

        public int getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setIsbest(boolean isbest) {
            this.isbest = isbest;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
