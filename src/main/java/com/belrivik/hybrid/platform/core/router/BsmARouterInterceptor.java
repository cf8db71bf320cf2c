/*
 * ARouter interceptor that reads the "url" extra of each navigation and sets the global
 * InitApp.isRewardPay flag when it points at the reward page. Both paths call onContinue, so the
 * route goes on unchanged.
 */
package com.belrivik.hybrid.platform.core.router;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.belrivik.hybrid.platform.core.InitApp;

public class BsmARouterInterceptor  implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        String strUrl = postcard.getExtras().getString("url");

        if (TextUtils.isEmpty(strUrl)) {
            callback.onContinue(postcard);
            return;
        }

        // Substring match, so a url with a host or query around this path still counts; the flag
        // is only ever set to true here.
        if (strUrl.contains("/MobileReward/reward")){
            Log.i("BsmARouterInterceptor", "打开打赏页面");
            InitApp.isRewardPay = true;
        }

        callback.onContinue(postcard);

    }

    @Override
    public void init(Context context) {

    }
}
