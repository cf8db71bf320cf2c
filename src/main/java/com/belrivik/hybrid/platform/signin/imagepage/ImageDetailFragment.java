/*
 * Shows one remote image full screen with pinch-zoom, closes the host activity on a tap and offers
 * a save option on a long press. A factory method packs the URL and an optional background color
 * into the arguments. onCreate unpacks them, onCreateView builds the views and listeners, and
 * onActivityCreated rewrites the URL to https and starts the asynchronous load. The loaded bitmap
 * is kept in a field so the popup's click handler can write it to the gallery, and the popup
 * reference is shared by the long-press listener and closePopupWindow.
 */
package com.belrivik.hybrid.platform.signin.imagepage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.photoview.PhotoViewAttacher;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageDetailFragment extends Fragment {
    private String mImageUrl;
    private ImageView mImageView;
    private ProgressBar progressBar;
    private PhotoViewAttacher mAttacher;
    /**
     * Holds the loaded image for saving. It stays null until onLoadingComplete runs, and a load
     * failure leaves it null.
     */
    private Bitmap mBitmap;
    private SelectPicPopupWindow selectPicPopupWindow;
    /**
     * Zero means no color was given, and onCreateView then uses black. Fully transparent black,
     * which is also 0, cannot be requested.
     */
    private int bgColor;
    private FrameLayout fl_base;

    /**
     * No "bgColor" argument is stored, so onCreate reads the default 0 and the background falls
     * back to black.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    /**
     * ImagePagerActivity uses this overload, and it has already replaced 0 with its own default,
     * so pages it creates never fall back to black.
     */
    public static ImageDetailFragment newInstance(String imageUrl, int bgColor) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        args.putInt("bgColor", bgColor);
        f.setArguments(args);

        return f;
    }

    /**
     * Empty constructor as per the Fragment documentation
     */
    public ImageDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read in onCreate so they survive recreation. Without arguments the URL is
        // null and the color is 0.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
        bgColor = getArguments() != null ? getArguments().getInt("bgColor") : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        fl_base = (FrameLayout) v.findViewById(R.id.fl_base);
        mImageView = (ImageView) v.findViewById(R.id.image);
        if (bgColor == 0) {
            fl_base.setBackgroundColor(Color.BLACK);
        } else {
            fl_base.setBackgroundColor(bgColor);
        }
        // The attacher wraps the ImageView to give it zoom gestures and the tap callback used
        // below. It must exist before onActivityCreated calls update on it.
        mAttacher = new PhotoViewAttacher(mImageView);
        // A tap on the background outside the photo closes the whole host activity, not just this
        // page.
        fl_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Any exception, including one caused by a null activity after the fragment has
                // detached, is caught and printed rather than thrown.
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        final View.OnLongClickListener listener = new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View arg0) {
                // Each long press builds a new popup and overwrites the previous reference.
                // listener1 handles clicks on its items.
                selectPicPopupWindow = new SelectPicPopupWindow(getActivity(), "保存到本地", "", "", "", "", listener1);
                //显示窗口
                selectPicPopupWindow.showAtLocation(fl_base, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        };

        mImageView.setOnLongClickListener(listener);

        progressBar = (ProgressBar) v.findViewById(R.id.loading);

        return v;
    }

    /**
     * 关闭popupWindow
     */
    private void closePopupWindow() {
        // The reference is cleared only when the popup was actually showing. A popup that is
        // already dismissed keeps its reference until the next long press replaces it.
        if (selectPicPopupWindow != null && selectPicPopupWindow.isShowing()) {
            selectPicPopupWindow.dismiss();
            selectPicPopupWindow = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so progressBar and mImageView are already bound. The
        // spinner stays visible until the load either fails or completes.
        progressBar.setVisibility(View.VISIBLE);

        String url;
        if (!mImageUrl.startsWith("http:") && !mImageUrl.startsWith("https:")) {
            url = "https:" + mImageUrl;
        } else {
            url = mImageUrl;
            if (mImageUrl.startsWith("http:")) {
                url = url.replaceFirst("http:", "https:");
            }
        }
        CommenImageLoader.newInstance(getActivity()).loader.displayImage(url, mImageView, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // The activity is checked here because the callback can arrive after the fragment
                // has detached. The spinner is hidden either way.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "图片无法显示", Toast.LENGTH_SHORT).show();
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progressBar.setVisibility(View.GONE);
                // The attacher is refreshed once the loader has put the new image into the view,
                // so zooming works on the loaded picture.
                mAttacher.update();
                mBitmap = loadedImage;
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }


    /**
     * Only the item with id camera is handled. The popup is closed first, then mBitmap is passed
     * on, which is still null if the image has not finished loading.
     */
    private View.OnClickListener listener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.camera) {
                closePopupWindow();
                ImageUtils.saveImageToGallery(getActivity(), mBitmap);
            }
        }
    };

}
