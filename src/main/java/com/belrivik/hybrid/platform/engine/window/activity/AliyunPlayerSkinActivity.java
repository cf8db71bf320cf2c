/*
 * Turns player calls from the hosted web page into one android.media.MediaPlayer and reports back
 * to the page. EventBus delivers create, destroy, method, listener and web-window actions on the
 * main thread. Create builds the player and a SurfaceView over the page at the bean's rectangle,
 * then prepares in the background; it answers from onPrepared or onError, or at once if the source
 * can't be set. Method calls read or change the player, the kept volume, mute and speed, and a map
 * of page-set values, and each answers at once. Player events pass through setState and
 * notifyListener to whichever callbacks the page registered.
 */
package com.belrivik.hybrid.platform.engine.window.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

import java.io.IOException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * 承载 H5 页面（rootWindowLayout）并接住页面里的视频播放器调用（JS 模块 "aliyunplayer"）的窗口。
 * 用系统 MediaPlayer 播放页面给的视频地址，画面（SurfaceView）放在 rootWindowLayout 里页面给的矩形处；
 * 状态、时长、进度和页面注册的监听（准备好、播完、出错、信息、缓冲、Seek、状态变化）都来自播放器。
 */
public class AliyunPlayerSkinActivity extends ABaseAcitvity implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnSeekCompleteListener, SurfaceHolder.Callback {

    /**
     * 窗口里的 H5 页面。
     */
    protected X5WebPageFragment x5webWindowFragment;

    /**
     * Bean from the latest create action: its rectangle places the video view, its autoplay flag
     * seeds startWhenPrepared and its seek position is applied in onPrepared. It is null after
     * destroy.
     */
    private CreatPlayerBean player;
    /**
     * Null before the first create and after release; every method call checks it first and
     * answers an error while it is null.
     */
    private MediaPlayer mediaPlayer;
    private SurfaceView surfaceView;
    /** createPlayer 在准备好（或出错）时才回页面 */
    private HybridModuleCallback createCallback;
    /**
     * Whether onPrepared should start playback: seeded from autoplay at create, set by START,
     * cleared by PAUSE and STOP.
     */
    private boolean startWhenPrepared;
    /**
     * Kept apart from the player so mute can drop output to 0 and unmute can restore this value;
     * reset to 1 on each create.
     */
    private float volume = 1f;
    /**
     * Applied only inside start(), so a new speed reaches the player when playback starts or
     * restarts.
     */
    private float speed = 1f;
    private boolean mute;
    /**
     * Holds one of idle, initialized, prepared, started, paused, stopped, completion or error;
     * changes made through setState are reported to the page.
     */
    private String state = "idle";
    /**
     * Values the page sets and reads back: the current definition, the web-window flag, and the
     * last params of each method this class doesn't act on, keyed by method name.
     */
    private final Map<String, Object> values = new HashMap<>();
    /**
     * One callback per event type, so registering again replaces the old one; create keeps them,
     * destroy clears them.
     */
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

