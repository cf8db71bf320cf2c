// Stand-in for AMap location SDK (com.amap.api.location.AMapLocationClient): reports the position given for the run
// through the listener on the main thread. Input: system properties stub.location.lat / stub.location.lng (GCJ-02
// degrees), optional stub.location.accuracy (metres) and stub.location.mock=true. Without location permission the fix
// carries error 12, without a given position error 13.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.UUID;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = currentLocation(context);
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    /**
     * Never checks privacy consent, but AMap's client throws when it is built before
     * updatePrivacyShow and updatePrivacyAgree have recorded consent.
     */
    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Privacy consent calls: the stand-in collects nothing, so they only need to be accepted. */
    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }

    public static void updatePrivacyShow(Context context, boolean shown, boolean contained) {
    }

    /** An id derived from the device's ANDROID_ID and the app package. */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes((androidId + "/" + context.getPackageName()).getBytes()).toString().replace("-", "");
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation currentLocation(Context context) {
        AMapLocation location = new AMapLocation("gps");
        String lat = System.getProperty("stub.location.lat");
        String lng = System.getProperty("stub.location.lng");
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限");
        } else if (lat == null || lng == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
            location.setErrorInfo("定位失败，无可用的定位信息");
        } else {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
            location.setAccuracy(Float.parseFloat(System.getProperty("stub.location.accuracy", "10")));
            location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            location.setMock(Boolean.getBoolean("stub.location.mock"));
        }
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
