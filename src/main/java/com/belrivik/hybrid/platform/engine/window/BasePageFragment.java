/*
 * An abstract fragment that implements the page-handler contract around a web view supplied by
 * subclasses through getBSMWebView. Each operation parses its JSON option string with fastjson and
 * turns it into an action: an ARouter route to a web activity, a full-screen dialog holding its
 * own web view, finishing activities tracked in Engine.bsmActivityStack, or an orientation change.
 * The private webWindowDialog field links openWebWindow to closeWebWindow, and controlBackPressed
 * decides whether the back key goes to the page script or to native navigation. Tab reloads travel
 * as a sticky bus event that handlerReloadTabPage reacts to.
 */
package com.belrivik.hybrid.platform.engine.window;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.MainLooper;
import com.belrivik.hybrid.platform.core.action.CloseToRootPageAction;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.bean.HandlerWebWindowInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.api.UserApi;
import com.belrivik.hybrid.platform.engine.event.ReloadTabPageAction;
import com.belrivik.hybrid.platform.engine.webview.BSMWebView;
import com.belrivik.hybrid.platform.engine.webview.BSMWebViewManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import me.yokeyword.fragmentation.SupportHelper;

import org.greenrobot.eventbus.Subscribe;

public abstract class BasePageFragment extends BaseSupportFragment implements BSMPageHandler {
    private static final String TAG = "BasePageFragment";
    /**
     * When true, onBackPressedSupport sends the back key to the page script and leaves navigation
     * to it. It is set through setControlBackPressed and starts false.
     */
    private boolean controlBackPressed = false;
    private DialogPageFragment dialogPageFragment;


    /**
     * This may return null, so the methods below check it first; handlerReloadTabPage relies on
     * its catch block instead.
     */
    protected abstract BSMWebView getBSMWebView();


    /**
     * Tab pages return true here. That makes back go to the home screen instead of closing, and it
     * lets handlerReloadTabPage reload the page.
     */
    protected boolean isTabPage() {
        return false;
    }

