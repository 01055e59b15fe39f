/*
 * Holds one recommend entry: type and relation_id ints, an extra string, image, content, titles
 * and introductions, sort and status.
 */
package com.bratalin.dymicticket.resp.home;

public class HomeRecommendResp {

    public String created_at;
    public int position;
    public int id;
    public int type;
    public int relation_id;
    public String extra;
    public String img_url;
    public String content;
    public String title_zh;
    public String title_en;
    public String introduce_zh;
    public String introduce_en;
    public int sort;
    public int status;
}
