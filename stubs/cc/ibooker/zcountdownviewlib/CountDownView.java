// Stand-in for zcountdownview's CountDownView: shows HH:mm:ss, counts down each second from
// setCountTime(seconds) after startCountDown(), and tells the end listener at zero.
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountDownView extends LinearLayout {

    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER), GRAVITY_LEFT(Gravity.START), GRAVITY_RIGHT(Gravity.END),
        GRAVITY_TOP(Gravity.TOP), GRAVITY_BOTTOM(Gravity.BOTTOM);

        final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }

    private final TextView hourTv, hourColonTv, minuteTv, minuteColonTv, secondTv;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long timeStamp;
    private boolean running;
    private CountDownEndListener countDownEndListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (timeStamp <= 0) {
                running = false;
                show();
                if (countDownEndListener != null) {
                    countDownEndListener.onCountDownEnd();
                }
                return;
            }
            timeStamp--;
            show();
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = addTv("00");
        hourColonTv = addTv(":");
        minuteTv = addTv("00");
        minuteColonTv = addTv(":");
        secondTv = addTv("00");
    }

    private TextView addTv(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        addView(tv);
        return tv;
    }

    private void show() {
        long t = Math.max(timeStamp, 0);
        hourTv.setText(String.format(Locale.CHINA, "%02d", t / 3600));
        minuteTv.setText(String.format(Locale.CHINA, "%02d", t % 3600 / 60));
        secondTv.setText(String.format(Locale.CHINA, "%02d", t % 60));
    }

    /** 倒计时秒数 */
    public CountDownView setCountTime(long timeStamp) {
        this.timeStamp = timeStamp;
        show();
        return this;
    }

    public CountDownView startCountDown() {
        handler.removeCallbacks(tick);
        running = true;
        handler.postDelayed(tick, 1000);
        return this;
    }

    public CountDownView stopCountDown() {
        running = false;
        handler.removeCallbacks(tick);
        return this;
    }

    public CountDownView setCountDownEndListener(CountDownEndListener countDownEndListener) {
        this.countDownEndListener = countDownEndListener;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }

    private static int px(TextView tv, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, tv.getResources().getDisplayMetrics());
    }

    public CountDownView setHourTvBackgroundRes(int resId) {
        hourTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteTvBackgroundRes(int resId) {
        minuteTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setSecondTvBackgroundRes(int resId) {
        secondTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourColonTvBackgroundColorHex(String colorHex) {
        hourColonTv.setBackgroundColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourTvTextColorHex(String colorHex) {
        hourTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String colorHex) {
        minuteTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String colorHex) {
        secondTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourColonTvTextColorHex(String colorHex) {
        hourColonTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteColonTvTextColorHex(String colorHex) {
        minuteColonTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setColonTvTextColorHex(String colorHex) {
        setHourColonTvTextColorHex(colorHex);
        return setMinuteColonTvTextColorHex(colorHex);
    }

    public CountDownView setHourTvTextSize(float size) {
        hourTv.setTextSize(size);
        return this;
    }

    public CountDownView setMinuteTvTextSize(float size) {
        minuteTv.setTextSize(size);
        return this;
    }

    public CountDownView setSecondTvTextSize(float size) {
        secondTv.setTextSize(size);
        return this;
    }

    public CountDownView setHourColonTvTextSize(float size) {
        hourColonTv.setTextSize(size);
        return this;
    }

    public CountDownView setMinuteColonTvTextSize(float size) {
        minuteColonTv.setTextSize(size);
        return this;
    }

    public CountDownView setHourTvPadding(int left, int top, int right, int bottom) {
        hourTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setMinuteTvPadding(int left, int top, int right, int bottom) {
        minuteTv.setPadding(left, top, right, bottom);
        return this;
    }

    public CountDownView setSecondTvPadding(int left, int top, int right, int bottom) {
        secondTv.setPadding(left, top, right, bottom);
        return this;
    }

    /** 冒号宽高，dp；0 表示自适应 */
    public CountDownView setHourColonTvSize(int width, int height) {
        hourColonTv.setLayoutParams(new LayoutParams(width > 0 ? px(hourColonTv, width) : LayoutParams.WRAP_CONTENT, height > 0 ? px(hourColonTv, height) : LayoutParams.WRAP_CONTENT));
        return this;
    }

    public CountDownView setMinuteColonTvSize(int width, int height) {
        minuteColonTv.setLayoutParams(new LayoutParams(width > 0 ? px(minuteColonTv, width) : LayoutParams.WRAP_CONTENT, height > 0 ? px(minuteColonTv, height) : LayoutParams.WRAP_CONTENT));
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        hourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) {
        hourColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvBold(boolean bold) {
        hourTv.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    public CountDownView setMinuteTvBold(boolean bold) {
        minuteTv.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    public CountDownView setSecondTvBold(boolean bold) {
        secondTv.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }
}
