/*
 * Hook for telling a trimmer view that its page is closing.
 */
package com.ralnolor.video_crop.interfaces;

public interface IVideoTrimmerView {

    /**
     * 页面关闭、销毁时触发
     */
    void onDestroy();
}
