// Stand-in for Baidu location SDK (com.baidu.location.LocationClient): reports the position given for the run through
// the registered listeners on the main thread. Input: system properties stub.location.lat / stub.location.lng (GCJ-02
// degrees; converted to BD-09 when the option asks for "bd09ll"), optional stub.location.accuracy (metres) and
// stub.location.mock=true (mock GNSS probability 3). Without location permission or a given position the fix is
// TypeCriteriaException (62).
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        }
    };

    /**
     * Construction succeeds whether or not setAgreePrivacy(true) was called, while the SDK's
     * constructor throws until privacy consent is given.
     */
    public LocationClient(Context context) {
        this.context = context;
    }

    /** Privacy consent: the stand-in collects nothing, so it only needs to be accepted. */
    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    private BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        location.setCoorType(option.coorType);
        String lat = System.getProperty("stub.location.lat");
        String lng = System.getProperty("stub.location.lng");
        boolean permitted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permitted || lat == null || lng == null) {
            location.setLocType(BDLocation.TypeCriteriaException);
            location.setLocTypeDescription(permitted ? "无法获取有效定位依据导致定位失败" : "无法获取有效定位依据导致定位失败，请检查定位权限");
            return location;
        }
        double la = Double.parseDouble(lat);
        double ln = Double.parseDouble(lng);
        // Only "bd09ll" is converted; any other type, "bd09" included, gets GCJ-02 degrees, while
        // the SDK returns Baidu Mercator coordinates for "bd09".
        if ("bd09ll".equalsIgnoreCase(option.coorType)) {
            // GCJ-02 to BD-09
            double z = Math.sqrt(ln * ln + la * la) + 0.00002 * Math.sin(la * X_PI);
            double theta = Math.atan2(la, ln) + 0.000003 * Math.cos(ln * X_PI);
            ln = z * Math.cos(theta) + 0.0065;
            la = z * Math.sin(theta) + 0.006;
        }
        location.setLatitude(la);
        location.setLongitude(ln);
        location.setRadius(Float.parseFloat(System.getProperty("stub.location.accuracy", "10")));
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setLocTypeDescription("GPS location successful!");
        location.setMockGnssProbability(Boolean.getBoolean("stub.location.mock") ? 3 : 0);
        return location;
    }
}
