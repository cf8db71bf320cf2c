/*
 * RelativeLayout that passes each of its size changes, with the new and old width and height, to
 * at most one registered listener.
 */
package com.belrivik.hybrid.platform.plan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Description: 屏幕改变事件RelativeLayout
 */
public class ResizeLayout extends RelativeLayout {

	public ResizeLayout(Context context) {
		super(context);
	}

	public ResizeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ResizeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private OnResizeListener mListener;

	/**
	 * Replaces any previous listener; passing null stops reporting.
	 */
	public void setOnResizeListener(OnResizeListener l) {
		mListener = l;
	}

	public interface OnResizeListener {
		void OnResize(int w, int h, int oldw, int oldh);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Super runs first, so the layout's own size handling is finished before the listener sees
		// the new size.
		super.onSizeChanged(w, h, oldw, oldh);

		if (null != mListener) {
			mListener.OnResize(w, h, oldw, oldh);
		}
	}
}
