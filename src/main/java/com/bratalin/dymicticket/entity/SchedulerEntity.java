/*
 * Holds one schedule slot: a day number, start and end strings, and an English and a Chinese name.
 */
package com.bratalin.dymicticket.entity;

public class SchedulerEntity {

    public int day;
    public String end_at;
    public String name_en;
    public String name_zh;
    public String start_at;

    /**
     * Argument order is day, end, English name, Chinese name, start, so the start time comes last,
     * after the end time.
     */
    public SchedulerEntity(int mDay, String mEnd_at, String mName_en, String mName_zh, String mStart_at) {
        this.day = mDay;
        this.end_at = mEnd_at;
        this.name_en = mName_en;
        this.name_zh = mName_zh;
        this.start_at = mStart_at;
    }
}
