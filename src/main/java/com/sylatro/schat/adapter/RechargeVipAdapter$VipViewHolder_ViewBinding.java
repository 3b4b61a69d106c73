package com.sylatro.schat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.sylatro.schat.R;

public class RechargeVipAdapter$VipViewHolder_ViewBinding implements Unbinder {
    public RechargeVipAdapter.VipViewHolder holder;

    public RechargeVipAdapter$VipViewHolder_ViewBinding(RechargeVipAdapter.VipViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if the view is missing from the inflated layout or has another type;
        // the quoted string names the field in that error.
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvName'", TextView.class);
        holder.tvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'tvVip'", ImageView.class);
        holder.tvBest = Utils.findRequiredViewAsType(source, R.id.iv_best, "field 'tvBest'", ImageView.class);
        holder.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_recharge_vip, "field 'tvPay'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeVipAdapter.VipViewHolder holder = this.holder;
        // A second unbind fails loudly instead of silently doing nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.tvName = null;
            holder.tvVip = null;
            holder.tvBest = null;
            holder.tvPay = null;
        }
    }
}
