/*
 * Exercises browsing, reading, writing and listing inspiration posts, and supplies the static
 * helpers that PostRulesTest imports. The add* helpers write rows straight into server.store() and
 * keep each post's like, star and comment counters in step by hand, so screens opened afterwards
 * read consistent data. openPost keeps each detail screen's controller in OPEN until
 * destroyFinished tears down the ones that finished. Screens and fragments are reached through
 * get, which reads private fields by reflection up the class chain.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebViewClient;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.PostHandlers;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.ActivePost_v2Activity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InspirationFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.NewestPostFragment;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.YuanChuang_v2Fragment;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddPostAuthorizeActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.MyPostActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.RichEditPostActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreatePostActivity;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The inspiration posts (灵感) of the Original tab. */
public class PostTest extends AppTest {

    /** The post page of the Original tab lists the posts and the categories; a category opens its page, which a pull refreshes. */
    @Test
    public void browseTheForum() {
        String me = Accounts.registerAndLogIn(server, "13913000001", "secret13");
        String category = categoryId("脑洞梗交流");
        // The older post is 1000 ms older, and only the newer one is liked.
        String older = addPost(me, category, "旧帖子 J20", "<p>第一帖</p>", 1000);
        String newer = addPost(me, category, "新帖子 J20", "<p>第二帖</p>", 0);
        addLike(newer, me);

        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llYuanChuang);
        YuanChuang_v2Fragment yc = (YuanChuang_v2Fragment) get(main, "yuanChuangFragment");
        tap(yc.getView().findViewById(R.id.ll_ins));
        InspirationFragment ins = (InspirationFragment) get(yc, "inspirationFragment");
        waitUntil("the forum list", () -> ins.getView() != null && rowWithText(rv(ins.getView(), R.id.xrv), "新帖子 J20") != null);
        List<String> texts = texts(rv(ins.getView(), R.id.xrv));
        // The forum list shows the newest post first.
        assertTrue(texts.toString(), texts.indexOf("新帖子 J20") < texts.indexOf("旧帖子 J20"));
        RecyclerView types = ins.getView().findViewById(R.id.rc_Type);
        // The category list is ready once it holds all three categories.
        waitUntil("the categories", () -> types.getAdapter().getItemCount() == 3);

        tap(rowWithText(types, "脑洞梗交流"));
        Intent page = nextStarted(main);
        assertEquals(ActivePost_v2Activity.class.getName(), page.getComponent().getClassName());
        ActivePost_v2Activity active = follow(page);
        waitUntil("the category header", () -> "脑洞梗交流".equals(text(active, R.id.tv_title)));
        NewestPostFragment newest = (NewestPostFragment) get(active, "newestPostFragment");
        waitUntil("the newest list", () -> rowWithText(rv(newest.getView(), R.id.xrv), "旧帖子 J20") != null);
        List<String> newestTexts = texts(rv(newest.getView(), R.id.xrv));
        assertTrue(newestTexts.indexOf("新帖子 J20") < newestTexts.indexOf("旧帖子 J20"));
        // no pinned posts: their list is hidden with ll_hot_parent; a pull on the page brings the
        // pinned post into ll_hot_parent and a newly added post into 最新
        RecyclerView pinned = active.findViewById(R.id.rc_top);
        assertFalse("no pinned posts shown", pinned.isShown());
        // The pinned flag and the new post are written while holding the store's monitor, so code
        // that synchronizes on the store sees both changes together.
        synchronized (server.store()) {
            server.store().posts.get(older).addProperty("isUp", "yes");
            addPost(me, category, "刚发的帖子 J20", "<p>第三帖</p>", 0);
        }
        // A pull on the 最新 list refreshes both that list and the pinned list above it.
        pullDown(rv(newest.getView(), R.id.xrv));
        waitUntil("the pulled posts", () -> rowWithText(rv(newest.getView(), R.id.xrv), "刚发的帖子 J20") != null
                && pinned.isShown() && rowWithText(pinned, "旧帖子 J20") != null);
        // the tab bar shows each word once, 最新 first; 热门 turns the page to the hot posts
        View tabs = active.findViewById(R.id.tabLayout);
        // Empty texts are filtered out, so only the words shown on the tab bar are compared.
        assertEquals(List.of("最新", "热门"), texts(tabs).stream().filter(t -> !t.isEmpty()).collect(Collectors.toList()));
        tap(tabs.findViewById(R.id.llHot));
        // 热门 is the view pager's page at index 1.
        waitUntil("the hot page", () -> ((androidx.viewpager.widget.ViewPager) active.findViewById(R.id.viewpager)).getCurrentItem() == 1);
        Fragment hot = (Fragment) get(active, "hotPostFragment");
        waitUntil("the hot list", () -> rowWithText(rv(hot.getView(), R.id.xrv), "新帖子 J20") != null);
        tap(tabs.findViewById(R.id.llNewest));

