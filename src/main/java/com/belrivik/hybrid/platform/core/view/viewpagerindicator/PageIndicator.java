package com.belrivik.hybrid.platform.core.view.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * An indicator that follows the pages of a ViewPager.
 */
public interface PageIndicator {
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);
}
