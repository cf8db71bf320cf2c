/*
 * A ViewPager whose swiping can be switched off. While scrollable is false, both intercepting and
 * handling touches return false, so swipes go to other views and pages change only from code.
 * setScrollable(true) restores normal ViewPager behaviour.
 */
package com.belrivik.hybrid.platform.robot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends ViewPager {
    /**
     * Starts false, so a new pager ignores swipes until it is enabled.
     */
    private boolean scrollable = false;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return scrollable;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onTouchEvent(ev);
        } else {
            return scrollable;
        }
    }
}
