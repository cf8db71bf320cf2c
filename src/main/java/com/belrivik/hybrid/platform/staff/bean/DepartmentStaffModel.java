/*
 * Wraps one paged result of department users: an int Code, untyped Message and ExtendedData, and a
 * DataEntity carrying a Total and a list of UsersEntity.
 */
package com.belrivik.hybrid.platform.staff.bean;

import com.belrivik.hybrid.platform.core.bean.UsersEntity;

import java.util.ArrayList;

public class DepartmentStaffModel {

    private int Code;
    /**
     * Message and ExtendedData are typed Object, so callers must check the runtime type before
     * casting.
     */
    private Object Message;
    private DataEntity Data;
    private Object ExtendedData;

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

    public Object getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(Object ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public static class DataEntity {

        /**
         * Total is stored separately and not checked against Users.size(); a null Users list is
         * returned as null, not as an empty list.
         */
        private int Total;
        private ArrayList<UsersEntity> Users;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public ArrayList<UsersEntity> getUsers() {
            return Users;
        }

        public void setUsers(ArrayList<UsersEntity> Users) {
            this.Users = Users;
        }

    }
}
