/*
 * Wraps a Wi-Fi list response: a code and a message, plus a DataBean holding a total, the current
 * network, the listed networks, and whether a match was found. All fields are private behind plain
 * accessors.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class WiFiListTemp {

    /**
     * Field names start with capitals, while the accessors use the usual getCode/setCode form.
     */
    private int Code;
    private String Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * total is stored separately from wifiModels and is never checked against its size.
         */
        private int total;
        private SignWifiModel currentWifi;
        private List<SignWifiModel> wifiModels;

        /**
         * The getter isMatchedWifi() shares this field's name, which Java allows; the setter drops
         * the prefix as setMatchedWifi.
         */
        private boolean isMatchedWifi;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public SignWifiModel getCurrentWifi() {
            return currentWifi;
        }

        public void setCurrentWifi(SignWifiModel currentWifi) {
            this.currentWifi = currentWifi;
        }

        public List<SignWifiModel> getWifiModels() {
            return wifiModels;
        }

        public void setWifiModels(List<SignWifiModel> wifiModels) {
            this.wifiModels = wifiModels;
        }

        public void setMatchedWifi(boolean matchedWifi) {
            isMatchedWifi = matchedWifi;
        }

        public boolean isMatchedWifi() {
            return isMatchedWifi;
        }
    }


}
