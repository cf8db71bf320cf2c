/*
 * Models a response with the Code/Message envelope whose Data holds two counts, addressCount and
 * wifiCount. Each value is read and written through plain private-field accessors.
 */
package com.belrivik.mole.platform.model.domain;

public class CountOfAddressAndWifiTemp {

    /**
     * Code : 200
     * Message : ok
     * Data : {"addressCount":17,"wifiCount":10}
     */

    private int Code;
    private String Message;
    /**
     * Null when the response lacks Data, so check it before reading the counts.
     */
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

    /**
     * Both counts are primitive ints, so a key missing from the payload reads as 0, not as absent.
     */
    public static class DataBean {
        /**
         * addressCount : 17
         * wifiCount : 10
         */

        private int addressCount;
        private int wifiCount;

        public int getAddressCount() {
            return addressCount;
        }

        public void setAddressCount(int addressCount) {
            this.addressCount = addressCount;
        }

        public int getWifiCount() {
            return wifiCount;
        }

        public void setWifiCount(int wifiCount) {
            this.wifiCount = wifiCount;
        }
    }
}
