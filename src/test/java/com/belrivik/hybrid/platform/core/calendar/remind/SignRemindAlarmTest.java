/*
 * Checks the shift reminder flow. With a BackendStub answering the work-shift reminder endpoint,
 * initCalendar fetches the reminder list and schedules alarms, and firing the on-duty alarm posts
 * notification 10010 with the on-duty text. The shift time is computed from the current clock, so
 * the alarm falls due within minutes and its PendingIntent can be sent directly.
 */
package com.belrivik.hybrid.platform.core.calendar.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.belrivik.hybrid.platform.core.net.AppURL;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

/**
 * After login the shift reminders are scheduled, and the alarm shows the reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class SignRemindAlarmTest {

    private BackendStub backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = BackendStub.start(0, null, null);
        AppURL.init().setConfig(true, URLConfig.Type.FOR_DEV);
        backend.pointAt(URL.class);
        MMKVUtils.putString("access_token", "token-1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void onDutyReminderIsShownTwentyMinutesBeforeTheShift() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The shift starts 21-22 minutes from now, so the alarm (20 minutes before) fires within 2 minutes.
        String onDuty = format.format(new Date(System.currentTimeMillis() + 22 * 60_000L));
        // Parsing the formatted text back gives the shift in whole minutes in the default time
        // zone. Example: at 09:00:40 plus 22 minutes, the text is 09:22, so the shift is 21 min 20
        // s away and its alarm fires at 09:02.
        long shift = format.parse(onDuty).getTime();
        // Off-duty is nine hours after on-duty, so the list gives two reminders, hence the two
        // alarms awaited below.
        backend.given("GET", "/AttendanceMRest/100000/WorkShiftRemind/GetWorkShiftRemind",
                "{\"Code\":200,\"IsRemind\":true,\"OndutyRemindMinute\":20,\"OffdutyRemindMinute\":10,"
                        + "\"RemindList\":[{\"OndutyTime\":\"" + onDuty + "\",\"OffdutyTime\":\"" + format.format(new Date(shift + 9 * 3600_000L)) + "\"}]}");

        CalendarManager.getInstance().initCalendar(app);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Alarms are set only after the stubbed request returns, so the test polls until both are
        // registered.
        await(() -> alarms.getScheduledAlarms().size() == 2);
        ShadowAlarmManager.ScheduledAlarm onDutyAlarm = alarms.peekNextScheduledAlarm();
        // The trigger is the shift minus OndutyRemindMinute (20), which also shows this is the
        // on-duty alarm and not the off-duty one.
        assertEquals(shift - 20 * 60_000L, onDutyAlarm.getTriggerAtMs());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification yet, so the one found later must come from firing the alarm.
        assertNull(shadowOf(nm).getNotification(10010));

        // The alarm fires (it is due within 2 minutes, so the clock needs no moving).
        onDutyAlarm.operation.send();
        // Idles the main looper so whatever the alarm's intent starts has run before the check.
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(nm).getNotification(10010);
        assertNotNull(notification);
        String text = String.valueOf(shadowOf(notification).getContentText());
        // Only the end of the text is checked; the full text is the failure message.
        assertTrue(text, text.endsWith("上班，别忘记打卡哦"));
    }

    private static void await(BooleanSupplier condition) {
        // nanoTime is monotonic, so changes to the wall clock do not shorten or extend the
        // 15-second limit.
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.nanoTime() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
