/*
 * Stand-in for the dueeeke video player's VideoView (no served package runs here): a FrameLayout that
 * plays its url with android.media.MediaPlayer on a SurfaceView child and reports its play states to
 * the OnStateChangeListener on the main looper.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

public class VideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    /**
     * The library also reports buffering states (STATE_BUFFERING, STATE_BUFFERED); this stub has
     * no such states and never reports them.
     */
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * This stub never calls onPlayerStateChanged, which the library uses to report screen-mode
     * changes such as normal and full screen.
     */
    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SurfaceHolder surfaceHolder;
    private MediaPlayer player;
    private String url;
    private int state = STATE_IDLE;
    private boolean wantsToPlay;
    private OnStateChangeListener listener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (player != null) player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (player != null) player.setDisplay(null);
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /** Prepares the url and plays it once prepared; plays again after completion. */
    public void start() {
        wantsToPlay = true;
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                setState(STATE_PREPARED);
                if (wantsToPlay) play();
            });
            player.setOnCompletionListener(mp -> setState(STATE_PLAYBACK_COMPLETED));
            player.setOnErrorListener((mp, what, extra) -> {
                setState(STATE_ERROR);
                return true;
            });
            if (surfaceHolder != null) player.setDisplay(surfaceHolder);
            try {
                player.setDataSource(url);
                setState(STATE_PREPARING);
                player.prepareAsync();
            } catch (IOException | RuntimeException e) {
                setState(STATE_ERROR);
            }
        } else if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETED) {
            play();
        }
    }

    public void pause() {
        wantsToPlay = false;
        if (state == STATE_PLAYING) {
            player.pause();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (player != null && state != STATE_ERROR) start();
    }

    public void release() {
        wantsToPlay = false;
        if (player != null) {
            player.release();
            player = null;
            setState(STATE_IDLE);
        }
    }

    private void play() {
        player.start();
        setState(STATE_PLAYING);
    }

    private void setState(int newState) {
        state = newState;
        mainHandler.post(() -> {
            if (listener != null) listener.onPlayStateChanged(newState);
        });
    }
}
