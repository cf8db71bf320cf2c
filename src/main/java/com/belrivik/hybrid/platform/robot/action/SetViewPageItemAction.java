/*
 * Holds one int position from the constructor; no bounds check is made.
 */
package com.belrivik.hybrid.platform.robot.action;

/**
 * 主界面滚到新闻或功能位置
 */
public class SetViewPageItemAction {
    public SetViewPageItemAction(int position) {
        this.position = position;
    }

    public int position;
}
