/*
 * Hosts the home screen: a bottom tab bar built from a tab config cached in MMKV, with one child
 * web page fragment per tab, plus an EventBus subscriber that turns app-wide events into tab
 * switches, web windows, badge counts and a reload on language change. onCreateView registers with
 * EventBus, builds the screenshot float view and listener, inflates the layout and calls
 * handlerTabContent, which reaches showTabContent either directly or after an auto-login succeeds.
 * showTabContent finds bottomTabView, sizes mFragments, picks the starting tab and calls
 * initTabPages, which creates the child pages or reuses them. Tab taps go through
 * clickBottomButton, which shows the page whose index matches the tapped tab or opens the "more"
 * popup. bottomTabView, mFragments and the unread counts are shared by these paths, and
 * bottomTabView stays null until showTabContent has run.
 */
package com.belrivik.hybrid.platform.engine.window;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.InitApp;
import com.belrivik.hybrid.platform.core.MainLooper;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.CheckStaffAction;
import com.belrivik.hybrid.platform.core.action.CloseToRootPageAction;
import com.belrivik.hybrid.platform.core.action.JoinRemindAction;
import com.belrivik.hybrid.platform.core.action.MobileBlessingWallAction;
import com.belrivik.hybrid.platform.core.action.MobileSummaryAction;
import com.belrivik.hybrid.platform.core.action.MobileSurveyAction;
import com.belrivik.hybrid.platform.core.action.NewMedalAction;
import com.belrivik.hybrid.platform.core.action.PushMessageAction;
import com.belrivik.hybrid.platform.core.action.RedPaperAction;
import com.belrivik.hybrid.platform.core.action.RefreshTabView;
import com.belrivik.hybrid.platform.core.action.ScreenShotAction;
import com.belrivik.hybrid.platform.core.action.SwitchLanguageAction;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.HandlerWebWindowInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.loget.ETMessageInfo;
import com.belrivik.hybrid.platform.core.loget.EventTrackerManager;
import com.belrivik.hybrid.platform.core.manager.ScreenShotListenManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.RomUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.core.view.BSFloatView;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.api.UserApi;
import com.belrivik.hybrid.platform.engine.domain.ConfigBottomTabInfo;
import com.belrivik.hybrid.platform.engine.domain.TempNewBottomInfo;
import com.belrivik.hybrid.platform.engine.event.HiddenRobotTipsAction;
import com.belrivik.hybrid.platform.engine.event.MeddleLoginAction;
import com.belrivik.hybrid.platform.engine.event.ReloadAppAction;
import com.belrivik.hybrid.platform.engine.event.SelectTabBarAction;
import com.belrivik.hybrid.platform.engine.event.UpdateTabBarAction;
import com.belrivik.hybrid.platform.engine.user.UserInfoManager;
import com.belrivik.hybrid.platform.engine.user.UserServce;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.italent.MessageFragment;
import com.belrivik.hybrid.platform.engine.window.italent.StaffTabFragment;
import com.belrivik.hybrid.platform.engine.window.italent.WorkFragment;
import com.belrivik.hybrid.platform.engine.window.view.BottomTabUtil;
import com.belrivik.hybrid.platform.engine.window.view.NewBottomMoreMenuPop;
import com.belrivik.hybrid.platform.engine.window.view.TempNewBottomTabView;
import com.belrivik.hybrid.platform.robot.action.RobotAvaliableAction;
import com.belrivik.hybrid.platform.signin.action.SpeedSignAction;
import com.belrivik.hybrid.platform.signin.speed.SpeedSignPopManager;
import com.belrivik.hyibrid.platform.redpaper.FloatManager;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import razerdp.basepopup.BasePopupWindow;

/**
 * 首页任务
 */
