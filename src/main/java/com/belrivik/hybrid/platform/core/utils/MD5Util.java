/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, two characters per byte. It
 * returns an empty string for null or empty input, or when the MD5 algorithm is unavailable.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public MD5Util() {
    }

    public static String md5(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        } else {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                // getBytes() uses the platform default charset, so for non-ASCII text the digest
                // depends on that charset.
                byte[] results = digest.digest(s.getBytes());
                String result = "";
                int length = results.length;
                for(int i = 0; i < length; ++i) {
                    byte b = results[i];
                    // The mask turns the signed byte into 0–255, so byte -1 becomes "ff" instead
                    // of "ffffffff". A single digit such as "a" is padded to "0a", which keeps
                    // every byte at two characters.
                    String temp = Integer.toHexString(b & 255);
                    if(temp.length() == 1) {
                        temp = "0" + temp;
                    }

                    result = result + temp;
                }

                return result;
            } catch (NoSuchAlgorithmException ex) {
                ex.printStackTrace();
                return "";
            }
        }
    }
}
