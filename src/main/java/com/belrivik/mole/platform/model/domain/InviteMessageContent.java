/*
 * Serializable record of one invitation: the user, content, invitee name, mobile number, register
 * time string, and int status and join type codes.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

/**
 * @description ：邀请好友的实体类
 */
public class InviteMessageContent implements Serializable{

    public int userId;
    public String content;
    public String inviteUserName;
    public String mobile;
    public String registerTime;
    public int status;
    public int joinType;
}
