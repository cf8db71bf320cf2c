// Stand-in for SelectorHelper's ShapeHelper (com.vinpin.selectorhelper.ShapeHelper): builds a
// GradientDrawable from a fill colour, corner radius and stroke.
package com.vinpin.selectorhelper;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeHelper {
    private final GradientDrawable mDrawable = new GradientDrawable();

    /** Each call starts a new shape. */
    public static ShapeHelper getInstance() {
        return new ShapeHelper();
    }

    public ShapeHelper solidColor(String color) {
        mDrawable.setColor(Color.parseColor(color));
        return this;
    }

    public ShapeHelper cornerRadius(float radius) {
        mDrawable.setCornerRadius(radius);
        return this;
    }

    public ShapeHelper stroke(int width, String color) {
        mDrawable.setStroke(width, Color.parseColor(color));
        return this;
    }

    public GradientDrawable create() {
        return mDrawable;
    }
}
