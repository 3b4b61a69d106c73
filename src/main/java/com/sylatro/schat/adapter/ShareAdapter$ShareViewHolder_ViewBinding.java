/*
 * Binds the icon text, label text and background view of a share option row into
 * ShareAdapter.ShareViewHolder and clears them on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by its name and runs the constructor.
 */
package com.sylatro.schat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.sylatro.schat.R;

public class ShareAdapter$ShareViewHolder_ViewBinding implements Unbinder {
    public ShareAdapter.ShareViewHolder holder;

    public ShareAdapter$ShareViewHolder_ViewBinding(ShareAdapter.ShareViewHolder holder, View source) {
        this.holder = holder;
        holder.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
        holder.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        // viewBg is looked up as a plain View, so any view type with this id will do. The two text
        // lookups need a TextView.
        holder.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    }

    @Override
    public void unbind() {
        ShareAdapter.ShareViewHolder holder = this.holder;
        // unbind runs once; after the holder is dropped, a second call throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.tvIcon = null;
            holder.tvText = null;
            holder.viewBg = null;
        }
    }
}
