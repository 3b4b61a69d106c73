/*
 * Shows search results from BaseInfo items as item_search_result rows with a face image and a
 * nickname. onCreateViewHolder inflates each row and the holder binds its views through
 * ButterKnife. onBindData loads the face with Glide and makes the whole row open
 * AnchorInfoActivity for the item's uid. The binding and click flow match SearchHotAdapter, but
 * this adapter uses its own layout and holder.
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

import lib.common.ui.adapter.BaseRecyclerAdapter;
import lib.common.ui.adapter.BaseViewHolder;

import java.util.List;

public class SearchResultAdapter extends BaseRecyclerAdapter<BaseInfo, SearchResultAdapter.GridVideoViewHolder> {

    public SearchResultAdapter(Context context, List<BaseInfo> data) {
        super(context, data);
    }

    @Override
    public void onBindData(GridVideoViewHolder holder, BaseInfo item,int position) {
        // load_default_image stands in while the face loads and after a failed load.
        Glide.with(context).load(item.getHeadpic()).placeholder(R.drawable.load_default_image).error(R.drawable.load_default_image).into(holder.iv_face);
        holder.tvName.setText(item.getNickname());

        // The listener is replaced on each bind, so a reused row opens the user now bound to it.
        holder.itemView.setOnClickListener((v)->{
            Intent intent = new Intent(context, AnchorInfoActivity.class);
            Bundle bundle = new Bundle();
            // The uid is passed in a Bundle as a long under the key uid.
            bundle.putLong("uid", item.getUid());
            intent.putExtras(bundle);
            // startActivity from a context that is not an Activity throws unless this new-task
            // flag is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });

    }

    @Override
    public GridVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
        return new GridVideoViewHolder(view);
    }

    public class GridVideoViewHolder extends BaseViewHolder {
        public ImageView iv_face;
        public TextView tvName;

        public GridVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
