// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common); see UMConfigure's stand-in for why.
// It would flush the analytics data before the process ends; with no analytics there is nothing to do.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onKillProcess(Context context) {
    }
}
