/*
 * Response envelope holding an int Code, a Message string, a StaffStructureDataBean in Data and an
 * untyped ExtendedData. Its capitalized field names are the keys a field-based mapper such as Gson
 * would use. Nothing here guarantees Data is non-null, so reading getData().getSubordinates() on a
 * response without Data throws a NullPointerException.
 */
package com.belrivik.mole.platform.model.domain;

public class StaffStructureResultTemp {

    private int Code;
    private String Message;
    private StaffStructureDataBean Data;
    /**
     * ExtendedData is typed Object, so its runtime type depends entirely on how the response was
     * deserialized.
     */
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
