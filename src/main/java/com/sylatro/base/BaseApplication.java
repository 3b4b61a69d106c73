/*
 * Holds app-wide state in the Application subclass. onCreate publishes the static appContext and
 * instance, reads a key and an RSA public key through JNI, and caches the version name, OS release
 * and MAC address. Later calls build on that state. encryptParams stamps device and session fields
 * into a JSON request and encrypts it with the client key stored under "key". getEncryptedKey
 * wraps that same key with the RSA public key, and the log methods send Facebook app events
 * through the logger made at startup. User info is loaded lazily from AppCache and kept in
 * userInfo until refreshUserInfo reloads it.
 */
package com.sylatro.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.sylatro.bean.UserInfoBean;
import com.sylatro.billing.BillingClientLifecycle;
import com.sylatro.utils.JNI;

import app.core.crypto.cipher.Base64Util;
import app.core.crypto.cipher.CryptoHelper;
import app.core.crypto.rsa.CryptoUtil;
import app.util.AppCache;
import app.core.util.DeviceUtil;
import app.util.SerialPrefs;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.interfaces.RSAPublicKey;
import java.util.Currency;

public class BaseApplication extends Application {

    /**
     * Set in onCreate and null before the application is created, so static callers must run after
     * that.
     */
    public static Context appContext;

    public static BaseApplication instance;

    public static Context getAppContext() {
        return appContext;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public BillingClientLifecycle getBillingClientLifecycle() {
        return BillingClientLifecycle.getInstance(this);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public RSAPublicKey getRsaPublicKey() {
        return rsaPublicKey;
    }

    public int getMode() {
        return mode;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Returns the client key stored under "key", encrypted with the RSA public key's encoded bytes
     * and then Base64-encoded. If the stored key is null or encryption throws, the stack trace is
     * printed and null is returned.
     */
    public String getEncryptedKey() {
        String encryptedKey = null;
        String clientKey = SerialPrefs.loadObject(this, "key");
        try {
            encryptedKey = Base64Util.encode(CryptoUtil.encryptWithKey(clientKey.getBytes(), rsaPublicKey.getEncoded()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedKey;
    }

    /**
     * Loads user info from AppCache only while the cached copy is null. When none is available it
     * returns an empty string instead of null, so encryptParams gets "" rather than null for a
     * signed-out user.
     */
    public String getToken() {
        if (userInfo == null) {
            userInfo = AppCache.getUserInfo(this);
        }
        if (userInfo == null) {
            return "";
        }
        return userInfo.getToken();
    }

    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            userInfo = AppCache.getUserInfo(this);
        }
        return userInfo;
    }

    /**
     * Replaces the cached copy unconditionally. Call it after the stored user info changes,
     * because getToken and getUserInfo otherwise keep returning the old object.
     */
    public void refreshUserInfo() {
        userInfo = AppCache.getUserInfo(this);
    }

    public UserInfoBean userInfo = null;

    public int mode = 0;

    public double amount = 0.0;

    public String jniKey = null;

    public RSAPublicKey rsaPublicKey;

    public String macAddress = "";

    public String versionName = "";

    public String osVersion = "";

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getApplicationContext();
        instance = this;
        jniKey = new JNI().getKey();
        // The package lookup can throw. versionName then stays the empty string it was initialized
        // with, and encryptParams sends that.
        try {
            this.versionName = instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        this.osVersion = getOsVersion();

        String pubKey = new JNI().getRsPubKey();
        // This must be set before getEncryptedKey runs, because that method reads it.
        rsaPublicKey = (RSAPublicKey) CryptoUtil.parsePublicKey(pubKey);
        macAddress = DeviceUtil.getMacAddress();

        FacebookSdk.sdkInitialize(this);
        // eventLogger is created only here, so none of the log methods may run before onCreate.
        eventLogger = AppEventsLogger.newLogger(this);
    }

    /**
     * -1 marks "not loaded yet". getCachedCntdia fills it from the user info on the first read,
     * and later reads return the cached value. For example, a first read with cntdia 50 stores 50;
     * after setCachedCntdia(30), reads return 30 without consulting the user info.
     */
    public int cachedCntdia = -1;

    public void setCachedCntdia(int cachedCntdia) {
        this.cachedCntdia = cachedCntdia;
    }

    public int getCachedCntdia() {
        if (cachedCntdia == -1) {
            cachedCntdia = getUserInfo().getInfo().getCntdia();
        }
        return cachedCntdia;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Mutates the caller's JsonObject, and addProperty overwrites any same-named keys already
     * present. It then encrypts the JSON text's bytes with the stored client key and returns
     * CryptoHelper's result.
     */
    public String encryptParams(JsonObject params) {
        String clientKey = SerialPrefs.loadObject(this, "key");
        String token = getToken();
        params.addProperty("os", "android");
        params.addProperty("mac", macAddress);
        params.addProperty("token", token);
        params.addProperty("brand", Build.BRAND);
        params.addProperty("model", Build.MODEL);
        params.addProperty("appMode", "v1");
        params.addProperty("appVersion", this.versionName);
        params.addProperty("osVersion", this.osVersion);
        params.addProperty("ipLimit", false);
        return CryptoHelper.getInstance().encrypt(params.toString().getBytes(), clientKey);
    }

    public AppEventsLogger eventLogger;

    public void logRegistrationEvent(String loginType) {
        Bundle params = new Bundle();
        params.putString("fb_registration_method", loginType);
        eventLogger.logEvent("fb_mobile_complete_registration", params);
    }

    /**
     * The price is passed as the event's value sum, and the success flag is sent as 1 or 0 under
     * fb_payment_info_available.
     */
    public void logCheckoutEvent(String action, String itemName, String itemCategory, int itemCount, boolean success, String currency, double price) {
        Bundle params = new Bundle();
        params.putString("fb_content", action);
        params.putString("fb_content_id", itemName);
        params.putString("fb_content_type", itemCategory);
        params.putInt("fb_num_items", itemCount);
        params.putInt("fb_payment_info_available", success ? 1 : 0);
        params.putString("fb_currency", currency);
        eventLogger.logEvent("fb_mobile_initiated_checkout", price, params);
    }

    /**
     * Always reports the purchase in US dollars. BigDecimal.valueOf converts through the double's
     * shortest string form, so 4.99 stays exactly 4.99.
     */
    public void logPurchaseEvent(double price, Bundle params) {
        eventLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance("USD"), params);
    }
}
