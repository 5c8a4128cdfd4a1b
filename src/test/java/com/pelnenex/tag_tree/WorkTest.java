/*
 * Drives the work detail screen end to end against the in-process test server. Each test seeds
 * users, works and comments directly into the server's store, opens the screen with openWork, acts
 * through taps and dialogs, and then checks both the views and the rows the server now holds. The
 * static controller `opened` is shared by openWork and the @After method closeWork, so at most one
 * detail screen is alive at a time and every test ends with it destroyed. The seeding helpers
 * build rows in the shape the server stores them, so the screen reads them exactly as it reads
 * rows made through its own requests.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Reading a work, its catalog, like, bottle cap, leaving messages and evaluations. */
public class WorkTest extends AppTest {

    // ---------------- helpers (seeding the server's rows, driving the screen) ----------------

    static Store.User user(String phone) {
        // Reuses an existing account for the phone. Tests that seed the same reader more than once
        // therefore get the same uid, not a second row.
        Store.User u = server.store().userByPhone(phone);
        // The display name takes the phone from index 7 onward. A phone shorter than 7 characters
        // makes substring throw; an 11-character phone gives a name ending in its last four
        // characters.
        return u != null ? u : server.store().createUser(phone, "86", "pw" + phone, "作者" + phone.substring(7));
    }

    /** A published work row as the creation group stores it (schema: works). */
    static String seedWork(String authorId, String title, String type) {
        // The work is built already published and in the pass state, so the detail screen shows it
        // at once without any review step.
        JsonObject w = new JsonObject();
        w.addProperty("authorId", authorId);
        w.addProperty("worksTitle", title);
        w.addProperty("worksType", type);
        w.addProperty("worksRegion", "slash");
        // Only an article gets an HTML body; every other type gets a plain caption as its content.
        w.addProperty("content", "article".equals(type) ? "<p>正文 " + title + "</p>" : "图片说明");
        w.addProperty("summary", "简介 " + title);
        w.addProperty("published", "yes");
        w.addProperty("worksState", "pass");
        JsonArray imgs = new JsonArray();
        // Only an image work gets an image entry. Other types keep an empty imgList rather than
        // none, so the array is always present in the row.
        if ("img".equals(type)) {
            JsonObject img = new JsonObject();
            img.addProperty("worksImg", server.baseUrl() + "files/none.png");
            imgs.add(img);
        }
        w.add("imgList", imgs);
        w.add("worksTags", new JsonArray());
        // Returns the worksNo that the works table assigns on insert. Callers pass it as the
        // screen's extra and use it to look the row up again.
        return server.store().works.insert(w);
    }

    /**
     * Adds a top-level comment (parentId and parentUserId empty) to a work that must already be in
     * the store, because the comment's worksType and authorId are copied from that work's row.
     */
    static String seedComment(String worksNo, String userId, String type, String text) {
        JsonObject work = server.store().works.get(worksNo);
        JsonObject c = new JsonObject();
        c.addProperty("worksNo", worksNo);
        c.addProperty("worksType", Table.s(work, "worksType"));
        c.addProperty("authorId", Table.s(work, "authorId"));
        c.addProperty("userId", userId);
        c.addProperty("commentType", type);
        c.addProperty("comment", text);
        // Only evaluations carry a point tag; a message keeps an empty point.
        c.addProperty("point", "evaluate".equals(type) ? "文笔好" : "");
        c.addProperty("parentId", "");
        c.addProperty("parentUserId", "");
        return server.store().comments.insert(c);
    }

    /**
     * Controller of the detail screen currently open. openWork replaces it and closeWork tears it
     * down, so no screen outlives its test.
     */
    private static org.robolectric.android.controller.ActivityController<NewWorksDetail_v2Activity> opened;

    @org.junit.After
    public void closeWork() {
        // Skips a screen that is already destroyed, for example one that finished itself after
        // deleting its work, so the controller is not driven through pause, stop and destroy a
        // second time.
        if (opened != null && !opened.get().isDestroyed()) {
            opened.pause().stop().destroy();
        }
        // Cleared even when the screen was already gone, so the next test starts with nothing
        // open.
        opened = null;
    }

    /**
     * Taps a tab of the 留言/评论 bar: the pager turns to the tab's page. The slide is then finished at
     * once: here it runs within one turn of the looper, and a layout pass landing in it can stop it
     * short of the page.
     */
    static void tapTab(NewWorksDetail_v2Activity a, int tab, int page) {
        // The tab is looked up inside the tab layout, so a view with the same id elsewhere on the
        // screen is never the one tapped.
        tap(a.findViewById(R.id.tabLayout).findViewById(tab));
        androidx.viewpager2.widget.ViewPager2 pages = a.findViewById(R.id.viewpager);
        // First proves that the tap alone moved the pager to the expected page; only then is the
        // move forced.
        assertEquals(page, pages.getCurrentItem());
        // Passing false makes the move immediate, so the page is fully in place before the caller
        // looks for the list on it.
        pages.setCurrentItem(page, false);
    }

