/*
 * Stand-in for Google Play billing's BillingResult: a response code.
 */
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    /**
     * This holds no debug message, unlike the real result.
     */
    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
