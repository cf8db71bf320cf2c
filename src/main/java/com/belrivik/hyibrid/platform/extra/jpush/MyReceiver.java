/*
 * Receives JPush broadcasts, branches on the intent action, and logs the action together with
 * every extra. Only a custom message that arrives while the app is in the background leads to real
 * work. Its comma-separated text is split by position into a title, a numeric type and a URL,
 * which are shown as a local notification through NoticeUtils. Any exception, including one from a
 * missing extras bundle, is caught and printed, so onReceive itself never throws.
 */
package com.belrivik.hyibrid.platform.extra.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.utils.NoticeUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.orhanobut.logger.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "lxhong";

	@Override
	public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

                // A notification is posted when the app is not running in the foreground or when
                // ModuleCore reports it as in the background. Otherwise the message is only
                // logged.
                if (!Utils.isRunningForeground() || ModuleCore.getInstance().isBackground()) {
                    String msg = bundle.getString("cn.jpush.android.MESSAGE");

                    Log.i("push", msg);

                    String title = "你有一条新消息";
                    // Fields are read by position, so "x,Hello,12,page" gives the title "Hello",
                    // type 12 and url "page". A null message makes split throw, and the outer
                    // catch absorbs it.
                    String[] msgs = msg.split(",");

                    if(msgs != null && msgs.length > 2){
                        title = msgs[1];
                    }

                    // Stays 1 when the third field is not numeric. With fewer than three fields,
                    // msgs[2] throws and the inner catch keeps the 1.
                    Integer indicatorType = 1;
                    try{

                        String strIndicatorType = msgs[2];
                        if(TextUtil.IsNum(strIndicatorType)){
                            indicatorType = Integer.valueOf(strIndicatorType);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    title = TextUtil.pBrString(title);

                    // The last field is taken as the url, so a message with no comma becomes the
                    // url itself and keeps the default title and type.
                    String url = msgs[msgs.length-1];

                    NoticeUtils.showNotification(context, title, indicatorType, url);

                    Log.d("===后台消息=====", bundle.getString("cn.jpush.android.MESSAGE"));
                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Builds one "\nkey:..., value:..." line per extra, and reads the notification id and
		// connection extras with their typed getters.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// For the EXTRA key, the MESSAGE extra is what gets parsed as JSON, and each of
				// its fields is printed under the EXTRA label. An empty message skips the key, and
				// text that is not JSON only logs an error.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.MESSAGE"))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					String msg = bundle.getString("cn.jpush.android.MESSAGE");

					JSONObject json = new JSONObject(msg);
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Logger.e(TAG, "Get message extra JSON error!");
				}

			}

			else {
				// Any other extra is printed through the untyped get, using the value's own string
				// form.
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}

	private void processCustomMessage(Context context, Bundle bundle) {
	}
}
