/*
 * Each row shows the pack's count and title, and its price after a dollar sign. Rows come from the
 * constructor's list or from setData, and a null list gives zero rows. setData does not notify, so
 * callers must call a notify method afterwards for the list to redraw.
 */
package com.sylatro.schat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatro.bean.RulesBean;
import com.sylatro.schat.R;

import java.util.List;

import lib.common.ui.adapter.BaseViewHolder;

/**
 * Rose pack rows of the recharge popups. The price button carries the rule id (plain tag) and the
 * row (tag tv_price); the listener handles the taps.
 */
public class RechargeDoAdapter extends RecyclerView.Adapter<RechargeDoAdapter.RuleViewHolder> {
    public final View.OnClickListener listener;
    public List<RulesBean.ListBean> data;

    public RechargeDoAdapter(View.OnClickListener listener, List<RulesBean.ListBean> data) {
        this.listener = listener;
        this.data = data;
    }

    /** The rows come later, through setData. */
    public RechargeDoAdapter(View.OnClickListener listener) {
        this(listener, null);
    }

    public void setData(List<RulesBean.ListBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public RuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RuleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_rule, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RuleViewHolder holder, int position) {
        RulesBean.ListBean item = data.get(position);
        // Count and title are joined by a space, e.g. 100 and "roses" give "100 roses".
        holder.tvName.setText(item.getNum() + " " + item.getTitle());
        holder.tvPrice.setText("$" + item.getPrice());
        // Both tags are set on every bind because holders are reused; otherwise a recycled holder
        // would keep the old row's id and position.
        holder.tvPrice.setTag(item.getId());
        holder.tvPrice.setTag(R.id.tv_price, position);
        // All rows share one listener, which tells them apart only by these tags.
        holder.tvPrice.setOnClickListener(listener);
    }

    public class RuleViewHolder extends BaseViewHolder {
        public TextView tvName;
        public TextView tvPrice;

        /**
         * Both text views are looked up once per holder, not on every bind.
         */
        public RuleViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
