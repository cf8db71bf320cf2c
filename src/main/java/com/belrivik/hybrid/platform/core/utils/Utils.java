/*
 * Keeps process-wide app state that is fed by activity lifecycle callbacks. init stores the
 * Application and registers ActivityLifecycleImpl, which orders activities and counts started ones
 * to tell foreground from background. getCurrentActivity, getRootView and isRunningForeground only
 * read that state, so they give null or false until init has run and an activity has passed
 * through the callbacks. UI work goes to the main looper through one shared Handler.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.belrivik.mole.lib.MoleUAction;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Application holder: the Application, the activity stack (newest last), the foreground state and
 * the main-thread handler.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApplication;
    private static final ActivityLifecycleImpl ACTIVITY_LIFECYCLE = new ActivityLifecycleImpl();
    private static final Handler UTIL_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 用户行为上报器，由第一个需要它的页面创建，之后共用
     */
    public static MoleUAction moleUAction;

    private Utils() {
    }

    public static void init(Application app) {
        // Passing the same Application again returns here, so the callbacks are never registered
        // twice on it.
        if (app == null || sApplication == app) {
            return;
        }
        if (sApplication != null) {
            // A new Application (process restart under a test host): start from no activities.
            sApplication.unregisterActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
            ACTIVITY_LIFECYCLE.activityList.clear();
            ACTIVITY_LIFECYCLE.foregroundCount = 0;
            ACTIVITY_LIFECYCLE.configCount = 0;
            ACTIVITY_LIFECYCLE.isBackground = false;
        }
        sApplication = app;
        app.registerActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE);
    }

    public static Application getApp() {
        if (sApplication == null) {
            // Not initialised yet: take the process' Application from ActivityThread.
            try {
                // currentApplication is a hidden framework method reached by reflection; if it
                // yields null, init ignores it and null is returned below.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                init((Application) app);
            } catch (Exception e) {
                throw new NullPointerException("u should init first");
            }
        }
        return sApplication;
    }

    public static ActivityLifecycleImpl getActivityLifecycle() {
        return ACTIVITY_LIFECYCLE;
    }

    /**
     * 当前最上层的（未销毁的）Activity，没有时为 null
     */
    public static Activity getCurrentActivity() {
        return ACTIVITY_LIFECYCLE.getTopActivity();
    }

    /**
     * The current activity's decor view, over which full-screen views (video) are laid.
     */
    public static FrameLayout getRootView() {
        Activity activity = getCurrentActivity();
        return activity == null ? null : (FrameLayout) activity.getWindow().getDecorView();
    }

    public static boolean isRunningForeground() {
        return ACTIVITY_LIFECYCLE.foregroundCount > 0;
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once, before this returns; from other threads it
        // is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            UTIL_HANDLER.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        // Always queued, even from the main thread, so the delay holds.
        UTIL_HANDLER.postDelayed(runnable, delayMillis);
    }

    public interface OnAppStatusChangedListener {
        void onForeground();

        void onBackground();
    }

    public static class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {

        /**
         * Ordered oldest to newest; setTopActivity keeps each activity once, placed by its latest
         * create, start or resume.
         */
        final LinkedList<Activity> activityList = new LinkedList<>();
        /**
         * Keyed by the caller's object, so adding again with the same key replaces the listener
         * and removal needs only the key; insertion order sets the order of notification.
         */
        final Map<Object, OnAppStatusChangedListener> statusListenerMap = new LinkedHashMap<>();
        private int foregroundCount = 0;
        private int configCount = 0;
        private boolean isBackground = false;

        public void addOnAppStatusChangedListener(Object object, OnAppStatusChangedListener listener) {
            statusListenerMap.put(object, listener);
        }

        public void removeOnAppStatusChangedListener(Object object) {
            statusListenerMap.remove(object);
        }

        Activity getTopActivity() {
            return activityList.isEmpty() ? null : activityList.getLast();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            setTopActivity(activity);
            if (isBackground) {
                isBackground = false;
                postStatus(true);
            }
            // A rotation stops the old activity with isChangingConfigurations true, which takes
            // configCount to -1 instead of lowering foregroundCount. The recreated activity's
            // start brings configCount back to 0, so with one visible activity foregroundCount
            // stays 1 and no event fires.
            if (configCount < 0) {
                ++configCount;
            } else {
                ++foregroundCount;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity.isChangingConfigurations()) {
                --configCount;
            } else {
                --foregroundCount;
                // When the last started activity really stops (count 1 to 0), the app is marked
                // background and listeners hear onBackground; the next start reports onForeground.
                if (foregroundCount <= 0) {
                    isBackground = true;
                    postStatus(false);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityList.remove(activity);
        }

        private void postStatus(boolean isForeground) {
            for (OnAppStatusChangedListener listener : statusListenerMap.values()) {
                if (isForeground) {
                    listener.onForeground();
                } else {
                    listener.onBackground();
                }
            }
        }

        private void setTopActivity(Activity activity) {
            if (activityList.contains(activity)) {
                // If it is already last, nothing moves; otherwise it is taken out and re-added, so
                // the list never holds the same activity twice.
                if (!activityList.getLast().equals(activity)) {
                    activityList.remove(activity);
                    activityList.addLast(activity);
                }
            } else {
                activityList.addLast(activity);
            }
        }
    }
}
