/*
 * Binds each rose pack in the list to a row that shows its count and title and a price button. The
 * buy taps go to the hosting context, which reads back the tags set here to learn which pack was
 * chosen.
 */
package com.sylatro.schat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylatro.bean.RulesBean;
import com.sylatro.schat.R;

import java.util.List;

import lib.common.ui.adapter.BaseRecyclerAdapter;
import lib.common.ui.adapter.BaseViewHolder;

/**
 * Rose pack rows. The buy button carries the rule id (plain tag), the rose count (tag
 * tv_buy_rose) and the row (tag key_first); the hosting context, a View.OnClickListener, handles
 * the taps.
 */
public class RechargeRoseAdapter extends BaseRecyclerAdapter<RulesBean.ListBean, RechargeRoseAdapter.RoseViewHolder> {

    public RechargeRoseAdapter(Context context, List<RulesBean.ListBean> data) {
        super(context, data);
    }

    /**
     * This is the same list the adapter binds from, not a copy, so changes made through it show
     * after a notify call.
     */
    public List<RulesBean.ListBean> getList() {
        return data;
    }

    @Override
    public void onBindData(RoseViewHolder holder, RulesBean.ListBean item, int position) {
        holder.tvName.setText(item.getNum() + " " + item.getTitle());
        holder.tvBuy.setText("$" + item.getPrice());
        // Every bind sets the tags again, so a recycled row never keeps the previous pack's id,
        // count or position.
        holder.tvBuy.setTag(item.getId());
        holder.tvBuy.setTag(R.id.tv_buy_rose, item.getNum());
        holder.tvBuy.setTag(R.id.key_first, position);
        // The cast throws ClassCastException when the adapter was made with a context that is not
        // a View.OnClickListener.
        holder.tvBuy.setOnClickListener((View.OnClickListener) context);
    }

    @Override
    public RoseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge_rose, parent, false));
    }

    public class RoseViewHolder extends BaseViewHolder {
        public TextView tvName;
        public TextView tvBuy;

        public RoseViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_rose_name);
            tvBuy = itemView.findViewById(R.id.tv_buy_rose);
        }
    }
}
