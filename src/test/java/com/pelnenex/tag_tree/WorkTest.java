package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

/** J13: reading a work, its catalog, like, bottle cap, leaving messages and evaluations. */
public class WorkTest extends AppTest {

    // ---------------- helpers (seeding the server's rows, driving the screen) ----------------

    static Store.User user(String phone) {
        Store.User u = server.store().userByPhone(phone);
        return u != null ? u : server.store().createUser(phone, "86", "pw" + phone, "作者" + phone.substring(7));
    }

    /** A published work row as the creation group stores it (schema: works). */
    static String seedWork(String authorId, String title, String type) {
        JsonObject w = new JsonObject();
        w.addProperty("authorId", authorId);
        w.addProperty("worksTitle", title);
        w.addProperty("worksType", type);
        w.addProperty("worksRegion", "slash");
        w.addProperty("content", "article".equals(type) ? "<p>正文 " + title + "</p>" : "图片说明");
        w.addProperty("summary", "简介 " + title);
        w.addProperty("published", "yes");
        w.addProperty("worksState", "pass");
        JsonArray imgs = new JsonArray();
        if ("img".equals(type)) {
            JsonObject img = new JsonObject();
            img.addProperty("worksImg", server.baseUrl() + "files/none.png");
            imgs.add(img);
        }
        w.add("imgList", imgs);
        w.add("worksTags", new JsonArray());
        return server.store().works.insert(w);
    }

    static String seedComment(String worksNo, String userId, String type, String text) {
        JsonObject work = server.store().works.get(worksNo);
        JsonObject c = new JsonObject();
        c.addProperty("worksNo", worksNo);
        c.addProperty("worksType", Table.s(work, "worksType"));
        c.addProperty("authorId", Table.s(work, "authorId"));
        c.addProperty("userId", userId);
        c.addProperty("commentType", type);
        c.addProperty("comment", text);
        c.addProperty("point", "evaluate".equals(type) ? "文笔好" : "");
        c.addProperty("parentId", "");
        c.addProperty("parentUserId", "");
        return server.store().comments.insert(c);
    }

    static NewWorksDetail_v2Activity openWork(String worksNo) {
        Intent intent = new Intent(BaseApplication.getContext(), NewWorksDetail_v2Activity.class);
        intent.putExtra("worksNo", worksNo);
        NewWorksDetail_v2Activity a = Robolectric.buildActivity(NewWorksDetail_v2Activity.class, intent).setup().visible().get();
        String title = Table.s(server.store().works.get(worksNo), "worksTitle");
        waitUntil("the work's title", () -> title.equals(text(a, R.id.tv_title)));
        return a;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is showing", d);
        return d;
    }

    /** The texts of the rows a RecyclerView shows once laid out. */
    static String rowsText(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            collect(rv.getChildAt(i), sb);
            sb.append('\n');
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        } else if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    static List<JsonObject> commentsOf(String worksNo, String type) {
        return server.store().comments.find(c -> worksNo.equals(Table.s(c, "worksNo"))
                && type.equals(Table.s(c, "commentType")));
    }

    // ---------------- J13 ----------------

    @Test
    public void readLikeCapAndLeaveAMessage() {
        Store.User author = user("13912000001");
        Store.User other = user("13912000002");
        String uid = Accounts.registerAndLogIn(server, "13912000010", "pw12a");
        server.store().user(uid).profile.addProperty("bottleCapNum", 2);
        String no = seedWork(author.uid, "星河彼岸", "article");
        seedComment(no, other.uid, "message", "第一条留言");
        seedComment(no, author.uid, "message", "作者的留言");

        NewWorksDetail_v2Activity a = openWork(no);
        assertEquals("作品号：" + no, text(a, R.id.tv_ftNo));
        assertEquals("0", text(a, R.id.tv_like));
        RecyclerView leaving = a.findViewById(R.id.lrvLeavingMessage);
        waitUntil("two leaving messages", () -> leaving.getAdapter().getItemCount() == 2);
        String rows = rowsText(leaving);
        assertTrue(rows, rows.contains("第一条留言") && rows.contains("作者的留言"));

        // like
        tap(a.findViewById(R.id.iv_like));
        waitUntil("the like count", () -> "1".equals(text(a, R.id.tv_like)));
        assertEquals("点赞成功", lastToast());
        assertEquals(1, server.store().likes.find(l -> no.equals(Table.s(l, "worksNo"))
                && uid.equals(Table.s(l, "uid"))).size());

        // a bottle cap, through CapToDialog
        tap(a.findViewById(R.id.iv_cap));
        Dialog capDialog = latestDialog();
        View confirm = capDialog.findViewById(R.id.tvConfirmStarring);
        assertTrue("the user has caps", confirm.isEnabled());
        tap(confirm);
        waitUntil("the cap count", () -> "1".equals(text(a, R.id.tv_cap)));
        assertEquals("1", Table.s(server.store().user(uid).profile, "bottleCapNum"));

        // a leaving message, through the message bar's dialog
        tap(a.findViewById(R.id.leaveMessageBar).findViewById(R.id.tv_something));
        Dialog leave = latestDialog();
        ((TextView) leave.findViewById(R.id.et_content)).setText("读完了，很喜欢");
        tap(leave.findViewById(R.id.tv_ok));
        waitUntil("the new message in the list", () -> leaving.getAdapter().getItemCount() == 3);
        assertTrue(rowsText(leaving).contains("读完了，很喜欢"));
        assertEquals(3, commentsOf(no, "message").size());
    }
}
