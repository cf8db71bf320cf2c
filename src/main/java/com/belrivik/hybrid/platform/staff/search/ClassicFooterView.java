/*
 * A white list footer that shows a progress indicator and a text label according to the four
 * Status values. Construction inflates the footer layout, finds both child views and starts in
 * GONE. Each setStatus call stores the state and redraws the children at once. Callers use
 * canLoadMore to decide whether another page request may start.
 */
package com.belrivik.hybrid.platform.staff.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.staff.R;

public class ClassicFooterView extends FrameLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }

    View progress;
    TextView mTxt;
    private Status mStatus;

    public ClassicFooterView(Context context) {
        this(context, null);
    }

    public ClassicFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicFooterView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.pull_to_irefresh_footer_vertical, this);
        progress = findViewById(R.id.pull_to_refresh_progress1);
        mTxt = (TextView) findViewById(R.id.pull_to_refresh_text);
        setStatus(Status.GONE);

    }

    public void setStatus(Status status) {
        mStatus = status;
        change();
    }

    /**
     * A new load is allowed only from GONE or ERROR, so requests are blocked while LOADING and
     * after THE_END.
     */
    public boolean canLoadMore() {
        return mStatus == Status.GONE || mStatus == Status.ERROR;
    }

    /**
     * Only LOADING shows the spinner and the refreshing label. The other three states hide the
     * spinner and clear the text.
     */
    private void change() {
        switch (mStatus) {
            case GONE:
                progress.setVisibility(GONE);
                mTxt.setText("");
                break;
            case LOADING:
                progress.setVisibility(VISIBLE);
                mTxt.setText(getContext().getString(R.string.pull_to_refresh_refreshing_label));
                break;
            case ERROR:
                progress.setVisibility(GONE);
                mTxt.setText("");
                break;
            case THE_END:
                progress.setVisibility(GONE);
                mTxt.setText("");
                break;
        }
    }
}
