/*
 * Stand-in for the Facebook SDK (no served package runs here): the one call the app makes, with
 * nothing to set up.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    /**
     * Does nothing in this stub, unlike the Facebook SDK, which sets itself up from the app ID in
     * the manifest.
     */
    public static void sdkInitialize(Context context) {
    }
}
