/*
 * Pairs one player operation from the Name enum with an optional parameter string and the callback
 * that receives its outcome. The two-argument constructor leaves params null, for operations that
 * take no input, while the three-argument one sets all fields.
 */
package com.belrivik.hybrid.platform.aliyunplayer.action;

import com.belrivik.hybrid.platform.core.HybridModuleCallback;

public class PlayMethodAction {
    public HybridModuleCallback           callback;
    public PlayMethodAction.Name          name;
    public  String          params;

    public PlayMethodAction(PlayMethodAction.Name name,HybridModuleCallback callback) {
        this.callback = callback;
        this.name = name;
    }
    public PlayMethodAction(PlayMethodAction.Name name,String params,HybridModuleCallback callback) {
        this.callback = callback;
        this.name = name;
        this.params=params;
    }

    /**
     * Plain constants with no data; handlers tell operations apart only by which constant is
     * passed.
     */
    public enum Name {
        START,
        STOP,
        PAUSE,
        SEEKTO,
        SETSCALEMODE,
        SETROTATEMODE,
        SETMIRRORMODE,
        GETDURATION,
        SETVOLUME ,
        GETVOLUME,
        SETMUTE,
        SETSPEED,
        GETVODDEFINITION,
        SETCURRENTVODDEFINITION,
        GETCURRENTVODDEFINITION,
        GETVIDEOPOSITION,
        UPDATEPLAYER,
        UPDATEPLAYMODE,
        SHOWWATERMARK,
        HIDDENWATERMARK,
        UPDATEWATERMARK,
        UPDATEVISIBILITY,
        UPDATESCREENMODE,
        SHOWPOPLAYER,
        HIDEPOPLAYER,
        UPDATENEXTCONTENTBUTTONVISIBILITY

    }
}