        tap(rowWithText(rv(newest.getView(), R.id.xrv), "旧帖子 J20"));
        Intent detail = nextStarted(active);
        assertEquals(InspirationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is started with the tapped post's id in the postId extra.
        assertEquals(older, detail.getExtras().getString("postId"));
    }


    /** A page of the forum that fails to load (no network) loads once the network is back; none is skipped. */
    @Test
    public void theForumLoadsOnAfterAFailedPage() throws Exception {
        String me = Accounts.registerAndLogIn(server, "13913000011", "secret13");
        // Twelve posts aged 1 to 12 ms: the first page shows 10, so the second page must bring the
        // last 2.
        for (int i = 1; i <= 12; i++) {
            addPost(me, categoryId("脑洞梗交流"), "翻页帖子" + i, "<p>帖</p>", i);
        }
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llYuanChuang);
        YuanChuang_v2Fragment yc = (YuanChuang_v2Fragment) get(main, "yuanChuangFragment");
        tap(yc.getView().findViewById(R.id.ll_ins));
        InspirationFragment ins = (InspirationFragment) get(yc, "inspirationFragment");
        waitUntil("the first page", () -> ins.getView() != null && titles(ins).size() == 10);
        me.jingbin.library.ByRecyclerView xrv = ins.getView().findViewById(R.id.xrv);

