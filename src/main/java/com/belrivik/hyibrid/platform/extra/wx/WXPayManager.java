package com.belrivik.hyibrid.platform.extra.wx;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把页面给的预支付单交给微信，结果由 WXPayEntryActivity 经 ExtraApi.execCallback 回给页面。
 */
public class WXPayManager {

    private static class WXPayManagerHolder {
        private static final WXPayManager instance = new WXPayManager();
    }

    private WXPayManager() {
    }

    public static WXPayManager getInstance() {
        return WXPayManagerHolder.instance;
    }

    /**
     * @return -1 微信未安装；0 已交给微信；-2 微信拒收请求（参数不全）
     */
    public int wxPay(Context context, String appId, String partnerId, String prepayId, String nonceStr, String timeStamp) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        if (!api.isWXAppInstalled()) {
            return -1;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        return api.sendReq(req) ? 0 : -2;
    }
}
