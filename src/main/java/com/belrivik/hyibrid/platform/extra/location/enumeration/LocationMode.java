package com.belrivik.hyibrid.platform.extra.location.enumeration;

/**
 * 定位模式
 */
public enum LocationMode {
    /**
     * 单次定位
     */
    OnceLocation,
    /**
     * 持续定位
     */
    Constantly;
}
