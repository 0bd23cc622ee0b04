/*
 * Callback for a click on a list item, given the view and position.
 */
package com.quaviren.dldp.event;

import android.view.View;

public interface ItemClick {
    void itemClick(View view, int position);
}
