/*
 * Sets up the daily module at application start by resolving the base URL for web pages and
 * caching the logged-in user parsed from the JSON string that ModuleCore supplies. The static
 * getters re-parse that JSON on every call and overwrite the cached fields, so they follow the
 * current login rather than the one seen at startup. getLocalTime maps the device clock onto a
 * PlanItemModel and records the same year, month and week in currentDate.
 */
package com.belrivik.hybrid.platform.daily;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.delegate.app.BaseAppDelegate;
import com.belrivik.mole.platform.model.tita.PlanItemModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * +----------------------------------------------------------------------
 * | Description: 日报入口APP代理
 * +----------------------------------------------------------------------
 */
public class DailyApp extends BaseAppDelegate {

    private static UpaasInitApp.DataBean.LoginUserInfoBean loginUserInfo;

    public static boolean hasSubordnate(){
        return ModuleCore.getInstance().hasSubordnate();
    }

    private static int tenantId;
    public static String h5BaseUrl;

    private static int userId;

    /**
     * Filled by getLocalTime under the keys year, month (1 to 12) and week, and empty until that
     * method has run.
     */
    public static Map<String, Integer> currentDate = new HashMap<>();

    public static int getTenantId() {
        loginUserInfo = JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);
        tenantId = loginUserInfo.TenantId;
        return tenantId;
    }

    public static int getUserId() {
        loginUserInfo = JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);
        userId = loginUserInfo.UserId;
        return userId;
    }

    public static UpaasInitApp.DataBean.LoginUserInfoBean getLoginUserInfo() {
        loginUserInfo = JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);
        return loginUserInfo;
    }

    @Override
    public void onAppCreate(Application application) {
        try {
            // Falls back to the bundled asset path both when no site domain comes back and when
            // the lookup throws, so h5BaseUrl is non-null once this block ends.
            h5BaseUrl = ModuleCore.getInstance().getLocalSiteDomain();
            if (h5BaseUrl == null) {
                h5BaseUrl = "file:///android_asset/widget";
            }
        } catch (Exception e) {
            e.printStackTrace();
            h5BaseUrl = "file:///android_asset/widget";
        }
        loginUserInfo = JSON.parseObject(ModuleCore.getInstance().getLoginUserInfo(), UpaasInitApp.DataBean.LoginUserInfoBean.class);
        userId = loginUserInfo.UserId;
        tenantId = loginUserInfo.TenantId;
    }

    public static PlanItemModel getLocalTime() {
        PlanItemModel planItemModel = new PlanItemModel();
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH)+1;
        // WEEK_OF_MONTH depends on the default locale's first day of week and minimal days, so the
        // same day can give a different week number on another device.
        int week = c.get(Calendar.WEEK_OF_MONTH);
        currentDate.put("year",year);
        currentDate.put("month",month);
        currentDate.put("week",week);
        // Year 2013 gives group 1 and each later year adds one, so a year seven after 2013 gives
        // group 8.
        planItemModel.setGroup_id(year - 2013 + 1);
        // month is already 1-based here, so tag_id lands one above it: Calendar.MONTH 0 gives
        // month 1 and tag_id 2.
        planItemModel.setTag_id(month+1);
        planItemModel.setPlan_tableid("");
        return planItemModel;
    }
}
