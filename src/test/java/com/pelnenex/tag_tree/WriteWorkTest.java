/*
 * Walks a text work from the workbench through the editor's sub-screens: the writing screen, the
 * tag screen, the series dialog, the attached-info steps and the publish preview. After each save
 * the tests check the work's row in the server's store. Robolectric does not run the back stack,
 * so each sub-screen is built from the intent its caller recorded, using start. Then returnTo
 * replays the caller's pause, result delivery and resume once the sub-screen finishes, which means
 * the caller's ActivityController must be kept. The rich editor's script does not run, so typeRich
 * hands the editor's change callback the HTML directly. WorkBenchTest reuses tap and
 * oneSecondLater.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddArticleTagActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishOri_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.publish.PublishSlash_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.RichEditDataActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit.TwoCreateNewArticle_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench_v2.WorkBench_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/** Writing a text work in the editor and publishing it (original and fan works). */
public class WriteWorkTest extends AppTest {

    /** A tag row of the server's tag tree. */
    static String tag(String region, String type, String parentNo, String name) {
        JsonObject t = new JsonObject();
        t.addProperty("tagName", name);
        t.addProperty("tagFullName", name);
        t.addProperty("tagRegion", region);
        t.addProperty("tagType", type);
        // A tag without a parent is top level (1), and a tag with a parent is level 2. For
        // example, 校园14 under 题材14 gets level 2.
        t.addProperty("level", parentNo.isEmpty() ? 1 : 2);
        t.addProperty("parentNo", parentNo);
        synchronized (server.store()) {
            // insert returns the new tag's number, which tests pass on as parentNo or as a tagNo
            // extra.
            return server.store().tags.insert(t);
        }
    }

