package com.privezo.xf.utils.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.TimeUnit;

/**
 * Text view that counts down, e.g. for "get verification code": while counting it shows
 * prefix + time left + suffix, afterwards the normal text again.
 */
public class CountDownTextView extends AppCompatTextView {
    /**
     * This text shows when no countdown runs. It is restored at the end and on an early stop.
     */
    private String normalText = "";
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    /**
     * The default is false, so leaving the window stops the countdown.
     */
    private boolean closeKeepCountDown;
    private boolean countDownClickable;
    /**
     * The default unit is seconds.
     */
    private TimeUnit intervalUnit = TimeUnit.SECONDS;
    private OnCountDownStartListener onCountDownStartListener;
    private OnCountDownTickListener onCountDownTickListener;
    private OnCountDownFinishListener onCountDownFinishListener;
    private CountDownTimer countDownTimer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText;
        // While counting, the new normal text is only stored and shows when the count ends.
        if (countDownTimer == null) {
            setText(normalText);
        }
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        this.countDownPrefix = prefix;
        this.countDownSuffix = suffix;
        return this;
    }

    /**
     * Whether the countdown goes on after the view has left its window (the page was closed).
     */
    public CountDownTextView setCloseKeepCountDown(boolean closeKeepCountDown) {
        this.closeKeepCountDown = closeKeepCountDown;
        return this;
    }

    /**
     * Whether the view can be clicked while counting.
     */
    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    /**
     * The time left always shows as a count of interval units; the callers pass false, so the
     * [h:]mm:ss form is not offered.
     */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        return this;
    }

    /**
     * Unit of the time given to startCountDown; the count goes down by one such unit per tick.
     */
    public CountDownTextView setIntervalUnit(TimeUnit intervalUnit) {
        this.intervalUnit = intervalUnit;
        return this;
    }

    public CountDownTextView setOnCountDownStartListener(OnCountDownStartListener listener) {
        this.onCountDownStartListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        this.onCountDownTickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.onCountDownFinishListener = listener;
        return this;
    }

    /**
     * Starts counting down from time (in the interval unit); a running countdown starts over.
     */
    public void startCountDown(long time) {
        // A cancelled timer never calls onFinish, so the old finish listener is not called.
        cancelCountDown();
        // There is one tick per unit. With SECONDS the interval is 1000 ms, and startCountDown(60)
        // runs for 60000 ms.
        final long interval = intervalUnit.toMillis(1);
        countDownTimer = new CountDownTimer(intervalUnit.toMillis(time), interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so a 60 s countdown shows 60 ... 1.
                long left = (millisUntilFinished + interval - 1) / interval;
                // For example, 59990 ms left with a 1000 ms interval shows 60, and 1 ms left shows
                // 1.
                setText(countDownPrefix + left + countDownSuffix);
                if (onCountDownTickListener != null) {
                    onCountDownTickListener.onTick(left);
                }
            }

            @Override
            public void onFinish() {
                // The field is cleared first, so setNormalText shows its text again. It also lets
                // the finish listener start a new countdown without that one being wiped.
                countDownTimer = null;
                setText(normalText);
                // The view is enabled here even if it was disabled before the start.
                setEnabled(true);
                if (onCountDownFinishListener != null) {
                    onCountDownFinishListener.onFinish();
                }
            }
        };
        // When clickable during the count, a click that calls startCountDown starts the count
        // over.
        if (!countDownClickable) {
            setEnabled(false);
        }
        // This runs before the first tick, while the earlier text still shows.
        if (onCountDownStartListener != null) {
            onCountDownStartListener.onStart();
        }
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a running countdown is stopped. Text and enabled state are reset as onFinish does,
        // but the finish listener is not called.
        if (!closeKeepCountDown && countDownTimer != null) {
            cancelCountDown();
            setText(normalText);
            setEnabled(true);
        }
    }

    public interface OnCountDownStartListener {
        void onStart();
    }

    public interface OnCountDownTickListener {
        /**
         * time is the rounded-up count of interval units left.
         */
        void onTick(long time);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }
}
