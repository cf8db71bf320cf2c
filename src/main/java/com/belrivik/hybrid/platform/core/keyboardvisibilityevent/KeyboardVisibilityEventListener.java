package com.belrivik.hybrid.platform.core.keyboardvisibilityevent;

/**
 * Listener for keyboard shown/hidden changes; see onVisibilityChanged for what the flag means.
 */
public interface KeyboardVisibilityEventListener {

    /**
     * 当键盘显示/隐藏时调用
     *
     * @param isOpen  true ，打开键盘； false，键盘隐藏
     */
    void onVisibilityChanged(boolean isOpen);
}
