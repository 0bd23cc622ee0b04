/*
 * A PopupWindow that shows itself as soon as it is constructed, dropping a full-width four-column
 * grid of names below anchor. Tapping a cell sends a message to the caller's handler. The click
 * handler does not dismiss the window, so closing it is left to the caller.
 */
package com.quaviren.dldp.utils.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * 分类导航的展开选择框：在 anchor 下方列出全部分类，选中后发 what=1、obj=位置 的消息给 handler
 */
public class PopClassfySelect extends PopupWindow {

    public PopClassfySelect(Context context, View anchor, int currentItem, final Handler handler, List<String> names) {
        super(context);
        GridView grid = new GridView(context);
        grid.setNumColumns(4);
        grid.setBackgroundColor(0xFFFFFFFF);
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names));
        grid.setSelection(currentItem);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // what is 1 and obj is the tapped position boxed as an Integer, so the handler
                // maps it back to an index in names.
                Message msg = handler.obtainMessage(1, position);
                handler.sendMessage(msg);
            }
        });
        setContentView(grid);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable for the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(false);
        showAsDropDown(anchor, 0, 0, Gravity.START);
    }
}
