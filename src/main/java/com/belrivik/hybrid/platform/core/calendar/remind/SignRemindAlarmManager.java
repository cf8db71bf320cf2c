/*
 * Fetches the current user's shift-remind settings with Retrofit on the thread setup from RxUtil,
 * and parses the raw JSON string with fastjson. It then schedules one alarm for each upcoming
 * on-duty and off-duty time. Each alarm's PendingIntent gets its own request code. Scheduling the
 * same list again therefore replaces the earlier alarms instead of adding new ones.
 */
package com.belrivik.hybrid.platform.core.calendar.remind;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.bean.WorkShiftRemindInfo;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;

import java.text.SimpleDateFormat;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * 上下班打卡提醒：取当前用户的班次提醒设置（WorkShiftRemindInfo），为每个班次定好闹钟，
 * 闹钟到时由 SignRemindAlarmReceiver 判断并弹出通知。
 * On duty the alarm is OndutyRemindMinute before the start, off duty OffdutyRemindMinute after the
 * end; the receiver's extras carry the shift time ("data", yyyy-MM-dd HH:mm), isOnWork and offsetMin.
 */
public class SignRemindAlarmManager {

    public static final String TAG = "SignRemindAlarmManager";

    /**
     * The response is typed as a raw String, so parsing happens in requestWorkShiftRemind, where a
     * parse failure can be caught and logged.
     */
    interface WorkShiftRemindService {
        @GET("/AttendanceMRest/100000/WorkShiftRemind/GetWorkShiftRemind")
        Observable<String> getWorkShiftRemind();
    }

    /**
     * An eagerly created singleton with no fields, so every caller shares one stateless instance.
     */
    private static final SignRemindAlarmManager INSTANCE = new SignRemindAlarmManager();

    public static SignRemindAlarmManager getInstance() {
        return INSTANCE;
    }

    /** Fetches the remind settings and sets the alarms; failures only log. */
    public void requestWorkShiftRemind(final Context context) {
        RequestHelper.getInstance().create(WorkShiftRemindService.class, URL.CLOUD_URL)
                .getWorkShiftRemind()
                .compose(RxUtil.<String>observableToThread())
                .subscribe(s -> {
                    try {
                        // A malformed body makes parseObject throw. The exception is caught here,
                        // along with any thrown while scheduling, so a bad response only logs.
                        schedule(context, JSON.parseObject(s, WorkShiftRemindInfo.class));
                    } catch (Exception e) {
                        Log.e(TAG, "提醒设置解析失败：" + s);
                    }
                }, throwable -> Log.e(TAG, "提醒设置请求失败：" + throwable));
    }

    /** Sets one alarm per future on-duty and off-duty time of the list; nothing when IsRemind is off. */
    public void schedule(Context context, WorkShiftRemindInfo info) {
        // Returns before touching the AlarmManager when reminders are off or there is no list.
        if (info == null || !info.IsRemind || info.RemindList == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (int i = 0; i < info.RemindList.size(); i++) {
            WorkShiftRemindInfo.RemindListBean bean = info.RemindList.get(i);
            // Item i uses request code 2*i for on duty and 2*i+1 for off duty; for example, the
            // third item (i=2) gets 4 and 5. Distinct codes keep the PendingIntents apart, since
            // one shared code with FLAG_UPDATE_CURRENT would leave only the last alarm.
            setAlarm(context, alarmManager, 2 * i, bean.OndutyTime, true, info.OndutyRemindMinute);
            setAlarm(context, alarmManager, 2 * i + 1, bean.OffdutyTime, false, info.OffdutyRemindMinute);
        }
    }

    private void setAlarm(Context context, AlarmManager alarmManager, int requestCode, String time, boolean isOnWork, int offsetMin) {
        long shift;
        try {
            // Parsed in the device's default time zone. A null or badly formatted time makes parse
            // throw, and only that alarm is skipped.
            shift = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (Exception e) {
            return;
        }
        // For example, on duty at 09:00 with offsetMin 10 fires at 08:50, while off duty at 18:00
        // with 10 fires at 18:10. The 60000L constant keeps the minutes-to-milliseconds product in
        // long arithmetic.
        long at = shift + (isOnWork ? -offsetMin : offsetMin) * 60000L;
        // Skips times already past, so running this late in the day schedules only the remaining
        // alarms.
        if (at <= System.currentTimeMillis()) {
            return;
        }
        Intent intent = new Intent(context, SignRemindAlarmReceiver.class);
        intent.putExtra("isOnWork", isOnWork);
        intent.putExtra("data", time);
        intent.putExtra("offsetMin", offsetMin);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code. FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // set lets the system batch the alarm, so it may fire somewhat after at. RTC_WAKEUP wakes
        // the device.
        alarmManager.set(AlarmManager.RTC_WAKEUP, at, pi);
    }
}
