/*
 * Runs the app from its splash activity under Robolectric and follows whatever activities the
 * app's own code starts, one after another, until none starts another. start() makes one such run,
 * and with the login property set and the run ending on LoginActivity it also logs in, follows on
 * from there and then starts the app afresh. run() does the following, prints each screen's simple
 * class name and always ends by drawing the last screen into target/start-<SimpleName>.png. Native
 * graphics mode is what lets the decor view actually draw into that bitmap, and a later run that
 * ends on the same screen overwrites its file.
 */
package com.pelnenex.tag_tree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.activity.SlashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The README's start command: starts the app as a phone would, against the stand-in server that
 * -Dtagtree.server names (default http://127.0.0.1:8089/, started by the README's server command).
 * It launches SlashActivity, lets the app's own code move on from screen to screen, prints the
 * screen it reached and writes target/start-<Screen>.png. With -Dlogin=PHONE:PASSWORD it then logs
 * in on that screen and starts the app again, as a logged-in user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // setup() takes the splash through create, start, resume and visible, so the app's own
        // launch code has already run before run() begins polling.
        Activity reached = run(Robolectric.buildActivity(SlashActivity.class).setup().get());
        String login = System.getProperty("login");
        // Without the property, or when the first run ends anywhere but the login screen (for
        // instance with a login already stored), only the first run and its image are produced.
        if (login != null && reached instanceof LoginActivity) {
            // a first start shows the privacy consent on the login screen: agree, as a user would
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
            // The limit of 2 splits at the first colon only: "13800000001:pa:ss" gives phone
            // "13800000001" and password "pa:ss"; a value with no colon gives a one-element array,
            // and reading account[1] throws ArrayIndexOutOfBoundsException.
            String[] account = login.split(":", 2);
            ((TextView) reached.findViewById(R.id.tvPhone)).setText(account[0]);
            ((TextView) reached.findViewById(R.id.tvPassword)).setText(account[1]);
            // The activity started by this click is recorded on the login activity's own shadow,
            // which is why the next run is started from reached.
            reached.findViewById(R.id.tv_login).performClick();
            run(reached);
            // A new SlashActivity, started after the login, shows the start a user who is already
            // logged in would see.
            run(Robolectric.buildActivity(SlashActivity.class).setup().get());
        }
    }

    /** Follows the screens the app starts by itself until none starts another; returns the last. */
    private static Activity run(Activity activity) throws Exception {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        while (true) {
            Intent next = null;
            // Each of at most 100 rounds runs 100 ms of main-looper time and then sleeps 20 ms of
            // real time, so that work on other threads can post its results back. The run gives up
            // after about 10 s of looper time and 2 s of sleep with no new activity.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // getNextStartedActivity removes the intent from the shadow's queue, so each
                // started activity is followed only once.
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    Thread.sleep(20);
                }
            }
            // An intent with no component names no class that could be built here, so it ends the
            // chain just as a silence of the full 100 rounds does.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // The intent itself is passed to buildActivity so that the new activity receives the
            // same extras the app put on it.
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("  -> " + activity.getClass().getSimpleName());
        }
        // One more second of looper time lets the final screen finish its pending posts before it
        // is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("reached: " + activity.getClass().getName());
        writePng(activity);
        return activity;
    }

    private static void writePng(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The size is whatever layout gave the decor view; a width or height of 0 makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if target does not exist there.
        File out = new File("target/start-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("wrote " + out.getAbsolutePath());
    }
}
