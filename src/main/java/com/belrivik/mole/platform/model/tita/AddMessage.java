package com.belrivik.mole.platform.model.tita;

/**
 * Fields are snake_case to match the request keys. Only tenant_id, message_type, to_user and
 * action_link are marked required, and int fields left unset stay 0.
 */
public class AddMessage {

    /**
     * : 14 租户ID，必填 tenant_id
     */
    public int tenant_id;

    /**
     * application_source : 8 int 10 （tita.cloudlab.add.message为10）发送消息的系统ID，默认为10，非必填
     */
    public int application_source;

    /**
     * content : template string 父及消息的内容
     */
    public String content;

    /**
     * from_user : 0 发送消息人的ID ，非必填
     */
    public int from_user;

    /**
     * message_type : 0 int 72 (tita.cloudlab.add.actionmessage为72),消息类型，必填
     */
    public int message_type;

    /**
     * object_id: 0 对应内容ID，非必填
     */
    public String object_id;


    /**
     * subject : string 父及消息的标题
     */
    public String subject;

    /**
     * to_user : 2 发送消息给人的ID，必填
     */
    public int to_user;

    // 模块ID，必填
    public String action_link;
}
