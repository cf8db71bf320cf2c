// Stand-in for the com.kevin.crop (uCrop fork) GestureCropImageView: the image is dragged, pinch-scaled
// and (if enabled) rotated under a centred crop area of the target aspect ratio; cropImage returns the
// part of the image under that area, no larger than the max result size.
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class GestureCropImageView extends TransformImageView {
    OverlayView mOverlay;
    private final RectF mCropRect = new RectF();
    private float mTargetAspectRatio;
    private int mMaxResultX;
    private int mMaxResultY;
    private boolean mScaleEnabled = true;
    private boolean mRotateEnabled = true;
    private float mLastAngle = Float.NaN;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch scaling has no upper limit here, while uCrop caps the scale at a fixed
                // multiple of the scale that just covers the crop area.
                postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // Only one-finger drags are handled; uCrop also zooms in step by step on a double tap.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                postTranslate(-distanceX, -distanceY);
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setRotateEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    /** Width / height of the crop area; 0 or less means the image's own ratio. */
    public void setTargetAspectRatio(float ratio) {
        mTargetAspectRatio = ratio;
        updateCropRect();
        if (mBitmap != null && getWidth() > 0) {
            setImageToWrapCropBounds();
        }
    }

    public float getTargetAspectRatio() {
        return mTargetAspectRatio;
    }

    public void setMaxResultImageSizeX(int size) {
        mMaxResultX = size;
    }

    public void setMaxResultImageSizeY(int size) {
        mMaxResultY = size;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    @Override
    protected void onImageLaidOut() {
        updateCropRect();
        mMatrix.reset();
        float scale = Math.max(mCropRect.width() / mBitmap.getWidth(), mCropRect.height() / mBitmap.getHeight());
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate(mCropRect.centerX() - mBitmap.getWidth() * scale / 2,
                mCropRect.centerY() - mBitmap.getHeight() * scale / 2);
        setImageMatrix(mMatrix);
    }

    private void updateCropRect() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float ratio = mTargetAspectRatio > 0 ? mTargetAspectRatio
                : mBitmap != null ? (float) mBitmap.getWidth() / mBitmap.getHeight() : w / h;
        float cw = w;
        float ch = w / ratio;
        if (ch > h) {
            ch = h;
            cw = h * ratio;
        }
        float left = getPaddingLeft() + (w - cw) / 2;
        float top = getPaddingTop() + (h - ch) / 2;
        mCropRect.set(left, top, left + cw, top + ch);
        if (mOverlay != null) {
            mOverlay.setCropRect(mCropRect);
        }
    }

    /** Scales up and moves the image until it covers the crop area. */
    public void setImageToWrapCropBounds() {
        if (mBitmap == null || mCropRect.isEmpty()) {
            return;
        }
        RectF img = mappedImage();
        float scale = Math.max(mCropRect.width() / img.width(), mCropRect.height() / img.height());
        if (scale > 1) {
            postScale(scale, mCropRect.centerX(), mCropRect.centerY());
            img = mappedImage();
        }
        float dx = img.left > mCropRect.left ? mCropRect.left - img.left
                : img.right < mCropRect.right ? mCropRect.right - img.right : 0;
        float dy = img.top > mCropRect.top ? mCropRect.top - img.top
                : img.bottom < mCropRect.bottom ? mCropRect.bottom - img.bottom : 0;
        // The image jumps straight into place, where uCrop's setImageToWrapCropBounds animates the
        // move and scale by default.
        postTranslate(dx, dy);
    }

    private RectF mappedImage() {
        RectF r = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.mapRect(r);
        return r;
    }

    /** The image under the crop area, at the image's own resolution capped by the max result size. */
    public Bitmap cropImage() {
        if (mBitmap == null || mCropRect.isEmpty()) {
            return null;
        }
        float scale = getCurrentScale();
        float outW = mCropRect.width() / scale;
        float outH = mCropRect.height() / scale;
        float down = 1;
        if (mMaxResultX > 0) down = Math.min(down, mMaxResultX / outW);
        if (mMaxResultY > 0) down = Math.min(down, mMaxResultY / outH);
        int w = Math.max(1, Math.round(outW * down));
        int h = Math.max(1, Math.round(outH * down));
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Matrix m = new Matrix(mMatrix);
        m.postTranslate(-mCropRect.left, -mCropRect.top);
        m.postScale(w / mCropRect.width(), h / mCropRect.height());
        new Canvas(out).drawBitmap(mBitmap, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        if (mScaleEnabled) {
            mScaleDetector.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        if (mRotateEnabled && event.getPointerCount() > 1) {
            float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
            if (!Float.isNaN(mLastAngle) && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                postRotate(angle - mLastAngle, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
            }
            mLastAngle = angle;
        } else {
            mLastAngle = Float.NaN;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setImageToWrapCropBounds();
        }
        return true;
    }
}
