// Stand-in for AMap 3D map SDK (com.amap.api.maps.CameraUpdate): a camera change, applied to the map's current camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
