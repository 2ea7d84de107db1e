/*
 * Converts dp values to pixels with the device density, rounding to the nearest pixel.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtil {
    //dp 转 px（四舍五入）
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75,
        // cast to 26.
        return (int) (dpValue * scale + 0.5f);
    }
}
