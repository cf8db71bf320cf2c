/*
 * Inflates the robot voice layout into this frame and runs three kinds of motion: a pair of
 * line-scale loading indicators switched by show and hide, a blinking eye, and a pulsing oval. The
 * blink is timed by an idle animator that changes nothing visible. Each of its repeats starts a
 * fresh eye animation, and attaching or detaching the view restarts or cancels this timer. The
 * oval pulse is built on the first startOvalAnim call and reused after that. stopOvalAnim hides
 * the oval and ends the pulse.
 */
package com.belrivik.hybrid.platform.robot.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belrivik.hybrid.platform.robot.LineScaleLeftIndicator;
import com.belrivik.hybrid.platform.robot.LineScaleRightIndicator;
import com.belrivik.hybrid.platform.robot.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 语音View
 */
public class VoiceView extends FrameLayout {

    /**
     * Indicator instances set on avi1 and avi2, handed out by getLoadingLeftView and
     * getLoadingRightView.
     */
    private LineScaleLeftIndicator lineScaleLeftIndicator;
    private LineScaleRightIndicator lineScaleRightIndicator;
    private AVLoadingIndicatorView avi1;
    private AVLoadingIndicatorView avi2;
    /**
     * Holds only the most recently created blink animator, so detaching cancels that one alone.
     */
    private ObjectAnimator eye;
    private ImageView mRobotVoiceOval;
    /**
     * Oval pulse set, null until the first startOvalAnim call builds it.
     */
    private AnimatorSet set;
    private ObjectAnimator idleAnimator;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The inflate attaches the layout's children to this frame, which is why the findViewById
     * calls that follow can find them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_robot_voice, this, true);
        final View mVoiceEyeView = findViewById(R.id.iv_voice_eye);
        mRobotVoiceOval = findViewById(R.id.robot_voice_oval);
        avi1 = findViewById(R.id.avi1);
        avi2 = findViewById(R.id.avi2);

        lineScaleLeftIndicator = new LineScaleLeftIndicator(context);
        lineScaleRightIndicator = new LineScaleRightIndicator(context);
        avi1.setIndicator(lineScaleLeftIndicator);
        avi2.setIndicator(lineScaleRightIndicator);

        // Idle animator whose repeats trigger the eye blink
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.0f);
        // Start and end values are equal, so the view never changes size, and the 3000 ms duration
        // is simply the repeat period.
        animator.setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Each repeat builds a new animator that squashes the eye to zero height and back
                // over 200 ms after a 3000 ms delay. Tracing it: the first repeat comes at 3000 ms
                // and its blink runs from 6000 to 6200 ms. The repeat at 6000 ms then schedules
                // the next blink at 9000 ms, so blinks come every 3 s.
                eye = ObjectAnimator.ofFloat(mVoiceEyeView, "scaleY", 1.0f, 0.0f, 1f);
                eye.setDuration(200);
                eye.setStartDelay(3000);
                eye.setInterpolator(new LinearInterpolator());

                eye.start();
            }
        });
        // Started here, before attachment; onAttachedToWindow starts it again only when it is not
        // already started, for example after a detach cancelled it.
        animator.start();
        idleAnimator = animator;
        // Both indicators start hidden until show is called.
        hide();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!idleAnimator.isStarted()) {
            idleAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling before super stops repeats from creating new blink animators while the view
        // is detached.
        idleAnimator.cancel();
        if (eye != null) {
            eye.cancel();
        }
        if (set != null) {
            set.cancel();
        }
        super.onDetachedFromWindow();
    }

    public View getRobotView() {
        return findViewById(R.id.view_robot);
    }

    /**
     * Returns the indicator object, not the AVLoadingIndicatorView that draws it.
     */
    public LineScaleLeftIndicator getLoadingLeftView() {
        return lineScaleLeftIndicator;
    }

    public LineScaleRightIndicator getLoadingRightView() {
        return lineScaleRightIndicator;
    }

    public View getRobotVoiceOval() {
        return mRobotVoiceOval;
    }

    public void show() {
        // A host view whose lookup returned null is skipped, not dereferenced.
        if (avi1 != null) {
            avi1.show();
        }
        if (avi2 != null) {
            avi2.show();
        }
    }

    public void hide() {
        if (avi1 != null) {
            avi1.hide();
        }
        if (avi2 != null) {
            avi2.hide();
        }
    }

    public void startOvalAnim() {
        // Visibility is restored on every call, while the animator set is built only once and then
        // restarted.
        mRobotVoiceOval.setVisibility(VISIBLE);
        if (set == null) {
            // Alpha fades 1→0→1 while both scales go 0.9→1→0.9, so each cycle fades and pulses the
            // oval once and then repeats without end.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(mRobotVoiceOval, "alpha", 1.0f, 0.0f, 1f);
            animator1.setRepeatCount(ValueAnimator.INFINITE);

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mRobotVoiceOval, "scaleX", 0.9f, 1.0f, 0.9f);
            animator2.setRepeatCount(ValueAnimator.INFINITE);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(mRobotVoiceOval, "scaleY", 0.9f, 1.0f, 0.9f);
            animator3.setRepeatCount(ValueAnimator.INFINITE);
            set = new AnimatorSet();
            set.playTogether(animator1, animator2, animator3);
            // The set duration is applied to every child, replacing their default 300 ms, so one
            // full cycle takes 3 s.
            set.setDuration(3000);
        }
        set.start();
    }

    public void stopOvalAnim() {
        // Hides the oval before ending the set; a later startOvalAnim makes it visible again and
        // restarts the same set.
        mRobotVoiceOval.setVisibility(GONE);
        if (set != null) {
            set.end();
        }
    }
}
