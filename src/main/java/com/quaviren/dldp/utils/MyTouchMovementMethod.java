/*
 * Tracks one MyClickSpan per touch gesture on a TextView's spannable text. On down it finds the
 * span under the finger, marks it pressed and selects its text. On up or cancel it clears the
 * pressed state and the selection. A click fires only when the finger is released over the same
 * span. Every event forces a redraw, so the pressed background appears and disappears.
 */
package com.quaviren.dldp.utils;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 让 TextView 中的 MyClickSpan 响应点击，并在按下时显示其按下背景
 */
public class MyTouchMovementMethod extends LinkMovementMethod {
    private MyClickSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpan(widget, buffer, event);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (pressedSpan != null) {
                pressedSpan.setPressed(false);
                if (action == MotionEvent.ACTION_UP && pressedSpan == findSpan(widget, buffer, event)) {
                    pressedSpan.onClick(widget);
                }
                pressedSpan = null;
            }
            Selection.removeSelection(buffer);
        }
        widget.invalidate();
        // Returning true for every event, moves and touches outside spans included, keeps the
        // whole gesture here instead of in the superclass.
        return true;
    }

    private MyClickSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        // Turns view coordinates into layout coordinates by removing padding and adding scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        if (widget.getLayout() == null) {
            return null;
        }
        int line = widget.getLayout().getLineForVertical(y);
        int off = widget.getLayout().getOffsetForHorizontal(line, x);
        MyClickSpan[] spans = buffer.getSpans(off, off, MyClickSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
