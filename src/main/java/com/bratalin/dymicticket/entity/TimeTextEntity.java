/*
 * A plain holder for one timed entry: start and end strings, Chinese and English names, its date
 * string and a day number.
 */
package com.bratalin.dymicticket.entity;

public class TimeTextEntity {

    public String start;

    public String end;

    public String name_zh;

    public String name_en;

    public String date;

    public int day;
}
