// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout), not served by the registry: only the members the app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** A plain, empty view standing for the "pull up to load more" footer. */
public class ClassicsFooter extends View implements RefreshFooter {
    /**
     * Draws nothing, unlike the library's footer, which shows an arrow, text and a progress icon.
     */
    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
