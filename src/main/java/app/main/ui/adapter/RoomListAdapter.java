/*
 * Feeds the live room's scrolling list of anchors, choosing one of two layouts per item from its
 * status; only the profile layout is bound here.
 */
package app.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.sylatro.bean.BaseInfo;
import com.sylatro.schat.R;

import app.main.ui.live.room.util.ViewUtils;

/**
 * The live room's pages, one per anchor: an anchor who is live (status 1, view type 0) gets the
 * live page, which the room fills when it plays; any other gets the profile page with follow,
 * gift and chat.
 */
public class RoomListAdapter extends RecyclerArrayAdapter<BaseInfo> {

    public RoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewType(int position) {
        // Status 1 maps to view type 0; any other status, such as 0 or 2, maps to 1.
        return getItem(position).getStatus() == 1 ? 0 : 1;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The live page is a bare BaseViewHolder on item_live_room, and this adapter looks up
            // or fills none of its views.
            return new BaseViewHolder<BaseInfo>(parent, R.layout.item_live_room);
        }
        return new ProfileHolder(parent);
    }

    public static class ProfileHolder extends BaseViewHolder<BaseInfo> {
        public ImageView cover;
        public TextView nickname;
        public TextView info;
        public ImageView follow;

        public ProfileHolder(ViewGroup parent) {
            super(parent, R.layout.item_anchor_profile);
            // Views are found once when the holder is created, so setData only updates them when
            // the holder is reused.
            cover = itemView.findViewById(R.id.gift_layout);
            nickname = itemView.findViewById(R.id.tv_nickname);
            info = itemView.findViewById(R.id.tv_content);
            follow = itemView.findViewById(R.id.follower_img);
        }

        @Override
        public void setData(BaseInfo anchor) {
            ViewUtils.loadImage(itemView.getContext(), cover, anchor.getHeadpic(), R.mipmap.placeholder);
            nickname.setText(anchor.getNickname());
            // Age and country are joined by a middle dot, so 23 and "Brazil" give "23 · Brazil".
            info.setText(anchor.getAge() + " · " + anchor.getCountry());
            // A follow value of 1 shows the followed icon; 0 or any other value shows the follow
            // icon.
            follow.setImageResource(anchor.getFollow() == 1 ? R.drawable.ic_followed : R.drawable.ic_follow);
        }
    }
}
