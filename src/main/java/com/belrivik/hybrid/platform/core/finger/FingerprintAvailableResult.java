package com.belrivik.hybrid.platform.core.finger;

/**
 * Whether fingerprint checks can be used, as sent back to the page.
 */
public class FingerprintAvailableResult {
    public boolean isAvailable;
    public int statusCode;
}
