/*
 * Holds an id, names in two languages, a category_id and an int type.
 */
package com.bratalin.dymicticket.resp.base;

public class ProductTagResp {
    public int id;
    public String name_zh;
    public String name_en;
    public int category_id;
    public int type;
}
