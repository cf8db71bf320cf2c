package com.belrivik.hybrid.platform.signin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.belrivik.hybrid.platform.signin.action.WifiStatusAction;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听 Wi-Fi 开关（WIFI_STATE_CHANGED），打开或关闭时发出 WifiStatusAction。
 */
public class WifiStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        if (state == WifiManager.WIFI_STATE_ENABLED) {
            EventBus.getDefault().post(new WifiStatusAction(true));
        } else if (state == WifiManager.WIFI_STATE_DISABLED) {
            EventBus.getDefault().post(new WifiStatusAction(false));
        }
    }
}
