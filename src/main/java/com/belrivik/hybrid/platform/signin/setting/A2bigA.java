/*
 * Shows typed lowercase ASCII letters as uppercase without changing the stored text.
 * ReplacementTransformationMethod maps each char in getOriginal to the char at the same index in
 * getReplacement, so the two arrays must stay aligned and equal in length.
 */
package com.belrivik.hybrid.platform.signin.setting;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框显示时把小写英文字母转换成大写（只改显示，不改内容）。
 */
public class A2bigA extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