    @Override
    protected void onDestroy() {
        // Frees the player and removes the video view before the activity goes.
        releasePlayer();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCreatPlayer(CreatPlayerAction action) {
        // Only one player exists at a time: an earlier one is released, and its unanswered create
        // callback is dropped without a reply.
        releasePlayer();
        player = action.creatPlayerBean;
        values.clear();
        // Definition starts as the bean's default, so GETCURRENTVODDEFINITION has a value before
        // any set.
        values.put("definition", player != null ? player.getDefaultDefinition() : null);
        createCallback = action.callback;
        startWhenPrepared = player != null && player.isAutoPlay();
        volume = speed = 1f;
        mute = false;
        // Assigned directly rather than through setState, so the reset sends no state-change
        // event; registered listeners stay in place.
        state = "idle";
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        // Without a bean there is no view; reading the data source from the null bean then throws
        // and ends in the catch below.
        if (player != null) {
            surfaceView = new SurfaceView(this);
            surfaceView.getHolder().addCallback(this);
            // Size and margins come straight from the bean as pixel values, placing the view at
            // (left, top) inside the root frame.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(player.getWidth(), player.getHeight());
            params.leftMargin = player.getLeft();
            params.topMargin = player.getTop();
            ((ViewGroup) findViewById(R.id.rootWindowLayout)).addView(surfaceView, params);
        }
        try {
            mediaPlayer.setDataSource(player.getDataSource().getParam().getUrl());
            // Preparation runs in the background; the create callback is answered later from
            // onPrepared or onError.
            mediaPlayer.prepareAsync();
            setState("initialized");
        } catch (IOException | RuntimeException e) {
            setState("error");
            fail(createCallback, "player data source: " + e);
            createCallback = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDestroyPlayer(DestroyPlayerAction action) {
        releasePlayer();
        player = null;
        // Unlike create, destroy also forgets the page's listeners.
        listeners.clear();
        values.clear();
        state = "idle";
        // Always answers idle.
        answer(action.callback, state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePlayMethod(PlayMethodAction action) {
        if (mediaPlayer == null) {
            fail(action.callback, "player not created");
            return;
        }
        // Missing params become an empty object, so the fastjson getters return 0, false or null;
        // for example SETVOLUME without params sets volume 0.
        JSONObject params = action.params == null ? new JSONObject() : JSON.parseObject(action.params);
        Object value = null;
        switch (action.name) {
            case START:
                // 还在准备（或已停止要重新准备）时，准备好后开播
                startWhenPrepared = true;
                // A stopped MediaPlayer can't start without a new prepare, so this path answers
                // initialized and leaves starting to onPrepared; any state other than stopped or
                // initialized calls start() now.
                if ("stopped".equals(state)) {
                    mediaPlayer.prepareAsync();
                    setState("initialized");
                } else if (!"initialized".equals(state)) {
                    start();
                }
                value = state;
                break;
            case PAUSE:
                // Clearing the flag also cancels a start still waiting on preparation; if nothing
                // is playing, the state is left and returned unchanged.
                startWhenPrepared = false;
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    setState("paused");
                }
                value = state;
                break;
            case STOP:
                startWhenPrepared = false;
                // Stops in any state; a later START prepares again.
                mediaPlayer.stop();
                setState("stopped");
                value = state;
                break;
            case SEEKTO:
                mediaPlayer.seekTo(params.getIntValue("position"));
                // Answers the requested position, not where playback lands; that arrives through
                // the seek listener.
                value = params.getIntValue("position");
                break;
            case GETDURATION:
                // Duration and position are read straight from the player, in milliseconds.
                value = mediaPlayer.getDuration();
                break;
            case GETVIDEOPOSITION:
                value = mediaPlayer.getCurrentPosition();
                break;
            case SETVOLUME:
                volume = params.getFloatValue("volume");
                // Output is 0 while muted, but the new volume is kept for unmute; setters like
                // this answer with a null result.
                mediaPlayer.setVolume(mute ? 0 : volume, mute ? 0 : volume);
                break;
            case GETVOLUME:
                value = volume;
                break;
            case SETMUTE:
                mute = params.getBooleanValue("mute");
                mediaPlayer.setVolume(mute ? 0 : volume, mute ? 0 : volume);
                break;
            case SETSPEED:
                speed = params.getFloatValue("speed");
                // Only a playing player gets the new speed now, by calling start() again;
                // otherwise it is used at the next start.
                if (mediaPlayer.isPlaying()) {
                    start();
                }
                break;
            case SETCURRENTVODDEFINITION:
                // Only recorded here and read back by GETCURRENTVODDEFINITION.
                values.put("definition", params.getString("definition"));
                break;
            case GETCURRENTVODDEFINITION:
                value = values.get("definition");
                break;
            case GETVODDEFINITION:
                // Always an empty list of definitions.
                value = new String[0];
                break;
            default:
                // 其余（缩放、旋转、镜像、水印、弹层、播放模式、显示方式等）记下页面给的参数
                values.put(action.name.name(), params);
                break;
        }
        // Each call reaching here answers exactly once, after its branch.
        answer(action.callback, value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePlayerListener(PlayerListenerAction action) {
        // Only stores the callback, answering nothing now; it is reused for every later event of
        // that type.
        listeners.put(action.name, action.callback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerWebWindow(WebWindowAction action) {
        // Recorded in values and echoed back to the page.
        values.put("topLevelWebWindowShow", action.isShow);
        answer(action.callback, action.isShow);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Seeks to the bean's start position before reporting prepared; a position of 0 or less
        // plays from the beginning.
        if (player.getSeek() != null && player.getSeek().getPosition() > 0) {
            mp.seekTo(player.getSeek().getPosition());
        }
        setState("prepared");
        // Prepared listeners receive the duration in milliseconds.
        notifyListener(PlayerListenerAction.Name.setOnPreparedListener, mp.getDuration());
        if (startWhenPrepared) {
            start();
        }
        // With autoplay the create call is answered started, otherwise prepared; on a re-prepare
        // after STOP the callback is already null and nothing is sent.
        answer(createCallback, state);
        createCallback = null;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Playback is not restarted; the page must call START.
        setState("completion");
        notifyListener(PlayerListenerAction.Name.setOnCompletionListener, null);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        setState("error");
        notifyListener(PlayerListenerAction.Name.setOnErrorListener, codes(what, extra));
        fail(createCallback, "player error " + what + "/" + extra);
        createCallback = null;
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion; the create call fails here only if preparation never finished.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Every info event reaches the info listener as {what, extra}; buffering start and end are
        // also sent as loadingBegin and loadingEnd.
        notifyListener(PlayerListenerAction.Name.setOnInfoListener, codes(what, extra));
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            notifyListener(PlayerListenerAction.Name.setOnLoadingStatusListener,
                    what == MediaPlayer.MEDIA_INFO_BUFFERING_START ? "loadingBegin" : "loadingEnd");
        }
        return false;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // Also fires for the seek made in onPrepared, reporting the position reached.
        notifyListener(PlayerListenerAction.Name.setOnSeekListener, mp.getCurrentPosition());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            // The player can't show video until the surface exists, so the display is attached
            // here rather than at create.
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            // Detaching keeps the player from drawing into a surface that is gone.
            mediaPlayer.setDisplay(null);
        }
    }

    private void start() {
        mediaPlayer.start();
        // PlaybackParams needs API 23; below it speed is not applied and playback runs at normal
        // rate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        setState("started");
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surfaceView != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
            surfaceView = null;
        }
        // A pending create callback is dropped without an answer.
        createCallback = null;
    }

    private void setState(String newState) {
        // Repeats are filtered: SETSPEED while playing calls start() again, but the state stays
        // started and no event fires.
        if (!newState.equals(state)) {
            state = newState;
            notifyListener(PlayerListenerAction.Name.setOnStateChangedListener, state);
        }
    }

    private static JSONObject codes(int what, int extra) {
        // Builds {"what": what, "extra": extra} for the error and info listeners.
        JSONObject codes = new JSONObject();
        codes.put("what", what);
        codes.put("extra", extra);
        return codes;
    }

    private static void fail(HybridModuleCallback callback, String message) {
        if (callback != null) {
            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
            // Failure is signalled by ERROR_CODE plus the message; a null callback means no one is
            // waiting and nothing is sent.
            result.code = BridgeConstants.ERROR_CODE;
            result.errorMessage = message;
            callback.callback(result);
        }
    }

    private void notifyListener(PlayerListenerAction.Name name, Object value) {
        // Events the page hasn't registered for are dropped.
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
        // Only the result is set; the code stays at the result object's default.
        result.result = value;
        callback.callback(result);
    }
}
