/*
 * Stores and reads strings in a private preferences file named after the package; put uses apply,
 * which updates memory at once and writes to disk in the background.
 */
package com.elmeto.tool.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，文件名为包名
 */
public class SpUtils {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }
}
