/*
 * Converts dp to pixels using display density, rounded to nearest: 3 dp at density 1.5 gives 5.
 */
package com.quaviren.dldp.utils.timeselector.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class SizeConvertUtil {

    public static int dpTopx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
