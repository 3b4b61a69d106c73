/*
 * Connects SearchActivity's seven view fields to views in a layout by id and clears them again on
 * unbind. The constructor looks up each id in the source view through Butter Knife's required
 * lookup, which throws if the view is absent or of another type. So the layout must contain all
 * seven ids with matching types. unbind is allowed once; a second call throws
 * IllegalStateException.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear this activity's fields; it is null once unbind has run.
   */
  public SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_tag, "field 'mFlowLayout'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.easy_recyclerview, "field 'easyRecyclerView'", EasyRecyclerView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated unbind hits the check above.
    this.target = null;

    target.mFlowLayout = null;
    target.recyclerView = null;
    target.easyRecyclerView = null;
    target.ll_content = null;
    target.iv_search = null;
    target.iv_back = null;
    target.et_keyword = null;
  }
}
