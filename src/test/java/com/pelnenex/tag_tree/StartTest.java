/*
 * Checks where the splash screen sends the user in three cases: a new user, a registered and
 * logged-in user, and a run whose server address has nothing listening. Each test launches
 * SlashActivity through AppTest's helpers, takes the intent it started and compares that intent's
 * component class name with the expected activity.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelnenex.tag_tree.injector.modules.NetworkModule;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.SlashActivity;
import com.pelnenex.tag_tree.utils.SPUtils;

import org.junit.Test;

import java.net.ServerSocket;

/** The splash screen sends a new user to log in and a logged-in one to the main screen. */
public class StartTest extends AppTest {

    @Test
    public void newUserGoesFromSplashToLogin() {
        SlashActivity slash = launch(SlashActivity.class);
        // The next started intent is read only after 2.5 s of idling, so whatever routing the
        // splash schedules has had that much looper time to run.
        idleFor(2500);
        Intent next = nextStarted(slash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInUserGoesFromSplashToMain() {
        Accounts.registerAndLogIn(server, "13800000001", "secret1");
        // Both the stored login and IS_FIRST_IN=false are in place before launch, and with both
        // set the expected target is MainActivity.
        SPUtils.putBoolean("IS_FIRST_IN", false);
        SlashActivity slash = launch(SlashActivity.class);
        idleFor(2500);
        Intent next = nextStarted(slash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is built from the splash's intent and must not be finishing, so that it
        // stays on screen rather than passing straight through.
        MainActivity main = follow(next);
        assertEquals(false, main.isFinishing());
    }

    @Test
    public void splashMovesOnWhenTheServerCannotBeReached() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            NetworkModule.URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        SlashActivity slash = launch(SlashActivity.class);
        // Unlike the other two tests there is no idling first, so the failed connection alone has
        // to move the splash on to the login screen.
        Intent next = nextStarted(slash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
