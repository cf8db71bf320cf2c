package com.belrivik.hybrid.platform.work.ui;

import android.graphics.Color;

/**
 * 按比例在两种颜色之间取过渡色（标题栏随滚动渐变）。
 */
public class ColorShades {
    private int fromColor;
    private int toColor;
    private float shade;

    public ColorShades setFromColor(int fromColor) {
        this.fromColor = fromColor;
        return this;
    }

    public ColorShades setToColor(int toColor) {
        this.toColor = toColor;
        return this;
    }

    public ColorShades setShade(float shade) {
        this.shade = shade;
        return this;
    }

    public int generate() {
        return Color.argb(mix(Color.alpha(fromColor), Color.alpha(toColor)), mix(Color.red(fromColor), Color.red(toColor)),
                mix(Color.green(fromColor), Color.green(toColor)), mix(Color.blue(fromColor), Color.blue(toColor)));
    }

    private int mix(int from, int to) {
        return (int) (from + (to - from) * shade);
    }
}
