/*
 * A popup menu shown just above one tab of a bottom bar. The caller sets the labels and the
 * listener before showing it. onCreate builds a plain white ListView, forwards item taps as
 * positions, and reports a back press or an outside tap through close. The window is then sized to
 * one tab's width and shifted sideways so it sits over the chosen tab.
 */
package com.quaviren.dldp.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺底部导航的子菜单：在第 tabIndex 个(从1起)标签上方弹出，共 tabSize 个标签
 */
public class AlertDialogBottomTab extends Dialog {
    /** 最近一次选中的子菜单位置 */
    public static int titleCurrPosition = 0;

    private final int tabSize;
    private final int tabIndex;
    private List<String> list = new ArrayList<String>();
    private OnResultListener onResultListener;

    public interface OnResultListener {
        void close();

        void itemClick(int position);
    }

    public AlertDialogBottomTab(Context context, int theme, int tabSize, int tabIndex) {
        super(context, theme);
        // A size of zero or less is treated as one tab, which keeps the width division in onCreate
        // from dividing by zero.
        this.tabSize = tabSize <= 0 ? 1 : tabSize;
        this.tabIndex = tabIndex;
    }

    /**
     * The list is kept by reference and read once, when onCreate builds the adapter.
     */
    public void setList(Context context, List<String> list) {
        this.list = list;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(0xFFFFFFFF);
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onResultListener != null) {
                    onResultListener.itemClick(position);
                }
            }
        });
        setContentView(listView);
        // An outside tap counts as a cancel, so it reaches the close callback through the cancel
        // listener below.
        setCanceledOnTouchOutside(true);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (onResultListener != null) {
                    onResultListener.close();
                }
            }
        });
        Window window = getWindow();
        // Example: on a 1080 px wide screen with 4 tabs, each tab is 270 px wide, and tab 3 gets x
        // = 270 × (3 − 1) = 540 px from the left edge.
        int tabWidth = getContext().getResources().getDisplayMetrics().widthPixels / tabSize;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.START;
        lp.width = tabWidth;
        lp.x = tabWidth * (tabIndex - 1);
        // Sets the menu 50 dp above the bottom edge, for example 150 px at density 3.
        lp.y = (int) (50 * getContext().getResources().getDisplayMetrics().density);
        window.setAttributes(lp);
    }
}
