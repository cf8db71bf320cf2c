/*
 * Carries only the callback that answers a player-destroy request.
 */
package com.belrivik.hybrid.platform.aliyunplayer.action;

import com.belrivik.hybrid.platform.core.HybridModuleCallback;

public class DestroyPlayerAction {
    public HybridModuleCallback           callback;
    public DestroyPlayerAction(         HybridModuleCallback callback) {
        this.callback = callback;
    }
}
