package com.belrivik.hybrid.platform.engine.window.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.aliyunplayer.action.CreatPlayerAction;
import com.belrivik.hybrid.platform.aliyunplayer.action.DestroyPlayerAction;
import com.belrivik.hybrid.platform.aliyunplayer.action.PlayMethodAction;
import com.belrivik.hybrid.platform.aliyunplayer.action.PlayerListenerAction;
import com.belrivik.hybrid.platform.aliyunplayer.action.WebWindowAction;
import com.belrivik.hybrid.platform.aliyunplayer.bean.CreatPlayerBean;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.BridgeConstants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.webview.WBH5FaceVerifySDK;
import com.belrivik.hybrid.platform.engine.window.X5WebPageFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * 承载 H5 页面（rootWindowLayout）并接住页面里的视频播放器调用（JS 模块 "aliyunplayer"）的窗口。
 * 本应用不带视频内核：这里只记录播放器的状态（创建、播放/暂停/停止、进度、音量、倍速、清晰度等），
 * 按调用回报这些状态，并在状态变化时通知页面注册的监听。
 */
public class AliyunPlayerSkinActivity extends ABaseAcitvity {

    /**
     * 窗口里的 H5 页面。
     */
    protected X5WebPageFragment x5webWindowFragment;

    private CreatPlayerBean player;
    private String state = "idle";
    private final Map<String, Object> values = new HashMap<>();
    private final Map<PlayerListenerAction.Name, HybridModuleCallback> listeners = new EnumMap<>(PlayerListenerAction.Name.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_window);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // H5 刷脸录制的视频交回页面
        WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCreatPlayer(CreatPlayerAction action) {
        player = action.creatPlayerBean;
        values.clear();
        values.put("volume", 1f);
        values.put("speed", 1f);
        values.put("position", player != null && player.getSeek() != null ? player.getSeek().getPosition() : 0);
        values.put("definition", player != null ? player.getDefaultDefinition() : null);
        setState(player != null && player.isAutoPlay() ? "started" : "prepared");
        answer(action.callback, state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDestroyPlayer(DestroyPlayerAction action) {
        player = null;
        listeners.clear();
        values.clear();
        state = "idle";
        answer(action.callback, state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePlayMethod(PlayMethodAction action) {
        if (player == null) {
            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
            result.code = BridgeConstants.ERROR_CODE;
            result.errorMessage = "player not created";
            if (action.callback != null) {
                action.callback.callback(result);
            }
            return;
        }
        JSONObject params = action.params == null ? new JSONObject() : JSON.parseObject(action.params);
        Object value = null;
        switch (action.name) {
            case START:
                setState("started");
                value = state;
                break;
            case PAUSE:
                setState("paused");
                value = state;
                break;
            case STOP:
                setState("stopped");
                value = state;
                break;
            case SEEKTO:
                values.put("position", params.getIntValue("position"));
                notifyListener(PlayerListenerAction.Name.setOnSeekListener, values.get("position"));
                value = values.get("position");
                break;
            case GETDURATION:
                value = 0;
                break;
            case GETVIDEOPOSITION:
                value = values.get("position");
                break;
            case SETVOLUME:
                values.put("volume", params.getFloatValue("volume"));
                break;
            case GETVOLUME:
                value = values.get("volume");
                break;
            case SETMUTE:
                values.put("mute", params.getBooleanValue("mute"));
                break;
            case SETSPEED:
                values.put("speed", params.getFloatValue("speed"));
                break;
            case SETCURRENTVODDEFINITION:
                values.put("definition", params.getString("definition"));
                break;
            case GETCURRENTVODDEFINITION:
                value = values.get("definition");
                break;
            case GETVODDEFINITION:
                value = new String[0];
                break;
            default:
                // 其余（缩放、旋转、镜像、水印、弹层、播放模式、显示方式等）记下页面给的参数
                values.put(action.name.name(), params);
                break;
        }
        answer(action.callback, value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePlayerListener(PlayerListenerAction action) {
        listeners.put(action.name, action.callback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerWebWindow(WebWindowAction action) {
        values.put("topLevelWebWindowShow", action.isShow);
        answer(action.callback, action.isShow);
    }

    private void setState(String newState) {
        state = newState;
        notifyListener(PlayerListenerAction.Name.setOnStateChangedListener, state);
    }

    private void notifyListener(PlayerListenerAction.Name name, Object value) {
        HybridModuleCallback callback = listeners.get(name);
        if (callback != null) {
            answer(callback, value);
        }
    }

    private static void answer(HybridModuleCallback callback, Object value) {
        if (callback == null) {
            return;
        }
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        result.result = value;
        callback.callback(result);
    }
}
