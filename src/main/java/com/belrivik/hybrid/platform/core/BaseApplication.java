/*
 * Sets up process-wide services in onCreate, starting with MMKV storage, then Utils, a fixed
 * four-thread pool, a StrictMode VM policy, logging, notification and toast helpers, the database
 * through InitApp, ARouter and Glide. It then registers listeners that turn foreground/background
 * switches and network changes into CrossEventInfo posts on the default EventBus. Last, it calls a
 * module initializer by reflection and only prints that call's failures.
 */
package com.belrivik.hybrid.platform.core;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.bean.CrossEventInfo;
import com.belrivik.hybrid.platform.core.loget.EventTrackerManager;
import com.belrivik.hybrid.platform.core.utils.BSMThreadPool;
import com.belrivik.hybrid.platform.core.utils.LogUploadUtil;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.example.upload.LogType;
import com.example.upload.LogUpload;
import com.example.upload.LogUploadManager;
import com.hjq.toast.ToastUtils;
import com.hss01248.notifyutil.NotifyUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BaseApplication extends MultiDexApplication {

    /**
     * Static pool assigned in onCreate, so it is null for any code that runs before
     * Application.onCreate.
     */
    public static BSMThreadPool threadPool;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // MMKV has to be initialized before any MMKVUtils or MMKV.mmkvWithID read, including the
        // ModuleCore getters, which is why it comes first.
        String mmkvPath = MMKV.initialize(this);

        Utils.init(this);
        System.out.println("mmkv root: " + mmkvPath);
        threadPool = new BSMThreadPool(BSMThreadPool.Type.FixedThread, 4);
        // detectAll with penaltyLog only writes violations to the log and does not stop the
        // process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectAll();
        builder.penaltyLog();
        StrictMode.setVmPolicy(builder.build());

        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("iTalent")
                .build();

        // isLoggable returns false for every priority, so this adapter prints nothing, including
        // ModuleCore's getMetaData debug lines.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });

        NotifyUtil.init(this);
        ToastUtils.init(this);

        //初始化本地数据库
        InitApp.initDbUtil(this);

        ARouter.init(this);


        //全局监听App前后台切换
        Utils.getActivityLifecycle().addOnAppStatusChangedListener("status", new Utils.OnAppStatusChangedListener() {

            // The ModuleCore flag is set before BSMAppForeground is posted, so subscribers that
            // read isBackground() see the new state. Local sign logs and UserAction log files,
            // sent through LogUploadUtil, are then uploaded.
            @Override
            public void onForeground() {
                ModuleCore.getInstance().setOnBackground(false);
                CrossEventInfo eventInfo = new CrossEventInfo();
                eventInfo.action = "BSMAppForeground";
                EventBus.getDefault().post(eventInfo);
                //上报一次本地打卡记录
                EventTrackerManager.getInstance().uploadLocalSignLog();
                LogUploadManager.getIntance(Utils.getApp(), LogType.UserAction).setUploadFileListener(new LogUpload.UploadFileListener() {
                    @Override
                    public void uploadFile(final File file, final LogType logType) {
                        LogUploadUtil.uploadFile(file, logType);
                    }
                }).uploadFile();
                Log.i("AppStatus111","app 切换到前台了！！！！");
            }

            @Override
            public void onBackground() {
                // Mirrors onForeground: the flag becomes true, BSMAppBackground is posted, and the
                // sign log upload runs, but no user-action files are uploaded.
                ModuleCore.getInstance().setOnBackground(true);
                CrossEventInfo eventInfo = new CrossEventInfo();
                eventInfo.action = "BSMAppBackground";
                EventBus.getDefault().post(eventInfo);
                EventTrackerManager.getInstance().uploadLocalSignLog();
            }

        });


        // 网络变化监听
        NetworkUtil.registerNetworkStatusChangedListener(new NetworkUtil.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                // Posts BSMNetworkConnectionTypeChanged with params isAvailable=false and
                // type=NETWORK_NO.value; onConnected uses the same action and keys.
                CrossEventInfo eventInfo = new CrossEventInfo();
                HashMap<String, Object> params = new HashMap<>();
                params.put("isAvailable", false);
                params.put("type", NetworkUtil.NetWorkType.NETWORK_NO.value);
                eventInfo.param = params;
                eventInfo.action = "BSMNetworkConnectionTypeChanged";
                EventBus.getDefault().post(eventInfo);
            }

            @Override
            public void onConnected(NetworkUtil.NetWorkType networkType) {
                CrossEventInfo eventInfo = new CrossEventInfo();
                HashMap<String, Object> params = new HashMap<>();
                // isAvailable is queried here instead of being set to true, so it can be false
                // even when a connection type was reported.
                params.put("isAvailable", NetworkUtil.isNetAvailable(Utils.getApp()));
                params.put("type", networkType.value);
                eventInfo.param = params;
                eventInfo.action = "BSMNetworkConnectionTypeChanged";
                EventBus.getDefault().post(eventInfo);
            }
        });

        // Glide is initialized before the reflective BSMInit.initApp call that follows, which
        // receives this Application; any exception from that call, including a missing class, is
        // only printed.
        Glide.init(this, new GlideBuilder());
        // 基座与各业务模块的初始化（engine 的 BSMInit，按类名调用，同 SignHomeActivity 快捷方式入口）
        try { Class.forName("com.belrivik.hybrid.platform.simple.BSMInit").getMethod("initApp", android.app.Application.class).invoke(null, this); } catch (Exception e) { e.printStackTrace(); }

    }
}
