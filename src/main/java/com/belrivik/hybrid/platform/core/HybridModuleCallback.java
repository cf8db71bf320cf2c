package com.belrivik.hybrid.platform.core;

import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;

/**
 * 业务子模块向基座回传协议结果的回调接口
 */
public interface HybridModuleCallback {

    /**
     * 实现这个接口向基座回传协议结果
     */
    void callback(HybridModuleCallbackResult result);

}
