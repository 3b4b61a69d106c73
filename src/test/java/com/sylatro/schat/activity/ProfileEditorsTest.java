/*
 * Drives the profile editors directly, each after signing in through the stub server. It checks
 * that an edit reaches the server and the cache only when the server accepts it, and that the
 * screen stays open when a save fails.
 */
package com.sylatro.schat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sylatro.schat.R;
import com.sylatro.schat.ServerRule;

import app.util.AppCache;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The signature editor, and the nickname / age / height editors that PersonalInfoActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditorsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void signIn() throws Exception {
        rule.signIn("13800000001");
    }

    @Test
    public void signatureIsSavedAtTheServerCachedAndReturnedWithRoom1024() throws Exception {
        SignatureEditActivity screen = Robolectric.buildActivity(SignatureEditActivity.class).setup().get();
        assertEquals("Hello there", screen.tvSignature.getText().toString());
        assertEquals("Signature", screen.tvTitle.getText().toString());
        screen.tvSignature.setText("Night owl");
        screen.tvConfirm.performClick();
        ServerRule.waitFor(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1024, shadowOf(screen).getResultIntent().getIntExtra("room", 0));
        assertEquals("Night owl", AppCache.getUserInfo(screen.getApplication()).getInfo().getSignature());
        // Read at the stub server to show the edit was sent and not just cached.
        assertEquals("Night owl", rule.server.users.get(0).getAsJsonObject().getAsJsonObject("info").get("signature").getAsString());
    }

    @Test
    public void signatureTheServerRefusesIsNeitherCachedNorReturnedAsOk() throws Exception {
        // Changes the token stored at the server for user 0, so it no longer matches the one
        // cached at sign-in.
        rule.server.users.get(0).getAsJsonObject().addProperty("token", "signed-in-elsewhere");
        SignatureEditActivity screen = Robolectric.buildActivity(SignatureEditActivity.class).setup().get();
        screen.tvSignature.setText("Night owl");
        screen.tvConfirm.performClick();
        ServerRule.waitFor(screen::isFinishing);
        // The screen still finishes, but with RESULT_CANCELED, and the cached signature stays as
        // it was.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals("Hello there", AppCache.getUserInfo(screen.getApplication()).getInfo().getSignature());
    }

    @Test
    public void ageEditorSavesANumberAndRefusesWhatTheServerRefuses() throws Exception {
        // The age arrives as an int extra and is shown as text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgeActivity.class).putExtra("age", 24);
        AgeActivity screen = Robolectric.buildActivity(AgeActivity.class, intent).setup().get();
        assertEquals("24", screen.etValue.getText().toString());
        // An empty value still goes out; the server refuses it, and the toast carries its code.
        screen.etValue.setText("");
        screen.findViewById(R.id.confirm).performClick();
        // Waits for the dialog to have been created and then closed, which marks the end of the
        // request.
        ServerRule.waitFor(() -> screen.loadingDialog != null && !screen.loadingDialog.isShowing());
        assertFalse(screen.isFinishing());
        assertEquals("Request failed (code 1004)", ShadowToast.getTextOfLatestToast());

        screen.etValue.setText("31");
        screen.findViewById(R.id.confirm).performClick();
        ServerRule.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The typed "31" is cached as the int 31.
        assertEquals(31, AppCache.getUserInfo(screen.getApplication()).getInfo().getAge());
    }

    @Test
    public void nicknameEditorStaysWhenTheServerIsDown() throws Exception {
        EditNickNameActivity screen = Robolectric.buildActivity(EditNickNameActivity.class).setup().get();
        assertEquals("Mia", screen.etValue.getText().toString());
        // Stopped after the screen has loaded the cached nickname, so only the save meets a dead
        // server.
        rule.server.stop();
        screen.etValue.setText("Mimi");
        screen.findViewById(R.id.confirm).performClick();
        // Needs the click to have created the dialog, since a null loadingDialog would throw here.
        ServerRule.waitFor(() -> !screen.loadingDialog.isShowing());
        // This editor's network toast is worded differently from the login screen's.
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("Mia", AppCache.getUserInfo(screen.getApplication()).getInfo().getNickname());
    }
}
