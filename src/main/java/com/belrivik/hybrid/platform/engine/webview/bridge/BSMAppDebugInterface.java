/*
 * Exposes a JavaScript-callable debugInfo method that reports, as a JSON object, whether the
 * locally stored disableLubanPack flag is set.
 */
package com.belrivik.hybrid.platform.engine.webview.bridge;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;

import java.util.HashMap;

public class BSMAppDebugInterface {

    @JavascriptInterface
    public String debugInfo(){
        HashMap<String, Boolean> hashMap = new HashMap<>();
        // A missing key reads as false, giving {"disablePack":false}.
        hashMap.put("disablePack", MMKVUtils.getBoolean("disableLubanPack", false));
        return JSON.toJSONString(hashMap);
    }
}
