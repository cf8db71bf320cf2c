/*
 * Holds one public int position set by the constructor, unchecked.
 */
package com.belrivik.hybrid.platform.robot.action;

/**
 * 点击帮助列表item
 */
public class ClickHelpItemAction {
    public int position;
    public ClickHelpItemAction(int position){
        this.position = position;
    }
}
