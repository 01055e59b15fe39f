/*
 * Holds one activity record, its exhibitor and its schedule list as public fields with no
 * behavior. The outer class and both nested classes implement Serializable, so an instance can go
 * through Java serialization provided the List behind schedules is serializable too.
 */
package com.bratalin.dymicticket.resp;

import java.io.Serializable;
import java.util.List;

public class ActivityResp implements Serializable {

    public String activity_url;
    public int exhibitor_id;
    public int id;
    public ExhibitorDTO exhibitor;
    public String name_zh;
    public String name_en;
    public String img_url;
    public String video_url;
    public int status;
    public String remark;
    public String display_url;
    public String created_at;
    public List<SchedulesDTO> schedules;
    /**
     * is_collect is a boolean while is_official is an int, so the two flags are tested
     * differently.
     */
    public boolean is_collect;
    public int is_official;

    /**
     * Static nesting means instances serialize without a hidden reference to an ActivityResp.
     */
    public static class ExhibitorDTO implements Serializable{

        public int id;
        public String code;
        public String name_zh;
        public String name_en;
        public String introduction_zh;
        public String introduction_en;
        public String logo;
        public int type;
        public String website;
        public String addr_zh;
        public String addr_en;
        public String phone;
        public int category_id;
        public int area_id;
        public String account_id;
        public String user_id;
        public int is_live;
        public String last_modified_at;
        public String created_at;
        public boolean is_collect;
        public int project_num;
        public int product_num;
        public int activity_num;
    }

    public static class SchedulesDTO implements Serializable{

        public int id;
        public int activity_id;
        public String name_zh;
        public String name_en;
        public int day;
        public String start_at;
        public String end_at;
    }
}
