/*
 * Sign-in result with two levels of outcome. The outer object holds Code and Message. Inside Data
 * sit a status, an error message, the resulting SignInfoResult and a current IP string, each
 * behind a getter and setter.
 */
package com.belrivik.hybrid.platform.signin.bean;

/**
 * 签到结果
 */
public class AddSignV6Model {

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

    /**
     * Returns null until Data is set.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Holds the result of one attempt; status is an int that reads 0 when unset, and the string
     * and SignInfoResult fields read null.
     */
    public static class DataBean {

        private int status;
        private String errorMsg;
        private SignInfoResult signInfo;
        private String currentIP;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public SignInfoResult getSignInfo() {
            return signInfo;
        }

        public void setSignInfo(SignInfoResult signInfo) {
            this.signInfo = signInfo;
        }

        public void setCurrentIP(String currentIP) {
            this.currentIP = currentIP;
        }

        public String getCurrentIP() {
            return currentIP;
        }

        /**
         * Prints status, errorMsg and currentIP, then signInfo through its own toString, so a null
         * signInfo prints as "null".
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "status=" + status +
                    ", errorMsg='" + errorMsg + '\'' +
                    ", currentIP='" + currentIP + '\'' +
                    ", signInfo=" + signInfo +
                    '}';
        }
    }
}
