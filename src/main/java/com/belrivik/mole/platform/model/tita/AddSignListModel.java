/*
 * Response wrapper of a Code, a Message and one Data record for a saved location: an id, an
 * address, an address description, two coordinate strings and a creation time. Everything is
 * private and reached only through getters and setters that store and return values unchecked.
 */
package com.belrivik.mole.platform.model.tita;

public class AddSignListModel {
    private int Code;
    private String Message;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns null when no Data arrived, so callers must check before reading the record.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {
        private int id;
        private String address;
        private String addressDesc;
        /**
         * Both coordinate fields are kept as raw strings; this class does no parsing, format
         * checking or conversion.
         */
        private String gcjCoordate;
        private String wgsCoordate;
        /**
         * The creation time is stored as text, so any date parsing and its format are up to the
         * caller.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressDesc() {
            return addressDesc;
        }

        public void setAddressDesc(String addressDesc) {
            this.addressDesc = addressDesc;
        }

        public String getGcjCoordate() {
            return gcjCoordate;
        }

        public void setGcjCoordate(String gcjCoordate) {
            this.gcjCoordate = gcjCoordate;
        }

        public String getWgsCoordate() {
            return wgsCoordate;
        }

        public void setWgsCoordate(String wgsCoordate) {
            this.wgsCoordate = wgsCoordate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
