/*
 * Drives the drawing flow through the app's screens against StubServer: picking two pictures,
 * tagging them, writing a summary, creating a series, and publishing through the preview. Each
 * step is checked by waiting on the store's work row, and where a toast is the signal, on the
 * toast. The picker activity is not run; its result is handed straight back to the upload screen.
 * A second test reopens a draft's preview after the app was left, then saves it as a draft.
 */
package com.pelnenex.tag_tree;

import static com.pelnenex.tag_tree.WriteWorkTest.returnTo;
import static com.pelnenex.tag_tree.WriteWorkTest.start;
import static com.pelnenex.tag_tree.WriteWorkTest.tag;
import static com.pelnenex.tag_tree.WriteWorkTest.tagNames;
import static com.pelnenex.tag_tree.WriteWorkTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishDraw_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoPhotoUpload_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Uploading a drawing (images), tagging it and publishing it. */
public class DrawingWorkTest extends AppTest {

    /** A small PNG file in the app's cache, as the picker hands back. */
    static File picture(String name, int color) throws Exception {
        // A 40x30 bitmap filled with the colour and written to the cache directory as PNG.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the add cell, picks "相册" and returns the picked file as the image picker does. */
    static void pick(TwoPhotoUpload_v2Activity upload, File file) {
        RecyclerView cells = upload.findViewById(R.id.rc_img);
        laidOut(cells);
        // The last cell of the image grid is the add cell, after the pictures picked so far.
        tap(cells.getChildAt(cells.getChildCount() - 1));
        ListView choices = waitForDialog(R.id.lv_dialog).findViewById(R.id.lv_dialog);
        // Picks the second row (position 1) of the dialog's list.
        choices.performItemClick(null, 1, 1);
        Intent picker = nextStarted(upload);
        assertEquals("com.lzy.imagepicker.ui.ImageGridActivity", picker.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        Intent result = new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        // Hands the picked item back to the upload screen's onActivityResult, as ImagePicker
        // returns it.
        shadowOf(upload).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, result);
    }

    static int images(String uid) {
        List<JsonObject> rows = server.store().works.find(w -> uid.equals(w.get("authorId").getAsString()));
        // Counts the images of the user's first work, or 0 before any work exists. It is read
        // inside waitUntil, under the store's lock.
        return rows.isEmpty() ? 0 : rows.get(0).getAsJsonArray("imgList").size();
    }

    @Test
    public void drawingIsUploadedTaggedAndPublished() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the app's permission checks pass without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String uid = Accounts.registerAndLogIn(server, "13914000031", "secret14");
        // The second tag is made under the first one by passing the first tag's number as its
        // parent.
        String top = tag("draw", "red", "", "插画14");
        tag("draw", "red", top, "水彩14");

        WorkBench_v2Activity bench = launch(WorkBench_v2Activity.class);
        click(bench, R.id.ll_create_work);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_photo));
        ActivityController<TwoPhotoUpload_v2Activity> uploadCtl = start(nextStarted(bench));
        TwoPhotoUpload_v2Activity upload = uploadCtl.get();
        type(upload, R.id.data_title, "猫的午后");
        type(upload, R.id.et_content, "窗台上晒太阳的猫");

        // Two pictures, one after the other; each is uploaded and the draft saved with it.
        pick(upload, picture("cat1.png", Color.YELLOW));
        // Waits for the first picture to be saved before picking the second, so the two uploads
        // happen one after the other.
        waitUntil("the first upload saved", () -> images(uid) == 1);
        pick(upload, picture("cat2.png", Color.BLUE));
        waitUntil("the second upload saved", () -> images(uid) == 2);
        // Either toast is accepted as the sign of the last save.
        waitUntil("the upload toast", () -> "保存成功".equals(lastToast()) || "上传成功".equals(lastToast()));
        // Both pictures must be in one work row; a second row would mean each upload made a new
        // draft.
        assertEquals(1, server.store().works.find(w -> uid.equals(w.get("authorId").getAsString())).size());
        JsonObject row = server.store().works.find(w -> uid.equals(w.get("authorId").getAsString())).get(0);
        String worksNo = row.get("worksNo").getAsString();
        assertEquals("猫的午后", row.get("worksTitle").getAsString());
        assertEquals("img", row.get("worksType").getAsString());
        JsonArray imgs = row.getAsJsonArray("imgList");
        String firstUrl = imgs.get(0).getAsJsonObject().get("worksImg").getAsString();
        assertTrue(firstUrl.startsWith(server.baseUrl() + "files/"));
        // The URL's last path segment is the key of the upload in the store.
        assertTrue(server.store().uploads.containsKey(firstUrl.substring(firstUrl.lastIndexOf('/') + 1)));
        assertEquals(3, ((RecyclerView) upload.findViewById(R.id.rc_img)).getAdapter().getItemCount()); // 2 + add

        // Tags: the drawing region's tag tree (group, then tag).
        countRequests();
        click(upload, R.id.rl_add_tag);
        Intent tagging = nextStarted(upload);
        Activity tags = start(tagging).get();
        // the draft loads (115) and its pages are built again with it
        waitUntil("the draft", AppTest::requestsAnswered);
        ((RadioGroup) tags.findViewById(R.id.radioGroup1)).check(R.id.rb_article_draw);
        // the groups load and the first is chosen, loading its tags: a tap on another group
        // before those land would see them replace its own
        waitUntil("the groups and the first group's tags", () ->
                !withText(tags.findViewById(R.id.frv_red_top), "插画14").isEmpty() && requestsAnswered());
        // The first group may already show its tags; it is tapped only when they are not shown
        // yet.
        if (withText(tags.findViewById(R.id.frv_red_bottom), "水彩14").isEmpty()) {
            laidOut(tags.findViewById(R.id.frv_red_top));
            WriteWorkTest.tap(tags.findViewById(R.id.frv_red_top), "插画14");
        }
        waitUntil("the tags", () -> !withText(tags.findViewById(R.id.frv_red_bottom), "水彩14").isEmpty());
        WriteWorkTest.tap(tags.findViewById(R.id.frv_red_bottom), "水彩14");
        assertTrue(tags.findViewById(R.id.tv_update_draw).isEnabled());
        click(tags, R.id.tv_update_draw);
        returnTo(uploadCtl, tagging, tags);
        assertEquals(List.of("水彩14"), tagNames(server.store().works.get(worksNo)));
        assertEquals("draw", server.store().works.get(worksNo).get("worksRegion").getAsString());
        // saving the tags sends the draft's summary as loaded (115), not ""
        assertEquals("窗台上晒太阳的猫", server.store().works.get(worksNo).get("summary").getAsString());

        // Summary, and a new drawing series to hold the work.
        WriteWorkTest.step(uploadCtl, R.id.rl_add_summary, st -> type(st, R.id.et_summary, "午后的猫"));
        assertEquals("午后的猫", server.store().works.get(worksNo).get("synopsis").getAsString());
        WriteWorkTest.oneSecondLater();
        click(upload, R.id.rl_add_collect);
        // Taps the option for a new series in the series dialog.
        tap(waitForDialog(R.id.fl_new_collect).findViewById(R.id.fl_new_collect));
        Intent creating = nextStarted(upload);
        assertEquals("com.pelnenex.tag_tree.ui.activity.mine.workbench.collect.CreateDrawCollectionActivity",
                creating.getComponent().getClassName());
        Activity create = start(creating).get();
        type(create, R.id.et_title, "猫图集14");
        type(create, R.id.et_summary, "家里的猫");
        click(create, R.id.tv_ok);
        waitUntil("the series made", () -> "创建成功".equals(lastToast()));
        returnTo(uploadCtl, creating, create);
        WriteWorkTest.oneSecondLater();
        click(upload, R.id.rl_add_collect);
        waitUntil("the series listed", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Waiting for two rows ensures the new series is listed; the row at index 1 is tapped
            // below.
            return d != null && d.isShowing() && ((RecyclerView) d.findViewById(R.id.rc_collect)).getAdapter().getItemCount() == 2;
        });
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rc_collect);
        laidOut(rows);
        tap(rows.getChildAt(1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // Waits until the work row's collectionTitle holds the new series' name.
        waitUntil("the work in the series", () -> "猫图集14".equals(server.store().works.get(worksNo).get("collectionTitle").getAsString()));

        // Publish through the drawing preview.
        click(upload, R.id.tv_publish);
        Intent previewing = nextStarted(upload);
        assertEquals(PublishDraw_v2Activity.class.getName(), previewing.getComponent().getClassName());
        Activity preview = start(previewing).get();
        waitUntil("the preview", () -> !withText(preview.getWindow().getDecorView(), "猫的午后").isEmpty());
        click(preview, R.id.tv_publish);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_publish));
        waitUntil("published", () -> "yes".equals(server.store().works.get(worksNo).get("published").getAsString()));
        waitUntil("the published toast", () -> {
            // The clock is moved on inside the condition, so that a delayed toast comes due.
            idleFor(100);
            return ShadowToast.showedToast("发表成功，正在审核中");
        });
        JsonObject work = server.store().works.get(worksNo);
        assertEquals("yes", work.get("published").getAsString());
        assertEquals(2, work.getAsJsonArray("imgList").size());
        // The work's imgUrl is the first uploaded picture.
        assertEquals(firstUrl, work.get("imgUrl").getAsString());
    }

    /** The preview's "save draft" still saves after the app was left and reopened. */
    @Test
    public void saveDraftFromThePreviewAfterLeavingTheApp() {
        String uid = Accounts.registerAndLogIn(server, "13914000091", "pw14s");
        String worksNo = WorkTest.seedWork(uid, "窗边的猫", "img");
        // Marks the seeded work as unpublished, so the preview opens it as a draft.
        server.store().works.get(worksNo).addProperty("published", "no");
        ActivityController<PublishDraw_v2Activity> ctl = start(new Intent(BaseApplication.getContext(),
                PublishDraw_v2Activity.class).putExtra("worksNo", worksNo));
        Activity preview = ctl.get();
        waitUntil("the preview", () -> !withText(preview.getWindow().getDecorView(), "窗边的猫").isEmpty());
        // Takes the preview through leaving the app and coming back, before the draft is saved.
        ctl.pause().stop().restart().resume();

        click(preview, R.id.tv_publish);
        // Chooses the save button in the publish dialog instead of publishing.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_save));
        waitUntil("the draft saved", () -> {
            idleFor(100);
            return ShadowToast.showedToast("保存存稿成功");
        });
    }
}