    /** Starts the activity the intent names and keeps its controller (for its later lifecycle). */
    static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start and resume with the given intent, so the activity reads its
            // extras as it would when started by the system.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion rather than as a checked
            // exception every caller would have to handle.
            throw new AssertionError(e);
        }
    }

    /**
     * The caller, paused while callee ran, gets callee's result once it has finished, and comes
     * back to the front (onActivityResult, onRestart, onStart, onResume), as the system does.
     */
    static void returnTo(ActivityController<? extends Activity> caller, Intent started, Activity callee) {
        // The callee must call finish itself, for example from its save button. Otherwise this
        // wait never succeeds.
        waitUntil(callee.getClass().getSimpleName() + " finished", callee::isFinishing);
        // The caller is paused and stopped first, so the result reaches it in the state it would
        // be in while the callee covered it.
        caller.pause().stop();
        // The result is whatever code and intent the callee set before finishing, delivered for
        // the intent the caller started.
        shadowOf(caller.get()).receiveResult(started, shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
        // Restarting then resuming brings the caller back to the front after its onActivityResult,
        // in that order.
        caller.restart().resume();
        waitUntil("idle", () -> true);
    }

    /**
     * Types into the rich editor as its page does: the editor's script reports each change by
     * loading "re-callback://" + the HTML, which the editor's WebViewClient hands to its
     * OnTextChangeListener (the script itself does not run here).
     */
    static void typeRich(RichEditor editor, String html) {
        // The HTML is URL-encoded so that characters such as <, > and spaces survive inside the
        // callback URL the WebViewClient parses.
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
        waitUntil("idle", () -> true);
    }

    /** The views under root showing exactly text. */
    static List<View> withText(View root, String text) {
        List<View> found = new ArrayList<>();
        // Only a TextView whose whole text equals the given string matches, not one that merely
        // contains it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            found.add(root);
        }
        // The search is depth-first in child order, so matches come back in layout order and
        // callers may pick the first one with get(0).
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(withText(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return found;
    }

    /** Taps the nearest clickable view holding the text under root. */
    static void tap(View root, String text) {
        tapText(root, text);
        waitUntil("idle", () -> true);
    }

    /** OnViewClickListener takes one click a second per view (by the wall clock). */
    static void oneSecondLater() {
        pastTapGuard();
        // The wait of 1100 ms is slightly over one second, so the next click on a guarded view
        // lands after the guard has expired.
        idleFor(1100);
    }

    static List<String> tagNames(JsonObject work) {
        List<String> names = new ArrayList<>();
        // Names are returned in the order of the worksTags array. Tests compare them with the
        // order the tags were picked.
        for (JsonElement e : work.getAsJsonArray("worksTags")) {
            names.add(e.getAsJsonObject().get("tagName").getAsString());
        }
        return names;
    }

    /** From the workbench: a new article, its title and text written on the writing screen and saved. */
    static ActivityController<TwoCreateNewArticle_v2Activity> writeNew(String title, String html) {
        WorkBench_v2Activity bench = launch(WorkBench_v2Activity.class);
        // The workbench's create button shows the chooser dialog, and its article entry starts the
        // editor.
        click(bench, R.id.ll_create_work);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_article));
        // The editor's controller is kept because returnTo needs it to deliver the writing
        // screen's result.
        ActivityController<TwoCreateNewArticle_v2Activity> editorCtl = start(nextStarted(bench));
        TwoCreateNewArticle_v2Activity editor = editorCtl.get();

        click(editor, R.id.data_title);
        Intent writing = nextStarted(editor);
        assertEquals(RichEditDataActivity.class.getName(), writing.getComponent().getClassName());
        RichEditDataActivity write = (RichEditDataActivity) start(writing).get();
        type(write, R.id.data_title, title);
        typeRich(write.findViewById(R.id.richEditor), html);
        // The save button is enabled only once both the title and the rich text have been entered.
        assertTrue(write.findViewById(R.id.tv_update).isEnabled());
        click(write, R.id.tv_update);
        returnTo(editorCtl, writing, write);
        // The editor shows the saved title only after the result has come back and it has
        // reloaded, so the test waits for it.
        waitUntil("the saved draft shown", () -> title.equals(
                ((TextView) editor.findViewById(R.id.data_title)).getText().toString()));
        return editorCtl;
    }

    @Test
    public void originalNovelIsWrittenTaggedAndPublished() {
        String uid = Accounts.registerAndLogIn(server, "13914000011", "secret14");
        // One red tag and one blue tag are needed. The blue one sits under a top-level group, so
        // the screen must open the group to show it.
        String red = tag("original", "red", "", "剧情流14");
        String top = tag("original", "blue", "", "题材14");
        tag("original", "blue", top, "校园14");

        ActivityController<TwoCreateNewArticle_v2Activity> editorCtl =
                writeNew("雨巷", "<p>撑着油纸伞，独自彷徨在悠长、悠长又寂寥的雨巷</p>");
        TwoCreateNewArticle_v2Activity editor = editorCtl.get();
        JsonObject row = server.store().works.find(w -> uid.equals(w.get("authorId").getAsString())).get(0);
        String worksNo = row.get("worksNo").getAsString();
        assertEquals("雨巷", row.get("worksTitle").getAsString());
        // After the writing screen's save, the work exists as an unpublished draft of this user.
        assertEquals("no", row.get("published").getAsString());

        // Tags: the original region, one red and one blue tag (publishing needs them).
        assertFalse(editor.findViewById(R.id.tv_publish).isEnabled());
        click(editor, R.id.rl_add_tag);
        Intent tagging = nextStarted(editor);
        AddArticleTagActivity tags = tagScreen(tagging);
        ((RadioGroup) tags.findViewById(R.id.radioGroup1)).check(R.id.rb_article_original);
        // The tag lists load from the server, so each one is waited for before it is tapped.
        waitUntil("the red tags", () -> !withText(tags.findViewById(R.id.frv_juqing), "剧情流14").isEmpty());
        tap(tags.findViewById(R.id.frv_juqing), "剧情流14");
        // The blue child may already be showing. The group is tapped only when it is not, so the
        // test works from either starting state.
        if (withText(tags.findViewById(R.id.frv_blue_bottom), "校园14").isEmpty()) {
            waitUntil("the blue groups", () -> !withText(tags.findViewById(R.id.frv_blue_top), "题材14").isEmpty());
            tap(tags.findViewById(R.id.frv_blue_top), "题材14");
        }
        waitUntil("the blue tags", () -> !withText(tags.findViewById(R.id.frv_blue_bottom), "校园14").isEmpty());
        tap(tags.findViewById(R.id.frv_blue_bottom), "校园14");
        // The tag screen's save is enabled once one red and one blue tag are picked.
        assertTrue(tags.findViewById(R.id.tv_update_original).isEnabled());
        click(tags, R.id.tv_update_original);
        returnTo(editorCtl, tagging, tags);
        // Picked tags are joined with 、 in the order picked.
        assertEquals("剧情流14、校园14", ((TextView) editor.findViewById(R.id.tv_pre_tag)).getText().toString());
        assertEquals(List.of("剧情流14", "校园14"), tagNames(server.store().works.get(worksNo)));

        // Publish: the preview, then the publish dialog.
        assertTrue(editor.findViewById(R.id.tv_publish).isEnabled());
        click(editor, R.id.tv_publish);
        // The work is in the original region, so publishing goes through PublishOri_v2Activity.
        PublishOri_v2Activity preview = (PublishOri_v2Activity) start(nextStarted(editor)).get();
        waitUntil("the preview", () -> "雨巷".equals(
                ((TextView) preview.findViewById(R.id.tv_title)).getText().toString()));
        click(preview, R.id.tv_publish);
        // The publish button inside the dialog that the preview's own publish button opened
        // confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_publish));
        waitUntil("published", () -> "yes".equals(server.store().works.get(worksNo).get("published").getAsString()));
        // The extra idling inside the condition lets a toast that is posted after the store
        // changes be shown before it is checked.
        waitUntil("the published toast", () -> {
            idleFor(100);
            return ShadowToast.showedToast("发表成功，正在审核中");
        });
        // After publishing, the preview starts the workbench. Its draft box is now empty because
        // the only draft was published.
        Intent back = nextStarted(preview);
        assertEquals(WorkBench_v2Activity.class.getName(), back.getComponent().getClassName());
        WorkBench_v2Activity bench = follow(back);
        TextView count = bench.findViewById(R.id.tabLayout).findViewById(R.id.tv_count);
        waitUntil("the empty draft box", () -> "共0篇".equals(count.getText().toString()));
        JsonObject work = server.store().works.get(worksNo);
        assertEquals("original", work.get("worksRegion").getAsString());
        // The stored state is pass right after publishing, even though the toast speaks of review.
        assertEquals("pass", work.get("worksState").getAsString());

        // Its tag page shows the excerpt that the writing screen saved.
        NewTagDetail_v2Activity tagPage = follow(new Intent(bench, NewTagDetail_v2Activity.class).putExtra("tagNo", red));
        // The excerpt on the tag page is the plain text of the HTML written earlier.
        waitUntil("the excerpt", () -> texts(tagPage.getWindow().getDecorView(), R.id.tv_summary)
                .contains("撑着油纸伞，独自彷徨在悠长、悠长又寂寥的雨巷"));
    }

    /** Starts the tag screen and waits until it has read the saved draft (115), which sets its pages up again. */
    static AddArticleTagActivity tagScreen(Intent started) {
        AddArticleTagActivity tags = (AddArticleTagActivity) start(started).get();
        // The wait reads a private field by reflection, so renaming that field in the tag screen
        // breaks this helper. It returns once the field is no longer empty.
        waitUntil("the draft read", () -> !"".equals(ReflectionHelpers.getField(tags, "mOnlyContent_substring_150_v2")));
        return tags;
    }

    /** Opens the editor's tag screen and picks the fan-works region. */
    static AddArticleTagActivity slashTags(TwoCreateNewArticle_v2Activity editor, Intent[] started) {
        click(editor, R.id.rl_add_tag);
        // The array works as an out parameter, so the caller also gets the intent that returnTo
        // will need.
        started[0] = nextStarted(editor);
        AddArticleTagActivity tags = tagScreen(started[0]);
        RadioGroup regions = tags.findViewById(R.id.radioGroup1);
        // RadioGroup.check calls no listener when the id is already checked. Checking original
        // first guarantees that checking slash counts as a change the screen reacts to.
        regions.check(R.id.rb_article_original);
        regions.check(R.id.rb_article_slash);
        waitUntil("idle", () -> true);
        return tags;
    }

    @Test
    public void fanWorkIsTaggedPutInANewSeriesAndPublished() {
        String uid = Accounts.registerAndLogIn(server, "13914000021", "secret14");
        tag("slash", "red", "", "宝可梦14");
        ActivityController<TwoCreateNewArticle_v2Activity> editorCtl =
                writeNew("夏日祭", "<p>烟火升起的时候，皮卡丘躲进了我的怀里。</p>");
        TwoCreateNewArticle_v2Activity editor = editorCtl.get();
        String worksNo = server.store().works.find(w -> uid.equals(w.get("authorId").getAsString()))
                .get(0).get("worksNo").getAsString();

        // Tags: a red tag found by searching, and a new free (purple) tag.
        Intent[] tagging = new Intent[1];
        AddArticleTagActivity tags = slashTags(editor, tagging);
        // A partial name is typed. The search lists tags containing it, and the full name is then
        // tapped in the results.
        type(tags, R.id.et_red_name, "宝可");
        RecyclerView found = tags.findViewById(R.id.rc_tag);
        waitUntil("the search result", () -> found.getAdapter().getItemCount() > 0);
        laidOut(found);
        tap(found, "宝可梦14");
        type(tags, R.id.et_free_name, "夏天限定14");
        click(tags, R.id.iv_free_check);
        // A free tag appears as a chip only after the server has accepted it.
        waitUntil("the free tag", () -> !withText(tags.findViewById(R.id.rc_free), "夏天限定14").isEmpty());
        click(tags, R.id.tv_update_slash);
        returnTo(editorCtl, tagging[0], tags);
        // Red tags come before free tags in the order they were added.
        assertEquals(List.of("宝可梦14", "夏天限定14"), tagNames(server.store().works.get(worksNo)));
        assertEquals("slash", server.store().works.get(worksNo).get("worksRegion").getAsString());

        // Series: none yet; make one from the series dialog, then put the work in it.
        click(editor, R.id.rl_add_collect);
        // The series dialog first offers creating a new series, which starts its own screen from
        // the editor.
        tap(waitForDialog(R.id.fl_new_collect).findViewById(R.id.fl_new_collect));
        Intent creating = nextStarted(editor);
        ActivityController<Activity> createCtl = start(creating);
        type(createCtl.get(), R.id.et_title, "夏日合集14");
        type(createCtl.get(), R.id.et_summary, "夏天的几个故事");
        click(createCtl.get(), R.id.tv_ok);
        waitUntil("the series made", () -> "创建成功".equals(lastToast()));
        returnTo(editorCtl, creating, createCtl.get());
        // The series button was clicked within the last second, so the test waits past the click
        // guard before opening it again.
        oneSecondLater();
        click(editor, R.id.rl_add_collect);
        // The reopened dialog lists two rows, with the new series as the second. The test waits
        // until the dialog shows that count.
        waitUntil("the series listed", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && ((RecyclerView) d.findViewById(R.id.rc_collect)).getAdapter().getItemCount() == 2;
        });
        Dialog series = ShadowDialog.getLatestDialog();
        RecyclerView rows = series.findViewById(R.id.rc_collect);
        laidOut(rows);
        assertEquals("夏日合集14", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        tap(rows.getChildAt(1));
        tap(series.findViewById(R.id.tvConfirm));
        // Confirming sends the choice to the server, and collectionId stops being empty once the
        // work is in the series.
        waitUntil("the work in the series", () -> !server.store().works.get(worksNo).get("collectionId").getAsString().isEmpty());
        assertEquals("夏日合集14", ((TextView) editor.findViewById(R.id.tv_pre_collect)).getText().toString());

        // Publish through the fan-works preview.
        click(editor, R.id.tv_publish);
        Intent previewing = nextStarted(editor);
        // A work in the slash region is previewed by PublishSlash_v2Activity instead of the
        // original-region page.
        assertEquals(PublishSlash_v2Activity.class.getName(), previewing.getComponent().getClassName());
        Activity preview = start(previewing).get();
        waitUntil("the preview", () -> "夏日祭".equals(((TextView) preview.findViewById(R.id.tv_title)).getText().toString()));
        click(preview, R.id.tv_publish);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_publish));
        waitUntil("published", () -> "yes".equals(server.store().works.get(worksNo).get("published").getAsString()));
        waitUntil("the published toast", () -> {
            idleFor(100);
            return ShadowToast.showedToast("发表成功，正在审核中");
        });
        JsonObject work = server.store().works.get(worksNo);
        assertEquals("yes", work.get("published").getAsString());
        assertEquals("夏日合集14", work.get("collectionTitle").getAsString());
        assertEquals(List.of("宝可梦14", "夏天限定14"), tagNames(work));
    }

    /** Opens a step of the caller, lets act fill it in, saves it and returns to the caller. */
    static void step(ActivityController<? extends Activity> callerCtl, int opener, java.util.function.Consumer<Activity> act) {
        // The caller opens the step, act fills it in, and the step's save button finishes it. Then
        // returnTo gives the caller the result. The caller can itself be a step's screen, such as
        // the attached-info screen below.
        Activity caller = callerCtl.get();
        click(caller, opener);
        Intent started = nextStarted(caller);
        Activity step = start(started).get();
        act.accept(step);
        click(step, R.id.tv_update);
        returnTo(callerCtl, started, step);
    }

    @Test
    public void summaryWarningAuthorWordAndLicenceAreSavedWithTheDraft() {
        String uid = Accounts.registerAndLogIn(server, "13914000012", "secret14");
        ActivityController<TwoCreateNewArticle_v2Activity> editorCtl =
                writeNew("月光", "<p>床前明月光，疑是地上霜。</p>");
        TwoCreateNewArticle_v2Activity editor = editorCtl.get();
        String worksNo = server.store().works.find(w -> uid.equals(w.get("authorId").getAsString()))
                .get(0).get("worksNo").getAsString();

        step(editorCtl, R.id.rl_add_summary, s -> type(s, R.id.et_summary, "一首思乡的诗"));
        // the save's answer, which the editor shows, may come after the editor is back
        waitUntil("the summary saved", () -> "一首思乡的诗".equals(server.store().works.get(worksNo).get("synopsis").getAsString())
                && "一首思乡的诗".equals(((TextView) editor.findViewById(R.id.tv_pre_summary)).getText().toString()));
        // the excerpt (summary) is still the text's start
        assertEquals("床前明月光，疑是地上霜。", server.store().works.get(worksNo).get("summary").getAsString());

        // 附加信息: author's word (rich text), warning and licence, each saved as it is left.
        click(editor, R.id.rl_add_msg);
        Intent attaching = nextStarted(editor);
        // The attached-info screen's controller is kept so that its own steps can return to it.
        ActivityController<Activity> attachCtl = start(attaching);
        // The author's word is rich text, so it is typed through the step screen's editor callback
        // rather than a text field.
        step(attachCtl, R.id.rl_add_word, s -> typeRich(s.findViewById(R.id.editor), "<p>谢谢阅读</p>"));
        assertEquals("<p>谢谢阅读</p>", server.store().works.get(worksNo).get("authorWord").getAsString());
        // Each attached-info step's opener and save button fall under the one-second click guard,
        // so the test waits between steps.
        oneSecondLater();
        // The default row selects a fixed stock warning text.
        step(attachCtl, R.id.rl_add_warn, s -> tap(s.findViewById(R.id.rl_default)));
        assertEquals("文中存在预警内容，但考虑阅读体验，不便对具体内容进行剧透，请谨慎阅读",
                server.store().works.get(worksNo).get("warning").getAsString());
        oneSecondLater();
        // 授权: ask the author first, for 搬运 and 翻译.
        step(attachCtl, R.id.rl_add_authorize, s -> {
            // Choosing to ask the author first reveals the use boxes, which are then ticked by
            // their labels.
            tap(s.getWindow().getDecorView(), "需要询问作者");
            tap(withText(s.getWindow().getDecorView(), "搬运").get(0));
            tap(withText(s.getWindow().getDecorView(), "翻译").get(0));
        });
        // The licence text begins with the ask-the-author wording and ends with the ticked uses
        // joined by 、, here 搬运、翻译.
        String licence = "向作者申请授权后，在署名的前提下，允许：搬运、翻译";
        assertEquals(licence, server.store().works.get(worksNo).get("copyright").getAsString());
        oneSecondLater();
        click(attachCtl.get(), R.id.tv_update);
        returnTo(editorCtl, attaching, attachCtl.get());
        // Saving the attached-info screen itself must not overwrite anything the steps already
        // saved.
        JsonObject row = server.store().works.get(worksNo);
        assertEquals("<p>谢谢阅读</p>", row.get("authorWord").getAsString());
        assertEquals(licence, row.get("copyright").getAsString());
        assertEquals("一首思乡的诗", row.get("synopsis").getAsString());
        assertEquals("月光", row.get("worksTitle").getAsString());
        assertEquals("床前明月光，疑是地上霜。", row.get("summary").getAsString());

        // Reopened from the editor, the licence screen shows the uses chosen.
        oneSecondLater();
        click(editor, R.id.rl_add_msg);
        Activity attachAgain = start(nextStarted(editor)).get();
        waitUntil("idle", () -> true);
        click(attachAgain, R.id.rl_add_authorize);
        Activity licenceAgain = start(nextStarted(attachAgain)).get();
        assertTrue(((android.widget.RadioButton) licenceAgain.findViewById(R.id.rb_need)).isChecked());
        assertEquals(List.of("搬运", "翻译"), checkedBoxes(licenceAgain.findViewById(R.id.ll_need_parent)));
    }

    /** 附加信息 of a draft in a series hands the series' title back to the editor, not its number. */
    @Test
    public void attachedInfoOfADraftInASeriesHandsBackTheSeriesTitle() {
        Accounts.registerAndLogIn(server, "13914039031", "secret14");
        // Request counting starts here, so requestsAnswered below can tell when the attached-info
        // screen's read of the draft has returned.
        countRequests();
        String cid = WorkBenchTest.series("雪国14");
        JsonObject d = new JsonObject();
        d.addProperty("uid", com.pelnenex.tag_tree.utils.LoginInfoUtils.getUID());
        d.addProperty("token", com.pelnenex.tag_tree.utils.LoginInfoUtils.getTOKEN());
        d.addProperty("worksNo", WorkBenchTest.draft("初雪", "original", "article"));
        // A 34 call on the existing draft's number puts the draft into the series without
        // publishing it.
        d.addProperty("collectionId", cid);
        server.call("34", d);

        WorkBench_v2Activity bench = launch(WorkBench_v2Activity.class);
        waitUntil("the draft listed", () -> WorkBenchTest.draftList(bench) != null
                && WorkBenchTest.draftList(bench).getAdapter().getItemCount() == 1);
        tap(laidOut(WorkBenchTest.draftList(bench)).getChildAt(0));
        Activity editor = start(nextStarted(bench)).get();
        // The editor shows the series by title once it has loaded the draft.
        waitUntil("the draft in its series", () -> "雪国14".equals(text(editor, R.id.tv_pre_collect)));
        click(editor, R.id.rl_add_msg);
        Activity attach = start(nextStarted(editor)).get();
        waitUntil("the draft read", AppTest::requestsAnswered);
        click(attach, R.id.tv_update);
        waitUntil("saved", attach::isFinishing);
        // The result carries the series' title, not its id, under collectionTitle_v2.
        assertEquals("雪国14", shadowOf(attach).getResultIntent().getStringExtra("collectionTitle_v2"));
    }

    /** The words of the ticked boxes under root, in layout order. */
    static List<String> checkedBoxes(View root) {
        List<String> words = new ArrayList<>();
        // Matching is depth-first, so the words come back in layout order, which the licence check
        // compares against.
        if (root instanceof android.widget.CheckBox && ((android.widget.CheckBox) root).isChecked()) {
            words.add(((android.widget.CheckBox) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                words.addAll(checkedBoxes(((ViewGroup) root).getChildAt(i)));
            }
        }
        return words;
    }

    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog that has been dismissed fails the isShowing check, so an old dialog cannot
        // satisfy a later wait.
        return d != null && d.isShowing() && !withText(d.getWindow().getDecorView(), text).isEmpty();
    }

    @Test
    public void freeTagRulesAndTagRequest() {
        String uid = Accounts.registerAndLogIn(server, "13914000022", "secret14");
        List<String> reds = List.of("火影14", "鸣人14", "卡卡西14");
        for (String name : reds) {
            tag("slash", "red", "", name);
        }
        ActivityController<TwoCreateNewArticle_v2Activity> editorCtl = writeNew("木叶", "<p>木叶飞舞之处，火亦生生不息。</p>");
        AddArticleTagActivity tags = slashTags(editorCtl.get(), new Intent[1]);

        // Several tags listed: three red tags found by searching; the page scrolls, so what stands below keeps its size.
        for (String name : reds) {
            // Each full name matches exactly one tag, so the search list shrinks to a single row
            // before that row is tapped.
            type(tags, R.id.et_red_name, name);
            RecyclerView found = tags.findViewById(R.id.rc_tag);
            waitUntil("found " + name, () -> found.getAdapter().getItemCount() == 1);
            tap(found, name);
        }
        for (String name : reds) {
            // Each picked red tag shows once in the picked list even after all three are added.
            assertEquals(1, withText(tags.findViewById(R.id.rc_red), name).size());
        }

        // Too short: the screen's own check, nothing is sent.
        type(tags, R.id.et_free_name, "忍");
        click(tags, R.id.iv_free_check);
        assertEquals("紫Tag名称最少2个字符", lastToast());

        // The name of an official tag: the server says so, the screen explains the rule.
        oneSecondLater();
        type(tags, R.id.et_free_name, "火影14");
        click(tags, R.id.iv_free_check);
        waitUntil("the rule", () -> dialogShows("同人区Tag发布规则：\n该TAG名称在官方TAG中已经存在"));
        assertTrue(withText(tags.findViewById(R.id.rc_free), "火影14").isEmpty());
        // Dismissing the rule dialog makes sure the later dialogShows wait can pass only on a
        // newly shown dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // A new free tag; the same name again is a repeat the screen refuses.
        oneSecondLater();
        type(tags, R.id.et_free_name, "晓组织14");
        click(tags, R.id.iv_free_check);
        waitUntil("the free tag", () -> withText(tags.findViewById(R.id.rc_free), "晓组织14").size() == 1);
        oneSecondLater();
        type(tags, R.id.et_free_name, "晓组织14");
        click(tags, R.id.iv_free_check);
        // The repeat is refused by the screen, and the store still holds only the one tag row of
        // that name.
        waitUntil("the repeat refused", () -> dialogShows("请修改紫tag\"晓组织14\""));
        assertEquals(1, withText(tags.findViewById(R.id.rc_free), "晓组织14").size());
        assertEquals(1, server.store().tags.find(t -> "晓组织14".equals(t.get("tagName").getAsString())).size());
        // Its cancel mark takes the chip away.
        View chip = (View) withText(tags.findViewById(R.id.rc_free), "晓组织14").get(0).getParent();
        tap(chip.findViewById(R.id.iv_free_cancle));
        assertTrue(withText(tags.findViewById(R.id.rc_free), "晓组织14").isEmpty());

        // Asking the staff for a new official tag.
        tap(tags.findViewById(R.id.ll_apply_tag), "申请标签");
        Activity apply = start(nextStarted(tags)).get();
        type(apply, R.id.et_name, "佐助14");
        type(apply, R.id.et_detail, "火影忍者的角色");
        type(apply, R.id.et_desc, "宇智波佐助");
        click(apply, R.id.tv_update);
        // The tag request is stored as a feedback row of this user, whose type, subject and
        // content come from the form.
        waitUntil("applied", () -> server.store().table("feedbacks", "feedbackId")
                .first(f -> uid.equals(f.get("uid").getAsString())) != null);
        waitUntil("the applied message", () -> "申请成功".equals(lastToast()));
        JsonObject request = server.store().table("feedbacks", "feedbackId")
                .first(f -> uid.equals(f.get("uid").getAsString()));
        assertEquals("tag", request.get("feedbackType").getAsString());
        assertEquals("佐助14", request.get("subject").getAsString());
        assertEquals("宇智波佐助", request.get("content").getAsString());
    }

    @Test
    public void editsOfAPublishedWorkWaitInTheDraftBoxUntilRepublished() {
        String uid = Accounts.registerAndLogIn(server, "13914000013", "secret14");
        String red = tag("original", "red", "", "剧情线14");
        String blue = tag("original", "blue", "", "都市14");
        String worksNo = WorkBenchTest.draft("旧题目", "original", "article");
        JsonObject d = new JsonObject();
        d.addProperty("uid", com.pelnenex.tag_tree.utils.LoginInfoUtils.getUID());
        d.addProperty("token", com.pelnenex.tag_tree.utils.LoginInfoUtils.getTOKEN());
        d.addProperty("worksNo", worksNo);
        // Tag numbers go as one comma-separated string. The same object is then sent to 35, which
        // puts the work on the published list.
        d.addProperty("tagNos", red + "," + blue);
        server.call("34", d);
        server.call("35", d);

        // The work on the published list (单篇) opens for editing: work_edit (95) makes its draft copy.
        WorkBench_v2Activity published = launch(WorkBench_v2Activity.class);
        click(published, R.id.llPublish);
        click(published, R.id.ll_sort);
        // The work has no series, so it is listed only in 单篇 mode.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "单篇");
        RecyclerView works = published.findViewById(R.id.lrvPublish);
        waitUntil("the single work", () -> works.getAdapter().getItemCount() == 1);
        assertEquals(List.of("旧题目"), WorkBenchTest.titles(works));
        tap(works.getChildAt(0));
        Intent edit = nextStarted(published);
        // The published work opens in the editor under its own number, passed as draftsNo.
        assertEquals(worksNo, edit.getStringExtra("draftsNo"));
        // Opening the published work already stored a draft copy inside its row, under the key
        // draft, holding the old title.
        assertEquals("旧题目", server.store().works.get(worksNo).getAsJsonObject("draft").get("worksTitle").getAsString());
        ActivityController<TwoCreateNewArticle_v2Activity> editorCtl = start(edit);
        TwoCreateNewArticle_v2Activity editor = editorCtl.get();
        waitUntil("the work loaded", () -> "旧题目".equals(((TextView) editor.findViewById(R.id.data_title)).getText().toString()));
        click(editor, R.id.data_title);
        Intent writing = nextStarted(editor);
        RichEditDataActivity write = (RichEditDataActivity) start(writing).get();
        type(write, R.id.data_title, "新题目");
        typeRich(write.findViewById(R.id.richEditor), "<p>改过的正文</p>");
        click(write, R.id.tv_update);
        returnTo(editorCtl, writing, write);
        JsonObject work = server.store().works.get(worksNo);
        // The edit changes only the draft copy. The live title still shows the old value.
        assertEquals("旧题目", work.get("worksTitle").getAsString()); // others still see this
        assertEquals("新题目", work.getAsJsonObject("draft").get("worksTitle").getAsString());

        // A new workbench lists the pending edit in the draft box under its new title.
        WorkBench_v2Activity bench = launch(WorkBench_v2Activity.class);
        waitUntil("the pending edit in the draft box", () -> WorkBenchTest.draftList(bench) != null
                && WorkBenchTest.draftList(bench).getAdapter().getItemCount() == 1);
        assertEquals(List.of("新题目"), WorkBenchTest.titles(WorkBenchTest.draftList(bench)));

        oneSecondLater();
        // The same editor, still open, publishes the edit.
        click(editor, R.id.tv_publish);
        Activity preview = start(nextStarted(editor)).get();
        waitUntil("the preview", () -> "新题目".equals(((TextView) preview.findViewById(R.id.tv_title)).getText().toString()));
        click(preview, R.id.tv_publish);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_publish));
        // Republishing copies the draft onto the live row and removes the draft object, which is
        // what the wait watches for.
        waitUntil("republished", () -> !server.store().works.get(worksNo).has("draft"));
        work = server.store().works.get(worksNo);
        assertEquals("新题目", work.get("worksTitle").getAsString());
        assertEquals("<p>改过的正文</p>", work.get("content").getAsString());
        assertEquals(List.of("剧情线14", "都市14"), tagNames(work));
        // The author still has one work row, so republishing did not create a second work.
        assertEquals(1, server.store().works.find(w -> uid.equals(w.get("authorId").getAsString())).size());
    }

    @Test
    public void aDraftDeletedMeanwhileIsReportedGone() {
        Accounts.registerAndLogIn(server, "13914000014", "secret14");
        String worksNo = WorkBenchTest.draft("将被删除", "slash", "article");
        WorkBench_v2Activity bench = launch(WorkBench_v2Activity.class);
        waitUntil("the draft listed", () -> WorkBenchTest.draftList(bench) != null
                && WorkBenchTest.draftList(bench).getAdapter().getItemCount() == 1);
        JsonObject d = new JsonObject();
        d.addProperty("uid", com.pelnenex.tag_tree.utils.LoginInfoUtils.getUID());
        d.addProperty("token", com.pelnenex.tag_tree.utils.LoginInfoUtils.getTOKEN());
        d.addProperty("worksNo", worksNo);
        // The draft is deleted after the list was loaded, so the row tapped below is stale.
        server.call("119", d); // deleted on another device

        RecyclerView drafts = WorkBenchTest.draftList(bench);
        laidOut(drafts);
        tap(drafts.getChildAt(0));
        Activity editor = start(nextStarted(bench)).get();
        // The editor still opens for the stale row and reports the missing work with a toast.
        assertTrue(editor instanceof TwoCreateNewArticle_v2Activity);
        waitUntil("the editor's message", () -> "作品不存在".equals(lastToast()));
    }

    /** The draft box's own 新建 buttons (草稿 and 已发布 tabs) check the cap against the live count, not the one at their making. */
    @Test
    public void draftTabsCheckTheCapAgainstTheLiveDraftCount() {
        Accounts.registerAndLogIn(server, "13914000016", "secret14");
        for (int i = 1; i <= 14; i++) {
            WorkBenchTest.draft("存稿" + i, "original", "article");
        }
        // The controller is kept so that the workbench can be sent through a stop and restart
        // later.
        ActivityController<WorkBench_v2Activity> bench = Robolectric.buildActivity(WorkBench_v2Activity.class).setup();
        TextView count = bench.get().findViewById(R.id.tabLayout).findViewById(R.id.tv_count);
        waitUntil("14 drafts", () -> "共14篇".equals(count.getText().toString()));
        click(bench.get(), R.id.llPublish);
        // Opening the published tab adds its fragment, and the loop below needs both tabs.
        waitUntil("both tabs", () -> bench.get().getSupportFragmentManager().getFragments().size() == 2);
        WorkBenchTest.draft("存稿15", "original", "article"); // saved in the editor meanwhile
        // Stopping and restarting makes the workbench reload its count, which now reads 15 while
        // both tabs were made at 14.
        bench.pause().stop().restart().resume();
        waitUntil("15 drafts", () -> "共15篇".equals(count.getText().toString()));
        for (androidx.fragment.app.Fragment tab : bench.get().getSupportFragmentManager().getFragments()) {
            // Each tab's own switch button is pressed first so that its create button is on
            // screen.
            click(bench.get(), tab instanceof com.pelnenex.tag_tree.ui.fragment.mine.workbench_v2.Darft_v2Fragment
                    ? R.id.llDarft : R.id.llPublish);
            // Both shadows are reset so that each tab's assertions see only that tab's toast and
            // dialog.
            ShadowDialog.reset();
            ShadowToast.reset();
            tap(tab.getView().findViewById(R.id.ll_create));
            assertTrue(tab.getClass().getSimpleName(), ShadowToast.showedToast("存稿箱已经满了"));
            assertEquals(null, ShadowDialog.getLatestDialog());
        }
    }
}
