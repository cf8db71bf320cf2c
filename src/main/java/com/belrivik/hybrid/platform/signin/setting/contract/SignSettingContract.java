/*
 * Contract between a sign-in settings screen and its presenter. View declares no methods, while
 * Presenter loads the tenant's settings and switches individual settings on or off. Variants that
 * take an OnHttpCallback report their outcome through its code and message; the others return
 * nothing to the caller.
 */
package com.belrivik.hybrid.platform.signin.setting.contract;

import com.belrivik.hybrid.platform.signin.bean.UserSigninQuicklyDetail;
import com.belrivik.hybrid.platform.signin.bean.WorkShiftRemindModifyInfo;
import com.belrivik.hybrid.platform.signin.setting.http.OnHttpCallback;

public interface SignSettingContract {

    /**
     * Empty, so any implementing view satisfies the contract without extra methods.
     */
    interface View {

    }

    /**
     * signQuicklySwitch has three overloads: one takes a plain flag, one a detail model, and one a
     * detail model plus a callback.
     */
    interface Presenter {
        //加载当前租户的相关配置
        void loadTenantSignSet();
        /**
         * 签到提醒开关
         * @param isOpen 是否开启
         */
        void signRemindSwitch(boolean isOpen, OnHttpCallback callback);

        /**
         * 快捷打卡开关
         * @param isOpen 是否开启
         */
        void signQuicklySwitch(boolean isOpen);

        /**
         * 快捷打卡开关
         */
        void signQuicklySwitch(UserSigninQuicklyDetail permissionModel);

        /**
         * 快捷打卡开关
         */
        void signQuicklySwitch(UserSigninQuicklyDetail permissionModel,OnHttpCallback callback);

        /**
         * 签到脚印开关
         * @param isOpen 是否开启
         */
        void signFootprintSwitch(boolean isOpen);

        /**
         * 排班有变提醒开关
         * @param remindBean 提醒bean
         */
        void remindShiftSwitch(WorkShiftRemindModifyInfo remindBean, OnHttpCallback callback);

        /**
         * @param visible 可见类型
         */
        void signVisible(String visible, OnHttpCallback callback);

        /**
         * 智能打卡
         * @param isOpen 是否开启
         */
        void intelligentSwitch(boolean isOpen);
    }
}
