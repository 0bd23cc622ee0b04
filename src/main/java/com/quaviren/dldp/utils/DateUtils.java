/*
 * Formats second-based timestamps as date-time strings.
 */
package com.quaviren.dldp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /** 秒级时间戳转 "yyyy-MM-dd HH:mm"；不是时间戳时原样返回 */
    public static String getDateFormat(String time) {
        try {
            // Seconds are multiplied by 1000 because Date takes milliseconds, and the result is
            // formatted in the device's default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time.trim()) * 1000));
        } catch (NumberFormatException e) {
            return time;
        }
    }
}
