/*
 * Static helpers that keep small strings in private SharedPreferences files. saveName writes key
 * "name" into file "name". getName uses its argument as both file and key and returns "" when
 * nothing is stored. deleteToken blanks the token instead of removing it.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    /**
     * 存入name
     */
    public static void saveName(Context context, String name) {
        SharedPreferences preferences = context.getSharedPreferences("name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("name", name);
        // commit writes synchronously, and its boolean result is ignored.
        editor.commit();
    }

    /**
     * 读取name
     */
    public static String getName(Context context, String name) {
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        String name_ = preferences.getString(name, "");
        return name_;
    }


    /**
     * 清除token
     */
    public static void deleteToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("token", "");
        editor.commit();
    }


}
