/*
 * Fills the router's path map with the single "gendar" group route, which points at the schedule
 * preview activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bratalin.dymicticket.busi.home.gendar.SchedulePreviewActivity;

import java.util.Map;

public class ARouter$$Group$$gendar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null argument gives this route no declared parameter types.
    atlas.put("/gendar/schedule_gendar", RouteMeta.build(RouteType.ACTIVITY, SchedulePreviewActivity.class, "/gendar/schedule_gendar", "gendar", null, -1, Integer.MIN_VALUE));
  }
}
