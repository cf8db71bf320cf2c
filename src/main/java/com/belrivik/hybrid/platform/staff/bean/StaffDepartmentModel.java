/*
 * Wraps a list of department entries with an int Code and untyped Message and ExtendedData, all
 * stored as given.
 */
package com.belrivik.hybrid.platform.staff.bean;

import java.io.Serializable;
import java.util.List;

public class StaffDepartmentModel implements Serializable {

    private int Code;
    private Object Message;
    private Object ExtendedData;
    private List<StaffDepartmentDataEntity> Data;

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

    public Object getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(Object ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    /**
     * Returns the top-level list unchanged, so null is possible here, unlike the child lists
     * inside each entry.
     */
    public List<StaffDepartmentDataEntity> getData() {
        return Data;
    }

    public void setData(List<StaffDepartmentDataEntity> Data) {
        this.Data = Data;
    }
}
