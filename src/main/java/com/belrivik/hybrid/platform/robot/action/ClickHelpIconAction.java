package com.belrivik.hybrid.platform.robot.action;

/**
 * 点击帮助图标
 */
public class ClickHelpIconAction {
}
