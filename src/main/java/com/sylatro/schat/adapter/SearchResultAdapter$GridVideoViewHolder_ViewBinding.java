/*
 * Binds the face image and nickname of a search result row into
 * SearchResultAdapter.GridVideoViewHolder and clears both on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by its name and runs the constructor.
 */
package com.sylatro.schat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.sylatro.schat.R;

public class SearchResultAdapter$GridVideoViewHolder_ViewBinding implements Unbinder {
    public SearchResultAdapter.GridVideoViewHolder holder;

    public SearchResultAdapter$GridVideoViewHolder_ViewBinding(SearchResultAdapter.GridVideoViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if its id is missing from the row or the view found has another type.
        holder.iv_face = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'iv_face'", ImageView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchResultAdapter.GridVideoViewHolder holder = this.holder;
        // unbind works once; this null check makes a repeat call throw.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.iv_face = null;
            holder.tvName = null;
        }
    }
}
