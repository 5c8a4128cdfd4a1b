/*
 * Drives the app's library screens under Robolectric against a stub server whose store the tests
 * seed and inspect directly. The static helpers create users, published works and book lists as
 * JSON rows. Each test then starts the app (the splash and main screen, or one activity built
 * straight from an intent), walks the UI, and checks both the shown text and the rows the server
 * changed. All store reads and writes here happen inside `synchronized (store())`, and the static
 * `nextPhone` counter is shared by both user helpers. The order in a test is: seed rows, log in,
 * start a screen, then act and poll until the expected state appears.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.SlashActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookCollectDetailActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.library.BookFromDefaultActivity;
import com.pelnenex.tag_tree.ui.activity.library.BookSearchActivity;
import com.pelnenex.tag_tree.ui.activity.library.CreateBookActivity;
import com.pelnenex.tag_tree.ui.activity.library.DefaultBookDetailActivity;
import com.pelnenex.tag_tree.ui.activity.library.NewEditBookMessageActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.fragment.FollowUpdate_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.BookFollow_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.BookLookAround_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.LabelDrawFragment;
import com.pelnenex.tag_tree.ui.fragment.library.MyCollect_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.MyCreate_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.NewLabel_v2Fragment;
import com.pelnenex.tag_tree.ui.fragment.library.NewLibrary_v2Fragment;
import com.pelnenex.tag_tree.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The library tab, creating a book list, managing my book lists. */
public class LibraryTest extends AppTest {

    /**
     * Shared by logIn and otherUser, and each of them advances it, so their phone suffixes
     * interleave. For example, a first logIn takes 13915000000 and a following otherUser takes
     * 13915010001.
     */
    private static int nextPhone = 0;

    /** A new user of this class (phones 139150000xx), logged in on the login screen; returns the uid. */
    private static String logIn() {
        // `%04d` pads the counter to four digits, so nextPhone 7 gives "13915000007"; past 9999
        // the number simply grows longer.
        String phone = String.format("1391500%04d", nextPhone++);
        // Skips any phone the server already knows, moving the counter on until a free number is
        // found, so every call registers a fresh user.
        while (server.store().userByPhone(phone) != null) {
            phone = String.format("1391500%04d", nextPhone++);
        }
        // The returned uid is what tests compare against the server's createUser and collectors
        // fields.
        return Accounts.registerAndLogIn(server, phone, "secret15");
    }

    /** Another user, made on the server only (the app stays logged in as the tested user). */
    private static String otherUser() {
        // The 1391501 prefix keeps these users apart from the 1391500 range used for logged-in
        // users. Unlike logIn, there is no loop here: an existing user with this phone is reused
        // as it is.
        String phone = String.format("1391501%04d", nextPhone++);
        // The lookup and the create happen under one lock on the store, the same monitor every
        // other store access in this class takes.
        synchronized (store()) {
            Store.User user = store().userByPhone(phone);
            // Country code "86". The display name uses the last four digits: for "13915010003",
            // substring(7) is "0003", so the name is "作者0003".
            return (user != null ? user : store().createUser(phone, "86", "secret15", "作者" + phone.substring(7))).uid;
        }
    }

    /**
     * Shorthand for server.store(); the callers synchronize on the object it returns.
     */
    private static Store store() {
        return server.store();
    }

    /** A published work row (shape of stubs/server/SCHEMA.md "works"). */
    private static String seedWork(String authorId, String title) {
        // The row is a published article in region "slash" with state "pass", with no collection,
        // images or tags. Tests that need an unpublished draft or tags change the row after it is
        // inserted.
        JsonObject work = new JsonObject();
        work.addProperty("authorId", authorId);
        work.addProperty("worksTitle", title);
        work.addProperty("summary", title + "的简介");
        work.addProperty("worksType", "article");
        work.addProperty("worksRegion", "slash");
        work.addProperty("worksState", "pass");
        work.addProperty("published", "yes");
        work.addProperty("collectionId", "");
        work.addProperty("collectionTitle", "");
        work.add("imgList", new JsonArray());
        work.add("worksTags", new JsonArray());
        synchronized (store()) {
            // The key that insert returns is used by callers as the worksNo in book list entries.
            return store().works.insert(work);
        }
    }

    /** A book list row (SCHEMA.md "bookLists") holding the given works. */
    private static String seedList(String uid, String title, String visibility, String... worksNos) {
        // Visibility is passed as "b_public" or "b_private". Collectors start empty and
        // browseCount at 0. isDefault is "no", and seedDefaultList flips it after the insert.
        JsonObject list = new JsonObject();
        list.addProperty("booklistTitle", title);
        list.addProperty("booklistDesc", title + "：简介");
        list.addProperty("booklistImg", "");
        list.addProperty("booklistVisibility", visibility);
        list.addProperty("createUser", uid);
        list.addProperty("isDefault", "no");
        list.addProperty("browseCount", 0);
        list.add("collectors", new JsonArray());
        // Entries keep the order of the worksNo arguments. Later assertions on worksIn depend on
        // that order.
        list.add("works", entries(worksNos));
        synchronized (store()) {
            return store().bookLists.insert(list);
        }
    }

