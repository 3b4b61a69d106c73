/*
 * Binds RechargeVipActivity's toolbar, title, rule list and banner from the inflated layout, then
 * clears them in unbind. The list is found under rv_vip here, not the recyclerview id used by the
 * rose screen. findRequiredViewAsType fails when an id is missing or has another view type.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.youth.banner.Banner;

public class RechargeVipActivity_ViewBinding implements Unbinder {
    public RechargeVipActivity target;

    public RechargeVipActivity_ViewBinding(RechargeVipActivity target, View source) {
        this.target = target;

        target.taToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'taToolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'recyclerView'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        RechargeVipActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taToolbar = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.banner = null;
    }
}
