/*
 * Converts between epoch milliseconds and date strings, using one of two fixed patterns with or
 * without hours and minutes.
 */
package com.quaviren.dldp.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间戳与日期字符串互转
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /** 毫秒时间戳转字符串，showTime 为 true 时带时分 */
    public static String long2Str(long timestamp, boolean showTime) {
        // A new formatter is created on each call, so no formatter state is shared between
        // callers.
        return new SimpleDateFormat(showTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD, Locale.CHINA).format(timestamp);
    }

    /** 日期字符串转毫秒时间戳，解析失败返回 -1 */
    public static long str2Long(String dateStr, boolean showTime) {
        if (dateStr == null) {
            return -1;
        }
        try {
            // The pattern must match the input's shape. A yyyy-MM-dd string with showTime true
            // fails and returns -1, while a date-time string parsed without showTime reads only
            // its date part.
            return new SimpleDateFormat(showTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
