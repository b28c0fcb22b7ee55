/*
 * Thin wrappers over android.util.Log at info and error level, with a default tag when none is
 * given.
 */
package com.jalrinex.ibds.android.core.base.LFModule.utils.debug;

import android.util.Log;

/**
 * 功能:日志输出
 */
public class Debug {

    private static final String TAG = "Debug";

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        // String.valueOf turns a null message into the text null, so a null argument still logs a
        // line.
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
