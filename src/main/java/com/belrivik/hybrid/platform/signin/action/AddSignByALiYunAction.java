/*
 * Plain data holder for the reply to a sign submitted from a cloud-environment request, together
 * with that request.
 */
package com.belrivik.hybrid.platform.signin.action;

import com.belrivik.hybrid.platform.signin.bean.ALiYunSignEnvRequest;

/**
 * 接收阿里云签到
 */
public class AddSignByALiYunAction {

    public int code ;//200提交成功

    public String msg ;//200:{"msg":"success","status":"success","status_description":"考勤正常"}<br/>

    public ALiYunSignEnvRequest bean;
}
