/*
 * Static status-bar helpers: one makes the bar transparent over the content, and the other
 * measures its height for padding.
 */
package com.elmeto.tool.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * 状态栏工具
 */
public class AndroidBarUtils {

    /**
     * 透明状态栏，内容延伸到状态栏下
     *
     * @param dark 状态栏文字是否为深色
     */
    public static void setTranslucent(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility below replaces every earlier flag instead of adding to them.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Falls back to 0 when the platform dimen is absent, because getIdentifier returns 0 for a
        // missing name.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
