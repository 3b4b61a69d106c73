/*
 * Keeps a map from uid to video view so each user has at most one view in the frame. Every view is
 * added at full size, and later children draw above earlier ones.
 */
package com.sylatro.schat.agora;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import app.main.ui.rtc.engine.StatsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the video views of a room's users, each filling the container, the latest on top.
 */
public class VideoGridContainer extends FrameLayout {
    public final Map<Integer, SurfaceView> userViews = new HashMap<>();
    public StatsManager statsManager;

    public VideoGridContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatsManager(StatsManager statsManager) {
        this.statsManager = statsManager;
    }

    public void addUserVideoSurface(int uid, SurfaceView surface, boolean isLocal) {
        // Dropping any view the uid already has first means re-adding a user replaces the old
        // surface rather than stacking a second one. The new surface also goes to the top.
        removeUserVideo(uid, isLocal);
        userViews.put(uid, surface);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void removeUserVideo(int uid, boolean isLocal) {
        // For an unknown uid this does nothing, since the map returns null.
        SurfaceView surface = userViews.remove(uid);
        if (surface != null) {
            removeView(surface);
        }
    }
}
