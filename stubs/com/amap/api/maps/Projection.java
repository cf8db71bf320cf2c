// Stand-in for AMap 3D map SDK (com.amap.api.maps.Projection): Web Mercator (256 px tiles) between points and the
// map view's pixels, for the map's current camera and size.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        double world = 256 * Math.pow(2, camera.zoom);
        double px = x(point.longitude, world) - x(camera.target.longitude, world) + width / 2.0;
        double py = y(point.latitude, world) - y(camera.target.latitude, world) + height / 2.0;
        return new Point((int) Math.round(px), (int) Math.round(py));
    }

    static double x(double longitude, double world) {
        return (longitude + 180) / 360 * world;
    }

    static double y(double latitude, double world) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * world;
    }

    static double latitude(double y, double world) {
        double n = Math.PI - 2 * Math.PI * y / world;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
