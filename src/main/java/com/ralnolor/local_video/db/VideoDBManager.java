/*
 * Singleton facade for the video table. Each call fetches VideoDao from LCVideoDBBaseManager's
 * session, so LCVideoDBBaseManager.init must have run first.
 */
package com.ralnolor.local_video.db;

import com.greendao.gen.VideoDao;

import java.util.List;

/**
 * 本地视频表的增删改查
 */
public class VideoDBManager {

    private static VideoDBManager INSTANCE;

    public static synchronized VideoDBManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new VideoDBManager();
        }
        return INSTANCE;
    }

    private VideoDao getVideoDao() {
        // Fetched on every call rather than cached, so it always uses the session created by init.
        return LCVideoDBBaseManager.getINSTANCE().getWriteDaoSession().getVideoDao();
    }

    /**
     * 分页查询，page从0开始，最新导入的在前
     */
    public List<Video> getVideos(int page, int size) {
        // Sorted by videoId descending; the offset is page * size, e.g. page 2 with size 20 skips
        // 40 rows and returns up to the next 20.
        return getVideoDao().queryBuilder().orderDesc(VideoDao.Properties.VideoId)
                .limit(size).offset(page * size).list();
    }

    public void insertVideo(Video video) {
        // With a null videoId the database assigns one; inserting an id that already exists fails
        // with a constraint error.
        getVideoDao().insert(video);
    }

    public void updateVideo(Video video) {
        getVideoDao().update(video);
    }

    public void deleteVideo(Video video) {
        getVideoDao().delete(video);
    }
}
