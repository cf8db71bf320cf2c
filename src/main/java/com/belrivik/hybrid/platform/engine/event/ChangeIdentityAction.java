/*
 * Carries the HybridModuleCallback given at construction; the field stays public, so it can be
 * reassigned or nulled.
 */
package com.belrivik.hybrid.platform.engine.event;

import com.belrivik.hybrid.platform.core.HybridModuleCallback;

/**
 * 类描述：切换身份广播Action事件
 */
public class ChangeIdentityAction {

    public HybridModuleCallback hybridModuleCallback;

    public ChangeIdentityAction(HybridModuleCallback hybridModuleCallback) {
        this.hybridModuleCallback = hybridModuleCallback;
    }
}