    /** Opens the work as the feeds do (extra worksNo); the screen opened before is closed. */
    static NewWorksDetail_v2Activity openWork(String worksNo) {
        // The earlier detail screen is destroyed before the new one starts, so only one of them
        // can answer requests or show dialogs while the test checks the new one.
        if (opened != null && !opened.get().isDestroyed()) {
            opened.pause().stop().destroy();
        }
        Intent intent = new Intent(BaseApplication.getContext(), NewWorksDetail_v2Activity.class);
        intent.putExtra("worksNo", worksNo);
        // setup runs create, start and resume, and visible() makes the window visible; the isShown
        // and height checks in the tests rely on this.
        opened = Robolectric.buildActivity(NewWorksDetail_v2Activity.class, intent).setup().visible();
        NewWorksDetail_v2Activity a = opened.get();
        // The expected title is read from the store before waiting. The wait then ends only once
        // the screen has bound the server's answer to tv_title, which shows the detail has loaded.
        String title = Table.s(server.store().works.get(worksNo), "worksTitle");
        waitUntil("the work's title", () -> title.equals(text(a, R.id.tv_title)));
        return a;
    }

    /** Draws the screen for half a second of frames, as a phone would, so that a drawer slides open. */
    static void drawFrames(android.app.Activity a) {
        // Draws the whole window into an off-screen bitmap the size of the decor view. The view
        // must already be laid out, because a width or height of zero makes createBitmap throw.
        View decor = a.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // 30 frames of 16 ms each add up to 480 ms. The clock advances before each draw, so
        // running animations step forward as they do on a device.
        for (int i = 0; i < 30; i++) {
            idleFor(16);
            decor.draw(canvas);
        }
    }

    /**
     * Filters on work and type only, with no parentId check, so replies of that type are counted
     * along with top-level comments.
     */
    static List<JsonObject> commentsOf(String worksNo, String type) {
        return server.store().comments.find(c -> worksNo.equals(Table.s(c, "worksNo"))
                && type.equals(Table.s(c, "commentType")));
    }

    // ---------------- reading, likes, caps and messages ----------------

    @Test
    public void readLikeCapAndLeaveAMessage() {
        // The author and a second user write the two seeded messages; the logged-in reader is a
        // third account.
        Store.User author = user("13912000001");
        Store.User other = user("13912000002");
        String uid = Accounts.registerAndLogIn(server, "13912000010", "pw12a");
        // The reader starts with 2 caps, so the cap dialog's confirm is enabled and spending one
        // leaves 1 in the profile.
        server.store().user(uid).profile.addProperty("bottleCapNum", 2);
        String no = seedWork(author.uid, "星河彼岸", "article");
        seedComment(no, other.uid, "message", "第一条留言");
        seedComment(no, author.uid, "message", "作者的留言");

        NewWorksDetail_v2Activity a = openWork(no);
        assertEquals("作品号：" + no, text(a, R.id.tv_ftNo));
        // A freshly seeded work has no likes rows, so the count starts at 0 and one tap must turn
        // it into 1.
        assertEquals("0", text(a, R.id.tv_like));
        // no warning or author's word: their containers hide their texts
        assertTrue(!a.findViewById(R.id.tv_warn).isShown() && !a.findViewById(R.id.tv_word).isShown());
        RecyclerView leaving = a.findViewById(R.id.lrvLeavingMessage);
        // Waits for the count, because the message list loads in its own request after the detail
        // arrives.
        waitUntil("two leaving messages", () -> leaving.getAdapter().getItemCount() == 2);
        String rows = String.join("|", texts(leaving));
        assertTrue(rows, rows.contains("第一条留言") && rows.contains("作者的留言"));
        idleFor(100); // the leaving-message page shows at its own height, not squeezed below the work
        // The pager's height must equal that of the view two levels above the message list, which
        // is the page holding it.
        assertEquals(((View) leaving.getParent().getParent()).getHeight(), a.findViewById(R.id.viewpager).getHeight());
        assertEquals(View.GONE, leaving.getChildAt(0).findViewById(R.id.tv_del).getVisibility());   // only the work's author deletes

        // like
        tap(a.findViewById(R.id.iv_like));
        // Waits on the visible counter, because the like is sent to the server and the count
        // updates only on its answer.
        waitUntil("the like count", () -> "1".equals(text(a, R.id.tv_like)));
        assertEquals("点赞成功", lastToast());
        // Exactly one like row for this work and reader; a second row would mean the like was sent
        // twice.
        assertEquals(1, server.store().likes.find(l -> no.equals(Table.s(l, "worksNo"))
                && uid.equals(Table.s(l, "uid"))).size());

        // a bottle cap, through CapToDialog
        tap(a.findViewById(R.id.iv_cap));
        // latestDialog returns the most recent dialog, so it is read right after the tap that
        // opens the cap dialog, before anything else can show another.
        Dialog capDialog = latestDialog();
        View confirm = capDialog.findViewById(R.id.tvConfirmStarring);
        assertTrue("the user has caps", confirm.isEnabled());
        tap(confirm);
        // Both counts move: the screen's cap counter goes from 0 to 1 and the reader's stock in
        // the profile goes from 2 to 1.
        waitUntil("the cap count", () -> "1".equals(text(a, R.id.tv_cap)));
        assertEquals("1", Table.s(server.store().user(uid).profile, "bottleCapNum"));

        // a leaving message, through the message bar's dialog
        tap(a.findViewById(R.id.leaveMessageBar).findViewById(R.id.tv_something));
        Dialog leave = latestDialog();
        type(leave.findViewById(R.id.et_content), "读完了，很喜欢");
        tap(leave.findViewById(R.id.tv_ok));
        // The two seeded messages plus the new one make 3; the list is loaded again after sending.
        waitUntil("the new message in the list", () -> leaving.getAdapter().getItemCount() == 3);
        assertTrue(String.join("|", texts(leaving)).contains("读完了，很喜欢"));
        assertEquals(3, commentsOf(no, "message").size());
        // the author is told of each (schema: messages)
        List<JsonObject> told = server.store().messages.find(m -> author.uid.equals(Table.s(m, "uid"))
                && uid.equals(Table.s(m, "fromUserId")));
        // The notices must come back in the order of the actions above: like, then cap, then
        // message.
        assertEquals("like,bottleCap,comment", String.join(",",
                told.stream().map(m -> Table.s(m, "msgType")).toArray(String[]::new)));
    }

