package com.belrivik.hybrid.platform.core.utils;

/**
 * Encoder in the sun.misc form (encode(byte[]) to text), on Base64.
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.encodeBytes(bytes);
    }
}
