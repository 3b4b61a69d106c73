/*
 * Shows hot anchors from BaseInfo items as item_hot_anchor rows, each with a head picture and a
 * nickname. onCreateViewHolder inflates the row and the holder binds its views through
 * ButterKnife. onBindData loads the picture with Glide and sets a click that opens
 * AnchorInfoActivity for that anchor's uid.
 */
package com.sylatro.schat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sylatro.bean.BaseInfo;
import com.sylatro.schat.R;
import com.sylatro.schat.activity.AnchorInfoActivity;
import com.sylatro.schat.view.IconFontTextView;

import lib.common.ui.adapter.BaseRecyclerAdapter;
import lib.common.ui.adapter.BaseViewHolder;

import java.util.List;

public class SearchHotAdapter extends BaseRecyclerAdapter<BaseInfo, SearchHotAdapter.GridVideoViewHolder> {

    public SearchHotAdapter(Context context, List<BaseInfo> data) {
        super(context, data);
    }

    @Override
    public void onBindData(GridVideoViewHolder holder, BaseInfo item, int position) {
        // Glide shows load_default_image while loading and again if the load fails, so a recycled
        // row's old picture is replaced at once.
        Glide.with(context).load(item.getHeadpic()).placeholder(R.drawable.load_default_image).error(R.drawable.load_default_image).into(holder.ivCover);
        holder.tvName.setText(item.getNickname());

        // A new listener is set on every bind, and the lambda captures this item, so a reused row
        // opens the anchor it now shows.
        holder.itemView.setOnClickListener((v) -> {
            Intent intent = new Intent(context, AnchorInfoActivity.class);
            Bundle bundle = new Bundle();
            // The anchor id goes into the extras as a long under the key uid.
            bundle.putLong("uid", item.getUid());
            intent.putExtras(bundle);
            // NEW_TASK lets startActivity work when the base class's context is not an Activity;
            // without the flag that call throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public GridVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_anchor, parent, false);
        return new GridVideoViewHolder(view);
    }

    public class GridVideoViewHolder extends BaseViewHolder {
        public ImageView ivCover;
        public TextView tvContent;
        public IconFontTextView tvName;

        public GridVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
