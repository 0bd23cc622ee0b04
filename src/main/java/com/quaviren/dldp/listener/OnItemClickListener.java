/*
 * Callback contract for a click on an item, with one overload taking the view and position and one
 * that also passes the BaseQuickAdapter.
 */
package com.quaviren.dldp.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
	void onItemClick(View view, int position);
	void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
