/*
 * An abstract base dialog that wraps the content view from a subclass in two layouts, sizes it
 * from scale settings, and optionally animates its entry and exit. The constructor sets up the
 * window. onCreate builds the wrapper from onCreateView and sets it as the content.
 * onAttachedToWindow calls setUiBeforShow, applies the size, plays the show animation and then
 * starts any auto-dismiss timer. dismiss plays the exit animation before the real dismiss.
 * Listeners set the animation flags, and touch and back handling read them. The chained setters
 * return the subtype T and must be called before the dialog is attached, because that is when
 * their values are read.
 */
package com.belrivik.hybrid.platform.signin.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.utils.StatusBarUtils;

public abstract class SignBaseDialog<T extends SignBaseDialog<T>> extends Dialog {
    protected View mOnCreateView;
    protected Context mContext;
    /**
     * True only while the show animation runs; dispatchTouchEvent and onBackPressed read it.
     */
    private boolean mIsShowAnim;
    private boolean mIsDismissAnim;
    protected float mWidthScale = 1;
    protected float mHeightScale;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    /**
     * Mirrors the value given to setCanceledOnTouchOutside, because the click listener on mLlTop
     * needs to read it back.
     */
    protected boolean mCancel;
    protected String mTag;
    private boolean mAutoDismiss;
    private boolean mIsPopupStyle;
    protected float mMaxHeight;
    protected DisplayMetrics mDisplayMetrics;
    /**
     * Delay in milliseconds before the automatic dismiss; a value of zero or less turns
     * auto-dismiss off even when mAutoDismiss is set.
     */
    private long mAutoDismissDelay = 1500;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    protected LinearLayout mLlTop;
    protected LinearLayout mLlControlHeight;

    public SignBaseDialog(Context context) {
        super(context);
        // Runs before mContext is assigned because it only touches the window, and
        // requestWindowFeature must come before the content is set in onCreate.
        setDialogTheme();
        mContext = context;
        mTag = this.getClass().getSimpleName();
        setCanceledOnTouchOutside(true);
        Log.d(mTag, "constructor");
    }

    public SignBaseDialog(Context context, boolean isPopupStyle) {
        this(context);
        mIsPopupStyle = isPopupStyle;
    }


