/*
 * Pairs an int hashcode with a RobotAnswerBean; they default to zero and null.
 */
package com.belrivik.hybrid.platform.robot.action;

import com.belrivik.hybrid.platform.robot.model.RobotAnswerBean;

/**
 * 机器人回答完后发送消息
 */
public class RobotAnswerAction {
    public int hashcode;
    public RobotAnswerBean bean;
}
