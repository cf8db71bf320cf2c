package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

/**
 * Uses the same Code/Message envelope with a SignWifiModel payload. Serializing an instance also
 * requires SignWifiModel to be Serializable.
 */
public class AddSignIpModel implements Serializable {

    /**
     * Code : 200
     * Message : ok
     */

    private int Code;
    private String Message;
    private SignWifiModel Data;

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

    public SignWifiModel getData() {
        return Data;
    }

    public void setData(SignWifiModel Data) {
        this.Data = Data;
    }
}
