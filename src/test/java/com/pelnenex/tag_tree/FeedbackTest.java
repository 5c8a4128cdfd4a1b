/*
 * Drives the help screen as a user would, then checks what the stub server stored. Both tests
 * register and log in a fresh phone number, type a message, pick a feedback kind, send, and wait
 * for the success toast. They then read the stored row back through feedbackOf. The screenshot
 * test also plays the image picker's part: screenshot writes real PNG files for the uploads to
 * send, and the test hands them to the activity as a picker result before sending.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.HelpActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Feedback with screenshots: each picked image is uploaded, then the report is sent. */
public class FeedbackTest extends AppTest {

    /**
     * Returns every feedbacks row whose uid field equals uid, read while holding the store's lock
     * as every other store access here does; the table is keyed by feedbackId, so each send shows
     * up as its own row.
     */
    private static List<JsonObject> feedbackOf(String uid) {
        synchronized (server.store()) {
            return server.store().table("feedbacks", "feedbackId").find(f -> uid.equals(Table.s(f, "uid")));
        }
    }

    /** A small PNG in the app's cache, as the picker would hand back. */
    private static ImageItem screenshot(String name, int color) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        // A 32×24 bitmap of one colour, written as PNG (lossless, so the quality argument has no
        // effect); the two shots use different colours so their files differ.
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.name = name;
        item.path = file.getAbsolutePath();
        // Read after the try-with-resources has closed the stream, so the size is the full written
        // length.
        item.size = file.length();
        item.mimeType = "image/png";
        return item;
    }

    @Test
    public void sendABugReportWithTwoScreenshots() throws Exception {
        String uid = Accounts.registerAndLogIn(server, "13917000031", "secret17");
        // Camera and storage permissions are granted on the shadow application before the add tile
        // is tapped, so the picker path runs without a permission request.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HelpActivity help = launch(HelpActivity.class);
        type(help, R.id.et_mg, "打开书单页面时应用闪退了两次");
        click(help, R.id.ll_bug);
        // With a message and the bug kind chosen, send is already enabled before any image is
        // attached, so screenshots are optional.
        assertTrue(help.findViewById(R.id.tv_update).isEnabled());

        // the add tile opens the picker; it hands back two screenshots
        RecyclerView images = help.findViewById(R.id.rc_img);
        // The list is measured and laid out by hand at 1080×600 so its children exist; without
        // layout getChildAt(0) is null and the add tile could not be tapped.
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 1080, 600);
        tap(images.getChildAt(0));
        Intent pick = nextStarted(help);
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(screenshot("shot1.png", 0xFFFF0000));
        picked.add(screenshot("shot2.png", 0xFF0000FF));
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked);
        // Delivers the picked items to the activity as if ImageGridActivity had finished with
        // RESULT_CODE_ITEMS.
        shadowOf(help).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, data);
        waitUntil("the uploads", () -> "上传成功".equals(lastToast()));
        // Two of four slots are filled, and the adapter holds three items: the two images plus the
        // add tile.
        assertEquals("2/4", ((TextView) help.findViewById(R.id.tv_img_count)).getText().toString());
        assertEquals(3, images.getAdapter().getItemCount());

        click(help, R.id.tv_update);
        waitUntil("the report sent", () -> "提交成功".equals(lastToast()));
        List<JsonObject> sent = feedbackOf(uid);
        assertEquals(1, sent.size());
        JsonObject report = sent.get(0);
        assertEquals("error", Table.s(report, "feedbackType"));
        assertEquals("打开书单页面时应用闪退了两次", Table.s(report, "content"));
        // screenshot holds the uploaded URLs joined by commas; each URL's last path segment must
        // be a key in the store's uploads, so the report names files that were really uploaded.
        String[] urls = Table.s(report, "screenshot").split(",");
        assertEquals(2, urls.length);
        synchronized (server.store()) {
            for (String url : urls) {
                assertTrue(url, server.store().uploads.containsKey(url.substring(url.lastIndexOf('/') + 1)));
            }
        }
        // Idling 500 ms gives the screen time to close itself after the success toast.
        idleFor(500);
        assertTrue(help.isFinishing());
    }

    @Test
    public void sendNeedsTenCharactersAndAKind() {
        String uid = Accounts.registerAndLogIn(server, "13917000032", "secret17");
        HelpActivity help = launch(HelpActivity.class);
        View send = help.findViewById(R.id.tv_update);
        assertFalse(send.isEnabled());
        type(help, R.id.et_mg, "希望能加夜间模式");          // 8 characters
        click(help, R.id.ll_msg);
        // Eight characters with a kind chosen still leave send disabled, so the rule is on length;
        // the counter reads 8 against a limit of 500.
        assertFalse(send.isEnabled());
        assertEquals("8/500", ((TextView) help.findViewById(R.id.tv_msg_count)).getText().toString());
        // This text is 16 characters, past the minimum of ten, so send becomes enabled.
        type(help, R.id.et_mg, "希望能加夜间模式，晚上看书太亮了");
        assertTrue(send.isEnabled());

        click(help, R.id.tv_update);
        waitUntil("the suggestion sent", () -> "提交成功".equals(lastToast()));
        JsonObject report = feedbackOf(uid).get(0);
        assertEquals("suggest", Table.s(report, "feedbackType"));
        // No images were picked, so the screenshot field reads as empty.
        assertEquals("", Table.s(report, "screenshot"));
    }
}
