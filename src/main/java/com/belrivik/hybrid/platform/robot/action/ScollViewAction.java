/*
 * Holds a single int y given to the constructor, unchecked and reassignable.
 */
package com.belrivik.hybrid.platform.robot.action;

/**
 * 滚动到Y轴位置
 */
public class ScollViewAction {

    public ScollViewAction(int y) {
        this.y = y;
    }

    public int y;
}
