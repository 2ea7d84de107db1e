package com.ralnolor.local_video.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地视频记录
 */
@Entity
public class Video {

    @Id
    private Long videoId;
    //视频名称
    private String videoName;
    //视频路径
    private String videoPath;
    //格式化后的文件大小
    private String videoSize;
    //视频时长，单位秒
    private long videoTime;

    @Generated(hash = 1538463180)
    public Video(Long videoId, String videoName, String videoPath, String videoSize,
            long videoTime) {
        this.videoId = videoId;
        this.videoName = videoName;
        this.videoPath = videoPath;
        this.videoSize = videoSize;
        this.videoTime = videoTime;
    }

    @Generated(hash = 237528154)
    public Video() {
    }

    public Long getVideoId() {
        return this.videoId;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return this.videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoSize() {
        return this.videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public long getVideoTime() {
        return this.videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }
}
