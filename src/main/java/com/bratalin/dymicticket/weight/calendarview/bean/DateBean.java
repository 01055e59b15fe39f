/*
 * Holds one calendar day as the array it was given.
 */
package com.bratalin.dymicticket.weight.calendarview.bean;

/**
 * One day of the calendar grid. solar is {year, month (1-12), day}.
 */
public class DateBean {
    /**
     * Stored and returned as the same array, not a copy.
     */
    private int[] solar;

    public DateBean(int[] solar) {
        this.solar = solar;
    }

    public int[] getSolar() {
        return solar;
    }

    public void setSolar(int[] solar) {
        this.solar = solar;
    }
}
