/*
 * Loads the "product" group into the router's path map, binding the production search page path to
 * its result activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bratalin.dymicticket.busi.home.product.HomeProductionResultActivity;

import java.util.Map;

public class ARouter$$Group$$product implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name "product" must match the key under which the root table lists this class.
    atlas.put("/product/production_search_page", RouteMeta.build(RouteType.ACTIVITY, HomeProductionResultActivity.class, "/product/production_search_page", "product", null, -1, Integer.MIN_VALUE));
  }
}
