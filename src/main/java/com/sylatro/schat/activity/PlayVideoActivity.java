/*
 * Plays the video whose path or URL arrives in the "path" intent extra in a VideoView, hiding the
 * loading spinner once the player reports prepared. Playback follows the activity lifecycle: it is
 * paused in onPause, resumed in onResume and released in onDestroy. The toolbar is white with its
 * divider hidden and a back icon that finishes the screen.
 */
package com.sylatro.schat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.dueeeke.videoplayer.player.VideoView;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

public class PlayVideoActivity extends BaseActivity {

    public ProgressBar progressBar;
    public Toolbar taToolbar;
    public View toolbarLine;
    public VideoView videoView;

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("path");
        videoView.setUrl(path);
        videoView.start();
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int state) {
                // Only STATE_PREPARED hides the progress bar; every other state leaves it as it
                // is.
                switch (state){
                    case VideoView.STATE_PREPARED:
                        progressBar.setVisibility(View.GONE);
                        break;
                        default:break;
                }
            }
        });
        toolbarLine.setVisibility(View.GONE);
        taToolbar.setBackgroundResource(R.color.white);
        taToolbar.setNavigationIcon(R.drawable.arrow_back_gray);
        taToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadThumbnail(path, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps playback stopped while the screen is hidden.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The player is released before the base class tears the activity down.
        videoView.release();
        super.onDestroy();
    }

    public final void loadThumbnail(String path, ImageView thumb) {
    }
}
