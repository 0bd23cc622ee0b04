/*
 * Clickable text span that sets its own text colour and forwards clicks to onMultiClick at most
 * once per second. It shows a background while setPressed(true) holds. The pressed flag is set
 * from outside, e.g. by a touch handler, and shows only once the text is redrawn.
 */
package com.quaviren.dldp.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击文字：指定文字色与按下时的背景色，一秒内的重复点击忽略
 */
public abstract class MyClickSpan extends ClickableSpan {
    private static final long MIN_CLICK_DELAY = 1000;
    private final int textColor;
    private final int pressedBgColor;
    private boolean pressed;
    private long lastClickTime;

    public MyClickSpan(int textColor, int pressedBgColor) {
        this.textColor = textColor;
        this.pressedBgColor = pressedBgColor;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        ds.bgColor = pressed ? pressedBgColor : 0;
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        long now = System.currentTimeMillis();
        // Wall-clock comparison; the first click always passes because lastClickTime starts at 0.
        if (now - lastClickTime >= MIN_CLICK_DELAY) {
            lastClickTime = now;
            onMultiClick(widget);
        }
    }

    public abstract void onMultiClick(View widget);
}
