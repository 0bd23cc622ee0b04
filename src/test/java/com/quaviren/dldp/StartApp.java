/*
 * Walks the app's screen sequence from SplashActivity. Each round prints the visible texts of the
 * current activity, performs the user's action on the sign-in and invite-code screens, then builds
 * and sets up the activity named by the next started intent. The walk ends at the shop page, or
 * when nextStarted gives null, or after ten screens. Start permissions are granted before the
 * splash screen is built.
 */
package com.quaviren.dldp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quaviren.dldp.activity.BindingActivity;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would, on Robolectric: the shop server stand-in on loopback (AppTest), then
 * MyApplication, SplashActivity, and each screen the app itself opens, printing its visible texts.
 * As a user would, it taps WeChat sign-in on the sign-in screen and enters the invite code 8888 when
 * asked for one; it ends on the shop page, where the app stops opening screens. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTest {

    @Test
    public void start() {
        grantStartPermissions();
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The limit of ten screens bounds the walk if the app keeps opening screens without
        // reaching the shop page.
        for (int screen = 0; screen < 10 && current != null; screen++) {
            print(current);
            if (current instanceof LoginActivity) {
                tap(current.findViewById(R.id.btn_wx_login));
            } else if (current instanceof BindingActivity) {
                ((EditText) current.findViewById(R.id.et_binding_edit)).setText("8888");
                tap(current.findViewById(R.id.btn_tijiao));
            }
            // The shop page ends the walk: no next intent is looked for there.
            Intent next = current instanceof ShopDetailsActivity ? null : nextStarted(current);
            current = next == null ? null : (Activity) Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Unchecked cast: an intent naming a class that is not an Activity passes here and
            // fails only when Robolectric tries to build it.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        // Starts from the decor view, so texts outside the content layout, such as a title bar,
        // are included.
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty text falls back to the hint, so an empty input field prints its hint.
            // getHint may be null, which the check below handles.
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                // Produces output like "[screen] LoginActivity: | a | b", one " | " before each
                // text.
                texts.append(" | ").append(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
