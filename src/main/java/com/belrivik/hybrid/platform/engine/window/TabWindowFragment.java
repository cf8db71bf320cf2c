/*
 * Runs the app's main tabbed screen. It reads a stored menu JSON, keeps only the work, message,
 * contact and mine entries, builds one child web page fragment per entry and switches between them
 * from the bottom tab bar. onCreateView registers the fragment on EventBus, sets up a floating
 * screenshot-feedback button with its listener, then builds the tabs, either at once or after an
 * auto-login succeeds. The @Subscribe methods then select tabs, update the unread badges, show
 * popups and floats, open web windows and add a robot button, until onDestroyView unregisters
 * them. menulist and mFragments are parallel arrays indexed alike, and bottomTabView,
 * mRobotTipsView and msgBage are assigned only in showTabContent.
 */
package com.belrivik.hybrid.platform.engine.window;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.InitApp;
import com.belrivik.hybrid.platform.core.MainLooper;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.CheckStaffAction;
import com.belrivik.hybrid.platform.core.action.MobileBlessingWallAction;
import com.belrivik.hybrid.platform.core.action.MobileSurveyAction;
import com.belrivik.hybrid.platform.core.action.NewMedalAction;
import com.belrivik.hybrid.platform.core.action.PushMessageAction;
import com.belrivik.hybrid.platform.core.action.RedPaperAction;
import com.belrivik.hybrid.platform.core.action.ScreenShotAction;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.HandlerWebWindowInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.calendar.remind.CalendarManager;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.loget.ETMessageInfo;
import com.belrivik.hybrid.platform.core.loget.EventTrackerManager;
import com.belrivik.hybrid.platform.core.manager.ScreenShotListenManager;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.RomUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.core.view.BSFloatView;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.event.HiddenRobotTipsAction;
import com.belrivik.hybrid.platform.engine.event.OnBSGestureListener;
import com.belrivik.hybrid.platform.engine.event.SelectTabBarAction;
import com.belrivik.hybrid.platform.engine.user.UserInfoManager;
import com.belrivik.hybrid.platform.engine.webview.x5.BSMX5WebView;
import com.belrivik.hybrid.platform.engine.window.italent.MessageFragment;
import com.belrivik.hybrid.platform.engine.window.italent.MineFragment;
import com.belrivik.hybrid.platform.engine.window.italent.StaffTabFragment;
import com.belrivik.hybrid.platform.engine.window.italent.WorkFragment;
import com.belrivik.hybrid.platform.engine.window.view.BottomTabView;
import com.belrivik.hybrid.platform.robot.action.RobotAvaliableAction;
import com.belrivik.hybrid.platform.signin.action.SpeedSignAction;
import com.belrivik.hybrid.platform.signin.speed.SpeedSignPopManager;
import com.belrivik.hyibrid.platform.redpaper.FloatManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Comparator;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Hosts the tab pages as child fragments. Its event handlers can receive events only between the
 * register call in onCreateView and the unregister call in onDestroyView.
 */
public class TabWindowFragment extends X5BasePageFragment {

    private static final String TAG = "TabWindowFragment";

    /**
     * Inflated root layout. It must be set before handlerTabContent runs, because showTabContent
     * looks up the tab bar, robot tip and badge target inside it.
     */
    private View view;
    /**
     * Read from ModuleCore in onCreateView just before handlerTabContent, which passes this and
     * tenantId to execDidLogon when auto-login is on.
     */
    private String userId;
    private String tenantId;

    /**
     * Window-level floating button that offers feedback on a screenshot. It is created in
     * initFloatView, and because it sits outside the fragment's view, it is removed explicitly in
     * onDestroyView.
     */
    private BSFloatView floatView;
    private ImageView ivScreenShotImg;
    /**
     * Holds the path of the latest screenshot. The float view's click handler reads it to pass the
     * image on to the feedback page.
     */
    ScreenShotAction screenShotAction;

    /**
     * One page per entry of menulist, at the same index. The array survives view rebuilds so
     * initTabPages can reuse the existing pages.
     */
    public X5WebPageFragment[] mFragments = null;
    private BottomTabView bottomTabView;
    private ScreenShotListenManager manager;
    /**
     * Tab entries left after filtering, in stored JSON order. clickBottomButton maps a tapped
     * entry to its page through indexOf on this list.
     */
    private ArrayList<UpaasInitApp.DataBean.ItalentMenulist.MenulistBean> menulist;

