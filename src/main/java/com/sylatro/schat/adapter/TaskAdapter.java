/*
 * Lists tasks from TaskBean items as item_task rows that show the task name. onCreateViewHolder
 * inflates each row and the holder binds tvName through ButterKnife. onBindData sets the name text
 * and a click listener on it.
 */
package com.sylatro.schat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sylatro.bean.TaskBean;

import com.sylatro.schat.R;
import lib.common.ui.adapter.BaseRecyclerAdapter;
import lib.common.ui.adapter.BaseViewHolder;

import java.util.List;

public class TaskAdapter extends BaseRecyclerAdapter<TaskBean,TaskAdapter.TaskViewHolder> {

    public TaskAdapter(Context context, List<TaskBean> data) {
        super(context, data);
    }

    @Override
    public void onBindData(TaskViewHolder holder,TaskBean item,int position) {
        holder.tvName.setText(item.getTaskName());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params and leaves adding it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_task, parent, false);
        return new TaskViewHolder(view);
    }

    public class TaskViewHolder extends BaseViewHolder {
        public TextView tvName;

        /**
         * ButterKnife.bind fills tvName during construction, so the field is ready before
         * onBindData first runs.
         */
        public TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
