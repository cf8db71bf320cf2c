/*
 * Wraps one int position set by the constructor, public and unchecked.
 */
package com.belrivik.hybrid.platform.robot.action;

/**
 * viewPager滚动到指定index
 */
public class ViewPagerChangeAction {
    public int position;
    public ViewPagerChangeAction(int position){
        this.position = position;
    }
}
