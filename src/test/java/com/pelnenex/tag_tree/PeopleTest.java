/*
 * Exercises the app's people screens under Robolectric against an in-process stub server: the home
 * page, notices, profile editing, other users' pages, follows, messages and letters, the hidden
 * list and the browsing history. Each test first seeds rows straight into the shared
 * `server.store()`, holding its lock, through small helpers that build rows in the shape the
 * server's own calls store. It then opens an activity with `follow`, polls the screen with
 * `waitUntil` until the asynchronous answers arrive, and asserts both what the screen shows and
 * what the store now holds. Seeding has to come before the screen opens, because the screens
 * request their data when they open.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.ui.activity.HiddenManagerActivity;
import com.pelnenex.tag_tree.ui.activity.LoginActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.AreaPickActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.BrowseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.EditPersonalInfoActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeMessage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomeNoticeActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivateLetterActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyFollowActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyInterestActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Home pages, notices, profile, other users, follows, messages, hidden list, history. */
public class PeopleTest extends AppTest {

    /** A user of the server (not logged in on the app), made once by phone. */
    private static Store.User user(String phone, String name) {
        // Looks the user up by phone first, so calling this twice with the same phone returns the
        // same user, and the name passed the second time is ignored. The password is "pw" plus the
        // phone number. signOutAndLogIn and the tests that log in with "pw13916003601"-style
        // passwords depend on that rule.
        Store.User u = server.store().userByPhone(phone);
        if (u == null) {
            u = server.store().createUser(phone, "86", "pw" + phone, name);
        }
        return u;
    }

    /** A follows row as the follow call (17) stores it. */
    private static void follows(String uid, String authorId) {
        // Holds the store's lock so the duplicate check and the insert happen as one step with
        // respect to other code locking the store. A second call with the same uid and authorId
        // inserts nothing. For example, follows(me, a) twice leaves one row.
        synchronized (server.store()) {
            if (server.store().follows.first(f -> uid.equals(f.get("uid").getAsString())
                    && authorId.equals(f.get("authorId").getAsString())) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("uid", uid);
                row.addProperty("followType", "author");
                row.addProperty("authorId", authorId);
                server.store().follows.insert(row);
            }
        }
    }


    /** A published work of the author, as the creation calls (34/35) store it. */
    static String work(String authorId, String title, String region) {
        // Each call inserts a new row with no duplicate check and returns the id the table
        // assigns. The row is already approved ("pass") and published, and its empty collectionId
        // keeps it outside any series unless a test sets one afterwards, as
        // myHomePageBookListsPostsAndReviews does for its chapters. The summary is the title
        // followed by a fixed suffix.
        synchronized (server.store()) {
            JsonObject w = new JsonObject();
            w.addProperty("authorId", authorId);
            w.addProperty("worksTitle", title);
            w.addProperty("summary", title + "的简介");
            w.addProperty("worksRegion", region);
            w.addProperty("worksType", "article");
            w.addProperty("wordCount", 1200);
            w.addProperty("collectionId", "");
            w.addProperty("worksState", "pass");
            w.addProperty("published", "yes");
            w.add("imgList", new com.google.gson.JsonArray());
            w.add("worksTags", new com.google.gson.JsonArray());
            w.addProperty("publishTime", System.currentTimeMillis());
            return server.store().works.insert(w);
        }
    }

    /** A notice row as 92 (type "add") stores it. */
    static String notice(String uid, String content) {
        // isUp "no" makes the new notice unpinned. openingAPinnedNoticeToEditLeavesItPinned
        // changes it to "yes" afterwards, through the returned id.
        synchronized (server.store()) {
            JsonObject n = new JsonObject();
            n.addProperty("uid", uid);
            n.addProperty("content", content);
            n.addProperty("isUp", "no");
            n.addProperty("width", 0);
            return server.store().notices.insert(n);
        }
    }

    /**
     * Returns the rows of any table whose field, read as a string by Table.s, equals value. The
     * match is value.equals(...), so value must not be null. The search runs under the store's
     * lock, like the writers above.
     */
    static List<JsonObject> rows(com.pelnenex.tag_tree.stubserver.Table table, String field, String value) {
        synchronized (server.store()) {
            return table.find(r -> value.equals(com.pelnenex.tag_tree.stubserver.Table.s(r, field)));
        }
    }

    /**
     * Runs texts over the root for the same id and discards its result, then searches for a
     * visible view with that id. The search result may be null when no visible view carries the
     * id.
     */
    static View first(View root, int id) {
        texts(root, id);
        return find(root, id);
    }

