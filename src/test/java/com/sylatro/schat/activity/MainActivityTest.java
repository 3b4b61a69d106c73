/*
 * Checks the main screen after a real sign-in against the stub server. It shows the live-room
 * fragment, caches the anchor list the server sends, and each entry opens its own screen.
 */
package com.sylatro.schat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sylatro.bean.BaseInfo;
import com.sylatro.schat.R;
import com.sylatro.schat.ServerRule;
import com.sylatro.schat.fragment.LiveRoomStateFragment;

import app.util.AppCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The main screen caches the anchors, shows the live room and opens the other screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void afterSignInItCachesTheAnchorsShowsTheFeedAndOpensTheScreens() throws Exception {
        rule.signIn("13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();
        // Polls, running the main looper, for up to about 5 s until the container holds a
        // fragment.
        ServerRule.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.live_container) != null);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.live_container) instanceof LiveRoomStateFragment);
        List<BaseInfo> cached = AppCache.getAnchorList(RuntimeEnvironment.getApplication(), "anch");
        assertEquals(5, cached.size());
        assertEquals("Luna", cached.get(0).getNickname());

        // entries and screens are paired by index, so both arrays must keep the same order and
        // length.
        int[] entries = {R.id.tv_main_search, R.id.tv_main_profile, R.id.tv_main_roses, R.id.tv_main_vip, R.id.tv_main_settings};
        Class<?>[] screens = {SearchActivity.class, PersonalInfoActivity.class, RechargeRoseActivity.class,
                RechargeVipActivity.class, SettingsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            screen.findViewById(entries[i]).performClick();
            // getNextStartedActivity takes each intent off the list, so every click is checked
            // only against the screen it opened.
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // Takes the screen through the rest of its lifecycle before the rule stops the server.
        controller.pause().stop().destroy();
    }
}
