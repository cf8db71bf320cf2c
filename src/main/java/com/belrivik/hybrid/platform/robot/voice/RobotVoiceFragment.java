/*
 * Fragment for the robot assistant's voice and text question screen. A question arrives as speech
 * text in an IFLYTEKAction event, or as typed text when the edit field loses focus. Both paths run
 * the same pipeline: reject a length of exactly 200 or 1, try a local menu shortcut, check the
 * network, then send an Answer request whose result goes to handlerAnswer. That method fills the
 * staff, project, problem and menu lists of the result view, or opens a single perfect match
 * directly. Spoken replies and cross-screen signals travel as EventBus events. Across calls the
 * pipeline shares the question text, the pending request and the success and re-listen flags.
 */
package com.belrivik.hybrid.platform.robot.voice;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.HandlerWebWindowInfo;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.robot.R;
import com.belrivik.hybrid.platform.robot.RobotActivity;
import com.belrivik.hybrid.platform.robot.RobotService;
import com.belrivik.hybrid.platform.robot.action.CallCancelAction;
import com.belrivik.hybrid.platform.robot.action.CancelListeningAction;
import com.belrivik.hybrid.platform.robot.action.ClickHelpIconAction;
import com.belrivik.hybrid.platform.robot.action.HiddenLoadingAction;
import com.belrivik.hybrid.platform.robot.action.IFLYTEKAction;
import com.belrivik.hybrid.platform.robot.action.ReSpeechAction;
import com.belrivik.hybrid.platform.robot.action.RobotOffLineAction;
import com.belrivik.hybrid.platform.robot.action.RobotOnTouchEventAction;
import com.belrivik.hybrid.platform.robot.action.RobotSpeakAction;
import com.belrivik.hybrid.platform.robot.action.RobotSubmitQuestionsResultAction;
import com.belrivik.hybrid.platform.robot.action.ScollViewAction;
import com.belrivik.hybrid.platform.robot.action.SendRedPacketDetailAction;
import com.belrivik.hybrid.platform.robot.model.Answer;
import com.belrivik.hybrid.platform.robot.model.MainMenuInfoModel;
import com.belrivik.hybrid.platform.robot.model.RobotAnswerBean;
import com.belrivik.hybrid.platform.robot.view.RecognizerResultView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RobotVoiceFragment extends Fragment implements View.OnClickListener {
    /**
     * Result area holding the staff, project, menu and problem sub-views plus the hello text;
     * every answer, error and prompt is written here.
     */
    private RecognizerResultView mRecognizerResultView;
    private TextView mNoSpeakTv;
    /**
     * The latest request sent to the robot service, from either handlerIFLYTEK, robotEtClearFocus
     * or uploadMenus. It is disposed before each new question and in onDestroyView, so a stale
     * reply cannot reach handlerAnswer or views that no longer exist.
     */
    private Disposable answerDisposable;
    private EditText mRobotEt;
    private View mTipView;
    private View mEditView;
    private NestedScrollView mNestedScrollView;
    /**
     * Tracks whether the previous end of speech with empty text already triggered a re-listen
     * prompt. A second consecutive one gives up instead; only the empty-text branch of
     * handlerIFLYTEK changes it.
     */
    private boolean isShowContinue;
    /**
     * Last question put through the pipeline. It is restored into the field when the user clears
     * it, compared in robotEtClearFocus to skip resending, and its length decides whether
     * httpError(String) offers the submit bar.
     */
    private String question = "";
    /**
     * Becomes false only when a request fails (handlerAnswer(null)); any other handled reply
     * except the hello branch sets it true. While false, robotEtClearFocus resends the same text
     * instead of ignoring it.
     */
    private boolean isHttpSuccess = true;
    /**
     * Read once in onCreate from ModuleCore and copied into every Answer request, together with
     * tenantId.
     */
    private String userId;
    private String tenantId;
    /**
     * Bar offering to submit the unanswered question. It is hidden at start and on success, and
     * shown by the error paths only when the stored flag "isOpenSubmitProblemf21706" is true.
     */
    private RelativeLayout rlRobotSubmitProblemHr;
    private TextView tvRobotSubmitProblemHr;
    private static final int CALL_PERMISSION_REQUEST_CODE = 1;

    /**
     * Values of the "type" field of each result element in handlerAnswer; they are compile-time
     * constants so the switch there can use them as case labels.
     */
    interface ListType {
        String Menu = "应用";
        String Problem = "问题";
        String Staff = "同事";
        String Project = "项目";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tenant and user ids are cached here, before any view exists, so each request can use
        // them without another lookup.
        super.onCreate(savedInstanceState);
        tenantId = ModuleCore.getInstance().getTenantId();
        userId = ModuleCore.getInstance().getUserId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_robot_voice, container, false);
        // Views are bound before EventBus registration. handlerOffLine is a sticky subscriber, so
        // a pending RobotOffLineAction can be delivered during register and must find the views
        // already set.
        initView(view);
        EventBus.getDefault().register(this);
        return view;
    }

    private void initView(View view) {
        mRobotEt = view.findViewById(R.id.et_robot);
        mNestedScrollView = view.findViewById(R.id.scollview);
        mRecognizerResultView = view.findViewById(R.id.view_recognizer_result);
        mNoSpeakTv = view.findViewById(R.id.tv_no_speak);
        mTipView = view.findViewById(R.id.view_tip);
        mEditView = view.findViewById(R.id.view_edit);
        rlRobotSubmitProblemHr = view.findViewById(R.id.rlRobotSubmitProblemHr);
        tvRobotSubmitProblemHr = view.findViewById(R.id.tvRobotSubmitProblemHr);
        // The submit bar stays hidden until an error path shows it.
        rlRobotSubmitProblemHr.setVisibility(View.GONE);
        tvRobotSubmitProblemHr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the tap only shows a localized toast, falling back to the
                // string resource, and opens nothing.
                if (!NetworkUtil.isNetAvailable(getActivity())) {
                    Toast.makeText(getActivity(), LangUtils.getNewLangValue("Commen_Tip_NoNet", getActivity().getString(R.string.Commen_Tip_NoNet))
                            , Toast.LENGTH_SHORT).show();
                    return;
                }
                // The current field text becomes the question parameter of the page; a null
                // Editable yields an empty question.
                String text = "";
                Editable text1 = mRobotEt.getText();
                if (text1 != null) {
                    text = text1.toString();
                }
                HandlerWebWindowInfo info = new HandlerWebWindowInfo();
                // Builds the page address as CLOUD_URL plus a fixed path, query and hash route,
                // with the typed text appended directly as the question parameter.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(URL.CLOUD_URL);
                stringBuffer.append("/ChatRobot/?product=ChatRobot&keyName=BelrivikChatRobot&shadow_context=%7B");
                stringBuffer.append("appModel:%22italent%22,uppid:%22%22%7D#/submit-question-h5?question=");
                stringBuffer.append(text);
                info.setUrl(stringBuffer.toString());
                info.setBackgroundColor("#ffffff");
                // The dialog page fragment reads these arguments: an animate flag and the page
                // info serialized to JSON by fastjson.
                Bundle bundle = new Bundle();
                bundle.putBoolean("animate", true);
                bundle.putString("handlerPageInfoJson", JSON.toJSONString(info));
                // Tapping the view_wv area outside the page pops the dialog page off the host
                // activity.
                getActivity().findViewById(R.id.view_wv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((RobotActivity) getActivity()).pop();
                    }
                });
                // ARouter returns a new instance of the route's fragment. It is cast to Fragment
                // for its arguments and to ISupportFragment to load it as root of flt_wv.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/webview/DialogPageFragment").navigation();
                fragment.setArguments(bundle);
                ((RobotActivity) getActivity()).extraTransaction().loadRootFragment(R.id.flt_wv, (ISupportFragment) fragment, true, true);
                // Every transition, enter, exit and their pop variants, slides from or to the
                // bottom, so the page behaves like a bottom sheet.
                FragmentAnimator fragmentAnimator = new FragmentAnimator();
                fragmentAnimator.setEnter(R.anim.slide_in_bottom);
                fragmentAnimator.setPopEnter(R.anim.slide_in_bottom);
                fragmentAnimator.setExit(R.anim.slide_out_bottom);
                fragmentAnimator.setPopExit(R.anim.slide_out_bottom);
                ((RobotActivity) getActivity()).setFragmentAnimator(fragmentAnimator);
                // The container is 80% of the screen height and anchored to the bottom; for a 2000
                // px tall screen it is 1600 px high.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (DensityUtil.getScreenHeight(getActivity()) * 0.8f));
                layoutParams.gravity = Gravity.BOTTOM;
                getActivity().findViewById(R.id.flt_wv).setLayoutParams(layoutParams);
            }
        });
        mRobotEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Every focus change, gained or lost, first cancels voice listening, so speech
                // input never runs while the user starts or ends typing.
                EventBus.getDefault().post(new CancelListeningAction());
                if (hasFocus) {
                    // While focused, the edit hint view is hidden and the field gets a boxed
                    // background with 12 dp horizontal and 8 dp vertical padding; losing focus
                    // restores the flat, unpadded look.
                    mEditView.setVisibility(View.GONE);
                    mRobotEt.setBackgroundResource(R.drawable.bg_robot_edit);
                    mRobotEt.setPadding(DensityUtil.dip2px(getActivity(), 12), DensityUtil.dip2px(getActivity(), 8)
                            , DensityUtil.dip2px(getActivity(), 12), DensityUtil.dip2px(getActivity(), 8));
                } else {
                    mEditView.setVisibility(View.VISIBLE);
                    mRobotEt.setBackgroundColor(Color.TRANSPARENT);
                    mRobotEt.setPadding(0, 0, 0, 0);
                }
            }
        });
        // A touch anywhere on the root ends editing and submits the text. Returning false leaves
        // the touch to the other listeners.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                robotEtClearFocus();
                return false;
            }
        });
        // Tapping the field or the edit hint view both go to onClick, which makes the field
        // editable again.
        mRobotEt.setOnClickListener(this);
        view.findViewById(R.id.view_edit).setOnClickListener(this);
        mRobotEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is consumed: it ends editing and submits through
                // robotEtClearFocus, and no newline is inserted.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    robotEtClearFocus();
                    return true;
                }
                return false;
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices no
        // ScollViewAction is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mNestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Each vertical scroll offset is broadcast so other screens can react to how
                    // far the results are scrolled.
                    EventBus.getDefault().post(new ScollViewAction(scrollY));
                }
            });

        }
    }

    @Override
    public void onStop() {
        // Leaving the screen closes the keyboard, drops every sticky event on the default bus
        // (including a pending offline notice), and posts a stop request to the speech player.
        DeviceUtils.closeSoftKeyBoard(getActivity(), mRobotEt);
        EventBus.getDefault().removeAllStickyEvents();
        RobotSpeakAction robotSpeakAction = new RobotSpeakAction();
        robotSpeakAction.isStop = true;
        robotSpeakAction.isStart = false;
        EventBus.getDefault().post(robotSpeakAction);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // A ScollViewAction of -1 is posted when the view is torn down, a value the scroll
        // listener never reports as an offset.
        EventBus.getDefault().post(new ScollViewAction(-1));
        // Disposing the pending request keeps its callback from writing into views that are being
        // destroyed.
        if (answerDisposable != null && !answerDisposable.isDisposed()) {
            answerDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Touches reported by other components end editing the same way as a touch on this fragment's
     * root.
     */
    @Subscribe
    public void handlerRobotOnTouchEventAction(RobotOnTouchEventAction action) {
        if (mRobotEt != null) {
            robotEtClearFocus();
        }
    }

    @Subscribe
    public void handlerSubmitQuestionResult(RobotSubmitQuestionsResultAction action) {
        // Confirms the question was submitted and hides the submit bar, since the question has now
        // been sent.
        mRecognizerResultView.setText("问题已提交，被回复后会给你发送消息^^");
        rlRobotSubmitProblemHr.setVisibility(View.GONE);
    }

    /**
     * Returns true when the question was handled locally as a menu shortcut, so the caller skips
     * the network request. The menu list is parsed from the cached JSON under the stored key
     * "UpdateLexicond6da83", read from its "menus" array. A missing cache or malformed JSON leaves
     * the list null, so only the fixed phrases below can match.
     */
    private boolean uploadMenus(String content) {
        String s = MMKVUtils.getString("UpdateLexicond6da83");
        List<MainMenuInfoModel.DataBean.MenulistBean> list = null;
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONArray menuArray = jsonObject.getJSONArray("menus");
                list = JSON.parseArray(menuArray.toString(), MainMenuInfoModel.DataBean.MenulistBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        MainMenuInfoModel.DataBean.MenulistBean menulistBean = null;
        if (list != null) {
            // The first menu whose title equals the content, or equals the title prefixed with 打开,
            // wins. For example, a title "Leave" matches both "Leave" and "打开Leave".
            for (int i = 0; i < list.size(); i++) {
                if (content.equals("打开" + list.get(i).title)) {
                    menulistBean = list.get(i);
                    break;
                } else if (content.equals(list.get(i).title)) {
                    menulistBean = list.get(i);
                    break;
                }
            }
        }
        if (menulistBean == null) {
            // With no menu match, three fixed phrases still open a synthetic menu entry with id
            // -100. Its action href targets the native red-envelope page.
            if (content.equals("打赏") || content.equals("打开打赏") || content.equals("我要打赏")) {
                MainMenuInfoModel.DataBean.MenulistBean menu = new MainMenuInfoModel.DataBean.MenulistBean();
                menu.id = -100;
                menu.href = "action://[{\"plat\":\"bsapp\",\"func\":\"toNative\",\"target\":\"redEnvelope\"}]";
                Answer answer1 = new Answer();
                // The request is still sent, flagged isClientAutoReply, using the question field;
                // callers set that field to the same content before calling. Both callbacks are
                // empty, so nothing from the reply reaches the screen, but storing the Disposable
                // lets the next question cancel it.
                answer1.question = question;
                answer1.isClientAutoReply = true;
                answer1.tenantId = tenantId;
                answer1.userId = userId;
                answerDisposable = RequestHelper.getInstance().create(RobotService.class, URL.ROBOT_URL).getAnswer(answer1)
                        .compose(RxUtil.observableToMain())
                        .subscribe(new Consumer<RobotAnswerBean>() {
                            @Override
                            public void accept(RobotAnswerBean robotAnswerBean) throws Exception {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
                // Opens the entry's page directly. Because this runs before the caller's network
                // check, a shortcut opens even when offline.
                mRecognizerResultView.getMenuView().toDetailPage(menu, true);
                return true;
            } else {
                return false;
            }
        }
        // A matched menu entry is reported the same way before its page opens.
        Answer answer1 = new Answer();
        answer1.question = question;
        answer1.isClientAutoReply = true;
        answer1.tenantId = tenantId;
        answer1.userId = userId;
        answerDisposable = RequestHelper.getInstance().create(RobotService.class, URL.ROBOT_URL).getAnswer(answer1)
                .compose(RxUtil.observableToMain())
                .subscribe(new Consumer<RobotAnswerBean>() {
                    @Override
                    public void accept(RobotAnswerBean robotAnswerBean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        mRecognizerResultView.getMenuView().toDetailPage(menulistBean, true);
        return true;
    }

    @Subscribe
    public void handlerIFLYTEK(IFLYTEKAction action) {
        mNoSpeakTv.setText("");
        mNoSpeakTv.setVisibility(View.GONE);
        mTipView.setVisibility(View.GONE);
        if (action.isEndOfSpeech && !action.isBeginOfSpeech) {
            // Recognized text is shown in the field with the edit hint, and the previous request
            // is cancelled before the new question replaces it.
            if (!TextUtils.isEmpty(action.text)) {
                mRobotEt.setText(action.text);
                mEditView.setVisibility(View.VISIBLE);
                if (answerDisposable != null) {
                    if (!answerDisposable.isDisposed()) {
                        answerDisposable.dispose();
                    }
                }
                question = action.text;
                // Loading is shown before the checks; each rejection below replaces it with a
                // message through httpError.
                mRecognizerResultView.showLoading();
                // Only a length of exactly 200 or exactly 1 is rejected here; for example, 199 or
                // 201 characters go on to the menu and network steps.
                if (question.length() == 200) {
                    httpError("你把我问蒙了，可以短一点吗？");
                    return;
                }
                if (question.length() == 1) {
                    httpError("内容太短，我不明白你的意思");
                    return;
                }
                if (uploadMenus(question)) {
                    return;
                }
                // Offline, the offline screen is shown by calling the subscriber directly with
                // null; handlerOffLine never reads its argument.
                if (!NetworkUtil.isNetAvailable(getActivity())) {
                    handlerOffLine(null);
                    return;
                } else {
                    rlRobotSubmitProblemHr.setVisibility(View.GONE);
                }
                // A normal question is not flagged isClientAutoReply. Success passes the reply to
                // handlerAnswer, and any error passes null, which marks the request as failed.
                Answer answer = new Answer();
                answer.question = action.text;
                answer.tenantId = tenantId;
                answer.userId = userId;
                answerDisposable = RequestHelper.getInstance().create(RobotService.class, URL.ROBOT_URL).getAnswer(answer)
                        .compose(RxUtil.observableToMain())
                        .subscribe(new Consumer<RobotAnswerBean>() {
                            @Override
                            public void accept(RobotAnswerBean robotAnswerBean) throws Exception {
                                handlerAnswer(robotAnswerBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                handlerAnswer(null);
                            }
                        });
            } else {
                // End of speech with no text: the submit bar is hidden when its feature flag is
                // on.
                if (MMKVUtils.getBoolean("isOpenSubmitProblemf21706")) {
                    rlRobotSubmitProblemHr.setVisibility(View.GONE);
                }
                // For errorType 0, the first silent ending shows a listening prompt and posts
                // ReSpeechAction to listen again. The next one resets the flag and posts help,
                // cancel-listening and hide-loading events. Any other errorType resets the flag
                // and asks the user to tap to speak again.
                if (action.errorType == 0) {
                    if (!isShowContinue) {
                        isShowContinue = true;
                        mNoSpeakTv.setText("请说，我在听...");
                        mNoSpeakTv.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new ReSpeechAction());
                    } else {
                        isShowContinue = false;
                        EventBus.getDefault().post(new ClickHelpIconAction());
                        EventBus.getDefault().post(new CancelListeningAction());
                        EventBus.getDefault().post(new HiddenLoadingAction());
                    }
                } else {
                    isShowContinue = false;
                    mNoSpeakTv.setText("请点击下方继续说话...");
                    mNoSpeakTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sticky and delivered on the main thread, so an offline notice posted before registration is
     * applied once the view exists. It clears every result list, the hello and main texts and the
     * field, and hides the edit hint; question itself is kept.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handlerOffLine(RobotOffLineAction action) {
        mNoSpeakTv.setText("抱歉，连接有点问题，请检查你的网络，或过会再试...");
        mNoSpeakTv.setVisibility(View.VISIBLE);
        mTipView.setVisibility(View.GONE);
        mRecognizerResultView.getStaffView().clear();
        mRecognizerResultView.getProjectView().clear();
        mRecognizerResultView.getMenuView().clear();
        mRecognizerResultView.getProblemView().clear();
        mRecognizerResultView.getHelloTv().setText("");
        mRecognizerResultView.setText("");
        mEditView.setVisibility(View.GONE);
        mRobotEt.setText("");
        mRobotEt.setBackgroundColor(Color.TRANSPARENT);
    }

    private void robotEtClearFocus() {
        // Acts only while the field has focus, so repeated touches after editing ends do not
        // resubmit.
        if (mRobotEt.hasFocus()) {
            mRobotEt.clearFocus();
            // The field is made non-focusable so a later tap goes through onClick, which restores
            // focusability before requesting focus.
            mRobotEt.setFocusable(false);
            DeviceUtils.closeSoftKeyBoard(getActivity(), mRobotEt);
            // The trimmed text is written back. Empty text restores the previous question without
            // sending anything.
            String s = mRobotEt.getText().toString().trim();
            mRobotEt.setText(s);
            if (TextUtils.isEmpty(s)) {
                mRobotEt.setText(question);
                return;
            }
            // Identical text is ignored unless the last request failed. For example, " a b " after
            // a successful "a b" trims to the same question and sends nothing.
            if (s.equals(question)) {
                if (isHttpSuccess) {
                    return;
                }
            }
            // Unlike the voice path, typed questions clear all result lists and the greeting
            // before the shared pipeline runs.
            mRecognizerResultView.getStaffView().clear();
            mRecognizerResultView.getProjectView().clear();
            mRecognizerResultView.getMenuView().clear();
            mRecognizerResultView.getProblemView().clear();
            mRecognizerResultView.getHelloTv().setText("");
            if (answerDisposable != null) {
                if (!answerDisposable.isDisposed()) {
                    answerDisposable.dispose();
                }
            }
            question = s;
            mRecognizerResultView.showLoading();
            if (question.length() == 200) {
                httpError("你把我问蒙了，可以短一点吗？");
                return;
            }
            if (question.length() == 1) {
                httpError("内容太短，我不明白你的意思");
                return;
            }
            if (uploadMenus(question)) {
                return;
            }
            if (!NetworkUtil.isNetAvailable(getActivity())) {
                handlerOffLine(null);
                return;
            } else {
                rlRobotSubmitProblemHr.setVisibility(View.GONE);
            }
            Answer answer = new Answer();
            answer.question = s;
            answer.tenantId = tenantId;
            answer.userId = userId;
            answerDisposable = RequestHelper.getInstance().create(RobotService.class, URL.ROBOT_URL).getAnswer(answer)
                    .compose(RxUtil.observableToMain())
                    .subscribe(new Consumer<RobotAnswerBean>() {
                        @Override
                        public void accept(RobotAnswerBean robotAnswerBean) throws Exception {
                            handlerAnswer(robotAnswerBean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            handlerAnswer(null);
                        }
                    });
        }
    }

    @Subscribe
    public void handlerCallCancel(CallCancelAction callCancelAction) {
        if (mRecognizerResultView.getStaffView().getVisibility() == View.GONE) {
            httpError("请在”设置“中允许使用电话权限...", false);
        }
    }

    /**
     * Cases are tried in order: null means a failed request, a code other than 200 shows the
     * server message, action "hello" shows a greeting, and an empty result shows the message.
     * Otherwise the result is a JSON array string whose elements carry "type" and "detail".
     */
    public void handlerAnswer(RobotAnswerBean answer) {
        if (answer == null) {
            isHttpSuccess = false;
            httpError();
            return;
        }
        if (answer.getCode() != 200) {
            isHttpSuccess = true;
            httpError(answer.getCommonMsg());
            return;
        }
        if ("hello".equals(answer.getAction())) {
            sayHello(answer.getCommonMsg());
            return;
        }
        if (TextUtils.isEmpty(answer.getResult())) {
            isHttpSuccess = true;
            httpError(answer.getCommonMsg());
            return;
        }
        try {
            // An empty array is treated like an empty result, using the server's common message.
            JSONArray djArray = new JSONArray(answer.getResult());
            int length = djArray.length();
            if (length == 0) {
                isHttpSuccess = true;
                httpError(answer.getCommonMsg());
                return;
            }
            isHttpSuccess = true;
            // Each element fills the list for its type, so one reply can show several lists.
            // httpSuccess runs once for every non-empty element, and an element whose detail
            // yields zero items adds nothing and shows no message.
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = djArray.getJSONObject(i);
                String type = jsonObject.getString("type");
                switch (type) {
                    case ListType.Project:
                        if (mRecognizerResultView != null) {
                            int size = mRecognizerResultView.getProjectView().setData(jsonObject.getString("detail"));
                            if (size > 0) {
                                mRecognizerResultView.getProjectView().setVisibility(View.VISIBLE);
                                // A direct open happens only when the reply has one element with
                                // one item and the server marks a perfect match. Anything else
                                // shows the list with the "found" message. A project opens only
                                // when its workId is not -1.
                                if (length == 1 && size == 1) {
                                    if (answer.isPerfectMatchAction()) {
                                        if (mRecognizerResultView.getProjectView().getWorkId() != -1) {
                                            mRecognizerResultView.getProjectView().toDetailPage(getActivity(), mRecognizerResultView.getProjectView().getWorkId() + "", true);
                                        }
                                        mRecognizerResultView.showOneData();
                                    } else {
                                        httpSuccess(true);
                                    }
                                } else {
                                    httpSuccess(true);
                                }
                            }
                        }
                        break;
                    case ListType.Staff:
                        if (mRecognizerResultView != null) {
                            int size = mRecognizerResultView.getStaffView().setData(jsonObject.getString("detail"));
                            if (size > 0) {
                                mRecognizerResultView.getStaffView().setVisibility(View.VISIBLE);
                                if (length == 1 && size == 1) {
                                    if (answer.isPerfectMatchAction()) {
                                        UsersEntity user = mRecognizerResultView.getStaffView().getUser();
                                        // Without any phone number, open the profile page instead of calling
                                        if ((TextUtils.isEmpty(user.getMobilePhone()) || "未设置".equals(user.getMobilePhone()))
                                                && (TextUtils.isEmpty(user.getOfficeTel()) || "未设置".equals(user.getOfficeTel()))
                                        ) {
                                            answer.setAction("profile_page");
                                        }
                                        // The server action chooses between dialing the user and
                                        // opening the profile by user id; the override above turns
                                        // "call" into the profile for users with no usable number.
                                        if ("call".equals(answer.getAction())) {
                                            if (mRecognizerResultView.getStaffView().getUser() != null) {
                                                mRecognizerResultView.getStaffView().call(getActivity(), mRecognizerResultView.getStaffView().getUser());
                                            }
                                        } else {
                                            if (mRecognizerResultView.getStaffView().getUser() != null) {
                                                mRecognizerResultView.getStaffView().toDetailPage(mRecognizerResultView.getStaffView().getUser().getUserId(), true);
                                            }
                                        }
                                        mRecognizerResultView.showOneData();
                                    } else {
                                        httpSuccess(true);
                                    }
                                } else {
                                    httpSuccess(true);
                                }
                            }
                        }
                        break;
                    case ListType.Problem:
                        if (mRecognizerResultView != null) {
                            int size = mRecognizerResultView.getProblemView().setData(jsonObject.getString("detail"));
                            if (size > 0) {
                                mRecognizerResultView.getProblemView().setVisibility(View.VISIBLE);
                                if (length == 1 && size == 1) {
                                    if (answer.isPerfectMatchAction()) {
                                        // A single problem opens only when it has a URL;
                                        // showOneData runs either way.
                                        if (!TextUtils.isEmpty(mRecognizerResultView.getProblemView().getUrl())) {
                                            mRecognizerResultView.getProblemView().toDetail(getActivity(), mRecognizerResultView.getProblemView().getUrl(), true);
                                        }
                                        mRecognizerResultView.showOneData();
                                    } else {
                                        httpSuccess(true);
                                    }
                                } else {
                                    httpSuccess(true);
                                }
                            }
                        }
                        break;
                    case ListType.Menu:
                        if (mRecognizerResultView != null) {
                            int size = mRecognizerResultView.getMenuView().setData(jsonObject.getString("detail"));
                            if (size > 0) {
                                mRecognizerResultView.getMenuView().setVisibility(View.VISIBLE);
                                if (length == 1 && size == 1) {
                                    if (answer.isPerfectMatchAction()) {
                                        // A single menu opens only when the view holds a parsed
                                        // menu entry.
                                        if (mRecognizerResultView.getMenuView().getMenu() != null) {
                                            mRecognizerResultView.getMenuView().toDetailPage(mRecognizerResultView.getMenuView().getMenu(), true);
                                        }
                                        mRecognizerResultView.showOneData();
                                    } else {
                                        httpSuccess(true);
                                    }
                                } else {
                                    httpSuccess(true);
                                }
                            }
                        }
                        break;
                    default:
                        // An unknown type shows the server message, or the default error when that
                        // is empty, and the loop goes on to the remaining elements.
                        httpError(answer.getCommonMsg());
                        break;
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or an element missing "type" or "detail" is only logged. Elements
            // handled before the failing one stay on screen and no message is set here.
            e.printStackTrace();
        }
    }

    private void httpError() {
        // Default reply for a failed request. The submit bar appears only when the stored flag is
        // on, and the text is spoken only while the app is in the foreground.
        mRecognizerResultView.setText("抱歉，没有找到你想要的答案");
        if (MMKVUtils.getBoolean("isOpenSubmitProblemf21706", false)) {
            rlRobotSubmitProblemHr.setVisibility(View.VISIBLE);
        }
        if (Utils.isRunningForeground()) {
            RobotSpeakAction robotSpeakAction = new RobotSpeakAction();
            robotSpeakAction.isStop = false;
            robotSpeakAction.isStart = true;
            robotSpeakAction.text = "抱歉，没有找到你想要的答案";
            EventBus.getDefault().post(robotSpeakAction);
        }
    }

    private void httpError(String message) {
        // An empty message falls back to the default reply. The submit bar is not offered for a
        // one-character question, so the too-short reply never comes with a submit option.
        if (TextUtils.isEmpty(message)) {
            httpError();
            return;
        }
        if (MMKVUtils.getBoolean("isOpenSubmitProblemf21706", false)) {
            if (question.length() != 1) {
                rlRobotSubmitProblemHr.setVisibility(View.VISIBLE);
            }
        }
        mRecognizerResultView.setText(message);
        if (Utils.isRunningForeground()) {
            RobotSpeakAction robotSpeakAction = new RobotSpeakAction();
            robotSpeakAction.isStop = false;
            robotSpeakAction.isStart = true;
            robotSpeakAction.text = message;
            EventBus.getDefault().post(robotSpeakAction);
        }
    }

    /**
     * Variant whose caller decides whether the message is spoken; here the submit bar follows only
     * the stored flag, whatever the question's length.
     */
    private void httpError(String message, boolean isSpeak) {
        mRecognizerResultView.setText(message);
        if (MMKVUtils.getBoolean("isOpenSubmitProblemf21706", false)) {
            rlRobotSubmitProblemHr.setVisibility(View.VISIBLE);
        }
        if (Utils.isRunningForeground() && isSpeak) {
            RobotSpeakAction robotSpeakAction = new RobotSpeakAction();
            robotSpeakAction.isStop = false;
            robotSpeakAction.isStart = true;
            robotSpeakAction.text = message;
            EventBus.getDefault().post(robotSpeakAction);
        }
    }

    private void httpSuccess(boolean isSpeak) {
        // Hides the submit bar and shows the fixed "found" text; it is spoken only when requested
        // and the app is in the foreground.
        rlRobotSubmitProblemHr.setVisibility(View.GONE);
        mRecognizerResultView.setText("为你找到以下内容");
        if (isSpeak) {
            if (Utils.isRunningForeground()) {
                RobotSpeakAction robotSpeakAction = new RobotSpeakAction();
                robotSpeakAction.isStop = false;
                robotSpeakAction.isStart = true;
                robotSpeakAction.text = "为你找到以下内容";
                EventBus.getDefault().post(robotSpeakAction);
            }
        }
    }


    private void sayHello(String text) {
        // The main text is cleared so only the greeting is visible, and the greeting is also
        // spoken while the app is in the foreground.
        mRecognizerResultView.setText("");
        mRecognizerResultView.getHelloTv().setText(text);
        if (Utils.isRunningForeground()) {
            RobotSpeakAction robotSpeakAction = new RobotSpeakAction();
            robotSpeakAction.isStop = false;
            robotSpeakAction.isStart = true;
            robotSpeakAction.text = text;
            EventBus.getDefault().post(robotSpeakAction);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Restores focusability removed by robotEtClearFocus, then requests focus and opens the
        // keyboard. The focus listener then applies the editing style and cancels listening.
        if (viewId == R.id.view_edit || viewId == R.id.et_robot) {
            if (!mRobotEt.hasFocus()) {
                mRobotEt.setFocusable(true);
                mRobotEt.setFocusableInTouchMode(true);
                mRobotEt.requestFocus();
                DeviceUtils.getSoftKeyBoard(mRobotEt);
            }
        }
    }

    @Subscribe
    public void handlerRedPacketDetail(SendRedPacketDetailAction redPacketDetailAction) {

    }
}
