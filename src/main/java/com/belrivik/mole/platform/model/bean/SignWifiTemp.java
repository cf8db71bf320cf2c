/*
 * A sign-in Wi-Fi entry: the bounds of an IP range, MAC address, name, description and id.
 */
package com.belrivik.mole.platform.model.bean;

public class SignWifiTemp {
    public String beginIp;
    public String endIp;
    public String macAddress;
    public String wifiDesc;
    public String wifiName;
    public int wifiId;
}
