/*
 * Response wrapper whose Data carries an overall Total and a list of DictItemsEntity groups, each
 * with its own Total, a FirstLetter string and a list of users. Users reuse
 * TaskRemindModel.DataEntity.UsersEntity, as in StaffModel, but Message and ExtendedData are typed
 * as String here rather than Object. No getter substitutes a default, so DictItems, FirstLetter
 * and Users stay null until set, and callers walking the groups must allow for that.
 */
package com.belrivik.mole.platform.model.tita;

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

        /**
         * Its Total is stored on its own and is never derived from the size of Users, so the two
         * numbers can disagree.
         */
        public static class DictItemsEntity {

            private int Total;
            private String FirstLetter;
            private List<TaskRemindModel.DataEntity.UsersEntity> Users;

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

            public List<TaskRemindModel.DataEntity.UsersEntity> getUsers() {
                return Users;
            }

            public void setUsers(List<TaskRemindModel.DataEntity.UsersEntity> Users) {
                this.Users = Users;
            }
        }
    }
}
