/*
 * Shows a seconds countdown on a text view. startCountDown runs an Android CountDownTimer that
 * formats the remaining time every second, then either hands it to the tick listener or writes it
 * after a prefix of the normal text. When the timer ends, or is started with no time, the normal
 * text and clickability come back and the finish listener runs. Detaching the view cancels the
 * timer.
 */
package com.quaviren.dldp.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时文本：按秒倒数，每秒回调一次格式化后的剩余时间，结束后恢复普通文字
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownTickListener {
        void onTick(long untilFinished, String time, CountDownTextView textView);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    /**
     * At most one timer runs at a time; it is null while idle and replaced by every
     * startCountDown.
     */
    private CountDownTimer timer;
    private String normalText = "";
    private int beforeIndex;
    /**
     * Defaults to true, so taps keep working during a countdown unless this is turned off.
     */
    private boolean countDownClickable = true;
    private boolean isShowComplete;
    private boolean showFormatTime;
    private OnCountDownTickListener tickListener;
    private OnCountDownFinishListener finishListener;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Text shown when no countdown runs. */
    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText;
        setText(normalText);
        return this;
    }

    /** Number of leading characters of the normal text kept in front of the time. */
    public CountDownTextView setBeforeIndex(int beforeIndex) {
        this.beforeIndex = beforeIndex;
        return this;
    }

    /** Whether the view stays clickable while counting down. */
    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    /** true always shows hours, minutes and seconds, false drops leading zero units. */
    public CountDownTextView setIsShowComplete(boolean isShowComplete) {
        this.isShowComplete = isShowComplete;
        return this;
    }

    /** true shows HH:mm:ss (with days when over 24 h), false shows the plain seconds. */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener tickListener) {
        this.tickListener = tickListener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    /** Counts down the given number of seconds; zero or less finishes at once. */
    public void startCountDown(long seconds) {
        // Cancelling first keeps an earlier timer from overwriting the new countdown's text.
        cancelCountDown();
        if (seconds <= 0) {
            onCountDownFinish();
            return;
        }
        setClickable(countDownClickable);
        // Total time in milliseconds with a tick every 1000 ms.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the display never shows one second less than is really left, e.g.
                // 4500 ms left gives (4500 + 999) / 1000 = 5.
                long left = (millisUntilFinished + 999) / 1000;
                String time = formatTime(left);
                // A tick listener replaces the default text update entirely, so it must set the
                // text itself.
                if (tickListener != null) {
                    tickListener.onTick(left, time, CountDownTextView.this);
                } else {
                    // The prefix is clamped to the text's length, e.g. normalText "Wait 60" with
                    // beforeIndex 5 and 59 seconds left shows "Wait 59s".
                    setText(normalText.substring(0, Math.min(beforeIndex, normalText.length())) + time);
                }
            }

            @Override
            public void onFinish() {
                onCountDownFinish();
            }
        }.start();
    }

    /**
     * Stops without restoring the normal text or calling the finish listener, so text and
     * clickability stay as the last tick left them.
     */
    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void onCountDownFinish() {
        // Runs on a natural end and on a start with zero or fewer seconds, never from
        // cancelCountDown.
        timer = null;
        setClickable(true);
        setText(normalText);
        if (finishListener != null) finishListener.onFinish();
    }

    private String formatTime(long seconds) {
        if (!showFormatTime) return seconds + "s";
        // Example: 90061 s gives day 1, and the remaining 3661 s give 01:01:01, shown as
        // 1天01:01:01; 125 s gives 02:05, or 00:02:05 when isShowComplete is set.
        long day = seconds / 86400, hour = seconds % 86400 / 3600, minute = seconds % 3600 / 60, second = seconds % 60;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        if (day > 0) return day + "天" + hms;
        if (isShowComplete || hour > 0) return hms;
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks from updating the view after it has left the window.
        cancelCountDown();
    }
}
