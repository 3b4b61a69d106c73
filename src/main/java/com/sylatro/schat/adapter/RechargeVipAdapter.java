/*
 * Shows VIP recharge plans from a list of RulesBean.ListBean, one item_recharge_vip row each.
 * onCreateViewHolder inflates a row and VipViewHolder binds its views through ButterKnife.
 * onBindData then fills in the name and price and sends pay taps to the hosting context.
 */
package com.sylatro.schat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylatro.bean.RulesBean;

import com.sylatro.schat.R;
import lib.common.ui.adapter.BaseRecyclerAdapter;
import lib.common.ui.adapter.BaseViewHolder;

import java.util.List;

public class RechargeVipAdapter extends BaseRecyclerAdapter<RulesBean.ListBean,RechargeVipAdapter.VipViewHolder> {

    public RechargeVipAdapter(Context context, List<RulesBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public void onBindData(VipViewHolder holder,RulesBean.ListBean item,int position) {
        // Count and title are joined by a space, so num 30 and title Days give "30 Days".
        holder.tvName.setText(item.getNum()+" "+item.getTitle());
        // The price gets a dollar sign in front, so a price of 9.99 shows as $9.99.
        holder.tvPay.setText("$"+item.getPrice());
        // The plan id is stored as the pay view's tag so the shared listener can tell which plan
        // was tapped. The base class's context must implement View.OnClickListener, or the cast
        // below throws ClassCastException.
        holder.tvPay.setTag(item.getId());
        // the hosting context handles the pay clicks
        holder.tvPay.setOnClickListener((View.OnClickListener)context);
    }

    @Override
    public VipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params and leaves adding it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_vip, parent, false);
        return new VipViewHolder(view);
    }

    public class VipViewHolder extends BaseViewHolder {
        public ImageView ivBest;
        public TextView tvName;
        public TextView tvPay;
        public ImageView ivVip;

        public VipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
