/*
 * Drives the phone login screen against the stub server. It covers the login button's enable rule,
 * the links to other screens, a successful login, and the refused, server-down and empty-answer
 * cases. logIn types both fields, clicks, and waits for the screen's loading dialog field to be
 * cleared.
 */
package com.sylatro.schat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.sylatro.schat.R;
import com.sylatro.schat.ServerRule;

import app.util.AppCache;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private PhoneLoginActivity screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    private void logIn(String phone, String password) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        screen.findViewById(R.id.tv_login).performClick();
        // A cleared field is taken as the end of the request; if it never clears, waitFor returns
        // after about 5 s.
        ServerRule.waitFor(() -> screen.loadingDialog == null);
    }

    @Test
    public void loginButtonNeedsFivePhoneAndThreePasswordCharsAndLinksOpenTheOtherScreens() {
        assertFalse(screen.tvLogin.isEnabled());
        // The boundaries: 4 phone characters with a long password stay disabled, 5 with 2 password
        // characters stay disabled too, and 5 with 3 enable the button.
        screen.etPhone.setText("1234");
        screen.etPwd.setText("abcdef");
        assertFalse(screen.tvLogin.isEnabled());
        screen.etPhone.setText("12345");
        screen.etPwd.setText("ab");
        assertFalse(screen.tvLogin.isEnabled());
        screen.etPwd.setText("abc");
        assertTrue(screen.tvLogin.isEnabled());

        screen.findViewById(R.id.tv_forget_pwd).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.tv_sign_up).performClick();
        assertEquals(SignUpActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registeredPhoneLogsInCachesTheUserAndOpensMainClearingTheTask() throws Exception {
        logIn("13800000001", "secret1");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Compared for equality, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(screen.isFinishing());
        // The cached token comes from the stub server's answer for this user.
        assertEquals("tok-10001", AppCache.getUserInfo(screen.getApplication()).getToken());
    }

    @Test
    public void wrongPasswordOrServerDownShowsWhyAndStays() throws Exception {
        logIn("13800000001", "wrong");
        assertEquals("Wrong phone number or password", ServerRule.latestToast());
        assertFalse(screen.isFinishing());
        // A refused login leaves nothing in the cache.
        assertNull(AppCache.getUserInfo(screen.getApplication()));

        // Stopping the server mid-test makes the next request fail at the network; the rule's
        // after() stops it again.
        rule.server.stop();
        logIn("13800000001", "secret1");
        assertEquals("Network failure, please try later", ServerRule.latestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anEmptyAnswerShowsTheNetworkToastAndStays() throws Exception {
        // Answers the login route with a 200 and no body; the screen shows the same toast as when
        // there is no server.
        rule.answersEmpty("/appusers/v2/phone_login");
        logIn("13800000001", "secret1");
        assertEquals("Network failure, please try later", ServerRule.latestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
