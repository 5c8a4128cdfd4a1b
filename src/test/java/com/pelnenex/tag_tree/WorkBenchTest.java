/*
 * Exercises the creator workbench under Robolectric against the static server inherited from
 * AppTest. Helpers seed drafts, series and published works straight through server.call, and the
 * tests then drive the screens by tapping rows, popups and dialogs. They check both what the lists
 * show and what the server's store holds afterwards. Every helper that calls the server reads the
 * uid and token from LoginInfoUtils, so a test must log in before it seeds anything. WriteWorkTest
 * reuses draft, series, draftList and titles, so the requests those helpers send are shared by
 * both classes.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOri_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.DarftFragment_v2Adapter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;

import com.pelnenex.tag_tree.ui.activity.mine.workbench.UpdateChapterActivity;

import com.pelnenex.tag_tree.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The creator workbench, its draft box and the draft-box cap. */
public class WorkBenchTest extends AppTest {

    /** Saves a draft for the logged-in user through create_article, as the editor does. */
    static String draft(String title, String region, String type) {
        // The request carries an empty worksNo, so the server makes a new work rather than
        // updating one.
        JsonObject d = new JsonObject();
        d.addProperty("uid", LoginInfoUtils.getUID());
        d.addProperty("token", LoginInfoUtils.getTOKEN());
        d.addProperty("worksNo", "");
        d.addProperty("title", title);
        d.addProperty("content", "<p>" + title + "的正文</p>");
        d.addProperty("summary", title + "的正文");
        // The word count is a fixed string and does not follow the length of the generated
        // content.
        d.addProperty("wordCount", "8");
        // The region decides which publish page the preview later opens. A draft in "original"
        // opens PublishOri_v2Activity in the test below.
        d.addProperty("region", region);
        d.addProperty("type", type);
        JsonObject reply = server.call("34", d);
        // The reply's body.msg is the new work's number. Tests match it against intent extras and
        // use it as the key into server.store().works.
        return reply.getAsJsonObject("body").get("msg").getAsString();
    }

    static RecyclerView draftList(WorkBench_v2Activity bench) {
        // This returns null until the workbench has inflated its draft tab, which is why every
        // waitUntil on it checks for null first.
        return bench.findViewById(R.id.lrvDarft);
    }