public class NewTabWindowFragment extends X5BasePageFragment {
    private static final String TAG = "NewTabWindowFragment";
    /**
     * Root of the inflated layout. showTabContent looks up the tab bar in it, so it must be set
     * before handlerTabContent runs.
     */
    private View view;
    /**
     * Null until showTabContent finds it in the layout. refreshView and handlerPushMessage check
     * for this before they use it.
     */
    private TempNewBottomTabView bottomTabView;
    /**
     * Read from ModuleCore in onCreateView and passed to execDidLogon when auto-login is on.
     */
    private String userId, tenantId;
    /**
     * One slot per tab that shows a page. The "more" tab opens a popup instead, so it gets no
     * slot. It is sized in showTabContent, kept while the count stays the same, and filled in
     * initTabPages.
     */
    public X5WebPageFragment[] mFragments = null;
    /**
     * Page URL given to the "work" tab's WorkFragment. It is built once, when the field is
     * initialized, from Engine's IP at that moment.
     */
    String workPageUrl = Engine.getInstance().getIp() + "/pages/home/index.html";
    /**
     * The last value seen for each unread kind. A later event that lacks a key keeps the earlier
     * value, so that value stays in the total.
     */
    int sumCount = 100, notice, reply, todo;
    /**
     * Thumbnail inside the float view. It is set in initFloatView and shows a loading image until
     * the screenshot file is loaded.
     */
    private ImageView ivScreenShotImg;
    /**
     * Set to true when loadMultipleRootFragment throws and to false before each load attempt.
     */
    boolean needReloadFragment = false;
    /**
     * Time in milliseconds when the "more" popup was last dismissed. handlerMoreMenu ignores a
     * "more" tap that comes within 200 ms of it, so the tap that closes the popup does not open it
     * again.
     */
    long morePopDismissTime = 0;
    /**
     * The most recent speed-sign action. onCreateView shows it once and then clears it.
     */
    private SpeedSignAction mSpeedSignAction;
    private BSFloatView floatView;
    /**
     * Holds the path of the newest screenshot. The float view's click handler reads it to pass the
     * image to the feedback page, and handlerScreenShot replaces it with a fresh object for each
     * shot.
     */
    ScreenShotAction screenShotAction;
    private ScreenShotListenManager manager;
    /**
     * Comes from the "resetTabBar" argument, which defaults to true when the key is missing. With
     * no arguments at all it stays false, and the "work" tab is selected instead of the main page.
     */
    private boolean resetTabBar;
    /**
     * Set to true once the tab content has been requested. Here it is only written to the
     * speed-sign log.
     */
    private boolean canShowSignPop;

    /**
     * The framework recreates fragments through this public no-argument constructor, so it has to
     * stay.
     */
    public NewTabWindowFragment() {
    }

