/*
 * Turns an alarm broadcast into a clock-in or clock-out reminder notification, but only when the
 * scheduled time in the "data" extra is the right distance from now. The time is parsed to
 * milliseconds and compared with the last reminded time stored in MMKV for the current user. It is
 * then checked against the "offsetMin" window. Only then is a notification posted, through a
 * channel on Android O and later or through NotifyUtil before that, and the time is stored so the
 * same moment is not reminded twice.
 */
package com.belrivik.hybrid.platform.core.calendar.remind;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.hss01248.notifyutil.NotifyUtil;

import java.util.Objects;

// 上下班打卡提醒
public class SignRemindAlarmReceiver extends BroadcastReceiver {

    public static final String TAG = "PollRunnable";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Any exception, such as a failed parse, is printed and ends handling with no notification
        // and no stored lock.
        try {
            // 1：数据含义
            // 闹钟日历日报上下班日期
            boolean isOnWork = intent.getBooleanExtra("isOnWork", false);
            String strrq = intent.getStringExtra("data");
            // Minutes the alarm should fire before clock-in or after clock-out; 20 when the sender
            // gave none.
            int offset = intent.getIntExtra("offsetMin", 20);

            Log.i(TAG, isOnWork ? " ----- 上班提醒 ------ " : "----- 下班提醒 ------");
            Log.i(TAG, " 提醒日期 ：" + strrq);

            String dateStringForWorkRemind = TimeUtil
                    .getDateStringForWorkRemind(strrq);

            // 2: 计算距离当前有没有超过一个小时
            // "data" must be in "yyyy-MM-dd HH:mm" form, e.g. "2020-01-06 09:00".
            long dt = TimeUtil
                    .getTimeMillis(strrq,
                            "yyyy-MM-dd HH:mm");

            // 2.0 防重锁, 如果时间设置一样 ，防重

            long lastRemindDate = MMKVUtils.getLong(SignRemindAlarmReceiver
                            .class.getSimpleName() + "_" + ModuleCore
                            .getInstance().getUserId(),
                    0);

            // The lock key is per user and holds one time for both kinds of reminder, so only an
            // exact repeat of the last reminded time is skipped; it is written only after a
            // notification is posted.
            if (lastRemindDate == dt) {
                Log.i(TAG, " 该时间点已经提醒过了 ， 不再重复提醒");
                return;
            }

            // 获取系统当前的时间戳
            long currentTimestamp = System.currentTimeMillis();
            // 时间差 分钟
            long hhDiffTime = (currentTimestamp - dt) / 1000L / 60L;

            // 上班时间已过，下班还未到
            if (isOnWork && hhDiffTime > 0L) {
                Log.i(TAG, " 上班时间已过，不提醒");
                return;
            }

            // hhDiffTime is the number of minutes from the scheduled time to now, truncated toward
            // zero: negative means still before it, positive means past it.
            if (!isOnWork && hhDiffTime < 0L) {
                Log.i(TAG, " 未到下班时间，不提醒");
                return;
            }
            Log.i(TAG, " hhDiffTime = " + hhDiffTime);
            Log.i(TAG, " offset = " + offset);
            // Allows two minutes of drift around offset. Example: clock-in at 09:00 with offset
            // 20, received at 08:41, gives -19 and |19-20| = 1, so it is shown; received at 08:35,
            // it gives -25 and |25-20| = 5, so it is skipped.
            if (Math.abs(Math.abs(hhDiffTime) - offset) > 2) {
                Log.i(TAG, " 未到提醒时间，不提醒");
                return;
            }

            // Given the check above, this only cuts anything off when offset is above 58.
            if (Math.abs(hhDiffTime) > 60) {
                Log.i(TAG, " 上下班时间距离当前时间超过一小时 ， 不提醒");
                return;
            }

            // 3: 通知栏更新
            String contentText = isOnWork ? dateStringForWorkRemind + "上班，别忘记打卡哦" : dateStringForWorkRemind + "下班，别忘记打卡哦";

            // Both paths use notification id 10010, so a new reminder replaces the previous one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showNotify(context, contentText);
            } else {
                NotifyUtil
                        .buildSimple(10010, R.drawable.new_launcher, "",
                                contentText, null)
                        .setAction(true, true, true).setLockScreenVisiablity
                        (Notification.VISIBILITY_PUBLIC).setTicker("italent")
                        .show();
            }
            // 4 防重锁
            MMKVUtils.putLong(SignRemindAlarmReceiver.class.getSimpleName()
                    + "_" + ModuleCore.getInstance().getUserId(), dt);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNotify(Context context, String msg) {

        // 1. constructor an NotificationChannel
        String id = "3";
        String name = "签到提醒";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel = new NotificationChannel(id, name,
                importance);

        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        mChannel.setBypassDnd(true);
        mChannel.enableLights(true);
        mChannel.enableVibration(true);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context
                        .NOTIFICATION_SERVICE);
        // Throws if the service is missing, and onReceive's catch handles it. Re-creating channel
        // "3" on later calls keeps the settings it got first.
        Objects.requireNonNull(mNotificationManager).createNotificationChannel
                (mChannel);

        Notification.Builder noticeBuilder = new Notification.Builder(context,
                id);
        noticeBuilder.setTicker("北森iTalent");
        noticeBuilder.setContentText(msg);
        noticeBuilder.setContentTitle("北森iTalent");
        noticeBuilder.setSmallIcon(R.drawable.new_launcher);
        noticeBuilder.setChannelId(id);

        Notification notification = noticeBuilder.build();

        mNotificationManager.notify(10010, notification);

    }
}
