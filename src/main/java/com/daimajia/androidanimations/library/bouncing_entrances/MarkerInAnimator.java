/*
 * Grows a view from zero scale through 0.3, overshoots to 1.3 and dips to 0.8 before 1, while
 * opacity reaches full a third of the way through.
 */
package com.daimajia.androidanimations.library.bouncing_entrances;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class MarkerInAnimator extends BaseViewAnimator {
	@Override
	public void prepare(View target) {
		getAnimatorAgent().playTogether(
				ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1, 1),
				ObjectAnimator.ofFloat(target, "scaleX", 0f,0.3f, 1.3f, 0.8f, 1),
				ObjectAnimator.ofFloat(target, "scaleY", 0f,0.3f, 1.3f, 0.8f, 1));
	}
}
