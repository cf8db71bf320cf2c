/*
 * Detects the soft keyboard from geometry. After each layout pass, a global layout listener on the
 * content view compares the root view's height with the bottom of the visible window frame, and
 * reports only transitions. An application-wide lifecycle callback removes the watch when this
 * activity is destroyed. The returned Unregistrar does the same removal earlier. Both paths remove
 * the layout listener and the lifecycle callback together.
 */
package com.belrivik.hybrid.platform.core.keyboardvisibilityevent;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's content for the soft keyboard: when the visible part of the window shrinks
 * by more than 15 % the keyboard counts as open. The listener hears each change; the size callback
 * gets the keyboard height in pixels each time it opens. The watch ends with the activity or
 * through the returned Unregistrar.
 */
public class KeyboardVisibilityEvent {
    private static final double KEYBOARD_MIN_HEIGHT_RATIO = 0.15;

    public static Unregistrar setEventListener(final Activity activity, final KeyboardVisibilityEventListener listener,
                                               final KeyboardSizeCallback sizeCallback) {
        final View root = activity.findViewById(android.R.id.content);
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // The Rect is reused on every layout pass. wasOpened starts false, so a first layout
            // with the keyboard closed reports nothing.
            private final Rect visible = new Rect();
            private boolean wasOpened = false;

            @Override
            public void onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(visible);
                int screenHeight = root.getRootView().getHeight();
                // Example: a 2000 px root whose visible frame ends at 1200 gives 800 px. That
                // exceeds the 300 px threshold, so the keyboard counts as open.
                int keyboardHeight = screenHeight - visible.bottom;
                boolean isOpen = keyboardHeight > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO;
                if (isOpen == wasOpened) {
                    return;
                }
                wasOpened = isOpen;
                listener.onVisibilityChanged(isOpen);
                if (isOpen && sizeCallback != null) {
                    sizeCallback.size(keyboardHeight);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // A one-element array, so the Unregistrar built below can reach the lifecycle callback
        // that is assigned only after it.
        final Application.ActivityLifecycleCallbacks[] lifecycle = new Application.ActivityLifecycleCallbacks[1];
        final Unregistrar unregistrar = new Unregistrar() {
            @Override
            public void unregister() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycle[0]);
            }
        };
        lifecycle[0] = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // The callback hears every activity in the application, so it acts only on the
                // watched one.
                if (destroyed == activity) {
                    unregistrar.unregister();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycle[0]);
        return unregistrar;
    }
}
