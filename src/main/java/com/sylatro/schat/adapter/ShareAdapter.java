/*
 * Lists share targets from ShareBean items as item_share rows. onCreateViewHolder inflates a row
 * and the holder binds its three views through ButterKnife. onBindData copies each item's icon,
 * text and background onto them.
 */
package com.sylatro.schat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylatro.bean.ShareBean;

import com.sylatro.schat.R;
import lib.common.ui.adapter.BaseRecyclerAdapter;
import lib.common.ui.adapter.BaseViewHolder;

import java.util.List;

public class ShareAdapter extends BaseRecyclerAdapter<ShareBean,ShareAdapter.ShareViewHolder> {

    public ShareAdapter(Context context, List<ShareBean> data) {
        super(context, data);
    }

    @Override
    public void onBindData(ShareViewHolder holder,ShareBean item,int position) {
        // All three values are set on every bind, so a recycled row keeps nothing of its previous
        // item's look.
        holder.tvIcon.setText(item.getIconRes());
        holder.tvText.setText(item.getText());
        // getBgRes must give a resource id. A value of 0 removes the background, and an unknown
        // nonzero id makes this call throw.
        holder.viewBg.setBackgroundResource(item.getBgRes());
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        return new ShareViewHolder(view);
    }

    public class ShareViewHolder extends BaseViewHolder {
        public TextView tvIcon;
        public TextView tvText;
        public View viewBg;

        public ShareViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
