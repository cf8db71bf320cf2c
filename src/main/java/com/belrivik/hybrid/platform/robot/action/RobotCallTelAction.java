/*
 * Wraps one UsersEntity passed to the constructor; the public field is reassignable and unchecked
 * for null.
 */
package com.belrivik.hybrid.platform.robot.action;

import com.belrivik.hybrid.platform.core.bean.UsersEntity;

public class RobotCallTelAction {

    public RobotCallTelAction(UsersEntity entity) {
        this.entity = entity;
    }
    public UsersEntity entity;
}
