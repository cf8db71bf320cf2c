/*
 * A base class that wraps a scrollable view, built by the subclass in createRefreshableView,
 * between two hidden progress bars and gives it all leftover height. Gestures are watched in
 * dispatchTouchEvent without being consumed. The press records its y position and whether the view
 * is at its top or bottom. The release compares the travel against a threshold and may start a
 * refresh. startRefresh shows that side's bar and calls the listener. mRefreshing blocks further
 * refreshes until onRefreshComplete hides both bars.
 */
package com.belrivik.hybrid.platform.core.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Vertical layout holding the refreshable view between a top and a bottom progress bar. A drag
 * down that starts while the view is scrolled to its top calls onPullDownToRefresh, a drag up
 * that starts at its bottom calls onPullUpToRefresh, as far as the mode allows. One refresh runs
 * at a time; onRefreshComplete ends it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Which pull directions may start a refresh; DISABLED allows neither.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final ProgressBar mHeaderProgress;
    private final ProgressBar mFooterProgress;
    /**
     * The minimum vertical travel for a pull, four touch slops. With an 8px slop, the release must
     * be more than 32px from the press.
     */
    private final int mPullDistance;
    private Mode mMode = Mode.BOTH;
    private OnRefreshListener2<T> mOnRefreshListener2;
    /**
     * True from startRefresh until onRefreshComplete. Until onRefreshComplete is called, no
     * further refresh can start.
     */
    private boolean mRefreshing;
    private float mDownY;
    /**
     * Edge states sampled at press time, so a drag that reaches the top partway through does not
     * count.
     */
    private boolean mReadyForStart, mReadyForEnd;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        mHeaderProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooterProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mHeaderProgress.setVisibility(GONE);
        mFooterProgress.setVisibility(GONE);
        // Called during this constructor, before a subclass's own field initializers run, so
        // implementations should rely only on their arguments.
        mRefreshableView = createRefreshableView(context, attrs);
        LayoutParams barParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        barParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        addView(mHeaderProgress, barParams);
        // A height of 0 with weight 1 gives the refreshable view all the space the two bars leave.
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooterProgress, new LayoutParams(barParams));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeaderProgress.setVisibility(GONE);
        mFooterProgress.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // canScrollVertically(-1) is false when the view cannot scroll further up, meaning
                // it is at its top; canScrollVertically(1) tests the bottom the same way.
                mReadyForStart = !mRefreshableView.canScrollVertically(-1);
                mReadyForEnd = !mRefreshableView.canScrollVertically(1);
                break;
            case MotionEvent.ACTION_UP:
                // Positive when the finger moved down. Only the press and release positions are
                // compared; move events are not examined.
                float dy = ev.getY() - mDownY;
                if (dy > mPullDistance && mReadyForStart && mMode.allowsStart()) {
                    startRefresh(true);
                } else if (dy < -mPullDistance && mReadyForEnd && mMode.allowsEnd()) {
                    startRefresh(false);
                }
                break;
            default:
                break;
        }
        // Always passes the event on, so the refreshable view still scrolls as usual; the pull is
        // detected alongside, never instead.
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh(boolean fromStart) {
        // A pull while a refresh runs, or with no listener set, is ignored and shows no bar.
        if (mRefreshing || mOnRefreshListener2 == null) {
            return;
        }
        // The flag and bar are set before the listener runs, so a listener that calls
        // onRefreshComplete at once leaves both bars hidden.
        mRefreshing = true;
        (fromStart ? mHeaderProgress : mFooterProgress).setVisibility(VISIBLE);
        if (fromStart) {
            mOnRefreshListener2.onPullDownToRefresh(this);
        } else {
            mOnRefreshListener2.onPullUpToRefresh(this);
        }
    }
}
