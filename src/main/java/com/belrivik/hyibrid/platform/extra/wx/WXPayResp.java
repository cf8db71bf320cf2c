package com.belrivik.hyibrid.platform.extra.wx;

/**
 * 回给页面的微信支付结果：status 1 已支付，0 未支付；errCode 为微信的返回码（-100 微信未安装）。
 */
public class WXPayResp {
    public int status;
    public int errCode;
    public String message;
}
