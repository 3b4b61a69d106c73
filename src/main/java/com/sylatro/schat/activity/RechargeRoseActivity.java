/*
 * Shows the user's rose count and a list of rose recharge rules from the server, and starts a
 * Google Play purchase when a buy button in that list is clicked. initView reads the cached user
 * info, requests the type-1 rules and registers this activity with the app's billing lifecycle, so
 * onRechargeFinish can refresh the count after a purchase. onClick reads a row position and a mode
 * from the clicked view's tags, finds the cached SKU whose id matches that row's product id, logs
 * a checkout event and launches the billing flow. showLoading and hideLoading share one loading
 * dialog.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.RulesBean;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.billing.BillingClientLifecycle;
import com.sylatro.schat.adapter.RechargeRoseAdapter;
import com.sylatro.schat.application.App;
import com.sylatro.schat.base.BaseActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.google.gson.JsonObject;
import app.main.net.HttpCallback;
import app.main.net.HttpClient;
import app.widget.dialog.LoadingDialog;
import app.util.AppCache;

import java.util.List;

public class RechargeRoseActivity extends BaseActivity implements View.OnClickListener, BillingClientLifecycle.PayFinishListener {

    public static final String TAG = RechargeRoseActivity.class.getSimpleName();

    public Toolbar taToolbar;
    public TextView tvTitle;
    public RecyclerView recyclerView;
    public TextView tvRoseNum;//玫瑰数量
    /**
     * Null until initView; read again from AppCache after each finished recharge.
     */
    public UserInfoBean userInfo = null;
    /**
     * Null until the rules request succeeds; onClick reads rows from it.
     */
    public RechargeRoseAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_rose;
    }


    @Override
    public void initView() {

        // Dismissed in both callbacks of the rules request below.
        showLoading();
        userInfo = AppCache.getUserInfo(getApplication());

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tvTitle.setText(R.string.my_recharge_roses);
        // Requires the cached user info and its getInfo() to be non-null.
        tvRoseNum.setText(String.valueOf(userInfo.getInfo().getCntdia()));
        taToolbar.setNavigationIcon(R.drawable.btn_return);
        taToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        JsonObject params = new JsonObject();
        // Type 1 selects rose rules; RechargeVipActivity sends type 0 to the same endpoint.
        params.addProperty("type", 1);

        HttpClient.post(
                "/appusers/v2/get_rules",
                BaseApplication.getInstance().encryptParams(params),
                BaseApplication.getInstance().getEncryptedKey(),
                new HttpCallback<RulesBean>() {
                    @Override
                    public void onSuccess(RulesBean rulesBean) {

                        adapter = new RechargeRoseAdapter(RechargeRoseActivity.this, rulesBean.getList());
                        recyclerView.setAdapter(adapter);
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        hideLoading();
                    }
                });
        // The list is made visible at once, before any rules have arrived.
        recyclerView.setVisibility(View.VISIBLE);
        // Without this registration onRechargeFinish is never called for this screen.
        App.getInstance().getBillingClientLifecycle().addPayFinishListener(this);
    }

    /**
     * At most one instance; null whenever no dialog is showing.
     */
    public LoadingDialog loadingDialog;

    /**
     * Does nothing when no dialog is open; clearing the field makes the next showLoading build a
     * fresh dialog.
     */
    public final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Reuses the existing dialog if one is still open instead of stacking a second.
     */
    public final void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setColor(getResources().getColor(R.color.blackCC));
        }
        loadingDialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_buy_rose) {
            // Without a cached SKU list nothing is logged and no purchase starts.
            List<SkuDetails> mSkuDetails = AppCache.getSkuList(getApplication(), "sku");
            if (mSkuDetails == null) return;

            // The key_first tag holds the row's position in the adapter list; the same row
            // supplies the price below.
            String pid = adapter.getList().get((int) view.getTag(R.id.key_first)).getProductId();
            double amount=adapter.getList().get((int) view.getTag(R.id.key_first)).getPrice();

            int index=0;
            // Linear search for the cached SKU whose id equals the rule's product id.
            for (int i = 0; i <mSkuDetails.size() ; i++) {
                if(mSkuDetails.get(i).getSku().equals(pid)) {index=i; break;}
            }
            // The untagged getTag() holds an int mode, stored on App before billing starts.
            App.getInstance().setMode((int) view.getTag());

            JsonObject param = new JsonObject();
            param.addProperty("id", pid);
            param.addProperty("quantity", 1);
            param.addProperty("item_price", amount);

            //付款开始
            App.getInstance().setAmount(amount);
            // Logged as one "virtual" item priced in USD at the rule price, before the SKU list
            // size is checked.
            BaseApplication.getInstance().logCheckoutEvent(param.toString(), pid, "virtual", 1, true, "USD", amount);

            // With an empty SKU list the checkout event is still logged but no billing flow opens.
            if (mSkuDetails.size() > 0) {
                BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                flowParamsBuilder.setSkuDetails(mSkuDetails.get(index));
                BillingFlowParams billingFlowParams = flowParamsBuilder.build();
                App.getInstance().getBillingClientLifecycle().launchBillingFlow(this, billingFlowParams);
            }
        }
    }

    @Override
    public void onRechargeFinish(String orderId, String productId) {
        // The count comes from the cached user info, not from orderId or productId, so it shows
        // whatever the cache holds when this runs.
        userInfo = AppCache.getUserInfo(getApplication());
        int count = userInfo.getInfo().getCntdia();
        tvRoseNum.setText(String.valueOf(count));
    }
}
