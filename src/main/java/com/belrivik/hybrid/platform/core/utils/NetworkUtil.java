/*
 * Reads the active connection through ConnectivityManager, maps it to a NetWorkType, and lets
 * callers watch for changes. getNetworkType is the hub: getNetworkTypeName, DeviceUtils.isWifi and
 * the change receiver all go through it. Listeners are held by a single NetworkChangedReceiver,
 * which registers with the Application when the first listener arrives and unregisters when the
 * last one leaves. It notifies listeners only when the type differs from the last one it recorded.
 * Its listener set, last type and Application are guarded by the receiver's own lock.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Network state, type and change listeners.
 */
public class NetworkUtil {

    /**
     * value is the type name handed to H5 (connectionType, BSMNetworkConnectionTypeChanged).
     */
    public enum NetWorkType {
        Wifi("wifi"),
        NETWORK_5G("5g"),
        NETWORK_4G("4g"),
        NETWORK_3G("3g"),
        NETWORK_2G("2g"),
        NETWORK_UNKNOWN("unknown"),
        /**
         * NETWORK_NO means no connected network, and it is the only type for which the receiver
         * calls onDisconnected.
         */
        NETWORK_NO("none");

        public final String value;

        NetWorkType(String value) {
            this.value = value;
        }
    }

    public interface OnNetworkStatusChangedListener {
        /**
         * Called each time the type changes to NETWORK_NO.
         */
        void onDisconnected();

        /**
         * Called with the new type on any change to a connected type, including a change from one
         * mobile generation to another.
         */
        void onConnected(NetWorkType networkType);
    }

    @SuppressLint("MissingPermission")
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // The application context is used for the service; a null manager gives null info, which
        // callers read as no network.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetAvailable(Context context) {
        // A null context falls back to the application.
        if (context == null) {
            context = Utils.getApp();
        }
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static NetWorkType getNetworkType() {
        return getNetworkType(Utils.getApp());
    }

    public static NetWorkType getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // No active network, or one that is not connected, gives NETWORK_NO before any type test.
        if (info == null || !info.isConnected()) {
            return NetWorkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetWorkType.Wifi;
        }
        // A connection that is neither Wi-Fi nor mobile, such as Ethernet, gives NETWORK_UNKNOWN.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetWorkType.NETWORK_UNKNOWN;
        }
        // Mobile subtypes are grouped by generation: HSPAP gives 3g, LTE gives 4g and NR gives 5g,
        // and any subtype not listed gives unknown.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetWorkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetWorkType.NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is counted together with LTE.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NetWorkType.NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetWorkType.NETWORK_5G;
            default:
                return NetWorkType.NETWORK_UNKNOWN;
        }
    }

    /** 网络类型名，如 WIFI、4G、NONE */
    public static String getNetworkTypeName(Context context) {
        // Upper-cases the H5 value, so "wifi" becomes "WIFI" and "none" becomes "NONE".
        return getNetworkType(context).value.toUpperCase();
    }

    public static boolean isWifiEnable(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // True whenever the Wi-Fi radio is on, whether or not it is connected.
        return wm != null && wm.isWifiEnabled();
    }

    /** SSID of the connected Wi-Fi without quotes, "" when there is none. */
    @SuppressLint("MissingPermission")
    public static String getConnectWifiSsid(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        // A missing connection, a null SSID or UNKNOWN_SSID all give "".
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        // The system wraps UTF-8 SSIDs in double quotes; every quote character is removed.
        return info.getSSID().replace("\"", "");
    }

    public static void registerNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        // All listeners share one receiver; NetworkChangedReceiver decides when it registers with
        // the system.
        NetworkChangedReceiver.INSTANCE.register(listener);
    }

    public static void unregisterNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        // Unregistering a listener that was never added does nothing.
        NetworkChangedReceiver.INSTANCE.unregister(listener);
    }

    /**
     * One receiver for all listeners; it tells them only when the network type changes.
     */
    static final class NetworkChangedReceiver extends BroadcastReceiver {
        static final NetworkChangedReceiver INSTANCE = new NetworkChangedReceiver();

        /**
         * LinkedHashSet calls listeners in the order they were added and ignores a listener added
         * twice.
         */
        private final Set<OnNetworkStatusChangedListener> listeners = new LinkedHashSet<>();
        /**
         * The last type announced, or the type taken at registration; onReceive compares each
         * broadcast against it.
         */
        private NetWorkType type;
        /**
         * The Application the receiver registered with, used to unregister and to detect a new
         * Application.
         */
        private Context registeredApp;

        synchronized void register(OnNetworkStatusChangedListener listener) {
            if (listener == null) {
                return;
            }
            if (registeredApp != Utils.getApp()) {
                // A new Application (process restart under a test host): the old one's listeners go.
                listeners.clear();
            }
            // Only the first listener registers the receiver and records the current type, so a
            // broadcast reporting the same type as at registration notifies no one.
            if (listeners.isEmpty()) {
                type = getNetworkType();
                registeredApp = Utils.getApp();
                registeredApp.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
            listeners.add(listener);
        }

        synchronized void unregister(OnNetworkStatusChangedListener listener) {
            // A null or unknown listener returns early, so it can never unregister the receiver.
            if (listener == null || !listeners.remove(listener)) {
                return;
            }
            if (listeners.isEmpty()) {
                // The receiver leaves the Application once the last listener goes; the next
                // register starts over with a freshly read type.
                registeredApp.unregisterReceiver(this);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            // The type is read outside the lock, and only the compare-and-set below is guarded.
            NetWorkType now = getNetworkType();
            OnNetworkStatusChangedListener[] copy;
            synchronized (this) {
                // No change means no callbacks: 4g to 4g is ignored, while 4g to wifi is
                // announced.
                if (now == type) {
                    return;
                }
                type = now;
                // Listeners are copied under the lock and called outside it, so a callback may
                // register or unregister without causing a ConcurrentModificationException and
                // without holding the lock.
                copy = listeners.toArray(new OnNetworkStatusChangedListener[0]);
            }
            for (OnNetworkStatusChangedListener l : copy) {
                if (now == NetWorkType.NETWORK_NO) {
                    l.onDisconnected();
                } else {
                    l.onConnected(now);
                }
            }
        }
    }
}
