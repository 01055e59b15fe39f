/*
 * Registers the two routes of the "activity" group in the router's path map, which is consulted
 * when code navigates by a path string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bratalin.dymicticket.busi.home.activity.ShowerSearchResultActivity;
import com.bratalin.dymicticket.busi.user.CollectionFolderActivity;

import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key repeats the path given to RouteMeta, and the "activity" group argument equals
    // the path's first segment so lookups resolve to this class.
    atlas.put("/activity/show_activity_search", RouteMeta.build(RouteType.ACTIVITY, ShowerSearchResultActivity.class, "/activity/show_activity_search", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/collect", RouteMeta.build(RouteType.ACTIVITY, CollectionFolderActivity.class, "/activity/collect", "activity", null, -1, Integer.MIN_VALUE));
  }
}
