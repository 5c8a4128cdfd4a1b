/*
 * Robolectric UI tests that walk the report and hide flows through real activities and dialogs,
 * then check what the stub server's store recorded. Each report test opens a work, home page or
 * post, taps through share sheets or confirm dialogs to a reason list, and hands that list to
 * reportWith. reportWith picks a reason, fills the form, optionally attaches a picture through
 * attachImage, submits and waits for the success toast. Assertions then read the "complaints" or
 * "hidden" table, or the look-around feed, so each test depends on that toast wait finishing
 * first. Teardown after every test is borrowed from WorkTest.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.ComplainInsActivity;
import com.pelnenex.tag_tree.ui.activity.ComplainInsTypeActivity;
import com.pelnenex.tag_tree.ui.activity.ComplainTypeActivity;
import com.pelnenex.tag_tree.ui.activity.ComplainUserActivity;
import com.pelnenex.tag_tree.ui.activity.ComplainUser_v2Activity;
import com.pelnenex.tag_tree.ui.activity.ComplainWorkActivity;
import com.pelnenex.tag_tree.ui.activity.HiddenManagerActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePageActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.LookAround_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.LookAroundWorkRecyclerView_v2Adapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Report a work, report or hide a user, report or delete a post comment. */
public class ReportTest extends AppTest {

    /**
     * Runs after every test here, reusing WorkTest's teardown so these tests end the same way its
     * own tests do.
     */
    @After
    public void closeWork() {
        new WorkTest().closeWork();
    }

    private static List<JsonObject> complaintsBy(String uid) {
        // Returns every complaint row whose "uid" field equals the given uid; uid must not be null
        // because equals is called on it, and rows without a uid simply don't match.
        return server.store().table("complaints", "complainId").find(c -> uid.equals(Table.s(c, "uid")));
    }

    /** Picks the reason on a reason list, types the text on the next screen and sends it. */
    private static Activity reportWith(Activity reasons, int reasonId, String text) {
        // Same as the four-argument form with no picture attached.
        return reportWith(reasons, reasonId, text, false);
    }

    private static Activity reportWith(Activity reasons, int reasonId, String text, boolean withImage) {
        // The reason's label is read before the tap so the form's tv_type can be checked to carry
        // the same text over.
        String reason = text(reasons, reasonId);
        tap(reasons.findViewById(reasonId));
        // The form is whatever activity the reason list started, so its class varies with the flow
        // and callers assert it.
        Activity form = follow(nextStarted(reasons));
        assertEquals(reason, text(form, R.id.tv_type));
        if (withImage) {
            attachImage(form);
        }
        type(form, R.id.et_content, text);
        // Fails here, not at the toast wait, if the typed text didn't enable the submit button.
        assertTrue(form.findViewById(R.id.tv_update).isEnabled());
        tap(form.findViewById(R.id.tv_update));
        // Submission is asynchronous, so callers may only read the store after this success toast
        // appears.
        waitUntil("the report sent", () -> "提交成功".equals(lastToast()));
        // The form is returned so callers can check its class and the intent it starts afterwards.
        return form;
    }