    /**
     * Builds a public, non-default, empty book list owned by uid. The test later reads the works
     * array back from the returned object, so it relies on insert keeping this very object in the
     * table.
     */
    static JsonObject seedBookList(String uid, String title) {
        JsonObject l = new JsonObject();
        l.addProperty("booklistTitle", title);
        l.addProperty("booklistDesc", "");
        l.addProperty("booklistImg", "");
        l.addProperty("booklistVisibility", "b_public");
        l.addProperty("createUser", uid);
        l.addProperty("isDefault", "no");
        l.add("collectors", new JsonArray());
        l.add("works", new JsonArray());
        server.store().bookLists.insert(l);
        return l;
    }

    // ---------------- starring into a book list ----------------

    @Test
    public void starAWorkIntoABookList() {
        Store.User author = user("13912000003");
        String uid = Accounts.registerAndLogIn(server, "13912000011", "pw12b");
        // One list of the reader's own, beside the default list the picker also offers.
        JsonObject list = seedBookList(uid, "夏日书单");
        String no = seedWork(author.uid, "雨夜来信", "img");

        NewWorksDetail_v2Activity a = openWork(no);
        assertEquals("0", text(a, R.id.tv_star));
        tap(a.findViewById(R.id.iv_star));
        // Waits for a dialog that holds lrvBookmark, because the picker shows only after the
        // reader's lists have loaded.
        Dialog picker = waitForDialog(R.id.lrvBookmark);
        RecyclerView lists = picker.findViewById(R.id.lrvBookmark);
        String rows = String.join("|", texts(lists));
        assertEquals(2, lists.getAdapter().getItemCount());   // the default list and mine
        // Each row starts with its visibility in brackets: the default list is private and the
        // seeded one public.
        assertTrue(rows, rows.contains("（私密）默认书单") && rows.contains("（公开）夏日书单"));

        // The seeded list is chosen by its row text, so the test does not depend on row order.
        tap(rowWithText(lists, "（公开）夏日书单"));
        tap(picker.findViewById(R.id.tvConfirmStarring));
        waitUntil("the star count", () -> "1".equals(text(a, R.id.tv_star)));
        assertEquals("收藏成功", lastToast());
        // The starred work must be the first entry of the chosen list's works array.
        assertEquals(no, Table.s(list.getAsJsonArray("works").get(0).getAsJsonObject(), "worksNo"));
        // The work's collectCount counts the star as well: it is 1 after one star.
        assertEquals(1, server.store().works.get(no).get("collectCount").getAsInt());
    }

    // ---------------- deleting and editing ----------------

