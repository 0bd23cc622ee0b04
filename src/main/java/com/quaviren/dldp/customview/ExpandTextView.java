/*
 * Collapses long text to a set number of lines ending in a tap-to-expand marker. show measures the
 * text with a StaticLayout at the width given to initWidth. When the text needs more than maxLines
 * lines, show trims it until the marker also fits. A tap flips expanded and runs show again, which
 * then shows the full text followed by a collapse marker.
 */
package com.quaviren.dldp.customview;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开/收起的文本：超过最大行数时折叠并显示“展开”，点击切换
 */
public class ExpandTextView extends AppCompatTextView {

    private static final String TEXT_EXPAND = "...展开";
    private static final String TEXT_CLOSE = " 收起";

    /**
     * Must be set before setCloseText; while it is 0 or no wider than the padding, nothing is
     * measured and the full text is shown with no toggle.
     */
    private int initWidth;
    private int maxLines = Integer.MAX_VALUE;
    private CharSequence originText = "";
    private boolean expanded;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width in px the text is measured against before the view is laid out. */
    public void initWidth(int width) {
        initWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Kept locally because show measures against it and restores it after the expanded state
        // used an unbounded limit.
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    /** Sets the text shown collapsed; a tap expands or collapses it when it is too long. */
    public void setCloseText(CharSequence text) {
        originText = text == null ? "" : text;
        expanded = false;
        show();
    }

    private void show() {
        int width = initWidth - getPaddingLeft() - getPaddingRight();
        Layout layout = width > 0 ? makeLayout(originText, width) : null;
        if (layout == null || layout.getLineCount() <= maxLines) {
            setOnClickListener(null);
            super.setMaxLines(maxLines);
            setText(originText);
            return;
        }
        // The toggle is set only when the text overflows and is cleared otherwise, so short text
        // never switches state.
        setOnClickListener(v -> {
            expanded = !expanded;
            show();
        });
        if (expanded) {
            super.setMaxLines(Integer.MAX_VALUE);
            setText(originText + TEXT_CLOSE);
            return;
        }
        // Starts from the text that fits, e.g. with maxLines 3 this is everything up to the end of
        // the third line.
        int end = layout.getLineEnd(maxLines - 1);
        CharSequence cut = originText.subSequence(0, end);
        // Drops one character at a time until the text plus the marker fits in maxLines lines; at
        // worst only the marker remains.
        while (cut.length() > 0 && makeLayout(cut + TEXT_EXPAND, width).getLineCount() > maxLines) {
            cut = cut.subSequence(0, cut.length() - 1);
        }
        super.setMaxLines(maxLines);
        setText(cut + TEXT_EXPAND);
    }

    private Layout makeLayout(CharSequence text, int width) {
        // The builder takes spacing as (extra, multiplier) and the older constructor as
        // (multiplier, extra), hence the swapped argument order; both measure with the view's own
        // paint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier()).build();
        }
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
    }
}
