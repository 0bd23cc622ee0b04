/*
 * A single-line TextView whose text scrolls as an endless marquee without needing input focus;
 * both constructors share init.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 一直滚动的跑马灯 TextView（不需要获得焦点）
 */
public class AlwaysMarqueeTextView extends TextView {

    public AlwaysMarqueeTextView(Context context) {
        super(context);
        init();
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 makes the marquee repeat forever.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * The marquee only runs in a focused TextView, so this one always reports focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
