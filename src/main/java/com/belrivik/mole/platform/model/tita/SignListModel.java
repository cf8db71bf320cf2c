/*
 * Holds a reply of Code, Message and a DataEntity that carries a count and a list of
 * SignInfoResult records; nothing here parses or validates, so callers see exactly what the
 * setters received.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.domain.SignInfoResult;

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
         * total : 2
         * signmodels : [{"isFinished":false,"isDownLimit":true,"status":5,"type":0,"begin":"09:00"},{"isFinished":false,"isDownLimit":true,"status":0,"type":1,"begin":"09:00"}]
         */

        private int total;
        private List<SignInfoResult> signmodels;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns null when no list was set, unlike the model classes that replace missing arrays
         * with empty ones; total is stored separately, so it need not equal the list size.
         */
        public List<SignInfoResult> getSignmodels() {
            return signmodels;
        }

        public void setSignmodels(List<SignInfoResult> signmodels) {
            this.signmodels = signmodels;
        }
    }
}
