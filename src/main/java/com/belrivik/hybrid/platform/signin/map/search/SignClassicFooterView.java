/*
 * Load-more footer for the search list: it shows a loading indicator while a page loads and a
 * last-page view once no more data remains. setStatus stores the state and change maps it onto the
 * visibility of the two views. The constructor starts in GONE, which hides both.
 */
package com.belrivik.hybrid.platform.signin.map.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.belrivik.hybrid.platform.core.component.loading.SmallBallIndicator;
import com.belrivik.hybrid.platform.signin.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SignClassicFooterView extends FrameLayout {
    /**
     * GONE and ERROR look the same, since both hide the indicator and the last-page view.
     */
    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }
    AVLoadingIndicatorView progress;
    private RelativeLayout rlLastPage;
    private Status mStatus;

    public SignClassicFooterView(Context context) {
        this(context, null);
    }

    public SignClassicFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignClassicFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFFFFFFFF);
        // Inflated before the lookups below, which search inside this layout.
        inflate(context, R.layout.sign_pull_to_irefresh_footer_vertical, this);
        progress = (AVLoadingIndicatorView) findViewById(R.id.pull_to_refresh_progress1);
        rlLastPage = (RelativeLayout) findViewById(R.id.rl_last_page);
        progress.setIndicator(new SmallBallIndicator());
        // Must run after both views are found, because change dereferences them.
        setStatus(Status.GONE);
    }

    public void setStatus(Status status) {
        mStatus = status;
        change();
    }

    public Status getStatus() {
        return mStatus;
    }

    /**
     * Each state sets both views. LOADING shows only the indicator and THE_END shows only the
     * last-page view. A null status makes the enum switch throw.
     */
    private void change() {
        switch (mStatus) {
            case GONE:
                progress.setVisibility(GONE);
                rlLastPage.setVisibility(GONE);
                break;
            case LOADING:
                progress.setVisibility(VISIBLE);
                rlLastPage.setVisibility(GONE);
                break;
            case ERROR:
                progress.setVisibility(GONE);
                rlLastPage.setVisibility(GONE);
                break;
            case THE_END:
                progress.setVisibility(GONE);
                rlLastPage.setVisibility(VISIBLE);
                break;
        }
    }
}
