/*
 * Row click callback plus btn1Click for a button in that row, both given the position.
 */
package com.quaviren.dldp.event;

import android.view.View;

public interface RvItemClick {
    void itemClick(View view, int position);

    void btn1Click(View view, int position);
}
