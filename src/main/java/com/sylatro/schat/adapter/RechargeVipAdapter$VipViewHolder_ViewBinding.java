/*
 * Binds the four views of a VIP recharge row into a RechargeVipAdapter.VipViewHolder and clears
 * them again. ButterKnife.bind in the holder's constructor finds this class by its name and calls
 * the constructor, which looks up each view by id. unbind nulls the same fields and may run only
 * once.
 */
package com.sylatro.schat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.sylatro.schat.R;

public class RechargeVipAdapter$VipViewHolder_ViewBinding implements Unbinder {
    public RechargeVipAdapter.VipViewHolder holder;

    /**
     * Each lookup throws if its id is missing from the row or the view found has another type, so
     * the row layout and these ids must stay in step.
     */
    public RechargeVipAdapter$VipViewHolder_ViewBinding(RechargeVipAdapter.VipViewHolder holder, View source) {
        this.holder = holder;
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvName'", TextView.class);
        holder.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        holder.ivBest = Utils.findRequiredViewAsType(source, R.id.iv_best, "field 'ivBest'", ImageView.class);
        holder.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_recharge_vip, "field 'tvPay'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeVipAdapter.VipViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's own reference is dropped first, so a second unbind meets the null
            // check above and throws.
            this.holder = null;
            holder.tvName = null;
            holder.ivVip = null;
            holder.ivBest = null;
            holder.tvPay = null;
        }
    }
}
