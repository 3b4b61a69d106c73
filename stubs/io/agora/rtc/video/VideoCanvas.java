/*
 * Stand-in for the Agora RTC SDK's video canvas (not available here): the view a user's video is
 * bound to, with its render mode, uid and mirror mode. Nothing is drawn into the view.
 */
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    private final int renderMode;
    private final int uid;
    private final int mirrorMode;

    public VideoCanvas(View view, int renderMode, int uid) {
        this(view, renderMode, uid, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid, int mirrorMode) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
        this.mirrorMode = mirrorMode;
    }
}
