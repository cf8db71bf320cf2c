/*
 * Drives the robot screen's voice features through the speech SDK: initiFLYTEK creates and
 * configures the recognizer and synthesizer, and the start, stop and cancel methods control them.
 * Recognition callbacks collect partial results keyed by "sn" in arrival order and, once speech
 * has ended and the last result arrives, post the joined text on EventBus as an IFLYTEKAction.
 * Errors become offline, permission or empty-result actions. The presenter also uploads a custom
 * word list built from menu JSON cached in MMKV, and stores a server-side switch in MMKV.
 * initiFLYTEK must run before startSpeaking, and onDestroy releases both engines.
 */
package com.belrivik.hybrid.platform.robot.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.robot.RobotService;
import com.belrivik.hybrid.platform.robot.action.IFLYTEKAction;
import com.belrivik.hybrid.platform.robot.action.RobotOffLineAction;
import com.belrivik.hybrid.platform.robot.action.RobotPermissionAction;
import com.belrivik.hybrid.platform.robot.contract.RobotContract;
import com.belrivik.hybrid.platform.robot.model.MainMenuInfoModel;
import com.belrivik.hybrid.platform.robot.utils.JsonParser;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RobotPresenter implements RobotContract.Presenter {

    private String TAG = "RobotPresenter";
    private final Activity context;
    private final RobotContract.View view;
    private SpeechRecognizer mIat;// 语音识别对象
    private SpeechSynthesizer mTts;// 语音合成对象
    private String mEngineType = "cloud";// 引擎类型
    /**
     * LinkedHashMap keeps insertion order, so the joined text follows the order in which results
     * arrived; a repeated sn replaces its earlier text in place. The map is cleared at each
     * onBeginOfSpeech.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Set by onEndOfSpeech or stopListening, cleared by onBeginOfSpeech or cancelListening. Both
     * printResult and onError post a final action only while it is true.
     */
    private boolean isEndOfSpeech = false;
    /**
     * Set only by stopListening and cleared at onBeginOfSpeech; in onError it decides between
     * errorType 1 and 0.
     */
    private boolean isInterrupt = false;
    private List<MainMenuInfoModel.DataBean.MenulistBean> menulistBeans;
    /**
     * Holds the latest return code from startListening or updateLexicon; startListening treats 0
     * as success.
     */
    private int ret = 0;

    public RobotPresenter(Activity activity, RobotContract.View view) {
        this.context = activity;
        this.view = view;
        // Registers this presenter with the view so the view can call back into it.
        view.setPresenter(this);
    }

    /**
     * 描述：显示机器人主页
     */
    @Override
    public void showView() {
        // The persisted flag makes the greeting appear once per installation; every later call
        // shows help instead.
        if (!MMKVUtils.getBoolean("robotWelcomeShowd6da83", false)) {
            view.hi();
            MMKVUtils.putBoolean("robotWelcomeShowd6da83", true);
        } else {
            view.help();
        }
    }

    /**
     * 描述：初始化讯飞语音
     */

    @Override
    public void initiFLYTEK() {
        // Both engines report their init result asynchronously to listeners that only log it, so
        // parameters are set here without waiting for init to finish.
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener);
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");
        //允许语音输入停顿时间
        mIat.setParameter("vad_bos", "2000");
        //语音输入结束后的后端点时间
        mIat.setParameter("vad_eos", "888");
        //不使用标点符号预测
        mIat.setParameter("asr_ptt", "0");
        //设置录音最长时间
        mIat.setParameter("speech_timeout", "60000");
        //超时时长 20s
        mIat.setParameter("timeout", "20000");
        mIat.setParameter("nunum", "0");

        // 设置音频保存格式
        mIat.setParameter("audio_format", "wav");
        // 设置音频保存路径
        mIat.setParameter("asr_audio_path",
                context.getFilesDir() + "/msc/iat.wav");


    }

    /**
     * 描述：开始合成
     */
    @Override
    public void startSpeaking(String texts) {
        // Does no null check on mTts, so initiFLYTEK must have run first.
        mTts.startSpeaking(texts, mTtsListener);
    }

    /**
     * 描述：停止合成
     */
    @Override
    public void stopSpeaking() {
        if (null != mTts)
            mTts.stopSpeaking();
    }


    /**
     * 描述：识别说话的内容结果
     *
     * @param results  说话内容
     * @param isLast   是否最后一句
     */
    private void printResult(RecognizerResult results, boolean isLast) {
        // Runs for every result, partial or last, so the voice view is hidden as soon as any text
        // comes back.
        view.hiddenVoiceView();
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If the result string fails to parse, sn stays null and the text is stored under a
            // null key, which a HashMap allows.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        // Example: sn "1" mapped to "打开" and sn "2" mapped to "日程" join into "打开日程".
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));

        }
        // Both branches post the same action: end of speech plus the joined text, which may be
        // empty. For a partial result, or before speech has ended, nothing is posted and the text
        // only waits in mIatResults.
        if (isEndOfSpeech && isLast && !TextUtils.isEmpty(resultBuffer.toString())) {
            IFLYTEKAction iflytekAction = new IFLYTEKAction();
            iflytekAction.isEndOfSpeech = true;
            iflytekAction.text = resultBuffer.toString();
            EventBus.getDefault().post(iflytekAction);
        } else if (isEndOfSpeech && isLast) {
            IFLYTEKAction iflytekAction = new IFLYTEKAction();
            iflytekAction.isEndOfSpeech = true;
            iflytekAction.text = resultBuffer.toString();
            EventBus.getDefault().post(iflytekAction);
        }
    }

    /**
     * 描述：开始识别 isAuto 为true，不向聊天窗口发送开始说话消息
     */
    @Override
    public void startListening(boolean isAuto) {
        // Without initiFLYTEK the recognizer is null, so the voice view is hidden and nothing
        // starts.
        if (mIat == null) {
            view.hiddenVoiceView();
            return;
        }
        // Halts synthesized playback before recording begins.
        stopSpeaking();
        ret = mIat.startListening(mRecognizerListener);
        if (ret != 0) {
            Log.d(TAG, "听写失败,错误码：" + ret);
            view.hiddenVoiceView();
        } else {
            Log.d(TAG, "开始听写 " + isAuto);
            // With isAuto true, no begin-of-speech action is posted.
            if (!isAuto) {
                IFLYTEKAction iflytekAction = new IFLYTEKAction();
                iflytekAction.isEndOfSpeech = false;
                iflytekAction.isBeginOfSpeech = true;
                iflytekAction.text = "";
                EventBus.getDefault().post(iflytekAction);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The null checks let onDestroy run safely even when initiFLYTEK never ran.
        if (null != mTts) {
            mTts.stopSpeaking();
            // 退出时释放连接
            mTts.destroy();
        }
        if (null != mIat) {
            mIat.cancel();
            mIat.destroy();
        }
    }

    /**
     * 描述：停止识别
     */
    @Override
    public void stopListening() {
        if (null != mIat) {
            // Both flags are set before stopping, so a later final onResult passes the end check,
            // and a later onError takes the isInterrupt branch with errorType 1.
            isEndOfSpeech = true;
            isInterrupt = true;
            mIat.stopListening();
        }
        stopSpeaking();
    }

    /**
     * 描述：取消
     */
    @Override
    public void cancelListening() {
        if (null != mIat) {
            // Clearing isEndOfSpeech keeps printResult and onError from posting a final action for
            // the cancelled session. isInterrupt is left as it is.
            isEndOfSpeech = false;
            mIat.cancel();
        }
        stopSpeaking();
    }

    /**
     * 描述：是否在识别中
     */
    @Override
    public boolean isListening() {
        if (null != mIat) {
            return mIat.isListening();
        }
        return false;
    }

    /**
     * 听写监听器
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            Log.d(TAG, "开始说话");
            // Each new utterance drops the previous session's partial results and resets both
            // flags.
            mIatResults.clear();
            isEndOfSpeech = false;
            isInterrupt = false;
            view.showVoiceView();
        }

        @Override
        public void onError(SpeechError error) {
            Log.d(TAG, error.getPlainDescription(true));
            // 20001、20002：网络不可用或超时
            if (error.getErrorCode() == 20002 || error.getErrorCode() == 20001) {
                view.hiddenVoiceView();
                EventBus.getDefault().post(new RobotOffLineAction());
            } else if (error.getErrorCode() == 20006) {
                view.hiddenVoiceView();
                EventBus.getDefault().post(new RobotPermissionAction());
            } else if (isInterrupt) {
                view.hiddenVoiceView();
                if (isEndOfSpeech) {
                    IFLYTEKAction iflytekAction = new IFLYTEKAction();
                    iflytekAction.isEndOfSpeech = true;
                    iflytekAction.text = "";
                    iflytekAction.errorType = 1;

                    EventBus.getDefault().post(iflytekAction);

                }

            } else {
                // In this branch the voice view is not hidden here, and the empty-text action uses
                // errorType 0.
                if (isEndOfSpeech) {
                    IFLYTEKAction iflytekAction = new IFLYTEKAction();
                    iflytekAction.isEndOfSpeech = true;
                    iflytekAction.text = "";
                    iflytekAction.errorType = 0;

                    EventBus.getDefault().post(iflytekAction);

                }
            }

        }

        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "结束说话");
            // Only marks the end; the final text is posted by printResult when the result with
            // isLast arrives.
            isEndOfSpeech = true;
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());

            printResult(results, isLast);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "当前正在说话，音量大小：" + volume);
            // Reads data.length without a null check, so data is expected to be non-null.
            Log.d(TAG, "返回音频数据：" + data.length);
            view.onVolumeChanged(volume, data);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

    };
    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {

        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
        }

        @Override
        public void onCompleted(SpeechError error) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 语音词库更新
     */
    private LexiconListener mLexiconListener = new LexiconListener() {
        @Override
        public void onLexiconUpdated(String lexiconId, SpeechError error) {

        }
    };
    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // A failed init is only logged, and the engine objects are kept as they are.
            if (code != 0) {
                Log.d(TAG, "初始化失败，错误码：" + code);
            }
        }
    };

    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
            if (code != 0) {
                Log.d(TAG, "初始化失败,错误码：" + code);
            }
        }
    };

    /**
     * 描述：更新语音词库
     */
    @Override
    public void updateLexicon() {
        String menuText = MMKVUtils.getString("UpdateLexicond6da83");
        // Nothing is uploaded when the cached menu text is empty or the recognizer has not been
        // created.
        if (!TextUtils.isEmpty(menuText)) {
            if (mIat == null) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(menuText);
                // getJSONArray throws JSONException when "menus" is missing; the catch below then
                // skips the upload.
                List<MainMenuInfoModel.DataBean.MenulistBean> beans = JSON.parseArray(jsonObject.getJSONArray("menus").toString(), MainMenuInfoModel.DataBean.MenulistBean.class);
                menulistBeans = beans;
                Userword userword = new Userword();
                Userword.UserwordBean userwordBean = new Userword.UserwordBean();
                ArrayList<Userword.UserwordBean> userwordBeanArrayList = new ArrayList<>();
                userwordBean.name = "我的常用词";
                List<String> words = new ArrayList<>();
                // Each menu title is added twice, once prefixed with "打开" and once bare, followed
                // by two fixed words. Example: titles ["日程"] give ["打开日程", "日程", "打开打赏", "打赏"].
                for (int i = 0; i < beans.size(); i++) {
                    words.add("打开" + beans.get(i).title);
                    words.add(beans.get(i).title);
                }
                words.add("打开打赏");
                words.add("打赏");
                userwordBean.words = words;
                userwordBeanArrayList.add(userwordBean);
                userword.setUserword(userwordBeanArrayList);
                // Sets the engine type and text encoding again right before the upload, so the
                // word list is sent with these values.
                mIat.setParameter("engine_type", "cloud");
                mIat.setParameter("text_encoding", "utf-8");
                // Serialized through the getters as {"userword":[{"name":"我的常用词","words":[...]}]}.
                String contents = JSON.toJSONString(userword);
                ret = mIat.updateLexicon("userword", contents, mLexiconListener);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 描述：请求机器人接口,获取问问题开关，失败时为关闭
     */
    @Override
    public void loadData() {

        RequestHelper.getInstance().create(RobotService.class, URL.ROBOT_URL).getConsultationAvailableState(ModuleCore.getInstance().getTenantId(), ModuleCore.getInstance().getUserId())
                .compose(RxUtil.<String>observableToThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        try {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
                            // getBoolean returns a boxed value; a missing "Data" key makes
                            // unboxing throw, and the catch then stores false. Example:
                            // {"Data":true} stores true.
                            boolean isOpenSubmitProblem = jsonObject.getBoolean("Data");
                            MMKVUtils.putBoolean("isOpenSubmitProblemf21706", isOpenSubmitProblem);
                        } catch (Exception e) {
                            e.printStackTrace();
                            MMKVUtils.putBoolean("isOpenSubmitProblemf21706", false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network failure also stores false, so the switch reads as closed
                        // whenever the request does not succeed.
                        MMKVUtils.putBoolean("isOpenSubmitProblemf21706", false);
                    }
                });

    }

    /**
     * Shape of the word list that fastjson serializes in updateLexicon: a list of named groups,
     * each holding a list of words.
     */
    static class Userword {

        private List<UserwordBean> userword;

        public List<UserwordBean> getUserword() {
            return userword;
        }

        public void setUserword(List<UserwordBean> userword) {
            this.userword = userword;
        }

        public static class UserwordBean {
            private String name;
            private List<String> words;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getWords() {
                return words;
            }

            public void setWords(List<String> words) {
                this.words = words;
            }
        }
    }

}
