/*
 * Holds the event's start and end times, countdown values and bilingual address and introduction.
 * Coordinates arrive as strings in two pairs, lat/lng and g_lat/g_lng, which nothing here parses.
 */
package com.bratalin.dymicticket.resp;

public class HomeTimeResp {

    public int id;
    public String start_time;
    public String end_time;
    public int countdown;
    public String address_zh;
    public String address_en;
    public String lat;
    public String lng;
    public String online_url;
    public String countdown_img;
    public String countdown_zh;
    public String countdown_en;
    public String detail_img;
    public String introduction_zh;
    public String introduction_en;
    public String g_lat;
    public String g_lng;
}
