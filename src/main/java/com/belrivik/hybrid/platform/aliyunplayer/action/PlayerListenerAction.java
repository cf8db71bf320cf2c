/*
 * Requests that the player listener named by the Name enum be registered, together with a params
 * string and the callback to notify; the single constructor sets all three fields.
 */
package com.belrivik.hybrid.platform.aliyunplayer.action;

import com.belrivik.hybrid.platform.core.HybridModuleCallback;

public class PlayerListenerAction {
    public HybridModuleCallback           callback;
    public PlayerListenerAction.Name      name;
    public  String          params;
    public PlayerListenerAction(Name name,String params,HybridModuleCallback callback) {
        this.callback = callback;
        this.params = params;
        this.name = name;
    }

    /**
     * Unlike PlayMethodAction.Name, these constants are camelCase and mirror listener-setter
     * names, so name() yields strings such as "setOnSeekListener".
     */
    public enum Name {
        setOnInfoListener,
        setOnErrorListener,
        setOnPreparedListener,
        setOnCompletionListener,
        setOnLoadingStatusListener,
        setOnStateChangedListener,
        setOnTrackChangedListener,
        setOnSeekListener
    }
}
