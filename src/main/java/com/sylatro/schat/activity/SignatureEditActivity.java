/*
 * Edits the user's signature. init loads the cached user, puts the current signature in the edit
 * box with the cursor at its end, and wires the confirm button to updateSignature. updateSignature
 * posts the new value. On status 0 it stores the value in the cached user, saves it, returns
 * RESULT_OK and closes. A refused status or a network failure shows a toast and closes as well.
 * The loadingDialog field both shows progress and blocks a second request while one is showing.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.HttpBase;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.util.AppCache;
import app.widget.dialog.LoadingDialog;

public class SignatureEditActivity extends BaseActivity {
    public Toolbar taToolbar;

    public TextView tvTitle;

    public AppCompatEditText tvSignature;

    public TextView tvConfirm;

    public UserInfoBean userInfo = null;
    public LoadingDialog loadingDialog;

    @Override
    public void init() {
        tvConfirm.setText(R.string.confirm);
        tvConfirm.setVisibility(View.VISIBLE);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateSignature();
            }
        });

        // Kept in a field so the success callback updates and saves this same cached object.
        userInfo = AppCache.getUserInfo(getApplication());

        String signature = userInfo.getInfo().getSignature();
        if(signature != null && !signature.isEmpty()){
            tvSignature.setText(signature);
            int length = signature.length();
            // Cursor position capped at 200; for example, a 250-character signature puts the
            // cursor at 200.
            if(length > 200){
                length=200;
            }
            tvSignature.setSelection(length);
        }

        tvTitle.setText(R.string.user_signature);
        taToolbar.setNavigationIcon(R.drawable.btn_return);
        taToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public final void updateSignature() {
        // A second tap while the change is under way sends nothing more.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialog(SignatureEditActivity.this);
        loadingDialog.show();

        JsonObject params = new JsonObject();
        // "type" names the field being changed and "value" carries its new text.
        params.addProperty("type", "signature");
        params.addProperty("value", tvSignature.getText().toString());

        String url = "/appusers/v2/change_user_info";
        String encryptedParams = BaseApplication.getInstance().encryptParams(params);
        String token = BaseApplication.getInstance().getEncryptedKey();

        HttpClient.post(url,encryptedParams,token,new HttpCallback<HttpBase>() {

            @Override
            public void onSuccess(HttpBase httpBase) {
                // A change the server refuses is handled as a failed request.
                if (httpBase.getStatus() != 0) {
                    // Passes null because onFailure does not read the exception; this shows the
                    // toast and closes without touching the cache.
                    onFailure(null);
                    return;
                }
                // The cache changes only after the server accepts, so a refused change leaves the
                // stored signature as it was.
                userInfo.getInfo().setSignature(tvSignature.getText().toString());
                AppCache.saveUserInfo(userInfo,
                        getApplication());

                Intent intent = new Intent();
                intent.putExtra("room", 1024);
                // The caller receives RESULT_OK with this extra only on success; failures close
                // without setting a result.
                setResult(RESULT_OK, intent);
                // Dismissed before finish so the dialog does not outlive the closing activity.
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onFailure(Exception e) {
                // Refusals and network errors both close the screen, so the user starts again from
                // the cached value.
                Toast.makeText(getApplication(), R.string.net_error, Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_signature;
    }
}
