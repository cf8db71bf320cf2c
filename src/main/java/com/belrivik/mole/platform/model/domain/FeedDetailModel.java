/*
 * Wraps a response as a code, a message and one feed entity, with each value set and read only
 * through its setter and getter.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.tita.FeedModelNew;

public class FeedDetailModel {

    /**
     * Private with capitalized names; a reflection-based mapper binds them by these exact names.
     */
    private int Code;
    private String Message;
    /**
     * Holds the FeedsEntity type nested in FeedModelNew, so changes to that type reach this
     * wrapper.
     */
    private FeedModelNew.FeedsEntity Data;

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setData(FeedModelNew.FeedsEntity Data) {
        this.Data = Data;
    }

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public FeedModelNew.FeedsEntity getData() {
        return Data;
    }

}