    @Test
    public void draftBoxListsDraftsAndDeletesOne() {
        String uid = Accounts.registerAndLogIn(server, "13914000001", "secret14");
        // Drafts are saved in this order on purpose. The one saved later, gone, is listed first.
        String keep = draft("春日来信", "original", "article");
        String gone = draft("夏夜短歌", "slash", "article");

        // From the main screen's 我的 tab, its 工作台 entry.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The fragment_flag extra switches the main screen to its mine tab. Its views appear
        // asynchronously, so the test waits for the entry before clicking it.
        main.newIntent(new Intent().putExtra("fragment_flag", 4));
        waitUntil("the mine tab", () -> main.get().findViewById(R.id.ll_workbench) != null);
        click(main.get(), R.id.ll_workbench);
        Intent open = nextStarted(main.get());
        assertEquals(WorkBench_v2Activity.class.getName(), open.getComponent().getClassName());
        WorkBench_v2Activity bench = follow(open);
        // The draft list fills only after the server's answer arrives, so the test waits for both
        // the adapter and its item count.
        waitUntil("two drafts listed", () -> draftList(bench) != null && draftList(bench).getAdapter() != null
                && draftList(bench).getAdapter().getItemCount() == 2);
        RecyclerView rv = draftList(bench);
        // RecyclerView has no child views until it is laid out, and the getChildAt calls below
        // depend on this call.
        laidOut(rv);
        DarftFragment_v2Adapter adapter = (DarftFragment_v2Adapter) rv.getAdapter();
        // The list is newest first. The second-saved draft, 夏夜短歌, is row 0 in both the adapter and
        // the laid-out views.
        assertEquals("夏夜短歌", adapter.getItem(0).getDraftsTitle());
        assertEquals("夏夜短歌", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("春日来信", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        // The row's "…" opens the preview/delete popup: preview opens the region's publish page.
        tap(rv.getChildAt(1).findViewById(R.id.rl_preview_del));
        // Row 1 is keep, so the preview intent must carry keep's number.
        WriteWorkTest.tap(adapter.getmPopup().getContentView(), "预览");
        Intent preview = nextStarted(bench);
        assertEquals(PublishOri_v2Activity.class.getName(), preview.getComponent().getClassName());
        assertEquals(keep, preview.getStringExtra("worksNo"));
        idleFor(400);

        // Delete asks first, then deletes.
        tap(rv.getChildAt(0).findViewById(R.id.rl_preview_del));
        assertTrue(adapter.getmPopup().isShowing());
        WriteWorkTest.tap(adapter.getmPopup().getContentView(), "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation quotes the title of the row whose popup was opened, here row 0.
        assertEquals("确认删除“夏夜短歌”吗?",
                ((TextView) confirm.findViewById(R.id.tv_name_count)).getText().toString());
        tap(confirm.findViewById(R.id.tv_ok));
        waitUntil("the draft deleted", () -> "删除成功".equals(lastToast()));
        // After the delete the list reloads from the server and drops from two rows to one.
        waitUntil("one draft left", () -> draftList(bench).getAdapter().getItemCount() == 1);
        assertEquals(keep, ((DarftFragment_v2Adapter) draftList(bench).getAdapter()).getItem(0).getDraftsNo());
        // The delete removes the row from the server's store, not just from the list, while the
        // other draft stays owned by the registered user.
        assertNull(server.store().works.get(gone));
        assertNotNull(server.store().works.get(keep));
        assertEquals(uid, server.store().works.get(keep).get("authorId").getAsString());

        // Deleting the last one empties the list.
        pastTapGuard();
        // The list was rebuilt after the first delete, so it is laid out again before its only row
        // is reached. The delete item is found by id here instead of by its text.
        tap(laidOut(draftList(bench)).getChildAt(0).findViewById(R.id.rl_preview_del));
        tap(adapter.getmPopup().getContentView().findViewById(R.id.tv_delete));
        tap(latestDialog().findViewById(R.id.tv_ok));
        waitUntil("an empty list", () -> draftList(bench).getAdapter().getItemCount() == 0);
    }

    /** Opens the workbench and waits until its draft count shows n. */
    static WorkBench_v2Activity benchWithCount(int n) {
        // Each call launches a fresh workbench, so the count is read from a new server request
        // rather than a cached screen.
        WorkBench_v2Activity bench = launch(WorkBench_v2Activity.class);
        TextView count = bench.findViewById(R.id.tabLayout).findViewById(R.id.tv_count);
        // The count label reads "共" + n + "篇". For n = 15 it must read 共15篇 exactly.
        waitUntil("the draft count", () -> ("共" + n + "篇").equals(count.getText().toString()));
        return bench;
    }

    @Test
    public void draftBoxCapIsFifteenWithoutMembershipAndFortyWithIt() {
        // No membership: 14 drafts leave room, the 15th fills the box.
        Accounts.registerAndLogIn(server, "13914000002", "secret14");
        // Fourteen drafts stay one below the non-member cap of fifteen, so creating a work is
        // still allowed.
        for (int i = 1; i <= 14; i++) {
            draft("稿" + i, "original", "article");
        }
        WorkBench_v2Activity bench = benchWithCount(14);
        // With room left, creating a work shows a chooser dialog, and its article entry starts the
        // article editor.
        click(bench, R.id.ll_create_work);
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose.isShowing());
        tap(choose.findViewById(R.id.ll_article));
        assertEquals(TwoCreateNewArticle_v2Activity.class.getName(),
                nextStarted(bench).getComponent().getClassName());

        // The fifteenth draft fills the box, and a newly launched workbench must see the count of
        // 15.
        draft("稿15", "original", "article");
        WorkBench_v2Activity full = benchWithCount(15);
        // Resetting drops the chooser dialog from the first workbench, so the assertNull below can
        // only fail on a dialog opened by the full box.
        ShadowDialog.reset();
        click(full, R.id.ll_create_work);
        assertTrue(ShadowToast.showedToast("存稿箱已经满了"));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(full).getNextStartedActivity());
    }

    @Test
    public void memberMayKeepMoreThanFifteenDrafts() {
        // A member (set by the test; the server reports none otherwise) may keep 40.
        server.store().createUser("13914000003", "86", "secret14", "会员14").isVip = "yes";
        Accounts.registerAndLogIn(server, "13914000003", "secret14");
        // Fifteen drafts would fill a non-member's box, so reaching the photo editor below shows
        // the member cap applies.
        for (int i = 1; i <= 15; i++) {
            draft("会员稿" + i, "slash", "img");
        }
        WorkBench_v2Activity member = benchWithCount(15);
        click(member, R.id.ll_create_work);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_photo));
        assertEquals(TwoPhotoUpload_v2Activity.class.getName(),
                nextStarted(member).getComponent().getClassName());
    }

    /** A published work of the logged-in user (in the series collectionId, or none). */
    static String published(String title, String collectionId) {
        JsonObject d = new JsonObject();
        d.addProperty("uid", LoginInfoUtils.getUID());
        d.addProperty("token", LoginInfoUtils.getTOKEN());
        // The same object is sent twice. First a draft is made, then its number is put into the
        // request together with the series.
        d.addProperty("worksNo", draft(title, "original", "article"));
        d.addProperty("collectionId", collectionId);
        // The second 34 call attaches the draft to collectionId, which may be empty for no series.
        // The 35 call then puts the work on the published list, as the tests below show.
        server.call("34", d);
        server.call("35", d);
        return d.get("worksNo").getAsString();
    }

    static String series(String title) {
        JsonObject d = new JsonObject();
        d.addProperty("uid", LoginInfoUtils.getUID());
        d.addProperty("token", LoginInfoUtils.getTOKEN());
        d.addProperty("region", "original");
        d.addProperty("title", title);
        d.addProperty("summary", title + "的简介");
        // The reply is not used. The new series' id is looked up by title instead, so titles must
        // be unique within a test or the first match is returned.
        server.call("32", d);
        // The table is read under the store's lock, as tag in WriteWorkTest does for its insert.
        synchronized (server.store()) {
            return server.store().table("collections", "collectionId")
                    .first(c -> title.equals(c.get("collectionTitle").getAsString())).get("collectionId").getAsString();
        }
    }

    static List<String> titles(RecyclerView rv) {
        // The list is laid out first, and only its attached children are read. A list longer than
        // the screen therefore yields only the visible rows' titles.
        laidOut(rv);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void publishedWorksAreListedAndChaptersReordered() {
        Accounts.registerAndLogIn(server, "13914000004", "secret14");
        // Three chapters go into one series and two works into none. This gives the default 长篇
        // mode one row and the 单篇 mode two rows.
        String cid = series("长河14");
        String one = published("第一章 源头", cid);
        String two = published("第二章 峡谷", cid);
        String three = published("第三章 入海", cid);
        published("短篇甲", "");
        published("短篇乙", "");

        WorkBench_v2Activity bench = launch(WorkBench_v2Activity.class);
        click(bench, R.id.llPublish);
        waitUntil("the series listed", () -> bench.findViewById(R.id.lrvPublish) != null
                && ((RecyclerView) bench.findViewById(R.id.lrvPublish)).getAdapter().getItemCount() == 1);
        RecyclerView works = bench.findViewById(R.id.lrvPublish);
        // The published tab starts in series mode. Its single row counts the series' three
        // chapters.
        assertEquals(List.of("长河14"), titles(works));
        assertEquals("3", ((TextView) works.getChildAt(0).findViewById(R.id.tv_collect_count)).getText().toString());

        // 新增章节 opens the editor on a new chapter of this series.
        tap(works.getChildAt(0).findViewById(R.id.ll_chapter));
        Intent chapter = nextStarted(bench);
        assertEquals(TwoCreateNewArticle_v2Activity.class.getName(), chapter.getComponent().getClassName());
        // Adding a chapter opens the article editor with the series' id and title as extras.
        assertEquals(cid, chapter.getStringExtra("collectionId_v2"));
        assertEquals("长河14", chapter.getStringExtra("collectionTitle_v2"));

        // 单篇: the works in no series.
        click(bench, R.id.ll_sort);
        // The sort-mode popup is not a dialog, so it is taken from the application shadow's latest
        // popup window.
        PopupWindow modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        WriteWorkTest.tap(modes.getContentView(), "单篇");
        waitUntil("the single works", () -> works.getAdapter().getItemCount() == 2);
        // Single works are also newest first. 短篇乙 was published after 短篇甲.
        assertEquals(List.of("短篇乙", "短篇甲"), titles(works));

        // 长篇 again; the series opens its chapters, which are reordered and saved.
        WriteWorkTest.oneSecondLater();
        click(bench, R.id.ll_sort);
        WriteWorkTest.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "长篇");
        waitUntil("the series again", () -> works.getAdapter().getItemCount() == 1);
        laidOut(works);
        // Tapping the series row itself, not its add-chapter button, opens UpdateChapterActivity
        // for that series.
        tap(works.getChildAt(0));
        Intent open = nextStarted(bench);
        assertEquals(UpdateChapterActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(cid, open.getStringExtra("collectionId"));
        UpdateChapterActivity chapters = follow(open);
        RecyclerView list = chapters.findViewById(R.id.rc_chapter);
        waitUntil("the chapters", () -> list.getAdapter().getItemCount() == 3);
        // The chapters are listed in publication order, which is their initial sort value of 1, 2
        // and 3.
        assertEquals(List.of("第一章 源头", "第二章 峡谷", "第三章 入海"), titles(list));

        click(chapters, R.id.ll_chapter);
        RecyclerView sorting = chapters.findViewById(R.id.rc_chapter2);
        waitUntil("the sort list", () -> sorting.getAdapter().getItemCount() == 3);
        laidOut(sorting);
        // Moving the third row up one swaps it with the second. On save the sort values become
        // one=1, three=2 and two=3.
        tap(sorting.getChildAt(2).findViewById(R.id.iv_move)); // 第三章 up one
        click(chapters, R.id.ll_save_parent);
        waitUntil("saved", () -> server.store().works.get(two).get("sort").getAsInt() == 3);
        waitUntil("the saved message", () -> "保存成功".equals(lastToast()));
        assertEquals(1, server.store().works.get(one).get("sort").getAsInt());
        assertEquals(3, server.store().works.get(two).get("sort").getAsInt());
        assertEquals(2, server.store().works.get(three).get("sort").getAsInt());
        // The chapter list reloads after the save and shows the new order.
        waitUntil("the new order shown", () -> titles(list).equals(List.of("第一章 源头", "第三章 入海", "第二章 峡谷")));
    }

    /** Chapters viewed last first are still sorted in their own order: saved untouched, it stays. */
    @Test
    public void chaptersViewedLastFirstKeepTheirOrderWhenSorted() {
        Accounts.registerAndLogIn(server, "13914039211", "secret14");
        String cid = series("远山14");
        String one = published("第一章 山脚", cid);
        String two = published("第二章 山腰", cid);
        String three = published("第三章 山顶", cid);

        WorkBench_v2Activity bench = launch(WorkBench_v2Activity.class);
        click(bench, R.id.llPublish);
        waitUntil("the series listed", () -> bench.findViewById(R.id.lrvPublish) != null
                && ((RecyclerView) bench.findViewById(R.id.lrvPublish)).getAdapter().getItemCount() == 1);
        tap(laidOut((RecyclerView) bench.findViewById(R.id.lrvPublish)).getChildAt(0));
        UpdateChapterActivity chapters = follow(nextStarted(bench));
        RecyclerView list = chapters.findViewById(R.id.rc_chapter);
        waitUntil("the chapters", () -> list.getAdapter().getItemCount() == 3);
        // The sort button reverses only the display, which becomes third, second, first.
        click(chapters, R.id.ll_sort);
        waitUntil("last first", () -> titles(list).equals(List.of("第三章 山顶", "第二章 山腰", "第一章 山脚")));

        click(chapters, R.id.ll_chapter);
        RecyclerView sorting = chapters.findViewById(R.id.rc_chapter2);
        waitUntil("the sort list", () -> sorting.getAdapter().getItemCount() == 3);
        // The sort list is saved without any moves. The stored sort values stay 1, 2 and 3 because
        // the sort list follows the chapters' own order, not the reversed display.
        click(chapters, R.id.ll_save_parent);
        waitUntil("the saved message", () -> "保存成功".equals(lastToast()));
        assertEquals(1, server.store().works.get(one).get("sort").getAsInt());
        assertEquals(2, server.store().works.get(two).get("sort").getAsInt());
        assertEquals(3, server.store().works.get(three).get("sort").getAsInt());
    }
}
