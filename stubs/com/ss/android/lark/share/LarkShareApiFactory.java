// Stand-in for the Lark (Feishu) share SDK (com.ss.android.lark.share.LarkShareApiFactory): the share API. Lark counts as installed (and as
// supporting the API) when the PackageManager knows com.ss.android.lark or com.larksuite.suite. Requests sent while it
// is installed are kept in sentRequests for a run to read. handleIntent answers the handler from the extras "errCode"
// (int) and "errStr".
package com.ss.android.lark.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ss.android.lark.share.message.BaseReq;
import com.ss.android.lark.share.message.BaseResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LarkShareApiFactory {
    public static final String[] LARK_PACKAGES = {"com.ss.android.lark", "com.larksuite.suite"};
    public static final List<BaseReq> sentRequests = Collections.synchronizedList(new ArrayList<BaseReq>());

    public static ILarkShareApi createLarkShareApi(final Context context) {
        return new ILarkShareApi() {
            @Override
            public boolean isLarkAppInstalled() {
                for (String p : LARK_PACKAGES) {
                    try {
                        context.getPackageManager().getPackageInfo(p, 0);
                        return true;
                    } catch (PackageManager.NameNotFoundException e) {
                        // try the next package
                    }
                }
                return false;
            }

            @Override
            public boolean isLarkSupportAPI() {
                return isLarkAppInstalled();
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!isLarkAppInstalled()) {
                    return false;
                }
                sentRequests.add(req);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, ILarkShareEventHandler handler) {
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
