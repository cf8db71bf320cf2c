/*
 * Handles the hybrid layer's request to set the global reward button's visibility, replying at
 * once and then updating the stored flags and float on the UI thread.
 */
package com.belrivik.hyibrid.platform.redpaper;

import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.lzf.easyfloat.EasyFloat;

public class RewardApi {
    public void setGlobalRewardButtonState(String data, final HybridModuleCallback callback) {
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        // The reply is sent before data is parsed, so the caller is answered whatever the payload
        // holds.
        callback.callback(result);
        JSONObject object = JSONObject.parseObject(data);
        // getBooleanValue yields false for a missing key, so an absent isShow takes the hide
        // branch.
        boolean isShow = object.getBooleanValue("isShow");
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    MMKVUtils.putBoolean("hidden_redpaperd6da83", false);
                    EasyFloat.dismissAppFloat();
                    // Removing the count makes FloatManager.show() return early until a nonzero
                    // count is stored again.
                    MMKVUtils.remove("redpaper_count");
                } else {
                    MMKVUtils.putBoolean("hidden_redpaperd6da83", true);
                    //隐藏浮标
                    EasyFloat.dismissAppFloat();
                }
            }
        });
    }
}
