/*
 * Holds one titled, sorted section and its recommend list; each Recommend is a non-static inner
 * class needing an enclosing instance and carries ids, titles, introductions, cover_img, link_url,
 * jump and extra.
 */
package com.bratalin.dymicticket.resp.home;

import java.util.List;

public class V3HomeRecommendResp {

    public String title_zh;
    public String title_en;
    public int sort;
    public List<Recommend> recommend;

    public class Recommend{

        public int category_id;
        public int id;
        public String title_zh;
        public String title_en;
        public String introduce_zh;
        public String introduce_en;
        public String cover_img;
        public String link_url;
        public int jump;
        public int relation_id;
        public String app_id;
        public String raw_id;
        public String extra;
    }
}
