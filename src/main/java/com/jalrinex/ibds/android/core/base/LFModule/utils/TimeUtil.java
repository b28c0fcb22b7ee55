/*
 * Countdown for a verification-code button, plus two static time helpers. An instance disables the
 * given TextView and shows the seconds left on each tick, then re-enables it with retry text when
 * finished. The static methods parse a date-time string and describe how long ago a timestamp was.
 */
package com.jalrinex.ibds.android.core.base.LFModule.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 功能:时间工具;实例为验证码按钮的倒计时(start() 开始,期间按钮不可点击)
 */
public class TimeUtil extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param millisInFuture    倒计时总时长(毫秒)
     * @param countDownInterval 间隔(毫秒)
     * @param textView          显示倒计时的按钮
     */
    public TimeUtil(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Whole seconds are truncated: 59,400 ms left shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转时间戳(毫秒),格式不符时为 0
     */
    public static long getTimestamp(String time) {
        try {
            // A new formatter is made per call, and parsing uses the device's default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 时间戳(毫秒)转显示的时间: 刚刚、N分钟前、N小时前、N天前,超过30天为 yyyy-MM-dd
     */
    public static String getDayTime(long time) {
        // A future time gives a negative count, which falls into the first branch.
        long minutes = (System.currentTimeMillis() - time) / (60 * 1000);
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            // Truncating division: 150 minutes shows 2 hours, while 2,000 minutes is past a day
            // and shows 1 day.
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
