/*
 * Response wrapper with Code, an untyped Message and a Data entity holding an Id, a CycType, start
 * and end dates held as ints, and start and end times held as Strings. Values are stored exactly
 * as set, with no parsing, validation or defaults, so getters return 0 or null for anything never
 * set.
 */
package com.belrivik.mole.platform.model.tita;

public class TaskDetailCycleModel {

    private int Code;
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

    /**
     * Dates are ints and times are Strings, so any conversion to real dates or times happens
     * outside this class; nothing here checks that the end comes after the start or that CycType
     * has any particular value.
     */
    public static class DataEntity {

        private int Id;
        private int CycType;
        private int CycStartDate;
        private String CycStartTime;
        private int CycEndDate;
        private String CycEndTime;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getCycType() {
            return CycType;
        }

        public void setCycType(int CycType) {
            this.CycType = CycType;
        }

        public int getCycStartDate() {
            return CycStartDate;
        }

        public void setCycStartDate(int CycStartDate) {
            this.CycStartDate = CycStartDate;
        }

        public String getCycStartTime() {
            return CycStartTime;
        }

        public void setCycStartTime(String CycStartTime) {
            this.CycStartTime = CycStartTime;
        }

        public int getCycEndDate() {
            return CycEndDate;
        }

        public void setCycEndDate(int CycEndDate) {
            this.CycEndDate = CycEndDate;
        }

        public String getCycEndTime() {
            return CycEndTime;
        }

        public void setCycEndTime(String CycEndTime) {
            this.CycEndTime = CycEndTime;
        }
    }
}
