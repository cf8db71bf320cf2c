/*
 * Carries one public name string, set by its only constructor.
 */
package com.belrivik.hybrid.platform.engine.event;

/**
 * 选择tabBar时，每切换一次tab就会触发这个广播
 * 类描述：选择tabBar广播Action事件
 */
public class SelectTabBarAction {

    public String name;

    public SelectTabBarAction(String name) {
        this.name = name;
    }
}
