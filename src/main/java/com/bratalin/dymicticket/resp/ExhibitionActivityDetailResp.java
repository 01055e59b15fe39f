/*
 * Holds one activity's detail: its own fields, exhibitor, schedules and an other_list of related
 * entries typed as ExhibitionDetailActivityResp. Its nested ExhibitorDTO and SchedulesDTO match
 * those in ActivityResp field for field. They are separate types that do not implement
 * Serializable, so values can't be assigned between the two.
 */
package com.bratalin.dymicticket.resp;

import com.bratalin.dymicticket.resp.exhibition.ExhibitionDetailActivityResp;

import java.util.List;

public class ExhibitionActivityDetailResp {

    public String name_zh;
    public String name_en;
    public String img_url;
    public String video_url;
    public int status;
    public int id;
    public int exhibitor_id;
    public String activity_url;
    public String display_url;
    public ExhibitorDTO exhibitor;
    /**
     * content and other_list have no counterpart in ActivityResp; the other top-level fields match
     * by name.
     */
    public String content;
    public String remark;
    public String created_at;
    public boolean is_collect;
    public int is_official;
    public List<SchedulesDTO> schedules;
    /**
     * Elements use a class from the exhibition package, not this file's types.
     */
    public List<ExhibitionDetailActivityResp> other_list;

    public static class ExhibitorDTO {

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

    public static class SchedulesDTO {

        public int id;
        public String name_zh;
        public String name_en;
        public int day;
        public String start_at;
        public int activity_id;
        public String end_at;
    }
}
