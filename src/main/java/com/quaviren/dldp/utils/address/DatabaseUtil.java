/*
 * Read-only lookups on the area table through the shared helper. Every public query is a single
 * equality filter, either on the parent code or on the row's own code, and all of them go through
 * one private method that turns each matching row into an AreaVo.
 */
package com.quaviren.dldp.utils.address;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区查询（area.db，由 SplashActivity 导入）
 */
public class DatabaseUtil {
    private final MyHelper helper;

    public DatabaseUtil(Context context) {
        helper = MyHelper.getInstance(context);
    }

    /** 全部省份（上级编码为 0） */
    public List<AreaVo> queryProvince() {
        return query("parent = ?", "0");
    }

    /** 上级编码为 parentPcode 的市或区县 */
    public List<AreaVo> queryCityOrArea(String parentPcode) {
        return query("parent = ?", parentPcode);
    }

    /** 按自身编码查询（省、市、区县通用） */
    public List<AreaVo> queryProvinceForCode(String pcode) {
        return query("pcode = ?", pcode);
    }

    /**
     * Returns an empty list, never null, when no row matches. No ordering is requested, so rows
     * come back in whatever order the database yields them.
     */
    private List<AreaVo> query(String selection, String arg) {
        List<AreaVo> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // A null code is bound as an empty string instead of being passed on as null.
        Cursor cursor = db.query(MyHelper.TABLE_AREA, new String[]{"pcode", "name", "parent"},
                selection, new String[]{arg == null ? "" : arg}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                list.add(new AreaVo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing the cursor in finally releases it even if reading a row throws.
            cursor.close();
        }
        return list;
    }
}
