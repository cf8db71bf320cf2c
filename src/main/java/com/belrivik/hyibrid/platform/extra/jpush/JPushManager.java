/*
 * Subscribes this device to push messages or unsubscribes it, switching the JPush SDK on or off
 * and registering or removing the device on the server through JPushService. Bind and unbind send
 * the same shape of request: the tenant id in both the path and the form, the user id, platform
 * "4", a device id built from the unique device id plus "_italent", notification type "1", the app
 * id, and the type list from filterMessageTypes with "5,7" appended. bindAndStartJPush resumes
 * push and sets that same device id as the JPush alias before it posts the bind.
 * unbindAndStopJpush posts the unbind and then stops push. An exception thrown while setting up
 * either call is caught and printed.
 */
package com.belrivik.hyibrid.platform.extra.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

/**
 * 推送消息的订阅和退订
 */
public class JPushManager {

    private JPushManager() {
    }

    /**
     * Returns the single instance, which is created when JPushManagerHolder is first loaded.
     */
    public static JPushManager getInstance() {
        return JPushManagerHolder.INSTANCE;
    }

    /**
     * appId is read once, when the singleton is built; the user and tenant are read from
     * ModuleCore on each bind and unbind, so each login binds its own user.
     */
    private int appId = ModuleCore.getInstance().getMetaData("APPID", 100);

    /**
     * The nested holder delays building the instance until getInstance first touches it, and JVM
     * class initialization makes that creation happen once.
     */
    public static class JPushManagerHolder {
        private static JPushManager INSTANCE = new JPushManager();
    }

    /*订阅类型列表*/
    public static String indicatorTypes = "17,11,12,14,1001,1002,1003,1004,13,15,16,18,100,60,61,2,501,611,601,101,511,521,71,801,811,10,50,51,52,80,81,91,53," +
            "54,55,56,57,58,59,103,10032,911,104,105,291701,190901,193001,292501,10070,170106,1005";



    public static String resetIndicatorTypes = "17,10,11,12,13,14,15,16,18,1001,1002,1003,1004,50,51,52,53,54,55,56,57,58,59,60,61,80,81,91,100,10032,10070,170106";



