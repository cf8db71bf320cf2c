/*
 * Carries one public resetTabBar flag, false unless a holder sets it.
 */
package com.belrivik.hybrid.platform.engine.event;

/**
 * 类描述：重新加载App广播Action事件
 */
public class ReloadAppAction {
    public boolean resetTabBar;
}
