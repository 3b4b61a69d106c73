/*
 * Phone-and-password sign-in screen. Both fields' text watchers call updateLoginBtnStatus, which
 * enables the login button only once the phone has at least 5 characters and the password at least
 * 3. A login tap sends the two values encrypted through HttpClient.phoneLogin. A zero status
 * caches the returned user info, refreshes it in BaseApplication and opens MainActivity as a new
 * task with the old one cleared; other statuses go to ErrorTips. The loading dialog shown for the
 * request is dismissed on each response and again in onDestroy if still held.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import app.util.AppCache;
import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.widget.dialog.LoadingDialog;
import app.widget.tips.ErrorTips;
import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

public class PhoneLoginActivity extends BaseActivity {

    public Toolbar taToolbar;
    public AppCompatEditText etPhone;
    public AppCompatEditText etPwd;
    public TextView tvLogin;
    public TextView tvTitle;

    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initData() {
        tvTitle.setText(R.string.phone_login_title);
        taToolbar.setNavigationIcon(R.drawable.turn_back_black);
        taToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only onTextChanged does work, recomputing the button state on every edit; until the
        // first edit, the layout decides that state.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void updateLoginBtnStatus() {
        // Counts characters, not digits: phone "12345" with password "abc" enables the button,
        // while "1234" does not.
        if (etPhone.length() >= 5 && etPwd.length() >= 3) {
            // The background switches with the enabled state so the button looks inactive when it
            // cannot be pressed.
            tvLogin.setBackground(getDrawable(R.drawable.round_btn));
            tvLogin.setEnabled(true);
        } else {
            tvLogin.setBackground(getDrawable(R.drawable.round_btn_ccc));
            tvLogin.setEnabled(false);
        }
    }

    public void onClickForgetPwd(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    public void onClickLogin(View view) {
        // A new dialog is made on every tap, replacing any earlier reference.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("phone", etPhone.getText().toString());
        jsonParam.addProperty("password", etPwd.getText().toString());
        // The key and the encrypted body both come from BaseApplication and travel together in the
        // request.
        String encryptedKey = BaseApplication.getInstance().getEncryptedKey();
        HttpClient.phoneLogin(BaseApplication.getInstance().encryptParams(jsonParam), encryptedKey, new HttpCallback<UserInfoBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float percent, long length, int method) {

            }

            @Override
            public void onSuccess(UserInfoBean result) {
                // Status 0 means success; any other code is passed to ErrorTips.
                if (result != null && result.getStatus() == 0) {
                    // Event logging, caching and the refresh run before MainActivity starts, so it
                    // finds the cached user.
                    BaseApplication.getInstance().logRegistrationEvent("phoneLogin");
                    AppCache.saveUserInfo(result, getApplication());
                    BaseApplication.getInstance().refreshUserInfo();
                    Intent intent = new Intent(getApplication(), MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes this screen and everything under it from
                    // the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    ErrorTips.showErrorCode(result.getCode());
                }
                // Runs on both branches; after a successful login it follows finish().
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Exception e) {
                dismissLoadingDialog();
                ToastUtils.showShort(R.string.network_fails_try_later);
            }
        });
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulling lets onDestroy skip a dialog that has already been dismissed.
            loadingDialog = null;
        }
    }

    public void onClickRegister(View view) {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing when the activity goes, for example if it closes
        // mid-request.
        if (loadingDialog != null) loadingDialog.dismiss();
    }
}