    /** Adds one picture through the picker (the "+" cell) and waits for its upload. */
    private static void attachImage(Activity form) {
        // Camera and storage permissions are granted before the add cell is tapped, so the tap can
        // go on to start the picker.
        org.robolectric.Shadows.shadowOf(form.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        androidx.recyclerview.widget.RecyclerView rc = form.findViewById(R.id.rc_img);
        // The list must be laid out first; until then getChildAt(0) has no child to tap.
        laidOut(rc);
        tap(rc.getChildAt(0));                       // the add cell
        // The picker intent is kept because receiveResult must be given the exact intent being
        // answered.
        Intent picker = nextStarted(form);
        try {
            // A real 8×8 PNG is written so the upload sends a decodable image with a .png name.
            java.io.File file = java.io.File.createTempFile("proof", ".png");
            android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            // One ImageItem pointing at the temp file stands in for the user's pick; the result
            // list holds just that item.
            com.lzy.imagepicker.bean.ImageItem item = new com.lzy.imagepicker.bean.ImageItem();
            item.path = file.getAbsolutePath();
            item.name = file.getName();
            java.util.ArrayList<com.lzy.imagepicker.bean.ImageItem> items = new java.util.ArrayList<>();
            items.add(item);
            Intent data = new Intent();
            data.putExtra(com.lzy.imagepicker.ImagePicker.EXTRA_RESULT_ITEMS, items);
            // Delivers the list as if the picker had returned with RESULT_CODE_ITEMS.
            org.robolectric.Shadows.shadowOf(form).receiveResult(picker, com.lzy.imagepicker.ImagePicker.RESULT_CODE_ITEMS, data);
        } catch (java.io.IOException e) {
            // Wrapped as AssertionError so a file failure fails the test without a throws clause.
            throw new AssertionError(e);
        }
        // The picture is uploaded on its own, before the report is sent; the report must wait for
        // this toast.
        waitUntil("the picture uploaded", () -> "上传成功".equals(lastToast()));
    }

    // ---------------- reporting a work ----------------

    @Test
    public void reportAWorkFromItsShareSheet() {
        // The author exists only in the store while the reporter registers and logs in, so
        // complaintsBy(uid) sees only this report.
        Store.User author = WorkTest.user("13912000005");
        String uid = Accounts.registerAndLogIn(server, "13912000020", "pw12f");
        String no = WorkTest.seedWork(author.uid, "可疑的作品", "article");

        NewWorksDetail_v2Activity a = WorkTest.openWork(no);
        tap(a.findViewById(R.id.iv_share));
        // The share sheet is awaited because it may not exist right after the tap.
        tap(waitForDialog(R.id.llComplain).findViewById(R.id.llComplain));
        Intent next = nextStarted(a);
        assertEquals(ComplainTypeActivity.class.getName(), next.getComponent().getClassName());
        Activity reasons = follow(next);

        // Reason tv3 with a picture; its stored subtype is checked further down.
        Activity form = reportWith(reasons, R.id.tv3, "与我的作品雷同", true);
        assertEquals(ComplainWorkActivity.class, form.getClass());
        // The form returns to the work after a short delay, so the clock is advanced before
        // reading the next started intent.
        idleFor(500);
        Intent back = nextStarted(form);
        assertEquals(NewWorksDetail_v2Activity.class.getName(), back.getComponent().getClassName());
        // The return intent must carry the same work number so the detail page reopens on this
        // work.
        assertEquals(no, back.getStringExtra("worksNo"));
        List<JsonObject> sent = complaintsBy(uid);
        assertEquals(1, sent.size());
        // reportType "1" marks a work report, tied to worksNo.
        assertEquals("1", Table.s(sent.get(0), "reportType"));
        assertEquals(no, Table.s(sent.get(0), "worksNo"));
        assertEquals("抄袭侵权", Table.s(sent.get(0), "reportSubType"));
        assertEquals("与我的作品雷同", Table.s(sent.get(0), "reportText"));
        String image = Table.s(sent.get(0), "reportImage");
        // The attached picture must be stored as a URL under the stub server's files/ path, ending
        // in .png like the temp file.
        assertTrue(image, image.startsWith(server.baseUrl() + "files/") && image.endsWith(".png"));
    }

    // ---------------- reporting or hiding a user ----------------

    @Test
    public void reportAUserFromTheirHomePage() {
        Store.User other = WorkTest.user("13912000006");
        String uid = Accounts.registerAndLogIn(server, "13912000021", "pw12g");
        String no = WorkTest.seedWork(other.uid, "某人的作品", "article");
        NewWorksDetail_v2Activity work = WorkTest.openWork(no);
        tap(work.findViewById(R.id.authorHead));          // the author's home page
        Intent intent = nextStarted(work);
        // Checks the home page is opened for the work's author, not the viewer.
        assertEquals(other.uid, intent.getStringExtra("authorId"));
        OtherHomePage_v2Activity home = follow(intent);

        tap(home.findViewById(R.id.rl_complain));
        // Each dialog is taken as the latest one right after the tap that opens it: first the
        // action sheet, then the confirm dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.tv_complaint));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_ok));
        Intent next = nextStarted(home);
        assertEquals(ComplainUserActivity.class.getName(), next.getComponent().getClassName());
        Activity reasons = follow(next);

        // Reason tv6 is stored with the subtype "其他", checked below.
        Activity form = reportWith(reasons, R.id.tv6, "频繁发送骚扰私信");
        assertEquals(ComplainUser_v2Activity.class, form.getClass());
        idleFor(500);
        Intent back = nextStarted(form);
        assertEquals(OtherHomePage_v2Activity.class.getName(), back.getComponent().getClassName());
        List<JsonObject> sent = complaintsBy(uid);
        assertEquals(1, sent.size());
        // reportType "2" marks a user report, tied to the author's uid.
        assertEquals("2", Table.s(sent.get(0), "reportType"));
        assertEquals(other.uid, Table.s(sent.get(0), "authorId"));
        assertEquals("其他", Table.s(sent.get(0), "reportSubType"));
    }

    /** The works the look-around page (10), which leaves out the works of users I hide, lists. */
    private static List<String> lookAround() {
        // Waits for at least one row, so an empty feed makes this helper time out rather than
        // return an empty list.
        LookAround_v2Activity look = launch(LookAround_v2Activity.class);
        LookAroundWorkRecyclerView_v2Adapter rows =
                (LookAroundWorkRecyclerView_v2Adapter) ((androidx.recyclerview.widget.RecyclerView) look.findViewById(R.id.rc_look)).getAdapter();
        waitUntil("the look-around page", () -> rows.getItemCount() > 0);
        List<String> works = new java.util.ArrayList<>();
        // Work numbers are collected in adapter order for contains checks.
        for (int i = 0; i < rows.getItemCount(); i++) {
            works.add(rows.getItem(i).getWorksNo());
        }
        return works;
    }

    /** Hiding: the user joins my hidden list (99) and their works leave the feeds. */
    @Test
    public void hideAUserFromTheirHomePage() {
        Store.User other = WorkTest.user("13912000031");
        String uid = Accounts.registerAndLogIn(server, "13912000032", "pw12i");
        // A third user's work keeps the feed non-empty after the hide, because lookAround waits
        // for at least one row.
        WorkTest.seedWork(WorkTest.user("13912000033").uid, "留在随便看看的作品", "article");
        String no = WorkTest.seedWork(other.uid, "将被隐藏的作品", "article");
        // Confirms the work is listed before hiding, so its absence later is due to the hide.
        assertTrue(lookAround().contains(no));

        OtherHomePage_v2Activity home = follow(PeopleTest.other(OtherHomePage_v2Activity.class, other.uid));
        tap(home.findViewById(R.id.rl_complain));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_hide));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));   // HideDialog
        waitUntil("hidden", () -> "隐藏成功".equals(lastToast()));
        idleFor(500);
        // Hiding closes the home page of the hidden user.
        assertTrue(home.isFinishing());
        // Exactly one "author" hide row must link this viewer to this author; a duplicate would
        // fail the count.
        assertEquals(1, server.store().table("hidden", "hiddenId").find(h -> uid.equals(Table.s(h, "uid"))
                && "author".equals(Table.s(h, "hideType")) && other.uid.equals(Table.s(h, "authorId"))).size());

        HiddenManagerActivity hidden = follow(new Intent(BaseApplication.getContext(), HiddenManagerActivity.class));
        ((com.google.android.material.tabs.TabLayout) hidden.findViewById(R.id.tl_layout)).getTabAt(1).select();
        androidx.recyclerview.widget.RecyclerView users = hidden.findViewById(R.id.rc_hide_user);
        // The names must equal exactly the one hidden user's name.
        waitUntil("the hidden user listed", () -> texts(users, R.id.tv_name).equals(List.of(other.username)));
        assertTrue(!lookAround().contains(no));
    }

    /** With two users' home pages stacked, hiding from the top one hides only that user and leaves the page below open. */
    @Test
    public void hidingFromTheTopOfTwoHomePagesHidesOnlyItsUser() {
        Store.User below = WorkTest.user("13912000034");
        Store.User above = WorkTest.user("13912000035");
        String uid = Accounts.registerAndLogIn(server, "13912000036", "pw12j");
        org.robolectric.android.controller.ActivityController<OtherHomePageActivity> first = org.robolectric.Robolectric
                .buildActivity(OtherHomePageActivity.class, PeopleTest.other(OtherHomePageActivity.class, below.uid)).setup();
        // Pausing and stopping it puts it in the state of a page covered by the next one.
        first.pause().stop();                                              // covered by the next page
        OtherHomePageActivity home = follow(PeopleTest.other(OtherHomePageActivity.class, above.uid));
        // iv_right becoming visible is the sign the page has loaded and the menu can be tapped.
        waitUntil("their page (59)", () -> home.findViewById(R.id.iv_right).getVisibility() == android.view.View.VISIBLE);
        // Starts counting requests so the wait below also covers every request the hide sends, not
        // just the toast.
        countRequests();
        tap(home.findViewById(R.id.iv_right));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_hide));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));   // HideDialog
        waitUntil("hidden", () -> "隐藏成功".equals(lastToast()) && requestsAnswered());
        idleFor(500);
        assertTrue(home.isFinishing());
        // The covered page must stay open; only the page that hid its user finishes.
        assertTrue(!first.get().isFinishing());
        // The viewer's hidden authors must be exactly the top page's user, so the lower user was
        // not hidden too.
        assertEquals(List.of(above.uid), server.store().table("hidden", "hiddenId").find(h -> uid.equals(Table.s(h, "uid"))
                && "author".equals(Table.s(h, "hideType"))).stream().map(h -> Table.s(h, "authorId")).collect(java.util.stream.Collectors.toList()));
    }

    // ---------------- reporting a post comment ----------------

    /** Reporting a comment from its sheet on the post's page; who is offered delete there is PostRulesTest.commentsDeletedByTheirWriterOnly. */
    @Test
    public void reportAPostCommentFromThePostPage() {
        String poster = PostTest.otherUser("13912000007");
        String uid = Accounts.registerAndLogIn(server, "13912000022", "pw12h");
        // The post is written by another user, so the viewer's sheet offers reporting rather than
        // only deleting.
        String postsId = PostTest.addPost(poster, PostTest.categoryId("企划与活动"), "灵感帖", "<p>楼主</p>", 0);
        PostTest.addComment(postsId, poster, "楼主的话");

        InspirationDetailActivity detail = PostTest.openPost(postsId);
        androidx.recyclerview.widget.RecyclerView all = PostTest.commentList(detail);
        waitUntil("the comment", () -> rowWithText(all, "楼主的话") != null);
        // The row's iv_something button opens the comment's action sheet.
        tap(rowWithText(all, "楼主的话").findViewById(R.id.iv_something));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's title quotes the chosen comment's text, proving it acts on that comment.
        assertEquals("对“楼主的话”", text(sheet, R.id.tv_name));
        tap(sheet.findViewById(R.id.tv_complaint));
        Intent next = nextStarted(detail);
        assertEquals(ComplainInsTypeActivity.class.getName(), next.getComponent().getClassName());
        // The reason list receives the post's id so the complaint can be tied to the post.
        assertEquals(postsId, next.getStringExtra("postsId"));
        Activity form = reportWith(follow(next), R.id.tv1, "评论里有广告链接");
        assertEquals(ComplainInsActivity.class, form.getClass());
        List<JsonObject> sent = complaintsBy(uid);
        assertEquals(1, sent.size());
        // reportType "3" marks a post comment report, tied to postsId; no return navigation is
        // checked for this flow.
        assertEquals("3", Table.s(sent.get(0), "reportType"));
        assertEquals(postsId, Table.s(sent.get(0), "postsId"));
    }
}
