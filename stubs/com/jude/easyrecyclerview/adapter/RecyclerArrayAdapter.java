/*
 * Stand-in for the EasyRecyclerView library's array adapter (no served package runs here): a list of
 * items shown through BaseViewHolders, with one footer row after them: the "more" row (binding it asks
 * the load-more listener for the next page), or the error row after a failed page (addAll(null)).
 * An empty page ends loading more and drops the footer.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** Called when the "more" row comes into view. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final int TYPE_MORE = -1;
    private static final int TYPE_ERROR = -2;

    private final List<T> objects = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int moreLayout;
    private int errorLayout;
    private OnLoadMoreListener moreListener;
    private int footerType; // 0: no footer

    /** Rows inflate in their parent's context, so the context is not kept. */
    public RecyclerArrayAdapter(Context context) {
    }

    /** Creates the holder of a data row of the given view type (see getViewType). */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /** The view type of the data row at position; 0 unless a subclass tells rows apart. */
    public int getViewType(int position) {
        return 0;
    }

    public void setMore(int layoutRes, OnLoadMoreListener listener) {
        moreLayout = layoutRes;
        moreListener = listener;
        footerType = TYPE_MORE;
        notifyDataSetChanged();
    }

    public void setError(int layoutRes) {
        errorLayout = layoutRes;
    }

    /** Appends a page; an empty page ends loading more, null (a failed page) shows the error row. */
    public void addAll(Collection<? extends T> collection) {
        if (collection == null) {
            footerType = errorLayout != 0 ? TYPE_ERROR : 0;
        } else if (collection.isEmpty()) {
            footerType = 0;
        } else {
            objects.addAll(collection);
            if (footerType == TYPE_ERROR) footerType = TYPE_MORE;
        }
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return new ArrayList<>(objects);
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    @Override
    public int getItemCount() {
        return objects.size() + (footerType != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < objects.size() ? getViewType(position) : footerType;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_ERROR) {
            int layout = viewType == TYPE_MORE ? moreLayout : errorLayout;
            return new BaseViewHolder<T>(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < objects.size()) {
            holder.setData(objects.get(position));
        } else if (footerType == TYPE_MORE && moreListener != null) {
            // Posted: the listener may add rows, which must not happen while the list lays out.
            mainHandler.post(moreListener::onLoadMore);
        }
    }
}
