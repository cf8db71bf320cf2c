/*
 * Response wrapper for a contact list. It holds an integer code, a message of unfixed type, an
 * operation flag, and a DataBean with a user list, a scroll id and a last-page flag. There is no
 * logic, and each getter returns the stored value, which is null until set.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.util.List;

public class ContactInfo {

    private int Code;
    /**
     * Typed as Object so any value shape can be held; callers must check its type before using it.
     */
    private Object Message;
    private boolean OperationResult;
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

    public boolean isOperationResult() {
        return OperationResult;
    }

    public void setOperationResult(boolean OperationResult) {
        this.OperationResult = OperationResult;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Its getter, isIsLast, repeats the Is prefix in the same way as other beans here.
         */
        private boolean isLast;
        private String scrollId;
        private List<ContactUser> users;

        public boolean isIsLast() {
            return isLast;
        }

        public void setIsLast(boolean isLast) {
            this.isLast = isLast;
        }

        public String getScrollId() {
            return scrollId;
        }

        public void setScrollId(String scrollId) {
            this.scrollId = scrollId;
        }

        public List<ContactUser> getUsers() {
            return users;
        }

        public void setUsers(List<ContactUser> users) {
            this.users = users;
        }
    }
}
