/*
 * Stand-in for Google Play billing's BillingClient (the Play billing service is not here). It
 * connects at once, describes every product id asked for, and opens a purchase flow that stays
 * unpaid: no purchase is ever reported unless a test calls completePurchase.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int SERVICE_DISCONNECTED = -1;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener listener;
    private boolean connected;
    private BillingFlowParams launchedFlow;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, unlike the real builder, which needs it to bind the Play
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Connection here always succeeds at once, and onBillingServiceDisconnected is never called,
     * unlike the real Play service.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).toString()));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int code = connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        post(() -> responseListener.onSkuDetailsResponse(new BillingResult(code), connected ? details : null));
    }

    /** Opens the purchase flow; the user never pays by themselves here. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        launchedFlow = params;
        return new BillingResult(BillingResponseCode.OK);
    }

    /** The flow launched last, or null. */
    public BillingFlowParams getLaunchedFlow() {
        return launchedFlow;
    }

    /** For tests only: the user pays for the flow launched last. */
    public void completePurchase() {
        Purchase purchase = new Purchase("GPA." + UUID.randomUUID(), launchedFlow.getSkuDetails().getSku(),
                UUID.randomUUID().toString());
        launchedFlow = null;
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * This builds with no listener and without enablePendingPurchases, whereas the real
         * build() throws in both cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
