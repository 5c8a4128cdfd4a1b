/*
 * Gives every test one StubServer per JVM and points the app at it. Before each test it clears the
 * app's static caches, and after each test it undoes the scheduler hook and the network switch.
 * Its helpers drive the UI the way a user would: taps and typing first check that the view is
 * shown and has a size. Waits turn the main looper's clock and real time together until a
 * condition holds, reading the condition under the store's lock. Screens and lists are laid out on
 * a fixed 1080-pixel-wide screen, so that rows are bound before their texts are read.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.stubserver.StubServer;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests: one stand-in server per test JVM, the app pointed at it, and the app's
 * static caches (logged-in user, LiteOrm handles, event bus) cleared before each test, since
 * Robolectric gives each test a new Application but keeps the classes loaded.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static and started once, so all test classes in the JVM share one server and its data. Rows
     * left by earlier tests remain, and the tests shown each use a phone number of their own.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        // Set on every class start, also when the server already exists, before any activity of
        // that class is launched.
        System.setProperty(BaseApplication.SERVER_PROPERTY, server.baseUrl());
    }

    /**
     * Each field is written through reflection. The LiteOrm config is rebuilt from
     * BaseApplication.getContext(), so it refers to this test's Application and not an earlier
     * one.
     */
    @Before
    public void clearAppStatics() throws Exception {
        set(com.pelnenex.tag_tree.utils.LoginInfoUtils.class, "userInfo", null);
        set(com.pelnenex.tag_tree.db.LiteOrmInstance.class, "liteOrmSingle", null);
        set(com.pelnenex.tag_tree.db.LiteOrmInstance.class, "liteOrmCascade", null);
        set(com.pelnenex.tag_tree.db.LiteOrmInstance.class, "config",
                newConfig());
        set(com.pelnenex.tag_tree.rxbus.RxBus.class, "mInstance", null);
    }

    /** The app's requests run on RxJava's io scheduler; its tasks not yet finished, once counted. */
    private static final AtomicInteger ioTasks = new AtomicInteger();
    /**
     * A cached pool makes new threads as they are needed, so a request that waits on the network
     * does not hold back the others.
     */
    private static final ExecutorService io = Executors.newCachedThreadPool();

    /** From now on in this test, counts the app's unfinished requests (see requestsAnswered). */
    protected static void countRequests() {
        // The count goes up before the task is handed to the pool, so requestsAnswered can never
        // see zero while a task is still queued.
        Scheduler counted = Schedulers.from(task -> {
            ioTasks.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    // Decrements in finally, so a task that throws still counts as finished.
                    // Otherwise waits on requestsAnswered would run into their timeout.
                    ioTasks.decrementAndGet();
                }
            });
        });
        // Every lookup of the io scheduler now gets the counted one, whatever the original was,
        // until resetIoScheduler runs after the test.
        RxJavaHooks.setOnIOScheduler(scheduler -> counted);
    }

    /** Every counted request has been answered and its answer handled on the main thread. */
    protected static boolean requestsAnswered() {
        // Both checks are needed: a request can be finished on its io thread while its answer is
        // still queued on the main looper.
        return ioTasks.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    @After
    public void resetIoScheduler() {
        // Clears every RxJava hook, so the next test starts with the default io scheduler unless
        // it calls countRequests again.
        RxJavaHooks.reset();
    }

    /** The phone loses its network: the app's server calls fail to connect until networkBack. */
    private static void networkDown() throws IOException {
        // The socket gets a free port and is closed at once, so requests to that port find nothing
        // listening and fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
    }

    @After
    public void networkBack() {
        // Runs after every test, so a test that fails between networkDown and networkBack does not
        // leave the next test offline.
        RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl());
    }

    /** The list comes to rest at its end with no network (its next page fails), then again with the network back. */
    protected void scrollOnPastAFailedPage(me.jingbin.library.ByRecyclerView list) throws IOException {
        networkDown();
        // Reset first, so a toast from before cannot satisfy the wait below.
        ShadowToast.reset();
        laidOut(list);
        // Called directly with SCROLL_STATE_IDLE, as the list reports when a scroll comes to rest
        // at the laid-out end.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The toast is the sign that the page request has failed while the network was down.
        waitUntil("the failed page", () -> lastToast() != null);
        networkBack();
        laidOut(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * Uses the same dbName and dbVersion for every test, built on the current Application's
     * context.
     */
    private static Object newConfig() {
        com.litesuits.orm.db.DataBaseConfig config =
                new com.litesuits.orm.db.DataBaseConfig(BaseApplication.getContext());
        config.dbName = "tagtree.db";
        config.dbVersion = 1;
        return config;
    }

    /**
     * Only static fields (null target). A renamed field surfaces as NoSuchFieldException, failing
     * the test in clearAppStatics.
     */
    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs the main looper, moving its clock on 50 ms a round so that delayed posts come due, until
     * the condition holds, or 10 s of real time pass.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is on the wall clock, apart from the looper's clock, which idleFor moves on
        // by itself.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round moves the looper clock 50 ms and runs what comes due, so a post delayed
            // by 300 ms runs by the sixth round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // the condition may read the store while the server's threads write it
            synchronized (server.store()) {
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The pause gives the server's and the io pool's threads real time to work between
                // rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper's clock move on, e.g. past a delayed post. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        // setup() takes the activity through create, start, resume and makes it visible, so its
        // views are laid out and tappable.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Intent intent) {
        try {
            // The intent must name an explicit component; one without a component throws
            // NullPointerException here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity has started another one and returns its intent. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil("an activity started from " + activity.getClass().getSimpleName(), () -> {
            // getNextStartedActivity takes the intent out of the shadow's queue, so a later call
            // returns the activity started after it.
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    protected static void type(Activity activity, int id, String text) {
        type((TextView) activity.findViewById(id), text);
    }

    /** Types into the field as a user would: it must be shown, with a size, on the laid-out screen. */
    protected static void type(TextView field, String text) {
        assertTappable(field);
        field.setText(text);
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the view as a user would: it must be shown, with a size, on the laid-out screen. */
    protected static void tap(View view) {
        assertTappable(view);
        view.performClick();
        // Runs what the click posted to the main thread, so the caller sees its direct effects at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger can reach the view: it is shown, with a size, on the laid-out screen. */
    protected static void assertTappable(View view) {
        assertNotNull("the view to tap", view);
        // Uses the resource entry name of the id in failure messages; a view with no id is named
        // by its toString.
        String name = view.getId() == View.NO_ID ? view.toString()
                : view.getResources().getResourceEntryName(view.getId());
        // isShown is false when the view or any ancestor is not visible, or when the view is not
        // attached to a window.
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " has a size (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.getWidth() > 0 && view.getHeight() > 0);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The dialog shown last. */
    protected static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is showing", d);
        return d;
    }

    /** Waits for the newest shown dialog that holds the view. */
    protected static Dialog waitForDialog(int id) {
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && d.findViewById(id) != null) {
                found[0] = d;
                return true;
            }
            return false;
        });
        return found[0];
    }

    /** The app ignores a second tap on the same view within a second (OnViewClickListener, on the wall clock). */
    protected static void pastTapGuard() {
        try {
            // 1100 ms leaves 100 ms of margin over the one-second guard.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A second click on the same view, past the tap guard. */
    protected static void clickAgain(Activity activity, int id) {
        pastTapGuard();
        click(activity, id);
    }

    protected static Intent startedFrom(Activity activity, Class<? extends Activity> expected) {
        Intent next = nextStarted(activity);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Lays the view (a list) out on a phone-sized screen so that its rows are bound. */
    protected static <V extends View> V laidOut(V view) {
        // An exact 1080x4000 size makes a list bind every row that fits into 4000 pixels; rows
        // beyond that stay unbound.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The texts shown under the view, in layout order (a list laid out first). */
    protected static List<String> texts(View root) {
        if (root instanceof RecyclerView) {
            // Only a RecyclerView is laid out again; any other root is read as it is laid out now.
            laidOut(root);
        }
        List<String> out = new ArrayList<>();
        collect(root, 0, out);
        return out;
    }

    /** The texts of the shown views with the id under root, after laying it out. */
    protected static List<String> texts(View root, int id) {
        // AT_MOST lets the root take its own content height up to 20000 pixels, so a long list
        // binds more rows than laidOut would.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    /** Shown texts under v (of the views with the id; any, for 0). */
    private static void collect(View v, int id, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not visited.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // id 0 means any TextView; generated resource ids are never 0, and NO_ID is -1.
        if (v instanceof TextView && (id == 0 || v.getId() == id)) {
            // CBAlignTextView re-flows its text by measured glyph widths, which Robolectric's
            // fonts don't give; its real text is what the row was bound with
            out.add(v instanceof me.codeboy.android.aligntextview.CBAlignTextView
                    ? ((me.codeboy.android.aligntextview.CBAlignTextView) v).getRealText().toString()
                    : ((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The row of the list that shows the text, or null. */
    protected static View rowWithText(RecyclerView list, String text) {
        // A list that is not created yet, or has no adapter yet, gives null rather than failing.
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row is no RecyclerView, so texts(row) reads it as laid out by the call above it.
            if (texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** The row of the list whose view with the id shows the text. */
    protected static View row(RecyclerView list, int id, String text) {
        // Called for its layout only (the result is dropped), so that the rows are bound before
        // the loop reads them.
        texts(list, id);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row, id).contains(text)) {
                return row;
            }
        }
        // The message lists every label found, which shows what the list held instead.
        throw new AssertionError("no row " + text + " in " + texts(list, id));
    }

    /**
     * Taps the text under root (a list laid out first) as a finger on it would: the touch goes to
     * the nearest view holding the text that takes clicks.
     */
    protected static void tapText(View root, String text) {
        View hit = showing(root instanceof RecyclerView ? laidOut(root) : root, text);
        assertNotNull("a view showing " + text, hit);
        // Walks up to the nearest clickable ancestor; the root view's parent is not a View, so the
        // walk ends with null, which the assert below reports.
        while (hit != null && !hit.isClickable()) {
            hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
        }
        assertNotNull("a view taking clicks holds " + text, hit);
        tap(hit);
    }

    private static View showing(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match. The search is depth-first, so the first match in child order
        // wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = showing(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger pulls the view down from its top, as a user pulls a list to refresh it. */
    protected static void pullDown(View view) {
        // on the screen as laid out (laidOut may have stretched a list)
        view.requestLayout();
        // Lets the requested layout pass run before the view's position is read.
        idleFor(100);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // 10 pixels below the view's top edge, so the touch starts inside the view.
        float y = at[1] + 10;
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            // 20 moves, 16 ms apart and 20 pixels lower each time: 400 pixels down within 320 ms.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 20, 0));
        }
        // held still before letting go, so that nothing flings
        for (int i = 1; i <= 5; i++) {
            // Five moves at the same y, at 420 to 820 ms, before the finger lifts at 900 ms.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 320 + i * 100, MotionEvent.ACTION_MOVE, x, y + 400, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, y + 400, 0));
    }

    /** Taps the button (buttonId) in the row whose label (labelId) shows the text. */
    protected static void tapIn(RecyclerView list, int labelId, String label, int buttonId) {
        // row throws when no label matches; a missing button fails in assertTappable as a null
        // view.
        tap(row(list, labelId, label).findViewById(buttonId));
    }
}
