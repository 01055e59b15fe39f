/*
 * Static helpers over Calendar and strings for the calendar view. All of them use month numbers 1
 * to 12 and convert to and from Calendar's zero-based months.
 */
package com.bratalin.dymicticket.weight.calendarview.utils;

import android.text.TextUtils;

import java.util.Calendar;

/**
 * Date helpers for the calendar view. Dates are int arrays {year, month (1-12), day}.
 */
public class CalendarUtil {

    /**
     * Today as {year, month, day}.
     */
    public static int[] getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the plus one.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * Splits a date string with the given regex, e.g. ("2021-05-08", "\\-") gives {2021, 5, 8}.
     * Text after a space (a time part) is ignored. Returns null for empty input.
     */
    public static int[] strToArray(String str, String regex) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Integer.parseInt throws NumberFormatException for a non-numeric part. The array has as
        // many entries as there are parts, not always three.
        String[] parts = str.trim().split(" ")[0].split(regex);
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    /**
     * True when the date string (starting with a 4-digit year, e.g. "2020-10-01 12:00:00") is
     * from a year before the current one. Empty or unparsable input gives false.
     */
    public static boolean isBeforeYear(String date) {
        if (TextUtils.isEmpty(date) || date.length() < 4) {
            return false;
        }
        try {
            // Only the first four characters are read, so "2020-10-01" gives true in any later
            // year.
            return Integer.parseInt(date.substring(0, 4)) < getCurrentDate()[0];
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Number of days in the month (month 1-12).
     */
    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing resets every field, so no leftover day or time from now affects the result;
        // February 2020 yields 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Weekday of the 1st of the month, 0 for Sunday to 6 for Saturday.
     */
    public static int getFirstWeekOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday, so subtracting one gives 0 to 6; May 2021 starts on
        // a Saturday and yields 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Compares two dates; negative, zero or positive like Comparable.
     */
    public static int compare(int[] a, int[] b) {
        // Reads only the first three elements, so both arrays need at least three.
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return a[i] - b[i];
            }
        }
        return 0;
    }
}
