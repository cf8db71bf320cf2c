/*
 * Holds the signed-in user's identity for the work module, taken from the login-user JSON and id
 * strings that ModuleCore provides. onAppCreate initialises Realm and fills the static user info,
 * user id and tenant id once at startup. The static getters re-parse ModuleCore's JSON on every
 * call and overwrite those cached fields, so callers get the current login data rather than the
 * startup snapshot.
 */
package com.belrivik.hybrid.platform.work;

import android.app.Application;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.delegate.app.BaseAppDelegate;

import io.realm.Realm;

public class WorkApp extends BaseAppDelegate {

    public static final String KEY_TASK_LABEL = "AdvancedSettingKey.KEY_TASK_LABEL";
    private static int loginedTenantId;
    private static int loginedUserId;
    private static UpaasInitApp.DataBean.LoginUserInfoBean loginUserInfo;

    /**
     * The id comes from the UserId field of freshly parsed JSON, not from the
     * ModuleCore.getUserId() string that onAppCreate uses.
     */
    public static int getLoginedUserId() {
        loginUserInfo = JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);
        loginedUserId = loginUserInfo.UserId;
        return loginedUserId;
    }

    public static UpaasInitApp.DataBean.LoginUserInfoBean getLoginUserInfo() {
        loginUserInfo = JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);
        return loginUserInfo;
    }

    public static int getLoginedTenantId() {
        loginUserInfo = JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);
        loginedTenantId = loginUserInfo.TenantId;
        return loginedTenantId;
    }

    @Override
    public void onAppCreate(Application application) {
        // All setup shares one try block, so a failure in Realm.init or in parsing skips every
        // later assignment and leaves those fields at 0 or null.
        try {
            Log.i("WorkApp", "onAppCreate");
            Realm.init(application);
            String userInfo = ModuleCore.getInstance().getLoginUserInfo();
            Log.i("WorkApp", "user info :" + userInfo);

            loginUserInfo = JSON.parseObject(userInfo, UpaasInitApp.DataBean.LoginUserInfoBean.class);
            // Integer.parseInt throws NumberFormatException on a non-numeric id string, and the
            // catch below swallows it, so the tenant id is also left unset.
            loginedUserId = Integer.parseInt(ModuleCore.getInstance().getUserId());
            loginedTenantId = Integer.parseInt(ModuleCore.getInstance().getTenantId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the check straight to ModuleCore and keeps no local state.
     */
    public static boolean hasSubordnate() {
        return ModuleCore.getInstance().hasSubordnate();
    }
}
