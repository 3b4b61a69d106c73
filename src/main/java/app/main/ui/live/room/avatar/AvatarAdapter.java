/*
 * RecyclerView adapter for the viewer avatar row, keeping the context and anchor id it was built
 * with.
 */
package app.main.ui.live.room.avatar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of viewers' avatars in an anchor's live room. The channel reports only how many watch,
 * not who, so the row stays empty.
 */
public class AvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final String anchorId;

    public AvatarAdapter(Context context, String anchorId) {
        this.context = context;
        this.anchorId = anchorId;
    }

    @Override
    public int getItemCount() {
        // Always zero, so the RecyclerView never asks this adapter to create or bind a holder.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A holder would wrap a new ImageView; the empty anonymous subclass is needed because
        // RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new ImageView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
