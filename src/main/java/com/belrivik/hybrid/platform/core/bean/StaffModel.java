/*
 * Holds a staff search response: a status code, a message of any JSON type, and a data part with a
 * total count and a list of users.
 */
package com.belrivik.hybrid.platform.core.bean;

import java.util.List;

/**
 * 人员搜索结果
 */
public class StaffModel {

    private int Code;
    /**
     * Message is typed Object, so it can hold a string, a number or a nested object. Callers must
     * check its type before they cast it.
     */
    private Object Message;
    private DataEntity Data;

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

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity Data) {
        this.Data = Data;
    }

    public static class DataEntity {

        private int Total;
        /**
         * Users stays null until it is set, so callers must check it before iterating.
         */
        private List<UsersEntity> Users;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public List<UsersEntity> getUsers() {
            return Users;
        }

        public void setUsers(List<UsersEntity> Users) {
            this.Users = Users;
        }
    }
}
