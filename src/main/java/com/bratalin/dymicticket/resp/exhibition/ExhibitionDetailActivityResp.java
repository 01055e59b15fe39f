/*
 * Holds one activity record: names, notes, media URLs, status flags and an embedded ExhibitorDTO
 * alongside the plain exhibitor_id. Neither class here implements Serializable.
 */
package com.bratalin.dymicticket.resp.exhibition;

public class ExhibitionDetailActivityResp {

    public String content;
    public int exhibitor_id;
    public String name_zh;
    public String name_en;
    public int id;
    public String remark;
    public ExhibitorDTO exhibitor;
    public String img_url;
    public String display_url;
    public String video_url;
    public String activity_url;
    public String created_at;
    public int status;
    /**
     * schedules is typed Object, so its runtime type must be checked before casting.
     */
    public Object schedules;
    public String notes_zh;
    public String notes_en;
    public boolean is_collect;
    public int is_official;

    /**
     * This ExhibitorDTO is its own type; its created_at and last_modified_at are Object, not
     * String as in the other ExhibitorDTO classes.
     */
    public static class ExhibitorDTO {

        public int id;
        public int category_id;
        public int type;
        public int area_id;
        public String name_zh;
        public String name_en;
        public String name_pinyin;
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
        public Object created_at;
        public boolean is_collect;
        public Object last_modified_at;
    }
}
