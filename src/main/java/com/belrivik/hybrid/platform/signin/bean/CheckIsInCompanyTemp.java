package com.belrivik.hybrid.platform.signin.bean;

/**
 * Signin/Validate 的返回：坐标在公司白名单内时 Data 带该地点（GCJ 坐标、名称、描述）。
 */
public class CheckIsInCompanyTemp {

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
        private String gcjCoordate;
        private String address;
        private String addressDesc;

        public String getGcjCoordate() {
            return gcjCoordate;
        }

        public void setGcjCoordate(String gcjCoordate) {
            this.gcjCoordate = gcjCoordate;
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
    }
}
