package com.belrivik.hybrid.platform.core.bean;

/**
 * Result of the sign-in environment check: number of findings and their log.
 */
public class SafetyCheckResult {
    public int level;
    public String safetyLog;
}
