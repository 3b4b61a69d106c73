/*
 * Drives the screen that asks for a phone, a country and an SMS code, against the stub server. Its
 * country is filled by a request at start, so start() waits for it. The tests then choose another
 * country through the chooser and check the SMS button's input checks and countdown. Finally they
 * follow a code from the server's smsCodes through RevisePwdActivity to a login with the new
 * password.
 */
package com.sylatro.schat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.sylatro.schat.R;
import com.sylatro.schat.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private RegisterActivity screen;

    @Before
    public void start() throws Exception {
        screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Polls, for about 5 s at most, until the country request has answered and filled the
        // field.
        ServerRule.waitFor(() -> screen.tvCountry.length() > 0);
    }

    @Test
    public void countryRequestFillsTheCountryAndChoosingAnotherReturnsIt() {
        assertEquals("United States(+1)", screen.tvCountry.getText().toString());

        screen.findViewById(R.id.tv_country).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CityChooseActivity.class.getName(), request.intent.getComponent().getClassName());
        CityChooseActivity chooser = Robolectric.buildActivity(CityChooseActivity.class, request.intent).setup().get();
        ListView list = chooser.findViewById(R.id.lv_country);
        // Clicking row 1 finishes the chooser at once, with no request, so no waiting is needed.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(chooser.isFinishing());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

        // Hands the chooser's result back the way onActivityResult would get it.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("United Kingdom(+44)", screen.tvCountry.getText().toString());
    }

    @Test
    public void getSmsChecksPhoneAndCountryThenCountsDown() throws Exception {
        screen.edPhone.setText("123");
        screen.findViewById(R.id.tv_sms).performClick();
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        screen.edPhone.setText("13800000001");
        // Clearing the text makes the country count as not chosen, so the field's text is what the
        // check reads.
        screen.tvCountry.setText("");
        screen.findViewById(R.id.tv_sms).performClick();
        assertEquals("Please choose your country", ShadowToast.getTextOfLatestToast());
        // No code was recorded at the server, so neither refused click sent a request.
        assertTrue(rule.server.smsCodes.isEmpty());

        screen.tvCountry.setText("United States(+1)");
        screen.findViewById(R.id.tv_sms).performClick();
        // Runs the click's posted work, which starts the countdown at 60 s.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60s", screen.tvSms.getText().toString());
        assertFalse(screen.tvSms.isEnabled());
        // One second of looper time moves the countdown one step, from 60s to 59s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", screen.tvSms.getText().toString());
        ServerRule.waitForAnswers(); // the send's answer must not reach the next test
    }

    @Test
    public void nextNeedsFourCodeCharsAndOnlyTheRightCodeOpensRevisePwdWhoseNewPasswordLogsIn() throws Exception {
        screen.edPhone.setText("13800000001");
        screen.findViewById(R.id.tv_sms).performClick();
        ServerRule.waitFor(() -> "Verification code sent".equals(ServerRule.latestToast()));
        String code = rule.server.smsCodes.get("13800000001");
        // Picks a wrong code that can never equal the real one: 0000, or 1111 when the real code
        // is 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";

        // Three of four characters keep Next disabled; the fourth enables it.
        screen.etSms.setText(wrong.substring(0, 3));
        assertFalse(screen.tvNext.isEnabled());
        screen.etSms.setText(wrong);
        assertTrue(screen.tvNext.isEnabled());
        screen.findViewById(R.id.tv_next).performClick();
        // Polls for the toast the screen shows when the code is refused; no screen is opened.
        ServerRule.waitFor(() -> "0x10000003".equals(ServerRule.latestToast()));
        assertEquals("0x10000003", ServerRule.latestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.etSms.setText(code);
        screen.findViewById(R.id.tv_next).performClick();
        // peek leaves the intent on the list, so getNextStartedActivity below can still take it.
        ServerRule.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RevisePwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("phone"));
        assertEquals(code, next.getStringExtra("smscode"));

        RevisePwdActivity revise = Robolectric.buildActivity(RevisePwdActivity.class, next).setup().get();
        revise.etPwd.setText("newpw1");
        revise.etPwdAgain.setText("newpw2");
        revise.findViewById(R.id.tv_change_pwd).performClick();
        assertEquals("The two passwords differ", ServerRule.latestToast());
        // Mismatched passwords are caught on the screen itself: no loading dialog means no request
        // was sent.
        assertNull(revise.loadingDialog);
        revise.etPwdAgain.setText("newpw1");
        revise.findViewById(R.id.tv_change_pwd).performClick();
        ServerRule.waitFor(revise::isFinishing);
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(revise).getNextStartedActivity().getComponent().getClassName());

        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The old password goes first, then the new one. The refusal toast from the first stays
        // the latest, and the only started screen comes from the second.
        for (String password : new String[] {"secret1", "newpw1"}) {
            login.etPhone.setText("13800000001");
            login.etPwd.setText(password);
            login.findViewById(R.id.tv_login).performClick();
            ServerRule.waitFor(() -> login.loadingDialog == null);
        }
        assertEquals("Wrong phone number or password", ServerRule.latestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
