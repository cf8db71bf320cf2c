package com.belrivik.hybrid.platform.engine.event;

/**
 * 类描述：重新加载TabPage广播Action事件
 */
public class ReloadTabPageAction {
}
