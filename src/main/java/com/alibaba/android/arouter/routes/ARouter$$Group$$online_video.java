/*
 * Declares the one route of group online_video, reached through ARouter$$Root$$online_video, which
 * the App class registers by name before ARouter.init.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.online_video.activity.OnlineVideoActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group online_video, in arouter-compiler's form (written by hand). */
public class ARouter$$Group$$online_video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Opens OnlineVideoActivity as an activity; the group argument matches the key in the root
    // table, and null declares no parameter types.
    atlas.put("/online_video/OnlineVideoActivity", RouteMeta.build(RouteType.ACTIVITY, OnlineVideoActivity.class, "/online_video/onlinevideoactivity", "online_video", null, -1, -2147483648));
  }
}
