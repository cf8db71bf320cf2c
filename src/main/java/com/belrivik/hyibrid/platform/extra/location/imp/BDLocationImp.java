/*
 * Wraps the Baidu LocationClient behind LocationHander. init creates the client, registers this
 * object as the listener and applies high-accuracy, bd09ll options whose request span depends on
 * the LocationMode; start, stop and isStart must come after it. Each result arrives in
 * onReceiveLocation, which fills one reused LocationResponse. A fix counts as valid only for GPS,
 * network or offline location types; every fix also carries a text grading of Baidu's mock-GNSS
 * probability. The response is then passed to the BsLocationListener tagged as BAIDU.
 */
package com.belrivik.hyibrid.platform.extra.location.imp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.belrivik.hyibrid.platform.extra.location.LocationResponse;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationMode;
import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;

/***
 * 百度定位
 */
public class BDLocationImp extends BDAbstractLocationListener implements LocationHander {

    /**
     * Null before init and after destroy; start, stop and isStart all check for null first.
     */
    public LocationClient mLocationClient = null;
    /**
     * Created on the first callback and reused, so each later result overwrites the object the
     * listener was given before.
     */
    private LocationResponse response;

    /**
     * 定位结果返回
     */
    private BsLocationListener bsLocationListener;

    @Override
    public void init(Context context, LocationMode locationMode) {
        try {
            // The client is built from the application context, and the listener is registered
            // before any options are set.
            mLocationClient = new LocationClient(context.getApplicationContext());
            //注册定位监听
            mLocationClient.registerLocationListener(this);
            LocationClientOption option = new LocationClientOption();

            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式
            option.setCoorType("bd09ll");//百度经纬度坐标系

            // The span is 0 in once mode and 5000 ms between requests in continuous mode.
            if (LocationMode.OnceLocation == locationMode) {//单次
                option.setScanSpan(0);//可选，设置发起定位请求的间隔，int类型，单位ms
            } else {//持续
                option.setScanSpan(5000);//可选，设置发起定位请求的间隔，int类型，单位ms
            }

            //关闭百度Mock
            option.setEnableSimulateGps(false);
            //可选，设置是否需要地址信息
            option.setIsNeedAddress(false);
            //可选，设置是否需要地址描述
            option.setIsNeedLocationDescribe(true);
            //可选，设置是否需要设备方向结果
            option.setNeedDeviceDirect(false);
            //可选，设置是否当GPS有效时按照driver-frequency设置的频率上报定位结果
            option.setLocationNotify(false);
            //可选，设置是否在stop的时候不杀死定位进程
            option.setIgnoreKillProcess(true);
            //可选，设置是否需要地址描述
            option.setIsNeedLocationDescribe(false);
            //可选，是否需要周边poi信息
            option.setIsNeedLocationPoiList(false);
            //可选，设置是否不收集Crash信息
            option.SetIgnoreCacheException(false);
            //可选，设置是否使用gps
            option.setOpenGps(true);
            //可选，设置是否需要海拔信息
            option.setIsNeedAltitude(false);
            if (mLocationClient.isStarted()) {//定位已启动
                mLocationClient.stop();
            }
            mLocationClient.setLocOption(option);
        } catch (Exception e) {
            // A failure is only printed; if the client was never created, the lifecycle methods do
            // nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void setBsLocationListener(BsLocationListener bsLocationListener) {
        this.bsLocationListener = bsLocationListener;
    }

    @Override
    public void start() {
        if (null != mLocationClient) {
            mLocationClient.start();
        }
    }

    @Override
    public void stop() {
        if (null != mLocationClient) {
            mLocationClient.stop();
        }
    }

    @Override
    public void destroy() {
        // Because the listener is cleared here, any result arriving after destroy is built into
        // the response but forwarded to no one.
        stop();
        mLocationClient = null;
        bsLocationListener = null;
    }

    @Override
    public boolean isStart() {
        return null != mLocationClient && mLocationClient.isStarted();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        //获取定位类型、定位错误返回码
        int errorCode = bdLocation.getLocType();
        double latitude = bdLocation.getLatitude();
        double longitude = bdLocation.getLongitude();
        //作弊概率等级
        int gnssProbability = bdLocation.getMockGnssProbability();

        if (null == response) {
            response = new LocationResponse();
        }

        // Any other location type, such as an error type, zeroes the coordinates and accuracy.
        // Unlike the AMap version, nothing is saved to MMKV.
        if (errorCode == BDLocation.TypeGpsLocation || errorCode == BDLocation.TypeNetWorkLocation || errorCode == BDLocation.TypeOffLineLocation) {
            response.setLatitude(latitude);
            response.setLongitude(longitude);
            response.setAccuracy(bdLocation.getRadius());
        } else {
            response.setLatitude(0d);
            response.setLongitude(0d);
            response.setAccuracy(0f);
        }

        //0没有作弊可能，1低概率，2中概率，3高概率
        String signFailReason = "";
        // Every fix gets a reason, including probability 0. A value outside 0 to 3 leaves an empty
        // string, not null; for example, 2 gives the medium-probability text.
        if (gnssProbability == 0) {
            signFailReason = "当前定位信息作弊概率为0";
        } else if (gnssProbability == 1) {
            signFailReason = "当前定位信息作弊概率为低概率";
        } else if (gnssProbability == 2) {
            signFailReason = "当前定位信息作弊概率为中概率";
        } else if (gnssProbability == 3) {
            signFailReason = "当前定位信息作弊概率为高概率";
        }

        // The code is Baidu's raw location type, so a success is one of the three types above, not
        // 0 as in the AMap path.
        response.setCode(errorCode);
        response.setErrorInfo(bdLocation.getLocTypeDescription());
        response.setSignFailReason(signFailReason);

        //定位结果回调
        if (null != bsLocationListener) {
            // msg is only the JSON of the Baidu location, without a device id.
            bsLocationListener.onBsLocation(LocationSysType.BAIDU, response, JSON.toJSONString(bdLocation));
        }
    }

    @Override
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
        // Adds nothing beyond the base class behaviour.
        super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
    }
}
