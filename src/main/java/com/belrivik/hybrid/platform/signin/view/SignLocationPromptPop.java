/*
 * Shows a full-screen prompt popup whose button closes it with an animation. getPopWindow must be
 * called first: it inflates the layout into the shared view field, configures the window, wires
 * the button and fills the labels. showAtLocation then opens the window and scales the rlt_base
 * panel in. A button click runs the shrink animation and dismisses the window when that animation
 * ends.
 */
package com.belrivik.hybrid.platform.signin.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.animator.BSAnimatorSet;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.signin.R;

/**
 * @类名: SignLocationPromptPop
 * @描述: [签到距离过远弹出框]
 * 
 */
public class SignLocationPromptPop extends PopupWindow {

	private LayoutInflater inflater;
	/**
	 * Null until getPopWindow inflates the layout; getView and both animations depend on it.
	 */
	private View view;
	private Context ctx;

	public SignLocationPromptPop(Context ctx) {
		this.ctx = ctx;
		this.inflater = LayoutInflater.from(ctx);
	}

	public View getView() {
		View v = view.findViewById(R.id.rlt_base);
		// Measures with unspecified specs (0) so the panel has a size before the animation runs.
		v.measure(0, 0);
		return v;
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// Runs after super so the panel is already shown when the scale-in starts.
		new SignLocationPopShowAnimator().playOn(getView());
	}

	public void getPopWindow() {
		// Inflated without a parent because the PopupWindow becomes its container.
		view = inflater.inflate(R.layout.sign_location_prompt_pop, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// 一定要设置这个属性setFocusable(true)，点击菜单外部或点击返回键时使实现PopupWindow消失，
		setFocusable(true);
		// Translucent dark backdrop filling the full-size window around the panel.
		setBackgroundDrawable(new ColorDrawable(0x60000000));
		view.findViewById(R.id.btn_prompt).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Dismissal waits for the animation to end; if it is cancelled,
						// onAnimationCancel does nothing and the window stays open.
						new SignLocationPopDismissAnimator().listener(
								new BSAnimatorSet.AnimatorListener() {

									@Override
									public void onAnimationStart(Animator arg0) {

									}

									@Override
									public void onAnimationRepeat(Animator arg0) {

									}

									@Override
									public void onAnimationEnd(Animator arg0) {
										// Avoids calling dismiss when the window has already
										// closed.
										if (isShowing()) {
											dismiss();
										}
									}

									@Override
									public void onAnimationCancel(Animator arg0) {

									}
								}).playOn(getView());
					}
				});

		//获取布局语言
		((TextView)view.findViewById(R.id.tv_toptext)).setText(LangUtils.getNewLangValue("Sign_Home_Label_Skills",ctx.getString(R.string.Sign_Home_Label_Skills)));
		((TextView)view.findViewById(R.id.tv_move)).setText(LangUtils.getNewLangValue("Sign_Home_Tip_Move",ctx.getString(R.string.Sign_Home_Tip_Move)));
		((TextView)view.findViewById(R.id.tv_wifi_tip)).setText(LangUtils.getNewLangValue("Sign_Tip_Conn_Wifi_Nearest",ctx.getString(R.string.Sign_Tip_Conn_Wifi_Nearest)));
		((TextView)view.findViewById(R.id.tv_refreshLater)).setText(LangUtils.getNewLangValue("Sign_Home_Tip_RefreshLater",ctx.getString(R.string.Sign_Home_Tip_RefreshLater)));
		((Button)view.findViewById(R.id.btn_prompt)).setText(LangUtils.getNewLangValue("Sign_Home_Know",ctx.getString(R.string.Sign_Home_Know)));

	}

	/**
	 * 弹出动画
	 */
	class SignLocationPopShowAnimator extends BSAnimatorSet {

		public SignLocationPopShowAnimator() {
			// Same duration as the dismiss animation.
			this.duration = 333;
		}

		@Override
		public void setAnimation(View view) {
			// Grows from zero size while fading in from 60% opacity.
			this.animatorSet.playTogether(
					ObjectAnimator.ofFloat(view, "alpha", 0.6f, 1f),
					ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f),
					ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f));
		}

	}

	/**
	 * 关闭动画
	 */
	class SignLocationPopDismissAnimator extends BSAnimatorSet {

		public SignLocationPopDismissAnimator() {
			this.duration = 333;
		}

		@Override
		public void setAnimation(View view) {
			// Three evenly spaced keyframes: opacity reaches 0 at the midpoint while scale is only
			// down to 0.3, and scale reaches 0 at the end.
			this.animatorSet.playTogether(
					ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 0f),
					ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.3f, 0f),
					ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.3f, 0f));
		}

	}

}
