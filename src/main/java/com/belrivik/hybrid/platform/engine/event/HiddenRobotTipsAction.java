package com.belrivik.hybrid.platform.engine.event;

/**
 * Description : 隐藏机器人气泡tips
 */
public class HiddenRobotTipsAction {
}
