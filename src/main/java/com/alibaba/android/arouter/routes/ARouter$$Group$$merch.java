/*
 * Fills the router's route table for the "merch" group: loadInto adds one entry keyed by
 * "/merch/home_page" that builds an activity route to HomeMerchActivity, with no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bratalin.dymicticket.busi.home.merch.HomeMerchActivity;

import java.util.Map;

/** Group "merch": ARouterPath.HOME_MERCH (navigator ACTION_EXHIBITORS_MERCH). */
public class ARouter$$Group$$merch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/merch/home_page", RouteMeta.build(RouteType.ACTIVITY, HomeMerchActivity.class, "/merch/home_page", "merch", null, -1, Integer.MIN_VALUE));
  }
}
