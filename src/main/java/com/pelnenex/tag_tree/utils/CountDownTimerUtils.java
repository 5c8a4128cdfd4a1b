/*
 * CountDownTimer subclass that drives a TextView. Each tick disables the view and shows the
 * seconds left, and the finish restores its text and re-enables it. The caller still has to call
 * start().
 */
package com.pelnenex.tag_tree.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：倒计时期间按钮不可点，显示剩余秒数，结束后恢复“重新获取”
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView mTextView;

    /**
     * @param millisInFuture    倒计时总时长（毫秒）
     * @param countDownInterval 间隔（毫秒）
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Rounds up: 59,001 ms left shows 60s, and 1 ms left shows 1s.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
    }
}
