package com.belrivik.hyibrid.platform.extra.wx;

/**
 * 微信授权登录的结果：成功时 authCode、authState，失败时 errCode、errMsg。
 */
public class WXLoginCodeInfo {
    public String authCode;
    public String authState;
    public int errCode;
    public String errMsg;
}
