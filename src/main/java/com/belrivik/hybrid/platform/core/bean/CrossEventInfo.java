package com.belrivik.hybrid.platform.core.bean;

/**
 * Cross-page event: posted on the bus by native code or by H5 (CrossPageEventApi.notifyNative)
 * and handed on to the pages.
 */
public class CrossEventInfo {
    public String action;
    public Object param;
}
