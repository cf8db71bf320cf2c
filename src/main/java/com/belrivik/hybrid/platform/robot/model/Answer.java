/*
 * Plain holder for a question sent with tenant and user ids and an auto-reply flag.
 */
package com.belrivik.hybrid.platform.robot.model;

public class Answer {

    public String tenantId;
    public String userId;
    public String question;
    public boolean isClientAutoReply;
}
