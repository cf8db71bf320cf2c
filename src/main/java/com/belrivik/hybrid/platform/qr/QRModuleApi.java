/*
 * Entry points for the QR scanner. showCodeScanner reads JSON options and starts QRScanActivity
 * with the caller's callback. hideCodeScanner answers its callback with a new result, then posts
 * CloseQrPageAction on the default EventBus.
 */
package com.belrivik.hybrid.platform.qr;

import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.qr.zxing.CloseQrPageAction;
import com.belrivik.hybrid.platform.qr.zxing.QRScanActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class QRModuleApi {
    public void showCodeScanner(String params, HybridModuleCallback callback) {
        try {
            // If the params are malformed or a value has the wrong type, the exception is caught
            // below and only printed, so no scanner starts and the callback is not called.
            JSONObject jsonObject = new JSONObject(params);
            // Absent keys keep their defaults: {"type":2} gives type 2 with autoBack true.
            int type = 1;
            if (jsonObject.has("type")) {
                type = jsonObject.getInt("type");
            }
            boolean autoBack = true;
            if (jsonObject.has("autoBack")) {
                autoBack = jsonObject.getBoolean("autoBack");
            }
            QRScanActivity.start(ModuleCore.getInstance().getApplication(), type, autoBack, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideCodeScanner(HybridModuleCallback callback) {
        HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
        callback.callback(callbackResult);

        // 关闭Qr模块
        EventBus.getDefault().post(new CloseQrPageAction());
    }
}
