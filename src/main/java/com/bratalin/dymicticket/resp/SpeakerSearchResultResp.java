/*
 * Holds one search hit with its speakers list; the outer class and Speakers both implement
 * Serializable. getImg_url passes img_url through TextUtil.buildHttp, so code reading the public
 * field directly gets the unprocessed value.
 */
package com.bratalin.dymicticket.resp;

import com.bratalin.dymicticket.util.TextUtil;

import java.io.Serializable;
import java.util.List;

public class SpeakerSearchResultResp implements Serializable {

    public String sf_id;
    public String name_zh;
    public String name_en;
    public String img_url;
    public String title_zh;
    public String title_en;
    public String room_zh;
    public String room_en;
    public String start_at;
    public String end_at;
    public int conf_id;
    public String created_at;
    public int id;
    public List<Speakers> speakers;
    public boolean is_collect;
    public String ticket_id;
    public String ticket_type_id;

    /**
     * Computed on each call. Assigning img_url bypasses this method, so only reads through it see
     * the built URL.
     */
    public String getImg_url() {
        return TextUtil.buildHttp(img_url);
    }




    /**
     * Carries ticket_id and ticket_type_id like the outer class, so each speaker has its own pair.
     */
    public static class Speakers implements Serializable{

        public int id;
        public String name_zh;
        public String name_en;
        public String avatar;
        public String introduction_zh;
        public String introduction_en;
        public String created_at;
        public String video_url;
        public String start_at;
        public String end_at;
        public int conf_id;
        public int theme_id;
        public boolean is_collect;
        public String ticket_id;
        public String ticket_type_id;
        public String title_zh;
        public String title_en;
        public String topic_en;
        public String topic_zh;
    }

}
