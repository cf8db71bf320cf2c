/*
 * Encrypts strings with an RSA public key and returns the ciphertext as Base64 text.
 * keyStrToPublicKey turns a Base64 X.509 key string into a PublicKey, and processData encrypts the
 * UTF-8 bytes in blocks of at most MAX_ENCRYPT_BLOCK bytes with PKCS#1 padding, joins the results
 * and encodes them. signEncrypt and getXAuthorizationToken differ only in which embedded key they
 * pass in; signEncrypt picks one of two keys from the stored appNetType value. Errors caught in
 * key parsing or encryption come back as null rather than being thrown.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAEncodeUtil {
    private static final String TAG = "RSAEncodeUtil";
    private static final int MAX_ENCRYPT_BLOCK = 117;// rsa算法加密密文长度是固定的，128个字节，但是RSA加密对明文长度是有限制的，128字节的密钥最多只能加密117字节的数据
    private static String RSA_TRANSFORM = "RSA/NONE/PKCS1Padding";

    /**
     * Uses one Cipher and calls doFinal once per block, so each block is padded and encrypted
     * separately. For 300 input bytes the blocks are 117, 117 and 66 bytes, which gives three
     * ciphertext blocks written back to back. Empty input skips the loop and encodes an empty
     * array. Any exception is logged, and the method returns null.
     */
    private static String processData(byte[] data, Key key, int opmode) {
        try {
            Cipher cipher = Cipher.getInstance(RSA_TRANSFORM);
            cipher.init(opmode, key);

            int inputLen = data.length;// 原文长度
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段加密
            while (inputLen - offSet > 0) {
                if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(data, offSet, inputLen - offSet);
                }
                out.write(cache);
                i++;
                // The offset is worked out from the block count rather than added up. With 300
                // bytes, after the third block the offset is 351, so inputLen - offSet is negative
                // and the loop ends.
                offSet = i * MAX_ENCRYPT_BLOCK;
            }
            out.close();
            byte[] outbyteArray = out.toByteArray();

            return new BASE64Encoder().encode(outbyteArray);

        } catch (Exception e) {
            Log.e(TAG, "processData: " + e, e);
        }
        return null;
    }

    public static String encryptDataByPublicKey(byte[] srcData, PublicKey publicKey) {
        return processData(srcData, publicKey, Cipher.ENCRYPT_MODE);
    }

    /**
     * Decodes the Base64 text to bytes and reads them as an X.509 SubjectPublicKeyInfo RSA key. If
     * the algorithm is unavailable or the spec is malformed, the stack trace is printed and null
     * is returned. A null key then makes cipher.init fail inside processData, which also returns
     * null.
     */
    public static PublicKey keyStrToPublicKey(String publicKeyStr) {
        PublicKey publicKey = null;
        byte[] keyBytes = Base64.decode(publicKeyStr, Base64.DEFAULT);

        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = null;
        try {
            keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    public static String signEncrypt(String str) throws Exception {
        String publicKeyStr;
        // When no value is stored, the default 0 applies. Values 0 and 3 select the first key;
        // every other value selects the second.
        int appNettype = MMKVUtils.getInt("appNetType", 0);
        if (appNettype == 0 || appNettype == 3) {
            publicKeyStr = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/rVgWEVRXlFS0EpQCXFgWacm+\n" +
                    "Zgq+H4MshWMt0HRuHMKQZCQusmx7TmchW8eNShRUpkktKYgk2aG5Mw8AzecqSjmE\n" +
                    "bT4RrSqoeugtebJRBfrO+hOyKO7NaHI9YvBgeLVcZeDy2DIQzbdeJquzL409zXN8\n" +
                    "gcvesKG6BMj1zPksqwIDAQAB";
        } else {
            publicKeyStr = "MIGeMA0GCSqGSIb3DQEBAQUAA4GMADCBiAKBgF4g/gC8YiWBt1geSc6SvZKjIAp/\n" +
                    "8xqv79V5Dpuaqxzp+gGiULC524//ewc9auwLaP6GALxoJtTPJitcpUAV67NndzPH\n" +
                    "77dTS6KrNyyNUu0AD1nJv0LUCIqw601GFC3lftHvr6uCD2gdttFtsgOJ4vdnQO5G\n" +
                    "kdzhsmneGZA9SRClAgMBAAE=";
        }
        //用约定好的公钥加密
        String encrypted = RSAEncodeUtil.encryptDataByPublicKey(str.getBytes("UTF-8"), RSAEncodeUtil.keyStrToPublicKey(publicKeyStr));
        return encrypted;
    }

    /**
     * Same flow as signEncrypt, but it always uses one fixed embedded key, whatever appNetType
     * holds.
     */
    public static String getXAuthorizationToken(String str) throws Exception {
        String publicKeyStrt = "MIIBIDANBgkqhkiG9w0BAQEFAAOCAQ0AMIIBCAKCAQEAvBG8q9UagyoSqzO9" +
                "duPFJGSVE1NOFMQYKedtO29kRDfllSX+rjtyC64Vqz8q1+YOxOwcrx38" +
                "88+KLs0YW0qctnDV5M2dykmbtW4Y0daRlBez6UE6RHKxPKhcPFFu9MVA" +
                "M6uBraZQRk6iaVTXWp1SKp6jbZ59Gt7P57n+tILbBsDmSX9mQ1UxWRuf" +
                "LsMXv+czxFl1q6A4FxGFaMddwJiNLgmbLTeyUlPgP8CakNQCxrNiHYDq" +
                "e9SOn7xl78B20zy+LlWVm1GCDJyCqPsu9ICP/HORwA72M/CfkUc/jZ42" +
                "5fnFIpl7hHkb0Cfd1kBMtPx0FoeYxICn0ZF0vmRx6i4WqwIBAw==";
        //用约定好的公钥加密
        String encrypted = RSAEncodeUtil.encryptDataByPublicKey(str.getBytes("UTF-8"), RSAEncodeUtil.keyStrToPublicKey(publicKeyStrt));
        return encrypted;
    }
}
