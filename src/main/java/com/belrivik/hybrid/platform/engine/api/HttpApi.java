/*
 * Carries network calls from the script. Ajax requests are delegated entirely to
 * AjaxRequestHelper, while uploads and downloads are built here. upload sends one multipart POST
 * per entry in the data array through the shared OkHttp client from RequestHelper and reports each
 * response separately. downloadRemoteFile hands the URL to BSMDownloaderManager and turns its
 * success or error into a callback result. Both methods upgrade an http: URL to https: before
 * using it.
 */
package com.belrivik.hybrid.platform.engine.api;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.downloader.BSMDownloaderManager;
import com.belrivik.hybrid.platform.core.net.AjaxRequestHelper;
import com.belrivik.hybrid.platform.core.net.RequestHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求
 */
public class HttpApi {


    /**** ********* ajax start *****************/

    public void request(String params, final HybridModuleCallback callback) throws Exception {
        // Parsing, sending and answering are all handled by the helper singleton; this method only
        // forwards.
        AjaxRequestHelper.getInstance().request(params, callback);
    }

    /**** ********* ajax end *****************/


    public void upload(String params, final HybridModuleCallback callback) throws JSONException {
        JSONObject jsonObjectParams = new JSONObject(params);
        String url = jsonObjectParams.optString("url");
        if (url.startsWith("http:")) {
            url = url.replaceFirst("http:", "https:");
        }
        //多个文件数组
        JSONArray jsonArrayData = jsonObjectParams.optJSONArray("data");
        // Each array entry gets its own request and its own callback. A three-file array therefore
        // invokes callback three times, in whatever order the responses arrive.
        for (int i = 0; i < jsonArrayData.length(); i++) {
            JSONObject jsonObjectData = jsonArrayData.optJSONObject(i);
            // Each part uses the form field name file and the entry's fileName, with the part body
            // read from the file at filePath.
            RequestBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", jsonObjectData.optString("fileName"), RequestBody.create(MediaType.parse("multipart/form-data"), new File(jsonObjectData.optString("filePath"))))
                    .build();
            Request request = new Request.Builder()
                    .url(url)
                    .post(multipartBody)
                    .build();

            // enqueue sends asynchronously, so upload returns before any response, and the OkHttp
            // callbacks run on the client's background threads.
            RequestHelper.getInstance().getClient().newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                    // A transport failure is reported as code -1, with the IOException message as
                    // errorMessage.
                    callbackResult.code = -1;
                    callbackResult.errorMessage = e.getMessage();
                    callback.callback(callbackResult);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    String  responseBody = response.body().string();
                    HashMap<String, Object> result = new HashMap<>();
                    try {
                        // JSON content types are parsed with fastjson so the script receives an
                        // object. A missing Content-Type header or an unparsable body throws into
                        // the catch, and the raw text is returned instead.
                        if (response.header("Content-Type").contains("application/json")) {
                            result.put("body", JSON.parse(responseBody));
                        } else {
                            result.put("body", responseBody);
                        }
                    } catch (Exception e) {
                        //非json
                        result.put("body", responseBody);
                    }
                    result.put("statusCode", response.code());
                    HashMap<String, String> headerResult = new HashMap<>();
                    for (int i = 0; i < response.headers().size(); i++) {
                        String key = response.headers().name(i);
                        // Headers.get returns the last value for a name, so a repeated header
                        // keeps only one entry in this map.
                        headerResult.put(key, response.headers().get(key));
                    }
                    result.put("headers", headerResult);
                    HybridModuleCallbackResult moduleCallbackResult = new HybridModuleCallbackResult();
                    moduleCallbackResult.result = result;
                    callback.callback(moduleCallbackResult);
                }

            });
        }
    }

    public void downloadRemoteFile(String data, HybridModuleCallback hybridModuleCallback) {

        try {
            JSONObject jsonObjectData = new JSONObject(data);
            String url = jsonObjectData.optString("url");
            String fileName = jsonObjectData.optString("fileName");
            // The opt* getters supply defaults for absent fields: "" for the strings and false for
            // ignoreCache.
            boolean ignoreCache = jsonObjectData.optBoolean("ignoreCache");

            if (url.startsWith("http:")) {
                url = url.replaceFirst("http:", "https:");
            }

            BSMDownloaderManager.getInstance().download(url, fileName, ignoreCache, new BSMDownloaderManager.Callback() {
                @Override
                public void onSuccess(String filePath) {
                    HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                    callbackResult.code = 0;
                    ArrayMap<String, Object> result = new ArrayMap<>();
                    result.put("filePath", "file://" + filePath);
                    callbackResult.result = result;
                    hybridModuleCallback.callback(callbackResult);
                }

                @Override
                public void onError(String error) {
                    HybridModuleCallbackResult callbackResult = new HybridModuleCallbackResult();
                    callbackResult.code = -1;
                    callbackResult.errorMessage = error;
                    hybridModuleCallback.callback(callbackResult);
                }
            });
        } catch (JSONException e) {
            // Malformed data is only logged here, and the callback is not invoked.
            e.printStackTrace();
        }
    }

}
