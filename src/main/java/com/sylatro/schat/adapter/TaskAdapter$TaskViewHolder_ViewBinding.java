/*
 * Binds the task name view into TaskAdapter.TaskViewHolder and clears it on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by its name and runs the
 * constructor.
 */
package com.sylatro.schat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.sylatro.schat.R;

public class TaskAdapter$TaskViewHolder_ViewBinding implements Unbinder {
    public TaskAdapter.TaskViewHolder holder;

    public TaskAdapter$TaskViewHolder_ViewBinding(TaskAdapter.TaskViewHolder holder, View source) {
        this.holder = holder;
        // Throws if tv_name is missing from the row or is not a TextView.
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskAdapter.TaskViewHolder holder = this.holder;
        // Only one unbind is allowed; after it, the holder field is null and this check throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.tvName = null;
        }
    }
}
