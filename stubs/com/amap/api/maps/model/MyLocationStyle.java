// Stand-in for AMap 3D map SDK (com.amap.api.maps.model.MyLocationStyle): how the own-position dot is shown; the
// stand-in draws nothing and keeps only whether the dot is shown.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { return this; }
    public MyLocationStyle strokeColor(int color) { return this; }
    public MyLocationStyle radiusFillColor(int color) { return this; }
    public MyLocationStyle interval(long ms) { return this; }
    public MyLocationStyle showMyLocation(boolean show) { showMyLocation = show; return this; }
    public boolean isMyLocationShowing() { return showMyLocation; }
}
