/*
 * Receives either the crop confirmation, with the video URI and second range, or a cancel.
 */
package com.ralnolor.video_crop.interfaces;

public interface SaveClickListener {

    /**
     * 确定裁剪，应该进行裁剪操作
     */
    void onTrimVideoSaveClick(String uri, long startSecond, long endSecond);

    /**
     * 取消裁剪
     */

    void onCancel();
}
