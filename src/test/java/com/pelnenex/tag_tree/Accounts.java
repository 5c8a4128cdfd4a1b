/*
 * Puts a user into StubServer's store and carries that user through the app's own login screen,
 * the slider check and the SMS code. The helpers that read the store lock on the store object,
 * because the server's threads write to it while a test runs. registerAndLogIn only returns once
 * the login screen has started MainActivity. passVerify and waitForCode are used one after the
 * other on screens that show the slider dialog and then send a code.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import android.app.AlertDialog;

import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.StubServer;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowAlertDialog;

/** Test helper: a user of the stand-in server, logged in through the app's login screen. */
final class Accounts {

    private Accounts() {
    }

    /** Creates the user on the server if it is new, logs in on LoginActivity, returns the uid. */
    static String registerAndLogIn(StubServer server, String phone, String password) {
        // An existing user is kept as it is, so when the phone is already known, the password
        // typed below must be the one that user was created with.
        if (server.store().userByPhone(phone) == null) {
            // The nickname ends with the phone from index 7 on, so "13914000031" gives "0031". A
            // phone shorter than seven characters throws here.
            server.store().createUser(phone, "86", password, "用户" + phone.substring(7));
        }
        LoginActivity login = AppTest.launch(LoginActivity.class);
        AppTest.type(login, R.id.tvPhone, phone);
        AppTest.type(login, R.id.tvPassword, password);
        AppTest.click(login, R.id.tv_login);
        // nextStarted waits, turning the main looper and real time, until the login's answer has
        // made the screen start another activity.
        Intent next = AppTest.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The uid is read again after login, so the same line serves both a new and an existing
        // user.
        return server.store().userByPhone(phone).uid;
    }

    static boolean passwordIs(StubServer server, Store.User user, String password) {
        // Takes the store's lock, as the other store reads here do, because the server's threads
        // may be writing the user.
        synchronized (server.store()) {
            return user.passwordIs(password);
        }
    }

    /** Drags the human-check slider (VerifyDialog) to its end, as the user does. */
    static void passVerify() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the slider check", dialog);
        SeekBar bar = dialog.getWindow().findViewById(R.id.sb_verify);
        bar.setProgress(bar.getMax());
        // setProgress does not call onStopTrackingTouch, so the listener the dialog registered is
        // called directly, as lifting the finger would.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Runs whatever the listener posted to the main thread before the test carries on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The SMS code the server sent to the phone (what the user reads on it). */
    static String waitForCode(StubServer server, String phone) {
        // A one-element array lets the lambda hand the code it found back out.
        String[] code = new String[1];
        AppTest.waitUntil("an SMS code for " + phone, () -> {
            synchronized (server.store()) {
                code[0] = server.store().lastCode(phone);
            }
            return code[0] != null;
        });
        return code[0];
    }
}
