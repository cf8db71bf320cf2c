package com.belrivik.hyibrid.platform.extra.wx;

/**
 * 回给页面的微信登录结果：success 1 成功，0 失败。
 */
public class WXLoginResult {
    public int success;
    public WXLoginCodeInfo data;
}
