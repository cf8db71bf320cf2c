/*
 * Wraps one superior-and-subordinates structure with an int Code, a string Message and an untyped
 * ExtendedData, all stored as given.
 */
package com.belrivik.hybrid.platform.staff.bean;

public class StaffStructureResultTemp {
    /**
     * Code : 1
     * Message : null
     * Data : {}
     * ExtendedData : null
     */
    private int Code;
    private String Message;
    private Object ExtendedData;
    /**
     * Returned unchanged by getData, so callers check for null before reading SuperiorUser or
     * Subordinates.
     */
    private StaffStructureDataBean Data;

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

    public StaffStructureDataBean getData() {
        return Data;
    }

    public void setData(StaffStructureDataBean Data) {
        this.Data = Data;
    }

    public Object getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(Object ExtendedData) {
        this.ExtendedData = ExtendedData;
    }
}
