/*
 * Tells a listener which matcher a callback came from; IpMatch reports IP and MacMatch reports
 * MAC.
 */
package com.belrivik.hybrid.platform.signin.home.match;

public enum MatchType {
    MAC,
    IP,
    ADD,
    BLE,
    NO
}
