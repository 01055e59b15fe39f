/*
 * Keeps the range, the chosen day, the shown month and the per-day counts as fields. build()
 * rebuilds the whole grid of TextViews from them after every change: init, refreshCount, a month
 * move and a day tap. Each day cell holds its own date; a tap stores that date as the choice,
 * rebuilds so the highlight moves, then reports a copy to the listener. Nothing is shown until
 * init runs, and the setters do not rebuild, so they must come before it.
 */
package com.bratalin.dymicticket.weight.calendarview.weiget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratalin.dymicticket.weight.calendarview.bean.DateBean;
import com.bratalin.dymicticket.weight.calendarview.listener.OnPagerChangeListener;
import com.bratalin.dymicticket.weight.calendarview.listener.OnSingleChooseListener;
import com.bratalin.dymicticket.weight.calendarview.utils.CalendarUtil;

/**
 * Month calendar with single-day choice. It shows one month at a time as a grid of weeks
 * (Sunday first); lastMonth/nextMonth move between months inside the start/end range. Days
 * outside the range cannot be chosen. A day may show a count under its number (refreshCount).
 * Dates given as strings use "yyyy.M.d".
 * Set up with setStartEndDate(...).setInitDate(...).setSingleDate(...).init().
 */
public class CalendarView extends LinearLayout {
    /**
     * Header labels, Sunday first, to match the 0-based weekday offset from CalendarUtil.
     */
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xff30118d;

    /**
     * Inclusive range bounds as {year, month, day}; null leaves that side open.
     */
    private int[] startDate;
    private int[] endDate;
    private int[] initDate;
    private int[] singleDate;
    /**
     * {year, month} currently shown.
     */
    private int[] shownMonth;
    /**
     * Keyed by day of month only, so the counts belong to the shown month.
     */
    private final SparseIntArray counts = new SparseIntArray();
    private OnPagerChangeListener onPagerChangeListener;
    private OnSingleChooseListener onSingleChooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private static int[] parse(String date) {
        // Parsing "2021.5.8" gives {2021, 5, 8}; a non-numeric part throws NumberFormatException.
        return date == null ? null : CalendarUtil.strToArray(date, "\\.");
    }

    public CalendarView setStartEndDate(String start, String end) {
        startDate = parse(start);
        endDate = parse(end);
        return this;
    }

    public CalendarView setInitDate(String date) {
        initDate = parse(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        singleDate = parse(date);
        return this;
    }

    /**
     * Shows the init month (or the single date's month, or today's).
     */
    public void init() {
        // Only the year and month of the chosen date are kept.
        int[] first = initDate != null ? initDate : singleDate != null ? singleDate : CalendarUtil.getCurrentDate();
        shownMonth = new int[]{first[0], first[1]};
        build();
    }

    public void setOnPagerChangeListener(OnPagerChangeListener onPagerChangeListener) {
        this.onPagerChangeListener = onPagerChangeListener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener onSingleChooseListener) {
        this.onSingleChooseListener = onSingleChooseListener;
    }

    /**
     * Shows count under the given day of the shown month; 0 or less hides it.
     */
    public void refreshCount(int day, int count) {
        // The grid is rebuilt on every call; before init the count is stored but nothing is drawn.
        counts.put(day, count);
        build();
    }

    public void nextMonth() {
        moveMonth(1);
    }

    public void lastMonth() {
        moveMonth(-1);
    }

    private void moveMonth(int delta) {
        if (shownMonth == null) {
            return;
        }
        int year = shownMonth[0];
        // Month overflow rolls the year: December plus one gives January of the next year, and
        // January minus one gives December of the year before.
        int month = shownMonth[1] + delta;
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        // Months wholly outside the range are not shown.
        if (startDate != null && CalendarUtil.compare(new int[]{year, month, CalendarUtil.getMonthDays(year, month)}, startDate) < 0) {
            return;
        }
        if (endDate != null && CalendarUtil.compare(new int[]{year, month, 1}, endDate) > 0) {
            return;
        }
        shownMonth = new int[]{year, month};
        // Counts are per day number, so they are dropped rather than carried into the new month.
        counts.clear();
        build();
        if (onPagerChangeListener != null) {
            onPagerChangeListener.onPagerChanged(new int[]{year, month, 1});
        }
    }

    private boolean inRange(int[] date) {
        return (startDate == null || CalendarUtil.compare(date, startDate) >= 0)
                && (endDate == null || CalendarUtil.compare(date, endDate) <= 0);
    }

    private void build() {
        removeAllViews();
        if (shownMonth == null) {
            return;
        }
        // Cell sizes are dp values converted to pixels.
        float density = getResources().getDisplayMetrics().density;
        int cellHeight = (int) (44 * density);

        LinearLayout header = newRow();
        for (String week : WEEKS) {
            TextView tv = newCell();
            tv.setText(week);
            tv.setTextColor(0xff999999);
            header.addView(tv, new LayoutParams(0, (int) (30 * density), 1));
        }
        addView(header);

        int year = shownMonth[0];
        int month = shownMonth[1];
        int days = CalendarUtil.getMonthDays(year, month);
        int offset = CalendarUtil.getFirstWeekOfMonth(year, month);
        // Rounds the leading blanks plus the days up to whole weeks: May 2021 has offset 6 and 31
        // days, so (6 + 31 + 6) / 7 gives 6 rows of 42 cells.
        int cells = ((offset + days + 6) / 7) * 7;
        LinearLayout row = null;
        for (int i = 0; i < cells; i++) {
            if (i % 7 == 0) {
                row = newRow();
                addView(row);
            }
            TextView cell = newCell();
            // Cells before the 1st and after the last day get numbers outside 1..days and stay
            // blank, which keeps the columns aligned.
            int day = i - offset + 1;
            if (day >= 1 && day <= days) {
                final int[] date = {year, month, day};
                int count = counts.get(day, 0);
                // A positive count goes on a second line under the day number.
                cell.setText(count > 0 ? day + "\n" + count : String.valueOf(day));
                boolean enabled = inRange(date);
                // The chosen day is highlighted even when it is out of range, but it is clickable
                // only when in range.
                boolean selected = singleDate != null && CalendarUtil.compare(date, singleDate) == 0;
                if (selected) {
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(SELECTED_COLOR);
                    bg.setCornerRadius(6 * density);
                    cell.setBackground(bg);
                    cell.setTextColor(0xffffffff);
                } else {
                    cell.setTextColor(enabled ? 0xff333333 : 0xffcccccc);
                }
                if (enabled) {
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tapped date becomes the choice and the grid is rebuilt with its
                            // highlight. The listener gets a copy, so changing it does not alter
                            // the stored choice.
                            singleDate = date;
                            build();
                            if (onSingleChooseListener != null) {
                                onSingleChooseListener.onSingleChoose(v, new DateBean(date.clone()));
                            }
                        }
                    });
                }
            }
            // Every cell takes an equal share of the row width.
            row.addView(cell, new LayoutParams(0, cellHeight, 1));
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView newCell() {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        // Given without a unit, so the size is in sp.
        tv.setTextSize(13);
        return tv;
    }
}
