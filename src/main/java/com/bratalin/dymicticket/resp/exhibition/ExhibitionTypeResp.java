/*
 * Holds one type entry: ids, name strings, timestamps, label_count and a nested static Type with
 * its own id, category_id and names.
 */
package com.bratalin.dymicticket.resp.exhibition;

public class ExhibitionTypeResp {

    public int id;
    public String sf_id;
    public String name;
    public String simple_name_zh;
    public String simple_name_en;
    public String created_at;
    public String updated_at;
    public Type type;
    public int label_count;

    public static class Type {

        public int id;
        public int category_id;
        public String name_zh;
        public String name_en;
    }
}
