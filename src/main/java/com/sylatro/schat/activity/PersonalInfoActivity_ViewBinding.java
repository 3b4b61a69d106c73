/*
 * Binds the nine profile views by id into PersonalInfoActivity's public fields and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is missing from
 * the layout or the view has another type, so the layout must carry all nine ids.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.sylatro.schat.view.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  public PersonalInfoActivity target;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    target.taToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'taToolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tvTitle'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.ciFace = Utils.findRequiredViewAsType(source, R.id.ci_face, "field 'ciFace'", CircleImageView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // unbind works once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to the views after unbinding.
    target.taToolbar = null;
    target.tvTitle = null;
    target.tvId = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvHeight = null;
    target.tvNickName = null;
    target.ciFace = null;
    target.tvSignature = null;
  }
}
