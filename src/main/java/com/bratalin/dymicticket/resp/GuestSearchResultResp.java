/*
 * Holds one guest search hit as public fields. start_at and startAt are two separate fields, so a
 * payload can fill either one while the other stays null.
 */
package com.bratalin.dymicticket.resp;

public class GuestSearchResultResp {

    public int id;
    public String name_zh;
    public String name_en;
    public String avatar;
    public String introduction_zh;
    public String introduction_en;
    public String created_at;
    public String video_url;
    public String title_zh;
    public String title_en;
    public String start_at;
    public String end_at;
    public String topic_en;
    public String topic_zh;
    public int conf_id;
    public int theme_id;
    public boolean is_collect;


    public String startAt;

}
