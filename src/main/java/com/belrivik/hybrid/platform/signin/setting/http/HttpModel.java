/*
 * Plain holder for a response message string and integer code, read and written through getters
 * and setters with no checks.
 */
package com.belrivik.hybrid.platform.signin.setting.http;

public class HttpModel {

    /**
     * Message : string
     * Code : 0
     */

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
