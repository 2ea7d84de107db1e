/*
 * Declares the two routes of group video_edit, and both go into the same map whenever ARouter
 * loads this group through ARouter$$Root$$video_edit.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralnolor.video_edit.activity.VideoFilterActivity;
import com.ralnolor.video_edit.activity.VideoRotationActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group video_edit, in arouter-compiler's form (written by hand). */
public class ARouter$$Group$$video_edit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each route takes one parameter, videoPath, under the same type code; the two entries differ
    // only in path and target activity.
    atlas.put("/video_edit/video_filter_activity", RouteMeta.build(RouteType.ACTIVITY, VideoFilterActivity.class, "/video_edit/video_filter_activity", "video_edit", new java.util.HashMap<String, Integer>(){{put("videoPath", 8); }}, -1, -2147483648));
    // The two paths are distinct keys, so both entries stay; a repeated path would replace the
    // earlier entry through Map.put.
    atlas.put("/video_edit/video_rotation_activity", RouteMeta.build(RouteType.ACTIVITY, VideoRotationActivity.class, "/video_edit/video_rotation_activity", "video_edit", new java.util.HashMap<String, Integer>(){{put("videoPath", 8); }}, -1, -2147483648));
  }
}
