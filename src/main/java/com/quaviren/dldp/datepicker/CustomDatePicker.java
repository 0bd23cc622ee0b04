/*
 * Builds year, month, day, hour and minute wheels inside an AlertDialog and reports the chosen
 * moment in epoch milliseconds. show parses the initial string, clamps it into begin..end, creates
 * the wheels and then calls updateRanges. Every later wheel change calls updateRanges again to
 * narrow the month and day bounds. The setters only matter if they are called before show, because
 * picker and updateRanges read the flags while the wheels are built. On confirm, selectedCalendar
 * rebuilds the time from the wheel values.
 */
package com.quaviren.dldp.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 日期选择弹窗：年、月、（日）、（时、分）滚轮，范围为 beginTimestamp ~ endTimestamp，确定后回调所选时间戳
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    /**
     * Only year, month and day are bounded by these two calendars; the hour and minute wheels
     * always span the full day.
     */
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean cancelable = true;
    private boolean showPreciseTime = true;
    private boolean showPreciseDay = true;
    private boolean scrollLoop = true;
    private NumberPicker npYear, npMonth, npDay, npHour, npMinute;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.context = context;
        this.callback = callback;
        begin.setTimeInMillis(beginTimestamp);
        end.setTimeInMillis(endTimestamp);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.showPreciseTime = canShowPreciseTime;
    }

    public void setShowPreciseDay(boolean showPreciseDay) {
        this.showPreciseDay = showPreciseDay;
    }

    public void setScrollLoop(boolean canLoop) {
        this.scrollLoop = canLoop;
    }

    /** 滚轮本身不带动画，保留该开关以兼容调用方 */
    public void setCanShowAnim(boolean canShowAnim) {
    }

    /** 弹出选择框，dateStr 为初始选中时间（yyyy-MM-dd 或 yyyy-MM-dd HH:mm） */
    public void show(String dateStr) {
        // A colon selects the date-time pattern. Null or unparsable input gives -1 and falls back
        // to end, so show(null) opens on the end time.
        long selected = DateFormatUtils.str2Long(dateStr, dateStr != null && dateStr.contains(":"));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(selected < 0 ? end.getTimeInMillis() : selected);
        // Clamping here keeps the starting wheel values inside the range before updateRanges trims
        // the month and day bounds.
        if (c.before(begin)) c.setTimeInMillis(begin.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker.OnValueChangeListener relimit = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        npYear = picker(root, begin.get(Calendar.YEAR), end.get(Calendar.YEAR), c.get(Calendar.YEAR), relimit, true);
        // The month starts at 1..12 and the day at 1..31. updateRanges narrows both straight after
        // the wheels are created.
        npMonth = picker(root, 1, 12, c.get(Calendar.MONTH) + 1, relimit, true);
        npDay = picker(root, 1, 31, c.get(Calendar.DAY_OF_MONTH), relimit, showPreciseDay);
        npHour = picker(root, 0, 23, c.get(Calendar.HOUR_OF_DAY), relimit, showPreciseTime);
        npMinute = picker(root, 0, 59, c.get(Calendar.MINUTE), relimit, showPreciseTime);
        updateRanges();

        new AlertDialog.Builder(context)
                .setView(root)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (callback != null) {
                        callback.onTimeSelected(selectedCalendar().getTimeInMillis());
                    }
                })
                .show();
    }

    private NumberPicker picker(LinearLayout root, int min, int max, int value, NumberPicker.OnValueChangeListener l, boolean visible) {
        NumberPicker np = new NumberPicker(context);
        np.setMinValue(min);
        np.setMaxValue(max);
        // The value is clamped so the wheel never receives a value outside its bounds; for
        // example, min 1, max 12 and value 14 gives 12.
        np.setValue(Math.max(min, Math.min(max, value)));
        np.setWrapSelectorWheel(scrollLoop);
        np.setOnValueChangedListener(l);
        np.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Zero width with weight 1 splits the row evenly among the visible wheels, and GONE wheels
        // take no space.
        root.addView(np, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return np;
    }

    /** 按年月限定月、日的可选范围，不超出起止时间 */
    private void updateRanges() {
        int year = npYear.getValue();
        // If begin falls in March, its year allows months 3..12. If end falls in August, its year
        // allows 1..8. Any year in between allows 1..12.
        npMonth.setMinValue(year == begin.get(Calendar.YEAR) ? begin.get(Calendar.MONTH) + 1 : 1);
        npMonth.setMaxValue(year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, npMonth.getValue() - 1, 1);
        // The day limit comes from the real length of the chosen month; for example, February of a
        // leap year gives 29.
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean beginMonth = year == begin.get(Calendar.YEAR) && npMonth.getValue() == begin.get(Calendar.MONTH) + 1;
        boolean endMonth = year == end.get(Calendar.YEAR) && npMonth.getValue() == end.get(Calendar.MONTH) + 1;
        // Days are trimmed further only in the begin month and the end month. A begin on the 15th
        // makes that month start at 15.
        npDay.setMinValue(beginMonth ? begin.get(Calendar.DAY_OF_MONTH) : 1);
        npDay.setMaxValue(endMonth ? end.get(Calendar.DAY_OF_MONTH) : maxDay);
        // The wrap setting is applied again after the bounds change.
        npYear.setWrapSelectorWheel(scrollLoop);
        npMonth.setWrapSelectorWheel(scrollLoop);
        npDay.setWrapSelectorWheel(scrollLoop);
    }

    private Calendar selectedCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Hidden wheels supply fixed values: day 1 when the day wheel is hidden, and 00:00 when
        // time is hidden. A year-month picker therefore returns midnight on the first of the
        // month.
        c.set(npYear.getValue(), npMonth.getValue() - 1, showPreciseDay ? npDay.getValue() : 1,
                showPreciseTime ? npHour.getValue() : 0, showPreciseTime ? npMinute.getValue() : 0);
        return c;
    }
}
