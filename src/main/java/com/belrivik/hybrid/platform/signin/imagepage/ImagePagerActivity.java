/*
 * Hosts a swipeable pager of full-screen images. The URLs, start page, background color and header
 * visibility arrive in a Bundle stored under "data" in the launching intent. onCreate finds the
 * views, reads that bundle, and then wires up the pager's adapter and the circle indicator. The
 * adapter turns each URL into an ImageDetailFragment using the same background color. Taps on the
 * back button, the root layout or the pager close the activity, and the current page is saved
 * across recreation.
 */
package com.belrivik.hybrid.platform.signin.imagepage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.core.view.viewpagerindicator.CirclePageIndicator;
import com.belrivik.hybrid.platform.signin.view.HackyViewPager;
import com.belrivik.hybrid.platform.core.view.viewpagerindicator.PageIndicator;

import java.util.ArrayList;

/**
 * Simple pager activity to browse through images provided by URLs.
 *
 * @see ImagePagerAdapter
 * @see ImageDetailFragment
 */
public class ImagePagerActivity extends ABaseAcitvity {
    /**
     * Key under which onSaveInstanceState stores the visible page. The IMAGES and IMAGE_POSITION
     * keys are not read here, because the intent bundle uses literal keys.
     */
    private static final String STATE_POSITION = "STATE_POSITION";
    private static final String IMAGES = "images";
    private static final String IMAGE_POSITION = "image_index";

    private HackyViewPager pager;
    private int position;
    /**
     * This list is replaced wholesale by the list taken from the intent bundle, so the adapter
     * shares that same instance.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    ImageView btnLeft;
    TextView btnright;
    TextView title;
    RelativeLayout imageHeader;
    HackyViewPager hackyViewPager;
    CirclePageIndicator indicator;
    LinearLayout activityImagePager;
    private boolean isShowTitle;
    private int bgColor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_pager_layout);
        // The watermark is shown right after the layout is set, before any view lookups take
        // place.
        BelrivikWatermark.getInstance().show(this);

        // The views must be bound first, because getMessageFromBundle writes to imageHeader and
        // activityImagePager.
        initViews();
        btnLeft.setImageResource(R.drawable.icon_sign_head_back);
        imageHeader.setBackgroundColor(Color.parseColor("#ffffff"));
        title.setTextColor(Color.parseColor("#35434c"));
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityImagePager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The bundle must be read before the adapter is built, because urlList and bgColor feed
        // it.
        getMessageFromBundle();



        // A saved page from a recreated activity overrides the "position" value from the intent.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(STATE_POSITION);
        }

        pager = (HackyViewPager) findViewById(R.id.hackyViewPager);
        pager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), urlList));
        // The pager is moved to the start page only after the adapter is set, because the page
        // count comes from the adapter.
        pager.setCurrentItem(position);


        pager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        mIndicator.setViewPager(pager);
        // The indicator is bound a second time with the start position so its dot matches the page
        // already selected.
        mIndicator.setViewPager(pager, position);


    }

    private void initViews() {
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        btnright = (TextView) findViewById(R.id.btnright);
        title = (TextView) findViewById(R.id.title);
        imageHeader = (RelativeLayout) findViewById(R.id.image_header);
        hackyViewPager = (HackyViewPager) findViewById(R.id.hackyViewPager);
        indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        activityImagePager = (LinearLayout) findViewById(R.id.activity_image_pager);
    }

    private PageIndicator mIndicator;

    /**
     * A state adapter creates a fresh fragment through getItem for each page it needs. It reads
     * the outer bgColor at that moment, which is always set by then.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<String> images = new ArrayList<>();

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> images) {
            super(fm);
            this.images = images;
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager instead of an exception.
            return images == null ? 0 : images.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = images.get(position);
            return ImageDetailFragment.newInstance(url, bgColor);
        }

    }

    /**
     * Reads "position" (default 0), "urlList", "bg_color" and "is_show_title" (default true). A
     * missing or zero color becomes opaque dark gray 0xFF323232, so pages never receive 0.
     */
    private void getMessageFromBundle() {
        Bundle bundle = getIntent().getBundleExtra("data");
        position = bundle.getInt("position", 0);
        urlList = bundle.getStringArrayList("urlList");
        bgColor = bundle.getInt("bg_color");
        isShowTitle = bundle.getBoolean("is_show_title", true);
        imageHeader.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        if (bgColor == 0) {
            bgColor = 0xFF323232;
        }
        activityImagePager.setBackgroundColor(bgColor);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page shown right now, not the starting position, so rotation returns the user
        // to the same image.
        outState.putInt(STATE_POSITION, pager.getCurrentItem());
    }

}
