/*
 * Shared base for the Robolectric tests. It starts one local shop server and publishes its URL in
 * a system property, and it restarts ARouter for each test's application. It also supplies helpers
 * that sign out, run the main looper until a condition holds, scroll rows into view, tap shown
 * views and read the Intents started by an activity or by the application. Server replies reach
 * the app only while the looper is run, so every wait for server data goes through idleUntil.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.service.APPRestClient;

import org.apache.http.impl.client.DefaultHttpClient;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.sharesdk.wechat.friends.Wechat;
import shopserver.ShopServer;

/**
 * Base of the app's tests: one shop server stand-in per JVM on a free loopback port, set as the
 * app's server before any app class reads it.
 */
public abstract class AppTest {
    static {
        // Because the property is checked first, a later load of this class reuses the running
        // server; port 0 lets the system choose a free port, and getBaseUrl reports it.
        if (System.getProperty("dldp.server.url") == null) {
            ShopServer server = ShopServer.start(0, Paths.get("stubs/shopserver/shop-data.json"));
            System.setProperty("dldp.server.url", server.getBaseUrl());
        }
    }

    /**
     * ARouter keeps its start-up in static fields across this JVM's tests: when an earlier test's
     * application started it, start it anew for this test's application, as a new process does.
     */
    @Before
    public void restartARouter() throws ReflectiveOperationException {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        // _ARouter.mContext holds the application the router was started with; if it matches, the
        // router is already set up for this test.
        if (context.get(null) == RuntimeEnvironment.getApplication()) {
            return;
        }
        // init does nothing while hasInit is true, so the flags in both classes are cleared and
        // the Warehouse route tables are emptied before starting again.
        for (Class<?> c : new Class<?>[]{ARouter.class, router}) {
            Field hasInit = c.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    static void grantStartPermissions() {
        // Granted on the shadow application, so the app's runtime permission checks pass without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /** Forgets the signed-in user: WeChat identity, session cookie and ticket, store id. */
    static void signOutOfApp() {
        System.clearProperty("wechat.openid");
        System.clearProperty("wechat.unionid");
        System.clearProperty("wechat.nickname");
        new Wechat(RuntimeEnvironment.getApplication()).removeAccount(true);   // 设备上的微信授权
        ((DefaultHttpClient) new APPRestClient().getHttpClient().getHttpClient()).getCookieStore().clear();
        Constant.ticket = null;
        // "1" is the store id that the tests' direct server queries use (store_id=1).
        Constant.StoreId = "1";
    }

    /** Runs the main looper until the condition holds (server replies arrive on it); fails after 10 s (a slow machine's too). */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        for (int i = 0; !condition.getAsBoolean(); i++) {
            // Fails only when both limits have passed: at least 200 rounds, which is 200 × 50 ms =
            // 10 s of looper time, and 10 s of wall time. The condition is checked before each
            // round, so one that already holds returns at once.
            if (i >= 200 && System.nanoTime() > end) {   // 10 s of the looper's clock and of the machine's
                throw new AssertionError("waited 10 s in vain");
            }
            idle();
        }
    }

    /** Runs the main looper for a moment: what is due on it now (a click's debounce, a reply) is done. */
    static void idle() {
        // Under Robolectric the main looper is paused: idleFor moves its clock on by 50 ms and
        // runs what falls due, and the real sleep gives network threads time to post their
        // replies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list's row at the position (headers counted), scrolled into view as a user scrolls to it. */
    static View shownRow(ListView list, int position) {
        list.setSelection(position);
        idleUntil(() -> list.getFirstVisiblePosition() <= position && position <= list.getLastVisiblePosition());
        // Children are numbered from the first visible row: position 5 with first visible row 3 is
        // child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Taps the view as a user does: only a view that is shown. */
    static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
    }

    /** The next activity the given one starts, waiting for it. */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so each call gives the next start;
        // the one-element array carries the value out of the lambda.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next activity started from the application context (controllers start screens so). */
    static Intent nextStartedByApp() {
        Intent[] next = new Intent[1];
        // The same as nextStarted, but it reads the application's queue, where starts made with
        // the application context are recorded.
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
