/*
 * Public-field request describing a sign-in environment. It carries the device, match id, name and
 * type, timestamps, two coordinates, Wi-Fi and IP, a key, face and time-zone fields, the app
 * version and Bluetooth beacon values.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class SignEnvRequest {
    public String deviceCode;
    public int matchId;
    public String matchName;
    public int matchType;
    public Long timestamp;
    public Long signinTime;
    public String wgsCoordate;
    public String gcjCoordate;
    public String wifiMacAddress;
    public String ipAddress;
    public String signinKey;
    public String localId;
    public int IsVerifyFace;
    public String VerifyFaceImg;
    public String timeZoneId;
    public String timeZone;
    public String AppVersion;
    public int bluetoothMajor;
    public int bluetoothMinor;
    public String bluetoothUUID;
    public String bluetoothMatchId;
    public long matchTimestemp;
    public int signinType;
}