    /**
     * Each worksNo becomes an entry with collectType "works" and an empty collectionId. With no
     * arguments the array is empty, which is how the lists with no works are seeded.
     */
    private static JsonArray entries(String... worksNos) {
        JsonArray works = new JsonArray();
        for (String no : worksNos) {
            JsonObject e = new JsonObject();
            e.addProperty("worksNo", no);
            e.addProperty("collectionId", "");
            e.addProperty("collectType", "works");
            works.add(e);
        }
        return works;
    }

    /**
     * Tests compare the result with null after a delete and read the collectors and shareCount
     * fields from it while polling.
     */
    private static JsonObject list(String id) {
        synchronized (store()) {
            return store().bookLists.get(id);
        }
    }

    /** The entries of a list, as worksNo. */
    private static List<String> worksIn(String id) {
        // The list must still exist, because its row is used directly. The worksNo values come
        // back in the array's order, so tests can compare them with an exact list.
        List<String> out = new ArrayList<>();
        synchronized (store()) {
            for (com.google.gson.JsonElement e : store().bookLists.get(id).getAsJsonArray("works")) {
                out.add(Table.s(e.getAsJsonObject(), "worksNo"));
            }
        }
        return out;
    }

    /** From the main screen (as after the splash), the library tab. */
    private static NewLibrary_v2Fragment openLibrary(MainActivity main) {
        // Switches to the library tab, then polls the main screen's fragments until a visible
        // NewLibrary_v2Fragment appears.
        click(main, R.id.llLibrary);
        // The one-element array lets the polling lambda hand the fragment back out, since a
        // captured local cannot be reassigned. If more than one fragment matches, the last visible
        // one wins.
        NewLibrary_v2Fragment[] lib = new NewLibrary_v2Fragment[1];
        waitUntil("the library tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewLibrary_v2Fragment && f.isVisible()) {
                    lib[0] = (NewLibrary_v2Fragment) f;
                }
            }
            return lib[0] != null;
        });
        return lib[0];
    }

    /** The app's start for a logged-in user: the splash screen, then the main screen it opens. */
    private static MainActivity startMain() {
        // The first-run flag is set to false before the splash starts. The assertion below then
        // requires the splash to go on to MainActivity.
        SPUtils.putBoolean("IS_FIRST_IN", false);
        SlashActivity slash = launch(SlashActivity.class);
        // Moves the looper clock on 2.5 s so that the splash's delayed start of the next screen
        // has happened before nextStarted reads it.
        idleFor(2500);
        Intent next = nextStarted(slash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Builds the activity from the splash's intent and returns it, so tests work on the real
        // main screen the splash asked for.
        return follow(next);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Looks only at the parent's direct child fragments and returns the first instance of the
        // type. If there is none, it throws AssertionError so the test fails with the missing
        // type's name.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    // ================= the library tab =================

    /**
     * Another user's public lists show on the square; opening one shows its works; starring
     * it puts it under my collected lists, and the server counts the star.
     */
    @Test
    public void browseTheSquareOpenAListAndStarIt() {
        String author = otherUser();
        String w1 = seedWork(author, "星海旅人");
        String w2 = seedWork(author, "雪夜来客");
        // Two public lists and one private list. Only the public ones may reach the square, and
        // the assertion on the private title checks this.
        String a = seedList(author, "广场书单甲", "b_public", w1, w2);
        String b = seedList(author, "广场书单乙", "b_public", w2);
        seedList(author, "私密书单丙", "b_private", w1);

        String reader = logIn();
        MainActivity main = startMain();
        NewLibrary_v2Fragment lib = openLibrary(main);
        click(main, R.id.rbSquare);
        BookLookAround_v2Fragment square = child(lib, BookLookAround_v2Fragment.class);
        RecyclerView rc = square.getView().findViewById(R.id.rc_look);
        // Waits for list 乙 first and then checks 甲 from the same snapshot of row texts.
        waitUntil("square rows", () -> texts(rc, R.id.tv_book_name).contains("广场书单乙"));
        List<String> titles = texts(rc, R.id.tv_book_name);
        assertTrue(titles.toString(), titles.contains("广场书单甲"));
        assertTrue(titles.toString(), !titles.contains("私密书单丙"));

        tap(row(rc, R.id.tv_book_name, "广场书单甲"));
        Intent next = nextStarted(main);
        assertEquals(BookCollectDetailActivity.class.getName(), next.getComponent().getClassName());
        BookCollectDetailActivity detail = follow(next);
        waitUntil("the list's page", () -> "广场书单甲".contentEquals(
                ((TextView) detail.findViewById(R.id.tv_tagName)).getText()));
        RecyclerView works = detail.findViewById(R.id.rc_data);
        // Two rows, because list 甲 was seeded with w1 and w2.
        waitUntil("its works", () -> texts(works, R.id.tvWorkTitle).size() == 2);

        click(detail, R.id.ll_star);
        // A star is stored as the reader's uid in the list's collectors array. List 乙 must stay
        // untouched.
        waitUntil("the star", () -> list(a).getAsJsonArray("collectors").size() == 1);
        assertEquals(reader, list(a).getAsJsonArray("collectors").get(0).getAsString());
        assertEquals(0, list(b).getAsJsonArray("collectors").size());
        // The star label shows the new count in full-width brackets once the server has answered.
        waitUntil("the star count", () -> "已收藏（1）".contentEquals(((TextView) detail.findViewById(R.id.tv_star)).getText()));

        click(detail, R.id.ll_share);
        // Opening the share sheet is enough: once its dialog shows, the assertion below expects
        // the server's shareCount on the list to be 1.
        waitForDialog(R.id.llQQ);
        assertEquals(1, list(a).get("shareCount").getAsInt());
    }

    /**
     * The followed panels: works of the authors I follow under "updates" (with the count in
     * the tab), and their public lists under the square's "followed" page.
     */
    @Test
    public void followedAuthorsWorksAndListsShowInTheLibrary() {
        String me = logIn();
        String author = otherUser();
        seedWork(author, "关注作者的新作一");
        seedWork(author, "关注作者的新作二");
        // Another author's work and, further down, the followed author's unpublished draft must
        // both stay out of the updates. That leaves exactly two rows.
        seedWork(otherUser(), "旁人的作品");
        String draft = seedWork(author, "关注作者的草稿");
        synchronized (store()) {
            // The draft is made by flipping "published" on the stored row after insert.
            store().works.get(draft).addProperty("published", "no");
        }
        seedList(author, "关注作者的书单一", "b_public");
        seedList(author, "关注作者的书单二", "b_public");
        seedList(author, "关注作者的私密书单", "b_private");
        // A follow row of type "author" that links the logged-in uid to the author; this is what
        // the updates and followed lists are built from.
        JsonObject follow = new JsonObject();
        follow.addProperty("uid", me);
        follow.addProperty("followType", "author");
        follow.addProperty("authorId", author);
        synchronized (store()) {
            store().follows.insert(follow);
        }

        MainActivity main = startMain();
        NewLibrary_v2Fragment lib = openLibrary(main);
        FollowUpdate_v2Fragment updates = child(lib, FollowUpdate_v2Fragment.class);
        RecyclerView rcUpdates = updates.getView().findViewById(R.id.rc_follow);
        waitUntil("the updates", () -> texts(rcUpdates, R.id.tv_title).size() == 2);
        // The rows come in the reverse of seeding order: 二 was inserted after 一 and is shown
        // first.
        assertEquals(java.util.Arrays.asList("关注作者的新作二", "关注作者的新作一"), texts(rcUpdates, R.id.tv_title));
        assertEquals("关注人的更新(1)", ((TextView) lib.getView().findViewById(R.id.tv_update)).getText().toString());

        click(main, R.id.rbSquare);
        BookFollow_v2Fragment followed = child(lib, BookFollow_v2Fragment.class);
        RecyclerView rcLists = followed.getView().findViewById(R.id.rc_follow);
        waitUntil("the followed lists", () -> texts(rcLists, R.id.tv_book_name).size() == 2);
        // Only the two public lists show, in reverse seeding order. The private list is left out.
        assertEquals(java.util.Arrays.asList("关注作者的书单二", "关注作者的书单一"), texts(rcLists, R.id.tv_book_name));
    }

    /** My followed tags, drawing page: a tag opened there is reported read when the page shows again. */
    @Test
    public void aDrawingTagOpenedFromMyTagsIsReportedRead() {
        String me = logIn();
        JsonObject tagFollow;
        synchronized (store()) {
            String tagNo = BrowseData.tag(store(), "看过的绘画标签", "draw", null);
            BrowseData.followTag(store(), me, tagNo);
            // Keeps the follow row object itself. The last poll reads readTime from this same
            // object, so the server's update has to land on this row.
            tagFollow = store().follows.first(f -> me.equals(Table.s(f, "uid")) && tagNo.equals(Table.s(f, "tagNo")));
        }
        SPUtils.putBoolean("IS_FIRST_IN", false);
        SlashActivity slash = launch(SlashActivity.class);
        idleFor(2500);
        // Built through an ActivityController instead of follow, so the test can later drive the
        // main screen's lifecycle by hand.
        org.robolectric.android.controller.ActivityController<MainActivity> page =
                Robolectric.buildActivity(MainActivity.class, nextStarted(slash)).setup();
        MainActivity main = page.get();

        NewLibrary_v2Fragment lib = openLibrary(main);
        click(main, R.id.rbFollow);
        tap(lib.getView().findViewById(R.id.ll_label));
        NewLabel_v2Fragment labels = child(lib, NewLabel_v2Fragment.class);
        // Inside my followed tags, switches to the drawing page by its visible label.
        tapText(labels.getView(), "原创绘画");
        RecyclerView rc = child(labels, LabelDrawFragment.class).getView().findViewById(R.id.rc_draw);
        waitUntil("the followed tag", () -> texts(rc, R.id.tv_tag).contains("看过的绘画标签"));
        tap(row(rc, R.id.tv_tag, "看过的绘画标签"));
        assertEquals(DrawTagDetail_v2Activity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Pausing, stopping and restarting the screen stands in for coming back from the tag's
        // page. The read report is expected to be sent on this return.
        page.pause().stop().restart().start().resume();   // back from the tag's page
        // readTime starts empty and must become non-empty once the app reports the tag as read.
        waitUntil("the tag reported read", () -> !Table.s(tagFollow, "readTime").isEmpty());
    }

    /** Search: public lists whose title holds the text; a row opens the list's page. */
    @Test
    public void searchListsByTitle() {
        logIn();
        String author = otherUser();
        String a = seedList(author, "检索用书单之春", "b_public");
        seedList(author, "检索用书单之夏", "b_public");
        // A private list whose title matches and a public list whose title does not must both be
        // left out, which leaves two hits.
        seedList(author, "检索用书单之秋", "b_private");
        seedList(author, "毫不相干", "b_public");

        MainActivity main = startMain();
        NewLibrary_v2Fragment lib = openLibrary(main);
        tap(lib.getView().findViewById(R.id.rl_parent));
        Intent next = nextStarted(main);
        assertEquals(BookSearchActivity.class.getName(), next.getComponent().getClassName());
        BookSearchActivity search = follow(next);
        type(search, R.id.tvText, "检索用书单");
        RecyclerView rc = search.findViewById(R.id.rc_data);
        waitUntil("the hits", () -> texts(rc, R.id.tv_book_name).size() == 2);
        // Hits come in the reverse of seeding order: 夏 before 春.
        assertEquals(java.util.Arrays.asList("检索用书单之夏", "检索用书单之春"), texts(rc, R.id.tv_book_name));

        tap(row(rc, R.id.tv_book_name, "检索用书单之春"));
        Intent open = nextStarted(search);
        assertEquals(BookCollectDetailActivity.class.getName(), open.getComponent().getClassName());
        // The search row opens the list's page with the list id in the "booklistId" extra.
        assertEquals(a, open.getStringExtra("booklistId"));
    }

    /** Typing on before the first text's hits are shown: only the hits for the text in the field show. */
    @Test
    public void searchShowsOnlyTheLastTextsHits() {
        logIn();
        String author = otherUser();
        seedList(author, "连打书单之春", "b_public");
        seedList(author, "连打书单之夏", "b_public");
        // Starts counting requests, so requestsAnswered below can tell when every reply, the first
        // search's included, has arrived.
        countRequests();

        MainActivity main = startMain();
        NewLibrary_v2Fragment lib = openLibrary(main);
        tap(lib.getView().findViewById(R.id.rl_parent));
        BookSearchActivity search = follow(nextStarted(main));
        // Two texts are typed back to back. The first matches both lists and the second matches
        // only 夏. Waiting on all answers before the assertion means a late reply for the first
        // text would show up as a wrong result.
        type(search, R.id.tvText, "连打书单");
        type(search, R.id.tvText, "连打书单之夏");
        RecyclerView rc = search.findViewById(R.id.rc_data);
        waitUntil("the answers", AppTest::requestsAnswered);
        assertEquals(java.util.Arrays.asList("连打书单之夏"), texts(rc, R.id.tv_book_name));
    }

    /**
     * Star rules: starring a list on the square counts it (row count, the server's collectors, the
     * "collected" tab count); starring it again takes the star back.
     */
    @Test
    public void starAndUnstarAListOnTheSquare() {
        String me = logIn();
        String author = otherUser();
        String a = seedList(author, "可收藏的书单", "b_public");

        MainActivity main = startMain();
        NewLibrary_v2Fragment lib = openLibrary(main);
        click(main, R.id.rbSquare);
        BookLookAround_v2Fragment square = child(lib, BookLookAround_v2Fragment.class);
        RecyclerView rc = square.getView().findViewById(R.id.rc_look);
        waitUntil("the list", () -> texts(rc, R.id.tv_book_name).contains("可收藏的书单"));
        TextView tabCollect = lib.getView().findViewById(R.id.tv_collect);

        // Taps the star control inside the square row whose title matches, not the row itself, so
        // no detail page opens.
        tapIn(rc, R.id.tv_book_name, "可收藏的书单", R.id.ll_star);
        waitUntil("starred", () -> list(a).getAsJsonArray("collectors").size() == 1);
        assertEquals(me, list(a).getAsJsonArray("collectors").get(0).getAsString());
        waitUntil("the tab count", () -> "我收藏的书单(1)".contentEquals(tabCollect.getText()));
        // The row's own star count is updated to 1 alongside the server's collectors.
        assertEquals("1", ((TextView) row(rc, R.id.tv_book_name, "可收藏的书单").findViewById(R.id.tv_star_count)).getText().toString());
        // Goes through the book tab to my collected lists to check that its header count agrees,
        // then comes back to the square for the unstar.
        click(main, R.id.rbBook);
        tap(lib.getView().findViewById(R.id.ll_collect));
        MyCollect_v2Fragment collected = child(lib, MyCollect_v2Fragment.class);
        TextView collectedCount = collected.getView().findViewById(R.id.tv_count);
        waitUntil("my collected lists", () -> "我收藏的书单(1)".contentEquals(collectedCount.getText()));
        click(main, R.id.rbSquare);

        // Moves past the tap guard before tapping the same star again; this second tap must take
        // the star back.
        pastTapGuard();
        tapIn(rc, R.id.tv_book_name, "可收藏的书单", R.id.ll_star);
        waitUntil("unstarred", () -> list(a).getAsJsonArray("collectors").size() == 0);
        // At zero the tab label drops its count entirely instead of showing "(0)".
        waitUntil("the tab count cleared", () -> "我收藏的书单".contentEquals(tabCollect.getText()));
        assertEquals("0", ((TextView) row(rc, R.id.tv_book_name, "可收藏的书单").findViewById(R.id.tv_star_count)).getText().toString());
    }

    // ================= creating a book list =================

    /**
     * From my lists, "create": title, description, a cover picked from the album and
     * uploaded; OK saves the list, and my lists show it.
     */
    @Test
    public void createABookListWithAnUploadedCover() throws Exception {
        String me = logIn();
        MainActivity main = startMain();
        NewLibrary_v2Fragment lib = openLibrary(main);
        click(main, R.id.rbBook);
        MyCreate_v2Fragment mine = child(lib, MyCreate_v2Fragment.class);
        // The add button appears only once my lists have been built, so the test waits for it.
        waitUntil("my lists", () -> mine.getView().findViewById(R.id.ll_add_book) != null);
        tap(mine.getView().findViewById(R.id.ll_add_book));
        Intent next = nextStarted(main);
        assertEquals(CreateBookActivity.class.getName(), next.getComponent().getClassName());
        CreateBookActivity create = follow(next);

        type(create, R.id.et_title, "我的新书单");
        type(create, R.id.et_desc, "收好看的故事");
        // The camera and storage permissions are granted before tapping upload, so the cover sheet
        // can go on to the album picker.
        shadowOf(create.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapText(create.findViewById(R.id.ll_upload), "上传封面");
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.tv_select));
        // Picking from the album starts an ACTION_PICK for a result. The test captures that intent
        // to answer it below.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        android.net.Uri image = android.net.Uri.parse("content://media/external/images/media/15");
        // Registers real PNG bytes under the content URI the result will carry, so the app can
        // open and upload the picked image.
        shadowOf(create.getContentResolver()).registerInputStream(image, new java.io.ByteArrayInputStream(pngBytes()));
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The OK button becomes enabled once the upload succeeds. The toast checked next confirms
        // this.
        waitUntil("the upload", () -> create.findViewById(R.id.tv_ok).isEnabled());
        assertEquals("上传成功", lastToast());

        click(create, R.id.tv_ok);
        waitUntil("created", () -> "创建成功".equals(lastToast()));
        JsonObject row;
        synchronized (store()) {
            row = store().bookLists.first(r -> me.equals(Table.s(r, "createUser")) && "我的新书单".equals(Table.s(r, "booklistTitle")));
        }
        assertNotNull(row);
        assertEquals("收好看的故事", Table.s(row, "booklistDesc"));
        // The saved cover is a URL under the stub server's files/ path, meaning the upload reached
        // the server.
        assertTrue(Table.s(row, "booklistImg").startsWith(server.baseUrl() + "files/"));
        RecyclerView rc = mine.getView().findViewById(R.id.rc_data);
        // After creating, my lists refresh and include the new list.
        waitUntil("the new list in my lists", () -> texts(rc, R.id.tv_book_name).contains("我的新书单"));
    }

    // ================= managing my book lists =================

    /** My default list, holding the given works. */
    private static String seedDefaultList(String uid, String... worksNos) {
        // The default list is private and titled "默认书单". isDefault is set on the stored row after
        // insert, which relies on bookLists.get returning that row.
        String id = seedList(uid, "默认书单", "b_private", worksNos);
        synchronized (store()) {
            store().bookLists.get(id).addProperty("isDefault", "yes");
        }
        return id;
    }

    /** As waitUntil, moving the looper's clock on 100 ms a round, for screens that act on a delay after an answer. */
    private static void waitOnDelays(String what, java.util.function.BooleanSupplier condition) {
        // Each round moves the looper clock on 100 ms before checking. For example, a screen that
        // reloads 500 ms after a reply is seen to change after about five rounds.
        waitUntil(what, () -> {
            idleFor(100);
            return condition.getAsBoolean();
        });
    }

    private static PopupWindow openMenu(Activity activity) {
        // The menu opens as a popup window; callers find its items through the popup's content
        // view.
        click(activity, R.id.iv_more);
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    private static void confirmLatestDialog() {
        // Confirms whichever dialog opened last, then moves the clock on 500 ms so that the work
        // started by the confirmation can begin.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_ok));
        idleFor(500);
    }

    /**
     * My lists show under "book lists" (the default list in the header); on a list's page
     * I remove a work from it, then delete the whole list; my lists no longer show it.
     */
    @Test
    public void removeAWorkFromMyListThenDeleteTheList() {
        String me = logIn();
        String author = otherUser();
        String w1 = seedWork(author, "青山夜话");
        String w2 = seedWork(author, "白鹭归途");
        // The default list holds w1. The header count asserted below is 1 for this reason, while
        // the rows show only my two other lists.
        seedDefaultList(me, w1);
        String a = seedList(me, "我的书单甲", "b_public", w1, w2);
        String b = seedList(me, "我的书单乙", "b_public", w2);

        MainActivity main = startMain();
        NewLibrary_v2Fragment lib = openLibrary(main);
        click(main, R.id.rbBook);
        MyCreate_v2Fragment mine = child(lib, MyCreate_v2Fragment.class);
        RecyclerView rc = mine.getView().findViewById(R.id.rc_data);
        waitUntil("my lists", () -> texts(rc, R.id.tv_book_name).size() == 2);
        assertEquals(java.util.Arrays.asList("我的书单乙", "我的书单甲"), texts(rc, R.id.tv_book_name));
        // The header counts the created lists, 2, without the default list.
        assertEquals("我创建的书单(2)", ((TextView) mine.getView().findViewById(R.id.tv_count)).getText().toString());
        assertEquals("1", ((TextView) mine.getView().findViewById(R.id.tv_def_count)).getText().toString());

        tap(row(rc, R.id.tv_book_name, "我的书单甲"));
        Intent next = nextStarted(main);
        assertEquals(BookDetail_v2Activity.class.getName(), next.getComponent().getClassName());
        BookDetail_v2Activity detail = follow(next);
        RecyclerView works = detail.findViewById(R.id.rc_data);
        waitUntil("its two works", () -> texts(works, R.id.tvWorkTitle).size() == 2);

        // On a list's page, "move" turns on picking. The picked work is then removed from this
        // list once the confirm dialog is accepted.
        tap(openMenu(detail).getContentView().findViewById(R.id.ll_move));
        tap(row(works, R.id.tvWorkTitle, "青山夜话"));
        click(detail, R.id.tv_hand_ok);
        confirmLatestDialog();
        // The store check comes first. The page's own refresh is delayed, so its rows are polled
        // with waitOnDelays.
        waitUntil("the work removed", () -> worksIn(a).equals(java.util.Collections.singletonList(w2)));
        waitOnDelays("one work left", () -> texts(works, R.id.tvWorkTitle).equals(java.util.Collections.singletonList("白鹭归途")));

        pastTapGuard();
        tap(openMenu(detail).getContentView().findViewById(R.id.ll_delete));
        confirmLatestDialog();
        waitUntil("deleted", () -> "删除成功".equals(lastToast()));
        // The deleted list is gone from the store while list 乙 remains, and the detail page closes
        // itself afterwards.
        assertEquals(null, list(a));
        assertNotNull(list(b));
        waitOnDelays("the page closed", detail::isFinishing);
        waitOnDelays("my lists without it", () -> texts(rc, R.id.tv_book_name).equals(java.util.Collections.singletonList("我的书单乙")));
    }

    /**
     * The default list: its page lists its works; "move" sends the picked work into one of
     * my lists, chosen in the move dialog (which asks for a pick first); "delete" removes one.
     */
    @Test
    public void moveAWorkFromTheDefaultListIntoMyList() {
        String me = logIn();
        String author = otherUser();
        String w1 = seedWork(author, "晚风");
        String w2 = seedWork(author, "潮汐");
        String def = seedDefaultList(me, w1, w2);
        String a = seedList(me, "收纳书单", "b_private");
        seedList(me, "另一书单", "b_public");

        MainActivity main = startMain();
        NewLibrary_v2Fragment lib = openLibrary(main);
        click(main, R.id.rbBook);
        MyCreate_v2Fragment mine = child(lib, MyCreate_v2Fragment.class);
        // The header count 2 matches the two works seeded into the default list.
        waitUntil("the default list's count", () -> "2".contentEquals(((TextView) mine.getView().findViewById(R.id.tv_def_count)).getText()));
        tap(mine.getView().findViewById(R.id.ll_def_book));
        Intent next = nextStarted(main);
        assertEquals(DefaultBookDetailActivity.class.getName(), next.getComponent().getClassName());
        DefaultBookDetailActivity detail = follow(next);
        RecyclerView works = detail.findViewById(R.id.rc_data);
        waitUntil("its works", () -> texts(works, R.id.tvWorkTitle).size() == 2);

        tap(openMenu(detail).getContentView().findViewById(R.id.ll_move));
        tap(row(works, R.id.tvWorkTitle, "潮汐"));
        click(detail, R.id.tv_hand_ok);
        android.app.Dialog dialog = waitForDialog(R.id.rc_move);
        RecyclerView targets = dialog.findViewById(R.id.rc_move);
        // The move targets are my non-default lists, in reverse seeding order. The default list
        // itself is not offered.
        assertEquals(java.util.Arrays.asList("另一书单", "收纳书单"), texts(targets, R.id.tvName));
        // Confirming with no target picked is refused with a toast, and nothing moves.
        tap(dialog.findViewById(R.id.tvConfirm));
        assertEquals("请选择要移动到的书单!", lastToast());
        pastTapGuard();
        tap(row(targets, R.id.tvName, "收纳书单"));
        tap(dialog.findViewById(R.id.tvConfirm));
        waitUntil("moved", () -> worksIn(a).equals(java.util.Collections.singletonList(w2)));
        // The moved work leaves the default list; w1 stays.
        assertEquals(java.util.Collections.singletonList(w1), worksIn(def));
        waitOnDelays("one work left", () -> texts(works, R.id.tvWorkTitle).equals(java.util.Collections.singletonList("晚风")));

        pastTapGuard();
        // In delete mode the pick is confirmed through ll_del_parent and then the dialog, which
        // empties the default list.
        tap(openMenu(detail).getContentView().findViewById(R.id.ll_delete));
        tap(row(works, R.id.tvWorkTitle, "晚风"));
        click(detail, R.id.ll_del_parent);
        confirmLatestDialog();
        waitUntil("removed from the default list", () -> worksIn(def).isEmpty());
        waitOnDelays("no works left", () -> texts(works, R.id.tvWorkTitle).isEmpty());
    }

    /** Edit: the list's menu opens the edit screen; a new title, text and library cover are saved and shown. */
    @Test
    public void editMyListWithACoverFromTheLibrary() {
        String me = logIn();
        String a = seedList(me, "待修改的书单", "b_public", seedWork(otherUser(), "一部作品"));
        String cover1;
        String cover2;
        synchronized (store()) {
            // Two cover rows go into the "covers" table keyed by coverId. Their URLs are read back
            // from the inserted objects to compare later.
            JsonObject c1 = new JsonObject();
            c1.addProperty("url", server.baseUrl() + "files/cover_1.png");
            store().table("covers", "coverId").insert(c1);
            JsonObject c2 = new JsonObject();
            c2.addProperty("url", server.baseUrl() + "files/cover_2.png");
            store().table("covers", "coverId").insert(c2);
            cover1 = Table.s(c1, "url");
            cover2 = Table.s(c2, "url");
        }
        // Opens the list's page straight from an intent with the "booklistId" extra, skipping the
        // main screen, and keeps the controller for the later lifecycle step.
        org.robolectric.android.controller.ActivityController<BookDetail_v2Activity> page = Robolectric.buildActivity(
                BookDetail_v2Activity.class, new Intent().putExtra("booklistId", a)).setup();
        BookDetail_v2Activity detail = page.get();
        waitUntil("the page", () -> "待修改的书单".contentEquals(((TextView) detail.findViewById(R.id.tv_tagName)).getText()));

        tap(openMenu(detail).getContentView().findViewById(R.id.ll_edit));
        Intent next = nextStarted(detail);
        assertEquals(NewEditBookMessageActivity.class.getName(), next.getComponent().getClassName());
        NewEditBookMessageActivity edit = follow(next);
        assertEquals("待修改的书单", ((TextView) edit.findViewById(R.id.et_title)).getText().toString());
        RecyclerView covers = edit.findViewById(R.id.rc_cover);
        waitUntil("the cover library", () -> covers.getAdapter().getItemCount() >= 2);
        type(edit, R.id.et_title, "改好的书单");
        type(edit, R.id.et_desc, "新的简介");
        texts(covers, R.id.iv);
        // The second cover row is picked. The assertions check that the saved cover is cover2 and
        // not cover1.
        tap(covers.getChildAt(1));
        click(edit, R.id.tv_ok);
        waitUntil("saved", () -> "改好的书单".equals(Table.s(list(a), "booklistTitle")));
        assertEquals("新的简介", Table.s(list(a), "booklistDesc"));
        assertEquals(cover2, Table.s(list(a), "booklistImg"));
        assertTrue(!cover1.equals(Table.s(list(a), "booklistImg")));
        waitOnDelays("the edit screen closed", edit::isFinishing);

        // Restarting the page makes it load again, so the shown title and description reflect the
        // saved edit.
        page.pause().stop().restart().start().resume();
        waitUntil("the new title", () -> "改好的书单".contentEquals(((TextView) detail.findViewById(R.id.tv_tagName)).getText()));
        // The description is shown with the "书单简介：" prefix in front of the saved text.
        assertEquals("书单简介：新的简介", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
    }

    /** "Add from the default list": works picked on that screen leave the default list for this one. */
    @Test
    public void addWorksFromTheDefaultListToMyList() {
        String me = logIn();
        String author = otherUser();
        String w1 = seedWork(author, "默认里的一");
        String w2 = seedWork(author, "默认里的二");
        String w3 = seedWork(author, "默认里的三");
        String def = seedDefaultList(me, w1, w2, w3);
        String a = seedList(me, "目标书单", "b_public");
        BookDetail_v2Activity detail = Robolectric.buildActivity(BookDetail_v2Activity.class,
                new Intent().putExtra("booklistId", a)).setup().get();
        waitUntil("the page", () -> "目标书单".contentEquals(((TextView) detail.findViewById(R.id.tv_tagName)).getText()));

        tap(openMenu(detail).getContentView().findViewById(R.id.ll_from));
        Intent next = nextStarted(detail);
        assertEquals(BookFromDefaultActivity.class.getName(), next.getComponent().getClassName());
        BookFromDefaultActivity from = follow(next);
        RecyclerView rc = from.findViewById(R.id.rc_handle_data);
        // The screen lists all three works of the default list.
        waitUntil("the default list's works", () -> texts(rc, R.id.tvWorkTitle).size() == 3);
        tap(row(rc, R.id.tvWorkTitle, "默认里的一"));
        tap(row(rc, R.id.tvWorkTitle, "默认里的三"));
        click(from, R.id.tv_ok);
        confirmLatestDialog();
        waitUntil("moved", () -> worksIn(a).size() == 2);
        // The picked works w1 and w3 are added to the target in default-list order, and only w2
        // stays in the default list.
        assertEquals(java.util.Arrays.asList(w1, w3), worksIn(a));
        assertEquals(java.util.Collections.singletonList(w2), worksIn(def));
        waitOnDelays("one left", () -> texts(rc, R.id.tvWorkTitle).equals(java.util.Collections.singletonList("默认里的二")));
    }

    /** "Add from the default list": the work left after a move shows none of the moved work's tags. */
    @Test
    public void addFromTheDefaultListShowsNoTagsOfAMovedWork() {
        String me = logIn();
        String author = otherUser();
        String plain = seedWork(author, "无标签的一篇");
        String tagged = seedWork(author, "带标签的一篇");
        synchronized (store()) {
            // Gives the second work a single tag through its worksTags array, so that exactly one
            // tag row shows at first.
            JsonObject tag = new JsonObject();
            tag.addProperty("tagNo", BrowseData.tagNamed(store(), "日本", "slash", null));
            store().works.get(tagged).getAsJsonArray("worksTags").add(tag);
        }
        seedDefaultList(me, plain, tagged);
        String a = seedList(me, "收下书单", "b_public");
        BookFromDefaultActivity from = follow(new Intent(BaseApplication.getContext(), BookFromDefaultActivity.class)
                .putExtra("booklistId", a).putExtra("booklistTitle", "收下书单"));
        RecyclerView rc = from.findViewById(R.id.rc_handle_data);
        waitUntil("the default list's works", () -> texts(rc, R.id.tvWorkTitle).size() == 2);
        assertEquals(java.util.Collections.singletonList("日本"), texts(rc, R.id.tv_tag));
        tap(row(rc, R.id.tvWorkTitle, "带标签的一篇"));
        click(from, R.id.tv_ok);
        confirmLatestDialog();
        waitOnDelays("one left", () -> texts(rc, R.id.tvWorkTitle).equals(java.util.Collections.singletonList("无标签的一篇")));
        // After the tagged work moves away, the row left behind must show no tag, so a reused row
        // must not keep the tag of the work it showed before.
        assertEquals(java.util.Collections.emptyList(), texts(rc, R.id.tv_tag));
    }

    /** "Add from the default list": the screen pages on past the default list's first ten works. */
    @Test
    public void addFromTheDefaultListPagesOn() {
        String me = logIn();
        String author = otherUser();
        // Twelve works, so the first page holds ten and the second the remaining two.
        String[] works = new String[12];
        for (int i = 0; i < works.length; i++) {
            works[i] = seedWork(author, "默认第" + (i + 1) + "篇");
        }
        seedDefaultList(me, works);
        String a = seedList(me, "接收书单", "b_public");
        BookFromDefaultActivity from = follow(new Intent(BaseApplication.getContext(), BookFromDefaultActivity.class)
                .putExtra("booklistId", a).putExtra("booklistTitle", "接收书单"));
        me.jingbin.library.ByRecyclerView rc = from.findViewById(R.id.rc_handle_data);
        waitUntil("the first page", () -> rc.getOriginAdapter().getItemCount() == 10);
        // Lays the list out so that it is scrolled to its end; the idle scroll state then asks for
        // more.
        laidOut(rc);
        rc.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);   // the list comes to rest at its end
        // 10 + 2 = 12 rows once the second page has loaded.
        waitOnDelays("the second page", () -> rc.getOriginAdapter().getItemCount() == 12);
    }

    /**
     * Deleting lists from "my lists": OK with nothing picked asks for a pick; two picked lists are
     * both deleted after the confirmation; someone else's private list can't be opened.
     */
    @Test
    public void deleteSeveralListsAndPrivateListsStayPrivate() {
        String me = logIn();
        String a = seedList(me, "要删的一", "b_public");
        String b = seedList(me, "要删的二", "b_private");
        String c = seedList(me, "留下的", "b_public");
        // A private list owned by another user; the last step opens it directly by its id.
        String hidden = seedList(otherUser(), "别人的私密书单", "b_private");

        MainActivity main = startMain();
        NewLibrary_v2Fragment lib = openLibrary(main);
        click(main, R.id.rbBook);
        MyCreate_v2Fragment mine = child(lib, MyCreate_v2Fragment.class);
        RecyclerView rc = mine.getView().findViewById(R.id.rc_data);
        waitUntil("my lists", () -> texts(rc, R.id.tv_book_name).size() == 3);
        View head = mine.getView();
        // The delete icon turns on picking in my lists. Pressing OK with nothing picked only shows
        // the toast.
        tap(head.findViewById(R.id.iv_del));
        tap(head.findViewById(R.id.iv_ok));
        assertEquals("请选择要删除的书单!", lastToast());

        tap(row(rc, R.id.tv_book_name, "要删的一"));
        tap(row(rc, R.id.tv_book_name, "要删的二"));
        // Moves past the tap guard before pressing OK a second time, so this press goes ahead to
        // the confirm dialog.
        pastTapGuard();
        tap(head.findViewById(R.id.iv_ok));
        confirmLatestDialog();
        // Both picked lists are deleted, the public one and the private one; the unpicked list
        // stays.
        waitUntil("deleted", () -> list(a) == null && list(b) == null);
        assertNotNull(list(c));
        waitOnDelays("my lists reloaded", () -> texts(rc, R.id.tv_book_name).equals(java.util.Collections.singletonList("留下的")));

        // Another user's private list opened by id is refused with a "not found" toast, and its
        // title stays empty.
        BookDetail_v2Activity other = Robolectric.buildActivity(BookDetail_v2Activity.class,
                new Intent().putExtra("booklistId", hidden)).setup().get();
        waitUntil("refused", () -> "书单不存在".equals(lastToast()));
        assertEquals("", ((TextView) other.findViewById(R.id.tv_tagName)).getText().toString());
    }

    private static byte[] pngBytes() throws Exception {
        // A 4×4 RGB image encoded as PNG through ImageIO, giving real image bytes for the picked
        // cover to decode and upload.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
