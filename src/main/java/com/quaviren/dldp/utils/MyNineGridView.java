/*
 * Lays out up to nine thumbnails in a grid of square cells. setAdapter rebuilds the children from
 * the adapter's list and picks the column count from the mode and image count. It loads each image
 * with Glide and routes taps back to the adapter with the tapped index. onMeasure and onLayout
 * both use cellSize, so the two passes agree on cell edge and spacing.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.quaviren.dldp.R;

import java.util.List;

/**
 * 九宫格图片控件：最多显示 9 张缩略图
 */
public class MyNineGridView extends ViewGroup {

    /** Columns chosen by count: one image alone and large, four as 2x2, else three per row. */
    public static final int MODE_AUTO = 0;
    /** Always three per row. */
    public static final int MODE_GRID = 1;

    private static final int MAX_SIZE = 9;
    private final int spacing;
    private NineGridViewAdapter adapter;
    private int mode;
    /**
     * Set by setAdapter and read by cellSize, onMeasure and onLayout, so it always matches the
     * current children.
     */
    private int columns = 3;

    public MyNineGridView(Context context) {
        this(context, null);
    }

    public MyNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridViewAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
        removeAllViews();
        // The adapter must be non-null; its list is read once and every later click passes that
        // same list object.
        final List<ImageInfo> list = adapter.getImageInfo();
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(list.size(), MAX_SIZE);
        columns = mode == MODE_AUTO && count == 1 ? 1 : (mode == MODE_AUTO && count == 4 ? 2 : 3);
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The index is copied into a final local so each listener reports its own position.
            iv.setOnClickListener(v -> this.adapter.onImageItemClick(getContext(), MyNineGridView.this, index, list));
            Glide.with(getContext()).load(list.get(i).getThumbnailUrl()).placeholder(R.drawable.empty_default).into(iv);
            addView(iv);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        if (columns == 1) return width * 2 / 3;
        // e.g. width 300, three columns and spacing 9 give (300 - 18) / 3 = 94 px cells; a lone
        // image instead takes two thirds of the width.
        return (width - spacing * (columns - 1)) / columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = 0;
        if (count > 0 && width > 0) {
            int cell = cellSize(width);
            // Ceiling division, e.g. 5 images in 3 columns need 2 rows.
            int rows = (count + columns - 1) / columns;
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            // Height follows the rows rather than the incoming height spec, so a parent's height
            // limit does not shrink it.
            height = cell * rows + spacing * (rows - 1);
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int cell = cellSize(width);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children fill row by row; e.g. index 4 in three columns lands at column 1, row 1.
            int left = getPaddingLeft() + (i % columns) * (cell + spacing);
            int top = getPaddingTop() + (i / columns) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
