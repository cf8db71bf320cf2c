/*
 * Static helpers that read device and screen facts and drive the soft keyboard; the only state
 * they keep is a fallback id saved in shared preferences. The Wi-Fi lookups chain:
 * getConnectedWifiMacAddress asks getWifiInfo, which returns null unless NetworkUtil reports the
 * active network as Wi-Fi. getMacAddress reads the wlan0 interface and passes the text it builds
 * through isAvailableMac. hideKeyboard picks a view and hands it to closeSoftKeyBoard.
 * getUniqueDeviceId and getTakePickIntent depend on Utils.getApp() for their context.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Device helpers: soft keyboard, device id, Wi-Fi and MAC, screen, camera intent.
 */
public class DeviceUtils {

    /** 无效 MAC（系统不给出真实地址时返回的值） */
    private static final String INVALID_MAC = "02:00:00:00:00:00";

    /** Screen size in pixels and dp. */
    public static class ScreenProperty {
        /**
         * Raw pixel sizes from DisplayMetrics; getScreenProperty derives the dp pair from them.
         */
        public int widthPixels;
        public int heightPixels;
        public float density;
        public int widthDp;
        public int heightDp;
    }

    /**
     * Dp sizes are pixels divided by density, truncated by the int cast rather than rounded: 1080
     * px at density 3.0 gives 360 dp, and at 2.75 gives 392 (from 392.7).
     */
    public static ScreenProperty getScreenProperty(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ScreenProperty property = new ScreenProperty();
        property.widthPixels = dm.widthPixels;
        property.heightPixels = dm.heightPixels;
        property.density = dm.density;
        property.widthDp = (int) (dm.widthPixels / dm.density);
        property.heightDp = (int) (dm.heightPixels / dm.density);
        return property;
    }

    /** Hides the soft keyboard opened for view. */
    public static void closeSoftKeyBoard(Context context, View view) {
        // A null context or view makes this a no-op rather than an error.
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden for the window this view belongs to, so any view attached to
            // that window works; flags 0 adds no HIDE_IMPLICIT_ONLY restriction.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses editText and shows the soft keyboard for it. */
    public static void getSoftKeyBoard(EditText editText) {
        // A view that is not focusable ignores requestFocus, so focusability is set first; the
        // show request only takes effect for the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view stands in, because it carries the same window token
        // that closeSoftKeyBoard needs.
        closeSoftKeyBoard(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    /** Shows the keyboard when it is hidden and hides it when it is shown. */
    public static void controlSoftKeyBoard(Activity activity) {
        // activity must be non-null here, as there is no guard as in hideKeyboard; with
        // HIDE_NOT_ALWAYS, a keyboard shown with SHOW_FORCED is not hidden by the toggle.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** A stable id of this installation: ANDROID_ID, else a saved random UUID. */
    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId() {
        Context context = Utils.getApp();
        // ANDROID_ID is preferred; when the system gives none (null or empty), the saved fallback
        // below is used.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences("bsm_device", Context.MODE_PRIVATE);
        String id = sp.getString("device_id", null);
        // The UUID is made once and saved, so later calls in the same installation return the same
        // 32 hex characters (dashes removed); apply writes in the background but updates the
        // in-memory prefs at once.
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static boolean hasSdCard() {
        // MEDIA_MOUNTED means primary external storage is present with read and write access.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The connected Wi-Fi, null when Wi-Fi is not connected. */
    @SuppressLint("MissingPermission")
    public static WifiInfo getWifiInfo(Context context) {
        // Null unless the active network is Wi-Fi, so a Wi-Fi radio that is on but not the active
        // network gives null.
        if (!isWifi(context)) {
            return null;
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    /** BSSID (router MAC) of the connected Wi-Fi, "" when there is none. */
    public static String getConnectedWifiMacAddress(Context context) {
        WifiInfo info = getWifiInfo(context);
        // BSSID is the access point's MAC; a missing one becomes "", so callers never get null.
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    public static boolean isAvailableMac(String mac) {
        // Rejects empty text, the INVALID_MAC placeholder, the all-zero address, and anything
        // other than six two-digit hex groups joined by ':' or '-'; for example
        // "aa:bb:cc:dd:ee:ff" passes and "a:bb:cc:dd:ee:ff" fails.
        return !TextUtils.isEmpty(mac) && !INVALID_MAC.equals(mac) && !"00:00:00:00:00:00".equals(mac)
                && mac.matches("([0-9a-fA-F]{2}[:-]){5}[0-9a-fA-F]{2}");
    }

    public static boolean isWifi(Context context) {
        // Wi-Fi here means the active connected network, not merely that the radio is on (compare
        // NetworkUtil.isWifiEnable).
        return NetworkUtil.getNetworkType(context) == NetworkUtil.NetWorkType.Wifi;
    }

    /** This device's Wi-Fi MAC (wlan0), "" when the system does not give it. */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only wlan0 is read; when no interface has that name, the loop ends and "" is
                // returned.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] bytes = nif.getHardwareAddress();
                if (bytes == null) {
                    // A null hardware address ends the search with "" rather than trying other
                    // interfaces.
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    // %02X on a byte prints its unsigned value, so 0xAB gives "AB:"; six bytes
                    // yield "AB:CD:EF:01:23:45:" before the trailing colon is dropped.
                    sb.append(String.format("%02X:", b));
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                // A well-formed placeholder such as INVALID_MAC is reported as "".
                return isAvailableMac(sb.toString()) ? sb.toString() : "";
            }
        } catch (Exception e) {
            // Errors while listing interfaces are logged, and the method falls through to "".
            e.printStackTrace();
        }
        return "";
    }

    /** True when a system HTTP proxy is set. */
    public static boolean isWifiProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // Both properties must be set, and a port of "-1" counts as no proxy.
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }

    /** Camera intent that writes the photo to file, through a content uri of the app's file provider. */
    public static Intent getTakePickIntent(File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
        // The authority, package name plus ".fileProvider", must equal the FileProvider's declared
        // authority; getUriForFile throws IllegalArgumentException for a file outside that
        // provider's configured paths.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(Utils.getApp(),
                Utils.getApp().getApplicationContext().getPackageName() + ".fileProvider", file));
        // Lets the camera app that receives the intent write to the content uri, so the photo
        // lands in file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
