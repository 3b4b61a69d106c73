/*
 * Fills LiveRoomStateFragment's recycler and refresh-layout fields from the given root view, and
 * clears them again in unbind.
 */
package com.sylatro.schat.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.sylatro.schat.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveRoomStateFragment_ViewBinding implements Unbinder {
    public LiveRoomStateFragment target;

    public LiveRoomStateFragment_ViewBinding(LiveRoomStateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted field name goes into that message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", EasyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiveRoomStateFragment target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
