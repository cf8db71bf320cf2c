/*
 * Handle whose single method undoes an earlier registration when it is called.
 */
package com.belrivik.hybrid.platform.core.keyboardvisibilityevent;

public interface Unregistrar {
    void unregister();
}
