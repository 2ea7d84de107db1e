package com.elmeto.tool;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralnolor.local_video.db.LCVideoDBBaseManager;

import java.lang.reflect.Method;

/**
 * The app's start: connects what the screens need before the first one opens.
 */
public class App extends Application {
    /**
     * Route tables of ARouter itself and of each module. On a device build the arouter-register
     * plug-in hands them to LogisticsCenter; here they are registered by name before init.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$local_video",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$video_crop",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$video_shift",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$video_edit",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$online_video",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        for (String table : ROUTE_TABLES) {
            try {
                Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
                register.setAccessible(true);
                register.invoke(null, table);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        ARouter.init(this);
        LCVideoDBBaseManager.getINSTANCE().init(this);
    }
}
