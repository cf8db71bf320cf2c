/*
 * Response wrapper whose payload is a map with Integer keys; getData and setData use the raw Map
 * type, so maps of any key or value type pass without a compile-time check.
 */
package com.belrivik.mole.platform.model.bean;

import java.io.Serializable;
import java.util.Map;

public class BaseResp<T> implements Serializable {
    public int Code;
    public String Message;
    public Map<Integer, T> Data;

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

    public Map getData() {
        return Data;
    }

    /**
     * A map with other key types is accepted here and only fails later, when an entry is read as
     * type T or its key as an Integer.
     */
    public void setData(Map data) {
        Data = data;
    }
}
