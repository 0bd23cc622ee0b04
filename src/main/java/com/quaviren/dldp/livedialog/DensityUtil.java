/*
 * Converts dp to pixels rounded to the nearest pixel: 10dp at density 1.5 gives 15.
 */
package com.quaviren.dldp.livedialog;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
