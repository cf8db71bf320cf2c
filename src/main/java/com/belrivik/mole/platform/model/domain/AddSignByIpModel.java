/*
 * Models a sign-in response wrapped in a Code/Message envelope. The payload is a DataBean carrying
 * a status number, an error message, the sign record and the caller's current IP, and each value
 * is reached through plain private-field accessors.
 */
package com.belrivik.mole.platform.model.domain;

public class AddSignByIpModel {

    /**
     * Code : 200
     * Message : ok
     * Data : {"status":1,"errorMsg":"","signInfo":{...},"currentIP":"172.16.111.33"}
     */

    private int Code;
    private String Message;
    /**
     * Null when the response carries no Data object, so check it before calling getStatus or
     * getSignInfo.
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
     * Static nested payload type, as the Data sample above shows. Its status and errorMsg are
     * separate from the outer Code and Message, so a response can have Code 200 with a non-success
     * status inside.
     */
    public static class DataBean {
        /**
         * status : 1
         * errorMsg :
         * currentIP : 172.16.111.33
         */

        private int status;
        private String errorMsg;
        /**
         * Holds the sign record as a SignInfoResult. It can be null when the payload omits it.
         */
        private SignInfoResult signInfo;
        /**
         * Unlike the other fields, the setter is declared before the getter. The order has no
         * effect.
         */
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
    }

}
