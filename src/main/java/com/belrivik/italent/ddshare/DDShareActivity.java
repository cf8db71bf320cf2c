/*
 * Receives the share SDK's result intent, turns the response into a WXShareResult for ExtraApi's
 * share callback, and then closes. The SDK calls back into this activity from handleIntent:
 * requests are only logged, while a response is converted, forwarded and ends the activity.
 */
package com.belrivik.italent.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hyibrid.platform.extra.ExtraApi;
import com.belrivik.hyibrid.platform.extra.share.WXShareResult;

public class DDShareActivity extends Activity implements IDDAPIEventHandler {
    private IDDShareApi mIDDShareApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("devtag","DDShareActivity onCreate==========>" );
        try{
            // The API is built with the configured share app id; handleIntent then dispatches to
            // onReq or onResp on this activity.
            mIDDShareApi = DDShareApiFactory.createDDShareApi(this, Constants.APP_ID_DD_SHARE, false);
            mIDDShareApi.handleIntent(getIntent(),this);
        }catch (Exception e){
            e.printStackTrace();
            // A failure is only logged.
            Log.i("devtag","ddshare---e===========>"+e.toString() );
        }

    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i("devtag","ddshare----onReq=============>" );
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The whole response is logged as JSON before conversion.
        Log.i("devtag","ddshare------BaseResp==========>"+ JSON.toJSONString(baseResp) );
        WXShareResult result=new WXShareResult();
        result.code=baseResp.mErrCode;
        result.msg=baseResp.mErrStr;
        // Error code 0 maps to success 1; any other code, such as -2, maps to 0 and keeps its code
        // and message.
        result.success=baseResp.mErrCode==0?1:0;
        ExtraApi.execWXShareCallback(result);
        // Closes once the result has been forwarded.
        finish();
    }
}
