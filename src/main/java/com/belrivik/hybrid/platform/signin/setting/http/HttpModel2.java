package com.belrivik.hybrid.platform.signin.setting.http;

/**
 * Response of the AttendanceMRest endpoints: a message and an integer code, like HttpModel.
 */
public class HttpModel2 {

    private String Message;
    private int Code;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }
}
