/*
 * A serializable record for one province, city or district row, holding its own code, its name and
 * its parent code. It also has a method that inserts a given record into the area table.
 */
package com.quaviren.dldp.utils.address;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.Serializable;

/**
 * 省市区：自身编码 pcode、名称、上级编码 parent（省的上级为 0）
 */
public class AreaVo implements Serializable {
    private String pcode;
    private String name;
    private String parent;

    public AreaVo() {
    }

    public AreaVo(String pcode, String name, String parent) {
        this.pcode = pcode;
        this.name = name;
        this.parent = parent;
    }

    public String getPcode() {
        return pcode;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    /** 写入一行；事务由调用方控制 */
    public void addd(MyHelper helper, SQLiteDatabase db, AreaVo vo) {
        ContentValues values = new ContentValues();
        values.put("pcode", vo.pcode);
        values.put("name", vo.name);
        values.put("parent", vo.parent);
        db.insert(MyHelper.TABLE_AREA, null, values);
    }
}
