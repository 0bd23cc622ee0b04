/*
 * Re-exposes the (context, spanCount) constructor of the xrecyclerview FullyGridLayoutManager in
 * this package and adds no behaviour of its own.
 */
package com.quaviren.dldp.scrollview;

import android.content.Context;

/**
 * 测量全部条目的GridLayoutManager（同 xrecyclerview.FullyGridLayoutManager），使RecyclerView嵌套在ScrollView中时能完整显示所有行
 */
public class FullyGridLayoutManager extends com.quaviren.dldp.xrecyclerview.FullyGridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
