package com.belrivik.hybrid.platform.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView for SlideView1 rows: the rows scroll sideways on their own, the list keeps vertical
 * drags.
 */
public class ListViewCompat1 extends ListView {

    public ListViewCompat1(Context context) {
        super(context);
    }

    public ListViewCompat1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewCompat1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
