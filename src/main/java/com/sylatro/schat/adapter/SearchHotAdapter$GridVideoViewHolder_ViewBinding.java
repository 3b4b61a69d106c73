/*
 * Binds the cover image, content text and nickname view of a hot-search row into
 * SearchHotAdapter.GridVideoViewHolder and clears them on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by its name. unbind may run only once and throws on any later call.
 */
package com.sylatro.schat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.sylatro.schat.R;
import com.sylatro.schat.view.IconFontTextView;

public class SearchHotAdapter$GridVideoViewHolder_ViewBinding implements Unbinder {
    public SearchHotAdapter.GridVideoViewHolder holder;

    public SearchHotAdapter$GridVideoViewHolder_ViewBinding(SearchHotAdapter.GridVideoViewHolder holder, View source) {
        this.holder = holder;
        holder.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The nickname view must be an IconFontTextView in the layout; a plain TextView with this
        // id would make the lookup throw.
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvName'", IconFontTextView.class);
    }

    @Override
    public void unbind() {
        SearchHotAdapter.GridVideoViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.ivCover = null;
            holder.tvContent = null;
            holder.tvName = null;
        }
    }
}
