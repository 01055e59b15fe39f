/*
 * Item record built on VerifyResp, sharing its field set with VerifyProjectResp. content,
 * exhibitor, label, id, the names and the URLs redeclare parent fields and hide them, so a
 * VerifyResp reference sees only the parent copies. The nested ExhibitorDTO and LabelDTO here are
 * distinct types from the parent's, carrying more exhibitor fields.
 */
package com.bratalin.dymicticket.resp.verify;

import java.io.Serializable;

public class VerifyPariResp extends VerifyResp implements Serializable {


    public Object content;
    public String created_at;

    public String demo_url;
    public String display_url;
    public ExhibitorDTO exhibitor;
    public int exhibitor_id;
    public int id;

    public LabelDTO label;
    public int label_id;
    public String name_en;
    public String name_zh;
    public String remark;
    public String video_url;
    public boolean is_collect;

    public static class ExhibitorDTO implements Serializable {
        public int id;
        public String account_id;
        public String user_id;
        public String phone;
        public int type;
        public int category_id;
        public int area_id;

        public String code;
        public String logo;
        public String name_zh;
        public String name_en;
        public String introduction_zh;
        public String introduction_en;
        public String addr_zh;
        public String addr_en;
        public String website;
        public String last_modified_at;
        public String created_at;
        public int project_num;
        public int product_num;
        public int activity_num;
        public boolean is_collect;


        public int is_live;

    }

    /**
     * Unlike VerifyResp.LabelDTO, it declares no constructors, so it has the implicit no-argument
     * one.
     */
    public static class LabelDTO implements Serializable {
        public int id;
        public String name_zh;
        public String name_en;
        public int type;
    }
}
