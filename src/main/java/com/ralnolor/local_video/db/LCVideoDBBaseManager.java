/*
 * Lazily created singleton that opens the local video greenDAO database and holds one writable
 * DaoSession that VideoDBManager reads. init must run before getWriteDaoSession, which returns
 * null until then.
 */
package com.ralnolor.local_video.db;

import android.content.Context;

import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;

/**
 * 本地视频数据库，在Application中初始化
 */
public class LCVideoDBBaseManager {

    private static final String DB_NAME = "local_video.db";

    /**
     * Created on first getINSTANCE call; the method is synchronized, so only one instance is made.
     */
    private static LCVideoDBBaseManager INSTANCE;

    private DaoSession writeDaoSession;

    public static synchronized LCVideoDBBaseManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new LCVideoDBBaseManager();
        }
        return INSTANCE;
    }

    /**
     * 打开数据库
     */
    public void init(Context context) {
        // The application context keeps the helper from holding an activity; greenDAO's
        // DevOpenHelper drops and recreates all tables on a schema upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        writeDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getWriteDaoSession() {
        return writeDaoSession;
    }
}
