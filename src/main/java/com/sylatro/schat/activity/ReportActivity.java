package com.sylatro.schat.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatro.bean.ReportBean;
import com.sylatro.schat.R;
import com.sylatro.schat.adapter.ReportAdapter;
import com.sylatro.schat.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the reasons for reporting the anchor given as "anchorid".
 */
public class ReportActivity extends BaseActivity {
    public String anchorId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {
        anchorId = getIntent().getStringExtra("anchorid");
        List<ReportBean.ListBean> options = new ArrayList<>();
        for (String reason : getResources().getStringArray(R.array.report_reasons)) {
            ReportBean.ListBean option = new ReportBean.ListBean();
            option.title = reason;
            options.add(option);
        }
        RecyclerView list = findViewById(R.id.rv_report);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ReportAdapter(this, options));
    }
}
