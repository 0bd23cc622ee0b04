/*
 * Callback contract reporting a long press on an item's view and its position.
 */
package com.quaviren.dldp.listener;

import android.view.View;

public interface OnItemLongClickListener {
	void onItemLongClick(View view, int position);
}
