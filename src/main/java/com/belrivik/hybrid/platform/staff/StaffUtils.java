/*
 * Compares how many contacts a user has viewed against three tenant settings (an upper limit, a
 * floor and a step) and reports through a listener whether a permission request is needed and
 * whether the upper limit was passed. initData first copies the settings into fields, then
 * evaluates them. A count below an enabled floor is always shown. A count above an enabled upper
 * limit is reported as total-limited. Otherwise, a count that lands on the step grid is a hit. A
 * hit asks for permission only when the data says the user has not looked and hide-field is set.
 */
package com.belrivik.hybrid.platform.staff;

import com.belrivik.hybrid.platform.core.bean.StaffUserCountPermissionModel;

import java.util.List;

/**
 * Limit values persist on the instance between initData calls, so a setting missing from a later
 * response keeps its earlier value.
 */
public class StaffUtils {

    /**
     * 命中的限制
     */
    //上限
    int upper;
    boolean upperEnable;
    //下限
    int floor;
    boolean floorEnable;
    //步长
    int step;
    boolean stepEnable;

    UserCountPermissionLisenter lisenter;

    //初始化数据，判断返回数据限制情况
    public void initData(StaffUserCountPermissionModel model
            , UserCountPermissionLisenter lisenter) {

        // Every callback goes to the listener parameter rather than the lisenter field, and a null
        // listener makes the whole evaluation silent.
        List<StaffUserCountPermissionModel.DataBean.SettingsBean> settings = model.getData().getSettings();
        //接口返回的查看了多少人
        int lookUserCount = model.getData().getLookUserCount();

        /**
         * 22079：用户机构人员总预览上限
         * 22078：用户机构人员总预览下限
         * 22080：用户机构人员总预览步长
         */
        for (StaffUserCountPermissionModel.DataBean.SettingsBean settingsBean : settings) {
            // A matching key overwrites its value and enable flag; any other key is ignored.
            if (settingsBean.getKey() == 22079) {
                upper = settingsBean.getValue();
                upperEnable = settingsBean.isIsEnable();
                continue;
            }
            if (settingsBean.getKey() == 22078) {
                floor = settingsBean.getValue();
                floorEnable = settingsBean.isIsEnable();
                continue;
            }
            if (settingsBean.getKey() == 22080) {
                step = settingsBean.getValue();
                stepEnable = settingsBean.isIsEnable();
            }
        }


        // A limit that is switched off is not checked; a count that meets no enabled limit is
        // shown.
        if (upperEnable == false && floorEnable == false && stepEnable == false) {
            //上限下限步长均关闭不做权限判断
            if (lisenter != null)
                lisenter.userCountPermission(false, false);
        }

        // This block runs only when the upper limit is off, and it makes at most one callback. The
        // upper-limit block below is then skipped because upperEnable is false.
        if (upperEnable == false && (floorEnable == true || stepEnable == true)) {
            //上限没开启
            if (floorEnable == true && floor > lookUserCount) {
                //下限大于返回的，不需要判断其他，直接显示；
                if (lisenter != null)
                    lisenter.userCountPermission(false, false);
                return;
            }
            // Guards the modulo against division by zero; with step 1 every count is a hit. Note
            // that the field itself is changed.
            if (step <= 0) step = 1;

            // The floor value is subtracted even when the floor setting is disabled. E.g. floor 10
            // and step 5: a count of 20 gives 10 % 5 = 0, a hit; a count of 22 gives 2, which is
            // not a hit.
            if (stepEnable == true && (lookUserCount - floor) % step == 0) {
                //在命中条件里，看是否需要申请权限
                if (lisenter != null) {
                    if (model.getData().isIsLooked() == false && model.getData().isSetHideField() == true) {
                        lisenter.userCountPermission(true, false);
                    } else {
                        lisenter.userCountPermission(false, false);
                    }
                }
            } else {
                //不在命中条件里，显示
                if (lisenter != null)
                    lisenter.userCountPermission(false, false);
            }
        }


        if (upperEnable == true) {
            //上限开启
            if (floorEnable == true && floor > lookUserCount) {
                //下限大于返回的，不需要判断其他，直接显示；
                if (lisenter != null)
                    lisenter.userCountPermission(false, false);
                return;
            }
            // The test is strictly greater: with upper 100, a count of 100 goes on to the step
            // test while 101 is reported as total-limited.
            if (lookUserCount > upper) {
                //大于上限的提示
                if (lisenter != null) {
                    if (model.getData().isIsLooked() == false && model.getData().isSetHideField() == true) {
                        lisenter.userCountPermission(true, true);
                    } else {
                        lisenter.userCountPermission(false, true);
                    }
                }
                return;
            }
            if (step <= 0) step = 1;

            if (stepEnable == true && (lookUserCount - floor) % step == 0) {
                //在命中条件里，看是否需要申请权限
                if (lisenter != null) {
                    if (model.getData().isIsLooked() == false && model.getData().isSetHideField() == true) {
                        lisenter.userCountPermission(true, false);
                    } else {
                        lisenter.userCountPermission(false, false);
                    }
                }
            } else {
                //不在命中条件里，显示
                if (lisenter != null)
                    lisenter.userCountPermission(false, false);
            }
        }
    }

    public interface UserCountPermissionLisenter {
        //        返回人员命中情况
        void userCountPermission(boolean isToApplyPermission, boolean isTotalLimited);
    }
}
