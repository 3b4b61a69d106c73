/*
 * Binds RechargeRoseActivity's toolbar, list and two text views from the inflated layout in the
 * constructor and clears them in unbind. findRequiredViewAsType fails when an id is missing or has
 * another view type, so the layout must hold all four ids.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class RechargeRoseActivity_ViewBinding implements Unbinder {
    public RechargeRoseActivity target;

    public RechargeRoseActivity_ViewBinding(RechargeRoseActivity target, View source) {
        this.target = target;

        target.taToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'taToolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tvTitle'", TextView.class);
        target.tvRoseNum = Utils.findRequiredViewAsType(source, R.id.tv_rose_num, "field 'tvRoseNum'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeRoseActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taToolbar = null;
        target.recyclerView = null;
        target.tvTitle = null;
        target.tvRoseNum = null;
    }
}
