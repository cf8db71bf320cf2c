// Stand-in for AMap location SDK (com.amap.api.location.AMapLocation): a fix with AMap's error code and location type.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** AMap's location types and error codes that the stand-in reports. */
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private AMapLocationQualityReport qualityReport = new AMapLocationQualityReport();

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public int getLocationType() { return locationType; }
    public void setLocationType(int locationType) { this.locationType = locationType; }
    public AMapLocationQualityReport getLocationQualityReport() { return qualityReport; }
    public void setLocationQualityReport(AMapLocationQualityReport report) { this.qualityReport = report; }
}
