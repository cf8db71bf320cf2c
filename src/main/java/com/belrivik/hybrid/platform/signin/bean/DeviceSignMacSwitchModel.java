/*
 * Holds a single public success flag, IsSucceed, which defaults to false.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class DeviceSignMacSwitchModel {

    public boolean IsSucceed;
}
