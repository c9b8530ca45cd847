/*
 * Shows a countdown on a TextView with Android's CountDownTimer, ticking once per second. Every
 * variant splits the remaining milliseconds into days and zero-padded hours, minutes and seconds,
 * writes that to the view on each tick, sets a final text on finish and then calls the optional
 * listener. startCountDown keeps its timer both in the static field and in the view's tag, so a
 * later call or the screen's destruction can cancel it. The getCountDown methods return the timer
 * and leave cancelling to the caller. getShowTime2 formats one value without any timer.
 */
package com.qy.material.util;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.qy.material.listener.OnConfirmListener;

/**
 * TextView 倒计时
 */
public class CountDownUtils {

    /**
     * Holds only the timer started by startCountDown; onFinish, or the destroy of the screen
     * showing its view, resets it to null, and each new call replaces it.
     */
    private static CountDownTimer mCountDownTimer;

    /**
     * 倒计时工具类
     *
     * @param countDownTimer    倒计时 TextView
     * @param millisInFuture    ms为单位
     * @param confirmListener   倒计时结束回调
     */
    public static void startCountDown(TextView countDownTimer, long millisInFuture, OnConfirmListener confirmListener) {
        // With a null view or a duration of zero or less, nothing starts and the listener is never
        // called.
        if (countDownTimer != null && millisInFuture > 0) {
            // Ticks once per 1000 ms. CountDownTimer posts its callbacks through the Looper of the
            // thread that creates it, so call this from the main thread, where the TextView may be
            // updated.
            // A timer still running on this view is cancelled; timers on other views keep running.
            if (countDownTimer.getTag() instanceof CountDownTimer) {
                ((CountDownTimer) countDownTimer.getTag()).cancel();
            } else if (countDownTimer.getContext() instanceof LifecycleOwner) {
                // Once per view: when its screen is destroyed, the timer the view holds then is
                // cancelled and let go, so its listener never fires for a closed screen.
                ((LifecycleOwner) countDownTimer.getContext()).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        ((CountDownTimer) countDownTimer.getTag()).cancel();
                        // The shared field is cleared only while it still points at this view's
                        // timer, so a timer started later on another view is not dropped.
                        if (mCountDownTimer == countDownTimer.getTag()) {
                            mCountDownTimer = null;
                        }
                    }
                });
            }
            mCountDownTimer = new CountDownTimer(millisInFuture, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    String showTime = getShowTime(millisUntilFinished);
                    countDownTimer.setText(showTime);
                }

                @Override
                public void onFinish() {
                    // The field is cleared before the listener runs, so a listener that calls
                    // startCountDown again keeps its new timer in the field.
                    countDownTimer.setText("");
                    mCountDownTimer = null;
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                }
            };
            // The tag is how the next call on this view, and the destroy observer, find this timer
            // to cancel it.
            countDownTimer.setTag(mCountDownTimer);
            mCountDownTimer.start();
        }
    }

    /**
     * 倒计时工具类
     *
     * @param countDownTimer    倒计时 TextView
     * @param millisInFuture    ms为单位
     * @param confirmListener   倒计时结束回调
     */
    public static CountDownTimer getCountDownTimer(TextView countDownTimer, long millisInFuture, OnConfirmListener confirmListener) {
        if (countDownTimer != null && millisInFuture > 0) {
            // Nothing here keeps or cancels this timer, so the caller owns the returned object and
            // must cancel it itself.
            CountDownTimer timer = new CountDownTimer(millisInFuture, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    String showTime = getShowTime(millisUntilFinished);
                    countDownTimer.setText("剩余 " + showTime);
                }

                @Override
                public void onFinish() {
                    countDownTimer.setText("已结束");
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                }
            };
            timer.start();
            return timer;
        }

        // Null means no timer was started, because the view was null or the duration was not
        // positive.
        return null;
    }

    /**
     * 倒计时工具类
     *
     * @param countDownTimer    倒计时 TextView
     * @param title             文字展示
     * @param millisInFuture    ms为单位
     * @param confirmListener   倒计时结束回调
     */
    public static CountDownTimer getCountDownTimer(TextView countDownTimer, String title, long millisInFuture, OnConfirmListener confirmListener) {
        if (countDownTimer != null && millisInFuture > 0) {
            CountDownTimer timer = new CountDownTimer(millisInFuture, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    String showTime = getShowTime(millisUntilFinished);
                    // The title is joined straight to the time with no separator: a title of "剩余"
                    // and 3,725,000 ms show "剩余01:02:05".
                    countDownTimer.setText(title + showTime);
                }

                @Override
                public void onFinish() {
                    countDownTimer.setText("已结束");
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                }
            };
            timer.start();
            return timer;
        }

        return null;
    }

    /**
     * Works in whole seconds, so any part of a second is dropped. For 90,061,000 ms: 90,061 s
     * gives day 1, hour (90,061 − 86,400) / 3,600 = 1, minute 61 / 60 = 1 and second 1, giving "1
     * 天 01:01:01".
     */
    private static String getShowTime(long millisUntilFinished) {
        String showTime = "";

        int oneMinute = 1000 * 60;
        int oneHours = 1000 * 60 * 60;
        int oneDay = 1000 * 60 * 60 * 24;

        long day = (millisUntilFinished / 1000) / (60 * 60 * 24);
        long hour = ((millisUntilFinished / 1000) - (day * oneDay / 1000)) / (60 * 60);
        long minute = ((millisUntilFinished / 1000) - day * oneDay / 1000 - hour * oneHours / 1000) / 60;
        long second = (millisUntilFinished / 1000) - day * oneDay / 1000 - hour * oneHours / 1000 - minute * oneMinute / 1000;

        // The day part appears only when it is nonzero; hours are always shown, even as "00".
        if (day != 0) {
            showTime = day + " 天 " + polishing((int) hour) + ":" + polishing((int) minute) + ":" + polishing((int) second);
        } else {
            showTime = polishing((int) hour) + ":" + polishing((int) minute) + ":" + polishing((int) second);
        }

        return showTime;
    }

    /**
     * 倒计时 工作进度接口
     */
    public static CountDownTimer getCountDownWorkSchedule(TextView countDownTimer, long millisInFuture, OnConfirmListener confirmListener) {
        if (countDownTimer != null && millisInFuture > 0) {
            CountDownTimer timer = new CountDownTimer(millisInFuture, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Setting the Spanned itself keeps the bold spans on the numbers.
                    countDownTimer.setText(getShowTimeWorkSchedule(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    countDownTimer.setText("已结束");
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                }
            };
            timer.start();
            return timer;
        }

        return null;
    }

    /**
     * Uses the same day, hour, minute and second split as getShowTime, but wraps each number in
     * <strong> and runs it through Html.fromHtml so the digits show in bold.
     */
    private static Spanned getShowTimeWorkSchedule(long millisUntilFinished) {
        Spanned show;

        int oneMinute = 1000 * 60;
        int oneHours = 1000 * 60 * 60;
        int oneDay = 1000 * 60 * 60 * 24;

        long day = (millisUntilFinished / 1000) / (60 * 60 * 24);
        long hour = ((millisUntilFinished / 1000) - (day * oneDay / 1000)) / (60 * 60);
        long minute = ((millisUntilFinished / 1000) - day * oneDay / 1000 - hour * oneHours / 1000) / 60;
        long second = (millisUntilFinished / 1000) - day * oneDay / 1000 - hour * oneHours / 1000 - minute * oneMinute / 1000;

        if (day != 0) {
            show = Html.fromHtml("距离完工剩余 <strong>" + day + "</strong> 天 <strong>" + polishing((int) hour) + "</strong> 时 <strong>" + polishing((int) minute) + "</strong> 分 <strong>" + polishing((int) second) + "</strong> 秒");
        } else {
            show = Html.fromHtml("距离完工剩余 <strong>" + polishing((int) hour) + "</strong> 时 <strong>" + polishing((int) minute) + "</strong> 分 <strong>" + polishing((int) second) + "</strong> 秒");
        }

        return show;
    }

    /**
     * 不使用倒计时
     */
    public static Spanned getShowTime2(String title, long millisUntilFinished) {
        // The title goes in as HTML, so any markup in it is interpreted. Each number is enlarged
        // twice with <big><big> and each unit is shrunk with <small>.
        Spanned show;

        int oneMinute = 1000 * 60;
        int oneHours = 1000 * 60 * 60;
        int oneDay = 1000 * 60 * 60 * 24;

        long day = (millisUntilFinished / 1000) / (60 * 60 * 24);
        long hour = ((millisUntilFinished / 1000) - (day * oneDay / 1000)) / (60 * 60);
        long minute = ((millisUntilFinished / 1000) - day * oneDay / 1000 - hour * oneHours / 1000) / 60;
        long second = (millisUntilFinished / 1000) - day * oneDay / 1000 - hour * oneHours / 1000 - minute * oneMinute / 1000;

        if (day != 0) {
            show = Html.fromHtml(title + "<big><big>" + day + "</big></big><small> 天 </small><big><big>" + polishing((int) hour) + "</big></big><small> 时 </small>" +
                    "<big><big>" + polishing((int) minute) + "</big></big><small> 分 </small><big><big>" + polishing((int) second) + "</big></big><small> 秒</small>");
        } else {
            show = Html.fromHtml(title + "<big><big>" + polishing((int) hour) + "</big></big><small> 时 </small><big><big>" + polishing((int) minute) + "</big></big><small> 分 </small>" +
                    "<big><big>" + polishing((int) second) + "</big></big><small> 秒</small>");
        }

        return show;
    }

    /**
     * Pads values below 10 with a leading zero, so 5 becomes "05" and 12 stays "12".
     */
    private static String polishing(int i) {
        return (i >= 10 ? "" : "0") + i;
    }
}
