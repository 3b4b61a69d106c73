/*
 * Stand-in for Tencent push's XGPushManager (no served package runs here): no push service runs, so
 * it has posted no notifications and cancelling them has nothing to do.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

    public static void cancelAllNotifaction(Context context) {
    }
}
