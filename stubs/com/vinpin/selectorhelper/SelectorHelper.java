// Stand-in for SelectorHelper (com.vinpin.selectorhelper.SelectorHelper): builds a StateListDrawable
// from per-state drawables and a default one.
package com.vinpin.selectorhelper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class SelectorHelper {
    public static DrawableSelector drawableSelector() {
        return new DrawableSelector();
    }

    public static class DrawableSelector {
        private final StateListDrawable mDrawable = new StateListDrawable();
        private Drawable mDefault;

        public DrawableSelector pressed(boolean pressed, Drawable drawable) {
            mDrawable.addState(new int[]{pressed ? android.R.attr.state_pressed : -android.R.attr.state_pressed}, drawable);
            return this;
        }

        public DrawableSelector defaultDrawable(Drawable drawable) {
            mDefault = drawable;
            return this;
        }

        /** The default drawable goes last, so the state entries are matched first. */
        public StateListDrawable create() {
            if (mDefault != null) {
                mDrawable.addState(new int[]{}, mDefault);
            }
            return mDrawable;
        }
    }
}
