/*
 * The phone is shown, and when sending it is read from the intent again together with the SMS
 * code, so both extras must be present. onClickChangePwd checks that the two entries match, shows
 * a loading dialog and posts reset_password. Success returns to PhoneLoginActivity, a non-zero
 * status shows the error tip for its code, and a network failure shows a toast.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.HttpBase;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.widget.dialog.LoadingDialog;
import app.widget.tips.ErrorTips;

/**
 * Opened after the SMS code is checked, with the "phone" and "smscode" it was checked for: sets the
 * new password of that phone, entered twice.
 */
public class RevisePwdActivity extends BaseActivity {
    public AppCompatEditText etPwd;
    public AppCompatEditText etPwdAgain;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_revise_pwd;
    }

    @Override
    public void initView() {
        TextView phone = findViewById(R.id.tv_phone);
        phone.setText(getIntent().getStringExtra("phone"));
        etPwd = findViewById(R.id.et_pwd);
        etPwdAgain = findViewById(R.id.et_pwd_again);
    }

    public void onClickChangePwd(View view) {
        // Compared as plain strings, so spacing and case must match exactly.
        String password = etPwd.getText().toString();
        // Two empty entries are equal, so they pass this check.
        if (!password.equals(etPwdAgain.getText().toString())) {
            ToastUtils.showShort(R.string.two_pwd_diff);
            return;
        }
        // A new dialog is made on each tap. The field keeps the latest one so the callbacks can
        // dismiss it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        JsonObject params = new JsonObject();
        params.addProperty("phone", getIntent().getStringExtra("phone"));
        params.addProperty("smscode", getIntent().getStringExtra("smscode"));
        params.addProperty("password", password);
        HttpClient.post("/appusers/v2/reset_password",
                BaseApplication.getInstance().encryptParams(params),
                BaseApplication.getInstance().getEncryptedKey(),
                new HttpCallback<HttpBase>() {
                    @Override
                    public void onSuccess(HttpBase httpBase) {
                        // Dismissed first on both paths, before any navigation or error tip.
                        loadingDialog.dismiss();
                        if (httpBase.getStatus() == 0) {
                            ToastUtils.showShort(R.string.set_succeed);
                            // Back to the login screen, closing the SMS check under this one.
                            startActivity(new Intent(getApplication(), PhoneLoginActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            // Closes this screen as well, since clear top only removes activities
                            // above an existing PhoneLoginActivity.
                            finish();
                        } else {
                            // getCode is a string here and must parse as an int; a non-numeric
                            // code throws NumberFormatException.
                            ErrorTips.showErrorCode(Integer.parseInt(httpBase.getCode()));
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        loadingDialog.dismiss();
                        ToastUtils.showShort(R.string.network_fails_try_later);
                    }
                });
    }
}
