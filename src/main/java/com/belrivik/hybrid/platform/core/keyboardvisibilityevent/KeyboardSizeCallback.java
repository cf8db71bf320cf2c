/*
 * Callback that receives a keyboard size as a single int value.
 */
package com.belrivik.hybrid.platform.core.keyboardvisibilityevent;

public interface KeyboardSizeCallback {
    void size(int keyboardSize);
}
