/*
 * Maps each route group name to the class that fills that group's routes, so a group's entries are
 * loaded only when one of its paths is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key equals the first path segment and the group argument used in that group's routes.
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("chat", ARouter$$Group$$chat.class);
    routes.put("gendar", ARouter$$Group$$gendar.class);
    routes.put("merch", ARouter$$Group$$merch.class);
    routes.put("nego", ARouter$$Group$$nego.class);
    routes.put("product", ARouter$$Group$$product.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}
