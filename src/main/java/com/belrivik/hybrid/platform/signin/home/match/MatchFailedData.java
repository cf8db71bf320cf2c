/*
 * Carries the failure details for each match kind (BLE, IP, MAC, address) in separate slots, each
 * with a FailedType reason. A matcher fills only its own slot and passes the whole object to the
 * listener.
 */
package com.belrivik.hybrid.platform.signin.home.match;

import com.belrivik.hyibrid.platform.extra.location.enumeration.LocationSysType;

public class MatchFailedData {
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
        public boolean isOnlyBle = false;
        public FailedType type;
    }

    /**
     * response and currentIp default to empty strings rather than null.
     */
    public static class IP {
        public FailedType type;
        public String response = "";
        public String currentIp = "";

    }

    public static class MAC {
        public FailedType type;
        public String macAdd;
        public String wifiName;
    }

    public static class ADD {
        public FailedType type;
        public String info;
        public String gcjCoordate;
        public LocationSysType locationSysType;
        public float accuracy = 0;
        public String signFailReason;
    }

    /**
     * IpMatch uses Check (check disabled), Wifi (not on Wi-Fi), Match (compared, not found) and
     * Error (request failed); MacMatch uses Check, Wifi (unusable MAC), Match and Empty (no
     * configured entries).
     */
    public enum FailedType {
        BlePermissionErr,
        BleLocErr,
        BleNone,
        Match,
        Error,
        Empty,
        Check,
        Wifi,
        Permission
    }
}
