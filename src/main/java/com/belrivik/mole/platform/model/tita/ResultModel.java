/*
 * Plain holder for a reply with a numeric Code, a Message text, an int Data and an untyped
 * ExtendedData; there is no parsing logic, and each getter returns the field as set, or null or 0
 * when unset.
 */
package com.belrivik.mole.platform.model.tita;

/**
 * 返回Model
 */

public class ResultModel {
    private int Code;

    private String Message;

    private int Data;

    private Object ExtendedData;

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

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }

    public Object getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(Object ExtendedData) {
        this.ExtendedData = ExtendedData;
    }
}
