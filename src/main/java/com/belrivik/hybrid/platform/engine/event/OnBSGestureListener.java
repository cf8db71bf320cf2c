/*
 * Turns taps reported by a GestureDetector into log lines and, on a double tap, into a
 * DoubleTapMenuAction posted through BusManager carrying the tag given at construction. Single
 * taps are only logged, and each override returns the superclass result.
 */
package com.belrivik.hybrid.platform.engine.event;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.engine.domain.DoubleTapMenuAction;

/**
 * 首页我的的点击事件分发
 */
public class OnBSGestureListener extends GestureDetector.SimpleOnGestureListener{

    private final Context context;
    /**
     * Copied into every log line and every posted DoubleTapMenuAction.
     */
    private final String tag;

    public OnBSGestureListener(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override

    public boolean onSingleTapConfirmed(MotionEvent e) {

        Log.i("OnBSGestureListener", "onSingleTapConfirmed 单击" + "  ： " + tag); // 单击事件

        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Log.i("OnBSGestureListener", "onDoubleTap 双击" + " ： " + tag); //双击事件
        BusManager.getInstance().post(new DoubleTapMenuAction(tag));
        // SimpleOnGestureListener returns false here, so the double tap is reported as not
        // consumed even after posting.
        return super.onDoubleTap(e);

    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {

        return super.onDoubleTapEvent(e);


    }
}
