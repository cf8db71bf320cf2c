/*
 * Null-safe emptiness check for strings; whitespace-only strings count as non-empty.
 */
package com.belrivik.mole.platform.model.dto;

public class TextUtils {

    public static boolean isEmpty(String str) {
        if(str == null || str.length() == 0) {
            return true;
        }else {
            return false;
        }
    }
}
