/*
 * Stand-in for Google Play billing's SkuDetails (the Play billing service is not here): one
 * product as the store describes it.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String sku;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        // Only productId is read, unlike the real class.
        sku = new JSONObject(jsonSkuDetails).getString("productId");
    }

    public String getSku() {
        return sku;
    }
}
