/*
 * Lets the user crop one image given as an input Uri, writes the crop as a JPEG to an output Uri,
 * and reports back through the activity result. While the views are set up, the launch intent is
 * read: the image is loaded, and an optional aspect ratio and maximum output size are set. When
 * loading finishes, the crop view fades in. The done button crops, upscales narrow crops to
 * MaxSizeX, saves the file and returns RESULT_OK with the Uri and aspect ratio. Failures return
 * result code 96 with the exception.
 */
package com.belrivik.hybrid.platform.core.component.photopick;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.belrivik.hybrid.platform.core.R;
import com.kevin.crop.util.BitmapLoadUtils;
import com.kevin.crop.view.GestureCropImageView;
import com.kevin.crop.view.OverlayView;
import com.kevin.crop.view.TransformImageView;
import com.kevin.crop.view.UCropView;

import java.io.OutputStream;

public class CropActivity extends BaseActivity {

    private static final String TAG = "CropActivity";

    GestureCropImageView mGestureCropImageView;
    OverlayView mOverlayView;
    UCropView mUCropView;
    /**
     * Destination of the saved crop: set in setImageData, then used for the output stream and the
     * OK result.
     */
    private Uri mOutputUri;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_crop);
    }

    @Override
    protected void initViews() {
        mUCropView = (UCropView) findViewById(R.id.weixin_act_ucrop);
        Button btn_cancel = (Button) findViewById(R.id.btn_cancel);
        Button btn_done = (Button) findViewById(R.id.btn_done);
        initToolBar();
        // The image and overlay views are taken from the UCropView, so it must be looked up first.
        mGestureCropImageView = mUCropView.getCropImageView();
        mOverlayView = mUCropView.getOverlayView();
        initCropView();
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSaveImage();
            }
        });
    }

    private void initCropView() {
        mGestureCropImageView.setScaleEnabled(true);
        // Zoom is allowed but rotation is off, so only scale and position change the crop.
        mGestureCropImageView.setRotateEnabled(false);

        // ARGB colour drawn outside a rectangular crop frame that has no grid.
        mOverlayView.setDimmedColor(Color.parseColor("#AA000000"));
        mOverlayView.setOvalDimmedLayer(false);
        mOverlayView.setShowCropFrame(true);
        mOverlayView.setShowCropGrid(false);

        setImageData(getIntent());
    }

    /**
     * Missing either Uri sets a NullPointerException result and finishes. Because finish() does
     * not return from this method, the aspect-ratio and size extras below are still applied.
     */
    private void setImageData(Intent intent) {
        Uri inputUri = intent.getParcelableExtra("com.kevin.crop.InputUri");
        mOutputUri = intent.getParcelableExtra("com.kevin.crop.OutputUri");
        if (inputUri != null && mOutputUri != null) {
            try {
                mGestureCropImageView.setImageUri(inputUri);
            } catch (Exception e) {
                setResultException(e);
                finish();
            }
        } else {
            setResultException(new NullPointerException("Both input and output Uri must be specified"));
            finish();
        }

        if (intent.getBooleanExtra("com.kevin.crop.AspectRatioSet", false)) {
            // For example, X 16 and Y 9 give a target ratio of 16/9, about 1.78. If either value
            // is not positive, 0 is passed instead.
            float x = intent.getFloatExtra("com.kevin.crop.AspectRatioX", 0);
            float y = intent.getFloatExtra("com.kevin.crop.AspectRatioY", 0);
            if (x > 0 && y > 0) {
                mGestureCropImageView.setTargetAspectRatio(x / y);
            } else {
                mGestureCropImageView.setTargetAspectRatio(0);
            }
        }

        if (intent.getBooleanExtra("com.kevin.crop.MaxSizeSet", false)) {
            // Both sizes must be positive to be applied; otherwise only a warning is logged and no
            // limit is set here.
            int sizeX = intent.getIntExtra("com.kevin.crop.MaxSizeX", 0);
            int sizeY = intent.getIntExtra("com.kevin.crop.MaxSizeY", 0);
            if (sizeX > 0 && sizeY > 0) {
                mGestureCropImageView.setMaxResultImageSizeX(sizeX);
                mGestureCropImageView.setMaxResultImageSizeY(sizeY);
            } else {
                Log.w("CropActivity", "EXTRA_MAX_SIZE_X and EXTRA_MAX_SIZE_Y must be greater than 0");
            }
        }
    }

    @Override
    protected void initEvents() {

        // These callbacks drive the fade-in after loading and the error result when loading fails.
        mGestureCropImageView.setTransformImageListener(mImageListener);
    }

    private TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
        // Rotate and scale events need no handling here.
        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }

        @Override
        public void onLoadComplete() {
            Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.crop_fade_in);
            fadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // At the start of the fade, the view is made visible and the image is fitted
                    // to the crop bounds.
                    mUCropView.setVisibility(View.VISIBLE);
                    mGestureCropImageView.setImageToWrapCropBounds();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mUCropView.startAnimation(fadeIn);
        }

        @Override
        public void onLoadFailure(Exception e) {
            // A load error becomes the error result and closes the screen.
            setResultException(e);
            finish();
        }
    };

    /**
     * Returns a copy stretched separately on each axis to dstWidth x dstHeight, and recycles the
     * input, so callers must use only the returned bitmap; null input gives null.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int dstWidth, int dstHeight) {
        if (bitmap == null) {
            return null;
        }
        // bmpWidth holds the source height and bmpHeight its width. For example, a 300x200 source
        // with a 600x400 target gives x scale 600/300 = 2 and y scale 400/200 = 2, applied over
        // the whole 300x200 source.
        int bmpWidth = bitmap.getHeight();
        int bmpHeight = bitmap.getWidth();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) dstWidth / bmpHeight);
        float scaleHeight = ((float) dstHeight / bmpWidth);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpHeight, bmpWidth, matrix, false);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return newBitmap;
    }

    /**
     * Any exception, including one thrown while opening the output stream, returns code 96 with
     * that exception and finishes.
     */
    private void cropAndSaveImage() {
        OutputStream outStream = null;
        try {
            Bitmap croppedBitmap;
            croppedBitmap = mGestureCropImageView.cropImage();
            Intent intent = getIntent();
            // This is read straight from the intent without checking MaxSizeSet, so a positive
            // MaxSizeX upscales even when setImageData applied no size limits.
            int maxSizeX = intent.getIntExtra("com.kevin.crop.MaxSizeX", 0);
            // Only upscales, to a width of maxSizeX while keeping the crop's proportions. For
            // example, a 300x200 crop with MaxSizeX 600 becomes 600x400.
            if (maxSizeX > 0 && croppedBitmap.getWidth() < maxSizeX) {
                croppedBitmap = scaleBitmap(croppedBitmap, maxSizeX,
                        Math.round((float) croppedBitmap.getHeight() * maxSizeX / croppedBitmap.getWidth()));
            }
            if (croppedBitmap != null) {
                outStream = getContentResolver().openOutputStream(mOutputUri);
                // Quality 100 is the highest JPEG quality; the bitmap is recycled once it has been
                // written.
                croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                croppedBitmap.recycle();
                setResultUri(mOutputUri, mGestureCropImageView.getTargetAspectRatio());
                finish();
            } else {
                // A null crop sets the error result, but the activity is not finished on this
                // path.
                setResultException(new NullPointerException("CropImageView.cropImage() returned null."));
            }
        } catch (Exception e) {
            setResultException(e);
            finish();
        } finally {
            // Runs on every path.
            BitmapLoadUtils.close(outStream);
        }
    }

    private void setResultUri(Uri uri, float resultAspectRatio) {
        // The result extras reuse the key strings of the input extras. The ratio is the view's
        // target ratio, which is 0 when setImageData passed 0.
        setResult(
                RESULT_OK,
                new Intent()
                        .putExtra("com.kevin.crop.OutputUri", uri)
                        .putExtra("com.kevin.crop.CropAspectRatio", resultAspectRatio)
        );
    }

    private void setResultException(Throwable throwable) {
        // Error results use code 96, not RESULT_OK, and carry the throwable under the Error key.
        setResult(96, new Intent().putExtra("com.kevin.crop.Error", throwable));
    }

    private void initToolBar() {
    }

}
