// Stand-in for AMap location SDK (com.amap.api.location.CoordinateConverter): converts Baidu BD-09 coordinates to
// AMap's GCJ-02 and measures great-circle distances.
package com.amap.api.location;

import android.content.Context;

public class CoordinateConverter {
    public enum CoordType { BAIDU }

    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private static final double EARTH_RADIUS = 6371008.8;

    private CoordType from;
    private DPoint point;

    public CoordinateConverter(Context context) {
    }

    public CoordinateConverter from(CoordType type) {
        this.from = type;
        return this;
    }

    public CoordinateConverter coord(DPoint point) {
        this.point = point;
        return this;
    }

    /** BD-09 to GCJ-02. */
    public DPoint convert() {
        if (from == null || point == null) {
            throw new IllegalArgumentException("转换坐标类型或坐标为空");
        }
        double x = point.getLongitude() - 0.0065;
        double y = point.getLatitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new DPoint(z * Math.sin(theta), z * Math.cos(theta));
    }

    /** Whether the point lies in the area AMap has data for (mainland China's bounding box). */
    public static boolean isAMapDataAvailable(double latitude, double longitude) {
        return longitude >= 72.004 && longitude <= 137.8347 && latitude >= 0.8293 && latitude <= 55.8271;
    }

    /** Great-circle (haversine) distance in metres. */
    public static float calculateLineDistance(DPoint a, DPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
