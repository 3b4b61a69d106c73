/*
 * Stand-in for the flowlayout library's TagFlowLayout (no served package runs here): a FlowLayout with
 * one child view per adapter item; a tap toggles the tag's selection, reports the selected positions
 * to the select listener and the tap to the tag-click listener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter adapter;
    private OnTagClickListener tagClickListener;
    private OnSelectListener selectListener;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> onTagTapped(tag, position));
            addView(tag);
        }
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    private void onTagTapped(View tag, int position) {
        // Every tap toggles the tag, with no cap on how many tags can be selected at once; the
        // library's TagFlowLayout can cap this through setMaxSelectCount, which this layout does
        // not have.
        boolean nowSelected = selected.add(position);
        if (!nowSelected) selected.remove(position);
        tag.setSelected(nowSelected);
        if (selectListener != null) selectListener.onSelected(new HashSet<>(selected));
        if (tagClickListener != null) tagClickListener.onTagClick(tag, position, this);
    }
}
