package com.belrivik.hybrid.platform.core.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) of text with Base64 output. The 128-bit key is the MD5 of the key text;
 * without a key the app's shared key is used.
 */
public class AESEncodeUtil {

    /** 与 H5 约定的默认密钥 */
    private static final String DEFAULT_KEY = "YOUR_AES_KEY";

    public static String encrypt(String key, String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        return Base64.encodeBytes(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String key, String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        return new String(cipher.doFinal(Base64.decode(content)), StandardCharsets.UTF_8);
    }

    public static String encrypt(String content) throws Exception {
        return encrypt(DEFAULT_KEY, content);
    }

    public static String decrypt(String content) throws Exception {
        return decrypt(DEFAULT_KEY, content);
    }

    private static SecretKeySpec keySpec(String key) throws Exception {
        byte[] raw = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(raw, "AES");
    }
}
