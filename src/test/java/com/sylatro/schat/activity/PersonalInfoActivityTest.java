/*
 * Checks the profile screen for a user signed in through the stub server: the fields it shows, an
 * editor opened for a result, avatar picking with upload, and the face views. finishOpened drives
 * any child screen. It takes the intent the profile started for a result, builds that screen from
 * it, lets the test act, waits for it to finish, then hands its result back to the profile.
 */
package com.sylatro.schat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.sylatro.schat.R;
import com.sylatro.schat.ServerRule;

import app.util.AppCache;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private PersonalInfoActivity screen;

    @Before
    public void start() throws Exception {
        // Signs in before the screen is built, so the screen finds the cached user when it is
        // created.
        rule.signIn("13800000001");
        screen = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
    }

    /** Runs the screen that the profile opened for a result and hands the result back. */
    private void finishOpened(Class<? extends Activity> type, java.util.function.Consumer<Activity> use) throws Exception {
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(type.getName(), opened.intent.getComponent().getClassName());
        Activity child = Robolectric.buildActivity(type, opened.intent).setup().get();
        use.accept(child);
        // The child's result is set only when it finishes, so the test waits for that (about 5 s
        // at most) before reading it.
        ServerRule.waitFor(child::isFinishing);
        // Delivers the result the way onActivityResult would get it, which is what makes the
        // profile show the edited value.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void showsTheCachedUserAndReloadsAfterAnEditor() throws Exception {
        assertEquals("Mia", screen.tvNickName.getText().toString());
        assertEquals("10001", screen.tvId.getText().toString());
        assertEquals("Female", screen.tvSex.getText().toString());
        assertEquals("165cm", screen.tvHeight.getText().toString());
        assertEquals("Hello there", screen.tvSignature.getText().toString());

        screen.tvAge.performClick();
        finishOpened(AgeActivity.class, age -> {
            assertEquals("24", ((AgeActivity) age).etValue.getText().toString());
            ((AgeActivity) age).etValue.setText("25");
            age.findViewById(R.id.confirm).performClick();
        });
        assertEquals("25", screen.tvAge.getText().toString());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedAvatarIsUploadedSavedAtTheServerAndCached() throws Exception {
        File pictures = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // A 20×20 JPEG in the app's pictures folder gives the picker one image to list.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.jpg"))) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.findViewById(R.id.ll_change_face).performClick();
        finishOpened(BoxingActivity.class, picker -> {
            // The picker's first content child is taken as its list, and row 0 as the image just
            // written.
            ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
            list.performItemClick(list.getChildAt(0), 0, 0);
        });
        // Polls until the profile reports RESULT_OK, which marks the end of the upload and save.
        ServerRule.waitFor(() -> shadowOf(screen).getResultCode() == Activity.RESULT_OK);

        String headpic = AppCache.getUserInfo(screen.getApplication()).getInfo().getHeadpic();
        assertTrue(headpic, headpic.startsWith("file:") && headpic.endsWith(".jpg") && headpic.contains("/avatars/album/"));
        assertTrue(new File(headpic.substring("file:".length()).replaceFirst("^//", "")).exists());
        // The user at index 0 in the server's list is taken to be the one signed in.
        assertEquals(headpic, rule.server.users.get(0).getAsJsonObject().getAsJsonObject("info").get("headpic").getAsString());
        assertEquals(1024, shadowOf(screen).getResultIntent().getIntExtra("room", 0));
    }

    @Test
    public void faceTapOpensTheBigImageAndOnClickFaceShowsAPhotoView() {
        screen.ciFace.performClick();
        Intent big = shadowOf(screen).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), big.getComponent().getClassName());
        assertEquals("one", big.getStringExtra("type"));

        screen.findViewById(R.id.tv_view_face).performClick();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The photo view is checked as the last child added to the screen's content view.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof PhotoView);
    }
}
