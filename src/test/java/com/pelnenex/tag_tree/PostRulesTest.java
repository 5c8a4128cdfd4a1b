/*
 * Checks the rules around inspiration posts by driving the real screens under Robolectric against
 * the in-process server's store. Each test seeds users, posts and comments straight into
 * server.store() with PostTest's static helpers, opens a screen by Intent, taps through it with
 * AppTest's tap, waitUntil and follow helpers, and then checks both what the screen shows and what
 * the store now holds. A screen started by another one is caught with nextStarted and brought up
 * with follow. Its result is handed back by hand through shadowOf(...).receiveResult, so the child
 * screen must have set its result before that call.
 */
package com.pelnenex.tag_tree;

import static com.pelnenex.tag_tree.PostTest.addComment;
import static com.pelnenex.tag_tree.PostTest.addPost;
import static com.pelnenex.tag_tree.PostTest.categoryId;
import static com.pelnenex.tag_tree.PostTest.commentList;
import static com.pelnenex.tag_tree.PostTest.get;
import static com.pelnenex.tag_tree.PostTest.openPost;
import static com.pelnenex.tag_tree.PostTest.otherUser;
import static com.pelnenex.tag_tree.PostTest.rv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.RichEditPostActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreatePostActivity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.InspirationDetailActivity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.ActivePost_v2Activity;
import com.pelnenex.tag_tree.ui.activity.yuanchuang.InsPostSearchActivity;
import com.pelnenex.tag_tree.ui.fragment.yuanchuang.InsAuthorLeavingFragment;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The rules of the inspiration posts: one like and one star each, who may edit and delete, the write screen's checks, the lists' order. */
public class PostRulesTest extends AppTest {

    /** A post is liked and starred once: the screen says so itself, and a stale screen gets the server's refusal in the same words. */
    @Test
    public void likeAndStarOnlyOnce() throws InterruptedException {
        String me = Accounts.registerAndLogIn(server, "13913000101", "secret13");
        String author = otherUser("13913000102");
        String postId = addPost(author, categoryId("安利整活"), "只赞一次 R1", "<p>赞</p>", 0);
        // Two detail screens are opened on the same post. The second is never refreshed, so later
        // its taps still show a count of zero and go through to the server.
        InspirationDetailActivity first = openPost(postId);
        InspirationDetailActivity stale = openPost(postId);
        // Both screens must have loaded the post before any tap, or a tap could land before the
        // screen knows the post.
        waitUntil("both screens", () -> "只赞一次 R1".equals(text(first, R.id.tv_title))
                && "只赞一次 R1".equals(text(stale, R.id.tv_title)));

        tap((View) get(first, "ivLike"));
        tap((View) get(first, "ivStar"));
        waitUntil("like and star", () -> "1".equals(tv(first, "tvLike")) && "1".equals(tv(first, "tvStar")));
        // The repeated taps on first are checked with an immediate assert rather than a wait, so
        // the refusal must come from the screen itself, without a round trip to the server.
        pastTapGuard();
        tap((View) get(first, "ivLike"));
        assertEquals("已经赞过该帖子", lastToast());
        tap((View) get(first, "ivStar"));
        assertEquals("已经收藏过该帖子", lastToast());

        // stale still shows 0 likes, so its own check lets the tap through. The refusal toast
        // therefore comes from the server's reply, which is why it is waited for instead of
        // asserted at once.
        tap((View) get(stale, "ivLike"));
        waitUntil("the server's refusal", () -> "已经赞过该帖子".equals(lastToast()));
        tap((View) get(stale, "ivStar"));
        waitUntil("the server's refusal", () -> "已经收藏过该帖子".equals(lastToast()));
        // The server's refusal leaves the stale screen's count untouched at 0.
        assertEquals("0", tv(stale, "tvLike"));

        // Three like taps and three star taps were made across both screens, yet each store
        // counter is 1 and the author got exactly one postLike message.
        JsonObject post = server.store().posts.get(postId);
        assertEquals(1, post.get("likePostsCount").getAsInt());
        assertEquals(1, post.get("collectPostsCount").getAsInt());
        assertEquals(1, server.store().messages.find(m -> author.equals(Table.s(m, "uid"))
                && "postLike".equals(Table.s(m, "msgType")) && postId.equals(Table.s(m, "targetId"))).size());
        // A freshly opened screen shows the stored count of 1, and its detailBean field carries
        // likeFlag "yes" for the logged-in user.
        InspirationDetailActivity again = openPost(postId);
        waitUntil("the post again", () -> "1".equals(tv(again, "tvLike")));
        assertEquals("yes", ((com.pelnenex.tag_tree.api.bean.InsDetailBean.BodyEntity.PostsMapEntity)
                get(again, "detailBean")).getLikeFlag());
    }

