/*
 * Holds a count tied to an invite_date string and a title string.
 */
package com.bratalin.dymicticket.resp.chat;

public class TimeCount {

    public String invite_date;
    public String title;
    public int count;
}
