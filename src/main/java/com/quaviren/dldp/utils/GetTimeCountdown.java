/*
 * Drives a text countdown on the main thread, once per second, toward a start time and then toward
 * an end time. getCountdown converts both times with toMillis, posts a self-rescheduling Runnable
 * to one shared main-looper Handler and returns that Runnable; cancel removes it from the same
 * Handler. Each tick formats the remaining time with format and stops rescheduling once the end
 * has passed.
 */
package com.quaviren.dldp.utils;

import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 活动倒计时：每秒回调一次文字，开始前为“距开始 X天HH:mm:ss”，进行中为“距结束 …”，结束后回调“已结束”并停止。
 * 时间可为秒级时间戳或 "yyyy-MM-dd HH:mm:ss"
 */
public class GetTimeCountdown {
    /**
     * Shared by every countdown; cancel works only because this same Handler scheduled the
     * Runnable.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public interface CountDown {
        void getCountDown(String downTime);
    }

    /** 返回每秒执行的任务，交给 cancel 可停止 */
    public static Runnable getCountdown(final String startTime, final String endTime, final CountDown countDown) {
        // Unparseable times become 0, so a bad end time reports the end on the first tick.
        final long start = toMillis(startTime);
        final long end = toMillis(endTime);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                if (now < start) {
                    countDown.getCountDown("距开始 " + format(start - now));
                } else if (now < end) {
                    countDown.getCountDown("距结束 " + format(end - now));
                } else {
                    countDown.getCountDown("已结束");
                    return;
                }
                // The next tick is queued 1000 ms after this one ran, so any lateness in a
                // callback carries into the following ticks.
                HANDLER.postDelayed(this, 1000);
            }
        };
        // Posted rather than run directly, so the first text arrives on a later main-loop turn and
        // not inside this call.
        HANDLER.post(tick);
        return tick;
    }

    /** 停止 getCountdown 返回的倒计时；null 时不做任何事 */
    public static void cancel(Runnable tick) {
        if (tick != null) HANDLER.removeCallbacks(tick);
    }

    /** 剩余毫秒数转为 “X天HH:mm:ss” */
    public static String format(long millis) {
        // Example: 90061000 ms is 90061 s, one day plus 3661 s, which gives "1天01:01:01"; under a
        // day the day part is left out.
        long s = millis / 1000;
        long day = s / 86400;
        return (day > 0 ? day + "天" : "") + String.format(Locale.CHINA, "%02d:%02d:%02d", s % 86400 / 3600, s % 3600 / 60, s % 60);
    }

    /** 秒级时间戳或日期文字转毫秒；无法解析时为 0 */
    public static long toMillis(String time) {
        if (time == null || time.trim().isEmpty()) return 0;
        try {
            // A plain number is read as seconds; for example, "60" gives 60000.
            return Long.parseLong(time.trim()) * 1000;
        } catch (NumberFormatException e) {
            try {
                // Parsed in the device's default time zone; any failure here falls through to 0.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.trim()).getTime();
            } catch (Exception ex) {
                return 0;
            }
        }
    }
}
