/*
 * Lets the user pick a region in two levels from the local area table. Rows whose parent is "0"
 * are listed first, and tapping one lists the rows whose parent equals its pcode. currProvince
 * records which level is shown, and both the item click and back handling branch on it. The chosen
 * name goes into the shared Constant.area and the screen closes, so the caller sees the choice
 * only through that static field.
 */
package com.quaviren.dldp.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.dldp.utils.address.AreaVo;
import com.quaviren.dldp.utils.address.MyHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区：先列出省（parent 为 "0"），再列出该省的市；选中后写入 Constant.area 并关闭
 */
public class LBSAreaActivity extends BABaseActivity implements View.OnClickListener {
    /**
     * Parent value that marks top-level rows in the area table; queryArea with this value returns
     * the first list.
     */
    private static final String PROVINCE_PARENT = "0";

    private View webview_title_topView;
    private LinearLayout webview_title_leftLin;
    private ListView activity_lbs_area_listview;

    /**
     * Holds the rows behind the list in the same order as the adapter's name strings, so a click
     * position maps straight to its AreaVo.
     */
    private final List<AreaVo> areaList = new ArrayList<AreaVo>();
    private ArrayAdapter<String> adapter;
    // 正在显示市列表时为所属的省，显示省列表时为 null
    private AreaVo currProvince;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_lbs_area;
    }

    @Override
    protected void initGui() {
        webview_title_topView = findViewById(R.id.webview_title_topView);
        setTransparent(webview_title_topView);
        webview_title_leftLin = (LinearLayout) findViewById(R.id.webview_title_leftLin);
        activity_lbs_area_listview = (ListView) findViewById(R.id.activity_lbs_area_listview);
        adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        activity_lbs_area_listview.setAdapter(adapter);
    }

    @Override
    protected void initAction() {
        webview_title_leftLin.setOnClickListener(this);
        activity_lbs_area_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AreaVo vo = areaList.get(position);
                // With currProvince null the tap is on a first-level row, and its children are
                // fetched by its pcode; e.g. a row with pcode 110000 lists the rows whose parent
                // is 110000. A tap while currProvince is set is always a final choice, so at most
                // two levels are ever shown.
                if (currProvince == null) {
                    List<AreaVo> cities = queryArea(vo.getPcode());
                    if (cities.isEmpty()) {
                        // 没有下级（如数据只有省）时直接选中该省
                        chooseArea(vo);
                    } else {
                        currProvince = vo;
                        showList(cities, vo.getName());
                    }
                } else {
                    chooseArea(vo);
                }
            }
        });
    }

    @Override
    protected void initData() {
        showProvinces();
    }

    private void showProvinces() {
        // Cleared first so that a later tap is treated as a first-level tap again and back leaves
        // the screen.
        currProvince = null;
        List<AreaVo> provinces = queryArea(PROVINCE_PARENT);
        if (provinces.isEmpty()) {
            ToastTools.showShort("暂无地区数据");
        }
        // The list is still replaced when empty, so earlier rows are removed and the title is
        // reset.
        showList(provinces, "选择地区");
    }

    private void showList(List<AreaVo> list, String title) {
        areaList.clear();
        areaList.addAll(list);
        adapter.clear();
        for (AreaVo vo : list) {
            adapter.add(vo.getName());
        }
        adapter.notifyDataSetChanged();
        // Scrolls back to the top, since the new rows reuse the same ListView.
        activity_lbs_area_listview.setSelection(0);
        webview_title_text.setText(title);
    }

    private void chooseArea(AreaVo vo) {
        // Only the name is stored; the pcode is not kept.
        Constant.area = vo.getName();
        finish();
    }

    /** 查询上级编码为 parent 的地区 */
    private List<AreaVo> queryArea(String parent) {
        List<AreaVo> list = new ArrayList<AreaVo>();
        SQLiteDatabase db = MyHelper.getInstance(activity).getReadableDatabase();
        Cursor cursor = db.query(MyHelper.TABLE_AREA, new String[]{"pcode", "name", "parent"},
                "parent = ?", new String[]{parent}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Columns are read by index, so this order must match the projection above: pcode,
                // name, parent.
                list.add(new AreaVo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closed in finally so the cursor is released even if building an AreaVo throws.
            cursor.close();
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.webview_title_leftLin) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // 市列表返回省列表
        if (currProvince != null) {
            showProvinces();
        } else {
            super.onBackPressed();
        }
    }
}
