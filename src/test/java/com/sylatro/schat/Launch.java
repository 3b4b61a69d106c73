/*
 * Follows the app's start-up in Robolectric. It begins with the package's launch intent. Each
 * started activity is built and run to resume, its main looper is idled, and the test waits until
 * the activity finishes or starts another; that next intent is then followed. When no intent
 * remains, it prints the last screen and every non-empty text it shows.
 */
package com.sylatro.schat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as Android does (the stub server on loopback, then the manifest's launcher
 * activity), follows the screens it opens, and prints the screen reached and its texts.
 * Run: mvn -q test -Dtest=Launch (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // The component must name an Activity class, or asSubclass throws ClassCastException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("started " + type.getSimpleName());
            screen = Robolectric.buildActivity(type, intent).setup().get();
            // Idling the main looper for 600 ms lets the screen's delayed posts run before the
            // wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Activity current = screen;
            ServerRule.waitFor(() -> current.isFinishing() || shadowOf(current).peekNextStartedActivity() != null);
            // getNextStartedActivity consumes the queued intent. A screen that finishes without
            // starting another gives null, which ends the loop on that screen.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("screen reached: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  shows: " + ((TextView) view).getText());
        }
        // Children are visited in index order, so texts print depth-first in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
