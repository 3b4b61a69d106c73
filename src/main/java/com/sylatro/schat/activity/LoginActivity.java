/*
 * Shows the login layout and opens phone login on request.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.view.View;

import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

/**
 * The sign-in entry that SplashActivity opens when there is no valid session.
 */
public class LoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Takes the tapped view and opens PhoneLoginActivity on top, leaving this screen in the back
     * stack.
     */
    public void onClickPhoneLogin(View view) {
        startActivity(new Intent(this, PhoneLoginActivity.class));
    }
}
