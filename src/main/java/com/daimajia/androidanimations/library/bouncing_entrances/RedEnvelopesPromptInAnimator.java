/*
 * Slides a view upward into place: it starts 78dp below its layout position, passes 20 px above
 * it, drops 10 px below, then settles at 0.
 */
package com.daimajia.androidanimations.library.bouncing_entrances;

import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class RedEnvelopesPromptInAnimator extends BaseViewAnimator {
	@Override
	public void prepare(View target) {
		// Only the start offset scales with screen density, for example 156 px at density 2; the
		// -20 and 10 are raw pixels.
		float distance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 78, context.getResources().getDisplayMetrics());
		getAnimatorAgent().playTogether(
				ObjectAnimator.ofFloat(target, "translationY", distance,-20,10,0));
	}
}
