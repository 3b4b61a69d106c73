/*
 * Lists report reasons from ReportBean.ListBean as checkable rows. Each row's checked state
 * mirrors its item's status. Taps go to onClickListener with the row position as the view's tag,
 * so one listener can map a tap back to its item.
 */
package com.sylatro.schat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.ButterKnife;

import com.sylatro.bean.ReportBean;

import com.sylatro.schat.R;
import lib.common.ui.adapter.BaseRecyclerAdapter;
import lib.common.ui.adapter.BaseViewHolder;

import java.util.List;

public class ReportAdapter extends BaseRecyclerAdapter<ReportBean.ListBean,ReportAdapter.BlockListViewHolder> {
    /** Told of a tap on a row, whose tag is its position. */
    public View.OnClickListener onClickListener;

    public ReportAdapter(Context context, List<ReportBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public void onBindData(BlockListViewHolder holder,ReportBean.ListBean item,int position) {
        holder.tvOption.setText(item.getTitle());
        // The tag is set again on every bind because recycled views move between positions, and a
        // stale tag would point the listener at the wrong item.
        holder.tvOption.setTag(position);
        // onClickListener is read at bind time, so it should be set before rows are bound; rows
        // bound earlier keep the listener that was set then.
        holder.tvOption.setOnClickListener(onClickListener);
        // Reset first because a recycled holder may still show a previous row's check mark. Only
        // items whose status is true end up checked.
        holder.tvOption.setChecked(false);
        if (item.getStatus()){
            holder.tvOption.setChecked(true);
        }
    }

    @Override
    public BlockListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report, parent, false);
        return new BlockListViewHolder(view);
    }

    /**
     * Holds the checkable option view, which ButterKnife fills while the holder is built.
     */
    public class BlockListViewHolder extends BaseViewHolder {
        public AppCompatCheckedTextView tvOption;

        public BlockListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
