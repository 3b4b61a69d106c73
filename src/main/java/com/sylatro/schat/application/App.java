package com.sylatro.schat.application;

import com.blankj.utilcode.util.Utils;
import com.sylatro.base.BaseApplication;

import app.util.MainHandler;

/**
 * The manifest's application: BaseApplication plus the app-wide set-up that its parts need.
 */
public class App extends BaseApplication {

    public static App getInstance() {
        return (App) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ToastUtil posts through MainHandler, which must be created on the main thread.
        MainHandler.init();
        // utilcode's ToastUtils shows its toasts through this application.
        Utils.init(this);
        getBillingClientLifecycle();
    }
}
