/*
 * Wraps one public boolean isAvaliable, given through the constructor and later reassignable.
 */
package com.belrivik.hybrid.platform.robot.action;

/**
 * 同步机器人是否可以用
 */
public class RobotAvaliableAction {
    public boolean isAvaliable;
    public RobotAvaliableAction(boolean isAvaliable){
        this.isAvaliable = isAvaliable;
    }
}
