/*
 * Drives calendar sync under Robolectric. A BackendStub answers the sync-active check and the
 * incremental list, the app starts CalendarSyncService, and the service writes events, calendars
 * and reminders into PhoneCalendar, the in-memory provider registered for the calendar authority.
 * Two more tests call syncCalendar directly with prepared payloads, to check what operation codes
 * 1, 2 and 3 do and how all-day events are stored. Calendar read and write permissions are granted
 * first, so the app's calendar writes are permitted.
 */
package com.belrivik.hybrid.platform.core.calendar.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.bean.CalendarInfoTemp;
import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The schedules the backend lists for the phone land in the phone calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarSyncTest {

    /**
     * One schedule with operation 1 and a 15-minute reminder. Its name, id and reminder minutes
     * are what the first test asserts.
     */
    private static final String SCHEDULES = "{\"Code\":200,\"OperationObject\":{\"user\":{\"Name\":\"Li Lei\"},\"schedules\":["
            + "{\"id\":\"s1\",\"name\":\"周会\",\"place\":\"A座\",\"start\":\"2030-05-06T10:00:00\",\"end\":\"2030-05-06T11:00:00\",\"remindInMinute\":15,\"operation\":1}]}}";

    private BackendStub backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Registering the provider runs its onCreate, which empties the static tables, so no test
        // sees rows left by an earlier one.
        Robolectric.setupContentProvider(PhoneCalendar.class, CalendarContract.AUTHORITY);
        backend = BackendStub.start(0, null, null);
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        MMKVUtils.putString("access_token", "token-1");
    }

    @After
    public void tearDown() {
        // Stops the stub so it does not outlive this test.
        backend.stop();
    }

    @Test
    public void polledSchedulesAreWrittenToThePhoneCalendar() {
        // The sync-active answer is true, and the list answer carries SCHEDULES.
        backend.given("GET", "/UPaaSDemoMRest/100000/ScheduleSync/IsMobileSyncActive", "{\"Code\":200,\"OperationObject\":true}");
        backend.given("GET", "/UPaaSDemoMRest/100000/ScheduleSync/MobileIncreasedList", SCHEDULES);

        CalendarManager.getInstance().initCalendar(app);
        // initCalendar's requests finish asynchronously, so the test polls until a service start
        // has been recorded instead of checking at once.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CalendarSyncService.class.getName(), started.getComponent().getClassName());

        // Robolectric does not run started services by itself, so the test builds the service from
        // the recorded intent and calls onStartCommand by hand.
        Robolectric.buildService(CalendarSyncService.class, started).create().startCommand(0, 1);
        // Waits for both tables, since the event and its reminder are separate inserts.
        await(() -> !PhoneCalendar.table("events").isEmpty() && !PhoneCalendar.table("reminders").isEmpty());

        ContentValues event = PhoneCalendar.table("events").get(0);
        assertEquals("周会", event.getAsString(CalendarContract.Events.TITLE));
        // customAppUri carries the backend schedule id, tying the phone event to its schedule.
        assertEquals("s1", event.getAsString("customAppUri"));
        // 2030-05-06 10:00 in GMT+8
        assertEquals(1904263200000L, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        // The calendar's name includes the user name from the payload's user object.
        assertEquals("iTalent日程(Li Lei)", PhoneCalendar.table("calendars").get(0).getAsString(CalendarContract.Calendars.NAME));
        assertEquals(15, (int) PhoneCalendar.table("reminders").get(0).getAsInteger(CalendarContract.Reminders.MINUTES));
    }

    @Test
    public void updateAndDeleteFindTheEventByScheduleId() {
        // Operation 1 inserts, 2 must change that same row instead of adding a second one, and 3
        // must remove it.
        CalendarInfoTempFixture.sync(app, "s2", "旧", 1);
        CalendarInfoTempFixture.sync(app, "s2", "新", 2);
        List<ContentValues> events = PhoneCalendar.table("events");
        assertEquals(1, events.size());
        assertEquals("新", events.get(0).getAsString(CalendarContract.Events.TITLE));

        CalendarInfoTempFixture.sync(app, "s2", "新", 3);
        assertTrue(PhoneCalendar.table("events").isEmpty());
    }

    @Test
    public void allDayScheduleStaysOnItsDate() {
        String allDay = "{\"Code\":200,\"OperationObject\":{\"user\":{\"Name\":\"Li Lei\"},\"schedules\":[{\"id\":\"s3\",\"name\":\"年会\","
                + "\"isAllDay\":true,\"start\":\"2030-05-06T00:00:00\",\"end\":\"2030-05-07T00:00:00\",\"operation\":%d}]}}";
        // Runs the all-day payload as an insert (1), then as an update (2). The update changes the
        // row the insert made, so index 0 is the same event both times, and both paths must keep
        // the start and the zone.
        for (int operation = 1; operation <= 2; operation++) {
            CalendarManager.getInstance().syncCalendar(app, JSON.parseObject(String.format(allDay, operation), CalendarInfoTemp.class));
            ContentValues event = PhoneCalendar.table("events").get(0);
            // 2030-05-06 00:00 UTC: the calendar keeps only the UTC date of an all-day event
            assertEquals(1904256000000L, (long) event.getAsLong(CalendarContract.Events.DTSTART));
            assertEquals("UTC", event.getAsString(CalendarContract.Events.EVENT_TIMEZONE));
        }
    }

    /**
     * Polls the condition and idles the main looper between checks so posted callbacks run. It
     * fails through assertTrue once 15 seconds pass without success.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