    /** Only the author sees edit and delete; editing rewrites the post, deleting takes it and its comments away. */
    @Test
    public void authorEditsAndDeletesOwnPost() {
        // Here the logged-in user is the post's author; reader only supplies a comment whose
        // removal is checked after the delete.
        String me = Accounts.registerAndLogIn(server, "13913000103", "secret13");
        String reader = otherUser("13913000104");
        String postId = addPost(me, categoryId("脑洞梗交流"), "原来的标题 R2", "<p>正文</p>", 0);
        addComment(postId, reader, "路过 R2");

        InspirationDetailActivity detail = openPost(postId);
        waitUntil("my post", () -> "原来的标题 R2".equals(text(detail, R.id.tv_title)));
        // The menu button shows and the follow button is hidden because the viewer wrote the post.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_catalog).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_follow).getVisibility());

        // 编辑: the menu (share dialog) → 编辑 → confirm → the write screen with the post loaded.
        tap(detail.findViewById(R.id.iv_catalog));
        // The menu dialog is recognised by its llEdit view, and ll_mine is the block that is only
        // visible to the author.
        Dialog menu = waitForDialog(R.id.llEdit);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_mine).getVisibility());
        tap(menu.findViewById(R.id.llEdit));
        // The confirmation dialog is found by its tv_name_count view and accepted with tv_ok; the
        // same pattern is used for every confirmation below.
        tap(waitForDialog(R.id.tv_name_count).findViewById(R.id.tv_ok));
        Intent edit = nextStarted(detail);
        // The detail screen finishes as the editor starts, and destroyFinished then runs its
        // teardown, as the system would.
        assertTrue(detail.isFinishing());
        PostTest.destroyFinished();
        TwoCreatePostActivity write = follow(edit);
        waitUntil("the post in the editor", () -> "原来的标题 R2".equals(text(write, R.id.data_title)));
        tap(write.findViewById(R.id.data_title));
        // The title is edited on a second screen, and its result must be passed back to write
        // before 发布, or write keeps the old title.
        Intent titleIntent = nextStarted(write);
        RichEditPostActivity title = follow(titleIntent);
        type(title, R.id.data_title, "新的标题 R2");
        tap(title.findViewById(R.id.tv_update));
        shadowOf(write).receiveResult(titleIntent, shadowOf(title).getResultCode(), shadowOf(title).getResultIntent());
        tap(write.findViewById(R.id.tv_update));
        // Delayed work is given 600 ms to run before the test waits for write to finish.
        idleFor(600);
        waitUntil("the update", write::isFinishing);
        // Only the title was changed, so the stored content must still be the original HTML.
        assertEquals("新的标题 R2", Table.s(server.store().posts.get(postId), "postsTitle"));
        assertEquals("<p>正文</p>", Table.s(server.store().posts.get(postId), "postsContent"));

        // 删除: the menu → 删除 → confirm.
        InspirationDetailActivity mine = openPost(postId);
        waitUntil("the new title", () -> "新的标题 R2".equals(text(mine, R.id.tv_title)));
        tap(mine.findViewById(R.id.iv_catalog));
        tap(waitForDialog(R.id.llDelete).findViewById(R.id.llDelete));
        tap(waitForDialog(R.id.tv_name_count).findViewById(R.id.tv_ok));
        waitUntil("the deletion", () -> "帖子删除成功".equals(lastToast()));
        idleFor(500);
        assertTrue(mine.isFinishing());
        // Deleting the post also removes every comment stored under its postsId.
        assertNull(server.store().posts.get(postId));
        assertTrue(server.store().comments.find(c -> postId.equals(Table.s(c, "postsId"))).isEmpty());

        // Opening the deleted post shows the not-found toast, and the screen closes itself.
        InspirationDetailActivity gone = openPost(postId);
        waitUntil("the missing post", () -> "该贴子不存在".equals(lastToast()));
        idleFor(500);
        assertTrue(gone.isFinishing());
    }

    /** A comment can be deleted by its writer (or the post's author), not by others; 只看楼主 lists the author's own, and a reply from there goes to the post; 倒序 puts the last floor first. */
    @Test
    public void commentsDeletedByTheirWriterOnly() {
        String me = Accounts.registerAndLogIn(server, "13913000105", "secret13");
        String author = otherUser("13913000106");
        // The author's comment gets floor 1 and mine gets floor 2, which the reversed order below
        // depends on.
        String postId = addPost(author, categoryId("企划与活动"), "评论的规矩 R3", "<p>楼主</p>", 0);
        addComment(postId, author, "楼主的话 R3");
        addComment(postId, me, "我的评论 R3");

        InspirationDetailActivity detail = openPost(postId);
        RecyclerView all = commentList(detail);
        waitUntil("both comments", () -> rowWithText(all, "我的评论 R3") != null && rowWithText(all, "楼主的话 R3") != null);
        idleFor(100); // the comment page shows at its own height, not squeezed below the post
        // The comment page's container, two parents above the list, must be exactly as tall as the
        // view pager.
        assertEquals(((View) all.getParent().getParent()).getHeight(), detail.findViewById(R.id.viewpager).getHeight());
        tap(detail.findViewById(R.id.tabLayout).findViewById(R.id.llSort_all));    // 倒序
        // With floors 1 and 2, the reversed order lists my floor-2 comment above the author's
        // floor-1 one.
        waitUntil("the last floor first", () -> {
            List<String> shown = texts(all);
            return shown.contains("楼主的话 R3") && shown.indexOf("我的评论 R3") < shown.indexOf("楼主的话 R3");
        });

        tap(rowWithText(all, "楼主的话 R3").findViewById(R.id.iv_something));
        Dialog theirs = waitForDialog(R.id.tv_del);
        // On someone else's comment the menu keeps its delete entry hidden. The menu is dismissed
        // so the next waitForDialog meets the new one.
        assertEquals(View.GONE, theirs.findViewById(R.id.tv_del).getVisibility());
        theirs.dismiss();

        tap(rowWithText(all, "我的评论 R3").findViewById(R.id.iv_something));
        Dialog mine = waitForDialog(R.id.tv_del);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_del).getVisibility());
        tap(mine.findViewById(R.id.tv_del));
        tap(waitForDialog(R.id.tv_name_count).findViewById(R.id.tv_ok));
        waitUntil("the deletion", () -> "删除留言成功".equals(lastToast()));
        waitUntil("the list without it", () -> rowWithText(all, "我的评论 R3") == null);
        // Two comments minus the deleted one leaves commentPostsCount at 1.
        assertEquals(1, server.store().posts.get(postId).get("commentPostsCount").getAsInt());
        assertTrue(server.store().comments.find(c -> "我的评论 R3".equals(Table.s(c, "commentContent"))).isEmpty());

        tap(detail.findViewById(R.id.tabLayout).findViewById(R.id.llAuthor));
        RecyclerView authorOnly = authorList(detail);
        waitUntil("the author's comments", () -> rowWithText(authorOnly, "楼主的话 R3") != null);
        // Only the author's own comment is listed, so the page holds exactly one item.
        assertEquals(1, authorOnly.getAdapter().getItemCount());

        // Tapping the author's comment there opens ReplyAuthorPostDialog; the reply lands under 全部.
        tap(rowWithText(authorOnly, "楼主的话 R3").findViewById(R.id.tv_content));
        PostTest.typeInDialog("回复楼主 R3");
        waitUntil("the reply", () -> "回复成功".equals(lastToast()));
        waitUntil("the reply listed", () -> rowWithText(all, "回复楼主 R3") != null);
        // The reply is mine, not the author's, so the author page still holds one item. The author
        // receives one postComment message carrying the reply text.
        assertEquals(1, authorOnly.getAdapter().getItemCount());
        assertEquals(1, server.store().messages.find(m -> author.equals(Table.s(m, "uid"))
                && "postComment".equals(Table.s(m, "msgType")) && "回复楼主 R3".equals(Table.s(m, "dataContent"))).size());
    }

    /** The write screens' own checks: 发布 stays off until title, text, category and licence are there; the title and text limits. */
    @Test
    public void writeScreenChecks() {
        Accounts.registerAndLogIn(server, "13913000107", "secret13");
        // The post count before opening the screen proves at the end that nothing was sent.
        int before = server.store().posts.size();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TwoCreatePostActivity.class);
        // An empty postId extra makes the write screen start a new post rather than load one.
        start.putExtra("postId", "");
        TwoCreatePostActivity write = follow(start);
        RecyclerView types = write.findViewById(R.id.rcType);
        // The category list is ready once it holds all three categories.
        waitUntil("the categories", () -> types.getAdapter().getItemCount() == 3);
        tap(rowWithText(types, "安利整活").findViewById(R.id.ll_parent));
        assertFalse(write.findViewById(R.id.tv_update).isEnabled());

        tap(write.findViewById(R.id.data_title));
        Intent editIntent = nextStarted(write);
        RichEditPostActivity edit = follow(editIntent);
        assertFalse(edit.findViewById(R.id.tv_update).isEnabled());
        // Sixty characters are typed, the field keeps 50, and the limit toast is shown.
        type(edit, R.id.data_title, "长".repeat(60));
        assertEquals("标题最多50字哦", toastText());
        assertEquals(50, text(edit, R.id.data_title).length());
        RichEditor editor = edit.findViewById(R.id.richEditor);
        WebViewClient page = shadowOf(editor).getWebViewClient();
        page.onPageFinished(editor, "file:///android_asset/editor.html");
        page.shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode("<p>" + "字".repeat(3001) + "</p>"));
        assertEquals("帖子最多3000字哦", toastText());
        // The sent HTML is 3001 characters plus the 7 characters of <p></p>, 3008 in all, and the
        // editor ends up holding exactly 3000.
        assertEquals(3000, editor.getHtml().length());
        page.shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode("<p>短一点的正文</p>"));
        // With a title and a short text, 发布 on the edit screen turns on.
        assertTrue(edit.findViewById(R.id.tv_update).isEnabled());
        tap(edit.findViewById(R.id.tv_update));
        shadowOf(write).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // Title, text and category, but no licence chosen yet: still off, and nothing was sent.
        assertFalse(write.findViewById(R.id.tv_update).isEnabled());
        assertEquals(before, server.store().posts.size());
    }

    /** A category's 最新 page is newest first, its 热门 page puts essence then the most liked and commented first; search finds by title. */
    @Test
    public void categoryPagesAndSearch() {
        String me = Accounts.registerAndLogIn(server, "13913000108", "secret13");
        String other = otherUser("13913000109");
        String category = categoryId("安利整活");
        String quiet = addPost(other, category, "安静的帖子 R5", "<p>a</p>", 0);
        // The busy post is 5000 ms older than the quiet one, so 最新 lists quiet first. 热门 must
        // still put busy first because of its one like and one comment.
        String busy = addPost(other, category, "热闹的帖子 R5", "<p>b</p>", 5000);
        PostTest.addLike(busy, me);
        addComment(busy, me, "顶 R5");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivePost_v2Activity.class);
        intent.putExtra("inspirationId", category);
        intent.putExtra("inspiration", "安利整活");
        ActivePost_v2Activity page = follow(intent);
        // Both pages are fragments read from the activity's fields by reflection.
        Fragment newest = (Fragment) get(page, "newestPostFragment");
        Fragment hot = (Fragment) get(page, "hotPostFragment");
        // Each list is checked for the post it will be ordered against, so both lists are loaded
        // before their order is read.
        waitUntil("both lists", () -> newest.getView() != null && hot.getView() != null
                && rowWithText(rv(newest.getView(), R.id.xrv), "热闹的帖子 R5") != null
                && rowWithText(rv(hot.getView(), R.id.xrv), "安静的帖子 R5") != null);
        List<String> byTime = texts(rv(newest.getView(), R.id.xrv));
        assertTrue(byTime.indexOf("安静的帖子 R5") < byTime.indexOf("热闹的帖子 R5"));
        List<String> byHeat = texts(rv(hot.getView(), R.id.xrv));
        assertTrue(byHeat.toString(), byHeat.indexOf("热闹的帖子 R5") < byHeat.indexOf("安静的帖子 R5"));

        // 搜索 on the category page opens the post search for this category.
        tap(page.findViewById(R.id.tabLayout).findViewById(R.id.iv_search));
        Intent searchIntent = nextStarted(page);
        // The search screen receives the category's id in the inspirationId extra.
        assertEquals(category, searchIntent.getStringExtra("inspirationId"));
        InsPostSearchActivity search = follow(searchIntent);
        TextView box = (TextView) get(search, "etContent");
        type(box, "热闹");
        // The search is fired as the keyboard's search key would fire it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.xrv);
        // The wait needs both results in the adapter and the list visible.
        waitUntil("the search result", () -> found.getAdapter().getItemCount() > 0 && found.getVisibility() == View.VISIBLE);
        String shown = String.join("|", texts(found));
        assertTrue(shown, shown.contains("热闹的帖子 R5"));
        assertFalse(shown, shown.contains("安静的帖子 R5"));
        assertNotNull(quiet);
    }

    // ---------------- helpers ----------------

    private static String tv(Object activity, String field) {
        // Reads a screen's TextView field by reflection and returns its text.
        return ((TextView) get(activity, field)).getText().toString();
    }

    private static String toastText() {
        // Delegates to PostTest.toastText, which also reads the app's own toast views.
        return PostTest.toastText();
    }

    /**
     * Finds the author-only comment list under the post, the same way PostTest.commentList does
     * for any page class.
     */
    private static RecyclerView authorList(InspirationDetailActivity detail) {
        // A one-slot array holds the result because the lambda can only capture an effectively
        // final local. If several fragments match, the last one wins.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil("the author page", () -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof InsAuthorLeavingFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.lrv);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }
}
