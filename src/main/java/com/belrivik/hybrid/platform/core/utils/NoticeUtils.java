/*
 * Posts a local notification that opens the root web window activity, carrying a push type and
 * index. It does so only when an access token is stored, so signed-out users see nothing. The
 * activity class is looked up by name at run time. Each notification gets a time-based
 * PendingIntent request code and a random id from getRandom, so several can be shown at once. On
 * Android O and above it creates a high-importance channel and builds the notification directly;
 * older versions go through NotifyUtil.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.belrivik.hybrid.platform.core.R;
import com.hss01248.notifyutil.NotifyUtil;

import java.util.Random;

public class NoticeUtils {

    public static String PUSH_TYPE = "push_type";
    public static String PUSH_INDEX = "push_index";

    /**
     * Re-read from storage on each showNotification call and used only to decide whether to
     * continue.
     */
    private static String token;

    public static void showNotification(Context context, String content, int type, String index) {
        token = MMKVUtils.getString(MMKVUtils.KEY.ACCESS_TOKEN);
        //未登录的状态不弹通知
        if (TextUtils.isEmpty(token)) {
            return;
        }

        Intent intent;
        Class<?> rootActivityClass = null;
        try {
            // Loading by name means this class needs no compile-time reference to the activity. If
            // the class cannot be found, the method returns without posting anything.
            rootActivityClass = Class.forName("com.belrivik.hybrid.platform.engine.window.RootWebWindowActivity");
            if (rootActivityClass == null) {
                return;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();

            return;
        }
        intent = new Intent(context, rootActivityClass);
        // CLEAR_TOP means that if the activity is already in the task, the activities above it are
        // closed and this intent is delivered to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(PUSH_TYPE, type);
        intent.putExtra(PUSH_INDEX, index);


        // A distinct request code per notification keeps each PendingIntent separate, so tapping
        // an older notification delivers its own type and index.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "1";
                NotificationChannel channel =
                        new NotificationChannel(CHANNEL_ID, "示例消息", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Creating the channel again on every call is allowed, and an existing channel
                // with this id keeps the settings it already has.
                notificationManager.createNotificationChannel(channel);

                Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID);
                builder.setContentText(content);
                builder.setContentTitle("你有新的消息");// 设置通知标题
                // 点此消息后执行清除的操作
                builder.setAutoCancel(true);
                builder.setSmallIcon(R.drawable.new_launcher).setContentIntent(pendingIntent);

                builder.setChannelId(CHANNEL_ID);
                Notification notify = builder.build(); // 需要注意build()是在API level 16及之后增加的
                // Ids come from 0–99, so two notifications can draw the same id; the later one
                // then replaces the earlier one.
                notificationManager.notify(getRandom(0, 100), notify);

            } else {
                NotifyUtil.buildSimple(getRandom(0, 100), R.drawable.new_launcher, context.getString(R.string.app_name), content, pendingIntent)
                        .setAction(true, true, true)
                        .setLockScreenVisiablity(Notification.VISIBILITY_PUBLIC)
                        .setTicker("你有新的消息").show();
            }
        } else {
            NotifyUtil.buildSimple(getRandom(0, 100), R.drawable.new_launcher, context.getString(R.string.app_name), content, pendingIntent)
                    .setAction(true, true, true)
                    .setLockScreenVisiablity(2)
                    .setTicker("你有新的消息").show();
        }
    }

    /**
     * Returns a value from min inclusive to Max exclusive; for example, getRandom(0, 100) yields 0
     * to 99. When min equals Max it returns min, because nextInt(0) would throw. When min is
     * greater than Max it returns 0.
     */
    public static int getRandom(int min, int Max) {
        if (min > Max) {
            return 0;
        }
        if (min == Max) {
            return min;
        }
        return min + new Random().nextInt(Max - min);
    }
}
