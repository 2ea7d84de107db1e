// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common). The served AAR's classes fail the host
// JVM's bytecode verifier (no stack map frames), so they cannot run under Robolectric. Analytics
// only: the app's behaviour does not depend on it, so this does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
