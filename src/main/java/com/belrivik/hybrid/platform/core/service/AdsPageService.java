/*
 * Started service that fetches the start-page logo settings for the current tenant and user. It
 * downloads the image to a temporary path and stores the display time and path in MMKV once the
 * download completes. A request error, a download error or a finished download each stop the
 * service. onDestroy cancels a started download and deletes the temporary file, and an empty path
 * in the response removes the stored entry instead of downloading.
 */
package com.belrivik.hybrid.platform.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.image.HttpFileDownloader;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Path;

public class AdsPageService extends Service {

    /**
     * Handle of the download task; it is set only once a non-empty path arrives, and onDestroy
     * checks it.
     */
    AsyncTask downloadFile;

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command sends a new request; the result comes later in the callbacks while
        // this method returns at once.
        RequestHelper.getInstance().create(PageSevice.class, URL.TM_URL)
                .getStartLogo(ModuleCore.getInstance().getTenantId(), ModuleCore.getInstance().getUserId())
                .compose(RxUtil.observableToThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        JSONObject result = JSON.parseObject(response);
                        // Only a Code of 1 together with a Data key moves on; any other response
                        // is dropped.
                        if (result.getIntValue("Code") == 1 && result.containsKey("Data")) {
                            JSONObject data = result.getJSONObject("Data");
                            int displayTime = data.getIntValue("logoTime");
                            String path = data.getString("obj");

                            // Saved later as a JSON object with logoTime and path fields, e.g.
                            // logoTime 3 and path "a.png".
                            HashMap map = new HashMap();
                            map.put("logoTime", displayTime);
                            map.put("path", path);

                            // An empty path clears the stored entry so no earlier logo stays
                            // configured, and nothing is downloaded.
                            if (TextUtils.isEmpty(path)) {
                                MMKVUtils.remove("ads_pagef21706");
                                return;
                            }

                            downloadFile = HttpFileDownloader.DownloadFile(new HttpFileDownloader.DownloadStatusListener() {
                                @Override
                                public void OnProgress(HttpFileDownloader.DownloadProgress progress) {
                                    // Completion means bytes read equal the total; only then are
                                    // the entry written and the temporary file copied to the final
                                    // path.
                                    if (progress.currentFileBytesRead == progress.currentFileTotalBytes) {
                                        MMKVUtils.putString("ads_pagef21706", JSON.toJSONString(map));
                                        FileUtils.copyFile(Constants.ADS_TEMP_PATH, Constants.ADS_PATH);
                                        // Stopping leads to onDestroy, which deletes the temporary
                                        // file after the copy above has already been made.
                                        stopSelf();
                                    }
                                }

                                @Override
                                public void OnError(String filepath, Exception e, String url) {
                                    stopSelf();
                                }

                                @Override
                                public void OnDownloadDone() {
                                    stopSelf();
                                }
                            }, path, Constants.ADS_TEMP_PATH);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        stopSelf();
                    }
                });

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Cleanup runs only when a download was started; otherwise there is no temporary file or
        // task to handle.
        if (downloadFile != null) {
            FileUtils.delete(Constants.ADS_TEMP_PATH);
            HttpFileDownloader.cancel(downloadFile);
            downloadFile = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is used only through start commands.
        return null;
    }


    /**
     * Retrofit interface whose tenant and user ids fill the path segments; the body is returned as
     * a raw String and parsed with fastjson.
     */
    public interface PageSevice {
        @GET("api/v1/{tenant_id}/{user_id}/tenant/mobile/startLogo")
        Observable<String> getStartLogo(@Path("tenant_id") String tenantId, @Path("user_id") String userId);
    }
}
