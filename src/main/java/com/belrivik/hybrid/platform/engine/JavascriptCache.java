/*
 * Serves three core JavaScript bundles to a WebView from a disk cache. handlerWebViewCache filters
 * the URL, derives a file name, hashes the cached file with SHA-256 and compares it with the
 * digest stored through DBManager. On a match it returns a stream of the file. Otherwise it starts
 * an OkGo download, whose callback records the new digest, and returns null.
 */
package com.belrivik.hybrid.platform.engine;

import android.text.TextUtils;
import android.util.Log;

import com.belrivik.hybrid.platform.core.bean.JSFileCacheInfo;
import com.belrivik.hybrid.platform.core.db.DBManager;
import com.google.common.hash.Hashing;
import com.google.common.io.Files;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * js文件的缓存
 */
public class JavascriptCache {

    final private static String cache_js_characteristic_BelrivikCloudMobile = "/ux/m-beisencloud-core/release/dist/BelrivikCloudMobile";
    final private static String cache_js_characteristic_ChaosUI = "/ux/m-beisencloud-core/release/dist/ChaosUI";
    final private static String cache_js_characteristic_main = "/ux/m-beisencloud-core/release/dist/main";

    /**
     * Built from OkGo's context when the single instance is created, so OkGo needs its context
     * before the first getInstance call.
     */
    String jsCachePath = OkGo.getInstance().getContext().getCacheDir().getAbsolutePath() + File.separator + "belrivik/js-cache";

    private JavascriptCache() {

    }

    private static class JavascriptCacheHolder {
        private final static JavascriptCache INSTANCE = new JavascriptCache();
    }

    public static JavascriptCache getInstance() {
        return JavascriptCacheHolder.INSTANCE;
    }

    //是否为需要缓存的JS文件
    public boolean isNeedCache(String js) {

        // Only URLs containing one of the three release dist paths qualify; null or empty gives
        // false.
        if (TextUtils.isEmpty(js)) {
            return false;
        }

        if (js.contains(cache_js_characteristic_BelrivikCloudMobile) || js.contains(cache_js_characteristic_ChaosUI)
                || js.contains(cache_js_characteristic_main)) {
            return true;
        }

        return false;
    }

    //根据url前后两半的hashCode拼接出文件名
    public String createFileNameByUrl(String url) {
        // Example: a URL of length 9 is cut at 4, so the first 4 and last 5 characters are hashed;
        // hashCode can be negative, so the name may contain a minus sign.
        int cut = url.length() / 2;
        String mPerfix = url.substring(0, cut);
        String mSuffix = url.substring(cut);
        return String.valueOf(mPerfix.hashCode()) + String.valueOf(mSuffix.hashCode());
    }

    // 获取此文件的sha256哈希值
    public String getFileHashcode(File file) throws IOException {
        return Files.asByteSource(file).hash(Hashing.sha256()).toString();
    }

    //清理缓存文件
    public void clearCacheFiles() {
        // Removes only direct children; database records stay, but a missing file then fails
        // hashing and the next request downloads again.
        try {
            File mFileRoot = new File(jsCachePath);
            if (mFileRoot.exists()) {
                File[] mFiles = mFileRoot.listFiles();
                for (File file : mFiles) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * webview 代理缓存：命中且校验通过时返回缓存文件流，否则后台下载并返回null
     */
    public FileInputStream handlerWebViewCache(final String url) {

        if (!JavascriptCache.getInstance().isNeedCache(url))
            return null;

        final String fileName = JavascriptCache.getInstance().createFileNameByUrl(url);

        final File mFile = new File(jsCachePath + "/" + fileName);

        String mCurrentMd5 = "";
        JSFileCacheInfo mJSFileCacheInfo = null;

        // If hashing throws, for example when the file does not exist yet, the lookup in the same
        // block is skipped and the record stays null, forcing the download branch.
        try {
            mCurrentMd5 = JavascriptCache.getInstance().getFileHashcode(mFile);
            mJSFileCacheInfo = DBManager.getIntance().getJSFileCacheInfoByName(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The md5 field holds the SHA-256 digest written on download, so any change to the file on
        // disk fails this check.
        if (mFile.exists() && !TextUtils.isEmpty(mCurrentMd5) && mJSFileCacheInfo != null && mCurrentMd5.equals(mJSFileCacheInfo.md5)) {
            try {
                return new FileInputStream(mFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            OkGo.<File>get(url).cacheMode(CacheMode.NO_CACHE).execute(new FileCallback(jsCachePath, fileName) {

                @Override
                public void onSuccess(Response<File> response) {
                    try {
                        File mResponseFile = response.body();
                        JSFileCacheInfo jsFileCacheInfo = new JSFileCacheInfo();
                        // Hashing the file as written makes the stored digest match what
                        // getFileHashcode computes on the next request.
                        jsFileCacheInfo.md5 = Files.asByteSource(mResponseFile).hash(Hashing.sha256()).toString();
                        jsFileCacheInfo.fileName = fileName;
                        jsFileCacheInfo.filePath = jsCachePath;
                        jsFileCacheInfo.fileUrl = url;
                        DBManager.getIntance().insertJsFileCache(jsFileCacheInfo);

                        Log.i("JsCacheLog", "缓存信息存入数据库成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<File> response) {
                    // Tries to delete the cache directory itself; exceptions are only printed.
                    try {
                        File mRootFile = new File(jsCachePath);
                        if (mRootFile.exists()) {
                            mRootFile.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // null lets the WebView fetch the URL itself.
        return null;
    }


}