    /**
     * Depth-first, pre-order search. A view matches only if it has the id and is VISIBLE. A hidden
     * view with the id is skipped, but its children are still searched. The loop returns the first
     * match among a ViewGroup's children in child order, so the earliest visible row wins.
     */
    private static View find(View v, int id) {
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The home page (reached from the Mine tab: MineTabTest) leads on to the profile editor and the notice editor. */
    @Test
    public void myHomePageLeadsToTheProfileAndNoticeEditors() {
        // Only the target of each started intent is checked. The editor screens themselves are not
        // opened here.
        Accounts.registerAndLogIn(server, "13916003001", "secret30");
        HomePage_v2Activity home = follow(new Intent(BaseApplication.getContext(), HomePage_v2Activity.class));
        click(home, R.id.rl_edit_mine);
        assertEquals(EditPersonalInfoActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(home, R.id.ll_create_def);
        assertEquals(HomeNoticeActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /** My home page lists my works and notices; deleting a notice removes it on the server. */
    @Test
    public void myHomePageShowsWorksAndNoticesAndDeletesANotice() {
        // Two works and two notices are seeded before the page opens, because the page reads them
        // when it starts.
        String me = Accounts.registerAndLogIn(server, "13916003101", "secret31");
        work(me, "我的第一篇", "original");
        work(me, "我的第二篇", "slash");
        notice(me, "<b>公告一</b>");
        notice(me, "公告二");

        HomePage_v2Activity home = follow(new Intent(BaseApplication.getContext(), HomePage_v2Activity.class));
        RecyclerView works = home.findViewById(R.id.rc_works);
        // The default works view is checked only for membership, with >= 2 and containsAll. The
        // by-time view below pins the order.
        waitUntil("two works", () -> texts(works, R.id.tv_title).size() >= 2);
        assertTrue(texts(works, R.id.tv_title).containsAll(List.of("我的第一篇", "我的第二篇")));
        // the mode popup switches to the works-by-time view
        click(home, R.id.ll_mode);
        tap(shadowOf(BaseApplication.getInstance()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_log));
        RecyclerView byTime = home.findViewById(R.id.rc_log);
        waitUntil("works by time", () -> texts(byTime, R.id.tv_title).size() >= 2);
        // Newest first: "我的第二篇" was inserted after "我的第一篇", so it comes first. The notices below
        // follow the same rule, with the second notice first.
        assertEquals(List.of("我的第二篇", "我的第一篇"), texts(byTime, R.id.tv_title));
        RecyclerView notices = home.findViewById(R.id.rc_notice);
        waitUntil("two notices", () -> texts(notices, R.id.tv_content).size() >= 2);
        assertEquals(List.of("公告二", "公告一"), texts(notices, R.id.tv_content));

        // first() returns the delete button of the topmost visible notice row, which is "公告二". The
        // confirm dialog's OK sends the delete, and the store drops from two rows for this uid to
        // one.
        tap(first(notices, R.id.tv_delete));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().findViewById(R.id.tv_ok));
        waitUntil("the notice deleted", () -> "删除成功".equals(lastToast()));
        assertEquals(1, rows(server.store().notices, "uid", me).size());
        // Idles 400 ms after the success toast before polling the list, then expects exactly the
        // remaining notice, "公告一".
        idleFor(400);
        waitUntil("one notice left", () -> texts(notices, R.id.tv_content).equals(List.of("公告一")));
    }

    /** The works-by-time view, taken before the page first answers, shows its first page of ten once and goes on past it. */
    @Test
    public void myHomePageWorksByTimeLoadsTheNextPage() {
        // Eleven works: one more than the page of ten named in the test, so the next page holds
        // exactly one work.
        String me = Accounts.registerAndLogIn(server, "13916003104", "secret31");
        for (int i = 1; i <= 11; i++) {
            work(me, "作品" + i, "original");
        }
        // Starts the request tracking that requestsAnswered reads in the wait below, so only
        // requests made from here on count.
        countRequests();
        HomePage_v2Activity home;
        // Opening the page and switching modes both happen while the store's lock is held. Per the
        // comment, the server answers nothing until the block ends, so the resume request and the
        // mode-switch request are outstanding together.
        synchronized (server.store()) { // the server answers nothing until the mode is switched
            home = follow(new Intent(BaseApplication.getContext(), HomePage_v2Activity.class));
            click(home, R.id.ll_mode);
            tap(shadowOf(BaseApplication.getInstance()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.tv_log));
        }
        RecyclerView byTime = home.findViewById(R.id.rc_log);
        // the page asks for the first page on resume and again for the mode switch: all requests are answered
        waitUntil("the first page", () -> requestsAnswered() && texts(byTime, R.id.tv_title).size() >= 10);
        // the list comes to rest at its end (the load-more row in sight): it asks for the next page
        byTime.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The wait uses == 11 instead of >= 11. A first page of ten shown twice would give 21
        // rows, or 20 before the next page, and would never reach exactly eleven.
        waitUntil("all eleven works", () -> texts(byTime, R.id.tv_title).size() == 11);
    }

    /** My home page's other parts: my series (and all of them on their own page), book lists, posts, and the reviews my works received. */
    @Test
    public void myHomePageBookListsPostsAndReviews() {
        // The reader writes two evaluations on one of my works. These are the reviews the comment
        // screen lists at the end of the test.
        String me = Accounts.registerAndLogIn(server, "13916003102", "secret31");
        Store.User reader = user("13916003103", "读者子");
        String w = work(me, "被评的一篇", "slash");
        evaluation(reader.uid, me, w, "好看");
        evaluation(reader.uid, me, w, "再来一篇");
        synchronized (server.store()) {
            // Two book lists owned by me. isDefault "no" and empty collectors and works lists
            // match a freshly created list.
            for (String title : new String[]{"收藏夹一", "收藏夹二"}) { // as create_book stores them
                JsonObject b = new JsonObject();
                b.addProperty("booklistTitle", title);
                b.addProperty("booklistDesc", "");
                b.addProperty("booklistImg", "");
                b.addProperty("booklistVisibility", "b_public");
                b.addProperty("createUser", me);
                b.addProperty("isDefault", "no");
                b.addProperty("browseCount", 0);
                b.add("collectors", new com.google.gson.JsonArray());
                b.add("works", new com.google.gson.JsonArray());
                server.store().bookLists.insert(b);
            }
            // Each series gets a row in the collections table, plus one published chapter. The
            // chapter is a normal work that is then linked by collectionId, with sort 1 as its
            // first chapter.
            for (String title : new String[]{"长篇甲", "长篇乙"}) { // a series with its first chapter published
                JsonObject c = new JsonObject();
                c.addProperty("collectionTitle", title);
                c.addProperty("summary", title + "的简介");
                c.addProperty("collectionRegion", "original");
                c.addProperty("authorId", me);
                // table("collections", "collectionId") names the table and its id field. The
                // returned id is the value written into the chapter's collectionId.
                String id = server.store().table("collections", "collectionId").insert(c);
                String chapter = work(me, title + "第一章", "original");
                server.store().works.get(chapter).addProperty("collectionId", id);
                server.store().works.get(chapter).addProperty("sort", 1);
            }
            for (String title : new String[]{"灵感帖一", "灵感帖二"}) { // as publishing a post stores them
                JsonObject po = new JsonObject();
                po.addProperty("userId", me);
                po.addProperty("postsTitle", title);
                po.addProperty("postsDesc", title + "的内容");
                po.addProperty("imgUrl", "");
                po.addProperty("inspirationId", "");
                po.addProperty("inspiration", "");
                po.addProperty("likePostsCount", 0);
                po.addProperty("commentPostsCount", 0);
                server.store().posts.insert(po);
            }
        }

        HomePage_v2Activity home = follow(new Intent(BaseApplication.getContext(), HomePage_v2Activity.class));
        // The series count label is expected to read "长篇(2)", one for each of the two series
        // seeded above.
        waitUntil("two series", () -> text(home, R.id.tv_collect_count).equals("长篇(2)"));
        click(home, R.id.ll_more_collect);
        android.app.Activity series = follow(nextStarted(home));
        RecyclerView seriesList = series.findViewById(R.id.rc_collect);
        waitUntil("the series", () -> texts(seriesList, R.id.tv_collect_name).size() >= 2);
        // Series are listed newest first: "长篇乙" was inserted second. Book lists and posts below
        // follow the same reverse-insertion order.
        assertEquals(List.of("长篇乙", "长篇甲"), texts(seriesList, R.id.tv_collect_name));

        RecyclerView lists = home.findViewById(R.id.rc_create);
        waitUntil("two book lists", () -> texts(lists, R.id.tv_book_name).size() >= 2);
        assertEquals(List.of("收藏夹二", "收藏夹一"), texts(lists, R.id.tv_book_name));
        RecyclerView posts = home.findViewById(R.id.rc_post);
        waitUntil("two posts", () -> texts(posts, R.id.tv_title).size() >= 2);
        assertEquals(List.of("灵感帖二", "灵感帖一"), texts(posts, R.id.tv_title));

        click(home, R.id.ll_comment);
        android.app.Activity reviews = follow(nextStarted(home));
        RecyclerView reviewList = reviews.findViewById(R.id.xrv);
        waitUntil("two reviews", () -> texts(reviewList, R.id.tvComment).size() >= 2);
        // Both evaluations appear, newest first. Each row carries the same "评价了TA的" label, so the
        // label does not depend on the comment text.
        assertEquals(List.of("再来一篇", "好看"), texts(reviewList, R.id.tvComment));
        assertEquals(List.of("评价了TA的", "评价了TA的"), texts(reviewList, R.id.tvIsMine));
    }

    /** Writing a notice on HomeNoticeActivity saves it on the server and the screen closes. */
    @Test
    public void writeANotice() throws Exception {
        // A new notice: the "noticeData" extra is present but null, so there is no existing notice
        // to load.
        String me = Accounts.registerAndLogIn(server, "13916003201", "secret32");
        Intent intent = new Intent(BaseApplication.getContext(), HomeNoticeActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("noticeData", null);
        intent.putExtras(extras);
        HomeNoticeActivity edit = follow(intent);
        typeInEditor(edit, "新的<b>公告</b>");
        // The counter reads "4/1500" for "新的<b>公告</b>": only the four visible characters 新的公告
        // count, not the markup.
        assertEquals("4/1500", ((TextView) edit.findViewById(R.id.tv_count)).getText().toString());
        click(edit, R.id.tv_save);
        waitUntil("saved", () -> "保存成功".equals(lastToast()));
        List<JsonObject> saved = rows(server.store().notices, "uid", me);
        assertEquals(1, saved.size());
        // The content is stored as typed, markup included.
        assertEquals("新的<b>公告</b>", saved.get(0).get("content").getAsString());
        // The screen closes some time after the save toast, so the test idles 500 ms before
        // checking isFinishing.
        idleFor(500);
        assertTrue(edit.isFinishing());
    }

    /** How many sex choices the profile screen has read (its sexList, filled by its own GET). */
    static int choices(android.app.Activity edit) {
        // Reads the private sexList field by reflection. getDeclaredField looks only at fields
        // declared on the activity's own runtime class, not its superclasses. A missing field or
        // failed access turns into an AssertionError, so the test fails instead of waiting on it.
        try {
            java.lang.reflect.Field f = edit.getClass().getDeclaredField("sexList");
            f.setAccessible(true);
            return ((List<?>) f.get(edit)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Edit my profile: sex, occupation, birthday and area dialogs, bio, Weibo; saved and shown again. */
    @Test
    public void editMyProfile() {
        String me = Accounts.registerAndLogIn(server, "13916003301", "secret33");
        EditPersonalInfoActivity edit = follow(new Intent(BaseApplication.getContext(), EditPersonalInfoActivity.class));
        waitUntil("the profile", () -> text(edit, R.id.et_username).equals("用户3301"));
        // Waits for the choices list to be filled before opening the sex dialog. Opened earlier,
        // the dialog would have no rows to tap.
        waitUntil("the sex and occupation choices (the screen's own GET of 96)", () -> choices(edit) > 0);

        click(edit, R.id.tv_sex);
        RecyclerView sexes = latestDialog().getWindow().findViewById(R.id.rc_sex);
        assertEquals(java.util.Set.of("男", "女", "保密"), new java.util.HashSet<>(texts(sexes, R.id.tv_sex)));
        // row() returns the list row whose tv_sex text is "女", and tvConfirm in the same dialog
        // commits the choice to the screen.
        tap(row(sexes, R.id.tv_sex, "女"));
        tap(latestDialog().getWindow().findViewById(R.id.tvConfirm));
        waitUntil("sex chosen", () -> text(edit, R.id.tv_sex).equals("女"));

        click(edit, R.id.tv_occupation);
        RecyclerView jobs = latestDialog().getWindow().findViewById(R.id.rc_occupation);
        // The occupation dialog's rows use the tv_sex id too, so the same lookup picks "设计".
        tap(row(jobs, R.id.tv_sex, "设计"));
        tap(latestDialog().getWindow().findViewById(R.id.tvConfirm));
        waitUntil("occupation chosen", () -> text(edit, R.id.tv_occupation).equals("设计"));

        click(edit, R.id.tv_birthday);
        // The birthday picker is confirmed with whatever date it starts on. Only the shape is
        // checked: a four-digit year, a one- or two-digit month, and a one- or two-digit day. The
        // shown text is kept to compare with the stored value later.
        tap(latestDialog().getWindow().findViewById(R.id.tv_ok));
        String birthday = text(edit, R.id.tv_birthday);
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}"));

        click(edit, R.id.tv_address);
        // The address row opens AreaPickActivity. Tapping "上海" there returns the choice, which
        // then shows on the editor.
        AreaPickActivity areas = follow(nextStarted(edit));
        RecyclerView areaList = areas.findViewById(R.id.lrvArea);
        waitUntil("the areas", () -> texts(areaList, R.id.name).size() > 2);
        tap(row(areaList, R.id.name, "上海"));
        waitUntil("area chosen", () -> text(edit, R.id.tv_address).equals("上海"));

        click(edit, R.id.tv_visible);
        // The visibility popup's tv_hide option sets the label to "对外隐藏" after 500 ms of idling.
        tap(shadowOf(BaseApplication.getInstance()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_hide));
        idleFor(500);
        assertEquals("对外隐藏", text(edit, R.id.tv_visible));

        type(edit, R.id.et_summary, "喜欢写同人");
        type(edit, R.id.et_weibo, "tagtree_weibo");
        click(edit, R.id.tvUpdate);
        // Each poll idles 100 ms before checking, so the save request and the screen's close can
        // run between checks.
        waitUntil("saved and closed", () -> { idleFor(100); return edit.isFinishing(); });

        Store.User u = server.store().user(me);
        // Sex is stored twice, as the code "female" and as the label "女". The birthday must equal
        // the text the screen showed.
        assertEquals("female", u.profile.get("sexCode").getAsString());
        assertEquals("女", u.profile.get("sex").getAsString());
        assertEquals("上海", u.profile.get("address").getAsString());
        assertEquals("喜欢写同人", u.profile.get("userDesc").getAsString());
        assertEquals("tagtree_weibo", u.profile.get("weibo").getAsString());
        assertEquals(birthday, u.profile.get("birthday").getAsString());
        assertEquals("no", u.profile.get("userInfoHide").getAsString());

        // A second editor reads everything back from the server. This checks that occupation and
        // visibility, whose stored fields are not asserted above, survive as well.
        EditPersonalInfoActivity again = follow(new Intent(BaseApplication.getContext(), EditPersonalInfoActivity.class));
        waitUntil("the saved profile", () -> text(again, R.id.tv_address).equals("上海"));
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("设计", text(again, R.id.tv_occupation));
        assertEquals("喜欢写同人", text(again, R.id.et_summary));
        assertEquals("对外隐藏", text(again, R.id.tv_visible));
    }

    /**
     * My avatar: the picture picker (PictureSelector, which can't run under Robolectric)
     * answers the screen with a picked file as the library does (putIntentResult); the screen
     * uploads it and saves the new head image.
     */
    @Test
    public void changeMyAvatar() throws Exception {
        String me = Accounts.registerAndLogIn(server, "13916003302", "secret33");
        // Camera and storage permissions are granted first, so tapping "select" goes straight to
        // starting the picker.
        shadowOf(BaseApplication.getInstance()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditPersonalInfoActivity edit = follow(new Intent(BaseApplication.getContext(), EditPersonalInfoActivity.class));
        waitUntil("the profile", () -> text(edit, R.id.et_username).equals("用户3302"));

        click(edit, R.id.civAvatar);
        tap(latestDialog().getWindow().findViewById(R.id.tv_select));
        // Captures the picker's intent for result so receiveResult below answers that exact
        // request.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        java.io.File png = new java.io.File(BaseApplication.getContext().getCacheDir(), "avatar.png");
        // An 8×8 picture is saved as the original. Its 4×4 centre, starting at (2,2), is saved as
        // the crop, so the uploaded bytes can show which file was sent.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // the picker crops (isEnableCrop): the cropped picture is the avatar
        java.io.File cut = new java.io.File(BaseApplication.getContext().getCacheDir(), "avatar_cut.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(cut)) {
            android.graphics.Bitmap.createBitmap(bitmap, 2, 2, 4, 4).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(png.getAbsolutePath());
        media.setRealPath(png.getAbsolutePath());
        media.setCut(true);
        media.setCutPath(cut.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(8);
        media.setHeight(8);
        // PictureSelector.putIntentResult packs the one LocalMedia, marked as cut with cutPath
        // set, into the result intent the screen reads.
        shadowOf(edit).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        waitUntil("uploaded", () -> "上传成功".equals(lastToast()));
        // The new head image is a URL containing "/files/". Its last path segment is the key of
        // the upload in the store.
        waitUntil("saved", () -> server.store().user(me).headImg.contains("/files/"));
        String head = server.store().user(me).headImg;
        String name = head.substring(head.lastIndexOf('/') + 1);
        assertEquals(me, server.store().uploads.get(name).uid);
        // The upload belongs to me and its bytes equal the cropped file, not the 8×8 original.
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(cut.toPath()), server.store().uploads.get(name).bytes));
    }

    /** An evaluation (26, commentType "evaluate") by uid on a work of authorId. */
    static void evaluation(String uid, String authorId, String worksNo, String text) {
        // commentType "evaluate" makes this a review. The empty parentId makes it a top-level
        // comment, and point is left empty.
        synchronized (server.store()) {
            JsonObject c = new JsonObject();
            c.addProperty("worksNo", worksNo);
            c.addProperty("worksType", "article");
            c.addProperty("authorId", authorId);
            c.addProperty("userId", uid);
            c.addProperty("commentType", "evaluate");
            c.addProperty("comment", text);
            c.addProperty("point", "");
            c.addProperty("parentId", "");
            server.store().comments.insert(c);
        }
    }

    /**
     * Builds an intent for any screen that takes the other user's id in the "authorId" extra.
     */
    static Intent other(Class<?> screen, String authorId) {
        Intent intent = new Intent(BaseApplication.getContext(), screen);
        Bundle extras = new Bundle();
        extras.putString("authorId", authorId);
        intent.putExtras(extras);
        return intent;
    }

    /** Another user's home page: works, notices, then their fans and the reviews they got. */
    @Test
    public void anotherUsersHomePage() {
        String me = Accounts.registerAndLogIn(server, "13916003401", "secret34");
        Store.User author = user("13916003402", "作者丁");
        Store.User fan = user("13916003403", "读者戊");
        String w1 = work(author.uid, "丁的长夜", "original");
        work(author.uid, "丁的短歌", "draw");
        notice(author.uid, "丁的公告一");
        notice(author.uid, "丁的公告二");
        follows(me, author.uid);
        follows(fan.uid, author.uid);
        evaluation(me, author.uid, w1, "写得真好");
        // Both reviews are on w1, so each review row below names "丁的长夜" in quotes.
        evaluation(fan.uid, author.uid, w1, "期待更新");

        OtherHomePage_v2Activity page = follow(other(OtherHomePage_v2Activity.class, author.uid));
        RecyclerView works = page.findViewById(R.id.rc_works);
        waitUntil("two works", () -> texts(works, R.id.tv_title).size() >= 2);
        assertTrue(texts(works, R.id.tv_title).containsAll(List.of("丁的长夜", "丁的短歌")));
        RecyclerView notices = page.findViewById(R.id.rc_notice);
        waitUntil("two notices", () -> texts(notices, R.id.tv_content).size() >= 2);
        assertEquals(List.of("丁的公告二", "丁的公告一"), texts(notices, R.id.tv_content));

        click(page, R.id.ll_follow);
        android.app.Activity fans = follow(nextStarted(page));
        RecyclerView fanList = fans.findViewById(R.id.xrv);
        waitUntil("two fans", () -> texts(fanList, R.id.tv_name).size() >= 2);
        assertEquals(java.util.Set.of("用户3401", "读者戊"), new java.util.HashSet<>(texts(fanList, R.id.tv_name)));

        click(page, R.id.ll_comment);
        android.app.Activity reviews = follow(nextStarted(page));
        RecyclerView reviewList = reviews.findViewById(R.id.xrv);
        waitUntil("two reviews", () -> texts(reviewList, R.id.tvComment).size() >= 2);
        // Reviews are listed newest first: the fan's evaluation was inserted after mine.
        assertEquals(List.of("期待更新", "写得真好"), texts(reviewList, R.id.tvComment));
        assertEquals(List.of("“丁的长夜”", "“丁的长夜”"), texts(reviewList, R.id.tvWork));
    }

    /** A message row for uid (likes, caps, letters ...), as the other calls and the IM server store them. */
    static String message(String uid, String from, String type, String content) {
        // createTime is derived from the table's size, modulo 100. With 0 rows it is 100 minutes
        // ago; the sixth insert, at size 5, gives 95 minutes ago. Each insert is one minute newer
        // than the last, until the size reaches 100 and the offset starts over at 100 minutes.
        synchronized (server.store()) {
            JsonObject m = new JsonObject();
            m.addProperty("uid", uid);
            m.addProperty("fromUserId", from);
            m.addProperty("msgType", type);
            m.addProperty("targetId", "");
            m.addProperty("dataContent", content);
            m.addProperty("isRead", "no");
            // a minute apart: the app keeps letters locally keyed by their time to the second
            m.addProperty("createTime", System.currentTimeMillis() - 60_000L * (100 - server.store().messages.size() % 100));
            return server.store().messages.insert(m);
        }
    }

    /**
     * The message centre shows the new likes and caps, the letters tab lists the two users
     * who wrote to me (neither has set an avatar), and opening one marks their letters read on the
     * server and shows the letter; the system letter opens with its text; a read conversation
     * stays in the list.
     */
    @Test
    public void messagesAndLetters() {
        // The user is made first, so isAnswer "yes" can be set on the stored user before logging
        // in. That flag lets the letters tab show the list; letterRules shows the other case. The
        // password follows the "pw"+phone rule of user().
        Store.User meUser = user("13916003601", "用户3601");
        meUser.isAnswer = "yes";
        String me = Accounts.registerAndLogIn(server, "13916003601", "pw13916003601");
        Store.User x = user("13916003602", "写信人己");
        Store.User y = user("13916003603", "写信人庚");
        // Seeds two likes, one bottle cap, a letter from each of x and y, and one system letter
        // with no sender. tv_count2 is expected to be 3: the two letters plus the system letter.
        message(me, x.uid, "like", "");
        message(me, y.uid, "like", "");
        message(me, x.uid, "bottleCap", "");
        String l1 = message(me, x.uid, "letter", "你好呀");
        message(me, y.uid, "letter", "在吗");
        message(me, "", "adminLetter", "欢迎来到标签树");

        Intent intent = new Intent(BaseApplication.getContext(), HomeMessage_v2Activity.class);
        HomeMessage_v2Activity centre = follow(intent);
        waitUntil("the counts", () -> text(centre, R.id.tv_count1).equals("3"));
        assertEquals("3", text(centre, R.id.tv_count2)); // two letters and the system's
        waitUntil("the likes", () -> text(centre, R.id.tv_nice_count).equals("2"));
        assertEquals("1", text(centre, R.id.tv_cap_count));

        tapText(centre.getWindow().getDecorView(), "私信");
        RecyclerView letters = centre.findViewById(R.id.xrv);
        waitUntil("two writers", () -> texts(letters, R.id.tvName).size() >= 2);
        assertEquals(java.util.Set.of("写信人己", "写信人庚"), new java.util.HashSet<>(texts(letters, R.id.tvName)));

        // Opening x's conversation starts PrivateLetterActivity with x's uid as "fromUserId". The
        // server then marks x's letter read, while y's letter stays "no".
        tap(row(letters, R.id.tvName, "写信人己"));
        Intent chat = nextStarted(centre);
        assertEquals(PrivateLetterActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(x.uid, chat.getStringExtra("fromUserId"));
        waitUntil("x's letters read", () -> "yes".equals(server.store().messages.get(l1).get("isRead").getAsString()));
        assertEquals("no", rows(server.store().messages, "fromUserId", y.uid).stream()
                .filter(m -> "letter".equals(m.get("msgType").getAsString())).findFirst().get().get("isRead").getAsString());

        // the chat shows x's letter; a reply goes out through the IM client
        PrivateLetterActivity talk = follow(chat);
        RecyclerView lines = talk.findViewById(R.id.rc_msg);
        waitUntil("x's letter", () -> texts(lines, R.id.tv_left).contains("你好呀"));
        type(talk, R.id.et_msg, "收到，谢谢");
        click(talk, R.id.tv_send);
        waitUntil("my reply", () -> texts(lines, R.id.tv_right).contains("收到，谢谢"));

        // The centre still shows the system letter's text. Tapping it opens a second
        // PrivateLetterActivity, found through startedFrom.
        assertEquals("欢迎来到标签树", text(centre, R.id.tv_administrator_title));
        tap(centre.findViewById(R.id.ll_admin_parent));
        PrivateLetterActivity system = follow(startedFrom(centre, PrivateLetterActivity.class));
        RecyclerView systemLines = system.findViewById(R.id.rc_msg);
        waitUntil("the system letter", () -> texts(systemLines, R.id.tv_left).contains("欢迎来到标签树"));

        // A fresh centre with the same intent shows that x's conversation, now read, still appears
        // under 私信.
        HomeMessage_v2Activity again = follow(intent);
        tapText(again.getWindow().getDecorView(), "私信");
        RecyclerView lettersAgain = again.findViewById(R.id.xrv);
        waitUntil("x's read conversation still listed", () -> texts(lettersAgain, R.id.tvName).contains("写信人己"));
    }

    /** A hidden row (98 hidden_do / hide_author stores it): uid hides the tag or the user. */
    static void hides(String uid, String type, String id) {
        // Exactly one of tagNo and authorId is filled, depending on the type: "tag" fills tagNo,
        // "author" fills authorId. Any other type leaves both empty. The table is named with its
        // id field "hiddenId", as in the test below.
        synchronized (server.store()) {
            JsonObject h = new JsonObject();
            h.addProperty("uid", uid);
            h.addProperty("hideType", type);
            h.addProperty("tagNo", "tag".equals(type) ? id : "");
            h.addProperty("authorId", "author".equals(type) ? id : "");
            server.store().table("hidden", "hiddenId").insert(h);
        }
    }

    /**
     * Finds a tag already in the store by name. If no tag has that name, first returns null and
     * the chained get throws, so the name must be one the store holds.
     */
    static String tagNo(String name) {
        synchronized (server.store()) {
            return server.store().tags.first(t -> name.equals(t.get("tagName").getAsString())).get("tagNo").getAsString();
        }
    }

    /** The hidden list shows my hidden tags and users; un-hiding one removes it on the server. */
    @Test
    public void manageTheHiddenList() {
        String me = Accounts.registerAndLogIn(server, "13916003701", "secret37");
        Store.User a = user("13916003702", "被屏蔽辛");
        Store.User b = user("13916003703", "被屏蔽壬");
        hides(me, "tag", tagNo("日本"));
        hides(me, "tag", tagNo("欧美"));
        hides(me, "author", a.uid);
        hides(me, "author", b.uid);

        HiddenManagerActivity hidden = follow(new Intent(BaseApplication.getContext(), HiddenManagerActivity.class));
        RecyclerView tags = hidden.findViewById(R.id.rc_hide);
        waitUntil("two tags", () -> texts(tags, R.id.tv_name).size() >= 2);
        // Tags are listed in reverse order of hiding: "欧美" was hidden after "日本".
        assertEquals(List.of("欧美", "日本"), texts(tags, R.id.tv_name));
        // tapIn taps the tv_hide button in the row whose tv_name is "日本". The server then keeps
        // one tag row for me.
        tapIn(tags, R.id.tv_name, "日本", R.id.tv_hide);
        waitUntil("un-hidden", () -> "取消成功".equals(lastToast()));
        waitUntil("one tag left", () -> texts(tags, R.id.tv_name).equals(List.of("欧美")));
        assertEquals(1, rows(server.store().table("hidden", "hiddenId"), "uid", me).stream()
                .filter(h -> "tag".equals(h.get("hideType").getAsString())).count());

        // Tab 1 of the TabLayout is the users tab. Its list lives in its own RecyclerView,
        // rc_hide_user.
        tap(((com.google.android.material.tabs.TabLayout) hidden.findViewById(R.id.tl_layout)).getTabAt(1).view);
        RecyclerView users = hidden.findViewById(R.id.rc_hide_user);
        waitUntil("two users", () -> texts(users, R.id.tv_name).size() >= 2);
        assertEquals(java.util.Set.of("被屏蔽辛", "被屏蔽壬"), new java.util.HashSet<>(texts(users, R.id.tv_name)));
        tapIn(users, R.id.tv_name, "被屏蔽辛", R.id.tv_hide);
        waitUntil("one user left", () -> texts(users, R.id.tv_name).equals(List.of("被屏蔽壬")));
        // Un-hiding "被屏蔽辛" deletes every hidden row with that authorId.
        assertTrue(rows(server.store().table("hidden", "hiddenId"), "authorId", a.uid).isEmpty());
    }

    /** The browsing history lists the works I opened, and the liked tab the works I liked. */
    @Test
    public void browsingHistory() {
        String me = Accounts.registerAndLogIn(server, "13916003801", "secret38");
        Store.User author = user("13916003802", "作者癸");
        String w1 = work(author.uid, "看过的甲篇", "original");
        String w2 = work(author.uid, "看过的乙篇", "slash");
        String w3 = work(author.uid, "喜欢的丙篇", "original");
        String w4 = work(author.uid, "喜欢的丁篇", "draw");
        synchronized (server.store()) {
            // The first two works are browsed and the other two are liked, so each tab has its own
            // titles and a mix-up shows in the lists.
            for (String w : new String[]{w1, w2}) { // as the work page (18) records a view
                JsonObject b = new JsonObject();
                b.addProperty("uid", me);
                b.addProperty("worksNo", w);
                server.store().table("browses", "browseId").insert(b);
            }
            for (String w : new String[]{w3, w4}) { // as the like call (19) stores it
                JsonObject l = new JsonObject();
                l.addProperty("uid", me);
                l.addProperty("likeType", "works");
                l.addProperty("worksNo", w);
                l.addProperty("authorId", author.uid);
                server.store().likes.insert(l);
            }
        }

        BrowseActivity history = follow(new Intent(BaseApplication.getContext(), BrowseActivity.class));
        RecyclerView seen = history.findViewById(R.id.rc_browse);
        waitUntil("two works seen", () -> texts(seen, R.id.tv_title).size() >= 2);
        // Both tabs list newest first, following insertion order reversed.
        assertEquals(List.of("看过的乙篇", "看过的甲篇"), texts(seen, R.id.tv_title));

        click(history, R.id.ll_like);
        RecyclerView liked = history.findViewById(R.id.rc_like);
        waitUntil("two works liked", () -> texts(liked, R.id.tv_title).size() >= 2);
        assertEquals(List.of("喜欢的丁篇", "喜欢的丙篇"), texts(liked, R.id.tv_title));

        // both works unliked elsewhere: tapping the tab again shows none of them
        synchronized (server.store()) {
            // Each like is removed by its id, read from the table's own idField.
            for (JsonObject l : rows(server.store().likes, "uid", me)) {
                server.store().likes.remove(com.pelnenex.tag_tree.stubserver.Table.s(l, server.store().likes.idField));
            }
        }
        // clickAgain taps the already-selected tab to reload it. After that, the empty-state view
        // must show and the liked list must hold no titles.
        clickAgain(history, R.id.ll_like);
        waitUntil("no liked works", () -> history.findViewById(R.id.ll_like_noData).isShown());
        assertEquals(List.of(), texts(liked, R.id.tv_title));
    }

    /** The liked tab taken before the history's answer comes shows the liked works alone. */
    @Test
    public void likedTabTakenBeforeTheHistoryAnswers() {
        String me = Accounts.registerAndLogIn(server, "13916008301", "secret83");
        Store.User author = user("13916008302", "作者子");
        String seen = work(author.uid, "先看过的一篇", "original");
        String liked = work(author.uid, "先喜欢的一篇", "slash");
        synchronized (server.store()) {
            JsonObject b = new JsonObject();
            b.addProperty("uid", me);
            b.addProperty("worksNo", seen);
            server.store().table("browses", "browseId").insert(b);
            JsonObject l = new JsonObject();
            l.addProperty("uid", me);
            l.addProperty("likeType", "works");
            l.addProperty("worksNo", liked);
            l.addProperty("authorId", author.uid);
            server.store().likes.insert(l);
        }
        countRequests();

        BrowseActivity history;
        // The tab is switched while the store's lock is held, so the history's request and the
        // liked tab's request are both answered only after the block ends.
        synchronized (server.store()) { // the server answers nothing until the tab is taken
            history = follow(new Intent(BaseApplication.getContext(), BrowseActivity.class));
            click(history, R.id.ll_like);
        }
        waitUntil("the answers", AppTest::requestsAnswered);
        // Only the liked work appears. The browsed work "先看过的一篇" must not reach the liked list,
        // even though its answer arrives at the same time.
        assertEquals(List.of("先喜欢的一篇"), texts(history.findViewById(R.id.rc_like), R.id.tv_title));
    }

    /** What the editor's web page reports when the user types (RichEditor's callback URL). */
    static void typeInEditor(android.app.Activity a, String html) throws Exception {
        android.webkit.WebView editor = a.findViewById(R.id.editor);
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor,
                "re-callback://" + java.net.URLEncoder.encode(html, "UTF-8"));
    }

    /**
     * Notice rules: a notice over 1500 characters is refused by the screen; tapping my notice on
     * the home page edits it in place (same notice, new text).
     */
    @Test
    public void noticeRules() throws Exception {
        String me = Accounts.registerAndLogIn(server, "13916003202", "secret32");
        // The id is kept so the test can check that editing changes this notice instead of adding
        // a new one.
        String id = notice(me, "旧的公告");

        HomePage_v2Activity home = follow(new Intent(BaseApplication.getContext(), HomePage_v2Activity.class));
        RecyclerView notices = home.findViewById(R.id.rc_notice);
        waitUntil("my notice", () -> texts(notices, R.id.tv_content).equals(List.of("旧的公告")));
        // one notice and the add button: the list is shown
        texts(notices, R.id.tv_content);
        // Child 0 is the notice row. Tapping it opens the editor with that notice, whose four
        // characters give "4/1500".
        tap(notices.getChildAt(0));
        HomeNoticeActivity edit = follow(nextStarted(home));
        waitUntil("the notice loaded", () -> text(edit, R.id.tv_count).equals("4/1500"));

        // 1501 characters is one over the limit. The refusal toast is checked at once, with no
        // wait, and the stored content is unchanged.
        typeInEditor(edit, "很".repeat(1501));
        click(edit, R.id.tv_save);
        assertEquals("最多输入1500字公告", lastToast());
        assertEquals("旧的公告", server.store().notices.get(id).get("content").getAsString());

        typeInEditor(edit, "新的公告");
        // Called before the second tap on the same save button, as in the other tests that tap a
        // button twice.
        pastTapGuard();
        click(edit, R.id.tv_save);
        waitUntil("saved", () -> "保存成功".equals(lastToast()));
        assertEquals("新的公告", server.store().notices.get(id).get("content").getAsString());
        // Still exactly one notice for me: the save changed the existing row in place.
        assertEquals(1, rows(server.store().notices, "uid", me).size());
    }

    /** Opening my pinned notice on the home page to edit it leaves it pinned. */
    @Test
    public void openingAPinnedNoticeToEditLeavesItPinned() {
        String me = Accounts.registerAndLogIn(server, "13916039061", "secret32");
        // Pinned by setting isUp "yes" on the stored row. The editor counts the five characters of
        // "置顶的公告" as "5/1500", and opening it leaves isUp as it was.
        String id = notice(me, "置顶的公告");
        synchronized (server.store()) {
            server.store().notices.get(id).addProperty("isUp", "yes");
        }

        HomePage_v2Activity home = follow(new Intent(BaseApplication.getContext(), HomePage_v2Activity.class));
        RecyclerView notices = home.findViewById(R.id.rc_notice);
        waitUntil("my notice", () -> texts(notices, R.id.tv_content).equals(List.of("置顶的公告")));
        tap(notices.getChildAt(0));
        HomeNoticeActivity edit = follow(nextStarted(home));
        waitUntil("the notice loaded", () -> text(edit, R.id.tv_count).equals("5/1500"));
        assertEquals("yes", server.store().notices.get(id).get("isUp").getAsString());
    }

    /**
     * Profile rules: a one-character Weibo id is refused by the screen; an empty nickname is
     * refused by the server and the screen says the change failed; leaving unsaved asks first;
     * nothing is saved any of these times.
     */
    @Test
    public void profileRules() {
        String me = Accounts.registerAndLogIn(server, "13916003303", "secret33");
        EditPersonalInfoActivity edit = follow(new Intent(BaseApplication.getContext(), EditPersonalInfoActivity.class));
        waitUntil("the profile", () -> text(edit, R.id.et_username).equals("用户3303"));
        // A one-character Weibo id is refused by the screen itself, so the toast can be read
        // immediately.
        type(edit, R.id.et_weibo, "w");
        click(edit, R.id.tvUpdate);
        assertEquals("请输入2个字符微博ID", lastToast());

        // With the Weibo field cleared and the nickname empty, the save goes to the server and
        // comes back "修改失败". The username stays as registered, no weibo key is written, and the
        // screen stays open.
        type(edit, R.id.et_weibo, "");
        type(edit, R.id.et_username, "");
        pastTapGuard();
        click(edit, R.id.tvUpdate);
        waitUntil("refused", () -> "修改失败".equals(lastToast()));
        assertEquals("用户3303", server.store().user(me).username);
        assertTrue(!server.store().user(me).profile.has("weibo"));
        assertTrue(!edit.isFinishing());

        // leaving asks first; confirming closes the screen with nothing saved
        type(edit, R.id.et_summary, "不会保存的简介");
        click(edit, R.id.flBack);
        tap(latestDialog().getWindow().findViewById(R.id.tv_ok));
        waitUntil("closed", edit::isFinishing);
        assertTrue(!server.store().user(me).profile.has("userDesc"));
    }

    /**
     * Letter rules: without the creator quiz the letters tab shows the quiz prompt instead of the
     * list, and another user's page refuses a letter.
     */
    @Test
    public void letterRules() {
        // No isAnswer is set for this user, unlike messagesAndLetters, so the quiz prompt replaces
        // the list.
        String me = Accounts.registerAndLogIn(server, "13916003604", "secret36");
        Store.User other = user("13916003605", "屏蔽我的人");
        message(me, other.uid, "letter", "你好");

        Intent intent = new Intent(BaseApplication.getContext(), HomeMessage_v2Activity.class);
        // "position" "1" opens the centre on its second tab, the letters tab, which is where the
        // prompt and list are checked.
        intent.putExtra("position", "1");
        HomeMessage_v2Activity centre = follow(intent);
        waitUntil("the quiz prompt instead of the list", () -> centre.findViewById(R.id.tv_vip_msg).getVisibility() == View.VISIBLE
                && centre.findViewById(R.id.xrv).getVisibility() == View.GONE);

        OtherHomePage_v2Activity page = follow(other(OtherHomePage_v2Activity.class, other.uid));
        waitUntil("their page (59)", () -> text(page, R.id.tv_homepage).equals("屏蔽我的人"));
        // The letter button on another user's page is refused with the quiz toast, even though
        // that user already wrote to me.
        click(page, R.id.iv_letter);
        assertEquals("请先完成答题，再试着给TA发消息哦～", lastToast());
    }

    /** Signs out through the settings' sign-out dialog and logs in as the user of the phone. */
    private static void signOutAndLogIn(String phone) {
        // The sign-out dialog's tvBack button confirms. startedFrom checks that the login screen
        // was started, and the login that follows uses the "pw"+phone password, so the phone must
        // belong to a user made by user() or registered with that password.
        android.app.Activity setting = launch(SettingActivity.class);
        click(setting, R.id.ll_out);
        tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tvBack));
        startedFrom(setting, LoginActivity.class);
        Accounts.registerAndLogIn(server, phone, "pw" + phone);
    }

    /** Opens the message centre's 私信 tab and the conversation with the writer, showing the letter. */
    private static PrivateLetterActivity openLetter(String writer, String letter) {
        // Waits until the writer's name is listed under 私信, taps that row, and waits for the
        // letter text in the left column, where incoming lines appear.
        HomeMessage_v2Activity centre = follow(new Intent(BaseApplication.getContext(), HomeMessage_v2Activity.class));
        tapText(centre.getWindow().getDecorView(), "私信");
        RecyclerView letters = centre.findViewById(R.id.xrv);
        waitUntil(writer + " listed", () -> texts(letters, R.id.tvName).contains(writer));
        tap(row(letters, R.id.tvName, writer));
        PrivateLetterActivity talk = follow(startedFrom(centre, PrivateLetterActivity.class));
        RecyclerView lines = talk.findViewById(R.id.rc_msg);
        waitUntil("the letter", () -> texts(lines, R.id.tv_left).contains(letter));
        return talk;
    }

    /**
     * With the quiz passed, a letter from another user's home page opens the chat with
     * them and shows there; they (no avatar set) log in, find it under 私信 and open it, and their
     * reply reaches me the same way; a user who hides me can't be written to from their page.
     */
    @Test
    public void lettersFromAHomePageUnlessTheyHideMe() {
        user("13916003606", "用户3606").isAnswer = "yes";
        String me = Accounts.registerAndLogIn(server, "13916003606", "pw13916003606");
        Store.User friend = user("13916003620", "收信人丙");
        friend.isAnswer = "yes";
        OtherHomePage_v2Activity friendPage = follow(other(OtherHomePage_v2Activity.class, friend.uid));
        waitUntil("their page (59)", () -> text(friendPage, R.id.tv_homepage).equals("收信人丙"));
        click(friendPage, R.id.iv_letter);
        PrivateLetterActivity talk = follow(nextStarted(friendPage));
        assertEquals("收信人丙", text(talk, R.id.tv_other));
        type(talk, R.id.et_msg, "你好，想转载你的文");
        click(talk, R.id.tv_send);
        RecyclerView lines = talk.findViewById(R.id.rc_msg);
        waitUntil("my letter", () -> texts(lines, R.id.tv_right).contains("你好，想转载你的文"));

        // Signs me out and logs in as the friend. The friend sees me as "用户3606", finds my letter,
        // and replies, and the reply then appears on my side under 私信.
        signOutAndLogIn("13916003620");
        PrivateLetterActivity theirs = openLetter("用户3606", "你好，想转载你的文");
        type(theirs, R.id.et_msg, "可以，请注明出处");
        click(theirs, R.id.tv_send);
        RecyclerView theirLines = theirs.findViewById(R.id.rc_msg);
        waitUntil("their reply", () -> texts(theirLines, R.id.tv_right).contains("可以，请注明出处"));
        signOutAndLogIn("13916003606");
        openLetter("收信人丙", "可以，请注明出处");

        Store.User other = user("13916003607", "屏蔽我的人乙");
        // This user hides me, so their page refuses my letter with the "由于用户设置" toast.
        hides(other.uid, "author", me);
        OtherHomePage_v2Activity page = follow(other(OtherHomePage_v2Activity.class, other.uid));
        waitUntil("their page (59)", () -> text(page, R.id.tv_homepage).equals("屏蔽我的人乙"));
        // The tap is retried inside the wait, each retry preceded by pastTapGuard, until the
        // refusal toast appears. Before the page has read the hide list, a tap does not produce
        // that toast.
        waitUntil("the hide list read", () -> {
            pastTapGuard();
            click(page, R.id.iv_letter);
            return "由于用户设置，您不能给其发送消息".equals(lastToast());
        });
    }

    /** A first back press on the main screen only warns, and keeps the chat sign-in, so a letter still goes. */
    @Test
    public void aLetterStillGoesAfterOneBackPressOnTheMainScreen() {
        user("13916003630", "用户3630").isAnswer = "yes";
        Accounts.registerAndLogIn(server, "13916003630", "pw13916003630");
        Store.User friend = user("13916003631", "收信人丁");
        friend.isAnswer = "yes";
        com.pelnenex.tag_tree.ui.activity.MainActivity main = launch(com.pelnenex.tag_tree.ui.activity.MainActivity.class);
        // One back press on the main screen only shows the "press again" toast. The letter sent
        // afterwards must still appear on my side.
        main.onBackPressed();
        assertEquals("再按一次退出程序", lastToast());
        OtherHomePage_v2Activity friendPage = follow(other(OtherHomePage_v2Activity.class, friend.uid));
        waitUntil("their page (59)", () -> text(friendPage, R.id.tv_homepage).equals("收信人丁"));
        click(friendPage, R.id.iv_letter);
        PrivateLetterActivity talk = follow(nextStarted(friendPage));
        type(talk, R.id.et_msg, "还在吗");
        click(talk, R.id.tv_send);
        RecyclerView lines = talk.findViewById(R.id.rc_msg);
        waitUntil("my letter", () -> texts(lines, R.id.tv_right).contains("还在吗"));
    }

    /**
     * The messages tab: the likes and the work comments I received open as lists of who did
     * it on which work, and seeing a list clears its count.
     */
    @Test
    public void receivedLikesAndComments() {
        String me = Accounts.registerAndLogIn(server, "13916003608", "secret36");
        Store.User a = user("13916003609", "点赞者丑");
        Store.User b = user("13916003610", "点赞者寅");
        String w = work(me, "被赞的作品", "original");
        synchronized (server.store()) {
            // Each of the two users likes the work and leaves a comment. Each action also gets its
            // own message row, which is what the centre's counts come from.
            for (Store.User u : new Store.User[]{a, b}) { // as the like call (19) stores it, with its message
                JsonObject l = new JsonObject();
                l.addProperty("uid", u.uid);
                l.addProperty("likeType", "works");
                l.addProperty("worksNo", w);
                l.addProperty("authorId", me);
                server.store().likes.insert(l);
                message(me, u.uid, "like", "");
                JsonObject c = new JsonObject(); // and a comment (26, commentType "message")
                c.addProperty("worksNo", w);
                c.addProperty("authorId", me);
                c.addProperty("userId", u.uid);
                c.addProperty("commentType", "message");
                c.addProperty("comment", u.username + "的留言");
                c.addProperty("parentId", "");
                server.store().comments.insert(c);
                message(me, u.uid, "comment", u.username + "的留言");
            }
        }

        HomeMessage_v2Activity centre = follow(new Intent(BaseApplication.getContext(), HomeMessage_v2Activity.class));
        waitUntil("the counts", () -> text(centre, R.id.tv_nice_count).equals("2"));
        assertEquals("2", text(centre, R.id.tv_leave_count));

        click(centre, R.id.ll_like);
        android.app.Activity likes = follow(nextStarted(centre));
        RecyclerView likeList = likes.findViewById(R.id.xrv);
        waitUntil("two likes", () -> texts(likeList, R.id.tvUsername).size() >= 2);
        // Likers are listed newest first: b was seeded after a. Each row names the liked work in
        // quotes.
        assertEquals(List.of("点赞者寅", "点赞者丑"), texts(likeList, R.id.tvUsername));
        assertEquals(List.of("“被赞的作品”", "“被赞的作品”"), texts(likeList, R.id.tvWork));

        // Called before tapping the centre again after the likes list was opened from it.
        pastTapGuard();
        click(centre, R.id.ll_leave);
        android.app.Activity comments = follow(nextStarted(centre));
        RecyclerView commentList = comments.findViewById(R.id.xrv);
        waitUntil("two comments", () -> texts(commentList, R.id.tvComment).size() >= 2);
        assertEquals(List.of("点赞者寅的留言", "点赞者丑的留言"), texts(commentList, R.id.tvComment));

        // back on the message centre, both counts are gone
        HomeMessage_v2Activity back = follow(new Intent(BaseApplication.getContext(), HomeMessage_v2Activity.class));
        // A fresh centre shows none of the three counts once both lists have been seen.
        waitUntil("counts cleared", () -> back.findViewById(R.id.tv_count1).getVisibility() == View.GONE
                && back.findViewById(R.id.tv_nice_count).getVisibility() == View.GONE
                && back.findViewById(R.id.tv_leave_count).getVisibility() == View.GONE);
    }

    /** My followers and the users I follow, and a tap on a follower opens their page. */
    @Test
    public void myFollowersAndFollowings() {
        String me = Accounts.registerAndLogIn(server, "13916003501", "secret35");
        Store.User a = user("13916003502", "关注者甲");
        Store.User b = user("13916003503", "关注者乙");
        Store.User c = user("13916003504", "作者丙");
        follows(a.uid, me);
        follows(b.uid, me);
        follows(me, c.uid);
        follows(me, a.uid);

        Intent intent = new Intent(BaseApplication.getContext(), MyFollowActivity.class);
        Bundle extras = new Bundle();
        // The "count" extra is "2". The asserted title "我的关注者 (2)" carries that count.
        extras.putString("count", "2");
        intent.putExtras(extras);
        MyFollowActivity fans = follow(intent);
        RecyclerView rv = fans.findViewById(R.id.xrv);
        waitUntil("two fans", () -> texts(rv, R.id.tv_name).size() >= 2);
        assertTrue(texts(rv, R.id.tv_name).containsAll(List.of("关注者甲", "关注者乙")));
        assertEquals("我的关注者 (2)", ((TextView) fans.findViewById(R.id.tv_title)).getText().toString());

        MyInterestActivity followings = follow(new Intent(BaseApplication.getContext(), MyInterestActivity.class));
        RecyclerView rv2 = followings.findViewById(R.id.xrv);
        waitUntil("two followings", () -> texts(rv2, R.id.tv_name).size() >= 2);
        // The followings list is checked for membership only, including a, who is also one of my
        // followers.
        assertTrue(texts(rv2, R.id.tv_name).containsAll(List.of("作者丙", "关注者甲")));
    }
}
