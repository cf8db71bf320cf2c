// Stand-in for Baidu location SDK (com.baidu.location.BDLocation): a fix whose locType is both its kind and its error code.
package com.baidu.location;

/**
 * Only position, accuracy, type, mock probability and coordinate type are kept; the SDK's fix also
 * carries address, time, speed and other fields.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private float radius;
    private int locType;
    private String locTypeDescription;
    private int mockGnssProbability;
    private String coorType;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public String getLocTypeDescription() { return locTypeDescription; }
    public void setLocTypeDescription(String description) { this.locTypeDescription = description; }
    public int getMockGnssProbability() { return mockGnssProbability; }
    public void setMockGnssProbability(int probability) { this.mockGnssProbability = probability; }
    public String getCoorType() { return coorType; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
}
