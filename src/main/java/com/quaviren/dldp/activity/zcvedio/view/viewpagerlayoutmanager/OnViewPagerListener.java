/*
 * Callback set that a paging layout reports to: setup finished, one page released, one page
 * selected.
 */
package com.quaviren.dldp.activity.zcvedio.view.viewpagerlayoutmanager;

public interface OnViewPagerListener {
    void onInitComplete();  // 初始化完成

    void onPageRelease(boolean isNext, int position); // 释放监听

    void onPageSelected(int position, boolean isBottom); // 选中监听
}
