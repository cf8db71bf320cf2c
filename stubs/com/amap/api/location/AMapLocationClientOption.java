// Stand-in for AMap location SDK (com.amap.api.location.AMapLocationClientOption): the client's options; the stand-in
// acts on once-location and the interval and accepts the others.
package com.amap.api.location;

/**
 * Only the interval and the once-location flag are kept; the other setters and the static protocol
 * setter ignore their arguments, unlike AMap's option class, which stores them.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    private long interval = 2000;
    private boolean onceLocation;

    public static void setLocationProtocol(AMapLocationProtocol p) { }

    public AMapLocationClientOption setInterval(long ms) { interval = ms; return this; }
    public AMapLocationClientOption setOnceLocation(boolean b) { onceLocation = b; return this; }
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }
    public AMapLocationClientOption setGpsFirst(boolean b) { return this; }
    public AMapLocationClientOption setMockEnable(boolean b) { return this; }
    public AMapLocationClientOption setHttpTimeOut(long ms) { return this; }
    public AMapLocationClientOption setOnceLocationLatest(boolean b) { return this; }
    public AMapLocationClientOption setNeedAddress(boolean b) { return this; }
    public AMapLocationClientOption setSensorEnable(boolean b) { return this; }
    public AMapLocationClientOption setWifiScan(boolean b) { return this; }
    public AMapLocationClientOption setLocationCacheEnable(boolean b) { return this; }

    public long getInterval() { return interval; }
    public boolean isOnceLocation() { return onceLocation; }
}
