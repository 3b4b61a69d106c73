/*
 * Binds SignUpActivity's toolbar, title, phone field, password field and register text by id, and
 * clears them on unbind. Each lookup throws if its view is absent or of another type, so the
 * layout must provide all five ids. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  public SignUpActivity target;

  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // The toolbar and title come from the shared common_toolbar and title_text ids, also used by
    // SignatureEditActivity's binding.
    target.taToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'taToolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so the check above catches a second unbind.
    this.target = null;

    target.taToolbar = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etPwd = null;
    target.tvRegister = null;
  }
}
