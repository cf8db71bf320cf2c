/*
 * Inflates a robot figure made of a body, an eye, two hands and a shadow, and start sets them
 * moving. The body bob and shadow pulse run together in one 3-second linear set. The hands swing
 * in opposite directions around their top corners, and the eye blinks once. The views are bound
 * once in init, while start builds new animators on every call and keeps no references to them.
 */
package com.belrivik.hybrid.platform.robot.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.belrivik.hybrid.platform.robot.R;

public class RobotView extends FrameLayout {

    View mRobotIv;
    private View mEyeIv;
    private View mBodyView;

    View mLeftHandIv;

    View mRightHandIv;
    private View mShadowIv;

    public RobotView(Context context) {
        this(context, null);
    }

    public RobotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_robot, this, true);

        mRobotIv = findViewById(R.id.iv_robot);
        mEyeIv = findViewById(R.id.iv_eye);
        //左手
        mLeftHandIv = findViewById(R.id.iv_left_hand);
        //右手
        mRightHandIv = findViewById(R.id.iv_right_hand);
        //阴影
        mShadowIv = findViewById(R.id.iv_shadow);
        //身体
        mBodyView = findViewById(R.id.view_body);

    }

    public void start() {
        //身体动画
        ObjectAnimator bodyAnim = ObjectAnimator.ofFloat(mBodyView, "translationY", 0, 20, 0, 20, 0);
        bodyAnim.setRepeatCount(ValueAnimator.INFINITE);

        //眼睛闭上再打开动画 0.2秒一闪
        ObjectAnimator closeEyeAnim = ObjectAnimator.ofFloat(mEyeIv, "scaleY", 1, 0, 1);
        closeEyeAnim.setDuration(200);
        closeEyeAnim.setStartDelay(500);
        closeEyeAnim.start();

        //阴影动画
        ObjectAnimator shadowAnimationScaleX = ObjectAnimator.ofFloat(mShadowIv, "scaleX", 1, 0.8f, 1, 0.8f, 1);
        ObjectAnimator shadowAnimationScaleY = ObjectAnimator.ofFloat(mShadowIv, "scaleY", 1, 0.8f, 1, 0.8f, 1);
        shadowAnimationScaleX.setRepeatCount(ValueAnimator.INFINITE);
        shadowAnimationScaleY.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet as = new AnimatorSet();
        as.playTogether(bodyAnim, shadowAnimationScaleY, shadowAnimationScaleX);
        // The set's duration overrides each child's duration, so all three run 3000 ms per cycle.
        // Looping comes from each child's own infinite repeat count.
        as.setDuration(3000);
        as.setInterpolator(new LinearInterpolator());
        as.start();

        //右手动画
        final ObjectAnimator rightHandAnim = ObjectAnimator.ofFloat(mRightHandIv, "rotation", 4, -4, 4, -4, 4);
        // The pivot sits at the top-left corner, so the right hand swings there between +4 and -4
        // degrees of rotation.
        mRightHandIv.setPivotX(0);
        mRightHandIv.setPivotY(0);
        rightHandAnim.setDuration(3000);
        rightHandAnim.setInterpolator(new LinearInterpolator());
        rightHandAnim.setRepeatCount(ValueAnimator.INFINITE);
        rightHandAnim.start();
        //左手动画
        final ObjectAnimator leftHandAnim = ObjectAnimator.ofFloat(mLeftHandIv, "rotation", -4, 4, -4, 4, -4);
        // measure(0, 0) uses unspecified specs so the hand has a measured width before layout.
        // That width puts the pivot at the top-right corner, and the angles start at -4 to mirror
        // the right hand.
        mLeftHandIv.measure(0, 0);
        mLeftHandIv.setPivotX(mLeftHandIv.getMeasuredWidth());
        mLeftHandIv.setPivotY(0);
        leftHandAnim.setInterpolator(new LinearInterpolator());
        leftHandAnim.setDuration(3000);
        leftHandAnim.setRepeatCount(ValueAnimator.INFINITE);
        leftHandAnim.start();
    }
}
