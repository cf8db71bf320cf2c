// Stand-in for EasyFloat 1.x (com.lzf.easyfloat.EasyFloat): a float is the inflated layout added to its activity's
// decor view at the given location, one per tag; it can be dragged, shown again and dismissed.
package com.lzf.easyfloat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import java.util.HashMap;
import java.util.Map;

public class EasyFloat {
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, Builder> floats = new HashMap<>();
    private static Application registered;
    private static int startedActivities;

    /** FOREGROUND floats hide while no activity of the app is started; a float goes when its activity is destroyed. */
    public static void init(Application application, boolean isDebug) {
        // isDebug is ignored here, while the library uses it to switch its log output.
        if (registered == application) return;
        registered = application;
        startedActivities = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity a) {
                if (startedActivities++ == 0) setForegroundVisible(true);
            }

            @Override
            public void onActivityStopped(Activity a) {
                if (--startedActivities == 0) setForegroundVisible(false);
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                for (Builder b : floats.values().toArray(new Builder[0])) {
                    if (b.activity == a) dismissAppFloat(b.tag);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
    }

    private static void setForegroundVisible(boolean visible) {
        for (Builder b : floats.values().toArray(new Builder[0])) {
            if (b.showPattern == ShowPattern.FOREGROUND) b.setVisible(visible);
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void showAppFloat() {
        showAppFloat(DEFAULT_TAG);
    }

    public static void showAppFloat(String tag) {
        Builder b = floats.get(tag == null ? DEFAULT_TAG : tag);
        if (b != null) b.setVisible(true);
    }

    public static void dismissAppFloat() {
        dismissAppFloat(DEFAULT_TAG);
    }

    public static void dismissAppFloat(String tag) {
        Builder b = floats.remove(tag == null ? DEFAULT_TAG : tag);
        if (b == null || b.view == null) return;
        if (b.view.getParent() instanceof ViewGroup) ((ViewGroup) b.view.getParent()).removeView(b.view);
        if (b.callbacks != null) b.callbacks.dismiss();
    }

    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private int x, y;
        private String tag = DEFAULT_TAG;
        private OnFloatCallbacks callbacks;
        private View view;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setLocation(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /** A float already shown under the same tag is dismissed first. */
        public void show() {
            if (layoutId == 0) {
                if (callbacks != null) callbacks.createdResult(false, "No layout exception. You need to set up the layout file.", null);
                return;
            }
            // A float already shown under the same tag is replaced here; the library instead
            // reports a failed createdResult for a repeated tag and keeps the first float.
            dismissAppFloat(tag);
            // Every float goes into the activity's decor view, so it is shown inside that activity
            // only and needs no overlay permission, unlike the library, which adds app floats
            // through the WindowManager as system windows.
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            view = LayoutInflater.from(activity).inflate(layoutId, decor, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
            lp.leftMargin = x;
            lp.topMargin = y;
            decor.addView(view, lp);
            view.setOnTouchListener(new DragListener());
            floats.put(tag, this);
            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
                callbacks.show(view);
            }
        }

        void setVisible(boolean visible) {
            if (view == null || (view.getVisibility() == View.VISIBLE) == visible) return;
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (callbacks == null) return;
            if (visible) callbacks.show(view);
            else callbacks.hide(view);
        }

        private class DragListener implements View.OnTouchListener {
            private float downX, downY;
            private int startLeft, startTop;
            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (callbacks != null) callbacks.touchEvent(v, event);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startLeft = lp.leftMargin;
                        startTop = lp.topMargin;
                        dragging = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                        if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                            return false;
                        }
                        dragging = true;
                        lp.leftMargin = startLeft + (int) dx;
                        lp.topMargin = startTop + (int) dy;
                        v.setLayoutParams(lp);
                        if (callbacks != null) callbacks.drag(v, event);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!dragging) return false;
                        dragging = false;
                        v.setPressed(false);
                        // The float jumps straight to the edge here, where the library animates
                        // the move.
                        if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                            int parentWidth = ((View) v.getParent()).getWidth();
                            lp.leftMargin = lp.leftMargin + v.getWidth() / 2 < parentWidth / 2 ? 0 : parentWidth - v.getWidth();
                            v.setLayoutParams(lp);
                        }
                        if (callbacks != null) callbacks.dragEnd(v);
                        return true;
                    default:
                        return false;
                }
            }
        }
    }
}
