/*
 * Scales each ViewPager page from 1.0 at the centre down to 0.6 one page away. The position is
 * clamped to [-1, 1]; for example, 0.5 gives 0.6 + 0.5 * 0.4 = 0.8.
 */
package com.belrivik.hybrid.platform.staff.structure.tubatuView;

import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    public final static float MAX_SCALE = 1.0f;
    public final static float MIN_SCALE = 0.6f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1)
            position = -1;
        else if (position > 1)
            position = 1;

        float tempScale = position < 0 ? 1 + position : 1 - position;

        float slope = (MAX_SCALE - MIN_SCALE) / 1;
        float scaleValue = MIN_SCALE + tempScale * slope;
        view.setScaleX(scaleValue);
        view.setScaleY(scaleValue);
        // Before KitKat, the parent is explicitly asked to lay out again after scaling.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            view.getParent().requestLayout();

    }
}
