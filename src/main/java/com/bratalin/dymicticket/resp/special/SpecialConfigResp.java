/*
 * Holds a config entry with string ids, two titles and an integer pending_count.
 */
package com.bratalin.dymicticket.resp.special;

public class SpecialConfigResp {

    public String id;
    public String tag_id;
    public String title;
    public String message_title;
    public int pending_count;
}
