/*
 * Bundles a player-creation bean with the callback that answers the request; both are set in the
 * constructor and stay public and reassignable.
 */
package com.belrivik.hybrid.platform.aliyunplayer.action;

import com.belrivik.hybrid.platform.aliyunplayer.bean.CreatPlayerBean;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;

public class CreatPlayerAction {
    public HybridModuleCallback callback;
   public CreatPlayerBean creatPlayerBean;

    public CreatPlayerAction(CreatPlayerBean creatPlayerBean, HybridModuleCallback callback) {
        this.creatPlayerBean = creatPlayerBean;
        this.callback = callback;
    }
}
