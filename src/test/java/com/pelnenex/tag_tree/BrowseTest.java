package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoDrawingFragment;
import com.pelnenex.tag_tree.ui.fragment.ribao.RiBaoNovelFragment;
import com.pelnenex.tag_tree.utils.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J06, J07: the main shell and the Daily feed. */
public class BrowseTest extends AppTest {

    @Test
    public void mainShellSignsInShowsUnreadBadgeAndSwitchesTabs() {
        String uid = Accounts.registerAndLogIn(server, "13911000001", "secret1");
        Store store = server.store();
        synchronized (store) {
            JsonObject m = new JsonObject();
            m.addProperty("uid", uid);
            m.addProperty("msgType", "letter");
            m.addProperty("isRead", "no");
            store.messages.insert(m);
        }
        MainActivity main = launch(MainActivity.class);
        View red = main.findViewById(R.id.tv_red);
        waitUntil("the unread badge", () -> red.getVisibility() == View.VISIBLE);
        waitUntil("the day's sign-in on the server", () -> signs(uid) == 1);

        click(main, R.id.llTongRen);
        waitUntil("the fan-works tab", () -> visible(main, com.pelnenex.tag_tree.ui.fragment.tongren.TongRen_v3Fragment.class));
        click(main, R.id.llMine);
        waitUntil("the mine tab", () -> visible(main, com.pelnenex.tag_tree.ui.fragment.mine.Mine_v2Fragment.class));
    }

    @Test
    public void dailyFeedListsFollowedTagsNovelsAndDrawings() {
        String uid = Accounts.registerAndLogIn(server, "13911000002", "secret2");
        Store store = server.store();
        String tagA;
        String tagB;
        synchronized (store) {
            tagA = tag(store, "日报标签甲", "slash", null);
            tagB = tag(store, "日报标签乙", "draw", null);
            follow(store, uid, tagA);
            follow(store, uid, tagB);
            work(store, uid, "日报小说一", "article", "original", tagA);
            work(store, uid, "日报小说二", "article", "slash", tagA);
            work(store, uid, "日报绘画一", "img", "draw", tagB);
            work(store, uid, "日报绘画二", "img", "draw", tagB);
        }
        SPUtils.putBoolean("sp_guide", false);
        MainActivity main = launch(MainActivity.class);
        ViewGroup rcTag = main.findViewById(R.id.rc_tag);
        waitUntil("the followed tags", () -> rcTag.getChildCount() == 2);
        assertEquals("日报标签甲", ((TextView) rcTag.getChildAt(0).findViewById(R.id.tv_tag_name)).getText().toString());

        RiBaoNovelFragment novels = waitForFragment(main, RiBaoNovelFragment.class);
        RecyclerView rcNovel = novels.getView().findViewById(R.id.rc_novel);
        waitUntil("the daily novels", () -> rcNovel.getAdapter() != null && rcNovel.getAdapter().getItemCount() >= 2);
        RiBaoDrawingFragment drawings = waitForFragment(main, RiBaoDrawingFragment.class);
        RecyclerView rcDraw = drawings.getView().findViewById(R.id.rc_draw);
        waitUntil("the daily drawings", () -> rcDraw.getAdapter() != null && rcDraw.getAdapter().getItemCount() >= 2);
    }

    // ---- helpers ----

    static int signs(String uid) {
        Store store = server.store();
        synchronized (store) {
            return store.table("signs", "signId").find(s -> uid.equals(Table.s(s, "uid"))).size();
        }
    }

    static String tag(Store store, String name, String region, String parentNo) {
        JsonObject parent = parentNo == null ? null : store.tags.get(parentNo);
        JsonObject t = new JsonObject();
        t.addProperty("tagName", name);
        t.addProperty("tagFullName", parent == null ? name : Table.s(parent, "tagFullName") + "/" + name);
        t.addProperty("tagRegion", region);
        t.addProperty("tagType", "red");
        t.addProperty("level", parent == null ? 1 : parent.get("level").getAsInt() + 1);
        t.addProperty("parentNo", parentNo == null ? "" : parentNo);
        t.addProperty("tagStatus", "1");
        t.addProperty("tagImg", "");
        return store.tags.insert(t);
    }

    static void follow(Store store, String uid, String tagNo) {
        JsonObject f = new JsonObject();
        f.addProperty("uid", uid);
        f.addProperty("followType", "tag");
        f.addProperty("tagNo", tagNo);
        f.addProperty("authorId", "");
        store.follows.insert(f);
    }

    /** A published work in issue 14's row shape. */
    static String work(Store store, String authorId, String title, String type, String region, String... tagNos) {
        JsonObject w = new JsonObject();
        w.addProperty("authorId", authorId);
        w.addProperty("worksTitle", title);
        w.addProperty("content", title + "的正文");
        w.addProperty("summary", title + "的简介");
        w.addProperty("worksType", type);
        w.addProperty("worksRegion", region);
        w.addProperty("published", "yes");
        w.addProperty("worksState", "pass");
        JsonArray tags = new JsonArray();
        for (String no : tagNos) {
            JsonObject t = store.tags.get(no);
            JsonObject item = new JsonObject();
            item.addProperty("tagNo", no);
            item.addProperty("tagName", Table.s(t, "tagName"));
            item.addProperty("tagType", Table.s(t, "tagType"));
            tags.add(item);
        }
        w.add("worksTags", tags);
        JsonArray imgs = new JsonArray();
        if ("img".equals(type)) {
            JsonObject img = new JsonObject();
            img.addProperty("worksImg", image(store, authorId));
            imgs.add(img);
        }
        w.add("imgList", imgs);
        w.addProperty("heatCount", 0);
        w.addProperty("width", 100);
        w.addProperty("height", 100);
        return store.works.insert(w);
    }

    /** A 40x30 PNG uploaded by the user; its URL on the server. */
    static String image(Store store, String uid) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return server.baseUrl() + "files/" + store.addUpload("a.png", "image/png", out.toByteArray(), uid, "img").name;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static boolean visible(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment f = find(activity.getSupportFragmentManager(), type);
        return f != null && f.isAdded() && !f.isHidden();
    }

    static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        waitUntil(type.getSimpleName(), () -> {
            T f = find(activity.getSupportFragmentManager(), type);
            if (f != null && f.getView() != null) {
                found.add(f);
                return true;
            }
            return false;
        });
        return found.get(0);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
