/*
 * Reads a file holding one JSON log entry per line, joins the lines into a JSON array and, for the
 * UserAction type only, posts that array to the frontend logs endpoint with headers that name the
 * environment returned by getEnv. The static isUploading flag keeps a second upload from starting
 * while one is running. It is set just before the post and cleared by the callback, either on a
 * successful response or on an error. The source file is deleted only after a successful response,
 * so a failed upload leaves it in place to be sent again.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.net.URLConfig;
import com.example.upload.LogType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

public class LogUploadUtil {
    /**
     * While this is true, uploadFile returns at once without reading the file. Only the UserAction
     * path sets it, and only the two request callbacks clear it.
     */
    public static boolean isUploading = false;

    /**
     * 获取当前应用包 全局环境
     */
    public static String getEnv() {
        // Stays "production" when the stored APPNETTYPE value matches none of the four URLConfig
        // types.
        String env = "production";
        if (MMKVUtils.getInt(MMKVUtils.KEY.APPNETTYPE) == URLConfig.Type.FOR_TEST.getEnv()) {
            env = "testing";
        } else if (MMKVUtils.getInt(MMKVUtils.KEY.APPNETTYPE) == URLConfig.Type.FOR_DEV.getEnv()) {
            env = "develop";
        } else if (MMKVUtils.getInt(MMKVUtils.KEY.APPNETTYPE) == URLConfig.Type.FOR_LABS.getEnv()) {
            env = "labs";
        } else if (MMKVUtils.getInt(MMKVUtils.KEY.APPNETTYPE) == URLConfig.Type.FOR_ONLINE.getEnv()) {
            env = "production";
        }
        return env;
    }


    public static void uploadFile(final File file, final LogType logType) {

        if (isUploading) {
            return;
        }

        try {
            // Parsing runs for every log type; if it throws, the exception is caught before the
            // flag is set, so a later call can try again.
            // The file holds one JSON log per line (LogUpload.log); together they form the array.
            JSONArray jsonArray = JSON.parseArray("[" + FileUtils.txt2String(file).trim().replace(System.lineSeparator(), ",") + "]");

            // Other log types send nothing here, and they leave both the file and the flag as they
            // were.
            if (LogType.UserAction == logType) {
                isUploading = true;
                // The body is the compact JSON array text, and the "log-zip: no" header marks it
                // as not compressed.
                OkGo.<String>post(URL.FRONTEND_URL + "api/frontend/logs")
                        .headers("log-zip", "no")
                        .headers("log-terminal", "mobile")
                        .headers("log-env", getEnv())
                        .upString(jsonArray.toJSONString())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The file is deleted and the flag cleared only when the response
                                // reports success.
                                if (response.isSuccessful()) {


                                    file.delete();
                                    isUploading = false;
                                    Log.i("LogUploadUtil", "log 文件上传成功，删除源文件");
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                Log.e("LogUploadUtil", response.toString());
                                // The file is kept on error, so the next call to uploadFile reads
                                // it again and sends the same entries.
                                isUploading = false;
                                super.onError(response);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
