/*
 * Carries one final int positon, fixed at construction and never changed.
 */
package com.belrivik.hybrid.platform.robot.action;

public class RobotHelpDetailAction {
    public final int positon;

    public RobotHelpDetailAction(int positon) {
        this.positon = positon;
    }
}
