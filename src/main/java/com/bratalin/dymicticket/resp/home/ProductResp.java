/*
 * Serializable product record: names, notes, media and logo URLs, status and flags, an embedded
 * ExhibitorDTO and a labels list. ExhibitionProductResp inherits all of it unchanged.
 */
package com.bratalin.dymicticket.resp.home;

import java.io.Serializable;
import java.util.List;

public class ProductResp implements Serializable {

    public int id;
    public String name_zh;
    public String name_en;
    public String video_url;
    public String notes_zh;
    public String notes_en;
    /**
     * content is Object, so check its runtime type before casting; serialization also needs it to
     * hold a Serializable value.
     */
    public Object content;
    public String display_url;
    public String created_at;
    public boolean is_collect;
    public String logo_url;
    public String remark;
    public int status;
    public ExhibitorDTO exhibitor;
    public int exhibitor_id;
    public List<LabelsDTO> labels;

    /**
     * The nested types implement Serializable so an instance serializes with its exhibitor and
     * labels; the labels List must be a Serializable implementation as well.
     */
    public static class ExhibitorDTO implements Serializable {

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

    public static class LabelsDTO implements Serializable {

        public int category_id;
        public int id;
        public String name_zh;
        public String name_en;
        public int type;
    }


}
