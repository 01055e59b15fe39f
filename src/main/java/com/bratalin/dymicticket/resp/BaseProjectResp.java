/*
 * Holds a project, its exhibitor and label, and a list of further projects as public fields;
 * unlike ActivityResp, no type here implements Serializable. OtherListDTO repeats every top-level
 * field except other_list. It also declares its own ExhibitorDTO and LabelDTO with identical
 * fields, so the outer and inner versions are distinct types that can't be assigned to each other.
 */
package com.bratalin.dymicticket.resp;

import java.util.List;

public class BaseProjectResp {

    public int id;
    public String name_zh;
    public String name_en;
    public String video_url;
    public String content;
    public String remark;
    public int status;
    public String created_at;
    public String updated_at;
    /**
     * label_id and label.id are separate fields, and nothing here keeps them equal.
     */
    public int label_id;
    public int exhibitor_id;
    public ExhibitorDTO exhibitor;
    public LabelDTO label;
    public String demo_url;
    public String display_url;
    /**
     * Entries carry no other_list of their own, so the nesting stops one level down.
     */
    public List<OtherListDTO> other_list;
    public boolean is_collect;

    public static class ExhibitorDTO {

        public int id;
        public String sf_id;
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

    public static class LabelDTO {

        public int id;
        public String name_zh;
        public String name_en;
    }

    /**
     * Shares the top-level field names, but neither type extends the other, so code that takes a
     * BaseProjectResp can't accept an OtherListDTO without converting it first.
     */
    public static class OtherListDTO {

        public int id;
        public String name_zh;
        public String name_en;
        public String video_url;
        public String content;
        public String remark;
        public int status;
        public String created_at;
        public String updated_at;
        public int label_id;
        public int exhibitor_id;
        /**
         * Resolves to OtherListDTO.ExhibitorDTO, the nearest enclosing declaration, not
         * BaseProjectResp.ExhibitorDTO; moving a value between them needs field-by-field copying.
         */
        public ExhibitorDTO exhibitor;
        /**
         * Likewise resolves to OtherListDTO.LabelDTO rather than the outer LabelDTO.
         */
        public LabelDTO label;
        public String demo_url;
        public String display_url;
        public boolean is_collect;

        public static class ExhibitorDTO {

            public int id;
            public String sf_id;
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

        public static class LabelDTO {

            public int id;
            public String name_zh;
            public String name_en;
        }
    }
}
