/*
 * Holds one sign-in log record for reporting, with every value, including IP, MAC, flags and
 * coordinates, kept as a String.
 */
package com.belrivik.hybrid.platform.core.bean;

/**
 * A sign-in log as sent to the tara (PMS) reporter.
 */
public class SignTaraInfo {
    public String talentName;
    public String userName;
    public String applicationName;
    public String IP;
    public String Mac;
    public String deviceType;
    public String isJailBreak;
    public String platform;
    public String wifi;
    public String mapType;
    public String message;
    public String signFailReason;
    public String response;
    public String signResult;
    public String reserved;
    public String parameters;
    public String coordinate;
}
