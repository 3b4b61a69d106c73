/*
 * Gson target for a price rules answer: a count and the list of rules, each with an id, title,
 * num, price and product_id.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The price rules of one type: VIP plans (type 0) or rose packs (type 1).
 */
public class RulesBean {
    @SerializedName("count")
    public int count;
    @SerializedName("list")
    public List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("num")
        public int num;
        /**
         * A double, so fractional prices such as 4.99 are kept, subject to binary floating-point
         * rounding.
         */
        @SerializedName("price")
        public double price;
        /**
         * Maps the JSON key product_id to productId; without the annotation Gson would look for a
         * productId key.
         */
        @SerializedName("product_id")
        public String productId;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }

        public double getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }
    }
}
