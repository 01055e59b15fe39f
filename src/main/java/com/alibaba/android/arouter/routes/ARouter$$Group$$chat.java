/*
 * Adds the one "chat" group route, which maps its path to the meeting search activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bratalin.dymicticket.busi.home.meeting.MeetingSearchActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Because the atlas is a map, a second put with this same path would replace this entry.
    atlas.put("/chat/chat_meeting", RouteMeta.build(RouteType.ACTIVITY, MeetingSearchActivity.class, "/chat/chat_meeting", "chat", null, -1, Integer.MIN_VALUE));
  }
}
