package com.sylatro.billing;

import android.app.Application;

/**
 * The app's one Google Play billing client, kept for the whole process.
 */
public class BillingClientLifecycle {
    private static volatile BillingClientLifecycle instance;

    public final Application app;

    private BillingClientLifecycle(Application app) {
        this.app = app;
    }

    public static BillingClientLifecycle getInstance(Application app) {
        if (instance == null) {
            synchronized (BillingClientLifecycle.class) {
                if (instance == null) {
                    instance = new BillingClientLifecycle(app);
                }
            }
        }
        return instance;
    }
}