    @Test
    public void deleteAndEditMyWork() {
        // Both works belong to the logged-in user, so the share sheet shows the owner's section
        // for each.
        String uid = Accounts.registerAndLogIn(server, "13912000012", "pw12c");
        String gone = seedWork(uid, "要删除的作品", "article");
        String kept = seedWork(uid, "要修改的作品", "article");

        NewWorksDetail_v2Activity a = openWork(gone);
        tap(a.findViewById(R.id.iv_share));
        Dialog sheet = waitForDialog(R.id.llDelete);
        // As the author, the reader sees the owner's actions (ll_mine) while the complaint entry
        // is hidden.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_mine).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.llComplain).getVisibility());
        tap(sheet.findViewById(R.id.llDelete));
        Dialog confirm = latestDialog();
        // Delete asks for confirmation first; tv_ok confirms it.
        assertEquals("确定删除该作品？", text(confirm, R.id.tv_name_count));
        tap(confirm.findViewById(R.id.tv_ok));
        waitUntil("the work deleted", () -> "作品删除成功".equals(lastToast()));
        // The row is gone from the store altogether: get returns null, rather than a row marked as
        // deleted.
        assertEquals(null, server.store().works.get(gone));
        // Gives the screen half a second to finish itself after the success toast.
        idleFor(500);
        assertTrue(a.isFinishing());

        // openWork sees that the first screen is already destroyed or finishing and opens the
        // second work.
        NewWorksDetail_v2Activity b = openWork(kept);
        tap(b.findViewById(R.id.iv_share));
        // Edit also asks for confirmation before it starts the editor.
        tap(waitForDialog(R.id.llEdit).findViewById(R.id.llEdit));
        tap(latestDialog().findViewById(R.id.tv_ok));
        Intent editor = nextStarted(b);
        assertEquals("com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity",
                editor.getComponent().getClassName());
        // The editor receives the work's own number as its draftsNo.
        assertEquals(kept, editor.getStringExtra("draftsNo"));
        // Starting an edit of a published work stores a draft copy under the row's draft key,
        // holding the current title.
        assertEquals("要修改的作品", Table.s(server.store().works.get(kept).getAsJsonObject("draft"), "worksTitle"));
    }

    /**
     * Builds a three-chapter series owned by the reader, reads the middle chapter, moves on, opens
     * the catalog drawer, and then renames and deletes the series from its editor.
     */
    @Test
    public void browseTheCatalogAndEditMySeries() {
        String uid = Accounts.registerAndLogIn(server, "13912000013", "pw12d");
        JsonObject series = new JsonObject();
        series.addProperty("collectionTitle", "长夜系列");
        series.addProperty("summary", "三章");
        series.addProperty("collectionRegion", "slash");
        series.addProperty("authorId", uid);
        // The collections table is fetched by name with collectionId as its key; insert returns
        // the new id.
        String collectionId = server.store().table("collections", "collectionId").insert(series);
        String[] chapters = new String[3];
        // The chapters are tied to the series by editing their rows after insert; sort 1 to 3
        // gives their order in the series.
        for (int i = 0; i < 3; i++) {
            chapters[i] = seedWork(uid, "长夜 第" + (i + 1) + "章", "article");
            JsonObject w = server.store().works.get(chapters[i]);
            w.addProperty("collectionId", collectionId);
            w.addProperty("collectionTitle", "长夜系列");
            w.addProperty("sort", i + 1);
        }

        NewWorksDetail_v2Activity a = openWork(chapters[1]);
        // The middle chapter has sort 2 in a series of 3, so it shows as position 2/3.
        assertEquals("2/3", text(a, R.id.tv_work_pos));

        // the next chapter
        tap(a.findViewById(R.id.ll_next));
        // ll_next loads the next chapter by sort into the same screen, so the title changes to
        // chapter 3.
        waitUntil("chapter 3", () -> "长夜 第3章".equals(text(a, R.id.tv_title)));

        // the catalog slides in from the end
        tap(a.findViewById(R.id.iv_catalog));
        RecyclerView rc = a.findViewById(R.id.rc_chapter);
        // Waits for all three chapters, because the catalog list is loaded on demand.
        waitUntil("the catalog", () -> rc.getAdapter().getItemCount() == 3);
        // The drawer reaches its open place only as frames are drawn; without this the catalog's
        // views would still be off screen.
        drawFrames(a);
        assertEquals("长夜系列", text(a, R.id.tv_cata_title));
        String rows = String.join("|", texts(rc));
        assertTrue(rows, rows.contains("长夜 第1章") && rows.contains("长夜 第3章"));

        // the owner edits the series from the catalog
        tap(a.findViewById(R.id.ll_cata_edit));
        // The series editor is started with the series id; here it is built by hand from that
        // intent.
        Intent next = nextStarted(a);
        assertEquals(collectionId, next.getStringExtra("collectionId"));
        // Only setup is run, not visible, because this screen is only typed into and tapped.
        org.robolectric.android.controller.ActivityController<com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileSlashCollectionActivity> editor =
                Robolectric.buildActivity(com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CompileSlashCollectionActivity.class, next).setup();
        android.app.Activity edit = editor.get();
        waitUntil("the series title", () -> "长夜系列".equals(text(edit, R.id.et_title)));
        type(edit, R.id.et_title, "长夜（完结）");
        tap(edit.findViewById(R.id.tv_ok));
        waitUntil("the update", () -> "修改成功".equals(lastToast()));
        // The server row now carries the new title.
        assertEquals("长夜（完结）", Table.s(server.store().table("collections", "collectionId").get(collectionId), "collectionTitle"));

        // After the update the editor finishes itself after a delay, which this wait covers.
        idleFor(600);
        assertTrue(edit.isFinishing());
        // Destroyed by hand, because this controller is not the one closeWork tears down.
        editor.pause().stop().destroy();

        // and deletes it: its chapters stay as single works
        android.app.Activity again = follow(next);
        waitUntil("the series title", () -> "长夜（完结）".equals(text(again, R.id.et_title)));
        tap(again.findViewById(R.id.tv_dismiss));
        tap(latestDialog().findViewById(R.id.tv_ok));
        waitUntil("the series deleted", () -> "删除成功".equals(lastToast()));
        assertEquals(null, server.store().table("collections", "collectionId").get(collectionId));
        // Deleting the series clears collectionId on its chapters to an empty value; the chapter
        // rows themselves stay.
        assertEquals("", Table.s(server.store().works.get(chapters[0]), "collectionId"));
        NewWorksDetail_v2Activity single = openWork(chapters[0]);
        // A work outside any series hides the whole catalog bar.
        assertEquals(View.GONE, single.findViewById(R.id.ll_cata_parent).getVisibility());
    }

