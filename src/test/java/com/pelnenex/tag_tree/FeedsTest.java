/*
 * Robolectric UI checks of the main feeds and their tag trees, all driven against the shared stub
 * server. Most cases seed the server's Store while holding its monitor, log a user in and launch
 * MainActivity. They then switch tab, poll with waitUntil until lists fill from the server's
 * answers, and tap through to the next screen. Results are checked through the intent extras that
 * were started, through private views read by reflection with field, or through rows written back
 * into the Store. Seeding comes before the launch because the screens request their data as they
 * open.
 */
package com.pelnenex.tag_tree;

import static com.pelnenex.tag_tree.BrowseData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.splash.SelectInterestActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.tagtree.TagTreeActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.DrawTagTreeActivity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoDrawingFragment;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoNovelFragment;
import com.pelnenex.tag_tree.ui.fragment.tongren.NewParentTongRen_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewDrawing_v4Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewNovel_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestCap_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestComment_v2Fragment;
import com.pelnenex.tag_tree.utils.SPUtils;

import org.junit.Test;

/** The Daily, Original, Drawing and Fan-works feeds with their tag trees. */
public class FeedsTest extends AppTest {

    private MainActivity openMain(String phone) {
        Accounts.registerAndLogIn(server, phone, "secret");
        SPUtils.putBoolean("sp_guide", false);
        return launch(MainActivity.class);
    }

    /**
     * The phone must already be registered; author() treats a null from userByPhone as possible,
     * and here it would throw.
     */
    private static String uidOf(String phone) {
        return server.store().userByPhone(phone).uid;
    }

