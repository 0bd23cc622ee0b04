/*
 * A single shared SQLite helper for area.db, which holds one table of area rows with text columns
 * for code, name and parent. Callers get it through getInstance. The database is created at
 * version 1 and has no upgrade steps.
 */
package com.quaviren.dldp.utils.address;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 省市区数据库，首次启动时由 SplashActivity 从 assets/area.txt 导入
 */
public class MyHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "area.db";
    public static final String TABLE_AREA = "area";
    private static MyHelper instance;

    private MyHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    /**
     * Synchronized lazy creation keeps one instance per process. The helper holds the application
     * context, not the caller's context, so it does not keep an activity alive.
     */
    public static synchronized MyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MyHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All three columns are plain text with no key or index, so duplicate rows are accepted.
        db.execSQL("CREATE TABLE " + TABLE_AREA + " (pcode TEXT, name TEXT, parent TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
