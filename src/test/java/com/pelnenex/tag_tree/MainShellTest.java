/*
 * Checks MainActivity's outer shell against the server's Store. Each test seeds rows under the
 * store's lock, opens the activity and polls with waitUntil until views or server-side counts
 * match. One test covers the unread badge, the sign-in made on launch and tab switching. Another
 * restores the activity from a saved bundle after clearing static navigation-bar fields. The last
 * launches twice in one day and expects a single sign-in.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.utils.SPUtils;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static com.pelnenex.tag_tree.BrowseData.*;


/** The main shell (tabs, daily sign-in, unread badge). */
public class MainShellTest extends AppTest {

    @Test
    public void mainShellSignsInShowsUnreadBadgeAndSwitchesTabs() {
        // The returned uid keys both the seeded message and the sign-in count that signs reads
        // back.
        String uid = Accounts.registerAndLogIn(server, "13911000001", "secret1");
        Store store = server.store();
        // The insert holds the store's monitor, the same lock the other tests take around every
        // read or write of the Store's tables.
        synchronized (store) {
            JsonObject m = new JsonObject();
            m.addProperty("uid", uid);
            m.addProperty("msgType", "letter");
            // An unread letter for this uid is what should make the tv_red badge visible.
            m.addProperty("isRead", "no");
            store.messages.insert(m);
        }
        MainActivity main = launch(MainActivity.class);
        View red = main.findViewById(R.id.tv_red);
        waitUntil("the unread badge", () -> red.getVisibility() == View.VISIBLE);
        // Sign-in needs no tap: opening MainActivity alone must bring this user's sign-in count on
        // the server to one.
        waitUntil("the day's sign-in on the server", () -> signs(uid) == 1);

        // the tabs stand in the order of their positions (0 日报 ... 4 我的), each with its word once
        assertEquals(List.of("日报", "原创", "同人", "书库", "我的"), texts(main.findViewById(R.id.navigationBar))
                .stream().filter(t -> !t.isEmpty()).collect(Collectors.toList()));
        click(main, R.id.llTongRen);
        waitUntil("the fan-works tab", () -> visible(main, com.pelnenex.tag_tree.ui.fragment.tongren.TongRen_v3Fragment.class));
        click(main, R.id.llMine);
        waitUntil("the mine tab", () -> visible(main, com.pelnenex.tag_tree.ui.fragment.mine.Mine_v2Fragment.class));
        TextView name = main.findViewById(R.id.tvUsername);
        // The expected name ends with this phone's last four digits, 0001.
        waitUntil("the user's name on the mine tab", () -> "用户0001".equals(name.getText().toString()));
    }

    /** Still on the first start's guide, the app is killed in the background and brought back. */
    @Test
    public void mainScreenComesBackDuringTheGuide() throws Exception {
        Accounts.registerAndLogIn(server, "13911000008", "secret");
        // The guide flag is stored before the controller builds the activity, so the first start
        // already runs with it set.
        SPUtils.putBoolean("sp_guide", true);
        org.robolectric.android.controller.ActivityController<MainActivity> first =
                org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        click(first.get(), R.id.llRiBao);
        waitUntil("the daily tab", () -> visible(first.get(), com.pelnenex.tag_tree.ui.fragment.ribao.NewRiBao_v2Fragment.class));
        android.os.Bundle saved = new android.os.Bundle();
        // The calls follow the platform lifecycle order (pause, then saveInstanceState, then
        // stop), so the bundle holds what a killed process would keep, fragment state included.
        first.pause().saveInstanceState(saved).stop();

        // a new process: the tabs' static references to the navigation bar are unset
        for (Class<?> tab : new Class<?>[]{com.pelnenex.tag_tree.ui.fragment.ribao.NewRiBao_v2Fragment.class,
                com.pelnenex.tag_tree.ui.fragment.library.NewLibrary_v2Fragment.class}) {
            for (java.lang.reflect.Field f : tab.getDeclaredFields()) {
                if (f.getType() == com.pelnenex.tag_tree.ui.widget.MainNavigationBar.class) {
                    f.setAccessible(true);
                    // Passing null as the target reaches only a static field. Each field of the
                    // bar's type is opened with setAccessible and reset to null, as a fresh
                    // process would have it.
                    f.set(null, null);
                }
            }
        }
        // setup(saved) builds a second activity from the bundle. The restored daily fragment must
        // show even though its static bar reference is unset.
        MainActivity again = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        waitUntil("the daily tab again", () -> visible(again, com.pelnenex.tag_tree.ui.fragment.ribao.NewRiBao_v2Fragment.class));
    }

    @Test
    public void signInCountsOnceADay() {
        String uid = Accounts.registerAndLogIn(server, "13911000006", "secret");
        SPUtils.putBoolean("sp_guide", false);
        launch(MainActivity.class);
        waitUntil("the day's sign-in", () -> signs(uid) == 1);
        // a second start the same day: the server refuses the repeat and keeps one sign-in
        MainActivity again = launch(MainActivity.class);
        // A fixed wait is used here instead of waitUntil, because the expected outcome is that
        // nothing changes. It gives a repeated sign-in request time to land before the count is
        // checked.
        pause(700);
        idleFor(100);
        assertEquals(1, signs(uid));
        // The refused repeat must not close the main screen.
        assertTrue(!again.isFinishing());
    }
}
