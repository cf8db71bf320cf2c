/*
 * Carries a visible flag that can be changed later and a cover flag fixed at construction.
 */
package com.belrivik.hybrid.platform.engine.event;

/**
 * 类描述：更新tabBar广播Action事件
 */
public class UpdateTabBarAction {

    public boolean visible;
    public final boolean cover;

    public UpdateTabBarAction(boolean visible, boolean cover) {
        this.visible = visible;
        this.cover = cover;
    }
}
