/*
 * Result of saving a device MAC, holding a success flag that defaults to false and a message, each
 * behind a getter and setter.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class SaveDeviceSignMacModel {

    private boolean IsSucceed;
    private String Message;

    public boolean isIsSucceed() {
        return IsSucceed;
    }

    public void setIsSucceed(boolean IsSucceed) {
        this.IsSucceed = IsSucceed;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
