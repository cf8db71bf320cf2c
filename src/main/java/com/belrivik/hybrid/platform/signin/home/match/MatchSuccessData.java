/*
 * Carries the details of a successful match for each kind (BLE, IP, MAC, address) in separate
 * slots. A matcher fills only its own slot, for example IpMatch sets ip and MacMatch sets mac, and
 * then passes the object to the listener.
 */
package com.belrivik.hybrid.platform.signin.home.match;

import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;

public class MatchSuccessData {
    private BLE ble;
    private IP ip;
    private MAC mac;
    private ADD add;

    public BLE getBle() {
        return ble;
    }

    public void setBle(BLE ble) {
        this.ble = ble;
    }

    public IP getIp() {
        return ip;
    }

    public void setIp(IP ip) {
        this.ip = ip;
    }

    public MAC getMac() {
        return mac;
    }

    public void setMac(MAC mac) {
        this.mac = mac;
    }

    public ADD getAdd() {
        return add;
    }

    public void setAdd(ADD add) {
        this.add = add;
    }

    public static class BLE {
        public String id;
        public String name;
        public String uuid;
        public int major;
        public int minor;
        public String bleMac;
    }

    /**
     * IpMatch fills id and matchName from the matched entry's Wi-Fi id and name; macAddress stays
     * unset on the local fallback path.
     */
    public static class IP {
        public int id;
        public String matchName;
        public String currentIp;
        public String macAddress;
        public String macName;
    }

    /**
     * wifiMacAddress holds the configured entry's MAC, which can differ in case from the device's
     * reading.
     */
    public static class MAC {
        public int id;
        public String matchName;
        public String wifiMacAddress;
    }

    public static class ADD {
        public int id;
        public String matchName;
        public double seekRegion;
        public double seekRegionNew;
        public String wgsCoordate;
        public String gcjCoordate;
        public String info;
        public String signFailReason;
        public LocationSysType locationSysType;
    }
}
