/*
 * Exposes video-player operations to the hybrid bridge by turning each call into an action object
 * and handing it to the page's AliyunPlayerSkinActivity. Every method wraps its work in a Runnable
 * passed to Utils.runOnUiThread and returns void, so results reach the caller only through the
 * HybridModuleCallback carried inside the action. Creation and destruction go to their own
 * activity handlers. Playback, display, watermark and pop-layer commands share handlePlayMethod,
 * keyed by a PlayMethodAction.Name constant. Web-window commands go to handlerWebWindow, and event
 * subscriptions go to handlePlayerListener. Except in createPlayer, the params string is passed on
 * as raw JSON for the activity side to decode.
 */
package com.belrivik.hybrid.platform.engine.api;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.aliyunplayer.action.CreatPlayerAction;
import com.belrivik.hybrid.platform.aliyunplayer.action.DestroyPlayerAction;
import com.belrivik.hybrid.platform.aliyunplayer.action.PlayMethodAction;
import com.belrivik.hybrid.platform.aliyunplayer.action.PlayerListenerAction;
import com.belrivik.hybrid.platform.aliyunplayer.action.WebWindowAction;
import com.belrivik.hybrid.platform.aliyunplayer.bean.CreatPlayerBean;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.window.BSMPageHandler;
import com.belrivik.hybrid.platform.engine.window.activity.AliyunPlayerSkinActivity;

public class AliyunPlayerApi {

    public String TAG = "AliyunPlayerApi";
    /**
     * Set once in the constructor and never reassigned here; every Runnable below dereferences it,
     * so one API object always drives the same activity.
     */
    AliyunPlayerSkinActivity activity;

    public AliyunPlayerApi(BSMPageHandler engine){
        // The cast requires the engine's root activity to be an AliyunPlayerSkinActivity. Any
        // other activity type makes construction fail with ClassCastException, before any player
        // call is possible.
        activity = (AliyunPlayerSkinActivity) engine.getRootActivity();
    }

