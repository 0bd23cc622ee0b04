/*
 * True when Build.DISPLAY contains the marker in any letter case, or when the manufacturer name
 * matches.
 */
package com.quaviren.dldp.livedialog;

import android.os.Build;

/**
 * 魅族 Flyme 判断
 */
public class MEIZU {

    public static boolean isMeizuFlymeOS() {
        return (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
