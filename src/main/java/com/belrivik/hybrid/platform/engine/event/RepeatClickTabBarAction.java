/*
 * Carries a name set by the constructor and a tag that stays null until assigned directly.
 */
package com.belrivik.hybrid.platform.engine.event;

/**
 * 点击tabBar时，如果tab按钮已处于激活状态再次点击时触发此广播
 * 类描述：点击tabBar广播Action事件
 */
public class RepeatClickTabBarAction {

    public String name;
    public String tag;

    public RepeatClickTabBarAction(String name) {
        this.name = name;
    }
}
