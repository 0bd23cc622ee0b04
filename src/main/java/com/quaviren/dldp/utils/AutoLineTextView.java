/*
 * Applies TextView effects: strike-through, a two-line limit with an end ellipsis, and colouring
 * one middle segment of a three-part string.
 */
package com.quaviren.dldp.utils;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * TextView 文字效果工具: 删除线、两行省略、部分变色
 */
public class AutoLineTextView {

    /** 加删除线(原价) */
    public static void addLine(TextView textView) {
        // ORs the new flags into the current ones, so existing paint flags are kept while
        // strike-through and anti-aliasing are added.
        textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /** 最多两行, 超出显示省略号 */
    public static void setTwoMiss(TextView textView) {
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /** start + middle + end, 只有 middle 显示为 color */
    public static void setSomeColor(TextView textView, int color, String start, String middle, String end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(start);
        // For example, start "Price: " gives from = 7; with middle "99" the span then covers
        // characters 7 to 9.
        int from = builder.length();
        builder.append(middle);
        // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to the end text appended right after
        // the span.
        builder.setSpan(new ForegroundColorSpan(color), from, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(end);
        textView.setText(builder);
    }
}
