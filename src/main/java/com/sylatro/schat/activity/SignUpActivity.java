/*
 * Runs a phone sign-up screen. Every edit to the phone or password field rechecks both lengths and
 * enables the register button only when both are long enough. onClickRegister shows a loading
 * dialog and sends the phone and password with the other sign-up fields, encrypted. On status 0 it
 * saves the returned user, refreshes the application's user info, opens MainActivity and closes
 * itself. Any other status shows the server's error code. Both callbacks dismiss the dialog
 * through hideLoadingDialog, which also clears the shared field.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.sylatro.utils.JNI;

import app.core.crypto.rsa.CryptoUtil;
import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.util.AppCache;
import app.widget.dialog.LoadingDialog;
import app.widget.tips.ErrorTips;

import java.security.interfaces.RSAPublicKey;

public class SignUpActivity extends BaseActivity {
    public Toolbar taToolbar;

    public TextView tvTitle;

    public AppCompatEditText etPhone;

    public AppCompatEditText etPwd;

    public TextView tvRegister;

    public LoadingDialog loadingDialog;


    @Override
    public void init() {
        initWindow();
        tvTitle.setText(R.string.register_one);
        taToolbar.setNavigationIcon(R.drawable.btn_return);
        taToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rechecked on each keystroke so the button state always follows the current text.
                updateLoginBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same recheck for the password field, since the rule depends on both fields.
                updateLoginBtnStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        JNI jni = new JNI();
        String key       = jni.getRsPubKey();
        RSAPublicKey publicKey = (RSAPublicKey) CryptoUtil.parsePublicKey(key);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    /**
     * Clearing the field makes repeat calls harmless, for example when both paths end the request.
     */
    public final void hideLoadingDialog() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public final void updateLoginBtnStatus(){

        // For example, phone "12345" (5) with password "abc" (3) enables the button, while phone
        // "1234" disables it whatever the password is.
        if(etPhone.length()>=5 && etPwd.length()>=3){
            tvRegister.setBackground(getDrawable(R.drawable.shape_login_phone));
            tvRegister.setEnabled(true);
        }else {
            tvRegister.setBackground(getDrawable(R.drawable.shape_gray_cc_radius_22));
            tvRegister.setEnabled(false);
        }
    }

    public void onClickChooseCountry(View view){

    };

    public void onClickGetSms(View view){

    }

    /**
     * Reached only while the button is enabled, so the phone has at least 5 characters and the
     * password at least 3.
     */
    public void onClickRegister(View view){
        // show the loading dialog
        loadingDialog = new LoadingDialog(SignUpActivity.this);
        loadingDialog.show();

        JsonObject params = new JsonObject();
        params.addProperty("phone", etPhone.getText().toString());
        params.addProperty("password", etPwd.getText().toString());
        params.addProperty("smscode", "1234");
        params.addProperty("nickname", "t11t2");
        params.addProperty("gender", 1);

        // The token comes from the application, not from a logged-in user, because none exists
        // yet.
        String token = BaseApplication.getInstance().getEncryptedKey();

        HttpClient.register(BaseApplication.getInstance().encryptParams(params),token,new HttpCallback<UserInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(float progress, long totalSize, int index) {

            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                hideLoadingDialog();
                // Status 0 is the only value treated as success.
                if(userInfoBean != null &&
                        userInfoBean.getStatus() == 0){
                    BaseApplication.getInstance().logRegistrationEvent("phone");
                    AppCache.saveUserInfo(userInfoBean,getApplication());
                    BaseApplication.getInstance().refreshUserInfo();
                    startActivity(new Intent(getApplication(), MainActivity.class));
                    // Finishing keeps back navigation from returning to the sign-up form after
                    // registration.
                    finish();
                }else {
                    // Any non-zero status shows the numeric error code from the server through
                    // ErrorTips.
                    int errorCode = userInfoBean.getCode();
                    ErrorTips.showErrorCode(errorCode);
                }

            }

            @Override
            public void onFailure(Exception e) {
                // A network failure leaves the user on the form, with the entered text kept so
                // they can retry.
                hideLoadingDialog();
                ToastUtils.showLong(R.string.network_error);
            }
        });
    }
}
