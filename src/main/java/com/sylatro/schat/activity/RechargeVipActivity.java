/*
 * Shows a two-image VIP banner and a list of VIP rules from the server, and asks the server to add
 * a VIP for a rule when its recharge button is clicked. initView builds the banner from local
 * drawables and requests the type-0 rules. onClick takes the rule id from the clicked view's tag
 * and hands it to addVip, which posts it with the app token and shows a toast only on status 0.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.BannerBean;
import com.sylatro.bean.HttpBase;
import com.sylatro.bean.RulesBean;
import com.sylatro.schat.adapter.RechargeVipAdapter;
import com.sylatro.schat.application.App;
import com.sylatro.schat.base.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.common.ui.banner.BannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeVipActivity extends BaseActivity implements View.OnClickListener {


    public Toolbar taToolbar;
    public TextView tvTitle;
    public RecyclerView recyclerView;
    public RechargeVipAdapter adapter;
    public Banner banner;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_vip;
    }

    /**
     * Sends the rule id as a plain string form field with App's token, unlike get_rules, which
     * sends encrypted JSON with the encrypted key; a non-zero status or a failure shows nothing.
     */
    public final void addVip(int ruleId) {
        Map<String, String> map = new HashMap<>();
        map.put("ruleid", String.valueOf(ruleId));
        HttpClient.post("/appusers/add_vip", map, App.getInstance().getToken(), new HttpCallback<HttpBase>() {
            @Override
            public void onSuccess(HttpBase httpBase) {
                if (httpBase.getStatus() == 0) {
                    ToastUtils.showShort(R.string.success);
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });

    }

    @Override
    public void initView() {

        List<BannerBean> dataList = new ArrayList<>();
        // Both banner entries come from local drawables, so the banner needs no network data.
        dataList.add(new BannerBean(R.drawable.vip1, "", 1));
        dataList.add(new BannerBean(R.drawable.vip2, "", 1));
        banner.setAdapter(new BannerAdapter(dataList));
        // 设置指示器
        banner.setIndicator(new CircleIndicator(this));
        // 设置指示器的方向
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tvTitle.setText(R.string.my_vip);
        taToolbar.setNavigationIcon(R.drawable.btn_return);
        taToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });


        JsonObject params = new JsonObject();
        // Type 0 selects VIP rules; RechargeRoseActivity sends type 1 to the same endpoint.
        params.addProperty("type", 0);

        HttpClient.post(
                "/appusers/v2/get_rules",
                BaseApplication.getInstance().encryptParams(params),
                BaseApplication.getInstance().getEncryptedKey(),
                new HttpCallback<RulesBean>() {
                    @Override
                    public void onSuccess(RulesBean rulesBean) {
                        // Each success replaces the adapter; this screen shows no loading dialog
                        // while it waits.
                        adapter = new RechargeVipAdapter(RechargeVipActivity.this, rulesBean.getList());
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
        recyclerView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_recharge_vip) {
            // The tag must be an Integer rule id; a missing or differently typed tag makes this
            // cast throw.
            addVip((int) view.getTag());
        }
    }
}
