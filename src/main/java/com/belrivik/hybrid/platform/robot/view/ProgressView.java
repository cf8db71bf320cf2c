/*
 * Inflates a layout holding a progress bar and a percentage label, and setProgress updates both
 * together from one integer. At 100 it switches the bar drawable and the label color.
 */
package com.belrivik.hybrid.platform.robot.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrivik.hybrid.platform.robot.R;

public class ProgressView extends FrameLayout {

    /**
     * Both views are looked up once in init and reused by every setProgress call.
     */
    private ProgressBar mProgressView;
    private TextView mPercentageTv;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_progress, this, true);
        mProgressView = (ProgressBar) findViewById(R.id.progress);
        mPercentageTv = (TextView) findViewById(R.id.tv_percentage);
    }

    /**
     * 设置进度条
     */
    public void setProgress(int progress) {
        mProgressView.setProgress(progress);
        mPercentageTv.setText(progress + "%");

        // Any value below 100, including negatives, gets the "less100" drawable and the first
        // color, while 100 or more gets the "100" drawable and the second color. For example, 99
        // shows "99%" with the first style and 100 shows "100%" with the second. The label always
        // shows the raw number, so 120 reads "120%".
        if (progress < 100) {
            mProgressView.setProgressDrawable(getContext().getResources()
                    .getDrawable(R.drawable.bg_project_progress_bar_less100));
            mPercentageTv.setTextColor(Color.parseColor("#56ADFF"));
        } else {
            mProgressView.setProgressDrawable(getContext().getResources()
                    .getDrawable(R.drawable.bg_project_progress_bar_100));
            mPercentageTv.setTextColor(Color.parseColor("#3FD1A3"));
        }
    }
}
