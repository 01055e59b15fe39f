/*
 * Serializable flat record of one exhibitor entry: names, addresses, introductions, counts, flags
 * and ids, with no nested objects.
 */
package com.bratalin.dymicticket.resp.exhibition;

import java.io.Serializable;

public class ExhibitionResp implements Serializable {

    public String account_id;
    public int activity_num;
    public String addr_en;
    public String addr_zh;
    public int area_id;
    public int category_id;
    public String code;
    public String created_at;
    public String hidden_remark;
    public int hidden_status;
    public int id;
    public String introduction_en;
    public String introduction_zh;
    public boolean is_collect;
    public int is_live;
    public int is_upload;
    /**
     * last_modified_at is Object, so check its runtime type before casting.
     */
    public Object last_modified_at;
    public String logo;
    public String name_en;
    public String name_pinyin;
    /**
     * name_zh starts with a non-null default, so reading it before assignment yields that text
     * rather than null.
     */
    public String name_zh = "张三";
    public String phone;
    public int project_num;
    public int product_num;
    public int type;
    public String user_id;
    public String website;
    public int merch_num;
}
