package com.elmeto.tool;

import java.lang.reflect.Field;

/**
 * The app under the tests (robolectric.properties names it). Robolectric makes a new Application
 * for every test, but ARouter initialises once per JVM and keeps the first one as the context that
 * a plain navigation() starts activities from; this points it at the current one.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
