/*
 * Declares the one route of group video, which ARouter$$Root$$app lists next to group app, so both
 * groups come from the app module's root table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elmeto.tool.activity.ActVideoPlay;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Written by hand in the form arouter-compiler generates (no Gradle build here). */
public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap declares one parameter, filePath, together with its type code.
    atlas.put("/video/play_video_activity", RouteMeta.build(RouteType.ACTIVITY, ActVideoPlay.class, "/video/play_video_activity", "video", new java.util.HashMap<String, Integer>(){{put("filePath", 8); }}, -1, -2147483648));
  }
}
