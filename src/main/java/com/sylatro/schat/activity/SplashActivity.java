/*
 * Decides where the app goes at startup. init first saves the CryptoHelper key to preferences,
 * then reads the cached user. With no user or an empty token, it waits 500 ms and opens
 * LoginActivity. Otherwise it asks the server for fresh user info. Status 0 saves and refreshes
 * that info and opens MainActivity; any other status, or a failure, opens LoginActivity. Every
 * path ends by finishing the splash.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

import app.core.crypto.cipher.CryptoHelper;
import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.util.AppCache;
import app.util.SerialPrefs;

public class SplashActivity extends BaseActivity {


    @Override
    public void init() {
        initWindow();
        String key = CryptoHelper.getInstance().getKey();
        // Stored under the name "key" before any request, on both the logged-in and logged-out
        // paths.
        SerialPrefs.saveObject(getApplication(),"key",key,null);

        UserInfoBean userInfo = AppCache.getUserInfo(getApplication());

        if(userInfo == null ||
                (userInfo.getToken() == null || userInfo.getToken().isEmpty())){

            // The interval equals the duration, so this acts as a single 500 ms delay before
            // onFinish.
            new CountDownTimer(500,500){

                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    if(userInfo == null ||
                            (userInfo.getToken() == null || userInfo.getToken().isEmpty())){
                        startActivity(new Intent(SplashActivity.this,LoginActivity.class));
                    }
                    // Finishes whether or not the login screen was started, so the splash never
                    // stays on screen.
                    finish();
                }
            }.start();

        } else {
            JsonObject params = new JsonObject();
            String token = BaseApplication.getInstance().getEncryptedKey();

            // The request carries an empty parameter object and the application's token, not the
            // cached user's token directly.
            HttpClient.getUserInfo(BaseApplication.getInstance().encryptParams(params),token,new HttpCallback<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean userInfo) {
                    // This parameter shadows the cached userInfo; it holds the fresh server copy,
                    // and only status 0 counts as logged in.
                    if(userInfo != null &&
                            userInfo.getStatus() == 0){
                        AppCache.saveUserInfo(userInfo,getApplication());
                        
                        BaseApplication.getInstance().refreshUserInfo();
                        
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    }else {
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    }
                    finish();

                }

                @Override
                public void onFailure(Exception e) {
                    // Any network failure sends the user to login, even though a cached token
                    // existed.
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                }
            });

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
