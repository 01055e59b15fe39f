/*
 * Project record extending VerifyResp. Its redeclared fields, among them content, exhibitor,
 * label, id and the URLs, hide the inherited ones, so values set through the subclass are
 * invisible when the object is read as a VerifyResp. Only label_id and is_collect are new names,
 * and the nested ExhibitorDTO and LabelDTO are separate from the parent's classes.
 */
package com.bratalin.dymicticket.resp.verify;

import java.io.Serializable;

/*
* 数字化认证项目返回
* */

public class VerifyProjectResp extends VerifyResp implements Serializable {


    /**
     * Typed Object, so serializing this record succeeds only if the runtime value is Serializable.
     */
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
     * It declares no constructors, so new LabelDTO() works here, but not for VerifyResp.LabelDTO.
     */
    public static class LabelDTO implements Serializable {
        public int id;
        public String name_zh;
        public String name_en;
        public int type;
    }

}