    @Override
    public void close() {
        // Finishes the whole host activity, not just this fragment. An exception, such as one
        // raised when the fragment has no activity, is printed and ignored.
        try {
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 还原Locale 语言是否正确
     */
    public void resetLocale() {
        try {
            // The configuration object is read from the current activity, given the locale for the
            // app's stored language type, and then pushed into this fragment's own resources.
            final Configuration configuration = Utils.getCurrentActivity().getResources().getConfiguration();
            String appLangType = LangUtils.getAppLangType(getActivity());
            Locale locale = LangUtils.getCurrentLang(appLangType);
            Log.i("MultiLanguageTextView", "BasePageFragment 当前语言设置 ： appLangType " + appLangType);
            configuration.locale = locale;
            DisplayMetrics dm = getResources().getDisplayMetrics();
            getResources().updateConfiguration(configuration, dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * 跳转到TabWindowFragment
     */
    public void openRootTabPage() {

        Log.i("base","----------- BasePageFragment.openRootTabPage()----------------");
        // The tab window opens only while the "isAutoLogin" flag is false, which is also its value
        // when the flag is unset; otherwise the call does nothing.
        if(!MMKVUtils.getBoolean("isAutoLogin", false)){
            Log.i("base","----------- openRootTabPage----------------");
            Log.i("base","----------- MMKVUtils.KEY.ISAUTOLOGIN = MMKVUtils.getBoolean(MMKVUtils.KEY.ISAUTOLOGIN----------------");

            // Replaces this fragment in place with a new TabWindowFragment, instead of pushing one
            // on top, using fade animations.
            extraTransaction()
                    .setTag("TabWindowFragment")
                    .setCustomAnimations(R.anim.web_dialog_fade_in, R.anim.web_dialog_fade_out)
                    .replace(TabWindowFragment.newInstance(new Bundle()));

        }
    }

    @Override
    public Activity getRootActivity() {
        return getActivity();
    }

    //打开窗口
    private AlertDialog webWindowDialog;

    /**
     * The result is kept in webWindowDialog, which holds only one dialog, so a second call
     * overwrites the reference to the first.
     */
    @Override
    public void openWebWindow(String options, HybridModuleCallback callback) {
        Logger.e("openWebWindow isTabPage() "+ isTabPage() +" "+options);

        HandlerWebWindowInfo handlerPageInfo = JSON.parseObject(options, HandlerWebWindowInfo.class);
        // A window named "reward" is opened as a full page with no navigation bar, not as a
        // dialog. closeWebWindow handles the same name by calling back().
        if (!TextUtils.isEmpty(handlerPageInfo.getName()) && "reward".equals(handlerPageInfo.getName())) {
            final HandlerPageInfo pageInfo = new HandlerPageInfo();
            pageInfo.name = handlerPageInfo.getName();

            pageInfo.url = handlerPageInfo.getUrl();
            pageInfo.showNavBar = false;
            openWebPage(JSON.toJSONString(pageInfo));

            return;
        }

        // The views and the dialog are built on the UI thread, because this handler can be called
        // from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayout dialogWindow = (LinearLayout) Utils.getCurrentActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_window, null);
                // Returning true consumes every touch that reaches the root layout itself, so
                // touches the web view does not take go no further.
                dialogWindow.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                LinearLayout webWindowContainer = (LinearLayout) dialogWindow.findViewById(R.id.webWindowContainer);
                BSMWebViewManager manager = new BSMWebViewManager();
                // A new manager and web view are created for each window, with this fragment
                // passed in, and full-screen video is turned off for it.
                BSMWebView localWebView = manager.createViewInstance(BasePageFragment.this, 0,0);
                manager.setAllowsFullscreenVideo(false);
                localWebView.setVerticalScrollBarEnabled(false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                // An index of -1 appends the web view after the layout's existing children.
                dialogWindow.addView(localWebView, -1, params);
                Display d = getActivity().getWindowManager().getDefaultDisplay();
                // After the view is added, the shared params are resized to the display's full
                // pixel height and width and applied again.
                params.height = d.getHeight();
                params.width = d.getWidth();
                localWebView.setLayoutParams(params);
                manager.load(localWebView, handlerPageInfo.getUrl(),null);
                AlertDialog.Builder builder = new AlertDialog.Builder(Utils.getCurrentActivity(),R.style.Dialog_Fullscreen);
                builder.setView(dialogWindow);

                webWindowDialog = builder.create();
                // The dialog cannot be dismissed by the back key or by an outside touch, so only
                // closeWebWindow removes it.
                webWindowDialog.setCanceledOnTouchOutside(false);
                webWindowDialog.setCancelable(false);
                webWindowDialog.setOwnerActivity(getActivity());
                Window window = webWindowDialog.getWindow();
                // A transparent window background leaves the inflated layout as the only visible
                // background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The keyboard starts hidden, and the window resizes when the keyboard opens.
                window.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                webWindowDialog.show();

            }
        });


    }

    @Override
    public void closeWebWindow(String option) {
        try {
            //指引窗口 用于区分handler
            if (getActivity().getClass().getName().contains("WebDialogActivity")) {
                getActivity().finish();
                return;
            }
            // An open dialog window takes precedence: it is dismissed and its reference cleared
            // before the option is ever parsed.
            if (webWindowDialog != null && webWindowDialog.isShowing()) {
                webWindowDialog.dismiss();
                webWindowDialog = null;
                return;
            }

            // A malformed option throws here and ends up in the catch block, which then still
            // falls through to the portrait reset.
            JSONObject jsonObject = JSON.parseObject(option);
            if(jsonObject.containsKey("name")){
                String pageName = jsonObject.getString("name");
                if (!TextUtils.isEmpty(pageName) && "reward".equals(pageName)) {
                    back();
                    return;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when no branch above returned, including after a caught exception; the
        // activity is then forced back to portrait.
        if(getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * Serialises the event into a call to window.bsm_event_listener. For example, an event whose
     * action is "BSMAndroidKeyBack" becomes a call whose JSON argument carries that action.
     * Nothing is sent while there is no web view or while its injection has not succeeded.
     */
    public void handlerBSMEvent(CrossEventInfo crossEventInfo){
        if(getBSMWebView() == null){
            return;
        }
        if(!getBSMWebView().isInjectSuccess()){
            return;
        }
        String jsCode = "window.bsm_event_listener("+ JSON.toJSONString(crossEventInfo)+");";
        Log.i("bsmEvent",jsCode);
        getBSMWebView().execJSCode(jsCode);
    }

    public void handlerRefreshPage(){
        if(getBSMWebView() == null){
            return;
        }
        //通知页面刷新最新数据
        Log.i(TAG,getClass().getSimpleName() +" 页面需要刷新数据");
        // Unlike handlerBSMEvent, this does not check that injection has succeeded before calling
        // the page's refresh handler.
        getBSMWebView().execJSCode("window.bsm_page_should_refresh_handler();");
    }


    @Override
    public void back() {
        // The back call is posted to the UI thread because fragment navigation has to run there.
        MainLooper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onBackPressedSupport();
            }
        });

    }

    public void setControlBackPressed(boolean controlBackPressed) {
        this.controlBackPressed = controlBackPressed;
    }

    @Override
    public boolean onBackPressedSupport() {
        if (getBSMWebView() != null) {
            // The key is handed to the page script, and returning true stops the fragment from
            // popping itself.
            if (controlBackPressed) {
                CrossEventInfo crossEventInfo = new CrossEventInfo();
                crossEventInfo.action = "BSMAndroidKeyBack";
                handlerBSMEvent(crossEventInfo);
                //返回true fragment 不会自己执行pop操作最后由页面的某个事件完成pop
                return true;
            } else {
                // Web history is used first, so the page only closes once the web view cannot go
                // back any further.
                if (getBSMWebView().canGoBack()) {
                    getBSMWebView().goBack();
                } else {
                    // The first WebPageFragment found in this fragment manager is checked. If its
                    // URL is the login page, the app goes to the home screen instead of leaving
                    // the login page.
                    WebPageFragment webPageFragment = SupportHelper.findFragment(getFragmentManager(), WebPageFragment.class);

                    if(webPageFragment != null && webPageFragment.getBSMWebView() != null && webPageFragment.getBSMWebView().getUrl().contains("/widget/pages/login/index.html")){
                        //回桌面，不退出app
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME) ;
                        startActivity(intent);
                        return true;
                    }

                    if (this.isTabPage()) {
                        //拦截返回键 回桌面，不退出app
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME) ;
                        startActivity(intent);

                        return true;
                    }

                    // When that page's activity has at most one back-stack entry, the activity is
                    // finished, because popping would leave it empty. Otherwise, including when no
                    // WebPageFragment is found, this fragment is popped.
                    if(webPageFragment != null && webPageFragment.getActivity() != null &&  webPageFragment.getActivity().getSupportFragmentManager().getBackStackEntryCount() <= 1){
                        webPageFragment.getActivity().finish();
                    }else{
                        pop();
                    }

                    // A page that set landscape through setOrientation returns the activity to
                    // portrait when it closes.
                    if(getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }

                }
                return true;
            }

        } else {
            if (this.isTabPage()) {
                //回桌面，不退出app
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME) ;
                startActivity(intent);

                return true;
            }
            // Returning false leaves the back key to the default handling.
            return false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void logout() {

    }


    @Override
    public void openWebPage(String options) {
        Logger.e("openWebPage "+options);

        // Only url and name are read from the parsed options. The raw options string itself is
        // passed on unchanged as "handlerPageInfoJson" to the "/web/WebActivity" route.
        HandlerPageInfo handlerPageInfo = JSON.parseObject(options, HandlerPageInfo.class);

        Bundle newBundle = new Bundle();
        newBundle.putString("handlerPageInfoJson", options);

        ARouter.getInstance().build("/web/WebActivity")
                .withString("handlerPageInfoJson", options)
                .withString("url",handlerPageInfo.url)
                .withString("name",handlerPageInfo.name)
                .navigation(getActivity());

    }

    @Override
    public void setOrientation() {
       try {
           // Always requests landscape whatever the page asked for; closeWebWindow and the closing
           // path in onBackPressedSupport switch back to portrait.
           getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
       }catch (Exception e){
           e.printStackTrace();
       }
    }


    /**
     * Subclasses must supply their own way to hide the navigation bar.
     */
    @Override
    public abstract void hideNavbar();

    /**
     * The event is posted as sticky, so a tab page subscriber that registers after the post can
     * still receive it.
     */
    @Override
    public void refreshTabWebPage() {
        //通知tab页面重新加载
        BusManager.getInstance().postSticky(new ReloadTabPageAction());
    }

    @Subscribe
    public void handlerReloadTabPage(ReloadTabPageAction reloadTabPageAction){
        try {
            // Only tab pages reload. An exception, such as a null web view, is printed and
            // ignored.
            if(this.isTabPage()){
                getBSMWebView().reload();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void closeToWebPage(String options) {
        //挨个销毁页面

        try {

            JSONObject jsonObject = JSON.parseObject(options);
            // An option without a "name" key leaves the name empty, and that empty name then goes
            // to the index branch.
            String name = "";

            if (jsonObject.containsKey("name")){
                name = jsonObject.getString("name");
            }

            // A fragment that is not attached does nothing.
            if(getFragmentManager() == null){
               return;
            }

            if("root".equals(name)){
                BusManager.getInstance().post(new CloseToRootPageAction());
            } else if("BSM_LoginWindow".equals(name)){
                // When logged in, only UserApi.didLogout is called, with an empty callback.
                // Otherwise every tracked activity except the one keyed "root" is finished.
                if(MMKVUtils.getBoolean("has_login")){
                    new UserApi().didLogout(new HybridModuleCallback() {
                        @Override
                        public void callback(HybridModuleCallbackResult result) {

                        }
                    });
                }else{
                    //关闭除root外的页面
                    Iterator<Map.Entry<String, Activity>> iterator = Engine.bsmActivityStack.entrySet().iterator();
                    while (iterator.hasNext()){
                        Map.Entry<String, Activity> entry = iterator.next();
                        if(!"root".equals(entry.getKey())){
                            entry.getValue().finish();
                        }
                    }
                }

                return;
            }else{

                // Every tracked activity whose index from Engine.getIndexOfPageName is greater
                // than the target's is finished. For example, with a target index of 1 and tracked
                // indexes 0, 1, 2 and 3, the activities at 2 and 3 are closed.
                int pageIndex = Engine.getIndexOfPageName(name);

                Log.i("closeToPage","to page："+name);

                // The activities are collected first and finished only after the iteration over
                // the stack has ended.
                ArrayList<Activity> destroyActivities = new ArrayList<>();

                Iterator<Map.Entry<String, Activity>> iterator = Engine.bsmActivityStack.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, Activity> entry = iterator.next();
                    Activity activity = entry.getValue();
                    String curPageName = entry.getKey();
                    int curIndex = Engine.getIndexOfPageName(curPageName);

                    if(curIndex > pageIndex){
                        //关闭
                        Log.i("closeToPage","关闭page："+curPageName);
                        destroyActivities.add(activity);
                    }else{
                        Log.i("closeToPage","不关闭page："+curPageName);
                    }
                }
                if(destroyActivities.size() > 0){
                    //执行销毁操作
                    for (int i = 0; i < destroyActivities.size(); i++) {
                        destroyActivities.get(i).finish();
                    }
                }

            }

        } catch (Exception e) {
            // Parse errors and any other failures are printed and ignored, leaving every page
            // open.
            e.printStackTrace();
        }
    }


    @Override
    public void configNavBar(String options) {

    }
}
