/*
 * Declares the one route of group local_video, reached through ARouter$$Root$$local_video, which
 * the App class registers by name before ARouter.init.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.local_video.activity.LocalVideoActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Written by hand in the form arouter-compiler generates (no Gradle build here). */
public class ARouter$$Group$$local_video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument local_video matches the first path segment and the root table's key, and
    // null declares no parameter types.
    atlas.put("/local_video/local_video_activity", RouteMeta.build(RouteType.ACTIVITY, LocalVideoActivity.class, "/local_video/local_video_activity", "local_video", null, -1, -2147483648));
  }
}
