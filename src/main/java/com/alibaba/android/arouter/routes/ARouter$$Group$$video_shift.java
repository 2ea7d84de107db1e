/*
 * Declares the one route of group video_shift, reached through ARouter$$Root$$video_shift, which
 * the App class registers by name before ARouter.init.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.video_shift.activity.VideoShiftActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Written by hand in the form arouter-compiler generates (no Gradle build here). */
public class ARouter$$Group$$video_shift implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares one parameter, videoPath, with the same type code as the video_crop and video_edit
    // routes.
    atlas.put("/video_shift/video_shift_activity", RouteMeta.build(RouteType.ACTIVITY, VideoShiftActivity.class, "/video_shift/video_shift_activity", "video_shift", new java.util.HashMap<String, Integer>(){{put("videoPath", 8); }}, -1, -2147483648));
  }
}
