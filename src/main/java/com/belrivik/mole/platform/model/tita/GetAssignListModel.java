/*
 * Holds a response made of an integer code, a message and a data section, where the data section
 * carries a total count and a list of address entries. Values come in only through the setters.
 * Nothing here parses or checks them, so a field that was never set reads back as null, or 0 for
 * the ints.
 */
package com.belrivik.mole.platform.model.tita;

import java.util.List;

public class GetAssignListModel {

    private int Code;
    private String Message;
    /**
     * Stays null until setData is called, so callers must check it before reaching for the list or
     * the total.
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

    public static class DataBean {

        /**
         * Set separately from addressModels, and nothing keeps it equal to the list size, so the
         * two can disagree.
         */
        private int total;
        /**
         * Returned as the stored reference, which is null rather than an empty list when it was
         * never set.
         */
        private List<AddressModelsBean> addressModels;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<AddressModelsBean> getAddressModels() {
            return addressModels;
        }

        public void setAddressModels(List<AddressModelsBean> addressModels) {
            this.addressModels = addressModels;
        }

        public static class AddressModelsBean {

            private int id;
            private String address;
            private String addressDesc;
            /**
             * Both coordinate values are kept side by side as plain strings. Nothing here parses
             * either one or converts between them, so nothing ensures they agree.
             */
            private String gcjCoordate;
            private String wgsCoordate;
            /**
             * Kept as text in whatever format the setter receives; no date parsing happens here.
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
}