    public void createPlayer(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // createPlayer is the only method that decodes params itself: fastjson maps the
                // JSON onto CreatPlayerBean, and the bean travels in the action instead of the
                // string. Because parsing happens inside the Runnable, a malformed string throws
                // there rather than from createPlayer.
                CreatPlayerBean pageHandlerBean = JSON.parseObject(params,CreatPlayerBean.class);
                activity.handleCreatPlayer(new CreatPlayerAction(pageHandlerBean,callback));
            }
        });
    }

    public void destroyPlayer(final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Destruction needs no arguments; the action carries only the callback, which the
                // activity answers once teardown is handled.
                activity.handleDestroyPlayer(new DestroyPlayerAction(callback));
            }
        });
    }

    public void start(final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Commands without an argument use the two-argument PlayMethodAction constructor.
                // pause, stop and every getter below follow the same shape and differ only in the
                // Name constant.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.START,callback));
            }
        });
    }

    public void pause(final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.PAUSE,callback));
            }
        });
    }

    public void stop(final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.STOP,callback));
            }
        });
    }

    public void seekTo(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Commands with an argument use the three-argument constructor and keep params as
                // the raw JSON string. Reading the seek target out of it is left to
                // handlePlayMethod.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.SEEKTO,params,callback));
            }
        });
    }

    public void setScaleMode(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Scale, rotate and mirror modes are three separate Name constants routed through
                // the same handler. Which values each mode accepts is decided on the activity
                // side, not here.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.SETSCALEMODE,params,callback));
            }
        });
    }

    public void setRotateMode(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.SETROTATEMODE,params,callback));
            }
        });
    }

    public void setMirrorMode(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.SETMIRRORMODE,params,callback));
            }
        });
    }

    public void getDuration(final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A getter has no return value at this level; the duration reaches the script only
                // when the activity invokes the callback inside the action.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.GETDURATION,callback));
            }
        });
    }

    public void setVolume(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Volume, mute and speed setters all forward params untouched, so the JSON shape
                // of each is fixed by whatever handlePlayMethod expects for that Name.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.SETVOLUME,params,callback));
            }
        });
    }

    public void getVolume(final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.GETVOLUME,callback));
            }
        });
    }

    public void setMute(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.SETMUTE,params,callback));
            }
        });
    }

    public void setSpeed(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.SETSPEED,params,callback));
            }
        });
    }

    public void getVodDefinition(final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The definition list and the current definition are read through separate Names.
                // setCurrentVodDefinition passes params while the two getters pass none.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.GETVODDEFINITION,callback));
            }
        });
    }

    public void setCurrentVodDefinition(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.SETCURRENTVODDEFINITION,params,callback));
            }
        });
    }

    public void getCurrentVodDefinition(final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.GETCURRENTVODDEFINITION,callback));
            }
        });
    }

    public void getVideoPosition(final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The position comes back only through the callback, the same as with the other
                // getters.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.GETVIDEOPOSITION,callback));
            }
        });
    }

    public void updatePlayer(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // updatePlayer, updatePlayMode and updateVisibility reuse the generic play-method
                // path rather than a dedicated handler, so adding a new update command only needs
                // a new Name constant plus handling in the activity.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.UPDATEPLAYER,params,callback));
            }
        });
    }

    public void updatePlayMode(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.UPDATEPLAYMODE,params,callback));
            }
        });
    }

    public void updateVisibility(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.UPDATEVISIBILITY,params,callback));
            }
        });
    }

    public void showWatermark(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // showWatermark and updateWatermark carry params. hiddenWatermark, just below,
                // sends a bare action because hiding needs no data.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.SHOWWATERMARK,params,callback));
            }
        });
    }

    public void hiddenWatermark(final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.HIDDENWATERMARK,callback));
            }
        });
    }

    public void updateWatermark(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.UPDATEWATERMARK,params,callback));
            }
        });
    }

    public void showTopLevelWebWindow(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The boolean selects the direction: true shows the top-level web window and false
                // hides it. Both directions pass params, so the hide call also receives the page's
                // JSON.
                activity.handlerWebWindow(new WebWindowAction(true,params,callback));
            }
        });
    }

    public void hideTopLevelWebWindow(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlerWebWindow(new WebWindowAction(false,params,callback));
            }
        });
    }

    public void updateScreenMode(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Screen mode travels through handlePlayMethod, not handlerWebWindow, even though
                // it sits beside the web-window calls.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.UPDATESCREENMODE,params,callback));
            }
        });
    }

    public void showPopLayer(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // showPopLayer passes params, while hidePopLayer below uses the bare constructor.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.SHOWPOPLAYER,params,callback));
            }
        });
    }

    public void hidePopLayer(final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.HIDEPOPLAYER,callback));
            }
        });
    }

    public void updateNextContentButtonVisibility(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // params is captured by the anonymous Runnable, which Java permits only because
                // the parameter is declared final.
                activity.handlePlayMethod(new PlayMethodAction(PlayMethodAction.Name.UPDATENEXTCONTENTBUTTONVISIBILITY,params,callback));
            }
        });
    }

    public void setOnInfoListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Listener registrations use PlayerListenerAction, whose Name constants are
                // spelled like the bridge method names. The activity receives the callback with
                // the action and decides when to invoke it.
                activity.handlePlayerListener(new PlayerListenerAction(PlayerListenerAction.Name.setOnInfoListener,params,callback));
            }
        });
    }

    public void setOnErrorListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayerListener(new PlayerListenerAction(PlayerListenerAction.Name.setOnErrorListener,params,callback));
            }
        });
    }

    public void setOnPreparedListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayerListener(new PlayerListenerAction(PlayerListenerAction.Name.setOnPreparedListener,params,callback));
            }
        });
    }

    public void setOnCompletionListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayerListener(new PlayerListenerAction(PlayerListenerAction.Name.setOnCompletionListener,params,callback));
            }
        });
    }

    public void setOnLoadingStatusListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayerListener(new PlayerListenerAction(PlayerListenerAction.Name.setOnLoadingStatusListener,params,callback));
            }
        });
    }

    public void setOnStateChangedListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayerListener(new PlayerListenerAction(PlayerListenerAction.Name.setOnStateChangedListener,params,callback));
            }
        });
    }

    public void setOnTrackChangedListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayerListener(new PlayerListenerAction(PlayerListenerAction.Name.setOnTrackChangedListener,params,callback));
            }
        });
    }

    public void setOnSeekListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.handlePlayerListener(new PlayerListenerAction(PlayerListenerAction.Name.setOnSeekListener,params,callback));
            }
        });
    }

    public void setOnClickBackBtnListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike the setters above, this method and the four after it never reach the
                // activity. They ignore params and answer at once with an empty
                // HybridModuleCallbackResult.
                callback.callback(new HybridModuleCallbackResult());
            }
        });
    }

    public void setOnClickPopViewBtnListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.callback(new HybridModuleCallbackResult());
            }
        });
    }

    public void setOnClickAudioVideoSwitchBtnListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.callback(new HybridModuleCallbackResult());
            }
        });
    }

    public void setOrientationChangeListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.callback(new HybridModuleCallbackResult());
            }
        });
    }

    public void setNextContentButtonListener(final String params, final HybridModuleCallback callback) {
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.callback(new HybridModuleCallbackResult());
            }
        });
    }
}
