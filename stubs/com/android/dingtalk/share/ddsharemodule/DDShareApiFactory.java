// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule.DDShareApiFactory): the share API. DingTalk counts as installed when the
// PackageManager knows its package (com.alibaba.android.rimet). Requests sent while it is installed are kept in
// sentRequests for a run to read. handleIntent answers the handler from the extras "errCode" (int) and "errStr".
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DDShareApiFactory {
    public static final String DD_PACKAGE = "com.alibaba.android.rimet";
    public static final List<BaseReq> sentRequests = Collections.synchronizedList(new ArrayList<BaseReq>());

    public static IDDShareApi createDDShareApi(final Context context, String appId, boolean checkSignature) {
        return new IDDShareApi() {
            @Override
            public boolean isDDAppInstalled() {
                if (context == null) {
                    return false;
                }
                try {
                    context.getPackageManager().getPackageInfo(DD_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!isDDAppInstalled()) {
                    return false;
                }
                sentRequests.add(req);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("errCode")) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.mErrCode = intent.getIntExtra("errCode", 0);
                resp.mErrStr = intent.getStringExtra("errStr");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