    /** A second author, not logged in. */
    private static String author(String phone) {
        // The lookup and the create run under the store's lock, so they cannot interleave with the
        // server's own access. Reusing an existing user makes repeated calls return the same uid.
        // For phone 13911000103, substring(7) is "0103", so the name becomes 作者0103. A phone
        // shorter than eight characters would throw here.
        Store store = server.store();
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            return (u != null ? u : store.createUser(phone, "86", "secret", "作者" + phone.substring(7))).uid;
        }
    }

    /**
     * Inserts one row into the caps table, keyed by capId, meaning the user capped the work once.
     * These rows are what the capped lists read back.
     */
    private static void cap(Store store, String uid, String worksNo) {
        JsonObject c = new JsonObject();
        c.addProperty("uid", uid);
        c.addProperty("worksNo", worksNo);
        c.addProperty("capNum", 1);
        store.table("caps", "capId").insert(c);
    }

    /**
     * Adds a comment of type evaluate. The empty parentId makes it a top-level comment, and such
     * rows fill the evaluated lists.
     */
    private static void evaluate(Store store, String uid, String worksNo, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("worksNo", worksNo);
        c.addProperty("userId", uid);
        c.addProperty("commentType", "evaluate");
        c.addProperty("comment", text);
        c.addProperty("parentId", "");
        store.comments.insert(c);
    }

    @Test
    public void dailyFeedListsFollowedTagsNovelsAndDrawings() {
        // registerAndLogIn returns the new user's uid, which becomes the follower and the author
        // below.
        String uid = Accounts.registerAndLogIn(server, "13911000002", "secret");
        Store store = server.store();
        String tagA;
        String tagB;
        // Holds the numbers of the two novels the banners point at. The drawings are not linked to
        // any banner.
        java.util.List<String> linked = new java.util.ArrayList<>();
        synchronized (store) {
            // The tag is made under the first-level tag that tagNamed returns for that name and
            // region. tag returns the new tag's number.
            tagA = tag(store, "日报标签甲", "slash", tagNamed(store, "日本", "slash", null));
            tagB = tag(store, "日报标签乙", "draw", tagNamed(store, "漫画", "draw", null));
            // Following exactly these two tags is what lets the wait below expect two rows in
            // rc_tag.
            followTag(store, uid, tagA);
            followTag(store, uid, tagB);
            linked.add(work(store, uid, "日报小说一", "article", "original", tagA));
            linked.add(work(store, uid, "日报小说二", "article", "slash", tagA));
            work(store, uid, "日报绘画一", "img", "draw", tagB);
            work(store, uid, "日报绘画二", "img", "draw", tagB);
            // each banner points at a work (imageLnWay 1, imageLnSite 2: the work's number)
            for (int i = 1; i <= 2; i++) {
                JsonObject ad = new JsonObject();
                // Each ad is a daily banner with status "1". imageSort 1 and 2 set the order, and
                // banner i links to linked.get(i - 1).
                ad.addProperty("imageLocation", "daily");
                ad.addProperty("status", "1");
                ad.addProperty("imageSort", i);
                ad.addProperty("imageUrl", image(store, uid));
                ad.addProperty("imageLnWay", "1");
                ad.addProperty("imageLnSite", "2");
                ad.addProperty("imageLnPlace", linked.get(i - 1));
                store.ads.insert(ad);
            }
        }
        // Written before the launch so that MainActivity already sees the value when it starts.
        SPUtils.putBoolean("sp_guide", false);
        MainActivity main = launch(MainActivity.class);
        ViewGroup rcTag = main.findViewById(R.id.rc_tag);
        waitUntil("the followed tags", () -> rcTag.getChildCount() == 2);
        // The first followed tag is expected in the first row.
        assertEquals("日报标签甲", ((TextView) rcTag.getChildAt(0).findViewById(R.id.tv_tag_name)).getText().toString());
        android.view.ViewGroup banner = main.findViewById(R.id.banner);
        // The banner's first child is a ViewPager. Its adapter must exist and hold at least the
        // two seeded pages before a page is picked.
        waitUntil("the daily banners", () -> ((androidx.viewpager.widget.ViewPager) banner.getChildAt(0)).getAdapter() != null
                && ((androidx.viewpager.widget.ViewPager) banner.getChildAt(0)).getAdapter().getCount() >= 2);
        // the banner shown opens its work
        ViewGroup pager = (ViewGroup) banner.getChildAt(0);
        // The page on screen is the child whose left edge equals the pager's scroll offset. If
        // several children match, the last one wins. If none match, shown stays null and the tap
        // below throws.
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        tap(shown.findViewById(R.id.iv));
        android.content.Intent opened = nextStarted(main);
        // The failure message is the worksNo extra itself, so a wrong link shows which work was
        // opened.
        assertTrue(opened.getStringExtra("worksNo"), linked.contains(opened.getStringExtra("worksNo")));
        android.app.Activity detail = follow(opened);
        // The expected title is read from the stored work. The wait passes only once the detail
        // screen has loaded that same work.
        String title = com.pelnenex.tag_tree.stubserver.Table.s(store.works.get(opened.getStringExtra("worksNo")), "worksTitle");
        waitUntil("the banner's work", () -> title.equals(text(detail, R.id.tv_title)));

        // Both daily lists must reach at least the two seeded works of their kind.
        RiBaoNovelFragment novels = waitForFragment(main, RiBaoNovelFragment.class);
        RecyclerView rcNovel = novels.getView().findViewById(R.id.rc_novel);
        waitUntil("the daily novels", () -> rcNovel.getAdapter() != null && rcNovel.getAdapter().getItemCount() >= 2);
        RiBaoDrawingFragment drawings = waitForFragment(main, RiBaoDrawingFragment.class);
        RecyclerView rcDraw = drawings.getView().findViewById(R.id.rc_draw);
        waitUntil("the daily drawings", () -> rcDraw.getAdapter() != null && rcDraw.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void originalTabListsTagsCreatorsCappedAndEvaluatedNovels() {
        MainActivity main = null;
        Accounts.registerAndLogIn(server, "13911000003", "secret");
        // This reader caps and evaluates the works; the two authors below own them.
        String reader = uidOf("13911000003");
        // Two distinct authors, so the creators list has two entries to show.
        String a1 = author("13911000103");
        String a2 = author("13911000104");
        Store store = server.store();
        synchronized (store) {
            String t1 = tag(store, "原创标签甲", "original", null);
            String t2 = tag(store, "原创标签乙", "original", null);
            String w1 = work(store, a1, "原创小说一", "article", "original", t1);
            String w2 = work(store, a2, "原创小说二", "article", "original", t2);
            // Each work is both capped and evaluated by the reader, so it appears in both lists.
            cap(store, reader, w1);
            cap(store, reader, w2);
            evaluate(store, reader, w1, "写得好");
            evaluate(store, reader, w2, "很喜欢");
        }
        SPUtils.putBoolean("sp_guide", false);
        main = launch(MainActivity.class);
        // Switches MainActivity to the Original tab, which hosts NewNovel_v2Fragment.
        click(main, R.id.llYuanChuang);
        NewNovel_v2Fragment novel = waitForFragment(main, NewNovel_v2Fragment.class);
        // field reads the fragment's private view fields by name, so renaming those fields breaks
        // these lookups.
        RecyclerView oriTags = field(novel, "rcOriTag");
        RecyclerView creators = field(novel, "rcCreator");
        ViewGroup boutique = field(novel, "rcTag");
        // The two lists fill independently, so both are polled in the same condition.
        waitUntil("the original tags", () -> count(oriTags) >= 3 && boutique.getChildCount() >= 2);
        waitUntil("the original creators", () -> count(creators) >= 2);

        NewestCap_v2Fragment caps = waitForFragment(main, NewestCap_v2Fragment.class);
        RecyclerView rcCap = field(caps, "rcCap");
        waitUntil("the capped novels", () -> count(rcCap) >= 2);
        NewestComment_v2Fragment comments = waitForFragment(main, NewestComment_v2Fragment.class);
        RecyclerView rcComment = field(comments, "rcComment");
        waitUntil("the evaluated novels", () -> count(rcComment) >= 2);

        // the page's picture opens the original tag tree: first-level tags, and the first one's children
        String first;
        String child;
        synchronized (store) {
            // first is whichever first-level original tag the Store holds first. It may be t1 or
            // any earlier tag. These children are added after the tab has loaded, so only the
            // freshly opened tree shows them.
            first = com.pelnenex.tag_tree.stubserver.Table.s(store.tags.first(t -> "original".equals(com.pelnenex.tag_tree.stubserver.Table.s(t, "tagRegion"))
                    && "1".equals(com.pelnenex.tag_tree.stubserver.Table.s(t, "level"))), "tagNo");
            tag(store, "原创子标签甲", "original", first);
            tag(store, "原创子标签乙", "original", first);
            // 原创标签乙 gets its own child so that choosing it in the tree visibly changes the right
            // column.
            child = tag(store, "原创子标签丙", "original", tagNamed(store, "原创标签乙", "original", null));
        }
        View iv1 = field(novel, "iv1");
        // iv1 opens the tag tree; nextStarted returns the intent it started and follow launches
        // that screen.
        tap(iv1);
        android.app.Activity tree = follow(nextStarted(main));
        RecyclerView left = tree.findViewById(R.id.rc_left);
        RecyclerView right = tree.findViewById(R.id.rc_right);
        // The left column holds first-level tags, and the right column starts on the first tag's
        // children, which are the two just added.
        waitUntil("the original tree's first level", () -> count(left) >= 2);
        waitUntil("the first tag's children", () -> count(right) >= 2);
        // choosing another tag by its name shows its children; a child opens its tag page
        tapText(left, "原创标签乙");
        waitUntil("原创标签乙's children", () -> rowWithText(right, "原创子标签丙") != null);
        tapText(right, "原创子标签丙");
        // Tapping a child starts NewTagDetail_v2Activity, and its tagNo extra must be that child's
        // number.
        assertEquals(child, startedFrom(tree, NewTagDetail_v2Activity.class).getStringExtra("tagNo"));

        // the creators strip opens the original creators; following one is kept on the server
        View llCreator = field(novel, "llCreator");
        tap(llCreator);
        android.app.Activity all = follow(nextStarted(main));
        RecyclerView list = all.findViewById(R.id.lrvCreator);
        waitUntil("the creators' page", () -> count(list) >= 2 && list.getChildCount() >= 1);
        // Follows the author in the first visible row. The toast 已关注 marks the server's answer.
        tap(list.getChildAt(0).findViewById(R.id.followImageView));
        waitUntil("the follow", () -> "已关注".equals(lastToast()));
        Store s = server.store();
        synchronized (s) {
            // Exactly one author-type follow for this reader, because it followed nobody before
            // this tap.
            assertEquals(1, s.follows.find(f -> reader.equals(com.pelnenex.tag_tree.stubserver.Table.s(f, "uid"))
                    && "author".equals(com.pelnenex.tag_tree.stubserver.Table.s(f, "followType"))).size());
        }
    }

    /** The Original tab's capped and evaluated novels, paged on: a novel without tags shows none of another row's. */
    @Test
    public void originalTabPagedOnShowsNoTagsOnAnUntaggedNovel() {
        Accounts.registerAndLogIn(server, "13911000263", "secret");
        String reader = uidOf("13911000263");
        String a1 = author("13911000363");
        Store store = server.store();
        synchronized (store) {
            // Ten tagged novels plus one untagged make eleven caps and eleven evaluations.
            String t = tag(store, "翻页原创标签", "original", null);
            // more than a page of each list, and the untagged novel capped and evaluated last
            for (int i = 1; i <= 10; i++) {
                String w = work(store, a1, "有标签小说" + i, "article", "original", t);
                cap(store, reader, w);
                evaluate(store, reader, w, "有标签的评价" + i);
            }
            // No tag argument is given, so this novel has no tags.
            String plain = work(store, a1, "无标签小说", "article", "original");
            cap(store, reader, plain);
            evaluate(store, reader, plain, "无标签的评价");
            // Dating the untagged novel's cap and comment one second ahead makes them the newest
            // rows, so the first page includes it.
            long later = System.currentTimeMillis() + 1000;
            store.table("caps", "capId").first(c -> plain.equals(com.pelnenex.tag_tree.stubserver.Table.s(c, "worksNo"))).addProperty("createTime", later);
            store.comments.first(c -> plain.equals(com.pelnenex.tag_tree.stubserver.Table.s(c, "worksNo"))).addProperty("createTime", later);
        }
        SPUtils.putBoolean("sp_guide", false);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llYuanChuang);
        NewNovel_v2Fragment novel = waitForFragment(main, NewNovel_v2Fragment.class);
        me.jingbin.library.ByRecyclerView rcCap = field(waitForFragment(main, NewestCap_v2Fragment.class), "rcCap");
        me.jingbin.library.ByRecyclerView rcComment = field(waitForFragment(main, NewestComment_v2Fragment.class), "rcComment");
        // Capped novels come ten a page. With eleven rows, the first page holds ten, and one of
        // them is the untagged novel.
        waitUntil("the first page of capped novels", () -> count(rcCap) == 10 && rowWithText(rcCap, "无标签小说") != null);
        // laidOut lays the list out first, so the idle callback that follows works on real child
        // positions.
        laidOut(rcCap);
        rcCap.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the list comes to rest at its end
        waitUntil("the second page of capped novels", () -> count(rcCap) > 10);
        // After the second page arrives, the untagged row must carry no tag views, not even ones
        // left from another row.
        assertEquals(java.util.Collections.emptyList(), texts(rowWithText(rcCap, "无标签小说"), R.id.tv_tag));

        View tabLayout = field(novel, "tabLayout");
        // Switches the fragment from capped to evaluated novels.
        tap(tabLayout.findViewById(R.id.ctvNovelComment));
        // Evaluations come five a page, so eleven rows take three pages: 5, then 10, then 11.
        waitUntil("the first page of evaluated novels", () -> count(rcComment) == 5 && rowWithText(rcComment, "无标签的评价") != null);
        for (int page = 2; page <= 3; page++) { // five a page: past the second, rows come back in other rows' places
            // Each page must add rows beyond the count seen before its scroll.
            int shown = count(rcComment);
            laidOut(rcComment);
            rcComment.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            waitUntil("page " + page + " of evaluated novels", () -> count(rcComment) > shown);
        }
        // Even after three pages of row reuse, the untagged evaluation shows no tags.
        assertEquals(java.util.Collections.emptyList(), texts(rowWithText(rcComment, "无标签的评价"), R.id.tv_tag));
    }

    @Test
    public void drawingPageListsCategoriesCapsCommentsAndTheDrawingTagTree() {
        Accounts.registerAndLogIn(server, "13911000004", "secret");
        String reader = uidOf("13911000004");
        String a1 = author("13911000105");
        Store store = server.store();
        // tagNamed is called before the lock is taken. Its result, 漫画's number, is the parent of
        // the children and works below.
        String manhua = tagNamed(store, "漫画", "draw", null);
        String huihuaChild;
        // Makes sure all four expected categories exist as first-level drawing tags.
        for (String name : new String[]{"绘画", "摸鱼", "设计"}) {
            tagNamed(store, name, "draw", null);
        }
        synchronized (store) {
            // the drawing page shows exactly four categories: this reader hides any other first-level drawing tag
            java.util.List<String> four = java.util.Arrays.asList("漫画", "绘画", "摸鱼", "设计");
            // Each other first-level drawing tag gets a hidden row of type tag for this reader,
            // with an empty authorId. This leaves exactly four categories visible.
            for (JsonObject t : store.tags.find(t -> "draw".equals(com.pelnenex.tag_tree.stubserver.Table.s(t, "tagRegion"))
                    && "1".equals(com.pelnenex.tag_tree.stubserver.Table.s(t, "level"))
                    && !four.contains(com.pelnenex.tag_tree.stubserver.Table.s(t, "tagName")))) {
                JsonObject h = new JsonObject();
                h.addProperty("uid", reader);
                h.addProperty("hideType", "tag");
                h.addProperty("tagNo", com.pelnenex.tag_tree.stubserver.Table.s(t, "tagNo"));
                h.addProperty("authorId", "");
                store.table("hidden", "hiddenId").insert(h);
            }
            tag(store, "漫画子标签甲", "draw", manhua);
            tag(store, "漫画子标签乙", "draw", manhua);
            // This child's number is what the tree's detail intent must carry at the end.
            huihuaChild = tag(store, "绘画子标签", "draw", tagNamed(store, "绘画", "draw", null));
            String w1 = work(store, a1, "绘画作品一", "img", "draw", manhua);
            String w2 = work(store, a1, "绘画作品二", "img", "draw", manhua);
            cap(store, reader, w1);
            cap(store, reader, w2);
            evaluate(store, reader, w1, "好看");
            evaluate(store, reader, w2, "真好看");
        }
        SPUtils.putBoolean("sp_guide", false);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llYuanChuang);
        // Goes from the Original tab to its drawing page.
        click(main, R.id.ll_draw);
        NewDrawing_v4Fragment drawing = waitForFragment(main, NewDrawing_v4Fragment.class);
        TextView tvManhua = field(drawing, "tvManhua");
        // tvManhua reading 漫画 shows that the category row has been filled.
        waitUntil("the four drawing categories", () -> "漫画".equals(tvManhua.getText().toString()));
        RecyclerView xrvCap = field(drawing, "xrvCap");
        RecyclerView xrvComment = field(drawing, "xrvComment");
        waitUntil("the capped drawings", () -> count(xrvCap) >= 2);
        waitUntil("the evaluated drawings", () -> count(xrvComment) >= 2);

        View tagTree = field(drawing, "rl_tagtree");
        tap(tagTree);
        DrawTagTreeActivity tree = follow(nextStarted(main));
        RecyclerView rc1 = tree.findViewById(R.id.rc1);
        RecyclerView rc2 = tree.findViewById(R.id.rc2);
        // Exactly four roots, because every other first-level drawing tag is hidden for this
        // reader.
        waitUntil("the drawing roots", () -> count(rc1) == 4);
        waitUntil("漫画's children", () -> count(rc2) >= 2);
        // Choosing 绘画 by name must replace the children with 绘画's, including the seeded child.
        tapText(rc1, "绘画");
        waitUntil("绘画's children", () -> rowWithText(rc2, "绘画子标签") != null);
        tapText(rc2, "绘画子标签");
        // The child opens DrawTagDetail_v2Activity carrying its tagNo.
        assertEquals(huihuaChild, startedFrom(tree, DrawTagDetail_v2Activity.class).getStringExtra("tagNo"));
    }

    /** On a drawing tag's 最热, 全年 taken before 最近 answers shows the year's drawings alone. */
    @Test
    public void drawingTagYearTakenBeforeTheWeekAnswers() {
        Accounts.registerAndLogIn(server, "13911003601", "secret");
        String a1 = author("13911003602");
        Store store = server.store();
        String tagNo;
        synchronized (store) {
            // One drawing made now and one dated 30 days back. Written as 30L * 24 * 3600 * 1000,
            // that is 2,592,000,000 ms, above Integer.MAX_VALUE, so the long literal prevents int
            // overflow.
            tagNo = tag(store, "年榜绘画标签", "draw", tagNamed(store, "漫画", "draw", null));
            work(store, a1, "本周的绘画", "img", "draw", tagNo);
            String old = work(store, a1, "上月的绘画", "img", "draw", tagNo);
            store.works.get(old).addProperty("createTime", System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        }
        // Counts requests from here on, so requestsAnswered can later tell when all of them have
        // been answered.
        countRequests();
        android.content.Intent intent = new android.content.Intent(BaseApplication.getContext(), DrawTagDetail_v2Activity.class);
        DrawTagDetail_v2Activity page;
        synchronized (store) { // the server answers nothing until 全年 is taken
            // Both clicks happen while the lock is held, so 全年 is chosen while the request for 最近
            // is still unanswered.
            page = follow(intent.putExtra("tagNo", tagNo));
            click(page, R.id.drbHot);
            click(page, R.id.llYearly);
        }
        RecyclerView year = field(waitForFragment(page, com.pelnenex.tag_tree.ui.fragment.yuanchuang.DrawHotFragment.class), "rcLayoutYear");
        // Both drawings fall within the year, the thirty-day-old one included, and every counted
        // request has been answered.
        waitUntil("the year's drawings", () -> requestsAnswered() && count(year) >= 2);
        pause(500); // each drawing's size comes in its own request
        idleFor(100);
        // Exactly two rows; a late answer from 最近 must not add its rows to the year's list.
        assertEquals(2, count(year));
    }

    @Test
    public void drawingCommentsLoadTheNextPageAtTheEndOfTheList() {
        Accounts.registerAndLogIn(server, "13911000039", "secret");
        String reader = uidOf("13911000039");
        String a1 = author("13911000139");
        Store store = server.store();
        synchronized (store) {
            String manhua = tagNamed(store, "漫画", "draw", null);
            // seven evaluated drawings: more than the five of one page
            for (int i = 1; i <= 7; i++) {
                // Each seven works is created under 漫画 and evaluated at once by the reader.
                evaluate(store, reader, work(store, a1, "翻页绘画" + i, "img", "draw", manhua), "翻页评价" + i);
            }
        }
        SPUtils.putBoolean("sp_guide", false);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llYuanChuang);
        click(main, R.id.ll_draw);
        NewDrawing_v4Fragment drawing = waitForFragment(main, NewDrawing_v4Fragment.class);
        RecyclerView xrvComment = field(drawing, "xrvComment");
        // Only five evaluated drawings arrive at first, which is one page.
        waitUntil("the first page of evaluated drawings", () -> count(xrvComment) == 5);
        View tabLayout = field(drawing, "tabLayout");
        // Brings the evaluated list to the front before swiping it.
        tap(tabLayout.findViewById(R.id.ctvNovelComment));

        // scrolling to the end of the list brings the next page
        for (int i = 0; i < 10 && count(xrvComment) < 7; i++) {
            swipeUp(xrvComment);
            idleFor(600);
        }
        waitUntil("the second page of evaluated drawings", () -> count(xrvComment) >= 7);
    }

    /** A finger drags the list up from near its bottom, as a user scrolls towards its end. */
    private static void swipeUp(View list) {
        // The gesture starts 10 px above the list's bottom and moves up in ten steps of (height -
        // 20) / 10, ending 10 px below its top. For a 1000 px list, the steps are 98 px and the
        // finger travels from top+990 to top+10.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float bottom = at[1] + list.getHeight() - 10;
        float step = (list.getHeight() - 20) / 10f;
        // Events go to the root view, so the window routes them to whichever view lies under the
        // finger, the list included.
        View window = list.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int i = 1; i <= 10; i++) {
            // Moves are 16 ms apart, and the lift at t + 176 comes after the tenth move at t +
            // 160.
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, bottom - i * step, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 176, android.view.MotionEvent.ACTION_UP, x, bottom - 10 * step, 0));
    }

    @Test
    public void fanWorksTabListsTheTagTreeAndLookAround() {
        Accounts.registerAndLogIn(server, "13911000005", "secret");
        String a1 = author("13911000106");
        Store store = server.store();
        String japan = tagNamed(store, "日本", "slash", null);
        String child1;
        String grandchild;
        synchronized (store) {
            // child1 gets a grandchild, 日本 gets a second child, and 国产 gets a child with its own
            // grandchild. This gives the tree two depths to show.
            child1 = tag(store, "同人子标签甲", "slash", japan);
            tag(store, "同人子标签乙", "slash", japan);
            tag(store, "同人孙标签", "slash", child1);
            grandchild = tag(store, "国产孙标签", "slash", tag(store, "国产子标签", "slash", tagNamed(store, "国产", "slash", null)));
            // Two works under child1 fill the look-around list.
            work(store, a1, "同人作品一", "article", "slash", child1);
            work(store, a1, "同人作品二", "article", "slash", child1);
        }
        SPUtils.putBoolean("sp_guide", false);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llTongRen);
        NewParentTongRen_v2Fragment tongren = waitForFragment(main, NewParentTongRen_v2Fragment.class);
        // articleAdapter holds the first-level tags and contentAdapter1 holds 日本's children.
        AbsRecyclerViewAdapter roots = field(tongren, "articleAdapter");
        RecyclerView.Adapter<?> content = field(tongren, "contentAdapter1");
        RecyclerView look = field(tongren, "xrvLook");
        waitUntil("the first-level tags", () -> roots.getItemCount() >= 4);
        waitUntil("日本's children", () -> content.getItemCount() >= 2);
        waitUntil("the look-around works", () -> count(look) >= 2);
        // the page starts on 标签: the tag list takes the page, the look-around list takes no room
        RecyclerView xrvTag = field(tongren, "xrvTag");
        assertTrue(xrvTag.isShown() && xrvTag.getHeight() > 0 && !look.isShown());

        // The first time, the tag tree (its entry reads 标签树) asks for four interests first.
        View llTagtree = field(tongren, "llTagtree");
        tapText(llTagtree, "标签树");
        // The first entry into the tree starts SelectInterestActivity instead of the tree.
        SelectInterestActivity interests = follow(nextStarted(main));
        RecyclerView gw = interests.findViewById(R.id.gw);
        waitUntil("the interests", () -> gw.getChildCount() >= 4);
        // Checks the first four interest rows, which is the number the screen asks for.
        for (int i = 0; i < 4; i++) {
            tap(gw.getChildAt(i).findViewById(R.id.cb_name));
        }
        click(interests, R.id.tvThree);
        idleFor(500);
        // After confirming, the interests screen finishes and saves four entries, comma-separated,
        // under tagList.
        assertTrue(interests.isFinishing());
        assertEquals(4, SPUtils.getString("tagList").split(",").length);

        pastTapGuard(); // OnViewClickListener drops a second click on the same view within 1 s
        // The interests are now saved, so the same tap opens TagTreeActivity.
        tap(llTagtree);
        TagTreeActivity tree = follow(nextStarted(main));
        RecyclerView rc1 = tree.findViewById(R.id.rc1);
        RecyclerView rc2 = tree.findViewById(R.id.rc2);
        waitUntil("the tree's first column", () -> count(rc1) >= 4);
        waitUntil("日本's children in the tree", () -> count(rc2) >= 2);
        // choosing 国产 by its name shows its tags, each with its own; a tag opens from its name
        tapText(rc1, "国产");
        waitUntil("国产's tags and theirs", () -> rowWithText(rc2, "国产孙标签") != null);
        // The grandchild sits in a nested list inside its parent's row, and it is tapped there by
        // name.
        RecyclerView grDetail = rowWithText(rc2, "国产孙标签").findViewById(R.id.gr_detail);
        tapText(grDetail, "国产孙标签");
        assertEquals(grandchild, startedFrom(tree, NewTagDetail_v2Activity.class).getStringExtra("tagNo"));

        // 随便看看 shows the look-around works in place of the tag list
        tapText(xrvTag, "随便看看");
        // Choosing 随便看看 hides the tag list and shows the look-around list with the seeded works.
        assertTrue(look.isShown() && !xrvTag.isShown());
        assertTrue(rowWithText(look, "同人作品一") != null);
    }

    /** 随便看看, paged on and left for another screen: back on the tab, paging on shows each work once. */
    @Test
    public void lookAroundPagesOnAfterComingBack() {
        Accounts.registerAndLogIn(server, "13911000008", "secret");
        String a1 = author("13911000107");
        Store store = server.store();
        synchronized (store) {
            String child = tag(store, "环顾子标签", "slash", tagNamed(store, "日本", "slash", null));
            // Twelve works make a first page of ten and a second page of two.
            for (int i = 1; i <= 12; i++) {
                work(store, a1, "环顾作品" + i, "article", "slash", child);
            }
        }
        SPUtils.putBoolean("sp_guide", false);
        countRequests();
        // The controller is kept so the activity's lifecycle can be driven later in this case.
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.llTongRen);
        NewParentTongRen_v2Fragment tongren = waitForFragment(main, NewParentTongRen_v2Fragment.class);
        me.jingbin.library.ByRecyclerView look = field(tongren, "xrvLook");
        com.pelnenex.tag_tree.ui.adapter.LookAroundWorkRecyclerView_v2Adapter works = field(tongren, "lookAdapter");
        waitUntil("the first page", () -> works.getItemCount() == 10);
        // The look-around list has to be shown before its scroll can load more.
        tapText(field(tongren, "xrvTag"), "随便看看");
        laidOut(look);
        look.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the list comes to rest at its end
        waitUntil("the second page", () -> works.getItemCount() > 10);

        // off to another screen (a work, say) and back
        controller.pause().stop().restart().start().resume();
        // Waits for whatever the screen requests on its return before paging again.
        waitUntil("the look-around answered", AppTest::requestsAnswered);
        laidOut(look);
        look.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idleFor(600); // past the list's load-more delay
        waitUntil("the look-around answered", AppTest::requestsAnswered);
        // Adding a worksNo that is already present returns false, so a repeated work fails here.
        // All twelve titles must still be present.
        java.util.Set<String> shown = new java.util.HashSet<>();
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < works.getItemCount(); i++) {
            assertTrue("each work once", shown.add(works.getItem(i).getWorksNo()));
            titles.add(works.getItem(i).getWorksTitle());
        }
        for (int i = 1; i <= 12; i++) {
            assertTrue("环顾作品" + i, titles.contains("环顾作品" + i));
        }
    }

    @Test
    public void hidingATagInTheFanWorksTreeDropsIt() {
        // This uid must own the hidden row written when the tag is hidden.
        String me = Accounts.registerAndLogIn(server, "13911000007", "secret");
        Store store = server.store();
        String gone;
        synchronized (store) {
            String japan = tagNamed(store, "日本", "slash", null);
            gone = tag(store, "同人隐藏标签", "slash", japan);
            tag(store, "同人留下标签", "slash", japan);
        }
        SPUtils.putBoolean("sp_guide", false);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llTongRen);
        NewParentTongRen_v2Fragment tongren = waitForFragment(main, NewParentTongRen_v2Fragment.class);
        com.pelnenex.tag_tree.ui.adapter.TagTreeConten_v3tAdapter content = field(tongren, "contentAdapter1");
        // mLeft is the adapter's private list of 日本's children, read directly so removals show
        // without layout.
        java.util.List<com.pelnenex.tag_tree.api.bean.TagTreeBean.BodyBean.ListBean> left = field(content, "mLeft");
        waitUntil("日本's children", () -> indexOf(left, gone) >= 0);

        // long-press the tag's name in its row, confirm in the dialog
        RecyclerView xrvTag = field(tongren, "xrvTag");
        // The long press goes to the ll_name view inside the tag's row, and waitForDialog returns
        // the dialog holding tv_ok.
        rowWithText(xrvTag, "同人隐藏标签").findViewById(R.id.ll_name).performLongClick();
        tap(waitForDialog(R.id.tv_ok).findViewById(R.id.tv_ok));
        // The list must also be non-empty, so an empty reload cannot pass. The other child should
        // remain.
        waitUntil("the tag gone from the tree", () -> indexOf(left, gone) < 0 && !left.isEmpty());
        synchronized (store) {
            // Exactly one hidden row links this user to the hidden tag.
            assertEquals(1, store.table("hidden", "hiddenId").find(r -> me.equals(com.pelnenex.tag_tree.stubserver.Table.s(r, "uid"))
                    && gone.equals(com.pelnenex.tag_tree.stubserver.Table.s(r, "tagNo"))).size());
        }
    }

    @Test
    public void longPressingATagInTheFanWorksTreeOnlyAsksToHideIt() {
        Accounts.registerAndLogIn(server, "13911000038", "secret");
        Store store = server.store();
        synchronized (store) {
            // Builds 其他 → 长按子标签 → 长按孙标签, so the grandchild appears in a nested list under 其他.
            tag(store, "长按孙标签", "slash", tag(store, "长按子标签", "slash", tagNamed(store, "其他", "slash", null)));
        }
        // Opens the tree directly, without MainActivity.
        TagTreeActivity tree = launch(TagTreeActivity.class);
        RecyclerView rc1 = tree.findViewById(R.id.rc1);
        RecyclerView rc2 = tree.findViewById(R.id.rc2);
        // under 其他, which no other case fills: 日本's first page of five may be full of theirs
        waitUntil("the tree's first column", () -> count(rc1) >= 4);
        tapText(rc1, "其他");
        waitUntil("其他's tags and theirs", () -> rowWithText(rc2, "长按孙标签") != null);
        RecyclerView grDetail = rowWithText(rc2, "长按孙标签").findViewById(R.id.gr_detail);
        View chip = rowWithText(grDetail, "长按孙标签");

        // a finger held on the tag past the long-press time, then lifted
        long down = android.os.SystemClock.uptimeMillis();
        // The touch lands at (5, 5), in the chip's own coordinates.
        chip.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Idles beyond the tap timeout plus the long-press timeout, plus 100 ms, so the long press
        // fires before the lift.
        idleFor(android.view.ViewConfiguration.getTapTimeout() + android.view.ViewConfiguration.getLongPressTimeout() + 100);
        chip.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        idleFor(500);
        waitForDialog(R.id.tv_ok);
        // The lift after a long press must not count as a click, so no tag page is started.
        org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(tree).getNextStartedActivity());
    }

    /**
     * Linear search by tag number that returns the first matching index, or -1 when there is none.
     * tagNo must be non-null, while rows with a null number simply never match.
     */
    private static int indexOf(java.util.List<com.pelnenex.tag_tree.api.bean.TagTreeBean.BodyBean.ListBean> rows, String tagNo) {
        for (int i = 0; i < rows.size(); i++) {
            if (tagNo.equals(rows.get(i).getTagNo())) {
                return i;
            }
        }
        return -1;
    }
}
