/*
 * Relays a cross-page message from the script to native code. notifyNative first acknowledges the
 * caller, then parses params into a CrossEventInfo and posts it on the default EventBus for any
 * subscribers.
 */
package com.belrivik.hybrid.platform.engine.api;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 跨页面通信
 */
public class CrossPageEventApi {

    public void notifyNative(String params, final HybridModuleCallback callback){
        // Because the acknowledgement comes before parsing, the caller receives success even if
        // parsing or posting throws afterwards.
        callback.callback(new HybridModuleCallbackResult());
        CrossEventInfo eventInfo = JSON.parseObject(params, CrossEventInfo.class);
        EventBus.getDefault().post(eventInfo);
    }

}
