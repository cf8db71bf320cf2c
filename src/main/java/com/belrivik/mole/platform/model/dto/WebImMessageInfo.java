/*
 * Summary of one session; timestamp stays a string and sessionType an int with no named values.
 */
package com.belrivik.mole.platform.model.dto;

public class WebImMessageInfo {

    public String sessionId;
    public String sessionContent;// 内容
    public String timestamp;// 时间
    public String sessionAvatar;// 头像
    public String sessionName;// 昵称
    public int unreadCount; // 未读消息
    public String fromUserId;// 跳转参数
    public int sessionType;
    public String lastMsgId;// 最后的msgId
}
