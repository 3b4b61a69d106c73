package com.sylatro.schat.activity;

import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

/**
 * The main screen, reached after sign-in.
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
