/*
 * Starts the splash screen under different cached sessions and checks where it navigates. With no
 * cached user, a token the stub server rejects, or the server down, it opens login. With an
 * accepted token it caches the server's user info and opens main.
 */
package com.sylatro.schat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.ServerRule;

import app.util.AppCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent startSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // Advancing the main clock 600 ms and then waiting for a started activity covers
        // navigation that is timed as well as navigation that follows a server answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ServerRule.waitFor(() -> shadow.peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        // peekNextStartedActivity left the intent queued, so this call returns the same intent the
        // wait saw.
        return shadow.getNextStartedActivity();
    }

    private void cacheUser(String token) {
        UserInfoBean user = new UserInfoBean();
        // Only the token is set, so any nickname or balance read back afterwards must have come
        // from the server's answer.
        user.token = token;
        AppCache.saveUserInfo(user, app);
    }

    @Test
    public void noCachedUserOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), startSplash().getComponent().getClassName());
    }

    @Test
    public void acceptedTokenRecachesTheUserAndOpensMain() throws Exception {
        cacheUser("tok-10001");
        assertEquals(MainActivity.class.getName(), startSplash().getComponent().getClassName());
        UserInfoBean cached = AppCache.getUserInfo(app);
        assertEquals("Mia", cached.getInfo().getNickname());
        // Mia and 120 roses are what the server holds for that token, replacing the bare cached
        // user.
        assertEquals(120, cached.getInfo().getCntdia());
    }

    @Test
    public void unknownTokenOrServerDownOpensLogin() throws Exception {
        cacheUser("tok-unknown");
        assertEquals(LoginActivity.class.getName(), startSplash().getComponent().getClassName());

        // Within one test, the same token that opens main in the previous test now opens login,
        // because the server has stopped.
        cacheUser("tok-10001");
        rule.server.stop();
        assertEquals(LoginActivity.class.getName(), startSplash().getComponent().getClassName());
    }
}
