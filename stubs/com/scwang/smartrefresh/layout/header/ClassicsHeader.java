// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), not served by the registry: only the members the app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** A plain, empty view standing for the "pull to refresh" header. */
public class ClassicsHeader extends View implements RefreshHeader {
    /**
     * Draws nothing, unlike the library's header, which shows an arrow, text and a progress icon.
     */
    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
