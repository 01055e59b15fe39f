/*
 * Callback from the calendar view when a single day is chosen.
 */
package com.bratalin.dymicticket.weight.calendarview.listener;

import android.view.View;

import com.bratalin.dymicticket.weight.calendarview.bean.DateBean;

/**
 * Told when a day is tapped in single-choice mode; view is the tapped day cell.
 */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