    // ---------------- sharing ----------------

    @Test
    public void shareAWorkByLinkAndPrivateLetter() {
        Store.User author = user("13912000004");
        String uid = Accounts.registerAndLogIn(server, "13912000014", "pw12e");
        // The author is another user, so the reader sees the sheet without the owner's section.
        String no = seedWork(author.uid, "共享的作品", "article");

        NewWorksDetail_v2Activity a = openWork(no);
        tap(a.findViewById(R.id.iv_share));
        // Opening the sheet counts as a share by itself: shareCount is already 1 before any target
        // is chosen.
        Dialog sheet = waitForDialog(R.id.llLink);
        // The sheet's heading puts the work's title into the share prompt.
        assertEquals("将「共享的作品」分享到：", text(sheet, R.id.tvWorkTitle));
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_mine).getVisibility());
        assertEquals(1, server.store().works.get(no).get("shareCount").getAsInt());

        tap(sheet.findViewById(R.id.llLink));
        assertEquals("链接已复制到剪贴板", lastToast());
        android.content.ClipboardManager cm = (android.content.ClipboardManager)
                a.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard holds the share page address, ending in the work's number.
        assertEquals("https://www.sample-site.example/shareworks?worksNo=" + no,
                cm.getPrimaryClip().getItemAt(0).getText().toString());

        // the QQ and WeChat stand-ins answer as an unsupported client would
        tap(sheet.findViewById(R.id.llQQ));
        assertEquals("分享失败：暂不支持分享到QQ", lastToast());
        tap(sheet.findViewById(R.id.llMicroBlog));
        assertEquals("暂不支持分享到微博", lastToast());

        tap(sheet.findViewById(R.id.llPrivateConversation));
        // The private-letter screen receives the whole work detail bean as a Serializable, and
        // that bean's worksNo must match.
        Intent letter = nextStarted(a);
        assertEquals("com.pelnenex.tag_tree.ui.activity.tongren.detail.TotalPrivateActivity",
                letter.getComponent().getClassName());
        assertEquals(no, ((com.pelnenex.tag_tree.api.bean.WorkDetailBean.BodyBean.WorksDetailBean)
                letter.getSerializableExtra("worksData")).getWorksNo());

        // the recipient, found by name (7); before the creator quiz the guide leads to its rules
        android.app.Activity pick = follow(letter);
        pickRecipient(pick, author);
        // Excludes the share sheet, which is still the latest dialog until the guide appears, and
        // waits for a dialog that holds ll_member.
        waitUntil("the quiz guide", () -> ShadowDialog.getLatestDialog() != sheet
                && ShadowDialog.getLatestDialog().findViewById(R.id.ll_member) != null);
        tap(latestDialog().findViewById(R.id.ll_member));
        assertEquals(com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerRulesActivity.class.getName(),
                nextStarted(pick).getComponent().getClassName());

        // after the quiz (answer_update, as its pass page sends it) the letter opens with the work as a card
        server.call("123", as(uid));
        // A fresh screen from the same intent: after the quiz, picking the recipient leads
        // straight to the chat instead of the guide.
        android.app.Activity again = follow(letter);
        pickRecipient(again, author);
        Intent chat = nextStarted(again);
        assertEquals(com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivateLetterActivity.class.getName(),
                chat.getComponent().getClassName());
        android.app.Activity talk = follow(chat);
        // The chat names the recipient in tv_other.
        assertEquals(author.username, text(talk, R.id.tv_other));
        RecyclerView lines = talk.findViewById(R.id.rc_msg);
        // The work travels as a card in the chat, so its title appears among the lines.
        waitUntil("the work's card sent", () -> String.join("|", texts(lines)).contains("共享的作品"));
    }

    /** Types the user's name on TotalPrivateActivity and taps their row in the results (user_search 7). */
    private static void pickRecipient(android.app.Activity pick, Store.User to) {
        // Typing the name starts the user search.
        type(pick, R.id.tvText, to.username);
        RecyclerView rc = pick.findViewById(R.id.rc_private);
        com.pelnenex.tag_tree.ui.adapter.TotalPrivateAdapter found = (com.pelnenex.tag_tree.ui.adapter.TotalPrivateAdapter) rc.getAdapter();
        // A one-element array, because the lambda below cannot assign a local variable; -1 means
        // not found yet.
        int[] at = {-1};
        waitUntil("the user found", () -> {
            // Scans every result and keeps the last matching position, since the search can also
            // return other users.
            for (int i = 0; i < found.getItemCount(); i++) {
                if (to.uid.equals(found.getItem(i).getAuthorId())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        // Lays the list out first, so that a view holder exists for the found position; otherwise
        // findViewHolderForAdapterPosition returns null.
        laidOut(rc);
        tap(rc.findViewHolderForAdapterPosition(at[0]).itemView);
    }

    // ---------------- rules and error paths ----------------

    private static JsonObject as(String uid, String... kv) {
        // Builds a request body for server.call: uid, the current token, then key and value pairs
        // taken two at a time. For example, as(u, "a", "1", "b") yields uid, token and a=1; the
        // trailing "b" has no value and is dropped.
        JsonObject d = new JsonObject();
        d.addProperty("uid", uid);
        d.addProperty("token", com.pelnenex.tag_tree.utils.LoginInfoUtils.getTOKEN());
        // The bound i + 1 < length stops before a key that has no value after it.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            d.addProperty(kv[i], kv[i + 1]);
        }
        return d;
    }

    /** One like per reader; a cap needs caps; a work gone meanwhile is refused with the server's message. */
    @Test
    public void repeatedLikesCapsWithoutCapsAndGoneWorks() {
        Store.User author = user("13912000008");
        String uid = Accounts.registerAndLogIn(server, "13912000015", "pw12i");
        // An image work, so the like and cap icons are those of the image layout.
        String no = seedWork(author.uid, "只赞一次", "img");

        com.pelnenex.tag_tree.utils.SPUtils.putBoolean("confirm_flag", true);   // 点赞前确认 (ConfirmActivity)
        NewWorksDetail_v2Activity a = openWork(no);
        tap(a.findViewById(R.id.iv_like));
        // With confirm_flag on, a like goes through ConfirmLikeDialog before it is sent.
        tap(latestDialog().findViewById(R.id.tvConfirmStarring));          // ConfirmLikeDialog
        waitUntil("liked", () -> "点赞成功".equals(lastToast()));
        // Turned off before the second screen, so the repeated like is sent directly and its
        // refusal toast can be read.
        com.pelnenex.tag_tree.utils.SPUtils.putBoolean("confirm_flag", false);
        NewWorksDetail_v2Activity b = openWork(no);                 // read again: the like stays
        // The new screen reads the count from the server, so the earlier like is still counted.
        assertEquals("1", text(b, R.id.tv_like));
        tap(b.findViewById(R.id.iv_like));
        // The repeated tap ends with this toast instead of a second like.
        assertEquals("已经赞过该作品", lastToast());
        // Counts likes on the work from anyone, so a second row from the same reader would make 2.
        assertEquals(1, server.store().likes.find(l -> no.equals(Table.s(l, "worksNo"))).size());

        // no caps: the dialog's confirm stays off and the server refuses
        tap(b.findViewById(R.id.iv_cap));
        Dialog cap = latestDialog();
        // This reader's profile was never given caps, so confirm stays disabled and tv3 is
        // visible.
        assertTrue(!cap.findViewById(R.id.tvConfirmStarring).isEnabled());
        assertEquals(View.VISIBLE, cap.findViewById(R.id.tv3).getVisibility());
        // Dismissed by hand, so a later latestDialog does not find this dialog.
        cap.dismiss();

        // the author deletes the work while it is open: the next action is refused
        server.store().works.remove(no);
        // Sharing is the next action after the removal; its refusal toast carries the server's
        // message.
        tap(b.findViewById(R.id.iv_share));
        waitUntil("the refusal", () -> "作品不存在或已删除".equals(lastToast()));
    }

    /** On a drawing, a message of 50 to 79 characters is sent as a message, not dropped. */
    @Test
    public void aMidLengthMessageOnADrawingIsSent() {
        Store.User author = user("13912000081");
        String uid = Accounts.registerAndLogIn(server, "13912000082", "pw12m");
        String no = seedWork(author.uid, "画里有话", "img");
        StringBuilder text = new StringBuilder();
        // Repeats a 9-character sentence until there are at least 60 characters: 9, 18 and so on
        // up to 63, which falls inside the 50 to 79 range under test.
        while (text.length() < 60) {
            text.append("这张画的光影很好。");
        }

        NewWorksDetail_v2Activity a = openWork(no);
        // Image works have their own message bar, separate from leaveMessageBar used on articles.
        tap(a.findViewById(R.id.leaveImageMessageBar).findViewById(R.id.tv_something));
        Dialog leave = latestDialog();
        type(leave.findViewById(R.id.et_content), text.toString());
        tap(leave.findViewById(R.id.tv_ok));
        waitUntil("the message sent", () -> "留言成功".equals(lastToast()));
        // Exactly one message row from this reader on the work: the text was neither dropped nor
        // sent as an evaluation.
        assertEquals(1, server.store().comments.find(c -> no.equals(Table.s(c, "worksNo"))
                && uid.equals(Table.s(c, "userId")) && "message".equals(Table.s(c, "commentType"))).size());
    }

    /** A long text becomes an evaluation with tags and spends a cap; a second evaluation is refused. */
    @Test
    public void evaluateWithTagsOnce() {
        Store.User author = user("13912000009");
        String uid = Accounts.registerAndLogIn(server, "13912000016", "pw12j");
        // One cap, enough for exactly one evaluation.
        server.store().user(uid).profile.addProperty("bottleCapNum", 1);
        String no = seedWork(author.uid, "值得评价", "article");
        // An earlier evaluation by another user, so the evaluation tab must list two.
        seedComment(no, user("13912000002").uid, "evaluate", "早先的评价");

        NewWorksDetail_v2Activity a = openWork(no);
        tap(a.findViewById(R.id.leaveMessageBar).findViewById(R.id.tv_something));
        StringBuilder longText = new StringBuilder();
        // Repeats a 10-character sentence until there are at least 150 characters: 15 repeats give
        // exactly 150.
        while (longText.length() < 150) {
            longText.append("这一章写得非常细腻。");
        }
        Dialog leave = latestDialog();
        type(leave.findViewById(R.id.et_content), longText.toString());
        tap(leave.findViewById(R.id.tv_ok));
        // A text this long opens the tag dialog instead of being sent at once.
        Dialog tags = latestDialog();
        android.view.ViewGroup tagViews = tags.findViewById(R.id.frvCommentTag);
        // The first two tags are ticked; joined with a comma they become the evaluation's point
        // field.
        tap(tagViews.getChildAt(0).findViewById(R.id.ctvCommentTag));
        tap(tagViews.getChildAt(1).findViewById(R.id.ctvCommentTag));
        tap(tags.findViewById(R.id.tvConfirmToPost));
        waitUntil("the evaluation sent", () -> "评价成功".equals(lastToast()));

        List<JsonObject> mine = server.store().comments.find(c -> no.equals(Table.s(c, "worksNo"))
                && uid.equals(Table.s(c, "userId")) && "evaluate".equals(Table.s(c, "commentType")));
        assertEquals(1, mine.size());
        assertEquals("情节起伏,人物饱满", Table.s(mine.get(0), "point"));
        // The evaluation spent the single cap, from 1 to 0.
        assertEquals("0", Table.s(server.store().user(uid).profile, "bottleCapNum"));

        // the evaluation tab lists both
        tapTab(a, R.id.ll_comment, 1);
        // The evaluation page's list exists only once the pager has created that page, so it is
        // checked for null before its adapter is read.
        waitUntil("the evaluation list", () -> a.findViewById(R.id.lrvComment) != null
                && ((RecyclerView) a.findViewById(R.id.lrvComment)).getAdapter().getItemCount() == 2);
        String rows = String.join("|", texts(a.findViewById(R.id.lrvComment)));
        assertTrue(rows, rows.contains("早先的评价") && rows.contains("这一章写得非常细腻"));

        // read again: evaluated, so a long text is a message; a blank one is refused
        NewWorksDetail_v2Activity b = openWork(no);
        assertEquals("1", text(b, R.id.tv_cap));
        tap(b.findViewById(R.id.leaveMessageBar).findViewById(R.id.tv_something));
        Dialog again = latestDialog();
        type(again.findViewById(R.id.et_content), longText.toString());
        // ll_has_comment tells the reader they have already evaluated, so the long text will go
        // out as a message.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_has_comment).getVisibility());
        tap(again.findViewById(R.id.tv_ok));
        waitUntil("a message sent", () -> "留言成功".equals(lastToast()));
        pastTapGuard();   // the bar drops a second tap within 1 s
        // Still one evaluation: the second long text did not create another.
        assertEquals(1, server.store().comments.find(c -> no.equals(Table.s(c, "worksNo"))
                && uid.equals(Table.s(c, "userId")) && "evaluate".equals(Table.s(c, "commentType"))).size());
        tap(b.findViewById(R.id.leaveMessageBar).findViewById(R.id.tv_something));
        Dialog blank = latestDialog();
        // A single space counts as blank and is refused.
        type(blank.findViewById(R.id.et_content), " ");
        tap(blank.findViewById(R.id.tv_ok));
        waitUntil("the refusal", () -> "内容不能为空".equals(lastToast()));
    }

    /** A reply shows under its message; only the work's author gets delete, which removes the replies too. */
    @Test
    public void replyToAMessageAndTheAuthorDeletesIt() {
        // The logged-in user is the work's author, so delete is offered on readers' messages.
        String authorUid = Accounts.registerAndLogIn(server, "13912000017", "pw12k");
        String no = seedWork(authorUid, "留言板", "article");
        Store.User fan = user("13912000018");
        String first = seedComment(no, fan.uid, "message", "来自读者的留言");
        // A second message, which must survive the deletion.
        seedComment(no, fan.uid, "message", "第二条留言");

        NewWorksDetail_v2Activity a = openWork(no);
        RecyclerView leaving = a.findViewById(R.id.lrvLeavingMessage);
        waitUntil("the messages", () -> leaving.getAdapter().getItemCount() == 2);
        laidOut(leaving);
        View row = leaving.getChildAt(1);                          // oldest last: 来自读者的留言
        tap(row.findViewById(R.id.ll_content));
        Dialog reply = latestDialog();
        type(reply.findViewById(R.id.et_content), "谢谢喜欢");
        tap(reply.findViewById(R.id.tv_ok));
        // The reply is listed as a row of its own, taking the count from 2 to 3.
        waitUntil("the reply", () -> leaving.getAdapter().getItemCount() == 3);
        String rows = String.join("|", texts(leaving));
        // The reply row shows the name of the user replied to, followed by a colon.
        assertTrue(rows, rows.contains("谢谢喜欢") && rows.contains(fan.username + ":"));

        // the author deletes the reader's message; its reply goes with it
        laidOut(leaving);
        View fanRow = null;
        // Skips any row that also shows the reply text, which leaves the fan's own message row.
        for (int i = 0; i < leaving.getChildCount(); i++) {
            String shown = String.join("|", texts(leaving.getChildAt(i)));
            if (shown.contains("来自读者的留言") && !shown.contains("谢谢喜欢")) {
                fanRow = leaving.getChildAt(i);
            }
        }
        // The author sees delete on a reader's message.
        assertEquals(View.VISIBLE, fanRow.findViewById(R.id.tv_del).getVisibility());
        tap(fanRow.findViewById(R.id.tv_del));
        tap(latestDialog().findViewById(R.id.tv_ok));
        waitUntil("the message deleted", () -> "删除留言成功".equals(lastToast()));
        // From 3 rows to 1: the deleted message and its reply both go, and the second message
        // stays.
        waitUntil("the list refreshed", () -> leaving.getAdapter().getItemCount() == 1);
        assertEquals(null, server.store().comments.get(first));
        // commentsOf counts replies too, so 1 proves the reply row was removed with its message.
        assertEquals(1, commentsOf(no, "message").size());
    }

    /** The author answers an evaluation once; the answer shows under it. */
    @Test
    public void theAuthorAnswersAnEvaluation() {
        String authorUid = Accounts.registerAndLogIn(server, "13912000019", "pw12l");
        String no = seedWork(authorUid, "有评价的作品", "article");
        String evaluation = seedComment(no, user("13912000018").uid, "evaluate", "结构很好");
        // A second evaluation, so the list holds two and the older one is at the bottom.
        seedComment(no, user("13912000002").uid, "evaluate", "人物鲜活");

        NewWorksDetail_v2Activity a = openWork(no);
        tapTab(a, R.id.ll_comment, 1);
        waitUntil("the evaluations", () -> a.findViewById(R.id.lrvComment) != null
                && ((RecyclerView) a.findViewById(R.id.lrvComment)).getAdapter().getItemCount() == 2);
        RecyclerView list = a.findViewById(R.id.lrvComment);
        laidOut(list);
        View row = list.getChildAt(1);                             // oldest last: 结构很好
        // The evaluation has no answer yet, so its reply block is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.llReply).getVisibility());
        tap(row.findViewById(R.id.tvContent));
        Dialog reply = latestDialog();
        type(reply.findViewById(R.id.et_content), "谢谢指点");
        tap(reply.findViewById(R.id.tv_ok));
        // Waits for the toast first, then for the list to be refreshed with the answer.
        waitUntil("the answer", () -> "回复成功".equals(lastToast()));
        waitUntil("the answer shown", () -> String.join("|", texts(list)).contains("谢谢指点"));
        // The answer is the comment whose parentId is the evaluation's id.
        JsonObject answer = server.store().comments.first(c -> evaluation.equals(Table.s(c, "parentId")));
        assertEquals(authorUid, Table.s(answer, "userId"));
        // evaluateCount reads 2 after the answer, so the answer is not counted as a further
        // evaluation.
        assertEquals(2, server.store().works.get(no).get("evaluateCount").getAsInt());
    }

    /** A work with a warning shows it, and asks a reader who has not answered the rules to do so. */
    @Test
    public void aWarnedWorkSendsNewReadersToTheRules() {
        Store.User author = user("13912000003");
        // A freshly registered reader who has never answered the rules.
        Accounts.registerAndLogIn(server, "13912000023", "pw12m");
        String no = seedWork(author.uid, "有预警的作品", "article");
        // The warning is set on the row after seeding, before the screen opens.
        server.store().works.get(no).addProperty("warning", "含有轻微暴力描写");

        NewWorksDetail_v2Activity a = openWork(no);
        assertEquals("含有轻微暴力描写", text(a, R.id.tv_warn));
        assertTrue(a.findViewById(R.id.tv_warn).isShown());
        // The rules prompt shows on opening, without any tap.
        Dialog warn = latestDialog();
        assertEquals("去答题", text(warn, R.id.tv_ok));
        tap(warn.findViewById(R.id.tv_ok));
        assertEquals("com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerRulesActivity",
                nextStarted(a).getComponent().getClassName());
    }
}
