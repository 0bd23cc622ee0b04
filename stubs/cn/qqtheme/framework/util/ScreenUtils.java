// Stand-in for qqtheme AndroidPicker's ScreenUtils (cn.qqtheme.framework.util), not served by the registry.
package cn.qqtheme.framework.util;

import android.content.Context;

public class ScreenUtils {

    /** Width of the screen in pixels. */
    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
