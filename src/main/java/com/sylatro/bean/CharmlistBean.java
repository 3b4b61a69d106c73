/*
 * Gson model holding a count, a status and a list of ListBean rows, each with uid, nickname, level
 * and headpic. When keys are absent, the ints default to 0 and the list and strings to null.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CharmlistBean {

    /**
     * count is read from its own key and is not derived from the list, so it can differ from
     * list.size().
     */
    @SerializedName("count")
    public int count;
    @SerializedName("status")
    public int status;
    @SerializedName("list")
    public List<ListBean> list;

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        @SerializedName("uid")
        public int uid;
        @SerializedName("nickname")
        public String nickname;
        /**
         * Rows here use the key "level", whereas the anchor rows in AnchorBean and BaseInfo use
         * "userlevel".
         */
        @SerializedName("level")
        public int level;
        @SerializedName("headpic")
        public String headpic;

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public int getLevel() {
            return level;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }
    }
}
