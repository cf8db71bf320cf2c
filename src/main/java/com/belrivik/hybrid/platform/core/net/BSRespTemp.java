/*
 * Generic response envelope with an integer code, a message and a typed payload; the capitalized
 * public fields are exposed again through plain bean getters and setters.
 */
package com.belrivik.hybrid.platform.core.net;

import java.io.Serializable;

/**
 * 通用接口响应：Code、Message、Data
 */
public class BSRespTemp<T> implements Serializable {


    public int Code;
    public String Message;
    public T Data;

    public BSRespTemp() {
    }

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

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
