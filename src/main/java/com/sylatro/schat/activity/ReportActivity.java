/*
 * The reasons come from the report_reasons string array, each wrapped in a ReportBean.ListBean
 * whose status flag marks the checked one. The adapter's click listener reads the row position
 * from the view's tag and makes that row the only checked one. onClickReport sends the checked
 * title with the anchor id and closes the screen on status 0.
 */
package com.sylatro.schat.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.HttpBase;
import com.sylatro.bean.ReportBean;
import com.sylatro.schat.R;
import com.sylatro.schat.adapter.ReportAdapter;
import com.sylatro.schat.base.BaseActivity;

import app.main.net.HttpCallback;
import app.main.net.HttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the reasons for reporting the anchor given as "anchorid"; a tap checks one, and the report
 * button sends it.
 */
public class ReportActivity extends BaseActivity {
    public String anchorId;
    /**
     * Shared with the adapter, which shows these same objects. Flags changed here appear after
     * notifyDataSetChanged.
     */
    public List<ReportBean.ListBean> options = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {
        anchorId = getIntent().getStringExtra("anchorid");
        for (String reason : getResources().getStringArray(R.array.report_reasons)) {
            ReportBean.ListBean option = new ReportBean.ListBean();
            option.title = reason;
            options.add(option);
        }
        RecyclerView list = findViewById(R.id.rv_report);
        list.setLayoutManager(new LinearLayoutManager(this));
        ReportAdapter adapter = new ReportAdapter(this, options);
        adapter.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs each clicked view to be tagged with its position as an Integer;
                // any other tag throws.
                int position = (int) view.getTag();
                // Exactly one option stays checked. For example, tapping row 2 of four sets the
                // flags to false, false, true, false.
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).status = i == position;
                }
                // The whole list is redrawn because the row that was checked before has changed
                // too.
                adapter.notifyDataSetChanged();
            }
        };
        list.setAdapter(adapter);
    }

    public void onClickReport(View view) {
        String reason = null;
        for (ReportBean.ListBean option : options) {
            if (option.getStatus()) {
                reason = option.getTitle();
            }
        }
        // With nothing checked, nothing is sent and no message is shown.
        if (reason == null) {
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("anchorid", anchorId);
        params.addProperty("reason", reason);
        HttpClient.post("/anchor/v2/report",
                BaseApplication.getInstance().encryptParams(params),
                BaseApplication.getInstance().getEncryptedKey(),
                new HttpCallback<HttpBase>() {
                    @Override
                    public void onSuccess(HttpBase httpBase) {
                        // A non-zero status keeps the screen open and shows no message.
                        if (httpBase.getStatus() == 0) {
                            ToastUtils.showShort(R.string.success);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ToastUtils.showShort(R.string.network_fails_try_later);
                    }
                });
    }
}
