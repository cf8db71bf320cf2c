/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package com.belrivik.hybrid.platform.engine.event;

/**
 * Description    : 刷新tab页面处理
 */
public interface OnNewTabRefreshCallback {

    void onTabRefreshCallback();
}
