/*
 * Stand-in for the EasyRecyclerView library's view holder (no served package runs here): a row
 * inflated from a layout, filled by setData with its item.
 */
package com.jude.easyrecyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Binds the row to its item; subclasses fill their views here. */
    public void setData(M data) {
    }
}
