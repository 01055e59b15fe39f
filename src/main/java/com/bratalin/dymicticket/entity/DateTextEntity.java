/*
 * Holds a date label together with the list of timed entries for that date.
 */
package com.bratalin.dymicticket.entity;

import java.util.List;

public class DateTextEntity {

    public String date;

    public List<TimeTextEntity> dates;

    public DateTextEntity() {
    }

    public DateTextEntity(String date, List<TimeTextEntity> dates) {
        this.date = date;
        this.dates = dates;
    }
}
