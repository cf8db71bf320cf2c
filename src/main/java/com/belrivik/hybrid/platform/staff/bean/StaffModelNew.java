/*
 * Models a user list grouped by first letter: an int Code with string Message and ExtendedData at
 * the top, a DataEntity with a Total and DictItems, and in each DictItemsEntity a FirstLetter, its
 * own Total and a UsersEntity list. No method here computes or checks anything.
 */
package com.belrivik.hybrid.platform.staff.bean;

import com.belrivik.hybrid.platform.core.bean.UsersEntity;

import java.util.List;

public class StaffModelNew {

    private int Code;
    private String Message;
    private DataEntity Data;
    private String ExtendedData;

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

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public static class DataEntity {

        private int Total;
        /**
         * Nothing ties the outer Total to the number of groups or users; a null DictItems list is
         * returned as null.
         */
        private List<DictItemsEntity> DictItems;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public List<DictItemsEntity> getDictItems() {
            return DictItems;
        }

        public void setDictItems(List<DictItemsEntity> DictItems) {
            this.DictItems = DictItems;
        }

        public static class DictItemsEntity {

            /**
             * FirstLetter is kept as given; groups are neither sorted nor merged here, so two
             * groups may share a letter.
             */
            private String FirstLetter;
            private int Total;
            /**
             * Each group's Total is stored, not counted, so it may differ from Users.size().
             */
            private List<UsersEntity> Users;

            public int getTotal() {
                return Total;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }

            public String getFirstLetter() {
                return FirstLetter;
            }

            public void setFirstLetter(String FirstLetter) {
                this.FirstLetter = FirstLetter;
            }

            public List<UsersEntity> getUsers() {
                return Users;
            }

            public void setUsers(List<UsersEntity> Users) {
                this.Users = Users;
            }
        }
    }
}
