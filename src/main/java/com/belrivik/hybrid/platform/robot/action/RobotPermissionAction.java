package com.belrivik.hybrid.platform.robot.action;

/**
 * 权限拒绝后重新问授权
 */
public class RobotPermissionAction {
}
