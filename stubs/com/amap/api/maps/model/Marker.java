// Stand-in for AMap 3D map SDK (com.amap.api.maps.model.Marker): a marker kept by the map.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private boolean visible = true;
    private boolean clickable = true;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() { return options; }
    public LatLng getPosition() { return options.getPosition(); }
    public void setIcon(BitmapDescriptor icon) { options.icon(icon); }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isVisible() { return visible; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public boolean isClickable() { return clickable; }
}
