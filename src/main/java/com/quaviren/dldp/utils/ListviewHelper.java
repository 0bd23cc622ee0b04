/*
 * Sets list-like views to a fixed height that fits all of their content, so they can sit inside a
 * scroll container. The list and grid methods build every adapter item with getView and measure it
 * against an estimated width. They then add up the heights plus dividers, spacing and padding. The
 * waterfall method measures the whole view with unlimited height. Each result is written into the
 * view's LayoutParams through setHeight, so it reflects only the data the adapter holds at call
 * time.
 */
package com.quaviren.dldp.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quaviren.dldp.utils.waterfall.MultiColumnListView;

/**
 * 嵌套在ScrollView中的ListView/GridView/瀑布流：测量全部条目，把高度设为能显示所有条目的高度
 */
public class ListviewHelper {

    /**
     * 按所有条目的高度设置ListView的高度
     */
    public static void getTotalHeightofListView(ListView listView) {
        if (listView == null) {
            return;
        }
        int total = measureListHeight(listView);
        // Without an adapter the height is left untouched.
        if (total < 0) {
            return;
        }
        setHeight(listView, total);
    }

    /**
     * 按所有条目的高度设置ListView的高度，外层LinearLayout的高度设为列表高度加extra
     */
    public static void getTotalHeightofListView(ListView listView, LinearLayout layout, int extra) {
        if (listView == null) {
            return;
        }
        int total = measureListHeight(listView);
        // In this overload a missing adapter still resizes the outer layout, to just extra.
        if (total < 0) {
            total = 0;
        } else {
            setHeight(listView, total);
        }
        if (layout != null) {
            setHeight(layout, total + extra);
        }
    }

    /**
     * 按行数和每行最高条目设置GridView的高度
     */
    public static void setGridViewHeightBasedOnChildren(GridView gridView) {
        if (gridView == null) {
            return;
        }
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        int columns = gridView.getNumColumns();
        int availableWidth = availableWidth(gridView);
        if (columns <= 0) {
            // 还未布局过时列数未知，先按可用宽度测量一次
            gridView.measure(View.MeasureSpec.makeMeasureSpec(availableWidth + gridView.getPaddingLeft()
                            + gridView.getPaddingRight(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            columns = gridView.getNumColumns();
        }
        if (columns <= 0) {
            columns = 1;
        }
        int columnWidth = gridView.getColumnWidth();
        if (columnWidth <= 0) {
            // Fallback when no column width is known yet; e.g. 1080 px of content, 3 columns and
            // 12 px spacing give (1080 - 24) / 3 = 352 px per item.
            columnWidth = (availableWidth - gridView.getHorizontalSpacing() * (columns - 1)) / columns;
        }
        int widthSpec = columnWidth > 0
                ? View.MeasureSpec.makeMeasureSpec(columnWidth, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();
        // Ceiling division; e.g. 7 items in 3 columns make 3 rows.
        int rows = (count + columns - 1) / columns;
        int total = 0;
        for (int row = 0; row < rows; row++) {
            int rowHeight = 0;
            for (int c = 0; c < columns; c++) {
                int position = row * columns + c;
                if (position >= count) {
                    break;
                }
                // A null convertView builds a new view for every position, so the cost grows with
                // the adapter size.
                View item = adapter.getView(position, null, gridView);
                if (item == null) {
                    continue;
                }
                item.measure(widthSpec, heightSpecFor(item));
                // A row is as tall as its tallest item.
                rowHeight = Math.max(rowHeight, item.getMeasuredHeight());
            }
            total += rowHeight;
        }
        if (rows > 1) {
            total += gridView.getVerticalSpacing() * (rows - 1);
        }
        total += gridView.getPaddingTop() + gridView.getPaddingBottom();
        setHeight(gridView, total);
    }

    /**
     * 按瀑布流全部内容的高度设置其高度
     */
    public static void getMultiColumnListView(MultiColumnListView listView) {
        if (listView == null || listView.getAdapter() == null) {
            return;
        }
        // Uses the screen width before the first layout; padding is not subtracted because the
        // whole view measures itself.
        int width = listView.getWidth();
        if (width <= 0) {
            width = listView.getResources().getDisplayMetrics().widthPixels;
        }
        listView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        setHeight(listView, listView.getMeasuredHeight());
    }

    /** 测量ListView全部条目（含头尾视图）和分割线的总高度，没有适配器时返回-1 */
    private static int measureListHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return -1;
        }
        int width = availableWidth(listView);
        // AT_MOST lets narrow items keep their own width while long content still wraps at the
        // list width.
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();
        int total = 0;
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, null, listView);
            if (item == null) {
                continue;
            }
            item.measure(widthSpec, heightSpecFor(item));
            total += item.getMeasuredHeight();
        }
        if (count > 1) {
            // Dividers sit only between items, so n items add n - 1 divider heights.
            total += listView.getDividerHeight() * (count - 1);
        }
        total += listView.getPaddingTop() + listView.getPaddingBottom();
        return total;
    }

    /** 条目固定高度时按固定高度测量，否则不限高度 */
    private static int heightSpecFor(View item) {
        ViewGroup.LayoutParams lp = item.getLayoutParams();
        // Only a positive fixed height is used; MATCH_PARENT and WRAP_CONTENT are negative
        // constants and fall through to unlimited.
        if (lp != null && lp.height > 0) {
            return View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /** 视图内容区宽度；未布局时用屏幕宽度 */
    private static int availableWidth(View view) {
        int width = view.getWidth();
        if (width <= 0) {
            width = view.getResources().getDisplayMetrics().widthPixels;
        }
        // Clamped at zero so large padding never gives a negative width; callers then measure with
        // an unspecified width.
        return Math.max(0, width - view.getPaddingLeft() - view.getPaddingRight());
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without LayoutParams gets new full-width ones carrying the computed height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
