/*
 * Wraps the AMap location client behind LocationHander so callers can start, stop and receive
 * fixes without touching the SDK. init must run first: it builds a high-accuracy, GPS-first option
 * set whose one-shot flags depend on the LocationMode, then creates the client and registers this
 * object as its listener. Until init succeeds, start, stop and isStart do nothing or return false.
 * Each fix goes to onLocationChanged, which fills one reused LocationResponse, stores good
 * coordinates in MMKV, flags mock-location risk and forwards the result to the BsLocationListener,
 * if one is set.
 */
package com.belrivik.hyibrid.platform.extra.location.imp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hyibrid.platform.extra.location.LocationResponse;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationMode;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;

/***
 * 高德定位
 */
public class AmapLocationImp implements LocationHander, AMapLocationListener {

    private String TAG = getClass().getSimpleName();

    /**
     * Null before init, if init fails before assignment, and after destroy; every lifecycle method
     * checks it for null first.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Created on the first callback and reused for every later fix, so the listener gets the same
     * instance each time and the next fix overwrites its fields.
     */
    private LocationResponse response;

    /**
     * 定位结果返回
     */
    private BsLocationListener bsLocationListener;

    @Override
    public void init(Context context, LocationMode locationMode) {
        try {
            //初始化定位
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            // 高精度
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //GPS优先
            locationOption.setGpsFirst(true);
            //高德定位Mock
            locationOption.setMockEnable(false);
            // 网络超时时间
            locationOption.setHttpTimeOut(10 * 1000);
            //设置定位间隔
            locationOption.setInterval(5 * 1000);

            // Once mode turns on the single-shot and latest-fix options; continuous mode turns
            // both off so updates follow the 5-second interval.
            if (LocationMode.OnceLocation == locationMode) {//单次
                locationOption.setOnceLocation(true);
                locationOption.setOnceLocationLatest(true);
            } else {//持续
                locationOption.setOnceLocation(false);
                locationOption.setOnceLocationLatest(false);
            }

            //可选，设置是否返回逆地理地址信息
            locationOption.setNeedAddress(false);
            // This is a static setter called on the option class, not on locationOption.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            //可选，设置是否使用传感器
            locationOption.setSensorEnable(false);
            //可选，设置是否开启wifi扫描
            locationOption.setWifiScan(true);
            //可选，设置是否使用缓存定位
            locationOption.setLocationCacheEnable(false);
            //创建定位客户端
            locationClient = new AMapLocationClient(context.getApplicationContext());
            if (locationClient.isStarted()) {
                locationClient.onDestroy();
            }
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            //设置定位监听
            locationClient.setLocationListener(this);
        } catch (Exception e) {
            // A failure is only printed; if it happens before the client is assigned,
            // locationClient stays null and start() quietly does nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        if (null != locationClient) {
            locationClient.startLocation();
        }
    }

    @Override
    public void stop() {
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void destroy() {
        if (null != locationClient) {
            locationClient.onDestroy();
            // Dropping the reference means init must run again before start can have any effect.
            locationClient = null;
        }

        bsLocationListener = null;
    }

    @Override
    public boolean isStart() {
        return null != locationClient && locationClient.isStarted();
    }

    @Override
    public void setBsLocationListener(BsLocationListener bsLocationListener) {
        this.bsLocationListener = bsLocationListener;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (null == response) {
            response = new LocationResponse();
        }

        // Error code 0 means success. Only then are the coordinates saved to MMKV, so after a
        // failed fix MMKV still holds the last good values while the response carries 0, 0 and
        // accuracy 0.
        if (location.getErrorCode() == 0) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            MMKVUtils.putString("gps_latitude", "" + latitude);
            MMKVUtils.putString("gps_longitude", "" + longitude);
            response.setLatitude(latitude);
            response.setLongitude(longitude);
            response.setAccuracy(location.getAccuracy());
        } else {
            response.setLatitude(0d);
            response.setLongitude(0d);
            response.setAccuracy(0f);
        }

        response.setSignFailReason(null);
        // Any exception from these checks is printed and leaves the reason null, as reset above.
        try {
            if (15 == location.getLocationType()
                    || location.isMock()
                    || location.isFromMockProvider()
                    || location.getLocationQualityReport().isInstalledHighDangerMockApp()) {
                // Cleared before each check, so on the shared response the reason applies only to
                // this fix.
                response.setSignFailReason("当前定位信息作弊有虚拟定位风险");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The raw code and message are copied for both outcomes, so a listener must check the code
        // rather than read 0, 0 as a position.
        response.setCode(location.getErrorCode());
        response.setErrorInfo(location.getErrorInfo());

        //定位结果回调
        if (null != bsLocationListener) {
            // msg is the whole fix serialized as JSON, then "-", then the AMap device id.
            bsLocationListener.onBsLocation(LocationSysType.AMAP, response, JSON.toJSONString(location) + "-" + AMapLocationClient.getDeviceId(Utils.getApp()));
        }
    }
}
