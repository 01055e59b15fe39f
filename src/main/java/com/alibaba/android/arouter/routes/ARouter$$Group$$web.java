/*
 * Registers the "web" group's only route, which opens the base web view activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bratalin.dymicticket.base.BaseWebViewActivity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths are map keys, so reusing this path elsewhere would overwrite the entry.
    atlas.put("/web/baseweb", RouteMeta.build(RouteType.ACTIVITY, BaseWebViewActivity.class, "/web/baseweb", "web", null, -1, Integer.MIN_VALUE));
  }
}
