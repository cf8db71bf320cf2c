/*
 * Carries a flag for showing or hiding a web window, plus a params string and the callback; the
 * constructor sets all three.
 */
package com.belrivik.hybrid.platform.aliyunplayer.action;

import com.belrivik.hybrid.platform.core.HybridModuleCallback;

public class WebWindowAction {
    public boolean     isShow;
    public HybridModuleCallback           callback;
    public String          params;
    public WebWindowAction(boolean     isShow,String params,HybridModuleCallback callback) {
        this.isShow = isShow;
        this.params = params;
        this.callback = callback;
    }
}
