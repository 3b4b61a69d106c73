/*
 * Plain holder for one comment's text, like count, liked flag and author, with no Gson
 * annotations.
 */
package com.sylatro.bean;

public class CommentBean {
    public String content;
    public int likeCount;
    public boolean isLiked;
    public VideoBean.UserBean userBean;

    /**
     * Returns "" instead of null so callers can show or measure the text without a null check. The
     * other getters return their fields as stored.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public VideoBean.UserBean getUserBean() {
        return userBean;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * The setter is named setLiked but writes the field isLiked, pairing with the isLiked()
     * getter.
     */
    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setUserBean(VideoBean.UserBean userBean) {
        this.userBean = userBean;
    }
}
