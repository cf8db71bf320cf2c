package com.belrivik.hybrid.platform.robot.action;

/**
 * 机器人退线了，处理
 */
public class RobotOffLineAction {
}
