/*
 * Holds one advertisement record as public fields: bilingual titles and introductions, link and
 * media URLs, timing strings and an optional scroll block.
 */
package com.bratalin.dymicticket.resp;

import java.io.Serializable;

public class AdResp implements Serializable{
    /**
     * Has no default instance, so reading ad_scroll.duration needs a null check first.
     */
    public Scroll ad_scroll;
    public String app_id;
    public int jump;
    public String extra;
    public int second;
    public int id;
    public String img_url;
    public int position_id;
    public String link_url;
    public int type;
    public int status;
    public int sort;
    public String created_at;
    public String title_zh;
    public String title_en;
    public String introduce_zh;
    public String introduce_en;
    public int relation_id;
    public String raw_id;
    public String video_url;
    public String start_time;
    public String end_time;

    /**
     * Scroll is Serializable, so an AdResp whose ad_scroll is non-null can be written with
     * Java serialization.
     */
    public static class Scroll implements Serializable{
        public int duration;
    }

}
