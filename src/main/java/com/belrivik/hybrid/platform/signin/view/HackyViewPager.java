/*
 * ViewPager that treats an IllegalArgumentException from its own touch interception as no
 * interception.
 */
package com.belrivik.hybrid.platform.signin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片浏览用的 ViewPager：缩放手势中 ViewPager 拦截触摸时可能抛出的 IllegalArgumentException 在这里吞掉。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child, so the zoom gesture carries on
            // instead of the exception propagating.
            return false;
        }
    }
}
