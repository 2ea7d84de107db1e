/*
 * Holds the ARouter path under which the crop activity is registered.
 */
package com.ralnolor.video_crop.utils;

public class VCRouterPathUtil {

    public static final String VC_VIDEO_CROP_ACTIVITY      = "/video_crop/video_crop_activity";
}
