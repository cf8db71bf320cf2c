/*
 * Public fields with no logic or validation; RemindUser is typed Object, so its shape is left to
 * whoever reads it.
 */
package com.belrivik.hybrid.platform.engine.domain;

/**
 * Description    : 通知状态后台返回的结果中，代表未读信息的待办事项
 */
public class TodoDto {

    public int Id;
    public String ObjId;
    public String ObjName;
    public int ObjType;
    public Object RemindUser;
    public String RemindTime;
    public String Content;
    public String Time;
    public String Url;
    public boolean IsCyc;
    public int RemindType;
}
