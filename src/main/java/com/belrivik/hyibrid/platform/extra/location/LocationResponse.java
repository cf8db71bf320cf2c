package com.belrivik.hyibrid.platform.extra.location;

/**
 * 定位结果：高德、百度定位实现填写后交给 BsLocationListener。code 为定位 SDK 的返回码
 * （高德 0 成功，百度 61/161/66 为成功类型），失败时经纬度和精度为 0。
 */
public class LocationResponse {
    private double latitude;
    private double longitude;
    private float accuracy;
    private int code;
    private String errorInfo;
    private String signFailReason;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getSignFailReason() {
        return signFailReason;
    }

    public void setSignFailReason(String signFailReason) {
        this.signFailReason = signFailReason;
    }
}
