/*
 * A ViewPager that turns short taps into page selection: a tap on a neighbouring page scrolls to
 * it, and a tap on the current page is reported to the registered ImgMidClickListener.
 * dispatchTouchEvent records the down point. On the up event, if the finger moved at most DISTANCE
 * pixels on each axis, viewOfClickOnScreen finds the tapped child by its screen bounds. Child view
 * ids are used as page positions, so each page's id must equal its adapter index. Every event
 * still goes on to the normal ViewPager handling.
 */
package com.belrivik.hybrid.platform.staff.structure.tubatuView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**自定义ViewPager<br>
 * 描述：支持View大小随着滑动改变
 */
public class ClipViewPager extends ViewPager {
    /**
     * Tap tolerance in pixels: a down at x=100 and an up at x=108 count as a tap, while an up at
     * x=115 counts as a swipe.
     */
    private static final float DISTANCE = 10f;
    private float downX;//当前x
    private float downY;//当前y
    private boolean isShowBig;

    public ClipViewPager(Context context) {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    ImgMidClickListener listener;

    //处理触屏事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            //如果是down事件，记录初始点击坐标x，y
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //获取当前的x,y坐标
                downX = event.getX();
                downY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                float moveX = event.getX();
                float moveY = event.getY();
                //移动超过阈值时不视为点击事件
                if (downX - moveX > DISTANCE || downX - moveX < -DISTANCE || downY - moveY > DISTANCE || downY - moveY < -DISTANCE) {
                    // A move past the tolerance is left to normal paging, with no click handling.
                    return super.dispatchTouchEvent(event);
                }
                //如果up时的坐标与按下坐标相近，认为是点击事件
                View view = viewOfClickOnScreen(event);
                if (view != null) {
                    int viewId = view.getId();
                    // The child id is compared with getCurrentItem, which only works while the ids
                    // match page positions.
                    if (getCurrentItem() != viewId) {
                        setCurrentItem(viewId);
                    } else {
                        if (null != listener) {
                            listener.onClickCurrentItemPositon(viewId);
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // If dispatch throws, the error is printed and the event is reported as consumed.
        return true;
    }

    public void setMidImgClickListener(ImgMidClickListener listener) {
        this.listener = listener;
    }

    //创建一个ImgMidClickListener点击监听器。
    public interface ImgMidClickListener {
        /**
         * 提供一个用来给Activity调用的方法
         *
         * @param position 点击的View的position
         */
        void onClickCurrentItemPositon(int position);
    }

    /**
     * 判断点击屏幕的view
     *
     * @param event
     */
    private View viewOfClickOnScreen(MotionEvent event) {
        int curItem = getCurrentItem();
        int pageCount = getChildCount();
        for (int i = 0; i < pageCount; i++) {
            View view = getChildAt(i);
            int index = view.getId();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            int right = x + view.getWidth();
            int bottom = y + view.getHeight();
            if (index < curItem) {
                // Pages left of the current one are drawn at MIN_SCALE, so their hit box is
                // shifted left by half the scale difference: for a 200 px wide page, (1.0 - 0.6) *
                // 0.5 * 200 = 40 px.
                right = (int) (right - (view.getWidth() * (ScalePageTransformer.MAX_SCALE - ScalePageTransformer.MIN_SCALE) * 0.5 + view.getWidth() * Math.abs(0) * 0.5));
                x = (int) (x - (view.getWidth() * (ScalePageTransformer.MAX_SCALE - ScalePageTransformer.MIN_SCALE) * 0.5 + view.getWidth() * Math.abs(0) * 0.5));
            } else if (index == curItem) {
                x = (int) (x + view.getWidth() * Math.abs(0));
            } else if (index > curItem) {
                right = (int) (right - view.getWidth() * Math.abs(0) * 0.5);
                x = (int) (x - view.getWidth() * Math.abs(0) * 0.5);
            }
            // Raw coordinates are screen-based, matching getLocationOnScreen, and a point lying
            // exactly on an edge does not count.
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            //如果点击是在view上，获取当前点击的view
            if (rawX > x && rawX < right && rawY > y && rawY < bottom) {
                return view;
            }
        }
        // When no child lies under the point, the up event triggers nothing extra.
        return null;
    }
}
