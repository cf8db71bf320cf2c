package com.belrivik.hybrid.platform.signin.bean;

/**
 * mrest 接口的通用返回：code（0 为成功）、message 和泛型 data。
 */
public class MRestResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
