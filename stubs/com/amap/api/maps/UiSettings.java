// Stand-in for AMap 3D map SDK (com.amap.api.maps.UiSettings): the map's control and gesture switches, kept only.
package com.amap.api.maps;

public class UiSettings {
    private boolean scrollGestures = true;
    private boolean rotateGestures = true;
    private boolean zoomGestures = true;

    /**
     * Ignored here; in AMap they toggle zoom buttons and compass and shift the logo.
     */
    public void setZoomControlsEnabled(boolean enabled) { }
    public void setCompassEnabled(boolean enabled) { }
    public void setLogoBottomMargin(int margin) { }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGestures = enabled; }
    public void setScrollGesturesEnabled(boolean enabled) { scrollGestures = enabled; }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
        rotateGestures = enabled;
        zoomGestures = enabled;
    }

    public boolean isScrollGesturesEnabled() { return scrollGestures; }
    public boolean isRotateGesturesEnabled() { return rotateGestures; }
    public boolean isZoomGesturesEnabled() { return zoomGestures; }
}
