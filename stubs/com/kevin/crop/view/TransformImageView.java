// Stand-in for the com.kevin.crop (uCrop fork) TransformImageView: an ImageView that decodes its image
// from a Uri and moves it with its own matrix, reporting load, scale and rotation to a listener.
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.kevin.crop.util.BitmapLoadUtils;

import java.io.InputStream;

public class TransformImageView extends ImageView {
    private static final int MAX_BITMAP_SIDE = 2048;
    protected final Matrix mMatrix = new Matrix();
    protected Bitmap mBitmap;
    private Uri mImageUri;
    private TransformImageListener mListener;
    private Exception mLoadError;
    private boolean mNotified;
    private boolean mLaidOut;

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        mListener = listener;
        notifyLoad();
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    /** Decodes the image (sampled down to at most 2048 px a side); the result reaches the listener. */
    public void setImageUri(Uri uri) {
        mImageUri = uri;
        mBitmap = null;
        mLoadError = null;
        mNotified = false;
        mLaidOut = false;
        // The image is decoded at once on the calling thread and is not turned by its EXIF
        // orientation, whereas the library decodes and rotates it in a background task; only the
        // listener call is posted to the main thread here.
        InputStream in = null;
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            in = getContext().getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, opts);
            BitmapLoadUtils.close(in);
            opts.inSampleSize = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > MAX_BITMAP_SIDE) {
                opts.inSampleSize *= 2;
            }
            opts.inJustDecodeBounds = false;
            in = getContext().getContentResolver().openInputStream(uri);
            mBitmap = BitmapFactory.decodeStream(in, null, opts);
            if (mBitmap == null) {
                mLoadError = new IllegalArgumentException("Can not decode image: " + uri);
            }
        } catch (Exception e) {
            mLoadError = e;
        } finally {
            BitmapLoadUtils.close(in);
        }
        setImageBitmap(mBitmap);
        requestLayout();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                notifyLoad();
            }
        });
    }

    /** Called once the bitmap is in and the view has its size. */
    protected void onImageLaidOut() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        notifyLoad();
    }

    private void notifyLoad() {
        boolean ready = mBitmap != null && getWidth() > 0 && getHeight() > 0;
        if (ready && !mLaidOut) {
            mLaidOut = true;
            onImageLaidOut();
        }
        if (mNotified || mListener == null || mImageUri == null) {
            return;
        }
        if (mLoadError != null) {
            mNotified = true;
            mListener.onLoadFailure(mLoadError);
        } else if (ready) {
            mNotified = true;
            mListener.onLoadComplete();
        }
    }

    public float getCurrentScale() {
        float[] v = new float[9];
        mMatrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        float[] v = new float[9];
        mMatrix.getValues(v);
        return (float) -Math.toDegrees(Math.atan2(v[Matrix.MSKEW_X], v[Matrix.MSCALE_X]));
    }

    public void postScale(float factor, float px, float py) {
        mMatrix.postScale(factor, factor, px, py);
        setImageMatrix(mMatrix);
        if (mListener != null) mListener.onScale(getCurrentScale());
    }

    public void postRotate(float degrees, float px, float py) {
        mMatrix.postRotate(degrees, px, py);
        setImageMatrix(mMatrix);
        if (mListener != null) mListener.onRotate(getCurrentAngle());
    }

    public void postTranslate(float dx, float dy) {
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }
}
