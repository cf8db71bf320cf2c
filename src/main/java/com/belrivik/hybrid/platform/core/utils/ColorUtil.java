/*
 * Converts CSS rgb() and rgba() strings to the #AARRGGBB form that Color.parseColor reads.
 */
package com.belrivik.hybrid.platform.core.utils;

/**
 * CSS colours for Color.parseColor.
 */
public class ColorUtil {

    /** "rgb(r,g,b)" or "rgba(r,g,b,a)" (a from 0 to 1) to "#AARRGGBB". */
    public static String toRGBA(String css) {
        String inner = css.substring(css.indexOf('(') + 1, css.lastIndexOf(')'));
        String[] parts = inner.split(",");
        int r = Integer.parseInt(parts[0].trim());
        int g = Integer.parseInt(parts[1].trim());
        int b = Integer.parseInt(parts[2].trim());
        // Alpha is scaled from 0–1 to 0–255 and rounded, so "rgba(255,0,0,0.5)" gives 128 and
        // "#80FF0000". Without a fourth part, alpha is 255.
        int a = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
        return String.format("#%02X%02X%02X%02X", a, r, g, b);
    }
}