    private ImageView mRobotTipsView;
    /**
     * A speed-sign action received from the bus. onCreateView shows a pending one once after
     * building the tabs, then clears it.
     */
    private SpeedSignAction mSpeedSignAction;
    private boolean canShowSignPop;

    /**
     * These URLs are computed when the fragment object is constructed, from the engine's current
     * IP plus a fixed page path.
     */
    String workPageUrl = Engine.getInstance().getIp()+"/pages/work/index.html";
    String minePageUrl = Engine.getInstance().getIp()+"/pages/user/index.html";
    String messagePageUrl = Engine.getInstance().getIp()+"/pages/message/index.html";

    /**
     * Set only in the creation branch of initTabPages, when a message entry is present.
     */
    MessageFragment messageFragment;

    /**
     * 创建并返回一个 TabWindowFragment
     *
     * @return TabWindowFragment
     */
    public static TabWindowFragment newInstance(Bundle bundle) {
        TabWindowFragment fragment = new TabWindowFragment();
        Logger.d("TabWindowFragment newInstance " + fragment);
        // A null bundle leaves the fragment without arguments rather than setting an empty Bundle.
        if (null != bundle) fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops handlers from touching bottomTabView and the other views after
        // the view is gone.
        EventBus.getDefault().unregister(this);
        if (null != manager) {
            // Stopped and cleared so that the next onCreateView registers a fresh listener instead
            // of stacking a second one.
            manager.stopListen();
            manager = null;
        }
        if (null != floatView) {
            floatView.removeFromWindow();
        }
    }