    /**
     * 退订推送消息并停止极光推送
     */
    public void unbindAndStopJpush(){
        //获取推送服务
        try {
            // The service is built against URL.TM_URL, and the request itself is only sent when it
            // is subscribed.
            JPushService jPushService = RequestHelper.getInstance().create(JPushService.class, URL.TM_URL);
            //推送订阅相关

            // didLogout removes user_id and tenant_id before it unbinds; the Sign getters fall back
            // to the copies the login keeps in the cipher store.
            String tenantId = ModuleCore.getInstance().getTenantIdSign();
            // The tenantId is passed twice, filling the {tenantId} path segment and the tenant_id
            // form field. The filtered list ends in a comma, so appending "5,7" gives for example
            // "...,1005,5,7".
            jPushService.unbindingPushMsg(tenantId, tenantId, ModuleCore.getInstance().getUserIdSign(), "4", getUdid(Utils.getApp()) + "_italent", ""  //url
                    , "1", ""  //page_info
                    , "" + appId, (filterMessageTypes(indicatorTypes, MSG_PUSH_TAG) + "5,7"))
                    .compose(RxUtil.observableToThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String rst) throws Exception {
                            Logger.d("jpush " + rst);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.d("jpush " + throwable.getLocalizedMessage());
                        }
                    });
            // stopPush runs as soon as subscribe returns, without waiting for the unbind response.
            JPushInterface.stopPush(Utils.getApp());
            Logger.d("jpush isPushStopped" + JPushInterface.isPushStopped(Utils.getApp()));

        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Reads the type filter first, then resumes the SDK, sets the alias and posts the bind for the
     * user currently in ModuleCore.
     */
    public void bindAndStartJPush() {
        //获取用户订阅消息
        String filterString = filterMessageTypes(indicatorTypes, MSG_PUSH_TAG);

        try {
            Log.i("lxhong111", "jpush isPushStopped" + JPushInterface.isPushStopped(Utils.getApp()));
            // resumePush undoes a stopPush made earlier by unbindAndStopJpush, so pushes arrive
            // again after a later login.
            JPushInterface.resumePush(Utils.getApp());
            Logger.e("jpush  getUdid(Utils.getApp()) " +getUdid(Utils.getApp()));
            // The alias matches the device_id form field of the bind request, since both are
            // getUdid plus "_italent". The 1 is the sequence number passed to the SDK.
            JPushInterface.setAlias(Utils.getApp(), 1, getUdid(Utils.getApp()) + "_italent");
            //获取推送服务
            JPushService jPushService = RequestHelper.getInstance().create(JPushService.class, URL.TM_URL);
            //推送订阅相关

            String tenantId = ModuleCore.getInstance().getTenantId();
            // Uses getTenantId and getUserId, not the Sign getters that the unbind path reads.
            jPushService.bindingPushMsg(tenantId, tenantId, ModuleCore.getInstance().getUserId(), "4", getUdid(Utils.getApp()) + "_italent", ""  //url
                    , "1", ""  //page_info
                    , "" + appId, (filterString + "5,7"))
                    .compose(RxUtil.observableToThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String rst) throws Exception {
                            Log.i("lxhong111", "jpush " + rst);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.i("lxhong111", "jpush " + throwable.getLocalizedMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Splits the comma list, then joins the kept types back with a trailing comma. The settings
     * bean is built here with all four flags true, so none of the skip branches match and every
     * type is kept; for example, "17,11" gives "17,11,".
     */
    public String filterMessageTypes(String indicatorTypes, int indicatorTag) {
        String tempFilter = "";
        MessageSettingBean settingSettingBean = new MessageSettingBean();
        settingSettingBean.isEnableAtMine = true;
        settingSettingBean.isEnableNotice = true;
        settingSettingBean.isEnableReplyMine = true;
        settingSettingBean.isEnableWorkNotify = true;

        String[] filterTypes = indicatorTypes.split(",");
        for (String eachType : filterTypes
                ) {
            if (!settingSettingBean.isEnableWorkNotify && eachType.equals("1001")) {
                continue;
            } else if (!settingSettingBean.isEnableWorkNotify && eachType.equals("1002")) {
                continue;
            } else if (!settingSettingBean.isEnableWorkNotify && eachType.equals("1003")) {
                continue;
            } else if (!settingSettingBean.isEnableWorkNotify && eachType.equals("1004")) {
                continue;

            } else if (!settingSettingBean.isEnableNotice && eachType.equals("12")) {
                continue;

            } else if (!settingSettingBean.isEnableReplyMine && eachType.equals("5")) {
                continue;

            } else if (!settingSettingBean.isEnableAtMine && eachType.equals("7")) {
                continue;
            } else {
                // With MSG_INDICATOR_TAG each type is kept as written. With any other tag, such as
                // MSG_PUSH_TAG used by both bind calls, "20" expands to the four work-notify
                // types, so "20,5" gives "1001,1002,1003,1004,5,".
                if (indicatorTag == MSG_INDICATOR_TAG) {
                    tempFilter += eachType + ",";
                } else {
                    if ("20".equals(eachType)) {
                        eachType = "1001,1002,1003,1004";
                    }
                    tempFilter += eachType + ",";
                }
            }
        }
        // Strips spaces left inside entries, so "17, 11" comes out as "17,11,".
        tempFilter = tempFilter.replace(" ", "");
        return tempFilter;
    }



    public static final int MSG_INDICATOR_TAG = 4;
    public static final int MSG_PUSH_TAG = 5;



    /**
     * The context argument is not read; the id comes from DeviceUtils alone.
     */
    public static String getUdid(Context context) {


        return DeviceUtils.getUniqueDeviceId();
    }

}
