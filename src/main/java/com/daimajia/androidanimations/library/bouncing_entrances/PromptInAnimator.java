/*
 * Scales a view from zero to full size while fading it from 0.6 to full opacity, all three
 * animations played together.
 */
package com.daimajia.androidanimations.library.bouncing_entrances;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class PromptInAnimator extends BaseViewAnimator {
	@Override
	public void prepare(View target) {
		getAnimatorAgent().playTogether(
				ObjectAnimator.ofFloat(target, "alpha", 0.6f,1f),
				ObjectAnimator.ofFloat(target, "scaleX", 0f, 1),
				ObjectAnimator.ofFloat(target, "scaleY", 0f, 1));
	}
}
