/*
 * Wraps one FeedModelNew comment in a code and message envelope, with plain setters and getters
 * and no checks.
 */
package com.belrivik.mole.platform.model.tita;

public class CommentNew {

    private int Code;

    private String Message;

    /**
     * Null until setData is called, so readers should check it before use.
     */
    private FeedModelNew.CommentsEntity Data;

    public void setCode(final int Code) {
        this.Code = Code;
    }

    public void setMessage(final String Message) {
        this.Message = Message;
    }

    public void setData(final FeedModelNew.CommentsEntity Data) {
        this.Data = Data;
    }

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public FeedModelNew.CommentsEntity getData() {
        return Data;
    }

}
