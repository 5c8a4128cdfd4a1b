/*
 * Builds rows in StubServer's store for the browse tests and finds fragments and private fields on
 * the screens. tag, followTag and work insert JSON rows with the fields the app reads; tag and
 * work take no lock themselves, and tagNamed calls tag under the store's lock. work looks its tags
 * up in the store, so they must be inserted first, and an "img" work also uploads a picture
 * through image. The fragment helpers search nested child managers, so fragments inside fragments
 * are found too.
 */
package com.pelnenex.tag_tree;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Test helper for the browse tests: server rows in the shared shapes, fragments and fields of screens. */
final class BrowseData {

    private BrowseData() {
    }


    static int signs(String uid) {
        Store store = AppTest.server.store();
        synchronized (store) {
            // Counts the rows of the store's "signs" table whose uid is this user's, under the
            // store's lock.
            return store.table("signs", "signId").find(s -> uid.equals(Table.s(s, "uid"))).size();
        }
    }

    static String tag(Store store, String name, String region, String parentNo) {
        // A parentNo that is not in the table gives a parent of null, so the row becomes level 1
        // with its bare name, while its parentNo is still stored.
        JsonObject parent = parentNo == null ? null : store.tags.get(parentNo);
        JsonObject t = new JsonObject();
        t.addProperty("tagName", name);
        // The full name extends the parent's: under a parent whose full name is "A", the name "B"
        // gives "A/B".
        t.addProperty("tagFullName", parent == null ? name : Table.s(parent, "tagFullName") + "/" + name);
        t.addProperty("tagRegion", region);
        t.addProperty("tagType", "red");
        t.addProperty("level", parent == null ? 1 : parent.get("level").getAsInt() + 1);
        // Top-level tags are stored with "" as parentNo, which is what tagNamed compares against.
        t.addProperty("parentNo", parentNo == null ? "" : parentNo);
        t.addProperty("tagStatus", "1");
        t.addProperty("tagImg", "");
        // Returns the key that insert gives back; callers use it as the tag's number.
        return store.tags.insert(t);
    }

    static void followTag(Store store, String uid, String tagNo) {
        JsonObject f = new JsonObject();
        f.addProperty("uid", uid);
        f.addProperty("followType", "tag");
        f.addProperty("tagNo", tagNo);
        f.addProperty("authorId", "");
        store.follows.insert(f);
    }

    /** A published work row (shape of stubs/server/SCHEMA.md "works"). */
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
            // The tag's name and type are copied from its row as it is now, so later changes to
            // the tag do not reach the work.
            item.addProperty("tagName", Table.s(t, "tagName"));
            item.addProperty("tagType", Table.s(t, "tagType"));
            tags.add(item);
        }
        w.add("worksTags", tags);
        JsonArray imgs = new JsonArray();
        // Only an "img" work gets an uploaded picture; every other type gets an empty imgList.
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
            // A blank 40x30 RGB image, all pixels zero, written as PNG bytes.
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            // The returned URL is baseUrl, then "files/", then the name the store gave the upload.
            return AppTest.server.baseUrl() + "files/" + store.addUpload("a.png", "image/png", out.toByteArray(), uid, "img").name;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static boolean visible(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment f = find(activity.getSupportFragmentManager(), type);
        // A fragment counts as visible only while it is added and not hidden.
        return f != null && f.isAdded() && !f.isHidden();
    }

    static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        AppTest.waitUntil(type.getSimpleName(), () -> {
            T f = find(activity.getSupportFragmentManager(), type);
            // Waits for a view as well, so the fragment has passed onCreateView before it is
            // returned.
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
            // Only added fragments are searched further, since getChildFragmentManager throws for
            // a fragment with no host.
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** A screen's private field (views that live in list headers, adapters). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        // getDeclaredField sees only one class's own fields, so the loop walks up the
        // superclasses. The first match wins, so a subclass field hides a superclass field of the
        // same name.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }

    /** Lets real time pass (the app's click guards read the wall clock). */
    static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The rows of the list's own adapter (inside ByRecyclerView's header/footer wrapper). */
    static int count(RecyclerView rv) {
        // getOriginAdapter leaves out ByRecyclerView's header and footer rows, so the count is the
        // data rows only.
        RecyclerView.Adapter<?> a = rv instanceof me.jingbin.library.ByRecyclerView
                ? ((me.jingbin.library.ByRecyclerView) rv).getOriginAdapter() : rv.getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** The first tag of the region with this name, made (level 1 or under parentNo) if absent. */
    static String tagNamed(Store store, String name, String region, String parentNo) {
        synchronized (store) {
            String parent = parentNo == null ? "" : parentNo;
            JsonObject t = store.tags.first(r -> name.equals(Table.s(r, "tagName")) && region.equals(Table.s(r, "tagRegion"))
                    && parent.equals(Table.s(r, "parentNo")));
            // With a matching row already stored, its tagNo comes back and nothing is added;
            // otherwise tag makes one, so repeat calls with the same name, region and parent give
            // the same tag.
            return t != null ? Table.s(t, "tagNo") : tag(store, name, region, parentNo);
        }
    }
}
