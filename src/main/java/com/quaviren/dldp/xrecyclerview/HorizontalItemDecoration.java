/*
 * Adds a fixed pixel gap to the left of every item in a horizontal RecyclerView except the
 * adapter's first item, so gaps appear only between items.
 */
package com.quaviren.dldp.xrecyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表条目间距（dp），第一个条目左侧不留空
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HorizontalItemDecoration(int spaceDp, Context context) {
        // Converts dp to px, rounding to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 =
        // 8.0, which the cast makes 8.
        space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view with no adapter position reports NO_POSITION rather than 0, so it also gets the
        // gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = space;
        }
    }
}
