/*
 * Mutable holder for spoken text plus isStart and isStop flags, both defaulting false.
 */
package com.belrivik.hybrid.platform.robot.action;

public class RobotSpeakAction {
    public String text;
    public boolean isStart;
    public boolean isStop;
}
