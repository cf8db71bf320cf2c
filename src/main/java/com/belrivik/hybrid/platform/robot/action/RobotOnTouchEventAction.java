package com.belrivik.hybrid.platform.robot.action;

/**
 * 机器人触摸事件
 */
public class RobotOnTouchEventAction {
}
