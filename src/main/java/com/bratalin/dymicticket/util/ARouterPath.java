/*
 * Holds ARouter path strings for the app's main screens and maps action-type strings to them.
 * Callers look up a path by action name and then navigate to it.
 */
package com.bratalin.dymicticket.util;

public class ARouterPath {
    
    /**
     * Target for `ACTION_EXHIBITORS_MERCH`. `NEGO_SCHEDULE` is the one path here with no action
     * mapped to it.
     */
    public static final String HOME_MERCH = "/merch/home_page";
    /**查询演商*/
    public static final String PRODUCTION_SEARCH = "/product/production_search_page";
    /**日程表*/
    public static final String SCHEDULE_LIST = "/gendar/schedule_gendar";
    /**演出活动*/
    public static final String SHOWER_ACTIVITY_SEARCH = "/activity/show_activity_search";
    
    /**双选会*/
    public static final String NEGO_SCHEDULE = "/nego/schedule";
    /**会议日程*/
    public static final String CHAT_MEETING = "/chat/chat_meeting";
    
    /**收藏*/
    public static final String HOME_COLLECT = "/activity/collect";

    /**
     * 根据动作类型返回对应的路由路径，未匹配时返回空串
     */
    public static String navigator(String type){
        // Matching is exact and case-sensitive: `"action_bbs_meeting"` falls through to `""`. A
        // null `type` throws `NullPointerException` on this first `equals`.
        if(type.equals("ACTION_EXHIBITORS_PRODUCTS")){
            //演商产品
            return PRODUCTION_SEARCH;
        }else if(type.equals("ACTION_EXHIBITION_SCHEDULE")){
            //展会日程
            return SCHEDULE_LIST;
        }else if(type.equals("ACTION_EXHIBITORS_ACTIVITY")){
            //演商活动
            return SHOWER_ACTIVITY_SEARCH;
        }else if(type.equals("ACTION_BBS_MEETING")){
            //会议日程
            return CHAT_MEETING;
        }else if(type.equals("ACTION_EXHIBITORS_MERCH")){
            //演商主页
            return HOME_MERCH;
        }else if(type.equals("ACTION_EXHIBITION_COLLECTION")){
            //个人收藏
            return HOME_COLLECT;
        }

        // Callers need to check for the empty string before navigating with the result.
        return "";

    }
}
