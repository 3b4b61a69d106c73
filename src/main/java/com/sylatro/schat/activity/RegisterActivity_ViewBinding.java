/*
 * Binds RegisterActivity's toolbar, title, country label, SMS button, code field, Next button and
 * phone field from the inflated layout, and clears them in unbind. Every id is required, so a
 * layout missing one, or holding a view of another type, fails at bind time. The activity's
 * onClick methods are not bound here, so the layout must route those clicks itself.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    public RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        target.taToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'taToolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tvTitle'", TextView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.tvSms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tvSms'", TextView.class);
        target.etSms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etSms'", AppCompatEditText.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so a countdownTask still posted would
        // find tvSms null.
        target.taToolbar = null;
        target.tvTitle = null;
        target.tvCountry = null;
        target.tvSms = null;
        target.etSms = null;
        target.tvNext = null;
        target.edPhone = null;
    }
}
