/*
 * Two boolean display flags, both false until set.
 */
package com.bratalin.dymicticket.resp;

public class ShowYearResp {

    public boolean show_category;
    public boolean show_years;
}
