/*
 * Runs a 60-second resend countdown on a TextView: start disables it and shows the formatted
 * seconds, ticks update them, and finish restores the original text, enables it and tells the
 * listener.
 */
package com.quavevo.common_library.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码重新获取倒计时：倒计时中按钮不可点，显示剩余秒数，结束后恢复原文字
 */
public class SmsButtonUtil {

    private static final int COUNT_DOWN_SECONDS = 60;

    private final TextView textView;
    private final onTimeListener listener;
    private final CharSequence normalText;
    private String countDownText = "%ds";
    private CountDownTimer timer;

    public SmsButtonUtil(TextView textView, onTimeListener listener) {
        this.textView = textView;
        this.listener = listener;
        // The text at construction is what finish restores, so set the label before creating this.
        this.normalText = textView.getText();
    }

    /**
     * @param countDownText 含%d的格式，%d为剩余秒数
     */
    public void setCountDownText(String countDownText) {
        this.countDownText = countDownText;
    }

    public void startCountDown() {
        // Restarting cancels the running timer so two timers never write to the view.
        if (timer != null) {
            timer.cancel();
        }
        textView.setEnabled(false);
        textView.setText(String.format(countDownText, COUNT_DOWN_SECONDS));
        listener.onTime(true);
        timer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59001 ms left shows 60 and 1 ms shows 1.
                textView.setText(String.format(countDownText, (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(normalText);
                // The listener gets true at start and false here.
                listener.onTime(false);
            }
        };
        timer.start();
    }

    /**
     * 倒计时状态回调，onTime为true表示正在倒计时
     */
    public interface onTimeListener {
        void onTime(boolean onTime);
    }
}
