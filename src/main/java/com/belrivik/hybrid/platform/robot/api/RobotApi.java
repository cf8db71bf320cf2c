/*
 * Configures a cloud SpeechRecognizer from a JSON options string and rebuilds it only when an
 * option changes or no recognizer exists yet. uploadRobotKeywords first calls init with an empty
 * object, which restores every default, then turns menu titles into a userword lexicon and saves
 * the raw params in MMKV. submitRobotQuestionsSuccess posts a new RobotSubmitQuestionsResultAction
 * on the default EventBus. uploadRobotKeywords and submitRobotQuestionsSuccess answer the callback
 * before their own work, so a later failure does not change what the caller received.
 */
package com.belrivik.hybrid.platform.robot.api;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.robot.model.MainMenuInfoModel;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.LexiconListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RobotApi {
    private String TAG = this.getClass().getSimpleName();
    private StringBuffer speakResultBuffer = new StringBuffer();//语音识别结果缓存
    String language;//语言 默认zh_cn
    int vad_bos;//前端点超时 默认4000
    int vad_eos;//尾端点超时 默认1000
    int speech_timeout;//录音超时 默认60000
    int net_timeout;//网络超时 默认20000
    boolean asr_ptt;//标点 默认true
    String accent;//方言 默认mandarin
    private boolean isEndOfSpeech;//录音超时是否已经回调
    /**
     * Created only inside init, so it is null until init has run.
     */
    SpeechRecognizer xunfeiSpeechRecognizer;

    /**
     * Throws JSONException unless params is a JSON object; keys that are absent take their
     * defaults.
     */
    public void init(String params) throws JSONException {
        JSONObject jsonObject = new JSONObject(params);
        String language_ = jsonObject.optString("language", "zh_cn");
        int vad_bos_ = jsonObject.optInt("vad_bos", 4000);
        int vad_eos_ = jsonObject.optInt("vad_eos", 1000);
        int speech_timeout_ = jsonObject.optInt("speech_timeout", 60000);
        int net_timeout_ = jsonObject.optInt("net_timeout", 20000);
        boolean asr_ptt_ = jsonObject.optBoolean("asr_ptt", true);
        String accent_ = jsonObject.optString("accent", "mandarin");
        // The null check forces a rebuild on the first call; afterwards only a differing option
        // does. E.g. init("{}") twice builds once, then init({"vad_eos":1500}) builds again.
        if (speech_timeout_ != speech_timeout || net_timeout_ != net_timeout || !accent_.equals(accent) || !language_.equals(language) || vad_bos_ != vad_bos || vad_eos_ != vad_eos || asr_ptt_ != asr_ptt || xunfeiSpeechRecognizer == null) {
            language = language_;
            vad_bos = vad_bos_;
            vad_eos = vad_eos_;
            asr_ptt = asr_ptt_;
            accent = accent_;
            speech_timeout = speech_timeout_;
            net_timeout = net_timeout_;
            // The InitListener only logs a non-zero code; init returns normally either way.
            xunfeiSpeechRecognizer = SpeechRecognizer.createRecognizer(Utils.getApp(), new InitListener() {
                @Override
                public void onInit(int code) {
                    if (code != 0) {
                        Log.e(TAG, "初始化失败:错误码:" + code);
                    }
                }
            });
            xunfeiSpeechRecognizer.setParameter("params", null);
            xunfeiSpeechRecognizer.setParameter("result_type", "plain");//回调格式plain,json
            xunfeiSpeechRecognizer.setParameter("engine_type", "cloud");
            xunfeiSpeechRecognizer.setParameter("language", language);
            // Only zh_cn gets an accent; an empty accent value in the JSON falls back to mandarin.
            if ("zh_cn".equals(language)) {//中文支持方言
                //mandarin普通话
                //henanese河南
                //dongbei东北
                //chuanyu川渝
                //shaanxi陕西
                if (!TextUtils.isEmpty(accent)) {
                    xunfeiSpeechRecognizer.setParameter("accent", accent);
                } else {
                    xunfeiSpeechRecognizer.setParameter("accent", "mandarin");//普通话
                }
            }
            // Numbers go in as decimal strings, e.g. 4000 becomes "4000".
            xunfeiSpeechRecognizer.setParameter("vad_bos", vad_bos + "");
            xunfeiSpeechRecognizer.setParameter("vad_eos", vad_eos + "");
            xunfeiSpeechRecognizer.setParameter("asr_ptt", asr_ptt ? "1" : "0");//标点符号 默认1

            //录音超时时间
            xunfeiSpeechRecognizer.setParameter("speech_timeout", speech_timeout_ + "");
            // The network timeout is sent under the key timeout.
            xunfeiSpeechRecognizer.setParameter("timeout", net_timeout_ + "");
        }
    }

    /**
     * params must hold a menus array; without it getJSONArray throws after the callback has
     * already fired.
     */
    public void uploadRobotKeywords(String params, HybridModuleCallback callback) throws Exception {
        // Ensures a recognizer exists and replaces any custom options from an earlier init with
        // defaults.
        init("{}");
        callback.callback(new HybridModuleCallbackResult());
        JSONObject jsonObject = new JSONObject(params);
        List<MainMenuInfoModel.DataBean.MenulistBean> uploadList = JSON.parseArray(jsonObject.getJSONArray("menus").toString(), MainMenuInfoModel.DataBean.MenulistBean.class);
        Userword uw = new Userword();
        Userword.UserwordBean userwordDataBean = new Userword.UserwordBean();
        List<Userword.UserwordBean> userwordDataBeanList = new ArrayList<>();
        userwordDataBean.setName("我的常用词");
        List<String> words = new ArrayList<>();
        // Each title adds two words, e.g. Help gives 打开Help then Help; duplicates are kept, and a
        // null title becomes 打开null plus a null entry.
        for (int i = 0; i < uploadList.size(); i++) {
            words.add("打开" + uploadList.get(i).title);
            words.add(uploadList.get(i).title);
        }
        userwordDataBean.setWords(words);
        userwordDataBeanList.add(userwordDataBean);
        uw.setUserword(userwordDataBeanList);
        // These settings stay on the shared recognizer for later recognition.
        xunfeiSpeechRecognizer.setParameter("engine_type", "cloud");
        xunfeiSpeechRecognizer.setParameter("text_encoding", "utf-8");
        // fastjson serializes through the getters into a userword array with one group named
        // 我的常用词; the listener only logs the outcome.
        xunfeiSpeechRecognizer.updateLexicon("userword", JSON.toJSONString(uw), new LexiconListener() {

            @Override
            public void onLexiconUpdated(String lexiconId, SpeechError speechError) {
                if (speechError != null) {
                    Logger.d(TAG + " " + speechError.toString());
                } else {
                    Logger.d(TAG + " 成功");
                }
            }
        });
        // Saved whether or not the lexicon update succeeds, but skipped if anything above throws.
        MMKVUtils.putString("UpdateLexicond6da83", params);
    }

    /**
     * 提交机器人帮助成功
     */
    public void submitRobotQuestionsSuccess(HybridModuleCallback callback) {
        callback.callback(new HybridModuleCallbackResult());
        try {
            // Instantiates the event through its no-arg constructor, so result stays false; a
            // reflection failure is only printed and nothing is posted.
            Class<?> aClass = Class.forName("com.belrivik.hybrid.platform.robot.action.RobotSubmitQuestionsResultAction");
            Object o = aClass.newInstance();
            EventBus.getDefault().post(o);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bean shape for the lexicon JSON; each UserwordBean is one named word group.
     */
    static class Userword {

        /**
         * 主题词
         */
        private List<UserwordBean> userword;

        public List<UserwordBean> getUserword() {
            return userword;
        }

        public void setUserword(List<UserwordBean> userword) {
            this.userword = userword;
        }

        public static class UserwordBean {
            /**
             * name : 我的常用词
             */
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
