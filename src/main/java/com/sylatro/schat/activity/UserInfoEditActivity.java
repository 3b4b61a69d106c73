/*
 * Works as a template. Subclasses give the type and title, how to read the field from the profile
 * and how to write text back into it. initView fills the edit text from the cached profile through
 * currentValue. save posts the text and touches the cache only on status 0. A non-zero status or a
 * network failure shows a toast and keeps the screen open for another try.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.AnchorInfoBean;
import com.sylatro.bean.HttpBase;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.util.AppCache;
import app.util.ToastUtil;
import app.widget.dialog.LoadingDialog;

/**
 * Edits one profile field as SignatureEditActivity edits the signature: change_user_info with the
 * field's type and value, then the cached user, then RESULT_OK.
 */
public abstract class UserInfoEditActivity extends BaseActivity {
    public EditText etValue;
    public LoadingDialog loadingDialog;

    /** The change_user_info type. */
    public abstract String getType();

    public abstract int getTitleRes();

    public abstract String currentValue(AnchorInfoBean info);

    public abstract void apply(AnchorInfoBean info, String value);

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_edit;
    }

    @Override
    public void initView() {
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setNavigationIcon(R.drawable.btn_return);
        toolbar.setNavigationOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.title_text)).setText(getTitleRes());
        etValue = findViewById(R.id.et_value);
        // Reads the cache, so a user must already be cached when this screen opens.
        etValue.setText(currentValue(AppCache.getUserInfo(getApplication()).getInfo()));
        findViewById(R.id.confirm).setOnClickListener(view -> save());
    }

    public final void save() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The text is captured once here, so the value applied later is exactly the one sent, even
        // if the field changes in the meantime.
        String value = etValue.getText().toString();
        JsonObject params = new JsonObject();
        params.addProperty("type", getType());
        params.addProperty("value", value);
        HttpClient.post("/appusers/v2/change_user_info", BaseApplication.getInstance().encryptParams(params),
                BaseApplication.getInstance().getEncryptedKey(), new HttpCallback<HttpBase>() {
                    @Override
                    public void onSuccess(HttpBase result) {
                        loadingDialog.dismiss();
                        if (result.getStatus() != 0) {
                            // Shows the server's code inside the error_code string.
                            ToastUtil.showToast(getString(R.string.error_code, result.getCode()));
                            return;
                        }
                        // The cache is read again instead of reusing the object from initView, so
                        // anything saved elsewhere since then is kept.
                        UserInfoBean userInfo = AppCache.getUserInfo(getApplication());
                        apply(userInfo.getInfo(), value);
                        AppCache.saveUserInfo(userInfo, getApplication());
                        // The result intent is empty: the caller learns only that the field was
                        // saved.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        loadingDialog.dismiss();
                        ToastUtil.showToast(getString(R.string.net_error));
                    }
                });
    }
}
