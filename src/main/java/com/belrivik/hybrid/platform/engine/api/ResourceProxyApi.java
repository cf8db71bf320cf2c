/*
 * Serves two bridge calls about remote resources: wiping the downloader's cache directory, and
 * fetching the runtime config either from the network or from the MMKV store. The remote path
 * writes the response into MMKV under KEY_BSM_NUSION_RUNTIME_CONFIG and then reads it back, so
 * both paths parse the config from the same stored entry. Every result goes back through
 * HybridModuleCallback. Only the remote path reports failures, with code -1 and the error's
 * message.
 */
package com.belrivik.hybrid.platform.engine.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.downloader.BSMDownloaderManager;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.RxUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.engine.user.InitService;

import io.reactivex.functions.Consumer;

/**
 * 资源代理相关的API
 *
 */
public class ResourceProxyApi {

    /**
     * 清除远程资源缓存
     */
    public void clearRemoteFileCache(HybridModuleCallback callback) {
        //清除下载缓存
        BSMDownloaderManager downloaderManager = BSMDownloaderManager.getInstance();
        // The directory to clear is taken from the same singleton, so whatever folder the
        // downloader currently uses is the one wiped. The callback below fires after clearing
        // returns, with a default result and no data.
        downloaderManager.clearDownloadDir(downloaderManager.getDownloadDir());

        callback.callback(new HybridModuleCallbackResult());
    }

    /**
     * 获取Nusion运行时配置，isRemote为false时读取本地缓存
     */
    public void getNusionRuntimeConfig(String params, HybridModuleCallback callback) {
        // getBooleanValue yields false when the key is absent, so params without isRemote, such as
        // {}, take the local branch.
        if(!JSON.parseObject(params).getBooleanValue("isRemote")) {
            this.getLocalNusionRuntimeConfig(callback);
            return;
        }
        RequestHelper.getInstance().create(
                InitService.class, URL.ITALENTMOBILE_URL
        ).getNusionRuntimeConfig()
                .compose(RxUtil.<String>observableToMain())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        try {
                            // Writing first and reading back means the callback sees exactly what
                            // later local reads will see. If parsing then fails, the raw response
                            // stays stored, and the next local read meets the same failure and
                            // falls back to an empty object.
                            MMKVUtils.putString(MMKVUtils.KEY.KEY_BSM_NUSION_RUNTIME_CONFIG, data);
                            String config = MMKVUtils.getString(MMKVUtils.KEY.KEY_BSM_NUSION_RUNTIME_CONFIG, "");
                            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                            result.result = JSON.parseObject(config);
                            callback.callback(result);
                        }catch (Exception e) {
                            e.printStackTrace();
                            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                            result.code = -1;
                            result.errorMessage = e.getLocalizedMessage();
                            callback.callback(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or stream errors end here without touching MMKV, so any config
                        // stored earlier stays in place for local reads.
                        throwable.printStackTrace();
                        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                        result.code = -1;
                        result.errorMessage = throwable.getLocalizedMessage();
                        callback.callback(result);
                    }
                });
    }

    private void getLocalNusionRuntimeConfig(HybridModuleCallback callback) {
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        try {
            String config = MMKVUtils.getString(MMKVUtils.KEY.KEY_BSM_NUSION_RUNTIME_CONFIG, "");
            result.result = JSON.parseObject(config);
            callback.callback(result);
        }catch (Exception e) {
            // A parse failure is answered as success with an empty JSONObject rather than code -1,
            // so the caller gets an empty config and no error code.
            e.printStackTrace();
            result.result = new JSONObject();
            callback.callback(result);
        }
    }
}
