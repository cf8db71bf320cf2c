/*
 * Pull-to-refresh header for the IRecyclerView. It inflates a layout holding a loading indicator,
 * gives the indicator the SmallBallIndicator animation and the header a white background, and
 * implements RefreshTrigger so the list can drive it. The indicator is made visible when a pull
 * starts and when refreshing begins. The other callbacks leave it as it is, so nothing in this
 * class hides it again.
 */
package com.belrivik.hybrid.platform.signin.map.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aspsine.irecyclerview.RefreshTrigger;
import com.belrivik.hybrid.platform.core.component.loading.SmallBallIndicator;
import com.belrivik.hybrid.platform.signin.R;
import com.wang.avi.AVLoadingIndicatorView;

public class NewClassicHeaderView extends FrameLayout implements RefreshTrigger {
    private AVLoadingIndicatorView progressBar;

    public NewClassicHeaderView(Context context) {
        this(context, null);
    }

    public NewClassicHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewClassicHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because findViewById looks for the indicator inside the
        // inflated layout.
        inflate(context, R.layout.pull_to_refresh_header_vertical_new, this);

        progressBar = (AVLoadingIndicatorView) findViewById(R.id.pull_to_refresh_progress);
        progressBar.setIndicator(new SmallBallIndicator());
        // Opaque white, so the header covers whatever lies behind it.
        setBackgroundColor(0xFFFFFFFF);
    }

    @Override
    public void onStart(boolean automatic, int headerHeight, int finalHeight) {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onMove(boolean isComplete, boolean automatic, int moved) {
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRefresh() {
        progressBar.setVisibility(VISIBLE);
    }
}
