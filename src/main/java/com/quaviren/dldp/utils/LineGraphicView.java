/*
 * Draws a simple line chart. setData stores the values, labels, axis maximum and grid step, then
 * invalidates. It swaps null lists for empty ones and non-positive numbers for usable defaults.
 * onDraw sets a plot rectangle with density-scaled insets and draws grid lines with value labels.
 * It then spreads labels and points evenly across the width and joins the points with one path.
 * One Paint serves every step, so each step sets its own color, stroke and style.
 */
package com.quaviren.dldp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图：横轴为 xRawDatas 标签，纵轴 0 到 maxValue、每 averageValue 一条刻度线，yRawData 为各点的值
 */
public class LineGraphicView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Double> yRawData = new ArrayList<>();
    private List<String> xRawDatas = new ArrayList<>();
    /**
     * maxValue divides every y position and averageValue is the grid loop's step, so setData keeps
     * both above zero.
     */
    private float maxValue = 1;
    private float averageValue = 1;

    public LineGraphicView(Context context) {
        this(context, null);
    }

    public LineGraphicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (200 * context.getResources().getDisplayMetrics().density));
    }

    public void setData(ArrayList<Double> yRawData, ArrayList<String> xRawData, float maxValue, float averageValue) {
        this.yRawData = yRawData != null ? yRawData : new ArrayList<Double>();
        this.xRawDatas = xRawData != null ? xRawData : new ArrayList<String>();
        this.maxValue = maxValue > 0 ? maxValue : 1;
        // A non-positive step falls back to the maximum, which gives just the 0 and max grid lines
        // instead of a loop that never advances.
        this.averageValue = averageValue > 0 ? averageValue : this.maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float left = 40 * density, right = getWidth() - 16 * density;
        float top = 16 * density, bottom = getHeight() - 24 * density;
        paint.setTextSize(10 * density);
        // 横向刻度线与纵轴数值
        paint.setStrokeWidth(1);
        // The small tolerance keeps the top line when float sums land just above maxValue; e.g.
        // max 100 and step 25 draws lines at 0, 25, 50, 75 and 100.
        for (float v = 0; v <= maxValue + 0.0001f; v += averageValue) {
            float y = bottom - (bottom - top) * v / maxValue;
            paint.setColor(Color.parseColor("#E5E5E5"));
            canvas.drawLine(left, y, right, y, paint);
            paint.setColor(Color.parseColor("#999999"));
            canvas.drawText(String.format("%.2f", v), 2 * density, y + 4 * density, paint);
        }
        int n = Math.max(xRawDatas.size(), yRawData.size());
        if (n == 0) return;
        // Step is the gap between neighbouring points, so the first point sits on left and the
        // last on right; a single point gets step 0 and sits at left.
        float step = n > 1 ? (right - left) / (n - 1) : 0;
        for (int i = 0; i < xRawDatas.size(); i++) {
            canvas.drawText(xRawDatas.get(i), left + step * i - 10 * density, getHeight() - 6 * density, paint);
        }
        // 折线与数据点
        Path path = new Path();
        paint.setColor(Color.parseColor("#FF4444"));
        for (int i = 0; i < yRawData.size(); i++) {
            float x = left + step * i;
            float y = bottom - (bottom - top) * (float) (yRawData.get(i) / maxValue);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, 3 * density, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
