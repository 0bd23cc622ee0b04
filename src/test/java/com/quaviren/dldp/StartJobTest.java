/*
 * Checks the first launch of SplashActivity. The test waits until the IS_FIRST_LOAD_CITY
 * preference turns false and expects 15 rows in the area table. It then advances the main looper
 * by one second and expects LoginActivity to be started and the splash to be finishing. A second
 * launch must leave the row count unchanged.
 */
package com.quaviren.dldp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.SplashActivity;
import com.quaviren.dldp.utils.SharedPreferenceUtil;
import com.quaviren.dldp.utils.address.MyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** 启动：启动页申请权限、首次导入省市区、一秒后进入登录页 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest extends AppTest {

    @Test
    public void splashImportsCitiesOnceThenOpensLogin() throws Exception {
        grantStartPermissions();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls up to 100 times at 50 ms, about 5 seconds, and never fails by itself; a slow or
        // missing import shows up in the row count assertion instead.
        waitForImport();
        assertEquals(15, areaRows());
        // Moves the main looper's clock forward 1000 ms, so work posted with a delay of up to one
        // second runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_btn).getVisibility());
        assertEquals("1.0.0", ((TextView) login.findViewById(R.id.tv_version)).getText().toString());

        // 第二次启动不再导入
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Gives a second import, if one started, 300 ms of real time to add rows before they are
        // counted again.
        Thread.sleep(300);
        assertEquals(15, areaRows());
    }

    private static void waitForImport() throws InterruptedException {
        for (int i = 0; i < 100 && SharedPreferenceUtil.getInfoFromShared("IS_FIRST_LOAD_CITY", true); i++) {
            Thread.sleep(50);
        }
    }

    private static int areaRows() {
        // COUNT(*) always returns exactly one row, so moveToFirst is not checked;
        // try-with-resources closes the cursor.
        try (Cursor c = MyHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT COUNT(*) FROM area", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
