/*
 * Shows a three-page guide: a ViewPager of GuideItemFragment pages, a row of dot indicators, and a
 * shimmering button that pops this fragment. onCreateView has to run its steps in order.
 * assignViews binds the views, initData fills the shared fragments list, initView builds the
 * adapter that reads that list, and initDots creates one dot per entry. On each page change the
 * listener clears every dot, selects the dot at the same index as the page and plays a short
 * bounce on it. Dot i always matches page i because both come from the same list.
 */
package com.belrivik.hybrid.platform.engine.window.splashPage;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrivik.hybrid.platform.core.R;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * @des 引导页
 */
public class GuideFragment extends SupportFragment {


    //region 声明控件
    private ViewPager vp;

    /**
     * Page fragments in display order; the adapter, the page listener and initDots all index into
     * this list.
     */
    private List<Fragment> fragments;
    /**
     * Container holding one dot child per page.
     */
    private LinearLayout guideDots;
    //endregion


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, null);
        assignViews(view);
        initData();
        initView();
        initDots(fragments.size());
        return view;
    }

    private void assignViews(View view) {
        vp = (ViewPager) view.findViewById(R.id.vp);
        guideDots = (LinearLayout) view.findViewById(R.id.dots);
        final ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        // Alpha shimmer sweeping left to right over 3 s, reversing with no pause and starting
        // automatically.
        Shimmer shimmer = new Shimmer.AlphaHighlightBuilder()
                .setRepeatMode(ValueAnimator.REVERSE)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setRepeatDelay(0)
                .setDuration(3000)
                .setAutoStart(true)
                .build();

        shimmerViewContainer.setShimmer(shimmer);

        final ImageButton mGuideBtn = (ImageButton) view.findViewById(R.id.guide_btn);

        mGuideBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the button is held, the shimmer stops and a light grey XOR filter is
                // applied. Releasing it restores both.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        shimmerViewContainer.stopShimmer();
                        mGuideBtn.setColorFilter(Color.LTGRAY, PorterDuff.Mode.XOR);
                        break;

                    case MotionEvent.ACTION_UP:
                        shimmerViewContainer.startShimmer();
                        mGuideBtn.clearColorFilter();
                        break;
                }
                // Returning false lets the touch continue to the click listener, so pop() still
                // runs.
                return false;
            }
        });
        mGuideBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pop() from SupportFragment removes this guide from the fragment stack.
                pop();
            }
        });
    }


    /**
     * 页面监听
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Clears animations and selection on every dot before marking the new one. Without this, a
         * dot left from the previous page would keep its fill-after offset and selected state.
         */
        @Override
        public void onPageSelected(int position) {
            //滚动标题下面的导航小点，对应相应的页卡
            for (int i = 0; i < fragments.size(); i++) {
                if (guideDots.getChildAt(i).getAnimation() != null) {
                    guideDots.getChildAt(i).clearAnimation();
                }
                guideDots.getChildAt(i).setSelected(false);
            }

            guideDots.getChildAt(position).setSelected(true);
            guideDots.getChildAt(position).startAnimation(jump());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }

    /**
     * Assumes count is at least 1, because dot 0 is selected to match the pager's first page.
     */
    private void initDots(int count) {
        guideDots.removeAllViews();
        for (int i = 0; i < count; i++) {
            guideDots.addView(initDot());
        }
        guideDots.getChildAt(0).setSelected(true);
    }

    private View initDot() {
        // Inflates with no parent, so the LinearLayout gives the dot default layout params when it
        // is added.
        return LayoutInflater.from(getActivity()).inflate(R.layout.view_dot, null);
    }

    private void initData() {
        fragments = new ArrayList<>();


        // The third argument becomes the page's "index", which chooses its video (1, 2, otherwise
        // the third).
        GuideItemFragment item1 = GuideItemFragment.getInstance("让世界更美好", "Making the world a better place", 1);
        fragments.add(item1);
        GuideItemFragment item2 = GuideItemFragment.getInstance("让团队更高效", "Building more effective teams", 2);
        fragments.add(item2);
        GuideItemFragment item3 = GuideItemFragment.getInstance("让自己更卓越", "Making yourself superior", 3);
        fragments.add(item3);
    }


    private void initView() {
        // A limit of 3 on each side keeps all three pages created, so their views and videos are
        // not torn down while swiping.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(new MyPageAdapter(getChildFragmentManager()));
        vp.addOnPageChangeListener(new MyPageChangeListener());
    }


    /**
     * getItem returns the prebuilt instances from the list rather than creating new ones.
     */
    private class MyPageAdapter extends FragmentPagerAdapter {
        public MyPageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    private Animation jump() {
        // Starts 20 px below the dot's place and bounces up to its normal position over 500 ms.
        // Fill-after keeps it at the end position.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 20, 0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new BounceInterpolator());
        translateAnimation.setDuration(500);
        return translateAnimation;
    }


}
