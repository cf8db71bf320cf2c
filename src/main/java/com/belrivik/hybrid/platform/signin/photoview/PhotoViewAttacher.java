/*
 * Turns an ImageView into a zoomable, pannable image by driving its image matrix. Three matrices
 * work together: baseMatrix fits the drawable into the view, suppMatrix collects pinch, double-tap
 * and drag changes, and drawMatrix is their product, which apply() clamps to the edges and writes
 * back. Touches go through onTouch to a ScaleGestureDetector and a GestureDetector. Their
 * callbacks call onScale and onDrag, and both of those end in apply(). update() has to run once
 * the view has a size, and again whenever the drawable or size changes; it discards any gesture
 * zoom.
 */
package com.belrivik.hybrid.platform.signin.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.belrivik.hybrid.platform.signin.photoview.gestures.OnGestureListener;

/**
 * 给 ImageView 加上双指缩放、拖动和双击放大：图片先居中适配控件（update），再按手势叠加缩放/平移。
 * 单击图片回调 OnPhotoTapListener（x、y 为在图片内的相对位置 0~1），长按交给控件自己的长按监听。
 */
public class PhotoViewAttacher implements View.OnTouchListener, OnGestureListener {

    /**
     * These limits apply to the gesture scale in suppMatrix, so 1 is the fitted size from
     * baseMatrix and 3 is three times that; MID_SCALE is the double-tap zoom level.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView imageView;
    /**
     * Fit-to-view transform, set only by update(); gestures never change it.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Gesture transform, reset by update(); getScale() reads its scale, and apply() adds edge
     * corrections to it.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Rebuilt as baseMatrix followed by suppMatrix, and getDisplayRect maps through it, so it is
     * current only after apply().
     */
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        // Refits only when the width or height changed; moving the view without resizing it keeps
        // the current zoom.
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) {
                update();
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                PhotoViewAttacher.this.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags are ignored while a pinch is running, so the two gestures don't both move
                // the image.
                if (!scaleDetector.isInProgress()) {
                    onDrag(-distanceX, -distanceY);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Coordinates are fractions of the displayed image: with rect left 100 and width
                // 400, a tap at x 200 gives (200-100)/400 = 0.25. A tap outside the image, or with
                // no drawable, produces no callback.
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles the zoom: below 2 it goes to 2, otherwise back to 1. At scale 1 the
                // factor is 2/1 = 2; at 2.5 it is 1/2.5 = 0.4, centred on the tap.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                onScale(target / getScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Needed because onTouch consumes every event, so the view's own long-click
                // detection never sees them.
                PhotoViewAttacher.this.imageView.performLongClick();
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    /**
     * 图片或控件大小变化后调用：重新居中适配，并清掉手势缩放。
     */
    public void update() {
        Drawable d = imageView.getDrawable();
        // The fit area excludes padding.
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // Both are reset even when no fit is possible, so a missing drawable or a zero size leaves
        // identity matrices.
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            // CENTER keeps the aspect ratio and centres the image: a 1000x500 drawable in a
            // 500x500 area scales by 0.5 to 500x250, 125 px from the top.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // The parent is told only when zoom is above 1; at the fitted size it keeps its normal
        // interception, for example for paging.
        if (getScale() > MIN_SCALE && v.getParent() != null) {
            // 放大后拖动图片，不让外层 ViewPager 翻页
            v.getParent().requestDisallowInterceptTouchEvent(event.getPointerCount() > 1 || canPan());
        }
        // Returning true keeps the later MOVE and UP events of the gesture coming to the
        // detectors.
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // The post-translate happens in screen space after the existing scale, so dx and dy are
        // on-screen pixels.
        suppMatrix.postTranslate(dx, dy);
        apply();
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        // 松手后不做惯性滑动
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Clamps the result to [1, 3] by replacing the factor: at scale 2.5, a factor of 1.5 would
        // give 3.75, so it becomes 3/2.5 = 1.2.
        float scale = getScale() * scaleFactor;
        if (scale < MIN_SCALE) {
            scaleFactor = MIN_SCALE / getScale();
        } else if (scale > MAX_SCALE) {
            scaleFactor = MAX_SCALE / getScale();
        }
        suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        apply();
    }

    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Only uniform scales and translations are posted, so the X scale term equals the overall
        // gesture zoom.
        return values[Matrix.MSCALE_X];
    }

    private boolean canPan() {
        RectF rect = getDisplayRect();
        // Compares against the full view width, padding included.
        return rect != null && rect.width() > imageView.getWidth();
    }

    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /**
     * 缩放后让图片不留多余空白：比控件小的方向居中，比控件大的方向不露出边。
     */
    private void apply() {
        // The first composition only measures the display rect. After the edge correction is added
        // to suppMatrix, drawMatrix is rebuilt so the view gets the corrected transform.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = getDisplayRect();
        if (rect != null) {
            float dx = fix(rect.left, rect.right, imageView.getWidth());
            float dy = fix(rect.top, rect.bottom, imageView.getHeight());
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        imageView.setImageMatrix(drawMatrix);
    }

    /**
     * Returns the shift for one axis. If the image fits (length ≤ size), it is centred: start 0,
     * end 200, size 400 gives (400-200)/2-0 = 100. If it is larger, a gap at the start is closed
     * (start 20 gives -20), or a gap at the end (start -150, end 350, size 400 gives 50);
     * otherwise the shift is 0.
     */
    private static float fix(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
