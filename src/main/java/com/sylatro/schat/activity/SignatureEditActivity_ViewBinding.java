/*
 * Binds SignatureEditActivity's toolbar, title, editable signature field (id tv_signature) and
 * confirm text (id confirm), and clears them on unbind. Each lookup throws if its view is absent
 * or of another type. A second unbind throws IllegalStateException.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class SignatureEditActivity_ViewBinding implements Unbinder {
  public SignatureEditActivity target;

  public SignatureEditActivity_ViewBinding(SignatureEditActivity target, View source) {
    this.target = target;

    target.taToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'taToolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tvTitle'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", AppCompatEditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    SignatureEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so only the first unbind gets past the check.
    this.target = null;

    target.taToolbar = null;
    target.tvTitle = null;
    target.tvSignature = null;
    target.tvConfirm = null;
  }
}
