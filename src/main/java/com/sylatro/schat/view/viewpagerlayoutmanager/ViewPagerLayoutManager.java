/*
 * A vertical LinearLayoutManager with a PagerSnapHelper attached, so every scroll stops on one
 * item. It reports page events to its listener: the first page ready, a page released when its
 * view detaches, and the snapped page once scrolling idles. scrollVerticallyBy records the last
 * scroll offset in drift, which the release callback uses for direction.
 */
package com.sylatro.schat.view.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.widget.pager.OnViewPagerListener;

/**
 * A vertical list that moves one full-height item at a time (a PagerSnapHelper settles every
 * scroll on one item) and tells its OnViewPagerListener of the pages.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public OnViewPagerListener listener;
    /** The direction of the last scroll: above 0 towards later pages. */
    public int drift;

    public ViewPagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper and the attach listener need the RecyclerView, which is known only once
        // the manager is attached to one.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // getChildCount() is the manager's laid-out child count, so this fires whenever a
                // child attaches while it is the only one laid out, as with the first page.
                if (listener != null && getChildCount() == 1) {
                    listener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
                if (listener != null) {
                    // drift >= 0 also counts a zero offset as moving forward.
                    listener.onPageRelease(drift >= 0, getPosition(child));
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // findSnapView gives the child the helper would settle on. It is null when nothing is
            // laid out, and then no page is reported.
            View page = snapHelper.findSnapView(this);
            if (page != null) {
                int position = getPosition(page);
                // The second argument marks the last item. For 5 items, position 4 gives true and
                // position 3 gives false.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // dy keeps its sign: positive when scrolling toward later items, negative toward earlier
        // ones.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