    private void setDialogTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ThemeColorUtils.setThemeMode(getWindow().getDecorView(), ThemeColorUtils.IsBlackMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(mTag, "onCreate");
        mDisplayMetrics = mContext.getResources().getDisplayMetrics();
        // Usable height is the screen height minus the status bar, for example 2400 - 80 = 2320
        // px; the height scale is applied to this value.
        mMaxHeight = mDisplayMetrics.heightPixels - StatusBarUtils.getHeight(mContext);
        mLlTop = new LinearLayout(mContext);
        mLlTop.setGravity(Gravity.CENTER);
        mLlControlHeight = new LinearLayout(mContext);
        mLlControlHeight.setOrientation(LinearLayout.VERTICAL);
        mOnCreateView = onCreateView();
        mLlControlHeight.addView(mOnCreateView);
        // mLlTop centres mLlControlHeight, and mLlControlHeight is the view that gets sized and
        // animated later.
        mLlTop.addView(mLlControlHeight);
        onViewCreated(mOnCreateView);
        if (mIsPopupStyle) {
            setContentView(mLlTop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // A non-popup dialog covers the full usable area, so a tap beside the content lands on
            // mLlTop.
            setContentView(mLlTop, new ViewGroup.LayoutParams(mDisplayMetrics.widthPixels, (int) mMaxHeight));
        }
        mLlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses on a tap beside the content only while cancel-on-touch-outside is on.
                if (mCancel) {
                    dismiss();
                }
            }
        });
        // Makes the content consume its own taps, so a tap inside it does not reach the dismissing
        // listener on mLlTop.
        mOnCreateView.setClickable(true);
    }

    public View getCreateView() {
        return mOnCreateView;
    }

    public void onViewCreated(View root) {

    }

    public abstract View onCreateView();

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d(mTag, "onAttachedToWindow");

        // Subclass hook that runs after onCreateView, so views found there can be wired here.
        setUiBeforShow();

        int width;
        int height;
        if (this.mWidthScale == 0) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // A scale of 0 means wrap content; otherwise it is a fraction of the screen width, for
            // example 1080 * 0.85 = 918 px.
            width = (int) (this.mDisplayMetrics.widthPixels * this.mWidthScale);
        }

        // Height works the same way against mMaxHeight, for example 2320 * 0.5 = 1160 px; a scale
        // of 1 gives the full usable height.
        if (this.mHeightScale == 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (this.mHeightScale == 1) {
            height = (int) mMaxHeight;
        } else {
            height = (int) (mMaxHeight * this.mHeightScale);
        }

        mLlControlHeight.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        if (mShowAnim != null) {
            mShowAnim.listener(new BaseAnimatorSet.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mIsShowAnim = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mIsShowAnim = false;
                    // The auto-dismiss countdown starts only once the entry animation has
                    // finished, and a cancelled animation does not start it.
                    delayDismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mIsShowAnim = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).playOn(mLlControlHeight);
        } else {
            // With no show animation, the container is reset and the countdown starts at once.
            BaseAnimatorSet.reset(mLlControlHeight);
            delayDismiss();
        }
    }

    public abstract void setUiBeforShow();


    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        this.mCancel = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void show() {
        Log.d(mTag, "show");
        try {
            // Any exception thrown while showing is printed and swallowed, so a failed show does
            // not crash the caller.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(mTag, "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(mTag, "onStop");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(mTag, "onDetachedFromWindow");
    }

    @Override
    public void dismiss() {
        Log.d(mTag, "dismiss");
        // With an exit animation, the real dismiss is deferred until the animation ends or is
        // cancelled; without one, it happens at once.
        if (mDismissAnim != null) {
            mDismissAnim.listener(new BaseAnimatorSet.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mIsDismissAnim = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mIsDismissAnim = false;
                    superDismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mIsDismissAnim = false;
                    superDismiss();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).playOn(mLlControlHeight);
        } else {
            superDismiss();
        }
    }

    /**
     * Performs the platform dismiss, bypassing the exit animation, and swallows any exception it
     * throws.
     */
    public void superDismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(int styleAnimResID) {
        try {
            // Sets the window animation style before showing, so the style applies to this show.
            this.getWindow().setWindowAnimations(styleAnimResID);
            this.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showAtLocation(int gravity, int x, int y) {
        // Gravity and offsets are applied only in popup style; otherwise this simply shows the
        // dialog.
        if (mIsPopupStyle) {
            Window window = this.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(gravity);
            params.x = x;
            params.y = y;
        }
        show();
    }

    public void showAtLocation(int x, int y) {
        // With LEFT|TOP gravity, x and y are measured from the top-left corner of the screen.
        showAtLocation(Gravity.LEFT | Gravity.TOP, x, y);
    }


    public T dimEnabled(boolean isDimEnabled) {
        if (isDimEnabled) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return (T) this;
    }

    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    public T heightScale(float heightScale) {
        mHeightScale = heightScale;
        return (T) this;
    }

    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return (T) this;
    }

    public T autoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return (T) this;
    }

    public T autoDismissDelay(long delay) {
        mAutoDismissDelay = delay;
        return (T) this;
    }

    private void delayDismiss() {
        // The posted dismiss runs on the main looper and goes through dismiss, so the exit
        // animation still plays.
        if (mAutoDismiss && mAutoDismissDelay > 0) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, mAutoDismissDelay);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true swallows every touch while either animation runs, so taps cannot start a
        // second dismiss midway.
        if (mIsDismissAnim || mIsShowAnim) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored during animations, and it is also ignored whenever auto-dismiss is on,
        // which leaves the timer to close the dialog.
        if (mIsDismissAnim || mIsShowAnim || mAutoDismiss) {
            return;
        }
        super.onBackPressed();
    }

    protected int dp2px(float value) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel, for example 10 dp at density 2.75 gives 27.5 +
        // 0.5, which becomes 28.
        return (int) (value * scale + 0.5f);
    }

}
