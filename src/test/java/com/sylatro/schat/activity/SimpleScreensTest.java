/*
 * Checks four small screens on their own, without the stub server. These are the settings
 * fragment's preferences, an image screen that shows a drawable from an extra and closes on tap,
 * and a video screen run on Robolectric's media player shadow. Two row adapters are also bound by
 * hand against a bare parent.
 */
package com.sylatro.schat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;

import com.sylatro.bean.ShareBean;
import com.sylatro.bean.TaskBean;
import com.sylatro.schat.R;
import com.sylatro.schat.adapter.ShareAdapter;
import com.sylatro.schat.adapter.TaskAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;

/** Settings, show image, play video, and the share and task row adapters that no screen uses (the report screen: LiveRoomTest). */
@RunWith(RobolectricTestRunner.class)
public class SimpleScreensTest {

    @Test
    public void settingsShowsItsPreferences() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The fragment is looked up in the settings container, where setup() has already committed
        // it.
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                screen.getSupportFragmentManager().findFragmentById(R.id.settings);
        Preference notifications = fragment.findPreference("notifications");
        assertEquals("Notifications", notifications.getTitle().toString());
    }

    @Test
    public void showImageShowsTheGivenDrawableAndATapCloses() {
        // The drawable id travels as the "res" extra; the drawable's shadow reports which resource
        // built it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class).putExtra("res", R.drawable.btn_return);
        ShowImageActivity screen = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ImageView image = screen.findViewById(R.id.iv_head);
        assertEquals(R.drawable.btn_return, shadowOf(image.getDrawable()).getCreatedFromResId());
        image.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playVideoHidesTheSpinnerOncePreparedAndFollowsTheLifecycle() {
        String path = "/sdcard/clip.mp4";
        // Registers media info for the path with a duration of 3000 ms and a preparation delay of
        // 500 ms, so preparation finishes within the 600 ms idled below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 500));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("path", path);
        ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
        PlayVideoActivity screen = controller.get();
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        // Advancing the main clock 600 ms passes the 500 ms preparation delay, so the prepared
        // callback runs and both the spinner and the toolbar line are hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertEquals(View.GONE, screen.toolbarLine.getVisibility());
        // Walks pause, resume, pause, stop and destroy, so the screen's lifecycle handlers run in
        // both directions without throwing.
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void shareAndTaskAdaptersBindTheirRows() {
        // A bare FrameLayout is enough as the parent for inflating rows; the adapters are called
        // directly, with no RecyclerView around them.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ShareBean share = new ShareBean();
        // The bean fields are resource ids: icon and text resolve to strings ("SChat", "Sign up")
        // and the background to the drawable.
        share.iconRes = R.string.app_name;
        share.text = R.string.sign_up;
        share.bgRes = R.drawable.round_btn;
        ShareAdapter shares = new ShareAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(share));
        ShareAdapter.ShareViewHolder row = shares.onCreateViewHolder(parent, 0);
        shares.onBindViewHolder(row, 0);
        assertEquals("SChat", row.tvIcon.getText().toString());
        assertEquals("Sign up", row.tvText.getText().toString());
        assertEquals(R.drawable.round_btn, shadowOf(row.viewBg.getBackground()).getCreatedFromResId());

        TaskBean task = new TaskBean();
        task.taskName = "Watch a live room";
        TaskAdapter tasks = new TaskAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(task));
        TaskAdapter.TaskViewHolder taskRow = tasks.onCreateViewHolder(parent, 0);
        tasks.onBindViewHolder(taskRow, 0);
        // A task row's item view is itself the TextView that shows the task name.
        assertEquals("Watch a live room", ((TextView) taskRow.itemView).getText().toString());
    }
}
