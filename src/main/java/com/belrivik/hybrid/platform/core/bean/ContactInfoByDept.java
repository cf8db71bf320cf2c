/*
 * Response wrapper for one department's contents. It holds an integer code, a message of unfixed
 * type, an operation flag, and a DataBean with a total, the department's users and its
 * sub-departments. It holds data only, and lists are returned as stored, staying null until set.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.util.List;

public class ContactInfoByDept {

    private int Code;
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
         * Kept separately from the users list; nothing here ties it to users.size().
         */
        private int total;
        private List<ContactUser> users;
        /**
         * Uses the same ContactDepartment type that ContactDepartmentDao stores in
         * CONTACT_DEPARTMENT.
         */
        private List<ContactDepartment> subDepartments;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ContactUser> getUsers() {
            return users;
        }

        public void setUsers(List<ContactUser> users) {
            this.users = users;
        }

        public List<ContactDepartment> getSubDepartments() {
            return subDepartments;
        }

        public void setSubDepartments(List<ContactDepartment> subDepartments) {
            this.subDepartments = subDepartments;
        }
    }
}
