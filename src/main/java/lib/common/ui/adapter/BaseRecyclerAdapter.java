/*
 * Holds the context and list for subclasses. Each bind hands the item at that position to
 * onBindData, and the item count comes straight from the list.
 */
package lib.common.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses make the holders and bind one item to each.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public List<T> data;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public abstract void onBindData(VH holder, T item, int position);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The list is read live by position, so changing it without a notify call can make this
        // throw IndexOutOfBoundsException.
        onBindData(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be made before its data arrives.
        return data == null ? 0 : data.size();
    }
}
