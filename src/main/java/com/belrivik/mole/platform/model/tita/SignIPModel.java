/*
 * Holds a reply made of Code, an untyped Message and a DataBean; there is no parsing code here, so
 * values arrive only through the setters, and each getter returns the field as set, or 0, false or
 * null when never set.
 */
package com.belrivik.mole.platform.model.tita;

public class SignIPModel {


    private int Code;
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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static, so it can be created without an outer SignIPModel; the boolean accessor pair is
     * named isIsMathched and setIsMathched, spelled as the field is.
     */
    public static class DataBean {
        /**
         * isMathched : true
         * wifiId : 0
         * wifiName :
         * wifiDesc :
         */

        private boolean isMathched;
        private int wifiId;
        private String wifiName;
        private String wifiDesc;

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
