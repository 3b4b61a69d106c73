package com.sylatro.schat.activity;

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
}
