/*
 * Binds the single option view of a report row into ReportAdapter.BlockListViewHolder and clears
 * it on unbind. ButterKnife.bind in the holder's constructor finds this class by its name and runs
 * the constructor.
 */
package com.sylatro.schat.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.sylatro.schat.R;

public class ReportAdapter$BlockListViewHolder_ViewBinding implements Unbinder {
    public ReportAdapter.BlockListViewHolder holder;

    public ReportAdapter$BlockListViewHolder_ViewBinding(ReportAdapter.BlockListViewHolder holder, View source) {
        this.holder = holder;
        // Throws if tv_option is absent from the row or is not an AppCompatCheckedTextView.
        holder.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", AppCompatCheckedTextView.class);
    }

    @Override
    public void unbind() {
        ReportAdapter.BlockListViewHolder holder = this.holder;
        // Only the first unbind succeeds; after it, holder is null and any further call throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.tvOption = null;
        }
    }
}
