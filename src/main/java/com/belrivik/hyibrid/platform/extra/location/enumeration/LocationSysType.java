package com.belrivik.hyibrid.platform.extra.location.enumeration;

/**
 * 定位系统类型
 */
public enum LocationSysType {
    /**
     * 百度
     */
    BAIDU,
    /**
     * 高德
     */
    AMAP,
    /**
     * 百度--->高德
     */
    BDAMAP;
}
