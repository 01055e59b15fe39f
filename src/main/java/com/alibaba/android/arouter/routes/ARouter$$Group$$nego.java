/*
 * Fills the router's route table for the "nego" group: loadInto adds one entry keyed by
 * "/nego/schedule" that builds an activity route to NegotiationScheduleActivity, with no parameter
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bratalin.dymicticket.busi.user.negotiationschedule.NegotiationScheduleActivity;

import java.util.Map;

/** Group "nego": ARouterPath.NEGO_SCHEDULE. */
public class ARouter$$Group$$nego implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/nego/schedule", RouteMeta.build(RouteType.ACTIVITY, NegotiationScheduleActivity.class, "/nego/schedule", "nego", null, -1, Integer.MIN_VALUE));
  }
}
