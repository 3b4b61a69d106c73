/*
 * Gson target for the gift list answer: a count and the list of gifts. Each field is bound by the
 * JSON name in its annotation, and absent fields stay 0, null or false.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The gift list that the gift panel shows.
 */
public class GiftBean {
    @SerializedName("count")
    public int count;
    /**
     * Null, not empty, when the answer has no list field.
     */
    @SerializedName("list")
    public List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One gift: its price in roses, its picture, and the animations shown to the sender and, for
     * receive_time seconds, to the anchor. "select" marks the gift chosen in the panel.
     */
    public static class ListBean {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        /**
         * An int, so prices are whole numbers of roses.
         */
        @SerializedName("price")
        public int price;
        @SerializedName("image")
        public String image;
        @SerializedName("send_gif")
        public String sendGif;
        @SerializedName("receive_gif")
        public String receiveGif;
        @SerializedName("receive_time")
        public int receiveTime;
        /**
         * Unless the JSON sets it, select starts false for every gift; setSelect changes it
         * locally and sends no request.
         */
        @SerializedName("select")
        public boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public String getSendGif() {
            return sendGif;
        }

        public String getReceiveGif() {
            return receiveGif;
        }

        public int getReceiveTime() {
            return receiveTime;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
