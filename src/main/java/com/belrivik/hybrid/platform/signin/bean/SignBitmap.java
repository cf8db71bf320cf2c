/*
 * Pairs a Bitmap with a file name and an int showLoad value.
 */
package com.belrivik.hybrid.platform.signin.bean;

import android.graphics.Bitmap;

public class SignBitmap {
    public String filename;
    public Bitmap bitmap;
    public int showLoad;
}
