package com.sylatro.schat.activity;

import android.widget.TextView;

import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

/**
 * Opened after the SMS code is checked, with the "phone" and "smscode" it was checked for.
 */
public class RevisePwdActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_revise_pwd;
    }

    @Override
    public void initView() {
        TextView phone = findViewById(R.id.tv_phone);
        phone.setText(getIntent().getStringExtra("phone"));
    }
}
