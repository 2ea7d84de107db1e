/*
 * Declares the one route of group video_crop, reached through ARouter$$Root$$video_crop, which the
 * App class registers by name before ARouter.init.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.video_crop.activity.VideoCropActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Written by hand in the form arouter-compiler generates (no Gradle build here). */
public class ARouter$$Group$$video_crop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map names videoPath with the same type code that the video group uses for
    // filePath, and each call builds it as an anonymous HashMap subclass.
    atlas.put("/video_crop/video_crop_activity", RouteMeta.build(RouteType.ACTIVITY, VideoCropActivity.class, "/video_crop/video_crop_activity", "video_crop", new java.util.HashMap<String, Integer>(){{put("videoPath", 8); }}, -1, -2147483648));
  }
}
