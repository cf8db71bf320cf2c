/*
 * Holds a single public String field, obj, with no methods or defaults.
 */
package com.belrivik.mole.platform.model.domain;

/**
 * 类描述：记录 是否完成签到的标记
 */
public class SignOnceTag {

    public String obj;
}