    /**
     * Arguments are attached only when they are not null. A fragment made with null therefore
     * keeps resetTabBar false.
     */
    public static NewTabWindowFragment newInstance(Bundle args) {
        NewTabWindowFragment fragment = new NewTabWindowFragment();
        Logger.d("TabWindowFragment newInstance " + fragment);
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        // Undoes the setup that onCreateView did. Leaving the fragment registered would make
        // EventBus throw when a recreated view registers it again, and the screenshot listener and
        // float window would outlive the view.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (manager != null) {
            manager.stopListen();
        }
        if (floatView != null) {
            floatView.removeFromWindow();
        }
    }

    /**
     * 处理截屏
     *
     * @param action
     */
    public void handlerScreenShot(final ScreenShotAction action) {
        try {
            // onCreateView sets this flag to true. While it is false, screenshots are ignored.
            if (InitApp.enableScreenshotShowing) {
                // A new action object is made for each shot, so the feedback click always reads
                // the newest path.
                screenShotAction = new ScreenShotAction();
                screenShotAction.imagePath = action.imagePath;
                // Removing the view before adding it again keeps the float view from being
                // attached to the window twice when several screenshots come in a row.
                floatView.removeFromWindow();
                floatView.addToWindow();
                // Until the delayed task runs, the placeholder is shown and taps on the float view
                // do nothing.
                ivScreenShotImg.setImageResource(R.drawable.img_screenshot_loading);
                floatView.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CommenImageLoader.newInstance(getActivity()).loader.displayImage("file://" + action.imagePath, ivScreenShotImg);
                        floatView.setClickable(true);
                    }
                }, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 截屏监听
     */
    private void screenShotListener(final ScreenShotAction screenShotAction) {
        try {
            // The manager watches for screenshots and reports each file path to onShot. It is
            // stopped in onDestroyView.
            manager = ScreenShotListenManager.newInstance(getActivity());
            manager.setListener(new ScreenShotListenManager.OnScreenShotListener() {
                @Override
                public void onShot(String imagePath) {
                    try {
                        Log.i("ScreenShot", "ScreenShot : " + imagePath);
                        // Writes the path into the action built by initFloatView.
                        // handlerScreenShot then copies it into the field object that the click
                        // handler reads.
                        screenShotAction.imagePath = imagePath;
                        handlerScreenShot(screenShotAction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            manager.startListen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化悬浮截屏管理View
     */
    private ScreenShotAction initFloatView() {
        // This action is returned even if building the float view throws, so screenShotListener
        // still starts listening.
        ScreenShotAction screenShotAction = new ScreenShotAction();
        try {
            // Places the float view at half the screen height and 90 dp in from the right edge.
            // For example, a 1080 px wide screen at density 3 gives x = 1080 - 270 = 810.
            int locY = DensityUtil.getScreenHeight(getActivity()) / 2;
            floatView = new BSFloatView(getActivity(), DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 90), locY, R.layout.view_float_window_screenshot);
            TextView textView = ((TextView) floatView.findViewById(R.id.tv_screen_shot_fa));
            // The label comes from the language table and falls back to the bundled string
            // resource.
            textView.setText(LangUtils.getNewLangValue("Commen_Feedback", getString(R.string.Commen_Feedback)));
            ivScreenShotImg = (ImageView) floatView.findViewById(R.id.iv_screen_shot_img);
            floatView.setFloatViewClickListener(new BSFloatView.IFloatViewClick() {
                @Override
                public void onFloatViewClick() {
                    try {
                        // Opens the feedback page through the ARouter route "/web/WebActivity". It
                        // passes the URL built from the current user id, the page settings
                        // serialized with fastjson, and the path of the latest screenshot.
                        HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
                        handlerPageInfo.name = "feedback";
                        handlerPageInfo.showNavBar = true;
                        handlerPageInfo.showProgressBar = true;
                        handlerPageInfo.showVerticalScrollBar = true;
                        handlerPageInfo.url = URL.WWW_URL + ModuleCore.getInstance().getUserId() + "/UpaasNewMobileHome#/feedback";
                        handlerPageInfo.useDocumentTitle = false;
                        ARouter.getInstance().build("/web/WebActivity").withString("url", handlerPageInfo.url).withString("name", handlerPageInfo.name)
                                .withString("screenShotImagePath", NewTabWindowFragment.this.screenShotAction.imagePath)
                                .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo)).navigation();
                        // The float view is taken off the screen after it opens the page, and it
                        // returns only with the next screenshot.
                        floatView.setClickable(false);
                        floatView.removeFromWindow();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenShotAction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        resetLocale();
        ModuleCore.getInstance().setLoginPage(false);
        // Registration is paired with the unregister call in onDestroyView. Every @Subscribe
        // handler below runs only while the view exists.
        EventBus.getDefault().register(this);
        InitApp.enableScreenshotShowing = true;
        Bundle args = getArguments();
        // Without arguments, resetTabBar keeps the value it already has.
        if (args != null) {
            this.resetTabBar = args.getBoolean("resetTabBar", true);
        }
        //截屏
        screenShotListener(initFloatView());

        view = inflater.inflate(R.layout.fragment_new_tab_window, container, false);
        // The ids must be read before handlerTabContent, because execDidLogon uses them on the
        // auto-login path.
        userId = ModuleCore.getInstance().getUserId();
        tenantId = ModuleCore.getInstance().getTenantId();

        handlerTabContent();
        canShowSignPop = true;
        // A speed-sign action stored earlier is shown now and cleared, so it is not shown a second
        // time.
        if (mSpeedSignAction != null) {
            SpeedSignPopManager.getInstance().show(mSpeedSignAction);
            mSpeedSignAction = null;
        }

        FloatManager.showRedPaperEnable(true);

        // If the inflated view already has a parent, it is detached so the framework can attach
        // the returned view.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        //用户点击进入app事件上报的埋点log
        EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder().withAction("用户进入APP").build());
        Log.i("X5BasePageFragment", "-------启动了日程服务----111-----");
        try {
            // Three seconds after the view is created, this fetches join info and checks for a
            // Wi-Fi proxy. If a proxy is found, it logs the event and shows a one-button dialog
            // that only dismisses itself.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UserInfoManager.getInstance().getJoinInfo();
                    try {
                        if (DeviceUtils.isWifiProxy(getActivity())) {
                            //检测到代理环境事件上报的埋点log
                            EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                                    ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder().withAction("检测到代理环境").build());
                            BelrivikDialog.Builder builder = new BelrivikDialog.Builder();
                            builder.withActivity(getActivity())
                                    .withTitle("检测到代理环境")
                                    .withMessage("您的安全网络流量可能受到监控或修改")
                                    .withSingleButtonText(LangUtils.getNewLangValue("Sign_Home_Know", getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Know)))
                                    .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                        @Override
                                        public void callback(Dialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }).build().show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Subscribe
    public void handlerSpeedSign(final SpeedSignAction action) {
        Log.i("lxhong", "SpeedSign handlerSpeedSign " + canShowSignPop + " mSpeedSignAction " + action.toString());
        mSpeedSignAction = action;
        getActivity().runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     SpeedSignPopManager.getInstance().show(action);
                                                 }
                                             }
        );
    }

    public void handlerTabContent() {
        // Registers this fragment with UserInfoManager. With auto-login on, showTabContent runs
        // only after execDidLogon returns code 0; any other code triggers a logout with an empty
        // callback, and the tabs are never built.
        UserInfoManager.getInstance().setBasePageFragment(this);
        if (MMKVUtils.getBoolean("isAutoLogin", false)) {
            UserInfoManager.getInstance().execDidLogon(tenantId, userId, false, false, new HybridModuleCallback() {
                @Override
                public void callback(HybridModuleCallbackResult result) {
                    Log.e("lxhong2222", "请求用户信息成功");
                    Log.i("base", "----------- handlerTabContent  execDidLogon  ----------------" + result.toString());
                    if (result.code == 0) {
                        try {
                            showTabContent();
                        } catch (Exception e) {
                            Logger.d("handlerTabContent " + e.getLocalizedMessage());
                            e.fillInStackTrace();
                        }
                    } else {
                        new UserApi().didLogout(new HybridModuleCallback() {
                            @Override
                            public void callback(HybridModuleCallbackResult result) {
                            }
                        });
                    }
                }
            });
        } else {
            showTabContent();
        }
    }

    /**
     * 选中work Tab.
     *
     * @param action
     */
    @Subscribe
    public void handlerSelectTabBar(SelectTabBarAction action) {
        View view = bottomTabView.getView("work");
        clickBottomButton(view);
    }

    /**
     * 收到事件 是否显示bottom
     *
     * @param action
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerUpdateTabbar(UpdateTabBarAction action) {
        bottomTabView.setVisibility(action.visible ? View.VISIBLE : View.GONE);
        bottomTabView.setCover(action.cover);
    }

    /**
     * 处理红包悬浮窗
     *
     * @param action
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handerRedPaper(RedPaperAction action) {
        if (action.show) {
            FloatManager.show(getActivity());
        } else {
            FloatManager.dismiss();
        }
    }

    /**
     * 处理新获得勋章
     *
     * @param action
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handerNewMedal(NewMedalAction action) {
        // The event is used only while this fragment is visible. Otherwise the count is not stored
        // and no window opens.
        if (isSupportVisible()) {
            MMKVUtils.putInt(MMKVUtils.KEY.MEDAL_COUNT, action.count);
            HandlerWebWindowInfo handlerWebWindowInfo = new HandlerWebWindowInfo();
            handlerWebWindowInfo.setName("medal");
            // openWebWindow takes the window settings as a fastjson string. The medal page URL is
            // built from the app-center base URL.
            handlerWebWindowInfo.setUrl(URL.APPCENTER_URL + "MobileMedalWall/mobileGetMedal");
            openWebWindow(JSON.toJSONString(handlerWebWindowInfo), null);
        }
    }

    /**
     * 入职提醒
     *
     * @param action
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerJoinRemind(JoinRemindAction action) {
        if (isSupportVisible()) {
            HandlerWebWindowInfo handlerWebWindowInfo = new HandlerWebWindowInfo();
            // Opens the check-in window at the URL carried by the event, with a background color
            // string passed in the window info.
            handlerWebWindowInfo.setName("checkin_window");
            handlerWebWindowInfo.setBackgroundColor("#00000066");
            handlerWebWindowInfo.setUrl(action.url);
            openWebWindow(JSON.toJSONString(handlerWebWindowInfo), null);
        }
    }

    /**
     * 打开在线修复页面
     *
     * @param action
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerMeddleLogin(MeddleLoginAction action) {
        // Unlike the other window events, this one is not limited to a visible fragment.
        HandlerWebWindowInfo handlerWebWindowInfo = new HandlerWebWindowInfo();
        handlerWebWindowInfo.setName("appOnlineRepair");
        // Uri.encode keeps the pending ids together as one value of the id query parameter.
        handlerWebWindowInfo.setUrl(URL.ITALENTMOBILE_URL + "AppOnlineRepair?id=" + Uri.encode(action.pendingIds));
        openWebWindow(JSON.toJSONString(handlerWebWindowInfo), null);
    }

    /**
     * 处理新的祝福
     *
     * @param action
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handerGiftBox(MobileBlessingWallAction action) {
        // Stores the blessing count and opens the blessing-wall page for the current user, only
        // while this fragment is visible.
        if (isSupportVisible()) {
            MMKVUtils.putInt(MMKVUtils.KEY.BLESSING_WALL_COUNT, action.count);
            HandlerWebWindowInfo handlerWebWindowInfo = new HandlerWebWindowInfo();
            handlerWebWindowInfo.setName("giftBox");
            handlerWebWindowInfo.setUrl(URL.WWW_URL + ModuleCore.getInstance().getUserId() + "/MobileBlessingWall/open");
            openWebWindow(JSON.toJSONString(handlerWebWindowInfo), null);
        }

    }


    /**
     * 处理实时反馈
     *
     * @param action
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handerSurvey(MobileSurveyAction action) {
        if (isSupportVisible()) {
            // The survey count is stored under its own literal key, not a key from MMKVUtils.KEY.
            MMKVUtils.putInt("m_survey_countd6da83", action.count);
            HandlerWebWindowInfo handlerWebWindowInfo = new HandlerWebWindowInfo();
            handlerWebWindowInfo.setName("realtimeSurvey");
            handlerWebWindowInfo.setUrl(URL.CLOUD_URL + "/PageHome/Index?appCode=Survey&product=Survey&keyName=Nusion&deviceType=mobile&pageCode=RealTimeSurveyDetailPage#/viewDynamic?t=t ");
            openWebWindow(JSON.toJSONString(handlerWebWindowInfo), null);
        }
    }

    /**
     * 总结通知
     *
     * @param action
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handerSummary(MobileSummaryAction action) {
        if (isSupportVisible()) {
            // Stores the summary count and opens the summary cover page, only while this fragment
            // is visible.
            MMKVUtils.putInt(MMKVUtils.KEY.SUMMARY_COUNT, action.count);
            HandlerWebWindowInfo handlerWebWindowInfo = new HandlerWebWindowInfo();
            handlerWebWindowInfo.setName("summaryReport");
            handlerWebWindowInfo.setUrl(URL.SUMMARY_URL + "Summary/UserSummary#/cover");
            openWebWindow(JSON.toJSONString(handlerWebWindowInfo), null);
        }
    }

    /**
     * 隐藏机器人提示
     *
     * @param action
     */
    @Subscribe
    public void handlerHiddenRobotTips(HiddenRobotTipsAction action) {
        // Passes the event to the no-argument overload, whose body is empty here.
        handlerHiddenRobotTips();
    }

    public void handlerHiddenRobotTips() {
    }

    /**
     * 收到pushMessage ，clickPushMessage action
     */
    @Subscribe
    public void handlerPushMessage(PushMessageAction action) {
        // Switches to the "message" tab only when the tab bar exists and has that tab.
        if (bottomTabView != null) {
            if (bottomTabView.getView("message") != null) {
                clickBottomButton(bottomTabView.getView("message"));
            }
        }
    }

    /**
     * 处理未读消息的数量
     *
     * @param info
     */
    @Subscribe
    public void handlerMsgCount(CrossEventInfo info) {
        if (info.action.equals("BSMBizUnreadMessage")) {
            JSONArray params = (JSONArray) info.param;
            HashMap<String, Object> map = new HashMap<>();
            for (int i = 0; i < params.size(); i++) {
                JSONObject object = params.getJSONObject(i);
                if (object.containsKey("notice")) {
                    notice = object.getIntValue("notice");
                    map.put("notice", notice);
                }
                if (object.containsKey("reply")) {
                    reply = object.getIntValue("reply");
                    map.put("reply", reply);
                }
                if (object.containsKey("todo")) {
                    todo = object.getIntValue("todo");
                    map.put("todo", todo);
                }
                // The map is written after each array element. The stored string holds only the
                // keys seen in this event.
                MMKV.mmkvWithID(MMKVUtils.PREFSDATA_MMKV_MMAP_ID).putString("unread_message_count", JSON.toJSONString(map)).commit();
            }
            int total = notice + reply + todo;
            setTotal(total);
        }
    }

    /**
     * 设置bottomTab的消息tip数量
     *
     * @param total
     */
    public void setTotal(final int total) {
        // Runs on the UI thread. The launcher badge is capped at 99, while the tab bar gets the
        // raw total. For example, 150 shows 99 on the launcher and 150 on the tab; zero or a
        // negative total clears the badge.
        MainLooper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (total > 0) {
                    if (total > 99) {
                        setBadgerCount(99, getActivity());
                    } else {
                        setBadgerCount(total, getActivity());
                    }
                } else {
                    setBadgerCount(0, getActivity());
                }
                if (bottomTabView != null) {
                    bottomTabView.setMessageCount(total);
                }
            }
        });
    }

    /**
     * 桌面合并消息数量
     *
     * @param badgeCount
     * @param context
     */
    private static void setBadgerCount(int badgeCount, Context context) {
        // Static and context-only, so no fragment state is touched. Any exception from the badge
        // library is caught and printed.
        try {
            //有些型号桌面角标有问题
            if (Build.MODEL.equalsIgnoreCase("MLA-AL10")
                    || Build.MODEL.equalsIgnoreCase("CAZ-AL10")
                    || Build.MODEL.equalsIgnoreCase("PIC-AL00")
                    || Build.MODEL.equalsIgnoreCase("BLN-AL10")
                    || Build.MODEL.equalsIgnoreCase("DUK-TL30")) {
                return;
            }

            if (badgeCount != 0) {
                // On MIUI the launcher badge is never changed, whether the count is set or
                // cleared.
                if (!RomUtil.isMiui()) {
                    ShortcutBadger.applyCount(context, badgeCount);
                }
            } else {
                if (!RomUtil.isMiui()) {
                    ShortcutBadger.removeCount(context);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTabContent() {
        Logger.i("NewTabWindowFragment: showTabContent 第一行");

        // Asks UserInfoManager for local page-repair info before the tab bar is rebuilt.
        UserInfoManager.getInstance().requestLocalPageRepairInfo();
        bottomTabView = view.findViewById(R.id.bottomTabView);
        Logger.i("NewTabWindowFragment: showTabContent 第er行");
        // Builds the tabs from the cached config string. handlerLanguage replaces that string
        // before the app reloads.
        bottomTabView.createTabViewByData(MMKVUtils.getString("root_new_tab_info1d6da83"));
        // For example, five bottom views including "more" give four page slots. When the view is
        // built again, slots of the same count are kept, so initTabPages finds the pages they hold.
        int pageCount = bottomTabView.hasMore() ? bottomTabView.getBottomViews().size() - 1 : bottomTabView.getBottomViews().size();
        if (mFragments == null || mFragments.length != pageCount) {
            mFragments = new X5WebPageFragment[pageCount];
        }
        Log.i("NewTabWindowFragment", "setOnClickListener line 1");
        // Every tab tap goes through clickBottomButton, which handles both page tabs and the
        // "more" popup.
        bottomTabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBottomButton(v);
            }
        });
        Log.i("NewTabWindowFragment", "setInitSelectedTab line 1");

        // Chooses the starting tab. It is the tab view's own initial tab when resetTabBar is true,
        // and the "work" tab otherwise. initTabPages shows the page with the same choice.
        if (resetTabBar) {
            bottomTabView.setInitSelectedTab();
        } else {
            bottomTabView.setSelectedIndex(bottomTabView.getTabIndex("work"));
        }

        // Saves the main page action as a JSON string under KBSMSelectedMenuAction. "work" is
        // saved as "_workbench_", a value outside the list such as "foo" is not saved, and nothing
        // is saved when the tab view reports no main page action.
        String actionStr = bottomTabView.getMainPageAction();
        if (actionStr == null) {
            actionStr = "_workbench_";
        }
        String[] list = {"message", "schedule", "my", "contact", "_workbench_"};
        if (bottomTabView.getMainPageAction() != null) {
            if ("work".equals(actionStr)) {
                actionStr = "_workbench_";
            }
            if (Arrays.asList(list).contains(actionStr)) {
                MMKVUtils.getPrefsDataMmkv().putString(Constants.KBSMSelectedMenuAction, JSON.toJSONString(actionStr));
            }
        }
        // initTabPages needs mFragments to be sized and the tab bar to be built, which the lines
        // above have done.
        initTabPages();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新底部导航栏view
     *
     * @param view
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(RefreshTabView view) {
        // When the tab bar does not exist yet, this returns before the theme is applied. Otherwise
        // it resets the main tab item, selects it with a simulated tap, restores the initial
        // selection and the tap listener, and then applies the theme mode to the activity's decor
        // view.
        try {
            if (bottomTabView == null) {
                return;
            } else {
                bottomTabView.resetTabItem(bottomTabView.getView(bottomTabView.getMainPageIndex()));
                clickBottomButton(bottomTabView.getView(bottomTabView.getMainPageIndex()));
                bottomTabView.setInitSelectedTab();
                bottomTabView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickBottomButton(v);
                    }
                });
            }
            View decorView = getActivity().getWindow().getDecorView();
            ThemeColorUtils.setThemeMode(decorView, ThemeColorUtils.IsBlackMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理语言切换：重新请求底部导航栏，保存后重载App
     *
     * @param action
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerLanguage(SwitchLanguageAction action) {
        Log.i("lxhong1111","刷新底部tab : themeId=" + ThemeColorUtils.themeId);
        try {
            // Fetches the bottom menu again from the cloud service. The "data" object of the reply
            // becomes the cached config that showTabContent reads.
            UserServce userService = RequestHelper.getInstance().create(UserServce.class, URL.CLOUD_URL);
            userService.getCloudNewBottomMenu()
                    .compose(RxUtil.observableToMain())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {

                            Log.i("NewTabWindowFragment", "New Tab 信息：" + s);
                            try{
                                JSONObject result = JSON.parseObject(s);
                                JSONObject data = result.getJSONObject("data");
                                MMKVUtils.putString("root_new_tab_info1d6da83", data.toJSONString());
                                // The bar is hidden and pages are closed back to the root. After
                                // 666 ms a ReloadAppAction with resetTabBar set to true is posted,
                                // so the reloaded app starts on the main page tab.
                                bottomTabView.setVisibility(View.GONE);
                                BusManager.getInstance().post(new CloseToRootPageAction());
                                Utils.runOnUiThreadDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ReloadAppAction action = new ReloadAppAction();
                                        action.resetTabBar = true;
                                        BusManager.getInstance().post(action);
                                    }
                                }, 666);

                            }catch (Exception e){
                                // When the reply cannot be parsed, the cached config is cleared to
                                // an empty string. A request error reaches the empty consumer
                                // below and changes nothing.
                                MMKVUtils.putString("root_new_tab_info1d6da83", "");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.i("lxhong111", "----- onViewStateRestored ------- ");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("lxhong111", "----- onViewStateRestored ------- savedInstanceState == null?" + (savedInstanceState == null));
    }

    @Override
    public void onNewBundle(Bundle args) {
        Log.i("lxhong111", "----- args ------- args == null?" + (args == null));
    }

    /**
     * Reads "count" with org.json. A missing key gives 0, which clears the badge, and malformed
     * JSON is printed without changing any count.
     */
    public void updateUnreadMessageCount(String currentMessage) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(currentMessage);
            int count = json.optInt("count");
            setTotal(count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BSMX5WebView getBSMWebView() {
        return null;
    }

    private void initTabPages() {
        Log.i("NewTabWindowFragment", "initTabPages line 1");
        // A child fragment of slot 0's class that is already attached means the pages exist, and
        // the slots kept from the last view are used instead of rebuilding them.
        X5WebPageFragment fragment = mFragments[0] != null ? findChildFragment(mFragments[0].getClass()) : null;
        Log.i("NewTabWindowFragment", "bottomInfos1 size = " + bottomTabView.getFirstLevelBottomInfos().size());
        if (fragment == null) {
            List<TempNewBottomInfo> bottomInfos = bottomTabView.getFirstLevelBottomInfos();
            Log.i("NewTabWindowFragment", "bottomInfos size = " + bottomInfos.size());
            // Reads the tab infos by the same index as the slots. getFirstLevelBottomInfos must
            // therefore hold at least mFragments.length entries, in the order of the bottom views.
            for (int i = 0; i < mFragments.length; i++) {
                TempNewBottomInfo info = bottomInfos.get(i);
                Bundle bundle = new Bundle();
                bundle.putString("menuId", info.id);
                bundle.putString("action", info.action);
                bundle.putString("pageCode", info.pageCode);

                // "work" gets WorkFragment with workPageUrl. "contact" gets StaffTabFragment with
                // no url. Every other tab gets MessageFragment with a URL built by BottomTabUtil
                // from its info.
                if ("work".equals(info.getAction())) {
                    bundle.putString("url", workPageUrl);
                    mFragments[i] = WorkFragment.newInstance(bundle);
                } else if ("contact".equals(info.action)) {
                    mFragments[i] = StaffTabFragment.newInstance(bundle);
                } else {
                    bundle.putString("url", BottomTabUtil.buildJumpUrl(info));
                    mFragments[i] = MessageFragment.newInstance(bundle);
                    Log.i("NewTabWindowFragment", "loadMultipleRootFragment Fragments  : " + mFragments[i].getClass().getSimpleName());
                }
            }
            needReloadFragment = false;
            try {
                // Loads all slots into the container and shows one of them, using the same rule as
                // showTabContent. If this throws, needReloadFragment is set to true and no pages
                // are shown.
                loadMultipleRootFragment(R.id.flTabWebPageContainer, resetTabBar ? bottomTabView.getMainPageIndex() : bottomTabView.getTabIndex("work"), mFragments);
            } catch (Exception e) {
                e.printStackTrace();
                needReloadFragment = true;

            }
        } else {
            // The slots still hold their pages. Several tabs share MessageFragment, so they are not
            // looked up by class, which would give all of them one page.
            for (int i = 0; i < mFragments.length; i++) {
                Log.i("NewTabWindowFragment", "mFragments : " + mFragments[i].getClass().getSimpleName());
            }
            // Shows the page for the starting tab, found by slot index as chosen by resetTabBar.
            showHideFragment(mFragments[resetTabBar ? bottomTabView.getMainPageIndex() : bottomTabView.getTabIndex("work")]);
        }
    }

    /**
     * 点击底部按钮
     */
    private void clickBottomButton(final View view) {
        // A null view, for example a tab name the bar does not have, is ignored. Nothing happens
        // either when the fragment has no activity.
        if (view == null)
            return;
        try {
            final TempNewBottomInfo bean = (TempNewBottomInfo) view.getTag();
            // The contact tab also posts a CheckStaffAction before the page switch.
            if (view == bottomTabView.getView("contact")) {
                CheckStaffAction action = new CheckStaffAction();
                BusManager.getInstance().post(action);
            }
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The tab bar updates its own selection first. "more" then opens the
                            // popup and shows no page.
                            bottomTabView.onClick(view);
                            if ("more".equals(bean.action)) {
                                handlerMoreMenu();
                                return;
                            }
                            // Shows mFragments at the tapped info's index, only if that index is
                            // below the page count. For example, with infos [work, message,
                            // contact, my, more], tapping "contact" gives index 2 and shows
                            // mFragments[2]. An info that is not in the list gives -1 and shows
                            // nothing.
                            for (int i = 0; i < (bottomTabView.hasMore() ? bottomTabView.getFirstLevelBottomInfos().size() - 1 : bottomTabView.getFirstLevelBottomInfos().size()); i++) {
                                if (i == bottomTabView.getFirstLevelBottomInfos().indexOf(bean)) {
                                    X5WebPageFragment fragment = mFragments[i];
                                    showHideFragment(fragment);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the first "more" tap and reused after that.
     */
    NewBottomMoreMenuPop moreMenuPop;

    private void handlerMoreMenu() {
        // Example: the popup is dismissed at t = 1000 ms and "more" is tapped at 1150. Since 150 <
        // 200, the previous tab is reselected and the popup is not opened again.
        if (System.currentTimeMillis() - morePopDismissTime < 200) {
            bottomTabView.setSelectedIndex(bottomTabView.getPreviousIndex());
            return;
        }
        if (moreMenuPop == null) {
            initMorePop();
        }
        moreMenuPop.showPopupWindow(bottomTabView);
        morePopDismissTime = 0;
        // While the popup is open, the bar uses border mode on a white background. The dismiss
        // listener restores the shadow mode and the transparent background.
        bottomTabView.setBgMode("border");
        bottomTabView.setBackgroundColor(Color.WHITE);
    }

    private void initMorePop() {
        try {
            ConfigBottomTabInfo info = bottomTabView.getConfigBottomTabInfo();
            // The popup lists the config's extended menus.
            moreMenuPop = new NewBottomMoreMenuPop(getActivity(), info.ExtendedMenus);
            moreMenuPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    morePopDismissTime = System.currentTimeMillis();
                    bottomTabView.setBgMode("shadow");
                    bottomTabView.setBackgroundColor(0x00FFFFFF);
                    // After the popup closes, the previously selected tab is selected again,
                    // unless that tab is "more" itself.
                    if (bottomTabView.getView("more") != bottomTabView.getView(bottomTabView.getPreviousIndex()))
                        bottomTabView.setSelectedIndex(bottomTabView.getPreviousIndex());
                }
            });
            // A touch outside the popup dismisses it, which runs the listener above. The popup
            // sits on top of the tab bar, 2 dp off the bar.
            moreMenuPop.setOutSideTouchable(true);
            moreMenuPop.setOutSideDismiss(true);
            moreMenuPop.setBackgroundColor(Color.TRANSPARENT);
            moreMenuPop.setFitSize(true);
            moreMenuPop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP);
            moreMenuPop.setOffsetY(DensityUtil.dip2px(getActivity(), 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showPageLoading() {

    }

    @Override
    public void hidePageLoading() {

    }

    @Override
    public void hideNavbar() {

    }

    @Subscribe
    public void handlerRobot(RobotAvaliableAction emptyMessageEvent) {
    
    }
}
