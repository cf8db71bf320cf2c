package com.belrivik.hybrid.platform.core.finger;

/**
 * Result of a fingerprint check as sent back to the page.
 */
public class FingerprintVerifyResult {
    public int statusCode;
    public String message;
}
