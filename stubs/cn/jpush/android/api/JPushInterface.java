// Stand-in for the JPush client SDK (cn.jpush.android.api.JPushInterface): keeps the alias, the stop/resume state and a
// registration id derived from the device (ANDROID_ID and package). A run or test hands the app a push message with
// deliverMessage(context, message), which sends the SDK's "cn.jpush.android.intent.MESSAGE_RECEIVED" broadcast to the
// app's package (nothing is delivered while push is stopped); currentAlias(context) reads the alias last set.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static boolean stopped;
    private static String alias;
    private static int messageCount;

    public static String getRegistrationID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes(("jpush/" + androidId + "/" + context.getPackageName()).getBytes())
                .toString().replace("-", "").substring(0, 19);
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static String currentAlias(Context context) {
        return alias;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    /** Sends a custom message to the app's receiver; false (nothing sent) while push is stopped. */
    public static boolean deliverMessage(Context context, String message) {
        if (stopped) {
            return false;
        }
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_MSG_ID, String.valueOf(++messageCount));
        context.sendBroadcast(intent);
        return true;
    }
}
