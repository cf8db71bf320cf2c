/*
 * Carries the protocol codes to check as one string array.
 */
package com.belrivik.hybrid.platform.core.bean;

public class CheckProtocolParamsInfo {
    public String[] ProtocolCodes;
}
