/*
 * Submits single user-action events, with no timing, through the same shared MoleUAction reporter
 * as PMS. A lazily created instance holds a working UActionInfoVo taken from that reporter. Each
 * reportAction call refreshes the environment fields, sets the event type and extra JSON, and
 * submits at once.
 */
package com.belrivik.hybrid.platform.core.pms;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.mole.lib.MoleUAction;
import com.belrivik.mole.lib.UActionInfoVo;

import java.util.HashMap;

public class UserTaraAction {

    private HashMap<String, Long> actionNameMap = new HashMap<>();
    private UActionInfoVo infoVo;

    private UserTaraAction() {
        init();
    }


    /**
     * Holder defers building the instance and running init until getInstance is first called.
     */
    private static class PMSHolder {
        public static final UserTaraAction INSTANCE = new UserTaraAction();
    }

    public static UserTaraAction getInstance() {
        return PMSHolder.INSTANCE;
    }


    /**
     * Creates the shared reporter only if no other code has; on any exception infoVo stays null
     * and the next report retries.
     */
    private void init() {

        try {

            if (Utils.moleUAction == null) {
                Utils.moleUAction = MoleUAction.newBuilder()
                        .diffLocAndServerTime(112L)
                        .isAutoCollectEvent(true)
                        .withUActionInfo(UActionInfoVo.newBuilder()
                                .phoneModel(Build.MODEL)
                                .MobileDeviceId(DeviceUtils.getUniqueDeviceId())
                                .appVersion(ModuleCore.getInstance().getAppConfig().getAppVersion())
                                .platformAppId(100)
                                .platformAppCode("Italent")
                                .eventTimestamp(System.currentTimeMillis())
                                .networkTypeString(NetworkUtil.getNetworkTypeName(Utils.getApp()))
                                .pageType("native")
                                .build())
                        .build();
            }

            infoVo = Utils.moleUAction.cloneUActionInfo();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fields not set here, such as eventNodeContent or pageId, keep whatever values the record
     * held before.
     */
    public void reportAction(String nodeContent, String actionName) {
        if (infoVo == null) {
            init();
        }

        if (infoVo != null) {

            Utils.moleUAction.isAutoCollectEvent = true;
            infoVo.networkTypeString = NetworkUtil.getNetworkTypeName(Utils.getApp());
            infoVo.pageTitle = "";
            infoVo.pageUrl = Utils.getCurrentActivity().getComponentName().getClassName();
            infoVo.appVersion = ModuleCore.getInstance().getAppConfig().getAppVersion();
            infoVo.eventTimestamp = System.currentTimeMillis();
            infoVo.type = "action";
            try {
                // A non-numeric sign is caught and printed; the ids then keep their earlier
                // values, and the event is still submitted.
                infoVo.bsUserId = Integer.parseInt(ModuleCore.getInstance().getUserIdSign());
                infoVo.bsTenantId = Integer.parseInt(ModuleCore.getInstance().getTenantIdSign());
            } catch (Exception e) {
                e.printStackTrace();
            }
            infoVo.eventType = actionName;
            infoVo.extJson = nodeContent;
            //上报
            MoleUAction.submitMoleUActionInfo(Utils.getApp(), JSON.toJSONString(infoVo));
        }
    }


    /**
     * For example, reportAttendanceAction("x") submits eventType "attendance" with extJson "x".
     */
    public void reportAttendanceAction(String nodeContent) {
        reportAction(nodeContent, "attendance");
    }


}
