/*
 * Response envelope of a Code, a Message and a SignInfoResult payload, all behind getters and
 * setters. getData returns null when no payload was set, so callers check both Code and null
 * before use.
 */
package com.belrivik.mole.platform.model.tita;

import com.belrivik.mole.platform.model.domain.SignInfoResult;

public class AddSignResultModel {
    private int Code;
    private String Message;
    private SignInfoResult Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public SignInfoResult getData() {
        return Data;
    }

    public void setData(SignInfoResult data) {
        Data = data;
    }

}
