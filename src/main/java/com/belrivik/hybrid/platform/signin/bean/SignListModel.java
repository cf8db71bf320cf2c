/*
 * Response envelope for a list of sign-in records: Code and Message sit at the top, and Data wraps
 * a total count together with the list of SignInfoResult entries.
 */
package com.belrivik.hybrid.platform.signin.bean;

import java.util.List;

public class SignListModel {

    private int Code;
    private String Message;
    private DataEntity Data;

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

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public static class DataEntity {

        /**
         * Set apart from signmodels, so it need not equal that list's size; it reads 0 until set.
         */
        private int total;
        /**
         * Has no default, so getSignmodels returns null when the list was never set.
         */
        private List<SignInfoResult> signmodels;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<SignInfoResult> getSignmodels() {
            return signmodels;
        }

        public void setSignmodels(List<SignInfoResult> signmodels) {
            this.signmodels = signmodels;
        }

    }
}
