package com.belrivik.hybrid.platform.core.notch.core;

/**
 * Receives the notch property once the window knows its insets.
 */
public interface OnNotchCallBack {
    void onNotchPropertyCallback(NotchProperty notchProperty);
}
