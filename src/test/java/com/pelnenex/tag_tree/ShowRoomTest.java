/*
 * Tests ShowRoomActivity's two lists: rc_has, with the user's owned frames after a leading 无头像框
 * entry, and rc_all, with a header per showroom showing owned over total. showroomWithFrames seeds
 * showrooms, headFrames and userHeadFrames rows directly in the store. The tests then pick an
 * entry in rc_has, press tv_ok and read the user's profile fields headFrameId and headFrame back
 * from the store. Owned frames come five to a page, with tv_more loading the next page.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.ShowRoomActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The showroom lists the frames a user owns and every showroom; the chosen frame is kept. */
public class ShowRoomTest extends AppTest {

    /** A showroom with n frames (catalogue rows); the user owns the first `owned` of them. Returns their ids. */
    static List<String> showroomWithFrames(String name, int n, String uid, int owned) {
        List<String> ids = new ArrayList<>();
        Store store = server.store();
        synchronized (store) {
            JsonObject room = new JsonObject();
            room.addProperty("showroomName", name);
            room.addProperty("sort", 1);
            // The generated room id becomes each frame's showroomId, and roomIdOf later reads it
            // back.
            String roomId = store.table("showrooms", "showroomId").insert(room);
            for (int i = 1; i <= n; i++) {
                JsonObject frame = new JsonObject();
                frame.addProperty("showroomId", roomId);
                frame.addProperty("headFrameName", name + "框" + i);
                // The URL holds the room id and the frame's index, so a test can rebuild the
                // expected headFrame value.
                frame.addProperty("headFrameUrl", server.baseUrl() + "files/frame-" + roomId + "-" + i + ".png");
                frame.addProperty("remark", "第" + i + "款");
                // Each frame's sort is its index, so the frames are listed in the order they are
                // inserted.
                frame.addProperty("sort", i);
                String id = store.table("headFrames", "headFrameId").insert(frame);
                ids.add(id);
                if (i <= owned) {
                    JsonObject own = new JsonObject();
                    own.addProperty("uid", uid);
                    own.addProperty("headFrameId", id);
                    store.table("userHeadFrames", "userFrameId").insert(own);
                }
            }
        }
        return ids;
    }

    /** The section headers of the all-frames list (each showroom with owned/all). */
    private static List<String> headers(RecyclerView rc) {
        List<String> found = new ArrayList<>();
        // Only attached children are searched, and only rows that have a tv view count as headers;
        // callers lay the list out first.
        for (int i = 0; i < rc.getChildCount(); i++) {
            TextView tv = rc.getChildAt(i).findViewById(R.id.tv);
            if (tv != null) {
                found.add(tv.getText().toString());
            }
        }
        return found;
    }

    private static String name(RecyclerView rc, int position) {
        // findViewByPosition finds nothing for a position that isn't laid out, so callers call
        // laidOut first.
        return ((TextView) rc.getLayoutManager().findViewByPosition(position).findViewById(R.id.tv_name)).getText().toString();
    }

    private static String profile(String uid, String field) {
        synchronized (server.store()) {
            JsonObject p = server.store().user(uid).profile;
            // An absent field comes back as "", so a frame that was taken off reads as empty.
            return p.has(field) ? p.get(field).getAsString() : "";
        }
    }

    @Test
    public void pickAFrameAndKeepIt() {
        String uid = Accounts.registerAndLogIn(server, "13917000011", "secret17");
        List<String> frames = showroomWithFrames("展厅11", 3, uid, 2);
        ShowRoomActivity room = launch(ShowRoomActivity.class);
        RecyclerView has = room.findViewById(R.id.rc_has);
        RecyclerView all = room.findViewById(R.id.rc_all);
        // "无头像框" first, then the two frames owned
        waitUntil("the owned frames", () -> has.getAdapter().getItemCount() == 3);
        // At least this room's header and its three frames; other showrooms seeded in the same
        // store may be listed too.
        waitUntil("the showrooms", () -> all.getAdapter().getItemCount() >= 4);
        laidOut(has);
        assertEquals("无头像框", name(has, 0));
        assertEquals("展厅11框1", name(has, 1));
        assertEquals("展厅11框2", name(has, 2));
        laidOut(all);
        assertTrue(headers(all).contains("展厅11（2/3）"));
        // Two owned frames fit one page, so tv_more stays hidden.
        assertEquals(View.GONE, room.findViewById(R.id.tv_more).getVisibility());

        // Position 2 is 展厅11框2, which is frames.get(1).
        tap(has.getLayoutManager().findViewByPosition(2));
        click(room, R.id.tv_ok);
        waitUntil("the frame kept", () -> frames.get(1).equals(profile(uid, "headFrameId")));
        assertEquals(server.baseUrl() + "files/frame-" + roomIdOf(frames.get(1)) + "-2.png", profile(uid, "headFrame"));
        waitUntil("the screen closes", room::isFinishing);

        // the next visit shows it in use
        ShowRoomActivity again = launch(ShowRoomActivity.class);
        RecyclerView has2 = again.findViewById(R.id.rc_has);
        waitUntil("the owned frames", () -> has2.getAdapter().getItemCount() == 3);
        // The frame just chosen is marked in use on the next visit.
        assertEquals("yes", ((com.pelnenex.tag_tree.ui.adapter.RoomHasAdapter) has2.getAdapter()).getItem(2).getUseState());
    }

    private static String roomIdOf(String headFrameId) {
        synchronized (server.store()) {
            // Reads a frame's showroomId back from the headFrames table.
            return Table.s(server.store().table("headFrames", "headFrameId").get(headFrameId), "showroomId");
        }
    }

    @Test
    public void moreFramesPageInAndNoFrameTakesItOff() {
        String uid = Accounts.registerAndLogIn(server, "13917000012", "secret17");
        // Six owned frames: the first page holds 无头像框 plus five (6 items), and tv_more brings the
        // sixth (7 items).
        List<String> frames = showroomWithFrames("展厅12", 7, uid, 6);
        synchronized (server.store()) {
            // The profile starts with a frame set, so clearing it can be seen.
            server.store().user(uid).profile.addProperty("headFrameId", frames.get(0));
            server.store().user(uid).profile.addProperty("headFrame", "x");
        }
        ShowRoomActivity room = launch(ShowRoomActivity.class);
        RecyclerView has = room.findViewById(R.id.rc_has);
        // a page is five frames: "更多" brings the sixth
        waitUntil("the first page", () -> has.getAdapter().getItemCount() == 6);
        assertEquals(View.VISIBLE, room.findViewById(R.id.tv_more).getVisibility());
        click(room, R.id.tv_more);
        waitUntil("the second page", () -> has.getAdapter().getItemCount() == 7);
        laidOut(has);
        assertEquals("展厅12框6", name(has, 6));

        // Position 0 is 无头像框; saving it must clear both profile fields.
        tap(has.getLayoutManager().findViewByPosition(0));
        click(room, R.id.tv_ok);
        waitUntil("the frame taken off", () -> profile(uid, "headFrameId").isEmpty());
        assertEquals("", profile(uid, "headFrame"));
    }
}
