/*
 * Checks the Mine tab of MainActivity against seeded server data. The first test writes works,
 * follows, messages and profile fields for one user, opens the tab, and compares its counts, red
 * dots and badges with that data. It then checks that each shortcut starts its screen. Next it
 * changes the server data and posts an RxRedCountEvent, after which the tab must show the new
 * values. The second test un-hides a tag and a user from the hidden-list screen; insert and
 * someone write to the Store under its lock.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxRedCountEvent;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.HiddenManagerActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.ShowRoomActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerRulesActivity;
import com.pelnenex.tag_tree.ui.activity.mine.member.MemberActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.BrowseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HelpActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeMessage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyFollowActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyInterestActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.List;


/** The Mine tab shows the counts, badges and dots the server holds, and its shortcuts open their screens. */
public class MineTabTest extends AppTest {

    @Before
    public void countIoTasks() {
        // Runs before each test, so the requestsAnswered checks made later count only the requests
        // sent from here on.
        countRequests();
    }

    /**
     * fields alternate name and value: ("authorId", uid, "worksTitle", "雨夜") gives a row with
     * those two properties. An odd count reads past the end and throws
     * ArrayIndexOutOfBoundsException. The inserted row's id is returned.
     */
    private static String insert(Table table, String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        synchronized (server.store()) {
            return table.insert(row);
        }
    }

    private static Store.User someone(String phone) {
        synchronized (server.store()) {
            Store.User user = server.store().userByPhone(phone);
            // New users are named from the phone's tail: "13917000042".substring(7) is "0042",
            // giving 读者0042. A second call with that phone returns the same user.
            return user != null ? user : server.store().createUser(phone, "86", "secret17", "读者" + phone.substring(7));
        }
    }