        // The helper named scrollOnPastAFailedPage moves the list on. Afterwards all 12 titles
        // must be there, so no page was skipped.
        scrollOnPastAFailedPage(xrv);
        waitUntil("the second page", () -> titles(ins).size() == 12);
    }

    /** The titles of the posts "翻页帖子N" that the forum list holds, each once. */
    static java.util.Set<String> titles(InspirationFragment ins) {
        // Reads the forum fragment's adapter field by reflection.
        com.pelnenex.tag_tree.ui.adapter.InsAdapter adapter = (com.pelnenex.tag_tree.ui.adapter.InsAdapter) get(ins, "adapter");
        java.util.Set<String> out = new java.util.HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            String title = adapter.getItem(i).getPostsTitle();
            // A duplicate paging title makes add return false and fails the check. Titles without
            // the paging prefix pass and are not collected.
            assertTrue("once: " + title, !title.startsWith("翻页帖子") || out.add(title));
        }
        return out;
    }

    /** A reader opens a post, likes and stars it, follows its author, comments on it and replies to a comment. */
    @Test
    public void readLikeStarAndReply() {
        String author = otherUser("13913000002");
        String reader = Accounts.registerAndLogIn(server, "13913000003", "secret13");
        String postId = addPost(author, categoryId("安利整活"), "安利一本书 J21", "<p>真的好看</p>", 0);
        // The author's own comment is floor 1, before the reader writes anything.
        addComment(postId, author, "作者自己说两句 J21");

        InspirationDetailActivity detail = openPost(postId);
        waitUntil("the post", () -> "安利一本书 J21".equals(text(detail, R.id.tv_title)));
        assertEquals("安利整活", text(detail, R.id.tv_post_type));

        tap((View) get(detail, "ivLike"));
        // The like is confirmed by the count in tvLike, then by the success toast.
        waitUntil("the like", () -> "1".equals(((TextView) get(detail, "tvLike")).getText().toString()));
        assertEquals("点赞成功", lastToast());
        tap((View) get(detail, "ivStar"));
        waitUntil("the star", () -> "1".equals(((TextView) get(detail, "tvStar")).getText().toString()));
        assertEquals("收藏成功", lastToast());
        // the author's follow button (17): the server holds the follow, the button turns to "followed"
        android.widget.ImageView follow = detail.findViewById(R.id.iv_follow);
        tap(follow);
        // The follow is stored with the reader as uid, the author as authorId and followType
        // "author".
        waitUntil("the follow", () -> server.store().follows.first(f -> reader.equals(Table.s(f, "uid"))
                && author.equals(Table.s(f, "authorId")) && "author".equals(Table.s(f, "followType"))) != null);
        // The follow is confirmed by the drawable resource the button was built from.
        waitUntil("the followed button", () -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.mipmap.ic_home_unfollow_v2);

        // The bar's "say something" opens the comment box (ToPostAuthorDialog).
        tap(detail.findViewById(R.id.tv_something));
        typeInDialog("写得真好");
        waitUntil("the comment sent", () -> "发布成功".equals(lastToast()));
        // The comment list is looked up only after the comment was sent, and commentList waits
        // until the page is there.
        RecyclerView comments = commentList(detail);

        waitUntil("the comment listed", () -> rowWithText(comments, "写得真好") != null);

        // Tapping a comment opens the reply box (ReplyPostDialog) for it.
        tap(rowWithText(comments, "写得真好").findViewById(R.id.tv_content));
        typeInDialog("同意楼上");
        waitUntil("the reply listed", () -> rowWithText(comments, "同意楼上") != null);
        // The reply row's texts include the replier's display name followed by a colon.
        assertTrue(texts(rowWithText(comments, "同意楼上")).toString(), texts(rowWithText(comments, "同意楼上")).contains("用户0003:"));

        // 作者 lists only the author's comments
        View tabs = detail.findViewById(R.id.tabLayout);
        // The tab bar shows exactly three words in this order.
        assertEquals(List.of("全部", "作者", "正序"), texts(tabs));
        tap(tabs.findViewById(R.id.llAuthor));
        RecyclerView byAuthor = commentList(detail, com.pelnenex.tag_tree.ui.fragment.yuanchuang.InsAuthorLeavingFragment.class);
        waitUntil("the author's comments", () -> rowWithText(byAuthor, "作者自己说两句 J21") != null);
        assertTrue(rowWithText(byAuthor, "写得真好") == null);

        JsonObject post = server.store().posts.get(postId);
        assertEquals(1, post.get("likePostsCount").getAsInt());
        assertEquals(1, post.get("collectPostsCount").getAsInt());
        // Three comments: the author's, the reader's, and the reply.
        assertEquals(3, post.get("commentPostsCount").getAsInt());
        // The reply is stored as one row with commentType "replay" under the reader's userId.
        assertEquals(1, server.store().comments.find(c -> postId.equals(Table.s(c, "postsId"))
                && "replay".equals(Table.s(c, "commentType")) && reader.equals(Table.s(c, "userId"))).size());
    }


    /**
     * Write a post. The title and text are typed on RichEditPostActivity (its WebView editor
     * is driven as the WebView would: page loaded, then the editor's re-callback:// URL with the
     * HTML), a picture is picked through ImageGridActivity and uploaded to dycxapp.upload, the
     * licence is chosen on AddPostAuthorizeActivity, and 发布 sends ins_create.
     */
    @Test
    public void writeAPostWithAPicture() throws Exception {
        String me = Accounts.registerAndLogIn(server, "13913000004", "secret13");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llYuanChuang);
        YuanChuang_v2Fragment yc = (YuanChuang_v2Fragment) get(main, "yuanChuangFragment");
        tap(yc.getView().findViewById(R.id.ll_ins));
        InspirationFragment forum = (InspirationFragment) get(yc, "inspirationFragment");
        // The floating button on the Original tab starts the write screen.
        tap(yc.getView().findViewById(R.id.floatBtn));
        Intent start = nextStarted(main);
        TwoCreatePostActivity write = follow(start);
        RecyclerView types = write.findViewById(R.id.rcType);
        waitUntil("the categories", () -> types.getAdapter().getItemCount() == 3);
        tap(rowWithText(types, "脑洞梗交流").findViewById(R.id.ll_parent));

        tap(write.findViewById(R.id.data_title));
        Intent editIntent = nextStarted(write);
        RichEditPostActivity edit = follow(editIntent);
        type(edit, R.id.data_title, "我的新帖子 J22");
        RichEditor editor = edit.findViewById(R.id.richEditor);
        WebViewClient page = shadowOf(editor).getWebViewClient();
        // The editor only takes the re-callback HTML after its page-loaded callback.
        page.onPageFinished(editor, "file:///android_asset/editor.html");
        page.shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode("<p>今天的灵感</p>"));

        // Storage permissions are granted before the add-picture tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(edit.findViewById(R.id.iv_add_img));
        Intent pick = nextStarted(edit);
        ImageGridActivity grid = follow(pick);
        Intent gallery = nextStarted(grid);
        // The photo's Uri is registered with the content resolver to return the PNG bytes. The
        // grid's gallery request is answered with that Uri, and then the grid's result is passed
        // on to the edit screen.
        Uri photo = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADCIM%2Fphoto13.png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(png()));
        shadowOf(grid).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(edit).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        waitUntil("the upload", () -> "上传成功".equals(lastToast()));
        // The picture is on the server; the editor was told to insert it (its JS would then call back).
        Store.Upload upload = null;
        // The upload is found by owner and file type; if there are several, the last one in the
        // iteration is kept.
        for (Store.Upload u : server.store().uploads.values()) {
            if (me.equals(u.uid) && "picture".equals(u.fileType)) {
                upload = u;
            }
        }
        assertNotNull(upload);
        // The picture's address is the server's base URL plus files/ and the upload name. It is
        // sent back in an img tag, as the editor's script would after inserting it.
        String url = server.baseUrl() + "files/" + upload.name;
        page.shouldOverrideUrlLoading(editor, "re-callback://"
                + Uri.encode("<p>今天的灵感</p><img src=\"" + url + "\" alt=\"AppImage\">"));
        tap(edit.findViewById(R.id.tv_update));
        // The edit screen's result carries the title and text back to write.
        shadowOf(write).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("我的新帖子 J22", text(write, R.id.data_title));

        tap(write.findViewById(R.id.rl_add_authorize));
        Intent licence = nextStarted(write);
        AddPostAuthorizeActivity auth = follow(licence);
        // llOpen is the licence that is later stored as empowerType "允许所有人使用".
        tap(auth.findViewById(R.id.llOpen));
        tap(auth.findViewById(R.id.tv_update));
        shadowOf(write).receiveResult(licence, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());

        assertTrue(write.findViewById(R.id.tv_update).isEnabled());
        tap(write.findViewById(R.id.tv_update));
        // The screen is given 600 ms before the test waits for it to finish.
        idleFor(600);
        waitUntil("the screen to close", write::isFinishing);

        JsonObject post = server.store().posts.first(p -> me.equals(Table.s(p, "userId"))
                && "我的新帖子 J22".equals(Table.s(p, "postsTitle")));
        assertNotNull(post);
        assertEquals("脑洞梗交流", Table.s(post, "inspiration"));
        assertEquals("允许所有人使用", Table.s(post, "empowerType"));
        // The post's imgUrl is the uploaded picture's address.
        assertEquals(url, Table.s(post, "imgUrl"));
        // The forum page reloads on the publish event and shows the new post.
        idleFor(600);
        waitUntil("the post in the forum", () -> rowWithText(rv(forum.getView(), R.id.xrv), "我的新帖子 J22") != null);
    }


    /** My posts and my comments (Mine tab → 我的灵感), and my starred posts (Library tab). */
    @Test
    public void myPostsCommentsAndStars() {
        String me = Accounts.registerAndLogIn(server, "13913000005", "secret13");
        String other = otherUser("13913000006");
        String category = categoryId("企划与活动");
        // The first post is older (2000 ms) than the second (1000 ms), so the second is listed
        // first.
        addPost(me, category, "我的第一帖 J39", "<p>一</p>", 2000);
        addPost(me, category, "我的第二帖 J39", "<p>二</p>", 1000);
        String theirs = addPost(other, category, "别人的帖子 J39", "<p>三</p>", 0);
        String another = addPost(other, category, "又一个帖子 J39", "<p>四</p>", 0);
        addComment(theirs, me, "我来评论 J39");
        addComment(another, me, "再评一条 J39");
        addStar(theirs, me);
        addStar(another, me);

        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llMine);
        waitUntil("the Mine tab", () -> main.findViewById(R.id.ll_ins) != null);
        tap(main.findViewById(R.id.ll_ins));
        Intent next = nextStarted(main);
        assertEquals(MyPostActivity.class.getName(), next.getComponent().getClassName());
        MyPostActivity mine = follow(next);

        RecyclerView posts = rv(((Fragment) get(mine, "postFragment")).getView(), R.id.xrv);
        waitUntil("my posts", () -> rowWithText(posts, "我的第一帖 J39") != null);
        List<String> shown = texts(posts);
        assertTrue(shown.toString(), shown.indexOf("我的第二帖 J39") < shown.indexOf("我的第一帖 J39"));
        // Posts by the other user must not appear in my list.
        assertTrue(!shown.contains("别人的帖子 J39"));

        tap(mine.findViewById(R.id.tv_leaving));
        RecyclerView comments = rv(((Fragment) get(mine, "leavingFragment")).getView(), R.id.xrv);
        waitUntil("my comments", () -> rowWithText(comments, "我来评论 J39") != null);
        assertTrue(rowWithText(comments, "再评一条 J39") != null);
        // The comment row also shows the title of the post it was written on.
        assertTrue(texts(rowWithText(comments, "我来评论 J39")).toString(),
                String.join("", texts(rowWithText(comments, "我来评论 J39"))).contains("别人的帖子 J39"));
        tap(rowWithText(comments, "我来评论 J39"));
        Intent detail = nextStarted(mine);
        // Tapping the comment opens the detail screen of the commented post.
        assertEquals(theirs, detail.getExtras().getString("postId"));

        // Starred posts are on the Library tab, read through libraryFragment's myStarPostFragment
        // field.
        click(main, R.id.llLibrary);
        Object library = get(main, "libraryFragment");
        Fragment stars = (Fragment) get(library, "myStarPostFragment");
        waitUntil("my starred posts", () -> stars.getView() != null
                && rowWithText(rv(stars.getView(), R.id.xrv), "别人的帖子 J39") != null);
        assertTrue(rowWithText(rv(stars.getView(), R.id.xrv), "又一个帖子 J39") != null);
    }

    // ---------------- helpers ----------------


    /** Opens the post's page as the lists do (postId in the extras). */
    static InspirationDetailActivity openPost(String postId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InspirationDetailActivity.class);
        intent.putExtra("postId", postId);
        // The controller runs the screen through its creation lifecycle with setup before the
        // screen is returned.
        org.robolectric.android.controller.ActivityController<InspirationDetailActivity> c =
                org.robolectric.Robolectric.buildActivity(InspirationDetailActivity.class, intent).setup();
        // Keeping the controller lets destroyFinished run the rest of the lifecycle later.
        OPEN.add(c);
        return c.get();
    }

    /**
     * Controllers of the detail screens that openPost opened. Only openPost adds to it, and only
     * destroyFinished removes from it.
     */
    private static final List<org.robolectric.android.controller.ActivityController<?>> OPEN = new ArrayList<>();

    /** Destroys the post pages that have finished, as the system would after finish(). */
    static void destroyFinished() {
        // The loop runs over a copy, so entries can be removed from OPEN during it.
        for (org.robolectric.android.controller.ActivityController<?> c : new ArrayList<>(OPEN)) {
            if (c.get().isFinishing()) {
                // A finished screen goes through pause, stop and destroy, in that order, before it
                // is dropped from OPEN.
                c.pause().stop().destroy();
                OPEN.remove(c);
            }
        }
    }

    /** Types into the open reply box (dialog_reply_post) and presses its send button. */
    static void typeInDialog(String words) {
        // The latest dialog must be the reply or comment box; a missing dialog fails here.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        type((TextView) dialog.findViewById(R.id.et_content), words);
        tap(dialog.findViewById(R.id.tv_ok));
        // The main looper is idled so the send and the work it posts run before the caller's
        // waits.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The "all comments" list under the post. */
    static RecyclerView commentList(androidx.fragment.app.FragmentActivity detail) {
        // Uses the all-comments fragment class.
        return commentList(detail, com.pelnenex.tag_tree.ui.fragment.yuanchuang.InsAllLeavingFragment.class);
    }

    /** The comment list of the page (all comments, or the author's) under the post. */
    static RecyclerView commentList(androidx.fragment.app.FragmentActivity detail, Class<? extends Fragment> page) {
        // A one-slot array holds the result because the lambda can only capture an effectively
        // final local. If several fragments match, the last one wins, and waitUntil repeats the
        // search until one has a view.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("the comment page", () -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.lrv);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** A user who exists on the server but is not the one logged in on this phone. */
    static String otherUser(String phone) {
        // The user is only created if the phone is unknown, so repeated calls return the same uid.
        // The display name takes the phone's characters from index 7 on, which for an 11-digit
        // number are its last four.
        if (server.store().userByPhone(phone) == null) {
            server.store().createUser(phone, "86", "secret13", "用户" + phone.substring(7));
        }
        return server.store().userByPhone(phone).uid;
    }


    /** A small PNG, as a phone's gallery would hand over. */
    static byte[] png() {
        // An 8×8 ARGB bitmap filled with one colour and compressed losslessly to PNG.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3bb2bf);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }


    /** A comment on the post as 158 ins_leaving stores it. */
    static String addComment(String postsId, String uid, String words) {
        JsonObject post = server.store().posts.get(postsId);
        // The floor is the count of comments already on the post plus one. For example, two
        // existing comments give floor 3.
        int floor = server.store().comments.find(c -> postsId.equals(Table.s(c, "postsId"))).size() + 1;
        JsonObject c = new JsonObject();
        c.addProperty("postsId", postsId);
        c.addProperty("postsUserId", Table.s(post, "userId"));
        c.addProperty("inspirationId", Table.s(post, "inspirationId"));
        c.addProperty("userId", uid);
        c.addProperty("commentType", "comment");
        c.addProperty("commentContent", words);
        c.addProperty("parentCommentId", "");
        c.addProperty("parentUserId", "");
        c.addProperty("floor", floor);
        String id = server.store().comments.insert(c);
        // commentPostsCount is set to the new floor, which equals the total only while every
        // comment on the post is added this way.
        post.addProperty("commentPostsCount", floor);
        return id;
    }

    /** A star as 159 (source "collect") stores it. */
    static void addStar(String postsId, String uid) {
        JsonObject star = new JsonObject();
        star.addProperty("uid", uid);
        star.addProperty("postsId", postsId);
        // Stars live in the store's "postStars" table keyed by "starId"; the post's collect
        // counter is raised by one to match.
        server.store().table("postStars", "starId").insert(star);
        JsonObject p = server.store().posts.get(postsId);
        p.addProperty("collectPostsCount", p.get("collectPostsCount").getAsInt() + 1);
    }

    /** The text of the latest toast, also for the app's own toast views (tv_tip). */
    static String toastText() {
        // The main looper is idled first so a toast posted by pending work is shown before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // The app's custom toast views keep their text in tv_tip, which is read in place of the
        // plain toast text.
        if (t.getView() != null && t.getView().findViewById(R.id.tv_tip) != null) {
            return ((TextView) t.getView().findViewById(R.id.tv_tip)).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static String categoryId(String name) {
        // Looks up the category row whose inspiration name matches and returns its inspirationId.
        JsonObject c = PostHandlers.categories(server.store())
                .first(row -> name.equals(Table.s(row, "inspiration")));
        return Table.s(c, "inspirationId");
    }

    /** A post as 146 ins_create stores it, made ageMillis ago. */
    static String addPost(String uid, String inspirationId, String title, String html, long ageMillis) {
        JsonObject category = PostHandlers.categories(server.store()).get(inspirationId);
        // The post's three timestamps are all set to now minus ageMillis. For example, 5000 makes
        // the post 5 seconds older than one added with 0.
        long when = System.currentTimeMillis() - ageMillis;
        JsonObject p = new JsonObject();
        p.addProperty("userId", uid);
        p.addProperty("postsTitle", title);
        p.addProperty("postsContent", html);
        // postsDesc is the HTML with every tag removed, so "<p>a</p>" gives "a".
        p.addProperty("postsDesc", html.replaceAll("<[^>]*>", ""));
        p.addProperty("imgUrl", "");
        p.addProperty("inspirationId", inspirationId);
        p.addProperty("inspiration", Table.s(category, "inspiration"));
        // Defaults: a passed post that is not essence, hot or pinned, with every counter at 0.
        p.addProperty("empowerType", "禁止转载");
        p.addProperty("postsStatus", "pass");
        p.addProperty("isEssence", "no");
        p.addProperty("isHot", "no");
        p.addProperty("isUp", "no");
        p.addProperty("likePostsCount", 0);
        p.addProperty("commentPostsCount", 0);
        p.addProperty("collectPostsCount", 0);
        p.addProperty("createTime", when);
        p.addProperty("updateTime", when);
        p.addProperty("replayTime", when);
        return server.store().posts.insert(p);
    }

    static void addLike(String postsId, String uid) {
        // A like row of likeType "posts" is stored, and the post's like counter is raised by one
        // to match.
        JsonObject like = new JsonObject();
        like.addProperty("uid", uid);
        like.addProperty("likeType", "posts");
        like.addProperty("postsId", postsId);
        server.store().likes.insert(like);
        JsonObject p = server.store().posts.get(postsId);
        p.addProperty("likePostsCount", p.get("likePostsCount").getAsInt() + 1);
    }

    static Object get(Object owner, String name) {
        // Walks from the object's class up through its superclasses, so the first class that
        // declares the name wins. A field that is never found raises an AssertionError.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    static RecyclerView rv(View root, int id) {
        // The result is cast to whatever view type the caller assigns it to.
        return root.findViewById(id);
    }

}
