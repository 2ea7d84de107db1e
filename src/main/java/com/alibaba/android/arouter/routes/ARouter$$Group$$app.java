/*
 * Declares the one route of group app, which ARouter$$Root$$app maps by group name; the App class
 * registers that root table by class name before ARouter.init.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.elmeto.tool.activity.ActQuanxian;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Written by hand in the form arouter-compiler generates (no Gradle build here). */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null means this route declares no parameter types.
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, ActQuanxian.class, "/app/setting", "app", null, -1, -2147483648));
  }
}
