/*
 * Walks the older home screen through one signed-in session. It signs in and registers a binder
 * for LoadUrlService. It then builds MainActivity, taps the floating cart and the bottom tabs in
 * order, and checks that each tab shows its expected text. It finishes by signing out through the
 * profile tab's confirmation dialog. assertShows waits until an unhidden fragment holds a text.
 */
package com.quaviren.dldp;

import static com.quaviren.dldp.ShopPageTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.ShoppingCartActivity;
import com.quaviren.dldp.utils.service.LoadUrlService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 旧版首页 MainActivity：悬浮购物车打开购物车，四个标签切换，各自显示服务端数据；个人中心退出登录 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends AppTest {

    @After
    public void signOut() {
        signOutOfApp();
    }

    @Test
    public void tabsSwitchAndShowTheirDataThenSignOut() {
        ShopPageTest.signInWithWechat();
        // Android creates the bound service; Robolectric hands on the binder it is given
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LoadUrlService.class),
                Robolectric.setupService(LoadUrlService.class).onBind(null));
        // The binder is registered before setup() so that a bind MainActivity makes while its
        // lifecycle runs already finds it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertShows(main, "赣南脐橙3人团");
        tap(main.findViewById(R.id.iv_main_shopCart));
        assertEquals(ShoppingCartActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Lets queued main-looper work run, such as ButterKnife re-enabling debounced clicks, so
        // the next tab tap is not swallowed.
        idle();
        tap(main.findViewById(R.id.activity_main_bottom_02));
        assertShows(main, "柑橘橙柚");
        tap(main.findViewById(R.id.activity_main_bottom_03));
        // The third tab's category view exists only once that tab has loaded, so tapping it
        // earlier would pass null.
        idleUntil(() -> main.findViewById(R.id.tv_teseleimu) != null);
        tap(main.findViewById(R.id.tv_teseleimu));
        assertShows(main, "产地直发");
        tap(main.findViewById(R.id.activity_main_bottom_04));
        assertShows(main, "小李");
        idle();

        tap(main.findViewById(R.id.fragment_personalcenter_ly_tc));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_my_ok));
        idleUntil(main::isFinishing);
        assertTrue(main.isFinishing());
    }

    /** The shown tab (the one fragment not hidden) comes to show the text. */
    private static void assertShows(MainActivity main, String text) {
        // A one-element array lets the lambda store its result, because a lambda may only capture
        // effectively final locals.
        View[] found = new View[1];
        idleUntil(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                // found[0] is reassigned for every unhidden fragment that has a view, so the last
                // such fragment in the manager's list decides the result.
                if (!tab.isHidden() && tab.getView() != null) {
                    found[0] = findText(tab.getView(), text);
                }
            }
            return found[0] != null;
        });
        assertNotNull(text, found[0]);
    }
}
