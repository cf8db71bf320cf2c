package com.belrivik.hybrid.platform.robot.action;

/**
 * 隐藏主界面机器人提示
 */
public class HiddenMainRobotTipsAction {
}
