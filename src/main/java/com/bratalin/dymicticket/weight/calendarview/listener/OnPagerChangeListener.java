/*
 * Callback for month changes in the calendar view.
 */
package com.bratalin.dymicticket.weight.calendarview.listener;

/**
 * Told when the calendar shows another month; date is {year, month (1-12), 1}.
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
