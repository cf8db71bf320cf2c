package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

/**
 * Uses the same Code/Message envelope with a WifiModel payload. Serializing an instance also
 * requires WifiModel to be Serializable.
 */
public class AddSignIpModel implements Serializable {

    /**
     * Code : 200
     * Message : ok
     */

    private int Code;
    private String Message;
    private WifiModel Data;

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

    public WifiModel getData() {
        return Data;
    }

    public void setData(WifiModel Data) {
        this.Data = Data;
    }
}
