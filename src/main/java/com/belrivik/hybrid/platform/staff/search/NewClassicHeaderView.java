/*
 * A minimal pull-to-refresh header that shows only an animated loading indicator, drawn by
 * SmallBallIndicator, on a white background. It makes the indicator visible when a pull starts and
 * again when refreshing begins. The move, release, complete and reset callbacks do nothing, so
 * this header never hides the indicator itself.
 */
package com.belrivik.hybrid.platform.staff.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.aspsine.irecyclerview.RefreshTrigger;
import com.belrivik.hybrid.platform.core.component.loading.SmallBallIndicator;
import com.belrivik.hybrid.platform.staff.R;
import com.wang.avi.AVLoadingIndicatorView;

public class NewClassicHeaderView extends FrameLayout implements RefreshTrigger {

    private AVLoadingIndicatorView progressBar;

    public NewClassicHeaderView(Context context) {
        this(context, null);
    }

    public NewClassicHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewClassicHeaderView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.pull_to_refresh_header_vertical_new, this);
        // The layout must contain an AVLoadingIndicatorView with this id. Its indicator drawing is
        // replaced by SmallBallIndicator here.
        progressBar = (AVLoadingIndicatorView) findViewById(R.id.pull_to_refresh_progress);
        progressBar.setIndicator(new SmallBallIndicator());
        setBackgroundColor(Color.WHITE);
    }


    @Override
    public void onStart(boolean automatic, int headerHeight, int finalHeight) {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Pull distance is ignored, so this header gives no pull or release feedback.
     */
    @Override
    public void onMove(boolean finished, boolean automatic, int moved) {

    }

    @Override
    public void onRefresh() {
        progressBar.setVisibility(View.VISIBLE);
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

}
