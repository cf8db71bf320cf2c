/*
 * Response from an IP check holding a Code, a Message typed as Object, and a DataBean. The
 * DataBean carries a MAC address and name, the current IP, a match flag, and a Wi-Fi id, name and
 * description, all behind getters and setters.
 */
package com.belrivik.hybrid.platform.signin.bean;

/**
 * 验证ip是否可签到
 */

public class SignIPModel {

    private int Code;
    /**
     * Message is an Object rather than a String, so callers check its type before treating it as
     * text.
     */
    private Object Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    /**
     * Returns null until Data is set.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String macAddress;
        private String macName;
        private String currentIp;
        /**
         * Defaults to false when unset, and its accessors keep the spelling isIsMathched and
         * setIsMathched.
         */
        private boolean isMathched;
        /**
         * A primitive int that reads 0 when unset, so an id of 0 cannot be told apart from a
         * missing one.
         */
        private int wifiId;
        private String wifiName;
        private String wifiDesc;

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public String getMacName() {
            return macName;
        }

        public void setMacName(String macName) {
            this.macName = macName;
        }

        public String getCurrentIp() {
            return currentIp;
        }

        public void setCurrentIp(String currentIp) {
            this.currentIp = currentIp;
        }

        public boolean isIsMathched() {
            return isMathched;
        }

        public void setIsMathched(boolean isMathched) {
            this.isMathched = isMathched;
        }

        public int getWifiId() {
            return wifiId;
        }

        public void setWifiId(int wifiId) {
            this.wifiId = wifiId;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public String getWifiDesc() {
            return wifiDesc;
        }

        public void setWifiDesc(String wifiDesc) {
            this.wifiDesc = wifiDesc;
        }
    }
}
