/*
 * Declares a single no-argument callback, onBlurClick, for blur clicks.
 */
package com.belrivik.hybrid.platform.engine.window.view;

public interface OnBlurClickCallback {
    void onBlurClick();
}
