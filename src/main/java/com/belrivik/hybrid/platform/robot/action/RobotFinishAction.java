package com.belrivik.hybrid.platform.robot.action;

/**
 * 关闭主界面
 */
public class RobotFinishAction {
}
