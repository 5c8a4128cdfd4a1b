package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelnenex.tag_tree.stubserver.StubServer;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;

/** Test helper: a user of the stand-in server, logged in through the app's login screen. */
final class Accounts {

    private Accounts() {
    }

    /** Creates the user on the server if it is new, logs in on LoginActivity, returns the uid. */
    static String registerAndLogIn(StubServer server, String phone, String password) {
        if (server.store().userByPhone(phone) == null) {
            server.store().createUser(phone, "86", password, "用户" + phone.substring(7));
        }
        LoginActivity login = AppTest.launch(LoginActivity.class);
        AppTest.type(login, R.id.tvPhone, phone);
        AppTest.type(login, R.id.tvPassword, password);
        AppTest.click(login, R.id.tv_login);
        Intent next = AppTest.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return server.store().userByPhone(phone).uid;
    }
}
