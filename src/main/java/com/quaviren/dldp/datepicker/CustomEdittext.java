/*
 * A comment input box that can report whether it is hidden or clipped on screen.
 */
package com.quaviren.dldp.datepicker;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 评论输入框：可判断自身是否被遮挡（不在屏幕可视区）
 */
public class CustomEdittext extends AppCompatEditText {

    public CustomEdittext(Context context) {
        super(context);
    }

    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True when no part or only part of the box is visible on screen.
     */
    public boolean isCover() {
        Rect rect = new Rect();
        // A false result from getGlobalVisibleRect means nothing is visible, and a shorter visible
        // rect means the box is clipped. For example, 80 visible of 120 measured pixels returns
        // true.
        return !getGlobalVisibleRect(rect) || rect.height() < getMeasuredHeight();
    }
}
