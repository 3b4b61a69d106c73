/*
 * initData asks for page 1 of the anchor list, 20 per page. On status 0 the list is cached, and
 * only then is LiveRoomStateFragment put into the live container, so the fragment finds its
 * anchors already in the cache. A failed request shows a network toast and leaves the container
 * empty. A non-zero status also leaves it empty, but without a toast. Each onClick method opens
 * one screen and keeps this one underneath.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.AnchorPageBean;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;
import com.sylatro.schat.fragment.LiveRoomStateFragment;

import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.util.AppCache;

/**
 * The main screen, reached after sign-in: entries to the other screens, and the live room, shown
 * once the first page of anchors is fetched and cached for it.
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        JsonObject params = new JsonObject();
        params.addProperty("page", 1);
        params.addProperty("pagesize", 20);
        HttpClient.getAnchorList(BaseApplication.getInstance().encryptParams(params),
                BaseApplication.getInstance().getEncryptedKey(), new HttpCallback<AnchorPageBean>() {
                    @Override
                    public void onSuccess(AnchorPageBean page) {
                        if (page.getStatus() == 0) {
                            AppCache.saveAnchorList(page.getList(), getApplication());
                            // Uses replace rather than add, so a second successful fetch swaps the
                            // fragment instead of stacking a second one.
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.live_container, new LiveRoomStateFragment()).commit();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ToastUtils.showShort(R.string.network_error);
                    }
                });
    }

    /**
     * Each click handler takes the tapped view and starts one screen without finishing this one.
     */
    public void onClickSearch(View view) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    public void onClickProfile(View view) {
        startActivity(new Intent(this, PersonalInfoActivity.class));
    }

    public void onClickRoses(View view) {
        startActivity(new Intent(this, RechargeRoseActivity.class));
    }

    public void onClickVip(View view) {
        startActivity(new Intent(this, RechargeVipActivity.class));
    }

    public void onClickSettings(View view) {
        startActivity(new Intent(this, SettingsActivity.class));
    }
}
