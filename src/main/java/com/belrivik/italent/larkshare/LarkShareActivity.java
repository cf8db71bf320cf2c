/*
 * Receives the Lark share SDK's result intent, converts the response into a WXShareResult for
 * ExtraApi's share callback, and closes. handleIntent dispatches back into this activity, where
 * only responses are acted on.
 */
package com.belrivik.italent.larkshare;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.belrivik.hyibrid.platform.extra.ExtraApi;
import com.belrivik.hyibrid.platform.extra.share.WXShareResult;
import com.ss.android.lark.share.ILarkShareApi;
import com.ss.android.lark.share.ILarkShareEventHandler;
import com.ss.android.lark.share.LarkShareApiFactory;
import com.ss.android.lark.share.message.BaseReq;
import com.ss.android.lark.share.message.BaseResp;

public class LarkShareActivity extends Activity implements ILarkShareEventHandler {
    private ILarkShareApi larkShareApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        try {
            larkShareApi = LarkShareApiFactory.createLarkShareApi(this);
            // Dispatches the incoming intent to onReq or onResp here; an exception is only
            // printed.
            larkShareApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Incoming requests are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        WXShareResult result = new WXShareResult();
        result.code = baseResp.mErrCode;
        result.msg = baseResp.mErrStr;
        // Error code 0 maps to success 1; any other code maps to 0, keeping its code and message.
        result.success = baseResp.mErrCode == 0 ? 1 : 0;
        ExtraApi.execWXShareCallback(result);
        // Closes once the result has been forwarded.
        finish();
    }
}
