/*
 * Activity record that extends VerifyResp and redeclares most of its fields, which hides the
 * parent's copies rather than replacing them. Code holding this object through a VerifyResp
 * reference reads the parent fields, while code holding the subclass reads these, and the two sets
 * change independently. The nested ExhibitorDTO and SchedulesDTO shadow the parent's names inside
 * this class.
 */
package com.bratalin.dymicticket.resp.verify;

import com.bratalin.dymicticket.resp.ActivityResp;

import java.io.Serializable;
import java.util.List;

/*
* 活动返回
* */
public class VerifyActivityResp extends VerifyResp implements Serializable {

    public String activity_url;
    /**
     * content is an Object here, unlike the String content in VerifyResp; Java serialization of
     * this object fails if it holds a non-Serializable value.
     */
    public Object content;
    public String created_at;
    public String display_url;
    /**
     * exhibitor and schedules use ActivityResp's nested classes, so their types differ from the
     * VerifyResp fields they hide.
     */
    public ActivityResp.ExhibitorDTO exhibitor;
    public int exhibitor_id;
    public int id;

    public String img_url;
    public int is_official;
    public String name_en;
    public String name_zh;
    public String remark;
    public List<ActivityResp.SchedulesDTO> schedules;
    public String video_url;

    public boolean is_collect;

    public static class ExhibitorDTO implements Serializable {
        public String user_id;
        public int id;
        public String account_id;
        public int type;
        public String phone;

        public String code;
        public String logo;
        public String name_zh;
        public String name_en;
        public String addr_zh;
        public String addr_en;
        public String website;
        public String introduction_zh;
        public String introduction_en;
        public int category_id;
        public int area_id;
        public String last_modified_at;
        public String created_at;
        public int project_num;
        public int product_num;
        public int activity_num;
        public boolean is_collect;


        public int is_live;

    }

    public static class SchedulesDTO implements Serializable {

        public int id;
        public int activity_id;
        public int day;
        public String name_zh;
        public String name_en;
        public String start_at;
        public String end_at;


    }


}
