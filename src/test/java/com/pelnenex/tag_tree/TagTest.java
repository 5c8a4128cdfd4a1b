/*
 * Robolectric tests of tag pages: the fan-works tag page, the drawing tag page and the original
 * tag page. Each test seeds a tag and its works while holding the store's lock, then opens the
 * page directly with the tag number as an extra, using `openTag` or an `Intent` of its own. It
 * reads private list fields to wait for works, and presses follow, share, hide and the 最新/最热 range
 * controls. Results are checked in the toast and in the store's follows and hidden tables, which
 * `rows` counts per user. Several tests call `countRequests` so that `requestsAnswered` waits for
 * the loads that follow the call.
 */
package com.pelnenex.tag_tree;

import static com.pelnenex.tag_tree.BrowseData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.PopularCreators_v2Activity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.detail.OriginalSingleTagDetailsActivity;
import com.pelnenex.tag_tree.ui.fragment.tongren.Hot_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.Newest_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawNewestFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.OriginalNewestFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A tag's page (text and drawing tags): its works, follow, creators, hide. */
public class TagTest extends AppTest {

    /**
     * Returns the uid for this phone, creating the user only when none exists. The name is 作者 plus
     * the phone's last four digits: "13911000111".substring(7) gives "0111".
     */
    private static String author(String phone) {
        Store store = server.store();
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            return (u != null ? u : store.createUser(phone, "86", "secret", "作者" + phone.substring(7))).uid;
        }
    }

    /**
     * Builds the page straight from an intent carrying `tagNo` and runs it through `setup()`, so
     * no other screen is involved in opening it.
     */
    private static <T extends android.app.Activity> T openTag(Class<T> type, String tagNo) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        intent.putExtra("tagNo", tagNo);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Counts one user's rows whose `field` equals `value`. "follows" uses the store's follows
     * table, and any other name opens that table keyed by "hiddenId".
     */
    private static int rows(String table, String uid, String field, String value) {
        Store store = server.store();
        synchronized (store) {
            Table t = "follows".equals(table) ? store.follows : store.table(table, "hiddenId");
            return t.find(r -> uid.equals(Table.s(r, "uid")) && value.equals(Table.s(r, field))).size();
        }
    }

    /**
     * Two authors each post one work under the tag. The test then checks the works count, both
     * lists, a refresh, a follow, the creators list, a share, and a hide.
     */
    @Test
    public void tagPageListsWorksFollowsShowsCreatorsAndHides() {
        String me = Accounts.registerAndLogIn(server, "13911000011", "secret");
        String a1 = author("13911000111");
        String a2 = author("13911000112");
        Store store = server.store();
        String tagNo;
        synchronized (store) {
            tagNo = tag(store, "标签页测试", "slash", tagNamed(store, "日本", "slash", null));
            work(store, a1, "标签作品一", "article", "slash", tagNo);
            work(store, a2, "标签作品二", "article", "slash", tagNo);
        }
        NewTagDetail_v2Activity page = openTag(NewTagDetail_v2Activity.class, tagNo);
        TextView name = page.findViewById(R.id.tv_tagName);
        waitUntil("the tag's name", () -> "标签页测试".equals(name.getText().toString()));
        // The count is checked only after the name has appeared, because the name shows the page's
        // data has loaded.
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_works_count)).getText().toString());
        Newest_v2Fragment newest = waitForFragment(page, Newest_v2Fragment.class);
        RecyclerView rcNewest = field(newest, "rcNewest");
        waitUntil("the newest works", () -> count(rcNewest) == 2);
        Hot_v2Fragment hot = waitForFragment(page, Hot_v2Fragment.class);
        RecyclerView rcHot = field(hot, "rcHotRecent");
        waitUntil("the hot works", () -> count(rcHot) == 2);
        // on 最新, pulling the works down refreshes them
        synchronized (store) {
            // Added after both lists show two works, so only the pull-to-refresh below can bring
            // the count to 3.
            work(store, a1, "标签作品三", "article", "slash", tagNo);
        }
        click(page, R.id.drbNewest);
        pullDown(rcNewest);
        waitUntil("the refreshed works", () -> count(rcNewest) == 3);

        click(page, R.id.iv_follow);
        waitUntil("the follow", () -> "已订阅".equals(lastToast()));
        assertEquals(1, rows("follows", me, "tagNo", tagNo));

        click(page, R.id.ll_creator);
        PopularCreators_v2Activity creators = follow(nextStarted(page));
        RecyclerView list = creators.findViewById(R.id.lrvCreator);
        waitUntil("the creators", () -> count(list) >= 2 && list.getChildCount() >= 2);
        // Follows the last laid-out creator; the check that follows counts one author-type follow
        // row for this user.
        tap(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.followImageView));
        waitUntil("the author follow", () -> "已关注".equals(lastToast()));
        assertEquals(1, rows("follows", me, "followType", "author"));

        // share: the server counts it, the dialog copies the tag's link
        click(page, R.id.iv_collect);
        tap(waitForDialog(R.id.llLink).findViewById(R.id.llLink));
        waitUntil("the copied link", () -> "链接已复制到剪贴板".equals(lastToast()));
        synchronized (store) {
            // The share tap alone raises the tag's share count on the server from nothing to "1".
            assertEquals("1", Table.s(store.tags.get(tagNo), "shareCount"));
        }

        click(page, R.id.iv_more);
        tap(latestDialog().findViewById(R.id.tv_ok));
        waitUntil("the hide", () -> "隐藏成功".equals(lastToast()));
        // Idles 600 ms after the hide toast before checking that the page is finishing.
        idleFor(600);
        assertTrue(page.isFinishing());
        assertEquals(1, rows("hidden", me, "tagNo", tagNo));
        // hiding a tag drops its follow
        assertEquals(0, rows("follows", me, "tagNo", tagNo));

        NewTagDetail_v2Activity again = openTag(NewTagDetail_v2Activity.class, tagNo);
        // Reopening the now hidden tag shows the hidden-tag notice instead of the page.
        waitUntil("the hidden tag's notice", () -> "您已屏蔽该tag".equals(lastToast()));
    }

    /** On 最热 with 插图 chosen, going back from 全年 to 最近 shows each drawing once, the new one among them. */
    @Test
    public void hotDrawingsShowOnceAfterSwitchingRange() {
        Accounts.registerAndLogIn(server, "13911000014", "secret");
        String a1 = author("13911000114");
        // Counting starts before the page opens, so every wait on `requestsAnswered` below
        // includes the page's own first loads.
        countRequests();
        Store store = server.store();
        String tagNo;
        synchronized (store) {
            tagNo = tag(store, "插图标签页", "slash", tagNamed(store, "日本", "slash", null));
            work(store, a1, "插图作品一", "img", "slash", tagNo);
            work(store, a1, "插图作品二", "img", "slash", tagNo);
        }
        NewTagDetail_v2Activity page = openTag(NewTagDetail_v2Activity.class, tagNo);
        waitUntil("the tag's name", () -> "插图标签页".equals(((TextView) page.findViewById(R.id.tv_tagName)).getText().toString()));
        Hot_v2Fragment hot = waitForFragment(page, Hot_v2Fragment.class);
        RecyclerView recent = field(hot, "rcRecentImg");
        RecyclerView year = field(hot, "rcYearImg");
        waitUntil("the hot works", () -> requestsAnswered() && count(recent) == 2);
        click(page, R.id.drbHot);
        // The more button opens a popup window, and its `ll_img` entry chooses 插图.
        click(page, R.id.iv_doSomething);
        tap(org.robolectric.Shadows.shadowOf(BaseApplication.getInstance()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.ll_img));
        waitUntil("the recent drawings", () -> requestsAnswered() && count(recent) >= 2);

        synchronized (store) {
            // The third drawing is added only after the recent list shows the first two. It must
            // therefore appear in the year's list, making 3, and in the recent list when shown
            // again.
            work(store, a1, "插图作品三", "img", "slash", tagNo);
        }
        click(page, R.id.llYearly);
        waitUntil("the year's drawings", () -> requestsAnswered() && count(year) == 3);
        click(page, R.id.llRecent);
        waitUntil("the recent drawings again", () -> requestsAnswered() && count(recent) >= 3);
        pause(500); // each drawing's size comes in its own request
        idleFor(100);
        // Exactly 3 after the extra wait and idle: a drawing listed twice would push the count
        // above 3.
        assertEquals(3, count(recent));
    }

    @Test
    public void hotRangeTapListsEachWorkOnce() {
        // Tapping 全年 on 最热 must fill the year list from a single load, one row per work.
        Accounts.registerAndLogIn(server, "13911000014", "secret");
        String a1 = author("13911000114");
        Store store = server.store();
        String tagNo;
        synchronized (store) {
            tagNo = tag(store, "热门范围标签", "slash", tagNamed(store, "日本", "slash", null));
            work(store, a1, "范围作品一", "article", "slash", tagNo);
            work(store, a1, "范围作品二", "article", "slash", tagNo);
        }
        NewTagDetail_v2Activity page = openTag(NewTagDetail_v2Activity.class, tagNo);
        Hot_v2Fragment hot = waitForFragment(page, Hot_v2Fragment.class);
        RecyclerView rcYear = field(hot, "rcHotYear");
        click(page, R.id.drbHot);
        // 年度 loads the year's hot works once: two works, two rows
        countRequests();
        click(page, R.id.llYearly);
        waitUntil("the year's works", () -> count(rcYear) > 0 && requestsAnswered());
        assertEquals(2, count(rcYear));
    }

    /** On 最热, 全年 taken before 最近 answers shows the year's works alone. */
    @Test
    public void hotYearTakenBeforeTheWeekAnswers() {
        Accounts.registerAndLogIn(server, "13911000016", "secret");
        String a1 = author("13911000116");
        Store store = server.store();
        String tagNo;
        synchronized (store) {
            tagNo = tag(store, "年榜标签页", "slash", tagNamed(store, "日本", "slash", null));
            work(store, a1, "本周的作品", "article", "slash", tagNo);
            String old = work(store, a1, "上月的作品", "article", "slash", tagNo);
            // Moves the second work's creation back 30 days, that is 30 × 24 × 3600 × 1000 =
            // 2,592,000,000 ms. The `L` keeps the product a long, since it is beyond the int
            // maximum of 2,147,483,647.
            store.works.get(old).addProperty("createTime", System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        }
        countRequests();
        NewTagDetail_v2Activity page;
        synchronized (store) { // the server answers nothing until 全年 is taken
            // With the lock held, the page opens and both taps land before any request is
            // answered.
            page = openTag(NewTagDetail_v2Activity.class, tagNo);
            click(page, R.id.drbHot);
            click(page, R.id.llYearly);
        }
        RecyclerView year = field(waitForFragment(page, Hot_v2Fragment.class), "rcHotYear");
        waitUntil("the year's works", () -> requestsAnswered() && count(year) >= 2);
        idleFor(100);
        // Two rows after idling: the year holds this week's and last month's works, and the
        // earlier recent answer must add none.
        assertEquals(2, count(year));
    }

    @Test
    public void drawingTagPageListsDrawingsAndFollows() {
        String me = Accounts.registerAndLogIn(server, "13911000012", "secret");
        String a1 = author("13911000113");
        Store store = server.store();
        String tagNo;
        synchronized (store) {
            tagNo = tag(store, "绘画标签页", "draw", tagNamed(store, "漫画", "draw", null));
            // Drawing works under a drawing tag whose parent is found or created by name in the
            // drawing region.
            work(store, a1, "绘画标签作品一", "img", "draw", tagNo);
            work(store, a1, "绘画标签作品二", "img", "draw", tagNo);
        }
        DrawTagDetail_v2Activity page = openTag(DrawTagDetail_v2Activity.class, tagNo);
        TextView name = page.findViewById(R.id.tv_tagName);
        waitUntil("the tag's name", () -> "绘画标签页".equals(name.getText().toString()));
        DrawNewestFragment newest = waitForFragment(page, DrawNewestFragment.class);
        RecyclerView rc = field(newest, "rcLayout");
        waitUntil("the newest drawings", () -> count(rc) == 2);
        click(page, R.id.iv_follow);
        waitUntil("the follow", () -> "已订阅".equals(lastToast()));
        assertEquals(1, rows("follows", me, "tagNo", tagNo));
    }

    /** A page of a drawing tag's newest drawings that fails to load (no network) loads once the network is back. */
    @Test
    public void drawingTagPageLoadsOnAfterAFailedPage() throws Exception {
        Accounts.registerAndLogIn(server, "13911000014", "secret");
        String a1 = author("13911000114");
        Store store = server.store();
        String tagNo;
        synchronized (store) {
            tagNo = tag(store, "绘画翻页标签", "draw", tagNamed(store, "漫画", "draw", null));
            // Twelve drawings: a first page of 10 leaves 2 for the page that first fails and is
            // then retried.
            for (int i = 1; i <= 12; i++) {
                work(store, a1, "绘画翻页作品" + i, "img", "draw", tagNo);
            }
        }
        DrawTagDetail_v2Activity page = openTag(DrawTagDetail_v2Activity.class, tagNo);
        DrawNewestFragment newest = waitForFragment(page, DrawNewestFragment.class);
        me.jingbin.library.ByRecyclerView rc = field(newest, "rcLayout");
        waitUntil("the first page", () -> count(rc) == 10);

        // Scrolls past a page load that fails without network, then lets loading go on once the
        // network is back, so the remaining 2 drawings must still arrive.
        scrollOnPastAFailedPage(rc);
        waitUntil("the second page", () -> count(rc) == 12);
    }

    /** After the screen is recreated (the phone turned), pulling an original tag's page down reloads its newest works. */
    @Test
    public void originalTagPageRefreshesAfterTheScreenIsRecreated() {
        Accounts.registerAndLogIn(server, "13911000015", "secret");
        String a1 = author("13911000115");
        Store store = server.store();
        String tagNo;
        synchronized (store) {
            tagNo = tag(store, "原创标签页", "original", tagNamed(store, "言情", "original", null));
            work(store, a1, "原创标签作品一", "article", "original", tagNo);
            work(store, a1, "原创标签作品二", "article", "original", tagNo);
        }
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OriginalSingleTagDetailsActivity.class);
        intent.putExtra("tagNo", tagNo);
        // Keeps the activity controller, not just the activity, so the screen can be recreated
        // below.
        org.robolectric.android.controller.ActivityController<OriginalSingleTagDetailsActivity> screen =
                Robolectric.buildActivity(OriginalSingleTagDetailsActivity.class, intent).setup();
        // Waits for the list of the fragment hosted by the first activity, before the screen is
        // recreated.
        RecyclerView before = field(waitForFragment(screen.get(), OriginalNewestFragment.class), "lrvNewest");
        waitUntil("the newest works", () -> count(before) == 2);

        screen.recreate();
        OriginalSingleTagDetailsActivity page = screen.get();
        // The list is read again from the new activity's fragment, because `recreate()` replaces
        // the activity and its fragments. Pulling the old list would test a destroyed view.
        RecyclerView list = field(waitForFragment(page, OriginalNewestFragment.class), "lrvNewest");
        waitUntil("the newest works again", () -> count(list) == 2);
        synchronized (store) {
            // Added after the recreated list shows two works, so the pull-down below must reload
            // to reach 3.
            work(store, a1, "原创标签作品三", "article", "original", tagNo);
        }
        pullDown(list);
        waitUntil("the refreshed works", () -> count(list) == 3);
    }

    @Test
    public void followTogglesAndHiddenTagsLeaveTheLists() {
        String me = Accounts.registerAndLogIn(server, "13911000013", "secret");
        Store store = server.store();
        String shown;
        String hidden;
        synchronized (store) {
            String japan = tagNamed(store, "日本", "slash", null);
            shown = tag(store, "规则标签显示", "slash", japan);
            hidden = tag(store, "规则标签隐藏", "slash", japan);
            // Inserts a tag-type hidden row for this user straight into the store, so the tag is
            // hidden before any screen opens.
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            row.addProperty("uid", me);
            row.addProperty("hideType", "tag");
            row.addProperty("tagNo", hidden);
            // `authorId` is filled as an empty string, because the row hides a tag and names no
            // author.
            row.addProperty("authorId", "");
            store.table("hidden", "hiddenId").insert(row);
        }
        // follow, then a second tap unfollows: the row is gone
        NewTagDetail_v2Activity page = openTag(NewTagDetail_v2Activity.class, shown);
        waitUntil("the tag", () -> "规则标签显示".equals(((TextView) page.findViewById(R.id.tv_tagName)).getText().toString()));
        click(page, R.id.iv_follow);
        waitUntil("the follow", () -> "已订阅".equals(lastToast()));
        assertEquals(1, rows("follows", me, "tagNo", shown));
        pastTapGuard(); // OnViewClickListener drops a second tap within 1 s
        click(page, R.id.iv_follow);
        waitUntil("the unfollow", () -> "已取消订阅".equals(lastToast()));
        assertEquals(0, rows("follows", me, "tagNo", shown));

        // the hidden tag is left out of the fan-works search
        com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity search = launch(com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity.class);
        // Submits the query the same way the search helper in the search tests does: type into the
        // field inside the search bar, then send the keyboard's search action.
        android.widget.EditText input = ((com.pelnenex.tag_tree.ui.widget.BackHidingSettingsEditorSearchBar) search.findViewById(R.id.back)).getTvText();
        type(input, "规则标签");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rcTag = search.findViewById(R.id.rc_tag);
        waitUntil("the search result", () -> count(rcTag) == 2); // one section: its header and the shown tag
    }
}
