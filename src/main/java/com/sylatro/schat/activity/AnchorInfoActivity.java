/*
 * initData encrypts the uid with the application's key and sends it to getAnchorInfo. On status 0,
 * show draws the answer's info. The answer reuses UserInfoBean, and only status and info are read
 * from it. A failure or a non-zero status leaves the layout as it was inflated.
 */
package com.sylatro.schat.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.AnchorInfoBean;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

import app.main.net.HttpCallback;
import app.main.net.HttpClient;

/**
 * Shows the profile of the anchor given as extra "uid" (long), as the server answers it.
 */
public class AnchorInfoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_info;
    }

    @Override
    public void initData() {
        JsonObject params = new JsonObject();
        // A missing extra sends uid 0.
        params.addProperty("uid", getIntent().getLongExtra("uid", 0));
        HttpClient.getAnchorInfo(BaseApplication.getInstance().encryptParams(params),
                BaseApplication.getInstance().getEncryptedKey(), new HttpCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        if (result.getStatus() == 0) {
                            show(result.getInfo());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    /**
     * Fills the text views straight from the bean. The age int is turned into text by
     * concatenation, because setText with a bare int would be read as a resource id.
     */
    public final void show(AnchorInfoBean anchor) {
        ((TextView) findViewById(R.id.tv_nickname)).setText(anchor.getNickname());
        ((TextView) findViewById(R.id.tv_age)).setText(anchor.getAge() + "");
        ((TextView) findViewById(R.id.tv_country)).setText(anchor.getCountry());
        ((TextView) findViewById(R.id.tv_signature)).setText(anchor.getSignature());
        // The default face shows while the head picture loads, and stays if it fails.
        Glide.with(this).load(anchor.getHeadpic()).placeholder(R.drawable.default_face)
                .into((ImageView) findViewById(R.id.iv_face));
    }
}
