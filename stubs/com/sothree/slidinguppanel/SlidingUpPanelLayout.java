// Stand-in for SlidingUpPanelLayout (com.sothree.slidinguppanel:library). The first child is the main
// content, the second the panel, anchored to the bottom. Collapsed, only the panel's top strip shows
// (the panel's android:minHeight, else 68dp); expanded, the whole panel. A tap on
// the strip toggles the panel while touch is enabled; a tap on the content of an expanded panel goes
// to the fade click listener. Listeners hear each slide and each state change.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the first child over the whole area and the second, the panel, at the bottom, showing its
 * strip or all of it. The panel moves only by tap or setPanelState, with no drag and no slide
 * animation, unlike the library.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * Only two states, unlike the library, which also has ANCHORED, HIDDEN and DRAGGING.
     */
    public enum PanelState {
        EXPANDED, COLLAPSED
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    private boolean touchEnabled = true;
    private View.OnClickListener fadeOnClickListener;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setFadeOnClickListener(View.OnClickListener listener) {
        this.fadeOnClickListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * The panel jumps at once, and each listener hears a single onPanelSlide at 0 or 1, unlike the
     * library, which animates and reports many offsets along the way.
     */
    public void setPanelState(PanelState newState) {
        if (newState == null || newState == state) {
            return;
        }
        PanelState previous = state;
        state = newState;
        requestLayout();
        View panel = getPanel();
        float offset = newState == PanelState.EXPANDED ? 1f : 0f;
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel, offset);
            listener.onPanelStateChanged(panel, previous, newState);
        }
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int collapsedHeight(View panel) {
        int min = panel.getMinimumHeight();
        return min > 0 ? min : Math.round(68 * getResources().getDisplayMetrics().density);
    }

    /** Height of the panel part that shows in the current state. */
    private int shownHeight(View panel) {
        if (state == PanelState.EXPANDED) {
            return panel.getMeasuredHeight();
        }
        return Math.min(collapsedHeight(panel), panel.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int childWidth = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 0, lp.width);
            int childHeight = i == 0
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST), 0, lp.height);
            child.measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        View panel = getPanel();
        if (panel != null) {
            int top = height - shownHeight(panel);
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View panel = getPanel();
        if (panel == null || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        boolean onStrip = touchEnabled && ev.getY() >= panel.getTop() && ev.getY() < panel.getTop() + collapsedHeight(panel);
        boolean onFade = state == PanelState.EXPANDED && ev.getY() < panel.getTop() && fadeOnClickListener != null;
        return onStrip || onFade;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View panel = getPanel();
        if (panel == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (ev.getY() < panel.getTop()) {
                if (state == PanelState.EXPANDED && fadeOnClickListener != null) {
                    fadeOnClickListener.onClick(this);
                }
            } else if (touchEnabled) {
                setPanelState(state == PanelState.EXPANDED ? PanelState.COLLAPSED : PanelState.EXPANDED);
            }
        }
        return true;
    }
}
