// Stand-in for the com.gxz StickyNavLayout: a vertical layout of three children - a top view, the
// tab strip and the content (e.g. a ViewPager). Scrolling up first scrolls the top view away, so the
// tab strip sticks at the top and the content fills the rest; nested scrolling children (RecyclerView)
// drive it, and so do drags on the layout itself.
package com.gxz.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

public class StickyNavLayout extends LinearLayout {
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private int mTopViewHeight;
    private float mLastY;
    private boolean mDragging;
    private boolean mStick;
    private onStickStateChangeListener mListener;

    public interface onStickStateChangeListener {
        void isStick(boolean isStick);

        void scrollPercent(float percent);
    }

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStickStateChangeListener(onStickStateChangeListener listener) {
        mListener = listener;
    }

    /** Measures the top view again, e.g. after its content changed. */
    public void updateTopViews() {
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() < 3) {
            return;
        }
        View top = getChildAt(0);
        View nav = getChildAt(1);
        View content = getChildAt(2);
        top.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int contentHeight = Math.max(0, getMeasuredHeight() - nav.getMeasuredHeight());
        content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        mTopViewHeight = top.getVisibility() == GONE ? 0 : top.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(0, getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        y = Math.max(0, Math.min(y, mTopViewHeight));
        super.scrollTo(x, y);
        if (mListener != null) {
            mListener.scrollPercent(mTopViewHeight == 0 ? 0 : y / (float) mTopViewHeight);
            boolean stick = mTopViewHeight > 0 && y == mTopViewHeight;
            if (stick != mStick) {
                mStick = stick;
                mListener.isStick(stick);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        boolean hideTop = dy > 0 && getScrollY() < mTopViewHeight;
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        if (velocityY > 0 && getScrollY() < mTopViewHeight) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    private void fling(int velocityY) {
        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, mTopViewHeight);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only drags that start on the top view are taken here; the content scrolls through
                // nested scrolling.
                if (!mDragging && Math.abs(ev.getY() - mLastY) > mTouchSlop
                        && mLastY + getScrollY() < mTopViewHeight) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (mLastY - ev.getY()));
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }
}
