/*
 * Response wrapper for adding a sign-in: an int code, a message and a SignInfoResult payload,
 * reached through getters and setters on private fields.
 */
package com.belrivik.hybrid.platform.signin.bean;

public class AddSignResultModel {

    private int Code;
    private String Message;
    private SignInfoResult Data;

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

    public SignInfoResult getData() {
        return Data;
    }

    public void setData(SignInfoResult Data) {
        this.Data = Data;
    }

}
