package com.pelnenex.tag_tree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelnenex.tag_tree.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests: one stand-in server per test JVM, the app pointed at it, and the app's
 * static caches (logged-in user, LiteOrm handles, event bus) cleared before each test, since
 * Robolectric gives each test a new Application but keeps the classes loaded.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty(BaseApplication.SERVER_PROPERTY, server.baseUrl());
    }

    @Before
    public void clearAppStatics() throws Exception {
        set(com.pelnenex.tag_tree.utils.LoginInfoUtils.class, "userInfo", null);
        set(com.pelnenex.tag_tree.db.LiteOrmInstance.class, "liteOrmSingle", null);
        set(com.pelnenex.tag_tree.db.LiteOrmInstance.class, "liteOrmCascade", null);
        set(com.pelnenex.tag_tree.db.LiteOrmInstance.class, "config",
                newConfig());
        set(com.pelnenex.tag_tree.rxbus.RxBus.class, "mInstance", null);
    }

    private static Object newConfig() {
        com.litesuits.orm.db.DataBaseConfig config =
                new com.litesuits.orm.db.DataBaseConfig(BaseApplication.getContext());
        config.dbName = "tagtree.db";
        config.dbVersion = 1;
        return config;
    }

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
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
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
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Intent intent) {
        try {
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
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
