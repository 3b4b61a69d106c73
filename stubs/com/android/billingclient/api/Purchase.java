/*
 * Stand-in for Google Play billing's Purchase: the order and the product bought.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public class Purchase {
    private final String orderId;
    private final String sku;
    private final String purchaseToken;

    /**
     * This takes its fields directly, while the real constructor parses purchase JSON and a
     * signature.
     */
    Purchase(String orderId, String sku, String purchaseToken) {
        this.orderId = orderId;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