    /**
     * 处理截屏
     *
     * @param action 截屏行为
     */
    public void handlerScreenShot(ScreenShotAction action) {
        try {
            // The flag is set to true in onCreateView, so screenshots are shown only once this
            // screen has been created.
            if (InitApp.enableScreenshotShowing) {
                // A new carrier is made for each screenshot so the float view's click handler
                // always reads the most recent path.
                screenShotAction = new ScreenShotAction();
                screenShotAction.imagePath = action.imagePath;
                // Removing the float before adding it again re-attaches it for each new
                // screenshot, including when it is already showing.
                floatView.removeFromWindow();
                floatView.addToWindow();
                ivScreenShotImg.setImageResource(R.drawable.img_screenshot_loading);
                floatView.setClickable(false);  // 截图生成图片有延时
                // The no-argument Handler posts to the looper of the thread that calls this
                // method. After 1000 ms it loads the file through the image loader and lets clicks
                // through again.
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
     *
     * @param action 截屏数据载体
     */
    private void screenShotListener(ScreenShotAction action) {
        // The screenshot listener exists only if READ_EXTERNAL_STORAGE is granted. On denial, or
        // when a rationale is needed, nothing is set up and screenshots go undetected.
        try {
            // 先检查下有没有权限
            MPermission.with(this)
                    .addRequestListener(new MPermission.RequestListener() {
                        @Override
                        public void granted(String perm) {
                            // Kept in a field so onDestroyView can stop it.
                            manager = ScreenShotListenManager.newInstance(getActivity());
                            manager.setListener(
                                    imagePath -> {
                                        try {
                                            Log.i("ScreenShot", "ScreenShot : " + imagePath);
                                            // Fills in the same carrier object that initFloatView
                                            // returned, then hands it to handlerScreenShot for
                                            // display.
                                            action.imagePath = imagePath;
                                            handlerScreenShot(action);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                            );
                            manager.startListen();
                        }

                        @Override
                        public void denied(String perm) {

                        }

                        @Override
                        public void shouldShowRequestPermissionRationale(String perm) {

                        }
                    })
                    .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *添加悬浮框截屏
     * @return 浮框截屏
     */
    private ScreenShotAction initFloatView() {
        ScreenShotAction action = new ScreenShotAction();
        try {
            // Places the float 90dp left of the right screen edge, at half the screen height. For
            // example, a 1080px-wide screen at density 3 gives x = 1080 - 270 = 810.
            floatView = new BSFloatView(getActivity(), DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 90), DensityUtil.getScreenHeight(getActivity()) / 2, R.layout.view_float_window_screenshot);
             ((TextView)floatView.findViewById(R.id.tv_screen_shot_fa)).setText(LangUtils.getNewLangValue("Commen_Feedback",getString(R.string.Commen_Feedback)));
            ivScreenShotImg = (ImageView) floatView.findViewById(R.id.iv_screen_shot_img);
            floatView.setFloatViewClickListener(new BSFloatView.IFloatViewClick() {
                @Override
                public void onFloatViewClick() {
                    try {
                        HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
                        handlerPageInfo.name = "feedback";
                        handlerPageInfo.showNavBar = true;
                        handlerPageInfo.showProgressBar = true;
                        handlerPageInfo.showVerticalScrollBar = true;
                        // The feedback page URL embeds the current user id in its path.
                        handlerPageInfo.url = URL.WWW_URL + ModuleCore.getInstance().getUserId() + "/UpaasNewMobileHome#/feedback";
                        handlerPageInfo.useDocumentTitle = false;
                        // Opens the web activity through the router, passing the screenshot path
                        // so the feedback page can attach the image.
                        ARouter.getInstance().build("/web/WebActivity")
                                .withString("url", handlerPageInfo.url)
                                .withString("name", handlerPageInfo.name)
                                .withString("screenShotImagePath", screenShotAction.imagePath)
                                .withString("handlerPageInfoJson", JSON.toJSONString(handlerPageInfo))
                                .navigation();
                        // After opening feedback, the float is disabled and removed. It stays
                        // hidden until the next screenshot calls handlerScreenShot.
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
        // The action is still empty here. Its imagePath is filled in later by the screenshot
        // listener.
        return action;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applies the locale before any text is inflated or looked up.
        resetLocale();
        ModuleCore.getInstance().setLoginPage(false);
        // Registration happens before the tabs are built, so events posted during login or tab
        // setup can reach this fragment.
        EventBus.getDefault().register(this);
        InitApp.enableScreenshotShowing = true;
        // The float view is built first because handlerScreenShot uses floatView and
        // ivScreenShotImg as soon as a screenshot arrives.
        screenShotListener(initFloatView());
        // Inflation must come before handlerTabContent, because showTabContent reads views from
        // this layout.
        view = inflater.inflate(R.layout.fragment_tab_window, container, false);
        userId = ModuleCore.getInstance().getUserId();  // 初始化用户标识信息
        tenantId = ModuleCore.getInstance().getTenantId();
        // This either builds the tabs right away or only after the auto-login callback reports
        // success.
        handlerTabContent();
        {
            Logger.d("SpeedSign showTabContent " + canShowSignPop + " mSpeedSignAction " + mSpeedSignAction);
            // A speed-sign action that arrived before the view existed is shown here exactly once,
            // and the field is then cleared so it is not shown again.
            canShowSignPop = true;
            if (null != mSpeedSignAction) {
                SpeedSignPopManager.getInstance().show(mSpeedSignAction);
                mSpeedSignAction = null;
            }
        }

        // Inflating with attachToRoot set to false normally leaves no parent. This guards the case
        // where the view already has one.
        ViewGroup parentViewGroup = (ViewGroup) view.getParent();
        if (null != parentViewGroup)
            parentViewGroup.removeView(view);  // 已经有父布局，先移除

        // Records an event-tracker entry for each time this screen's view is created.
        EventTrackerManager.getInstance().reportETLog(Utils.getApp(),
                ETMessageInfo.ETMessageInfoBuilder.getETMessageInfoBuilder()
                        .withAction("用户进入APP")
                        .build());
        // 初始化日历
        CalendarManager.getInstance().initCalendar(getActivity());

        return view;
    }

    @Subscribe
    public void handlerSpeedSign(SpeedSignAction action) {
        Logger.d("SpeedSign handlerSpeedSign " + canShowSignPop + " mSpeedSignAction " + action);
        mSpeedSignAction = action;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SpeedSignPopManager.getInstance().show(action);
            }
        });
    }

    /**
     * 创建主体 Content
     */
    public void handlerTabContent() {
        Log.i("base", "----------- handlerTabContent  AdsAction ----------------");
        // Registers this fragment with UserInfoManager before logon runs.
        UserInfoManager.getInstance().setBasePageFragment(this);
        // With auto-login stored as true, the tabs appear only if execDidLogon returns code 0.
        // Otherwise the stored token and ids are removed.
        if (MMKVUtils.getBoolean("isAutoLogin", false)) {
            UserInfoManager.getInstance().execDidLogon(tenantId, userId, false, false, new HybridModuleCallback() {
                @Override
                public void callback(HybridModuleCallbackResult result) {
                    Log.i("base", "----------- handlerTabContent  execDidLogon  ----------------" + result.toString());
                    if (result.code == 0) {
                        try {
                            showTabContent();
                        } catch (Exception e) {
                            Logger.d("handlerTabContent " + e.getLocalizedMessage());
                            e.fillInStackTrace();
                        }
                    } else {
                        // failure
                        MMKV.defaultMMKV().remove("access_token");
                        MMKV.defaultMMKV().remove("user_id");
                        MMKV.defaultMMKV().remove("tenant_id");
                        // Clears the whole task and starts RootWebWindowActivity afresh from the
                        // application context, which is why FLAG_ACTIVITY_NEW_TASK is needed.
                        Intent intent = new Intent(Utils.getApp(), RootWebWindowActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        Utils.getApp().startActivity(intent);
                    }
                }
            });
        } else {
            showTabContent();
        }
    }

    @Subscribe
    public void handlerSelectTabBar(SelectTabBarAction action) {
        String code = action.name;
        switch (code) {
            case "user":
                clickBottomButton(bottomTabView.getMineView());
                break;
            case "work":
                clickBottomButton(bottomTabView.getWorkView());
                break;
            case "contact":
                clickBottomButton(bottomTabView.getStaffView());
                break;
            case "message":
                clickBottomButton(bottomTabView.getMessageView());
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void handlerRobot(RobotAvaliableAction action) {
        if (null != bottomTabView) {
            addRobotView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handerRedPaper(RedPaperAction action) {
        if (action.show) {
            FloatManager.show(getActivity());
        } else {
            FloatManager.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handerNewMedal(NewMedalAction action) {
        if (isSupportVisible()) {
            MMKVUtils.putInt(MMKVUtils.KEY.MEDAL_COUNT, action.count);
            HandlerWebWindowInfo handlerWebWindowInfo = new HandlerWebWindowInfo();
            handlerWebWindowInfo.setName("medal");
            handlerWebWindowInfo.setUrl(URL.APPCENTER_URL + "MobileMedalWall/mobileGetMedal");
            openWebWindow(JSON.toJSONString(handlerWebWindowInfo), null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handerGiftBox(MobileBlessingWallAction action) {
        if (isSupportVisible()) {
            MMKVUtils.putInt(MMKVUtils.KEY.BLESSING_WALL_COUNT, action.count);
            HandlerWebWindowInfo handlerWebWindowInfo = new HandlerWebWindowInfo();
            handlerWebWindowInfo.setName("giftBox");
            handlerWebWindowInfo.setUrl(URL.WWW_URL + ModuleCore.getInstance().getUserId() + "/MobileBlessingWall/open");
            openWebWindow(JSON.toJSONString(handlerWebWindowInfo), null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handerSurvey(MobileSurveyAction action) {
        if (isSupportVisible()) {
            MMKVUtils.putInt("m_survey_countd6da83", action.count);
            HandlerWebWindowInfo handlerWebWindowInfo = new HandlerWebWindowInfo();
            handlerWebWindowInfo.setName("realtimeSurvey");
            handlerWebWindowInfo.setUrl(URL.CLOUD_URL + "/PageHome/Index?appCode=Survey&product=Survey&keyName=Nusion&deviceType=mobile&pageCode=RealTimeSurveyDetailPage#/viewDynamic?t=t ");
            openWebWindow(JSON.toJSONString(handlerWebWindowInfo), null);
        }
    }

    @Subscribe
    public void handlerHiddenRobotTips(HiddenRobotTipsAction action) {
        handlerHiddenRobotTips();
    }

    @Subscribe
    public void handlerPushMessage(PushMessageAction action) {
        // The message tab view exists only after showTabContent, so pushes that arrive earlier are
        // ignored.
        if (null != bottomTabView && null != bottomTabView.getMessageView()) {
            // 模拟用户点击消息tab。
            clickBottomButton(bottomTabView.getMessageView());
        }
    }

    /**
     * Records that the tip has been shown, so the robot's finish callback will not show it again.
     */
    public void handlerHiddenRobotTips() {
        if (mRobotTipsView.getVisibility() != View.GONE) {
            mRobotTipsView.setVisibility(View.GONE);
            MMKVUtils.putBoolean("has_showmenutipd6da83", true);
        }
    }

    private void addRobotView() {
        // 防止多次调用
        if (MMKVUtils.getBoolean("has_addrobot", true)) return;
        // The robot is added only when its availability flag is stored as true.
        if (!MMKVUtils.getBoolean("robotAvaliablef21706")) return;
        // The flag is set before adding, so later calls from handlerRobot or showTabContent return
        // early.
        MMKVUtils.putBoolean("has_addrobot", true);
        bottomTabView.addRobotView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlerHiddenRobotTips();
                // Uses a shared-element transition named "robot", starting from the tapped view.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), v, "robot");
                ARouter.getInstance().build("/robot/RobotActivity")
                        .withOptionsCompat(options)
                        .navigation(getActivity());
            }
        }, new BottomTabView.RobotViewFinishlistener() {
            @Override
            public void finish(int robotPosition) {
                if (MMKVUtils.getBoolean("has_showmenutipd6da83", false)) {
                    return;
                }
                mRobotTipsView.setVisibility(View.VISIBLE);
                if (robotPosition == 2) {  // 机器人在中间
                    mRobotTipsView.setImageResource(R.drawable.bg_robot_tip_center);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRobotTipsView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                    mRobotTipsView.setLayoutParams(layoutParams);
                } else if (robotPosition == 0) {  // 机器人在左边
                    mRobotTipsView.setImageResource(R.drawable.bg_robot_tip_left);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRobotTipsView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    layoutParams.setMargins(DensityUtil.getScreenWidth(getActivity()) / 8 - DensityUtil.dip2px(getActivity(), 32), 0, 0, 0);
                    mRobotTipsView.setLayoutParams(layoutParams);
                } else {
                    mRobotTipsView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Badge on the message tab, created in showTabContent. setTotal skips it while it is still
     * null.
     */
    Badge msgBage;


    /**
     * These counts persist across events, so a payload that carries only some of the keys keeps
     * the previous values of the others.
     */
    int notice;
    int reply;
    int todo;

    @Subscribe
    public void handlerMsgCount(CrossEventInfo crossEventInfo){
        if("BSMBizUnreadMessage".equals(crossEventInfo.action)){
            JSONArray jsonArray = (JSONArray) crossEventInfo.param;


            for (int i=0;i<jsonArray.size();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                if (jsonObject.containsKey("notice")){
                    notice = jsonObject.getIntValue("notice");
                }
                if (jsonObject.containsKey("reply")){
                    reply = jsonObject.getIntValue("reply");
                }
                if (jsonObject.containsKey("todo")){
                    todo = jsonObject.getIntValue("todo");
                }
            }
            setTotal(notice+reply);
        }
    }
    public void setTotal(int value) {

        // Both badges are updated on the UI thread. The launcher badge is capped at 99, and zero
        // or negative values remove it.
        MainLooper.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (value > 0) {
                    if (value > 99) {
                         setBadgerCount(99,getActivity());
                    } else {
                         setBadgerCount(value,getActivity());
                    }
                } else {
                     setBadgerCount(0,getActivity());
                }

                if(msgBage==null)return;
                // Shifts the tab badge by the number of digits: 0dp above 99, 3dp below 10, and
                // 1dp for 10 to 99. The full value is then passed to setBadgeNumber, so 150 gives
                // a launcher badge of 99 and an offset of 0.
                if (value > 99) {
                    msgBage.setGravityOffset(DensityUtil.dip2px(getActivity(), 0f), 0.0f, true);

                } else if (value < 10) {
                    msgBage.setGravityOffset(DensityUtil.dip2px(getActivity(), 3f), 0.0f, true);

                }else{
                    msgBage.setGravityOffset(DensityUtil.dip2px(getActivity(), 1f), 0.0f,true);
                }

                msgBage.setBadgeNumber(value);
            }
        });

    }
    //更新桌面图标未读数
    private static void setBadgerCount(int badgeCount, Context context) {
        try {

            // For these Build.MODEL values the method returns without touching the launcher badge.
            if (Build.MODEL.equalsIgnoreCase("MLA-AL10") || Build.MODEL.equalsIgnoreCase("CAZ-AL10") || Build.MODEL.equalsIgnoreCase("PIC-AL00") || Build.MODEL.equalsIgnoreCase("BLN-AL10") || Build.MODEL.equalsIgnoreCase("DUK-TL30")) {
                return;
            }

            if (badgeCount != 0) {
                // On MIUI nothing is applied or removed.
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
        mRobotTipsView = (ImageView) view.findViewById(R.id.iv_robot_tips);
        bottomTabView = (BottomTabView) view.findViewById(R.id.bottomTabView);
        // Falls back to BottomTabView's default menu when no menu JSON is stored or the stored
        // value is empty.
        String menuJson = MMKVUtils.getString("root_tab_info");
        Logger.d("menulist " + JSON.toJSONString(menuJson));
        if (TextUtils.isEmpty(menuJson)) {
            menuJson = BottomTabView.getDefaultMenu();
        }
        Gson gson = new Gson();
        menulist = gson.fromJson(menuJson, new TypeToken<ArrayList<UpaasInitApp.DataBean.ItalentMenulist.MenulistBean>>() {
        }.getType());
        // 只保留工作、消息、通讯录、我的四个 tab
        ArrayList<UpaasInitApp.DataBean.ItalentMenulist.MenulistBean> ls = new ArrayList<>();
        // Collects every entry whose code is not one of the four kept tab codes, and removeAll
        // then drops them from menulist.
        for (UpaasInitApp.DataBean.ItalentMenulist.MenulistBean bean : menulist){
            if(!bean.getCode().equals("italent-work")&&!bean.getCode().equals("italent-message")&&!bean.getCode().equals("italent-contact")&&!bean.getCode().equals("italent-my")){
                ls.add(bean);
            }
        }

        menulist.removeAll(ls);
        // Kept when the view is built again with the same number of tabs, so initTabPages finds
        // the pages they hold.
        if (mFragments == null || mFragments.length != menulist.size()) {
            mFragments = new X5WebPageFragment[menulist.size()];
        }
        // The bar is filled from the filtered list, so its tabs line up with the indexes of
        // mFragments.
        bottomTabView.setData(menulist);

        // Tries to add the robot now that the bar exists. The stored flags decide whether it is
        // actually added.
        addRobotView();
        bottomTabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBottomButton(v);
            }
        });
        bottomTabView.setInitSelectedTab();

        // Each tab gets a gesture detector keyed by a code. The touch listeners return false, so
        // the tap still reaches the bar's own click handling.
        GestureDetector appCenterGestureDetector = new GestureDetector(getActivity(), new OnBSGestureListener(getActivity(), "italent-work"));
        GestureDetector messageGestureDetector = new GestureDetector(getActivity(), new OnBSGestureListener(getActivity(), "italent-message"));
        GestureDetector myGestureDetector = new GestureDetector(getActivity(), new OnBSGestureListener(getActivity(), "italent-my"));
        GestureDetector staffTabGestureDetector = new GestureDetector(getActivity(), new OnBSGestureListener(getActivity(), "staffTab"));
        bottomTabView.getWorkView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                appCenterGestureDetector.onTouchEvent(event);
                return false;
            }
        });

        bottomTabView.getMessageView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                messageGestureDetector.onTouchEvent(event);
                return false;
            }
        });

        bottomTabView.getStaffView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                staffTabGestureDetector.onTouchEvent(event);
                return false;
            }
        });

        bottomTabView.getMineView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                myGestureDetector.onTouchEvent(event);
                return false;
            }
        });


        // Binds the badge to the view_badge child inside the message tab.
        msgBage = new QBadgeView(getActivity())
                .bindTarget(bottomTabView.getMessageView().findViewById(R.id.view_badge));


        // Opaque red in ARGB.
        msgBage.setBadgeBackgroundColor(0xffff0000);
        // Called last because it needs both menulist and mFragments to be ready.
        initTabPages();
    }



    public void updateUnreadMessageCount(String param) {
        try {
            // A missing "count" gives 0 through optInt, which clears both badges. Malformed JSON
            // is printed and leaves the badges unchanged.
            setTotal(new org.json.JSONObject(param).optInt("count"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On the first view mFragments is allocated fresh in showTabContent just before this call, so
     * slot 0 is null there and the creation branch runs. When the view is built again the slots
     * are kept, and the reuse branch looks up the existing child fragments by class. An empty
     * menulist makes mFragments[0] throw, which is caught and printed, so no pages load.
     */
    private void initTabPages() {
        try {
            X5WebPageFragment firstFragment = mFragments[0] != null ? findChildFragment(mFragments[0].getClass()) : null;
            if (null == firstFragment) {  // 初始化
                // Each code gets its page class and URL. The log line sits in the else branch, so
                // it does not run for the work entry.
                for (int i = 0; i < menulist.size(); i++) {
                    UpaasInitApp.DataBean.ItalentMenulist.MenulistBean m = menulist.get(i);
                    Bundle bundle = new Bundle();
                    if(m.getCode().equals("italent-work")){
                        bundle.putString("url", workPageUrl);

                        mFragments[i] = WorkFragment.newInstance(bundle);
                    }else{
                        if(m.getCode().equals("italent-message")){
                            bundle.putString("url", messagePageUrl);

                            messageFragment =  MessageFragment.newInstance(bundle);
                            mFragments[i] = messageFragment;
                        }
                        if(m.getCode().equals("italent-contact")){
                            // The contact tab is given a fixed URL rather than one built from the
                            // engine IP.
                            bundle.putString("url","https://www.sina.com");

                            mFragments[i] = StaffTabFragment.newInstance(bundle);
                        }
                        if(m.getCode().equals("italent-my")){
                            bundle.putString("url", minePageUrl);

                            mFragments[i] = MineFragment.newInstance(bundle);
                        }
                        Log.i(TAG, "loadMultipleRootFragment Fragments  : " + mFragments[i].getClass().getSimpleName());
                    }
                }
                // Loads every page into the container and shows index 0 first.
                loadMultipleRootFragment(R.id.flTabWebPageContainer, 0, mFragments);
            } else {
                for (int i = 0; i < menulist.size(); i++) {
                    // Replaces each slot with the child fragment of the same class already
                    // attached to this fragment.
                    mFragments[i] = findChildFragment(mFragments[i].getClass());
                    Log.i(TAG, "mFragments : " + mFragments[i].getClass().getSimpleName());
                }
                loadMultipleRootFragment(R.id.flTabWebPageContainer, 0, mFragments);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    private void clickBottomButton(final View v) {
        try {
            // The tapped view's tag is cast to the menu entry it represents, and this entry
            // selects the page below.
            final UpaasInitApp.DataBean.ItalentMenulist.MenulistBean m = (UpaasInitApp.DataBean.ItalentMenulist.MenulistBean) v.getTag();
            // Tapping the contact tab also posts CheckStaffAction on the bus.
            if (v == bottomTabView.getStaffView()) {
                CheckStaffAction action = new CheckStaffAction();
                BusManager.getInstance().post(action);
            }
            bottomTabView.getMessageView();

            // Selection and page switching run on the UI thread, because bus handlers can call
            // this method from other threads.
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        bottomTabView.onClick(v);
                        for (int i = 0; i < menulist.size(); i++) {
                            // Shows and refreshes only the page at the tapped entry's index. An
                            // entry not found in menulist (indexOf returns -1) switches nothing.
                            if (i == menulist.indexOf(m)) {
                                X5WebPageFragment targetFragment = mFragments[i];
                                showHideFragment(targetFragment);
                                targetFragment.handlerRefreshPage();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any tab change, real or simulated, hides the robot tip.
        handlerHiddenRobotTips();
    }

    @Override
    public void onDestroy() {
        if (null != bottomTabView) {
            // Ends the tab bar's animation before the fragment is destroyed.
            bottomTabView.endAnim();
        }
        super.onDestroy();
    }

    @Override
    public void showPageLoading() {

    }

    @Override
    public void hidePageLoading() {

    }

    @Override
    protected BSMX5WebView getBSMWebView() {
        // Returns null, because the web content lives in the child tab fragments.
        return null;
    }

    @Override
    public void hideNavbar() {

    }

    @Subscribe
    public void handlerTabPoint(String ss) {
    }

    /**
     * Orders entries by ascending orderId using subtraction, so orderIds 3 and 5 compare as -2.
     */
    class TabMenuComparable implements Comparator<UpaasInitApp.DataBean.ItalentMenulist.MenulistBean> {
        @Override
        public int compare(UpaasInitApp.DataBean.ItalentMenulist.MenulistBean o1, UpaasInitApp.DataBean.ItalentMenulist.MenulistBean o2) {
            return o1.getOrderId() - o2.getOrderId();
        }
    }

}
