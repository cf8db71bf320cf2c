/*
 * Response wrapper with Code, Message and a Data payload that reuses the FeedCommentsEntity type;
 * no getter applies a default, so Data is null until set.
 */
package com.belrivik.mole.platform.model.tita;

public class TaskCommentModel {

    private int Code;
    private String Message;
    private FeedCommentsEntity Data;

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

    public FeedCommentsEntity getData() {
        return Data;
    }

    public void setData(FeedCommentsEntity Data) {
        this.Data = Data;
    }

}
