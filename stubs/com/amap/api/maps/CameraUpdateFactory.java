// Stand-in for AMap 3D map SDK (com.amap.api.maps.CameraUpdateFactory): fits a box into the map view with Web Mercator
// (256 px tiles).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 20;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                double x1 = Projection.x(bounds.southwest.longitude, 256);
                double x2 = Projection.x(bounds.northeast.longitude, 256);
                double y1 = Projection.y(bounds.southwest.latitude, 256);
                double y2 = Projection.y(bounds.northeast.latitude, 256);
                LatLng center = new LatLng(Projection.latitude((y1 + y2) / 2, 256), (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                float zoom = current.zoom;
                if (width > 2 * padding && height > 2 * padding) {
                    double z = Math.min(log2((width - 2.0 * padding) / (x2 - x1)), log2((height - 2.0 * padding) / (y1 - y2)));
                    zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
                }
                return new CameraPosition(center, zoom);
            }
        };
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
