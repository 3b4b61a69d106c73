/*
 * Construction starts the connection. Once setup succeeds, the ids in the sku_ids string array are
 * queried and their details cached. Finished purchases reach onPurchasesUpdated, which hands each
 * one to credit. On a successful server answer, credit updates the cached user's balance and the
 * application's balance, logs a purchase event and then calls every registered listener. The
 * listener list is shared state that outlives the screens, so each screen must remove itself when
 * it goes away.
 */
package com.sylatro.billing;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.HttpBase;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.util.AppCache;

/**
 * The app's one Google Play billing client: it looks up the products (cached as "skuList"),
 * launches purchase flows, and credits each purchase at the server, caches the new balance, logs
 * the purchase and tells the PayFinishListeners.
 */
public class BillingClientLifecycle implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built client to
     * other threads.
     */
    private static volatile BillingClientLifecycle instance;

    public interface PayFinishListener {
        void onRechargeFinish(String orderId, String productId);
    }

    public final Application app;
    public final BillingClient billingClient;
    /**
     * Listeners are held strongly. A listener left registered keeps its owner alive and is called
     * on every later purchase.
     */
    public final List<PayFinishListener> payFinishListeners = new ArrayList<>();

    private BillingClientLifecycle(Application app) {
        this.app = app;
        // The billing library requires enablePendingPurchases before build. This object receives
        // both the purchase updates and the connection state.
        billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    public static BillingClientLifecycle getInstance(Application app) {
        // Asking with a different Application object builds a new client, so there is one client
        // per Application. The outer check skips the lock in the common case.
        if (instance == null || instance.app != app) {
            synchronized (BillingClientLifecycle.class) {
                if (instance == null || instance.app != app) {
                    instance = new BillingClientLifecycle(app);
                }
            }
        }
        return instance;
    }

    public void addPayFinishListener(PayFinishListener listener) {
        // Duplicates are ignored, so a screen that registers twice is still called only once per
        // purchase.
        if (!payFinishListeners.contains(listener)) {
            payFinishListeners.add(listener);
        }
    }

    public void removePayFinishListener(PayFinishListener listener) {
        payFinishListeners.remove(listener);
    }

    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Purchase results arrive later through onPurchasesUpdated, not from this call.
        billingClient.launchBillingFlow(activity, params);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // If setup fails, the product query is skipped.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        // Only one-time (INAPP) products with the ids in the sku_ids array are requested.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Arrays.asList(app.getResources().getStringArray(R.array.sku_ids)))
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, (result, skuDetails) -> {
            // Only a successful, non-null answer is cached, so a failed query leaves whatever was
            // cached before.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                AppCache.saveSkuList(skuDetails, "sku", app);
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Cancelled or failed flows and null lists are dropped without any credit.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            credit(purchase);
        }
    }

    /** The server adds the product's roses to the balance; the new balance is cached. */
    public void credit(Purchase purchase) {
        BaseApplication base = BaseApplication.getInstance();
        // Only the first product id of the purchase is sent, logged and passed to listeners.
        String productId = purchase.getSkus().get(0);
        JsonObject params = new JsonObject();
        params.addProperty("orderid", purchase.getOrderId());
        params.addProperty("productid", productId);
        params.addProperty("purchase_token", purchase.getPurchaseToken());
        // Mode and amount are read from the application's shared state when credit runs, so they
        // must already be set then. The same amount is logged in the purchase event.
        params.addProperty("mode", base.getMode());
        params.addProperty("amount", base.getAmount());
        HttpClient.post("/appusers/v2/google_pay", base.encryptParams(params), base.getEncryptedKey(),
                new HttpCallback<HttpBase>() {
                    @Override
                    public void onSuccess(HttpBase result) {
                        // A non-zero status leaves the balance untouched and no listener is
                        // called.
                        if (result.getStatus() != 0) {
                            return;
                        }
                        // The new balance (cntdia) is written into the cached user and saved back,
                        // so later reads of the cache see it.
                        UserInfoBean userInfo = AppCache.getUserInfo(app);
                        userInfo.getInfo().setCntdia(result.getCntdia());
                        AppCache.saveUserInfo(userInfo, app);
                        base.refreshUserInfo();
                        base.setCachedCntdia(result.getCntdia());
                        Bundle bundle = new Bundle();
                        bundle.putString("fb_content_id", productId);
                        base.logPurchaseEvent(base.getAmount(), bundle);
                        // Iterates over a copy, so a listener can remove itself during the call
                        // without a ConcurrentModificationException.
                        for (PayFinishListener listener : new ArrayList<>(payFinishListeners)) {
                            listener.onRechargeFinish(purchase.getOrderId(), productId);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }
}
