/*
 * Holds one project with names, URLs, status, content, a single label plus a labels list, an
 * embedded Exhibitor and an other_list of OtherList entries. OtherList declares its own nested
 * Label and Exhibitor, which shadow the outer ones inside OtherList, so the two sets are distinct
 * types even where field names match.
 */
package com.bratalin.dymicticket.resp.home;

import java.util.List;

public class ProjectResp {

    public int id;
    public String name_zh;
    public String name_en;
    public String demo_url;
    public String display_url;
    public String video_url;
    public int status;
    public String created_at;
    public boolean is_collect;
        public String content;
    public String remark;
        /**
         * label with label_id and the labels list are independent fields; nothing here keeps them
         * in agreement.
         */
        public Label label;
        public int label_id;
        public List<Label> labels;
    public Exhibitor exhibitor;
    public int exhibitor_id;
    public List<OtherList> other_list;
    public String updated_at;

    public static class Label {
        public int id;
        public String name_zh;
        public String name_en;
        public int type;
    }

    /**
     * This Exhibitor has sf_id and no phone or user_id, unlike the ExhibitorDTO classes elsewhere.
     */
    public static class Exhibitor {

        public int id;
        public String sf_id;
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
        public String code;
        public String account_id;
        public String created_at;
        public boolean is_collect;
        public String last_modified_at;
        public int product_num;
        public int project_num;
        public int is_live;
        public int activity_num;
    }

    /**
     * Each OtherList item mirrors a project's fields but holds one label and no labels list.
     */
    public static class OtherList{
        public int id;
        public String name_zh;
        public String name_en;
        public String created_at;
        public String updated_at;
        public boolean is_collect;
        public Exhibitor exhibitor;
        public int exhibitor_id;
        public Label label;
        public int label_id;
        public String content;
        public String demo_url;
        public String video_url;
        public String remark;
        public int status;
        public String display_url;

        /**
         * Inside OtherList, Label resolves to this class, which lacks the outer Label's type
         * field.
         */
        public static class Label {
            public int id;
            public String name_zh;
            public String name_en;
        }

        /**
         * This Exhibitor has the same fields as ProjectResp.Exhibitor, yet a value of one cannot
         * be assigned to a field of the other.
         */
        public static class Exhibitor {
            public int id;
            public String sf_id;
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
            public String code;
            public String account_id;
            public String created_at;
            public boolean is_collect;
            public String last_modified_at;
            public int product_num;
            public int project_num;
            public int is_live;
            public int activity_num;
        }
    }

}
