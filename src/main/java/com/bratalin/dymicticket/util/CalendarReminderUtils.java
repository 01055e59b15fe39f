/*
 * Finds a calendar to write to, creating a local one when the provider has none, then inserts an
 * event and its alert reminder; it can also delete events by title. In addCalendarEvent,
 * checkAndAddCalendarAccount yields a calendar id or -1, the event insert yields a URI, and the id
 * parsed from that URI links the reminder row. Every provider call sits in a try block, so a
 * failure ends the step quietly and callers get no result back.
 */
package com.bratalin.dymicticket.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Writes schedule entries into the phone calendar through the CalendarContract provider. Callers
 * hold the calendar permissions; failures are swallowed (the callers toast before calling).
 */
public class CalendarReminderUtils {

    /**
     * Name, account and display name of the calendar created here; the account values also go into
     * the sync-adapter URI of that insert.
     */
    private static final String CALENDARS_NAME = "dymicticket";
    private static final String CALENDARS_ACCOUNT_NAME = "dymicticket@local";
    private static final String CALENDARS_ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static final String CALENDARS_DISPLAY_NAME = "展会日程";
    /** Events last one hour. */
    private static final long EVENT_DURATION = 60 * 60 * 1000L;

    /**
     * @return the id of the first calendar on the device, creating a local one when there is none; -1 on failure
     */
    private static long checkAndAddCalendarAccount(Context context) {
        long id = checkCalendarAccount(context);
        if (id >= 0) {
            return id;
        }
        return addCalendarAccount(context);
    }

    private static long checkCalendarAccount(Context context) {
        // The query has no selection, so the first id can belong to any calendar on the device,
        // not only one created here.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 covers an empty result, a null cursor, and a thrown exception such as a missing
        // permission.
        return -1;
    }

    private static long addCalendarAccount(Context context) {
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // Inserting a calendar must be done as a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER plus an account name and type matching the row values.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();
        try {
            Uri result = context.getContentResolver().insert(uri, value);
            // parseId reads the trailing numeric segment of the returned URI, which is the new
            // calendar's id.
            return result == null ? -1 : ContentUris.parseId(result);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Adds a one-hour event starting at reminderTime, with an alert previousDate days before it.
     *
     * @param description event description (callers pass a place, room or subtitle)
     * @param reminderTime event start, epoch milliseconds
     * @param previousDate how many days ahead the alert fires
     */
    public static void addCalendarEvent(Context context, String title, String description, long reminderTime, int previousDate) {
        if (context == null) {
            return;
        }
        long calId = checkAndAddCalendarAccount(context);
        // An id below 0 means no calendar could be found or made, so no event is written.
        if (calId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calId);
        event.put(CalendarContract.Events.DTSTART, reminderTime);
        // For example, a start of 1,000,000 ms ends at 1,000,000 + 3,600,000 = 4,600,000 ms.
        event.put(CalendarContract.Events.DTEND, reminderTime + EVENT_DURATION);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires EVENT_TIMEZONE on insert; the device's default zone is used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        try {
            Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            // A null URI means the provider stored no event, so no reminder is added.
            if (newEvent == null) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
            // This converts days to minutes: previousDate 1 gives 1 * 24 * 60 = 1440 minutes
            // before the start, and 0 alerts at the start.
            values.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every calendar event whose title equals the given title.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        if (context == null || TextUtils.isEmpty(title)) {
            return;
        }
        try {
            // The selection has no calendar id, so any event in any calendar with exactly this
            // title is deleted.
            context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=?", new String[]{title});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
