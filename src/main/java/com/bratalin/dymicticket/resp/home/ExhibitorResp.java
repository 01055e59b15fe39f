/*
 * Holds one exhibitor-related record: content, media URLs, names, introductions, counts and flags,
 * an embedded ExhibitorDTO and a labels list of LabelsDTO. Both nested types are static and none
 * of the classes here implements Serializable.
 */
package com.bratalin.dymicticket.resp.home;

import java.util.List;

public class ExhibitorResp {

    public String content;
    public int is_live;
    public String display_url;
    public String remark;
    public int status;
    public int activity_num;
    public int product_num;
    public int id;
    public String code;
    public int type;
    public String name_zh;
    public String name_en;
    public String introduction_zh;
    public String introduction_en;
    public String video_url;
    public String created_at;
    public boolean is_collect;
    public int project_num;
    public int exhibitor_id;
    /**
     * logo and logo_url are separate fields; nothing here fills one from the other.
     */
    public String logo;
    public String logo_url;
    public ExhibitorDTO exhibitor;
    public List<LabelsDTO> labels;

    /**
     * This ExhibitorDTO matches ProductResp.ExhibitorDTO field for field but is a distinct,
     * non-Serializable type, so values cannot pass between them without copying.
     */
    public static class ExhibitorDTO {

        public int id;
        public int category_id;
        public int type;
        public int area_id;
        public String name_zh;
        public String name_en;
        public String introduction_zh;
        public String introduction_en;
        public String addr_zh;
        public String addr_en;
        public String logo;
        public String website;
        public String phone;
        public String code;
        public int is_live;
        public int project_num;
        public int product_num;
        public int activity_num;
        public String account_id;
        public String user_id;
        public String created_at;
        public boolean is_collect;
        public String last_modified_at;
    }

    /**
     * Each label carries category_id and type ints beside its id and names.
     */
    public static class LabelsDTO {

        public int category_id;
        public int id;
        public String name_zh;
        public String name_en;
        public int type;
    }
}
