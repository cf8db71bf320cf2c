/*
 * Carries one pendingIds string, set by the constructor and left public.
 */
package com.belrivik.hybrid.platform.engine.event;

/**
 * 类描述：移动APP异地登录Action事件
 */
public class MeddleLoginAction {
    public String pendingIds;

    public MeddleLoginAction(String pendingIds) {
        this.pendingIds = pendingIds;
    }
}
