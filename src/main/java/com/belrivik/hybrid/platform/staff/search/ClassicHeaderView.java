/*
 * A pull-to-refresh header driven by the RefreshTrigger callbacks of IRecyclerView. onStart
 * records the header height. onMove switches between the pull and release labels and flips the
 * arrow image. onRefresh replaces the arrow with a loading view, and onComplete and onReset hide
 * or restore the arrow. Every move also posts a RefreshHeaderAction on the event bus carrying the
 * change in pull distance since the previous move.
 */
package com.belrivik.hybrid.platform.staff.search;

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
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.action.RefreshHeaderAction;

public class ClassicHeaderView extends FrameLayout implements RefreshTrigger {

    private final View mIndicationIv;
    private RefreshHeaderAction action;
    private TextView textView;
    private LoadingView progressBar;
    /**
     * Header height from onStart. A pull beyond it switches the header to the release prompt.
     */
    private int mHeight;
    private final ImageView mHeaderImage;
    private final Animation rotateUp;
    private final Animation rotateDown;

    public ClassicHeaderView(Context context) {
        this(context, null);
    }

    public ClassicHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicHeaderView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.pull_to_refresh_header_vertical, this);
        textView = (TextView) findViewById(R.id.pull_to_refresh_text);
        progressBar = (LoadingView) findViewById(R.id.pull_to_refresh_progress1);
        mHeaderImage = (ImageView) findViewById(R.id.pull_to_refresh_image);
        mIndicationIv = findViewById(R.id.indicationIv);
        mHeaderImage.setImageResource(R.drawable.ptr_flip);
        rotateUp = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDown = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
        // One action object is reused and re-posted for every move, so its moved field is
        // overwritten by the next event.
        action = new RefreshHeaderAction(0);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onStart(boolean automatic, int headerHeight, int finalHeight) {
        this.mHeight = headerHeight;
        progressBar.setVisibility(View.GONE);
        mHeaderImage.setVisibility(View.VISIBLE);
        mIndicationIv.setVisibility(View.VISIBLE);
    }

    /**
     * Records whether the arrow currently shows the rotate-up animation. This keeps the same
     * animation from restarting on every move event.
     */
    private boolean rotated = false;
    /**
     * Last pull distance seen by onMove. It turns the absolute distance into a per-event delta.
     */
    private int fristMove;

    @Override
    public void onMove(boolean finished, boolean automatic, int moved) {
        // Example: moves of 30 and then 45, starting from the initial 0, post deltas of 30 and 15.
        action.moved = (moved - fristMove);
        fristMove = moved;
        BusManager.getInstance().post(action);
        // Once the gesture is finished, only the delta is posted and the label and arrow are left
        // as they are.
        if (!finished) {
            textView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // At or below the header height the pull label shows, and the arrow turns back down
            // only if it had been rotated up. Above the height the opposite happens.
            if (moved <= mHeight) {
                if (rotated) {
                    mHeaderImage.clearAnimation();
                    mHeaderImage.startAnimation(rotateDown);
                    rotated = false;
                }
                textView.setText(getContext().getString(R.string.pull_to_refresh_pull_label));
            } else {
                textView.setText(getContext().getString(R.string.pull_to_refresh_release_label));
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
        // Hides the arrow and indicator and shows the loading view with the refreshing label.
        mHeaderImage.clearAnimation();
        mHeaderImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        mIndicationIv.setVisibility(GONE);
        textView.setText(getContext().getString(R.string.pull_to_refresh_refreshing_label));
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        mHeaderImage.clearAnimation();
        mHeaderImage.setVisibility(View.GONE);
        mIndicationIv.setVisibility(GONE);
        // Clearing rotated makes the next pull past the height start the rotate-up animation
        // again.
        rotated = false;
    }

    @Override
    public void onReset() {
        mHeaderImage.clearAnimation();
        mHeaderImage.setVisibility(View.VISIBLE);
        mIndicationIv.setVisibility(View.VISIBLE);
        rotated = false;
    }

}
