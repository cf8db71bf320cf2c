/*
 * Plain data holder for the result of uploading a sign with attachments: count, status, error,
 * data and message.
 */
package com.belrivik.hybrid.platform.signin.action;

import com.belrivik.hybrid.platform.signin.bean.AddSignUpLoadModel;

public class AddSignUpLoadAction {

    public int count ;

    public int code ;

    public String error ;

    public AddSignUpLoadModel.DataBean dataBean ;

    public String msg ;//如200:{"msg":"UploadAttachmentFault"}
}
