/*
 * Builds one guide page: a title, a subtitle and a muted, looping, stretched video behind them.
 * getInstance stores the texts and an index in the arguments, and onCreateView reads them back.
 * Index 1 plays guide_1, index 2 plays guide_2 and any other value plays guide_3. For page 1 only,
 * a frame taken from the video is shown on a cover view until a Handler hides it after 1500 ms,
 * giving a still image while playback is prepared asynchronously. The player is released in
 * onDestroyView.
 */
package com.belrivik.hybrid.platform.engine.window.splashPage;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrivik.hybrid.platform.core.R;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

public class GuideItemFragment extends Fragment {


    //region 声明

    private ScalableVideoView customVideoView;
    private TextView mTitleTv;
    private TextView mContentTv;

    /**
     * Resource URI of the chosen video; playback itself is driven by rawDataId.
     */
    Uri uri;
    private int rawDataId;
    View coverView;

    int index;


    //endregion


    /**
     * 1  第一页
     * 2  第二页
     * 3  第三页
     */
    public static GuideItemFragment getInstance(String title, String content, int state) {
        // Creating pages through this factory is required, because onCreateView reads title,
        // content and index from the arguments without checking for null.
        GuideItemFragment guideItem = new GuideItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putInt("index", state);
        guideItem.setArguments(bundle);
        return guideItem;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_guide_item, null);
        coverView = view.findViewById(R.id.cover);
        customVideoView = view.findViewById(R.id.customVideoView);
        mTitleTv = view.findViewById(R.id.tv_title);
        mContentTv = view.findViewById(R.id.tv_content);

        mTitleTv.setText(getArguments().getString("title"));
        mContentTv.setText(getArguments().getString("content"));


        index = getArguments().getInt("index");
        if (index == 1) {
            // Only page 1 builds a cover image, so only its cover is made visible; the other pages
            // keep the layout's own visibility for it.
            uri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.guide_1);

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Uri biaofenUrl = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.guide_1);
            rawDataId = R.raw.guide_1;

            coverView.setVisibility(View.VISIBLE);
            retriever.setDataSource(getContext(), biaofenUrl);
            // Without a time argument, the retriever returns a representative frame of the clip,
            // used here as the cover background.
            Bitmap bitmap = retriever.getFrameAtTime();
            coverView.setBackground(new BitmapDrawable(bitmap));
        } else if (index == 2) {
            uri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.guide_2);
            rawDataId = R.raw.guide_2;
        } else {
            uri = Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.guide_3);
            rawDataId = R.raw.guide_3;
        }

        ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                .setRepeatMode(ValueAnimator.REVERSE)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setRepeatDelay(0)
                .setDuration(3000)
                .setAutoStart(true)
                .build();

        shimmerViewContainer.setShimmer(shimmer);

        // Hides the cover 1.5 s after the view is created, whatever state playback is in by then.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                coverView.setVisibility(View.GONE);
            }
        }, 1500);

        // Any failure while configuring or preparing the player leaves the page without video, but
        // the view is still returned.
        try {
            customVideoView.setRawData(rawDataId);
            customVideoView.setLooping(true);
            customVideoView.setScalableType(ScalableType.FIT_XY);
            // Both channels are set to zero, so the video plays silently.
            customVideoView.setVolume(0, 0);
            // Playback starts only once the media is prepared, so start is never called on an
            // unprepared player.
            customVideoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    customVideoView.start();
                }
            });
        } catch (Exception e) {
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Releases the player before the view is destroyed. The null check covers a view that was
     * never created.
     */
    @Override
    public void onDestroyView() {
        try {
            if (customVideoView != null) {
                customVideoView.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }
}
