/*
 * Draws the header of a pull-to-refresh list and answers each RefreshTrigger callback by changing
 * which child views show and what the label says. onStart stores the header height in mHeight, and
 * onMove compares the pull distance against it to choose between the pull label and the release
 * label. The rotated flag records which way the arrow image points, so a flip animation starts
 * only when the distance crosses the height. onRefresh swaps the arrow for the loading view, and
 * onComplete and onReset clear the flag so the next pull starts with the arrow pointing down.
 */
package com.belrivik.hybrid.platform.signin.map.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.RefreshTrigger;
import com.belrivik.hybrid.platform.core.component.loading.LoadingView;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.signin.R;

public class ClassicHeaderView extends FrameLayout implements RefreshTrigger {

    private final ImageView mHeaderImage;
    private TextView textView;
    private LoadingView progressBar;
    private final View mIndicationIv;
    private final Animation rotateUp;
    private final Animation rotateDown;
    /**
     * True after rotateUp has run and until rotateDown, onComplete or onReset undoes it; without
     * it every move event would restart the animation.
     */
    private boolean rotated = false;

    /**
     * Header height from the last onStart; pulls beyond it switch the header to the release state.
     */
    private int mHeight;

    private int fristMove;

    public ClassicHeaderView(Context context) {
        this(context, null);
    }

    public ClassicHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this view, so the findViewById calls below must come after it.
        inflate(context, R.layout.pull_to_refresh_header_vertical,  this);
        textView = ((TextView)findViewById(R.id.pull_to_refresh_text));
        progressBar = (LoadingView)findViewById(R.id.pull_to_refresh_progress1);
        mHeaderImage = (ImageView) findViewById(R.id.pull_to_refresh_image);
        mIndicationIv = findViewById(R.id.indicationIv);

        mHeaderImage.setImageResource(R.drawable.ptr_flip);

        rotateUp = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDown = AnimationUtils.loadAnimation(context, R.anim.rotate_down);

        setBackgroundColor(Color.WHITE);
    }


    @Override
    public void onStart(boolean automatic, int headerHeight, int finalHeight) {
        // Must be set before onMove runs, or the default of 0 makes every positive pull count as
        // past the threshold.
        mHeight = headerHeight;
        progressBar.setVisibility(GONE);
        mHeaderImage.setVisibility(VISIBLE);
        mIndicationIv.setVisibility(VISIBLE);
    }

    @Override
    public void onMove(boolean finished, boolean automatic, int moved) {
        // Only an unfinished pull changes the label; once the list reports the move as finished,
        // the header keeps whatever it showed last.
        if(!finished) {
            textView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(GONE);
            // Example: with a header height of 120, moved = 90 shows the pull label and flips the
            // arrow back if it was up; moved = 150 shows the release label and runs rotateUp once.
            if (moved <= mHeight) {
                if (rotated) {
                    mHeaderImage.clearAnimation();
                    mHeaderImage.startAnimation(rotateDown);
                    rotated = false;
                }
                textView.setText(LangUtils.getNewLangValue("pull_to_refresh_pull_label",getContext().getString(R.string.pull_to_refresh_pull_label)));

            } else {
                textView.setText(LangUtils.getNewLangValue("pull_to_refresh_release_label",getContext().getString(R.string.pull_to_refresh_release_label)));
                if (!rotated) {
                    mHeaderImage.clearAnimation();
                    mHeaderImage.startAnimation(rotateUp);
                    rotated = true;
                }

            }
        }
    }

    @Override
    public void onRefresh() {
        // Clears any flip animation first so the hidden arrow does not keep a running animation.
        mHeaderImage.clearAnimation();
        mHeaderImage.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        mIndicationIv.setVisibility(GONE);
        textView.setText(getContext().getString(R.string.pull_to_refresh_refreshing_label));
    }

    @Override
    public void onComplete() {
        mHeaderImage.clearAnimation();
        mHeaderImage.setVisibility(GONE);
        mIndicationIv.setVisibility(GONE);
        // Resets the flag while the arrow is hidden, so the next pull does not play rotateDown
        // from a stale up state.
        rotated = false;
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onReset() {
        // Shows again the arrow and indicator that onRefresh and onComplete hid.
        mHeaderImage.clearAnimation();
        mHeaderImage.setVisibility(VISIBLE);
        mIndicationIv.setVisibility(VISIBLE);
        rotated = false;
    }

}