    private static MainActivity mineTab() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llMine);
        return main;
    }

    @Test
    public void countsBadgesShortcutsAndTheirRefresh() {
        String uid = Accounts.registerAndLogIn(server, "13917000041", "secret17");
        Store store = server.store();
        // Only published works count: two published rows and one unpublished one make the work
        // count read 2.
        insert(store.works, "authorId", uid, "worksTitle", "雨夜", "published", "yes", "worksState", "pass");
        insert(store.works, "authorId", uid, "worksTitle", "晴天", "published", "yes", "worksState", "pass");
        insert(store.works, "authorId", uid, "worksTitle", "未完的稿", "published", "no", "worksState", "waitting");
        // Rows with authorId uid are fans, two of them, so tvFollowCount reads 2. The row with uid
        // as follower is the single account followed, so tvMyFollowCount reads 1. fan1 keeps an id
        // for removal later.
        String fan1 = insert(store.follows, "uid", someone("13917000042").uid, "followType", "author", "authorId", uid);
        insert(store.follows, "uid", someone("13917000043").uid, "followType", "author", "authorId", uid);
        insert(store.follows, "uid", uid, "followType", "author", "authorId", someone("13917000042").uid);
        // Two unread messages, a like and a letter, are what should light both red dots.
        insert(store.messages, "uid", uid, "fromUserId", someone("13917000042").uid, "msgType", "like", "isRead", "no");
        insert(store.messages, "uid", uid, "fromUserId", someone("13917000043").uid, "msgType", "letter", "isRead", "no");
        synchronized (store) {
            store.user(uid).profile.addProperty("bottleCapNum", 5);
        }

        MainActivity main = mineTab();
        // the tab loads several times as it opens: all of those answers land before the server's data changes
        waitUntil("the counts", () -> "2".equals(text(main, R.id.tvWorkCount)) && requestsAnswered());
        assertEquals("UID：" + uid, text(main, R.id.tvUId));
        assertEquals("用户0041", text(main, R.id.tvUsername));
        assertEquals("2", text(main, R.id.tvFollowCount));
        assertEquals("1", text(main, R.id.tvMyFollowCount));
        assertEquals("5", text(main, R.id.tvCapCount));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_red1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_red2).getVisibility());
        // The account is neither a member nor past the quiz yet, so the member icon is gone and
        // the quiz entry shows.
        assertEquals(View.GONE, main.findViewById(R.id.ivIsVip).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_answer).getVisibility());

        // shortcuts and screens are parallel arrays: the i-th click must start the i-th class, so
        // both must keep the same order and length.
        int[] shortcuts = {R.id.ll_hy, R.id.ll_room, R.id.ll_answer, R.id.ll_help2, R.id.ll_home_page, R.id.ll_follow,
                R.id.ll_myfollow, R.id.ll_letter, R.id.ll_history, R.id.ll_hide};
        Class<?>[] screens = {MemberActivity.class, ShowRoomActivity.class, AnswerRulesActivity.class, HelpActivity.class,
                HomePage_v2Activity.class, MyFollowActivity.class, MyInterestActivity.class, HomeMessage_v2Activity.class,
                BrowseActivity.class, HiddenManagerActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            click(main, shortcuts[i]);
            // Each click's intent is read right after the click, so a wrong shortcut fails at its
            // own index.
            Intent next = nextStarted(main);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }

        // a fan leaves, the messages are read, the quiz is passed and a membership set on the server
        synchronized (store) {
            // Removing one of the two fan rows moves the fan count from 2 to 1, which is what
            // marks the refreshed answer.
            store.follows.remove(fan1);
            for (JsonObject m : store.messages.find(m -> uid.equals(Table.s(m, "uid")))) {
                m.addProperty("isRead", "yes");
            }
            store.user(uid).isAnswer = "yes";
            store.user(uid).isVip = "yes";
            // The colour string is ARGB. Color.parseColor turns "#FF112233" into the int that the
            // username's text colour must equal.
            store.user(uid).profile.addProperty("nameColour", "#FF112233");
        }
        // The event makes the tab load again. The follow count is awaited first, and the other
        // views are checked once it has changed.
        RxBus.getInstance().post(new RxRedCountEvent());
        waitUntil("the new counts", () -> "1".equals(text(main, R.id.tvFollowCount)));
        assertEquals(View.GONE, main.findViewById(R.id.tv_red1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_red2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_answer).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ivIsVip).getVisibility());
        assertEquals(Color.parseColor("#FF112233"), ((TextView) main.findViewById(R.id.tvUsername)).getCurrentTextColor());
    }

    /** 屏蔽管理 from the tab: un-hiding the last hidden tag, or the last hidden user, empties that list. */
    @Test
    public void unHidingTheLastOneEmptiesTheHiddenList() {
        String uid = Accounts.registerAndLogIn(server, "13917000045", "secret17");
        // The hidden rows come from PeopleTest's helpers, so they have the shape the hidden-list
        // screen reads.
        PeopleTest.hides(uid, "tag", PeopleTest.tagNo("国产"));
        PeopleTest.hides(uid, "author", someone("13917000046").uid);
        MainActivity main = mineTab();
        click(main, R.id.ll_hide);
        HiddenManagerActivity hidden = follow(nextStarted(main));
        RecyclerView tags = hidden.findViewById(R.id.rc_hide);
        waitUntil("the hidden tag", () -> texts(tags, R.id.tv_name).equals(List.of("国产")));
        // tapIn finds the row whose tv_name reads 国产 and taps that row's tv_hide.
        tapIn(tags, R.id.tv_name, "国产", R.id.tv_hide);
        // With its last row gone, the tags page shows its no-data view.
        waitUntil("no hidden tag", () -> hidden.findViewById(R.id.ll_parent1_nodata).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), texts(tags, R.id.tv_name));

        tap(((TabLayout) hidden.findViewById(R.id.tl_layout)).getTabAt(1).view);
        RecyclerView users = hidden.findViewById(R.id.rc_hide_user);
        // The expected name is someone's default: 读者 plus the phone's last four digits, 0046.
        waitUntil("the hidden user", () -> texts(users, R.id.tv_name).equals(List.of("读者0046")));
        tapIn(users, R.id.tv_name, "读者0046", R.id.tv_hide);
        waitUntil("no hidden user", () -> hidden.findViewById(R.id.ll_parent2_nodata).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), texts(users, R.id.tv_name));
    }
}
