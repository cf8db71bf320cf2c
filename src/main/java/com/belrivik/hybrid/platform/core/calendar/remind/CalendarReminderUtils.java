/*
 * Reads and writes the Android calendar provider for the schedule sync. Each event is tied to its
 * schedule by the schedule id stored in a customAppUri column, and deleteCalendarEvent and
 * updateCalendarEvent select rows by it. updateCalendarEvent rewrites matching events and their
 * reminders and falls back to addCalendarEvent when none match. addCalendarEvent finds a per-user
 * local calendar through getAccountId, creates one with addCalendarAccount when needed, then
 * inserts the event and an optional reminder. getDateLong parses all times as GMT+8 wall-clock
 * strings, and getAccountId and addCalendarAccount share the static accountName field.
 */
package com.belrivik.hybrid.platform.core.calendar.remind;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Reminders;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.belrivik.hybrid.platform.core.bean.CalendarInfoTemp;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class CalendarReminderUtils {
    private static final String TAG = "CalendarReminderUtils";
    /**
     * Set by getAccountId and addCalendarAccount to a fixed prefix plus the user name in
     * parentheses, and used as that calendar's name, account name and display name. It is
     * overwritten on each call, so it reflects the last user looked up.
     */
    private static String accountName = "";//默认

    private static Uri CALENDAR_EVENT_URL = CalendarContract.Events.CONTENT_URI;//事件(Event)
    private static Uri CALENDAR_REMINDER_URL = CalendarContract.Reminders.CONTENT_URI;//事件提醒

    /**
     * 删除事件
     *
     * @param context
     * @param appUri
     */
    public static void deleteCalendarEvent(final Context context, String appUri) {
        Cursor eventCursor = null;
        try {
            // Without READ_CALENDAR, the user is prompted for both calendar permissions through
            // Dexter on the current activity, and the method returns at once: nothing is deleted
            // on this call, whatever the user answers.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager
                    .PERMISSION_GRANTED) {
                try {
                    Dexter.withActivity(Utils.getCurrentActivity())
                            .withPermissions(
                                    Manifest.permission.WRITE_CALENDAR,
                                    Manifest.permission.READ_CALENDAR
                            ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Lets the request go on to the system dialog instead of stopping at
                            // the rationale step.
                            token.continuePermissionRequest();
                        }
                    }).check();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // No calendar filter is applied, so events carrying this schedule id are removed from
            // every calendar, not only the user's.
            eventCursor = context.getContentResolver().query(CALENDAR_EVENT_URL, null, "customAppUri=?", new String[]{appUri}, null);


            if (eventCursor != null && eventCursor.getCount() > 0) {
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    int eventId = eventCursor.getInt(eventCursor.getColumnIndex("_id"));
                    // Each row is deleted through its own id-appended Uri; a -1 result stops the
                    // loop and leaves the remaining rows in place.
                    Uri deleteUri = ContentUris.withAppendedId(CALENDAR_EVENT_URL, eventId);
                    int rows = context.getContentResolver().delete(deleteUri, null, null);
                    if (rows == -1) {
                        //事件删除失败
                        Logger.e(TAG, "事件删除失败 : " + deleteUri.getPath());
                        return;
                    }
                    eventCursor.moveToNext();
                }
            }
        } catch (Exception eventE) {
            eventE.printStackTrace();
        } finally {
            // Runs on every path, including the early return inside the loop, so the cursor is
            // always closed.
            if (eventCursor != null) {
                eventCursor.close();
                eventCursor = null;
            }
        }
    }

    /**
     * 更新日程
     *
     * @param context
     * @param name
     * @param schedule
     */
    public static void updateCalendarEvent(Context context, String name, CalendarInfoTemp.OperationObjectBean
            .SchedulesBean schedule) {
        Cursor eventCursor = null;
        Cursor remindCursor = null;
        try {
            eventCursor = context.getContentResolver().query(CalendarReminderUtils
                            .CALENDAR_EVENT_URL,
                    null,
                    "customAppUri=?",
                    new String[]{schedule.id},
                    null);


            // A null cursor is treated the same as no match, and the event is inserted fresh.
            if (eventCursor == null) {
                addCalendarEvent(context, name, schedule.id, schedule.name, schedule.start, schedule.end,
                        schedule.place, schedule.isAllDay, schedule.remindInMinute);
                return;
            }
            // Same columns as addCalendarEvent except CALENDAR_ID and HAS_ALARM, so an updated
            // event stays in whichever calendar it was first inserted into.
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.TITLE, schedule.name);
            long dtStart = getDateLong(schedule.start);
            long dtEnd = getDateLong(schedule.end);
            if (schedule.isAllDay) {
                // As in addCalendarEvent: UTC midnight of the same GMT+8 date.
                int offset = TimeZone.getTimeZone("GMT+8").getRawOffset();
                dtStart += offset;
                dtEnd += offset;
            }
            values.put("customAppUri", schedule.id);
            values.put(CalendarContract.Events.ALL_DAY, schedule.isAllDay ? 1 : 0);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, schedule.isAllDay ? "UTC" : TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.EVENT_LOCATION, schedule.place);
            values.put(CalendarContract.Events.DTSTART, dtStart);
            values.put(CalendarContract.Events.DTEND, dtEnd);
            // Every matching event row gets the same values; then the reminders of that event are
            // adjusted.
            if (eventCursor.getCount() > 0) {
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    int eventId = eventCursor.getInt(eventCursor.getColumnIndex("_id"));
                    Uri updateUri = ContentUris.withAppendedId(CalendarReminderUtils.CALENDAR_EVENT_URL, eventId);
                    context.getContentResolver().update(updateUri, values, null, null);
                    Log.e(TAG, "更新日程成功");
                    remindCursor = context.getContentResolver().query
                            (CalendarReminderUtils.CALENDAR_REMINDER_URL, null, "event_id=?", new String[]{"" +
                                    eventId}, null);
                    remindCursor.moveToFirst();
                    while (!remindCursor.isAfterLast()) {
                        int id = remindCursor.getInt(remindCursor.getColumnIndex("_id"));
                        // A positive lead time rewrites MINUTES on the reminder, so 15 means an
                        // alert fifteen minutes before DTSTART; zero or less deletes each reminder
                        // of the event instead. The return after the first successful update also
                        // leaves the outer loop, so later matching events are not touched, and the
                        // finally still closes eventCursor.
                        if (schedule.remindInMinute > 0) {
                            Uri updateReminderUri = ContentUris.withAppendedId(CalendarReminderUtils
                                    .CALENDAR_REMINDER_URL, id);
                            ContentValues reminderValues = new ContentValues();
                            reminderValues.put(CalendarContract.Reminders.MINUTES, schedule.remindInMinute);
                            int updaterows = context.getContentResolver().update
                                    (updateReminderUri, reminderValues, null, null);
                            if (updaterows > 0) {
                                Log.e(TAG, "更新日程提醒成功 : " + updateReminderUri.getPath());
                                // 第一条提醒更新成功后即结束
                                return;
                            }
                        } else {
                            Uri deleteUri = ContentUris.withAppendedId(CalendarReminderUtils.CALENDAR_REMINDER_URL, id);
                            context.getContentResolver().delete(deleteUri, null, null);
                        }
                        remindCursor.moveToNext();
                    }
                    eventCursor.moveToNext();
                }
            } else {
                // The cursor is non-null but empty, meaning no event has this schedule id yet, so
                // one is inserted.
                addCalendarEvent(context, name, schedule.id, schedule.name, schedule.start, schedule.end,
                        schedule.place, schedule.isAllDay, schedule.remindInMinute);
            }
        } catch (Exception e1) {
            // Any provider failure ends here and is only logged, including one thrown from
            // addCalendarEvent, which has no handler of its own.
            e1.printStackTrace();
            Log.e(TAG, "更新日程失败");
            Log.e(TAG, "日程写入数据库失败：" + e1.getMessage());
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
                eventCursor = null;
            }
        }
    }


    /**
     * 插入一个日历事件，并在需要时为它添加提醒。
     *
     * @param name           日历账户所属用户名
     * @param appUri         日程id
     * @param title          事件主题
     * @param beginTime      事件开始时间
     * @param endTime        事件结束时间
     * @param place          事件地点
     * @param isAllDay       是否全天
     * @param remindInMinute 提前几分钟
     */
    public static void addCalendarEvent(Context context, String name, String appUri, String
            title, String beginTime, String endTime, String place, boolean isAllDay, int remindInMinute) {
        // 1.获取日历账户
        int calId = getAccountId(context, name);
        // getAccountId returns -1 when no calendar matches or the query failed, and 0 when
        // READ_CALENDAR is missing. Only -1 leads to creating a calendar.
        if (calId < 0) {
            // addCalendarAccount returns -1 when the insert gives no Uri and 0 on an exception.
            calId = (int) addCalendarAccount(context, name); // 没有获取到账户尝试新增一个账户
        }
        // A 0 also stops here, so when READ_CALENDAR is missing no calendar is created and nothing
        // is inserted.
        if (calId <= 0) {
            Log.e(TAG, "获取日历账户失败直接返回");
            return;
        }
        // 2.创建事件数据
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.CALENDAR_ID, calId); // 插入账户，用来标识是哪个用户的日历事件
        // A time string that fails to parse comes back from getDateLong as 0, and the event is
        // then written at the epoch rather than rejected.
        long startTime = getDateLong(beginTime);
        long endCTime = getDateLong(endTime);
        if (isAllDay) {
            // All-day events are stored at UTC midnight of the same GMT+8 date.
            int offset = TimeZone.getTimeZone("GMT+8").getRawOffset();
            // The GMT+8 raw offset is 28,800,000 ms. A date at 00:00 GMT+8 parses to 16:00 UTC of
            // the day before, and adding 8 hours lands on 00:00 UTC of the intended date.
            startTime += offset;
            endCTime += offset;
        }
        event.put("customAppUri", appUri);
        event.put(CalendarContract.Events.ALL_DAY, isAllDay ? 1 : 0);
        event.put(CalendarContract.Events.DTSTART, startTime);
        event.put(CalendarContract.Events.DTEND, endCTime);
        event.put(CalendarContract.Events.EVENT_LOCATION, place);
        event.put(CalendarContract.Events.HAS_ALARM, 1); // 设置有闹钟提醒
        // DTSTART and DTEND are absolute millis parsed as GMT+8 by getDateLong. For timed events
        // the device default zone is recorded as the event's zone; all-day events use UTC.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, isAllDay ? "UTC" : TimeZone.getDefault().getID()); // 时区
        // 3.往Events表中插入数据,返回的uri中包含事件id,添加提醒要用到它
        Uri resultUri = context.getContentResolver().insert(CalendarReminderUtils.CALENDAR_EVENT_URL, event);
        if (resultUri == null) {
            Log.e(TAG, "添加日历事件失败直接返回");
            return;
        }
        // 4.插入事件提醒

        if (remindInMinute > 0) {
            ContentValues reminders = new ContentValues();
            // parseId reads the trailing numeric segment of the returned Uri, which is the new
            // event's row id.
            reminders.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(resultUri)); // 事件id
            reminders.put(CalendarContract.Reminders.MINUTES, remindInMinute); // 提前提醒的分钟数
            reminders.put(CalendarContract.Reminders.METHOD, Reminders.METHOD_ALERT); // 提醒方式
            // Without WRITE_CALENDAR the method returns after the event insert, so the event
            // exists without a reminder row.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager
                    .PERMISSION_GRANTED) {
                return;
            }
            Uri remindUri = context.getContentResolver().insert(CalendarReminderUtils.CALENDAR_REMINDER_URL, reminders);
            if (remindUri == null) {

                Log.e(TAG, "添加闹钟提醒失败直接返回");
                return;
            }

            Log.e(TAG, "添加日历 与 闹钟提醒成功 \n 日历uri=" + resultUri.getPath() + " \n 闹钟uri = " + remindUri.getPath());
        }
    }

    // 按账户名查询日历账户的id
    private static int getAccountId(Context context, String name) {
        int result = -1;
        Cursor cursor = null;
        try {
            // The shared accountName is set before the permission check, so even a call that
            // returns 0 updates it.
            CalendarReminderUtils.accountName = "iTalent日程" + "(" + name + ")";
            try {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager
                        .PERMISSION_GRANTED) {
                    return 0;
                }

                // Matches on the NAME column, which addCalendarAccount fills with this same
                // string, so a calendar created earlier for this user is found again.
                cursor = context.getContentResolver().
                        query(CalendarContract.Calendars.CONTENT_URI, null,
                                CalendarContract.Calendars.NAME + "=?", new String[]{CalendarReminderUtils.accountName}, null);
            } catch (Exception caE) {
                caE.printStackTrace();
            }


            if (null == cursor) {
                return -1;
            }
            int count = cursor.getCount();
            // 存在现有账户，取最后一个账户的id返回
            if (count > 0) {
                // No sort order is given, so "last" means the last row in whatever order the
                // provider returns when several calendars share the name.
                cursor.moveToLast();
                result = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "日程 查询分组失败：" + e.getMessage());

        } finally {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
        return result;
    }

    //添加日历账户，必须要添加账户，才能在日程中显示
    public static long addCalendarAccount(Context context, String name) {
        TimeZone timeZone = TimeZone.getDefault();
        try {
            long oldId = getAccountId(context, name); // 检查是否已经添加过日历账户，如果添加过直接返回原来添加的账户id
            // Only a positive id counts as existing; a 0 caused by a missing READ_CALENDAR falls
            // through to the insert attempt.
            if (oldId > 0) {
                return oldId;
            }
            CalendarReminderUtils.accountName = "iTalent日程" + "(" + name + ")";
            ContentValues value = new ContentValues();
            value.put(CalendarContract.Calendars.ACCOUNT_NAME, CalendarReminderUtils.accountName);
            value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
            value.put(CalendarContract.Calendars._SYNC_ID, "1");
            value.put(CalendarContract.Calendars.DIRTY, "1");
            value.put(Calendars.NAME, CalendarReminderUtils.accountName);
            value.put(Calendars.CALENDAR_DISPLAY_NAME, CalendarReminderUtils.accountName);
            value.put(Calendars.CALENDAR_COLOR, Color.BLUE);
            value.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
            value.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
            value.put(Calendars.VISIBLE, "1");
            value.put(Calendars.SYNC_EVENTS, "1");
            value.put(Calendars.OWNER_ACCOUNT, CalendarReminderUtils.accountName);
            value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, "1");
            Uri calendarUri = Calendars.CONTENT_URI;
            // Inserts into the Calendars table go through the sync-adapter form of the Uri, with
            // CALLER_IS_SYNCADAPTER set and the account name and type passed as query parameters.
            calendarUri = calendarUri.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(Calendars.ACCOUNT_NAME, CalendarReminderUtils.accountName)
                    .appendQueryParameter(Calendars.ACCOUNT_TYPE, "1")
                    .build();

            Uri result = context.getContentResolver().insert(calendarUri, value);
            // The new calendar's row id; addCalendarEvent casts it to int and stores it as the
            // event's CALENDAR_ID.
            long id = result == null ? -1 : ContentUris.parseId(result);
            return id;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "日程 创件分组失败：" + e.getMessage());
            return 0;
        }
    }


    /**
     * 获取日历时间戳
     *
     * @param time
     * @return
     */
    private static long getDateLong(String time) {
        // Stays 0 when time is null or does not match the pattern, because the exception is caught
        // before startTime is reassigned.
        long startTime = 0;
        try {
            // Turns the ISO "T" separator into a space so both forms fit the pattern.
            // parse(String) stops after the seconds, so any trailing fraction or zone text is
            // ignored.
            time = time.replace("T", " ");
            // A new formatter on each call, because SimpleDateFormat keeps mutable state and these
            // methods can run on several threadPool workers at once.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //按东八区解析时间
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            startTime = sdf.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startTime;
    }
}
