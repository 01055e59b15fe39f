/*
 * Holds a live platform and one room together in a single flat record, with platform names and
 * logo next to the room number, URL, status and times; exhibitorId is camelCase, unlike the other
 * fields.
 */
package com.bratalin.dymicticket.resp.user;

public class LivingListResp {

    public int id;
    public String name_zh;
    public String name_en;
    public String logo;
    public String created_at;
    public int exhibitorId;
    public int is_deletable;
    public int is_configurable;
    public String room_num;
    public String live_url;
    public int status;
    public String start_time;
    public String end_time;
}
