/*
 * RobotApi builds this reflectively via its no-arg constructor, leaving result false.
 */
package com.belrivik.hybrid.platform.robot.action;

/**
 * 发送一键反馈结果
 */
public class RobotSubmitQuestionsResultAction {
    public boolean result;
}
