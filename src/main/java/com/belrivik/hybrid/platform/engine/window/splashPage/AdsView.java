/*
 * Shows a stored splash ad as a full-size background with a countdown label, then tells its
 * listener to finish. When attached to a window it reads a JSON string from MMKV. A missing
 * string, an empty "path" or a zero "logoTime" ends the splash at once. Otherwise it shows the
 * skip view and starts a one-second Timer. The timer pushes the remaining count through the
 * Handler to the label, and calls onFinish on the UI thread after 0 has been shown. Tapping skip
 * stops the timer and finishes early. The listener only hears the immediate-finish paths if it is
 * set before the view is attached.
 */
package com.belrivik.hybrid.platform.engine.window.splashPage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @des 广告页
 */
public class AdsView extends RelativeLayout {
    private TextView mAdsTimeTv;
    private View mRootView;
    private View mSkipView;
    /**
     * Seconds left; the timer thread decrements it and stopTime resets it to 0.
     */
    private int currentTime;

    private Timer timer;
    private TimerTask timerTask;


    private OnSkipFinishListener onSkipFinishListener;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so counts
     * posted from the Timer thread update the TextView on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int time = msg.arg1;
            mAdsTimeTv.setText(String.valueOf(time));

        }
    };


    //region 初始化加载
    public AdsView(Context context) {
        super(context);
        init();
    }


    public AdsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }


    private void init() {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ads_page, this, true);
        initView(view);

    }

    /**
     * Reading the config here, rather than in the constructor, lets a listener set after
     * construction hear the immediate-finish cases.
     */
    @Override
    protected void onAttachedToWindow() {
        initData();
        super.onAttachedToWindow();
    }


    private void initData() {

        // JSON fields used: "logoTime" (seconds to show) and "path" (must be non-empty to show
        // anything).
        String json = MMKVUtils.getString("ads_pagef21706");
        if (!TextUtils.isEmpty(json)) {
            JSONObject obj = JSON.parseObject(json);
            int logoTime = obj.getIntValue("logoTime");

            String imgPath = obj.getString("path");
            if (TextUtils.isEmpty(imgPath)) {
                stopTime();
                if (onSkipFinishListener != null) {
                    onSkipFinishListener.onFinish();
                }
                return;
            }

            try {
                // The bitmap is decoded from the fixed Constants.ADS_PATH file, not from the
                // "path" value; "path" only decides whether an ad is shown at all.
                Bitmap bitmapDrawable = BitmapFactory.decodeFile(Constants.ADS_PATH);
                mRootView.setBackgroundDrawable(new BitmapDrawable(bitmapDrawable));
            } catch (Exception e) {
                e.fillInStackTrace();
            }

            // A zero duration means no countdown, so the splash finishes immediately after the
            // background has been set.
            if (logoTime == 0) {
                stopTime();
                if (onSkipFinishListener != null) {
                    onSkipFinishListener.onFinish();
                }
                return;
            }

            currentTime = logoTime;
            mSkipView.setVisibility(View.VISIBLE);
            if (currentTime != 0) {
                startTime();
            }

        } else {
            stopTime();
            if (onSkipFinishListener != null) {
                onSkipFinishListener.onFinish();
            }
        }
    }

    private void initView(View view) {
        mSkipView = view.findViewById(R.id.view_skip);
        mAdsTimeTv = view.findViewById(R.id.tv_ads_time);

        mRootView = view.findViewById(R.id.iv_root);

        mSkipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopTime();
                if (onSkipFinishListener != null) {
                    onSkipFinishListener.onFinish();
                }
            }
        });
    }

    //endregion


    public void setOnSkipViewClick(OnSkipFinishListener onSkipFinishListener) {
        this.onSkipFinishListener = onSkipFinishListener;
    }


    /**
     * Ticks start at once and repeat every 1000 ms. For logoTime 3, the label shows 3, 2, 1 and 0
     * at 0 s, 1 s, 2 s and 3 s, and onFinish follows the fourth tick.
     */
    private void startTime() {
        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.arg1 = currentTime;
                mHandler.sendMessage(msg);
                // The value is posted before decrementing, so the label reaches 0 and the finish
                // fires only when the counter passes below zero.
                currentTime--;
                if (currentTime == -1) {
                    stopTime();
                    // The task runs on the Timer's background thread, so the listener is moved
                    // onto the UI thread.
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (onSkipFinishListener != null) {
                                onSkipFinishListener.onFinish();
                            }
                        }
                    });
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Cancels both the timer and the task and nulls them, so a later startTime builds a fresh
     * Timer instead of scheduling on a cancelled one.
     */
    private void stopTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        currentTime = 0;
    }

    public interface OnSkipFinishListener {
        void onFinish();
    }


    /**
     * Consumes every touch that reaches this view, so touches don't fall through to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }


}
