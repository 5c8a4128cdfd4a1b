/*
 * Robolectric tests that drive the fan-works search screen and the original and drawing search
 * screens against the test server's store. Each test seeds tags, works and authors while holding
 * the store's lock, logs in a phone number of its own, and opens search from the main screen. It
 * then types into one search tab and checks the result lists, the last toast, or the extras of the
 * activity that search starts. The helpers build on each other: `author` seeds users, `openSearch`
 * reaches the screen, `search` submits one query, and `twoTagsToPick` runs `search` on the
 * multi-tag tab and waits for its picks.
 */
package com.pelnenex.tag_tree;

import static com.pelnenex.tag_tree.BrowseData.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.SearchActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.MoreTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.fragment.tongren.TongRen_v3Fragment;
import com.pelnenex.tag_tree.ui.widget.BackHidingSettingsEditorSearchBar;
import com.pelnenex.tag_tree.utils.SPUtils;

import org.junit.Test;

import java.util.List;

/** Search tags, authors and works (fan-works search), and its rules. */
public class SearchTest extends AppTest {

    /**
     * Returns the uid of the user with this phone, creating one (country code "86", password
     * "secret") only when the lookup finds none, so a repeated phone yields the same author
     * instead of a second user.
     */
    private static String author(String phone, String name) {
        Store store = server.store();
        // The lookup and the create run under the store's lock, so no other store access can come
        // between them.
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            return (u != null ? u : store.createUser(phone, "86", "secret", name)).uid;
        }
    }

    /** The fan-works search, opened from the Fan-works tab's search bar. */
    private SearchActivity openSearch(String phone) {
        // Registers and logs in first, because the test then finds the searching user by this same
        // phone.
        Accounts.registerAndLogIn(server, phone, "secret");
        SPUtils.putBoolean("sp_guide", false);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llTongRen);
        TongRen_v3Fragment tongren = waitForFragment(main, TongRen_v3Fragment.class);
        // Tapping the Fan-works tab's search row starts the search activity; `nextStarted` takes
        // that intent and `follow` builds the activity from it.
        tap(tongren.getView().findViewById(R.id.rl_parent));
        return follow(nextStarted(main));
    }

    /** The search tabs' words, by position. */
    private static final String[] TABS = {"标签", "作者", "多标签"};

    private static void search(android.app.Activity search, int tab, String text) {
        // The index picks a tab by its text: 0 is tags, 1 is authors, 2 is multi-tag.
        tapText(search.findViewById(R.id.tl_search), TABS[tab]);
        // The input field is not a view of its own id; it is reached through the custom search bar
        // with id `back`.
        EditText input = ((BackHidingSettingsEditorSearchBar) search.findViewById(R.id.back)).getTvText();
        type(input, text);
        // Sends the keyboard's search action to the field, as the search key would, so the query
        // is submitted after it is typed.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Searches the multi-tag tab for text and waits for its two tags to pick; returns their grid. */
    private static RecyclerView twoTagsToPick(SearchActivity search, String text) {
        search(search, 2, text);
        RecyclerView gw = search.findViewById(R.id.gw);
        // Reads the activity's private `moreAdapter` field to see how many tags the multi-tag
        // search offers.
        com.pelnenex.tag_tree.ui.adapter.DataItemAdapter picks = field(search, "moreAdapter");
        // Both checks are needed: the adapter holding two tags, and the grid having at least two
        // laid-out rows, because callers tap rows found by their text.
        waitUntil("the tags to pick", () -> picks.getData().size() == 2 && gw.getChildCount() >= 2);
        return gw;
    }

    /**
     * Seeds two tags whose names both contain the query, under two different parent tags, plus two
     * authors whose names both match the author query.
     */
    @Test
    public void searchFindsTagsAndAuthorsAndFollowsAnAuthor() {
        Store store = server.store();
        String a1 = author("13911000121", "搜索作者甲");
        String a2 = author("13911000122", "搜索作者乙");
        String t1;
        synchronized (store) {
            t1 = tag(store, "搜索标签一", "slash", tagNamed(store, "日本", "slash", null));
            tag(store, "搜索标签二", "slash", tagNamed(store, "欧美", "slash", null));
            work(store, a1, "搜索作品一", "article", "slash", t1);
            work(store, a2, "搜索作品二", "article", "slash", t1);
        }
        SearchActivity search = openSearch("13911000021");
        // Read only after `openSearch`, since the searching user is created when `openSearch`
        // registers.
        String me = server.store().userByPhone("13911000021").uid;

        search(search, 0, "搜索标签");
        RecyclerView rcTag = search.findViewById(R.id.rc_tag);
        // two sections (日本, 欧美), each a header and one tag
        waitUntil("the tags, under 日本 and 欧美", () -> count(rcTag) == 4);
        // a result opens its tag's page from its row
        tapIn(rcTag, R.id.tv, "搜索标签一", R.id.rl_parent);
        Intent tagPage = startedFrom(search, NewTagDetail_v2Activity.class);
        assertEquals(t1, tagPage.getStringExtra("tagNo"));

        search(search, 1, "搜索作者");
        RecyclerView rcUser = search.findViewById(R.id.rc_user);
        // Both authors match the query. At least one row must be laid out before its follow button
        // can be tapped.
        waitUntil("the two authors", () -> count(rcUser) == 2 && rcUser.getChildCount() >= 1);
        tap(rcUser.getChildAt(0).findViewById(R.id.followImageView));
        waitUntil("the follow", () -> "已关注".equals(lastToast()));
        synchronized (store) {
            // Exactly one author-type follow row by the searching user proves the tap sent one
            // follow.
            assertEquals(1, store.follows.find(f -> me.equals(Table.s(f, "uid"))
                    && "author".equals(Table.s(f, "followType"))).size());
        }
    }

    /**
     * Two tags match the query and only the first is picked. Both works carry that tag, so the
     * works page should list two.
     */
    @Test
    public void multiTagSearchOpensTheWorksCarryingTheTag() {
        Store store = server.store();
        String a1 = author("13911000123", "多选作者");
        String t1;
        synchronized (store) {
            t1 = tag(store, "多选标签一", "slash", tagNamed(store, "日本", "slash", null));
            tag(store, "多选标签二", "slash", tagNamed(store, "日本", "slash", null));
            work(store, a1, "多选作品一", "article", "slash", t1);
            work(store, a1, "多选作品二", "article", "slash", t1);
        }
        SearchActivity search = openSearch("13911000022");
        RecyclerView gw = twoTagsToPick(search, "多选标签");
        tap(rowWithText(gw, "多选标签一"));
        click(search, R.id.iv_more);
        click(search, R.id.iv_search);
        Intent next = nextStarted(search);
        assertEquals(MoreTagDetail_v2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(t1, next.getStringExtra("increases"));
        assertEquals(2, ((List<?>) next.getSerializableExtra("list")).size());
        MoreTagDetail_v2Activity detail = follow(next);
        assertEquals("", text(detail, R.id.tv_count)); // nothing sets the count: no number is shown
        com.pelnenex.tag_tree.ui.fragment.tongren.MoreTagDetailFragment works =
                waitForFragment(detail, com.pelnenex.tag_tree.ui.fragment.tongren.MoreTagDetailFragment.class);
        RecyclerView rcData = field(works, "rcData");
        // Two rows: both seeded works carry the included tag.
        waitUntil("the works carrying the tag", () -> count(rcData) == 2);
    }

    /**
     * Twelve works carry the tag, so the first page holds 10 and the remaining 2 must come from a
     * second, load-more request.
     */
    @Test
    public void multiTagSearchWorksPageOnPastTheFirstTen() {
        Store store = server.store();
        String a1 = author("13911000127", "翻页作者");
        synchronized (store) {
            String t1 = tag(store, "翻页标签一", "slash", tagNamed(store, "日本", "slash", null));
            tag(store, "翻页标签二", "slash", tagNamed(store, "日本", "slash", null));
            for (int i = 1; i <= 12; i++) {
                work(store, a1, "翻页作品" + i, "article", "slash", t1);
            }
        }
        SearchActivity search = openSearch("13911000027");
        RecyclerView gw = twoTagsToPick(search, "翻页标签");
        tap(rowWithText(gw, "翻页标签一"));
        click(search, R.id.iv_more);
        click(search, R.id.iv_search);
        MoreTagDetail_v2Activity detail = follow(nextStarted(search));
        com.pelnenex.tag_tree.ui.fragment.tongren.MoreTagDetailFragment works =
                waitForFragment(detail, com.pelnenex.tag_tree.ui.fragment.tongren.MoreTagDetailFragment.class);
        me.jingbin.library.ByRecyclerView rcData = field(works, "rcData");
        // Counts through the origin adapter, so the check is the number of works loaded, here 10
        // of the 12.
        waitUntil("the first page", () -> rcData.getOriginAdapter().getItemCount() == 10);
        // The list is laid out before the idle-scroll call, so that call acts on rows that exist.
        laidOut(rcData);
        rcData.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the list comes to rest at its end
        // Each poll idles for 100 ms before it counts, so the second page, 12 in all, can arrive
        // after the list's load-more delay.
        waitUntil("all twelve works", () -> {
            idleFor(100); // past the list's load-more delay
            return rcData.getOriginAdapter().getItemCount() == 12;
        });
    }

    /**
     * Checks three rules in order. A multi-tag search with nothing included is refused, an unknown
     * work code is reported, and a known work number opens that work.
     */
    @Test
    public void searchRulesNeedAnIncludedTagAndAKnownWorkCode() {
        Store store = server.store();
        String worksNo;
        synchronized (store) {
            worksNo = work(store, author("13911000124", "编号作者"), "按编号找到的作品", "article", "slash",
                    tagNamed(store, "日本", "slash", null));
        }
        SearchActivity search = openSearch("13911000023");
        // An empty query on tab 2 only switches to the multi-tag tab, so nothing is picked or
        // included when search is pressed.
        search(search, 2, "");
        click(search, R.id.iv_search);
        assertEquals("请选择包含条件再开始搜索", lastToast());

        // On the tag tab, a query shaped like a work code is looked up as a work. This code
        // matches none of the seeded works.
        search(search, 0, "FT999999");
        waitUntil("the unknown work code", () -> "作品不存在".equals(lastToast()));

        // a published work's number opens the work
        search(search, 0, worksNo);
        Intent next = startedFrom(search, com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity.class);
        assertEquals(worksNo, next.getStringExtra("worksNo"));
        android.app.Activity detail = follow(next);
        waitUntil("the work found by its number", () -> "按编号找到的作品".equals(text(detail, R.id.tv_title)));
    }

    /**
     * Seeds one original tag and one drawing tag whose names share the query, so each region's
     * search must leave out the other region's tag.
     */
    @Test
    public void originalAndDrawingSearchesFindTheirOwnRegionsTags() {
        Store store = server.store();
        String drawTag;
        synchronized (store) {
            tag(store, "分区搜索原创", "original", null);
            drawTag = tag(store, "分区搜索绘画", "draw", tagNamed(store, "漫画", "draw", null));
        }
        Accounts.registerAndLogIn(server, "13911000024", "secret");
        SPUtils.putBoolean("sp_guide", false);
        MainActivity main = launch(MainActivity.class);
        // Choosing the original region before the search button makes the search open the original
        // search screen, checked by its simple class name.
        click(main, R.id.llYuanChuang);
        click(main, R.id.llSearch);
        android.app.Activity original = follow(nextStarted(main));
        assertEquals("OriginalSearchActivity", original.getClass().getSimpleName());
        search(original, 0, "分区搜索");
        RecyclerView rcTag = original.findViewById(R.id.rc_tag);
        // A count of 2 is one section header and the one original tag; the drawing tag would make
        // it 4.
        waitUntil("the original tag only", () -> count(rcTag) == 2);

        // Stays on the same main screen and switches to the drawing region before searching again.
        click(main, R.id.ll_draw);
        pastTapGuard(); // the search bar drops a second tap within 1 s
        click(main, R.id.llSearch);
        android.app.Activity drawing = follow(nextStarted(main));
        assertEquals("DrawSearchActivity", drawing.getClass().getSimpleName());
        search(drawing, 0, "分区搜索");
        RecyclerView rcDrawTag = drawing.findViewById(R.id.rc_tag);
        waitUntil("the drawing tag only", () -> count(rcDrawTag) == 2);
        tapIn(rcDrawTag, R.id.tv, "分区搜索绘画", R.id.rl_parent);
        // Tapping the drawing tag's row starts the drawing tag page with that tag's number.
        assertEquals(drawTag, startedFrom(drawing, DrawTagDetail_v2Activity.class).getStringExtra("tagNo"));
    }

    /** A second drawing search shows only the tags of the text searched last. */
    @Test
    public void drawingSearchShowsOnlyTheLastTextsTags() {
        Store store = server.store();
        synchronized (store) {
            String manhua = tagNamed(store, "漫画", "draw", null);
            tag(store, "再搜绘画之春", "draw", manhua);
            tag(store, "再搜绘画之夏", "draw", manhua);
        }
        Accounts.registerAndLogIn(server, "13911003701", "secret");
        SPUtils.putBoolean("sp_guide", false);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llYuanChuang);
        click(main, R.id.ll_draw);
        click(main, R.id.llSearch);
        android.app.Activity drawing = follow(nextStarted(main));
        RecyclerView rcTag = drawing.findViewById(R.id.rc_tag);
        search(drawing, 0, "再搜绘画之春");
        waitUntil("the first text's tag", () -> rowWithText(rcTag, "再搜绘画之春") != null);
        // Starts counting requests only after the first search shows its tag, so the next wait
        // also needs the second search's answers.
        countRequests();
        search(drawing, 0, "再搜绘画之夏");
        waitUntil("the second text's tag", () -> requestsAnswered() && rowWithText(rcTag, "再搜绘画之夏") != null);
        // Only the second query's tag is listed; a row left over from the first search would add a
        // second name.
        assertEquals(List.of("再搜绘画之夏"), texts(rcTag, R.id.tv));
    }

    /**
     * One work carries both tags, and both tags are picked before they are included together.
     */
    @Test
    public void multiTagSearchIncludesEveryPickedTag() {
        Store store = server.store();
        String t1;
        String t2;
        synchronized (store) {
            t1 = tag(store, "两选标签一", "slash", tagNamed(store, "日本", "slash", null));
            t2 = tag(store, "两选标签二", "slash", tagNamed(store, "日本", "slash", null));
            work(store, author("13911000125", "两选作者"), "两选作品", "article", "slash", t1, t2);
        }
        SearchActivity search = openSearch("13911000025");
        RecyclerView gw = twoTagsToPick(search, "两选标签");
        // both tags picked, then included at once
        tap(rowWithText(gw, "两选标签一"));
        tap(rowWithText(gw, "两选标签二"));
        click(search, R.id.iv_more);
        click(search, R.id.iv_search);
        // The included tags arrive as one comma-joined string of tag numbers; splitting it yields
        // two entries, one for each pick.
        List<String> included = java.util.Arrays.asList(nextStarted(search).getStringExtra("increases").split(","));
        assertEquals(2, included.size());
        assertEquals(true, included.contains(t1) && included.contains(t2));
    }

    /**
     * Includes the first tag and excludes the second, then checks that the exclusion is sent. It
     * then clears, includes the first tag alone, and checks that no exclusion is sent.
     */
    @Test
    public void aClearedExclusionIsNotSentAgain() {
        Store store = server.store();
        String t1;
        synchronized (store) {
            t1 = tag(store, "排除标签一", "slash", tagNamed(store, "日本", "slash", null));
            tag(store, "排除标签二", "slash", tagNamed(store, "日本", "slash", null));
            work(store, author("13911000126", "排除作者"), "排除作品", "article", "slash", t1);
        }
        SearchActivity search = openSearch("13911000026");
        RecyclerView gw = twoTagsToPick(search, "排除标签");
        tap(rowWithText(gw, "排除标签一"));
        click(search, R.id.iv_more);
        // The second tag is picked and then excluded with `iv_less`, while the first stays
        // included through the earlier `iv_more`.
        tap(rowWithText(gw, "排除标签二"));
        click(search, R.id.iv_less);
        click(search, R.id.iv_search);
        assertEquals(true, nextStarted(search).getStringExtra("decreases") != null);

        // 清空 drops both conditions; a search with the included tag alone excludes nothing
        click(search, R.id.tv_clear);
        // Confirms the clear dialog with its positive button; without the confirmation the
        // conditions would not be dropped.
        tap(((android.app.AlertDialog) latestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        pastTapGuard(); // the buttons drop a second tap within 1 s
        tap(rowWithText(gw, "排除标签一"));
        click(search, R.id.iv_more);
        click(search, R.id.iv_search);
        Intent next = nextStarted(search);
        assertEquals(t1, next.getStringExtra("increases"));
        // A `null` extra shows that the exclusion cleared by the dialog is not carried into the
        // new search.
        assertEquals(null, next.getStringExtra("decreases"));
    }
}
