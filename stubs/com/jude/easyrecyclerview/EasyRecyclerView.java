/*
 * Stand-in for the EasyRecyclerView library (no served package runs here): a FrameLayout holding a
 * RecyclerView plus a progress, an empty and an error view, built in code; one of them shows at a time.
 */
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class EasyRecyclerView extends FrameLayout {

    private final RecyclerView recycler;
    private final View progressView;
    private final View emptyView;
    private final View errorView;
    private RecyclerView.Adapter<?> adapter;

    /** Follows the adapter's data: no rows shows the empty view, rows show the list. */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recycler = new RecyclerView(context);
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressView = new ProgressBar(context);
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The empty and error views are fixed texts built here; the library inflates them from
        // layouts named in XML attributes.
        emptyView = centeredText(context, "Nothing here");
        errorView = centeredText(context, "Could not load");
        show(recycler);
    }

    private TextView centeredText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recycler.setLayoutManager(layoutManager);
    }

    /** Shows the list at once. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        attach(adapter);
        show(recycler);
    }

    /** Shows the progress view until the adapter reports its first data change. */
    public void setAdapterWithProgress(RecyclerView.Adapter<?> adapter) {
        attach(adapter);
        show(progressView);
    }

    public void scrollToPosition(int position) {
        recycler.scrollToPosition(position);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    private void attach(RecyclerView.Adapter<?> newAdapter) {
        if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
        adapter = newAdapter;
        recycler.setAdapter(newAdapter);
        if (newAdapter != null) newAdapter.registerAdapterDataObserver(observer);
    }

    private void update() {
        show(adapter.getItemCount() == 0 ? emptyView : recycler);
    }

    private void show(View shown) {
        recycler.setVisibility(shown == recycler ? VISIBLE : INVISIBLE);
        progressView.setVisibility(shown == progressView ? VISIBLE : GONE);
        emptyView.setVisibility(shown == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(shown == errorView ? VISIBLE : GONE);
    }
}
