/*
 * Times named actions and submits each duration as a performance event through a shared
 * MoleUAction reporter. One lazily created instance keeps a working UActionInfoVo taken from that
 * reporter and a map from action key to start time. reportActionStart refreshes the record's
 * environment fields and stores the start time. reportActionEnd, called later with the same key,
 * computes the elapsed time, removes the key, then logs and submits the record as JSON. An end
 * without a matching start submits nothing.
 */
package com.belrivik.hybrid.platform.core.pms;

import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.mole.lib.MoleUAction;
import com.belrivik.mole.lib.UActionInfoVo;

import java.util.HashMap;

public class PMS {

    /**
     * Start times in milliseconds keyed by event node content; a second start for the same key
     * overwrites the earlier time, and an entry is removed only by a matching end.
     */
    private HashMap<String, Long> actionNameMap = new HashMap<>();
    /**
     * One record reused for every start and end; it stays null when init fails, and each report
     * call then retries init.
     */
    private UActionInfoVo infoVo;

    private PMS() {
        init();
    }


    /**
     * The holder defers building the instance, and so running init, until getInstance is first
     * called; class initialization makes this happen once.
     */
    private static class PMSHolder {
        public static final PMS INSTANCE = new PMS();
    }

    public static PMS getInstance() {
        return PMSHolder.INSTANCE;
    }


    /**
     * Builds the shared Utils.moleUAction only when nothing has set it yet, so this class and
     * UserTaraAction share one reporter whichever runs first. Any exception is printed and leaves
     * infoVo null.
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
     * Builds a key string, e.g. nodeContent "btn", pageCode "home" and actionName "tap" give
     * "[action]home:tap[btn]".
     */
    public String getActionId(String nodeContent, String pageCode, String actionName) {
        return "[action]" + pageCode + ":" + actionName + "[" + nodeContent + "]";
    }


    public void reportActionStart(String eventNodeContent) {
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
            try {
                // A sign that does not parse as an int is caught and printed; if the user id
                // parses but the tenant id fails, the new user id is kept with the old tenant id.
                infoVo.bsUserId = Integer.parseInt(ModuleCore.getInstance().getUserIdSign());
                infoVo.bsTenantId = Integer.parseInt(ModuleCore.getInstance().getTenantIdSign());
            } catch (Exception e) {
                e.printStackTrace();
            }
            infoVo.eventNodeContent = eventNodeContent;
            infoVo.pageId = eventNodeContent;
            infoVo.pageCode = eventNodeContent;
            infoVo.type = "perf";
            infoVo.eventType = "action-perf";
            // The start is stamped after the fields are filled, so the measured span begins here.
            actionNameMap.put(eventNodeContent, System.currentTimeMillis());
        }
    }


    public void reportActionEnd(String eventNodeContent) {
        if (infoVo == null) {
            init();
        }
        if (infoVo != null) {
            // With no recorded start for this key nothing is sent, e.g. a second end for one start
            // reports once, since the first end removes the key.
            if (actionNameMap.get(eventNodeContent) != null) {
                Long start = actionNameMap.get(eventNodeContent);
                // Milliseconds, e.g. a start at 1000 and an end at 1350 give 350. Node content, page
                // id and page code are this key; all other fields come from the latest
                // reportActionStart call, whichever key it was for.
                infoVo.executeTime = System.currentTimeMillis() - start;
                infoVo.eventNodeContent = eventNodeContent;
                infoVo.pageId = eventNodeContent;
                infoVo.pageCode = eventNodeContent;
                actionNameMap.remove(eventNodeContent);
                Log.i("PMS", JSON.toJSONString(infoVo));
                //上报
                MoleUAction.submitMoleUActionInfo(Utils.getApp(), JSON.toJSONString(infoVo));
            }
        }
    }




}
