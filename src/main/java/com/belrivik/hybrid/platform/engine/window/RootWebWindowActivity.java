/*
 * Decides at launch between the tab navigation page and the login page, then lays the launch ad
 * over whichever page was chosen. Both pages are placed in rootWindowLayout by showRootFragment,
 * so each later call replaces the current root page. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, and its handlers reopen the tab page, rerun login for an
 * identity change, or log out on a 401.
 */
package com.belrivik.hybrid.platform.engine.window;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.belrivik.expand_module.protocol.ProtocolUtils;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.Net401EventAction;
import com.belrivik.hybrid.platform.core.action.PushMessageAction;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NoticeUtils;
import com.belrivik.hybrid.platform.engine.Engine;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.api.UserApi;
import com.belrivik.hybrid.platform.engine.event.ChangeIdentityAction;
import com.belrivik.hybrid.platform.engine.event.LoginPageAction;
import com.belrivik.hybrid.platform.engine.event.ReloadAppAction;
import com.belrivik.hybrid.platform.engine.user.UserInfoManager;
import com.belrivik.hybrid.platform.engine.window.activity.AliyunPlayerSkinActivity;
import com.belrivik.hybrid.platform.engine.window.splashPage.AdsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页（根窗口，在 bsmActivityStack 中名为 "root"）。
 * 有上次登录留下的会话时直接打开底部导航页（自动登录：isAutoLogin 为 true，由导航页重走登录流程）；
 * 否则打开 H5 登录页，页面调用 user.didLogon 登录成功后由导航页替换登录页。启动时先显示启动广告（AdsView）。
 */
public class RootWebWindowActivity extends AliyunPlayerSkinActivity {

    public static final String LOGIN_PAGE_URL = "widget://pages/login/index.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, before the pages that may post LoginPageAction or ReloadAppAction are
        // created.
        EventBus.getDefault().register(this);
        // Stored under "root"; onDestroy removes the entry only if it still points to this
        // instance.
        Engine.bsmActivityStack.put("root", this);

        // All three values must be non-empty, so a saved access token with no tenant id still
        // leads to the login page.
        boolean isAutoLogin = !TextUtils.isEmpty(MMKVUtils.getString("access_token"))
                && !TextUtils.isEmpty(ModuleCore.getInstance().getUserId())
                && !TextUtils.isEmpty(ModuleCore.getInstance().getTenantId());
        // Saved under "isAutoLogin" before either page opens, so the value is already in MMKV when
        // the chosen page starts.
        MMKVUtils.putBoolean("isAutoLogin", isAutoLogin);
        if (isAutoLogin) {
            openTabWindow();
        } else {
            openLoginPage();
        }

        // 启动广告（AdsPageService 下载的图片），没有广告时立即结束
        final AdsView adsView = new AdsView(this);
        // Added to the content root after the page, the ad covers it full-screen until this
        // listener removes the view from its parent.
        adsView.setOnSkipViewClick(new AdsView.OnSkipFinishListener() {
            @Override
            public void onFinish() {
                ((ViewGroup) adsView.getParent()).removeView(adsView);
            }
        });
        ((ViewGroup) findViewById(android.R.id.content)).addView(adsView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 开发环境：开发者面板（ProtocolActivity）的浮标入口
        if (ModuleCore.isDev) {
            ProtocolUtils.showView(this);
        }

        // 被登出（如 token 失效）时带回的提示
        String message = getIntent().getStringExtra("message");
        // The message is read only here in onCreate, so a message in an intent delivered later
        // through onNewIntent is not shown.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    private void openLoginPage() {
        // The login-page flag is set before the fragment is created.
        ModuleCore.getInstance().setLoginPage(true);
        Bundle bundle = new Bundle();
        bundle.putString("url", LOGIN_PAGE_URL);
        // The fragment is kept in x5webWindowFragment as well as being shown.
        x5webWindowFragment = X5WebPageFragment.newInstance(bundle);
        showRootFragment(x5webWindowFragment, "RootWebPage");
    }

    /**
     * 打开底部导航页：灰度用户为可配置首页，其余为经典四 Tab 首页。
     */
    private void openTabWindow() {
        // The gray flag is stored per user id and defaults to false, so a user with no stored flag
        // gets the classic tab page.
        boolean isMobileGray = MMKVUtils.getBoolean("key_isMobileGray_" + ModuleCore.getInstance().getUserId(), false);
        // Both variants use the tag "TabWindowFragment", which handlerChangeIdentity uses to find
        // the current tab page.
        showRootFragment(isMobileGray ? NewTabWindowFragment.newInstance(new Bundle()) : TabWindowFragment.newInstance(new Bundle()),
                "TabWindowFragment");
    }

    private void showRootFragment(Fragment fragment, String tag) {
        // replace removes whatever page sits in rootWindowLayout, so opening the tab page drops
        // the login page; commitAllowingStateLoss lets this run even after state is saved, at the
        // cost of the change possibly being lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rootWindowLayout, fragment, tag)
                .commitAllowingStateLoss();
    }

    /**
     * 点击推送通知（NoticeUtils）回到根窗口时，切到消息 Tab。
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent's extras.
        setIntent(intent);
        // Only intents carrying NoticeUtils.PUSH_TYPE post the event; other relaunches only update
        // the intent.
        if (intent.hasExtra(NoticeUtils.PUSH_TYPE)) {
            BusManager.getInstance().post(new PushMessageAction());
        }
    }

    /**
     * 登录页加载完成。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerLoginPage(LoginPageAction action) {
        // Sets the same flag that openLoginPage sets, this time when the page reports it has
        // loaded.
        ModuleCore.getInstance().setLoginPage(true);
    }

    /**
     * 重新加载 App（切换语言、BaseApi.reloadApp）：重新打开底部导航页。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerReloadApp(ReloadAppAction action) {
        // Replaces the current root page with a fresh tab page and reads the per-user gray flag
        // again, so a changed flag takes effect.
        openTabWindow();
    }

    /**
     * 切换身份：用当前会话重走登录流程（刷新用户信息与菜单）。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerChangeIdentity(ChangeIdentityAction action) {
        // 登录流程经 UserInfoManager 持有的页面打开导航页：交给本窗口的导航页，而非可见的 Tab 页（其容器里没有 rootWindowLayout）
        Fragment tabWindow = getSupportFragmentManager().findFragmentByTag("TabWindowFragment");
        // The found fragment is cast to X5BasePageFragment, so both tab page classes must extend
        // it; when none is found, UserInfoManager keeps whatever page it held.
        if (tabWindow != null) {
            UserInfoManager.getInstance().setBasePageFragment((X5BasePageFragment) tabWindow);
        }
        // Reuses the current tenant and user ids and passes on the event's callback, so the caller
        // receives the result.
        UserInfoManager.getInstance().execDidLogon(ModuleCore.getInstance().getTenantId(), ModuleCore.getInstance().getUserId(),
                true, true, action.hybridModuleCallback);
    }

    /**
     * 接口返回 401：登出，回到登录页。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerNet401(Net401EventAction action) {
        // The empty callback discards the logout result.
        new UserApi().didLogout(new HybridModuleCallback() {
            @Override
            public void callback(HybridModuleCallbackResult result) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
        // The identity check keeps a newer root activity, stored under the same key, from being
        // removed when an older instance is destroyed.
        if (Engine.bsmActivityStack.get("root") == this) {
            Engine.bsmActivityStack.remove("root");
        }
    }
}
