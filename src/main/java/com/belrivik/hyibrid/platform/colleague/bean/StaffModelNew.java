/*
 * Holds a parsed staff-directory reply: a numeric code, a message, a free-form extra string, and a
 * Data block. The Data block has a total and a list of groups, each with a first-letter label, its
 * own total and its users. Every field is reached only through its plain getter and setter, and
 * nothing ties either total to the list sizes.
 */
package com.belrivik.hyibrid.platform.colleague.bean;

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
         * The getter returns the stored list itself, so changes made through it alter this object;
         * the list stays null until it is set.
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
             * Label of the group; the class does not check that its users' names start with it.
             */
            private String FirstLetter;
            private int Total;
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
