/*
 * Plain public-field record of one sign-in attempt. It covers two coordinate strings, the device
 * code, a region value, description and address, a remark, image URLs, the Wi-Fi MAC, a local id,
 * two timestamps, approval and face-verification fields, the time zone and the app version.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class AddSignInTemp {

    public String gcjCoordate;
    public String deviceCode;
    public double siteRegion;
    public String wgsCoordate;
    public String siteDesc;
    public String address;
    public String remark;
    public String imageUrl;
    public String wifiMacaddress;
    public String localId;
    /**
     * The boxed Long and Boolean fields can be null, unlike the primitive siteRegion and
     * IsVerifyFace, which default to 0.
     */
    public Long timestamp;
    public Long signinTime;
    public String imageClientUrl;
    public Boolean isFieldClockingApproval;
    public int IsVerifyFace;
    public String   VerifyFaceImg;
    public String         timeZoneId;
    public String         timeZone;
    public String         AppVersion;

    /**
     * Prints only the fields up to imageClientUrl, labels timestamp as timeStamp, and leaves out
     * the approval, face, time-zone and version fields.
     */
    @Override
    public String toString() {
        return "AddSignInTemp{" +
                "gcjCoordate='" + gcjCoordate + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", siteRegion=" + siteRegion +
                ", wgsCoordate='" + wgsCoordate + '\'' +
                ", siteDesc='" + siteDesc + '\'' +
                ", address='" + address + '\'' +
                ", remark='" + remark + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", wifiMacaddress='" + wifiMacaddress + '\'' +
                ", localId=" + localId +
                ", timeStamp=" + timestamp +
                ", signinTime=" + signinTime +
                ", imageClientUrl='" + imageClientUrl + '\'' +
                '}';
    }
}
