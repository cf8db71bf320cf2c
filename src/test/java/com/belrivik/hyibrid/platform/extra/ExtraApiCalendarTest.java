/*
 * Tests call the "extra" native API through Engine.executeNativeApi, collect each callback in
 * results, and then check the effect on the Robolectric Android environment. setUp grants calendar
 * read and write permissions, registers PhoneCalendar as the calendar content provider and starts
 * an activity before any bridge call. The first test pushes a schedule list and polls the provider
 * until the event's title appears. The second test checks that turning the sync state on and off
 * starts CalendarSyncService and then records a stopped service.
 */
package com.belrivik.hyibrid.platform.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.CalendarContract;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.calendar.remind.CalendarSyncService;
import com.belrivik.hybrid.platform.core.calendar.remind.PhoneCalendar;
import com.belrivik.hybrid.platform.engine.Engine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A page turns the phone-calendar sync on and off and pushes its full schedule list (extra.setScheduleSyncState,
 * extra.syncScheduleList), which core's CalendarManager writes to the phone calendar.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraApiCalendarTest {

    /**
     * Callbacks append here in arrival order, so index 0 is the first answer the page would get.
     */
    private final List<HybridModuleCallbackResult> results = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before any call, so every test runs with calendar access
        // already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // PhoneCalendar is registered under CalendarContract.AUTHORITY, so the sync's writes and
        // the Events query in hasEvent reach the same provider.
        Robolectric.setupContentProvider(PhoneCalendar.class, CalendarContract.AUTHORITY);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    @Test
    public void fullListLandsInThePhoneCalendar() {
        // The payload carries one schedule with operation 1 and local ISO start and end times; the
        // answer arrives synchronously, which is why results.get(0) can be read straight after.
        Engine.getInstance().executeNativeApi("extra", "syncScheduleList", "{\"user\":{\"Name\":\"Li Lei\"},\"schedules\":["
                + "{\"id\":\"s9\",\"name\":\"季度复盘\",\"start\":\"2030-05-06T10:00:00\",\"end\":\"2030-05-06T11:00:00\",\"operation\":1}]}", results::add);
        assertEquals("全量同步完成", results.get(0).result);

        // The event is written after the callback answers, so the test allows up to 10 seconds of
        // wall time and drains the main looper between checks; if the event shows up after two
        // idles, the loop ends without failing.
        long end = System.currentTimeMillis() + 10000;
        while (!hasEvent("季度复盘")) {
            if (System.currentTimeMillis() > end) {
                fail("event not written");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void syncServiceStartsAndStops() {
        Engine.getInstance().executeNativeApi("extra", "setScheduleSyncState", "{\"enable\":true}", results::add);
        // The shadow application records the started service intent, and resolving it through the
        // package manager confirms that it targets CalendarSyncService.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CalendarSyncService.class.getName(), app.getPackageManager().resolveService(started, 0).serviceInfo.name);

        Engine.getInstance().executeNativeApi("extra", "setScheduleSyncState", "{\"enable\":false}", results::add);
        // Only the existence of a stopped-service intent is checked, not which service it names.
        assertTrue(shadowOf(app).getNextStoppedService() != null);
        // Both calls answer into the same list, so the start message sits at index 0 and the stop
        // message at index 1.
        assertEquals("假勤轮询服务已开始", results.get(0).result);
        assertEquals("假勤轮询服务已停止", results.get(1).result);
    }

    private boolean hasEvent(String title) {
        // The query has no projection or selection and scans every event row; try-with-resources
        // closes the cursor even when the method returns early.
        try (Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            // A null cursor skips the loop, so the method answers false.
            while (c != null && c.moveToNext()) {
                if (title.equals(c.getString(c.getColumnIndex(CalendarContract.Events.TITLE)))) {
                    return true;
                }
            }
        }
        return false;
    }
}
