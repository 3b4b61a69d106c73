/*
 * Holds one process-wide Handler for posting Runnables. init must run before getInstance, which
 * returns null until then. The no-argument Handler binds to the Looper of the thread that calls
 * init, so posted work runs on that thread.
 */
package app.util;

import android.os.Handler;

public class MainHandler {
    public static MainHandler instance;
    public Handler handler;

    public MainHandler() {
        this.handler = new Handler();
    }

    public static MainHandler getInstance() {
        return MainHandler.instance;
    }

    public static void init() {
        MainHandler.instance = new MainHandler();
    }

    public void post(final Runnable runnable) {
        this.handler.post(runnable);
    }
}
