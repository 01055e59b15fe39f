/*
 * Holds one schedule item with bilingual titles, an integer type, start and end strings and the
 * exhibitor it belongs to.
 */
package com.bratalin.dymicticket.resp.schedule;

public class ScheduleResp {

    public int id;
    public String title_zh;
    public String title_en;
    public int type;
    public String start_at;
    public String end_at;
    public int exhibitor_id;
}
