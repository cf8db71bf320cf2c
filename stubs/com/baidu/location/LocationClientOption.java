// Stand-in for Baidu location SDK (com.baidu.location.LocationClientOption): the stand-in acts on the coordinate type and
// the scan span (0 = one fix) and accepts the others.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    String coorType = "gcj02";
    int scanSpan;

    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setLocationMode(LocationMode mode) { }
    public void setEnableSimulateGps(boolean b) { }
    public void setIsNeedAddress(boolean b) { }
    public void setIsNeedLocationDescribe(boolean b) { }
    public void setNeedDeviceDirect(boolean b) { }
    public void setLocationNotify(boolean b) { }
    public void setIgnoreKillProcess(boolean b) { }
    public void setIsNeedLocationPoiList(boolean b) { }
    public void SetIgnoreCacheException(boolean b) { }
    public void setOpenGps(boolean b) { }
    public void setIsNeedAltitude(boolean b) { }
}
