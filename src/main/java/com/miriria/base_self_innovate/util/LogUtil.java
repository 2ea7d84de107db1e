/*
 * Debug logging under one fixed tag that prints only while Constant.DEBUG is true; with it false,
 * both methods do nothing.
 */
package com.miriria.base_self_innovate.util;

import android.util.Log;

import com.miriria.base_self_innovate.base_.Constant;

/**
 * 日志，仅在 Constant.DEBUG 打开时输出
 */
public class LogUtil {
    /**
     * Every message shares this tag, so filtering the log on it shows all output from this class.
     */
    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        if (Constant.DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (Constant.DEBUG) {
            Log.e(TAG, msg);
        }
    }
}
