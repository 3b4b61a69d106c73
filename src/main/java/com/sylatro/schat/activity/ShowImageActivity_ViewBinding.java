/*
 * Binds ShowImageActivity's ImageView from the iv_head id and clears it on unbind. The lookup
 * throws if that view is absent or not an ImageView. A second unbind throws IllegalStateException.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class ShowImageActivity_ViewBinding implements Unbinder {
  public ShowImageActivity target;

  public ShowImageActivity_ViewBinding(ShowImageActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.ivHead = null;
  }
}
