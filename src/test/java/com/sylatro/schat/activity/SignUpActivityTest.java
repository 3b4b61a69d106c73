/*
 * Drives sign-up against the stub server. It checks how input length enables the register button,
 * and a registration that goes ahead past a stale session and caches the new user before
 * MainActivity loads. It also checks two failures, a phone already taken and an empty answer,
 * which leave the screen open with a toast.
 */
package com.sylatro.schat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sylatro.base.BaseApplication;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.R;
import com.sylatro.schat.ServerRule;

import app.util.AppCache;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private SignUpActivity screen;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(SignUpActivity.class).setup().get();
    }

    /**
     * Fills both fields, checks the button is enabled, clicks register and waits until
     * loadingDialog is null again, so the checks that follow see the handled answer.
     */
    private void signUp(String phone, String password) throws InterruptedException {
        screen.etPhone.setText(phone);
        screen.etPwd.setText(password);
        assertTrue(screen.tvRegister.isEnabled());
        screen.findViewById(R.id.tv_register).performClick();
        ServerRule.waitFor(() -> screen.loadingDialog == null);
    }

    @Test
    public void registerButtonNeedsFivePhoneAndThreePasswordChars() {
        // With both fields empty the button starts disabled; a four-digit phone or a two-character
        // password each keeps it disabled even when the other field is long enough.
        assertFalse(screen.tvRegister.isEnabled());
        screen.etPhone.setText("1234");
        screen.etPwd.setText("abcdef");
        assertFalse(screen.tvRegister.isEnabled());
        screen.etPhone.setText("12345");
        screen.etPwd.setText("ab");
        assertFalse(screen.tvRegister.isEnabled());
    }

    @Test
    public void newPhoneAfterARefusedSessionRegistersCachesTheUserAndOpensAMainThatLoads() throws Exception {
        // A session whose token is "refused" is put on the application first, and registration
        // must still succeed and replace it.
        UserInfoBean refused = new UserInfoBean();
        refused.token = "refused";
        BaseApplication.getInstance().userInfo = refused;
        signUp("13900000009", "pw1");
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The cached user is the one the server created: nickname "t11t2" and uid 10003 come from
        // its answer.
        UserInfoBean user = AppCache.getUserInfo(screen.getApplication());
        assertEquals("t11t2", user.getInfo().getNickname());
        assertEquals(10003, user.getInfo().getUid());

        // MainActivity is built with the new session to check that the live room loads and five
        // anchors are cached under "anch". It is destroyed at the end so its work stops before the
        // next test.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ServerRule.waitFor(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.live_container) != null);
        assertEquals(5, AppCache.getAnchorList(screen.getApplication(), "anch").size());
        main.pause().stop().destroy();
    }

    @Test
    public void existingPhoneShowsItsErrorAndStays() throws Exception {
        signUp("13800000001", "pw1");
        assertEquals("This phone number is already registered", ServerRule.latestToast());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anEmptyAnswerShowsTheNetworkErrorAndStays() throws Exception {
        // The register path answers with an empty body, which must show the network error toast
        // and start nothing.
        rule.answersEmpty("/appusers/v2/register");
        signUp("13900000009", "pw1");
        assertEquals("Network error, please try again", ServerRule.latestToast());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
