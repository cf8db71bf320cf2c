/*
 * GridView that measures itself to the height of all its rows instead of scrolling inside itself,
 * so it can sit in a scrolling parent; it also offers a dp-to-px helper.
 */
package com.belrivik.hybrid.platform.plan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView1 extends GridView {
	private static final int default_padding = 2;
	private Context context;

	public NoScrollGridView1(Context context) {
		super(context);
		this.context = context;
	}

	public NoScrollGridView1(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A size of MAX_VALUE >> 2 fits the 30 bits a MeasureSpec leaves for size, and AT_MOST
		// lets GridView measure the full content height.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	private void init() {
	}

	class ColumnInfo {
		public int width = 0;
		public int countInRow = 0;
	}

	/**
	 * Rounds to the nearest pixel: at density 1.5, 3 dp gives 4.5 + 0.5 = 5.0, so 5 px.
	 */
	public static int dip2px(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}
}
