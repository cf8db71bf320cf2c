// Stand-in for hss01248 NotifyUtil (com.hss01248.notifyutil.NotifyUtil): builds a one-line notification
// and posts it through NotificationManager (on a default channel from Android 8 on).
package com.hss01248.notifyutil;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotifyUtil {
    private static final String CHANNEL_ID = "notifyutil_default";
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static SimpleBuilder buildSimple(int id, int smallIcon, CharSequence contentTitle,
                                            CharSequence contentText, PendingIntent contentIntent) {
        return new SimpleBuilder(id, smallIcon, contentTitle, contentText, contentIntent);
    }

    public static class SimpleBuilder {
        private final int mId;
        private final NotificationCompat.Builder mBuilder;

        SimpleBuilder(int id, int smallIcon, CharSequence title, CharSequence text, PendingIntent intent) {
            if (sContext == null) {
                throw new IllegalStateException("NotifyUtil.init(context) has not been called");
            }
            mId = id;
            mBuilder = new NotificationCompat.Builder(sContext, CHANNEL_ID)
                    .setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(intent)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
        }

        /** Sound, vibration and lights as the system defaults. */
        public SimpleBuilder setAction(boolean sound, boolean vibrate, boolean lights) {
            int defaults = (sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0)
                    | (lights ? Notification.DEFAULT_LIGHTS : 0);
            mBuilder.setDefaults(defaults);
            return this;
        }

        public SimpleBuilder setLockScreenVisiablity(int visibility) {
            mBuilder.setVisibility(visibility);
            return this;
        }

        public SimpleBuilder setTicker(CharSequence ticker) {
            mBuilder.setTicker(ticker);
            return this;
        }

        public void show() {
            NotificationManager manager = (NotificationManager) sContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            manager.notify(mId, mBuilder.build());
        }
    }
}
