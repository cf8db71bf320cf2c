/*
 * Requests a single Android runtime permission for a page and answers with its name and whether it
 * was granted. A friendly name from the params is mapped to an Android permission. Unknown names
 * are answered with code -1, and an already granted permission is answered at once. Anything else
 * is requested through Dexter on the current activity. If the user has denied it for good, a
 * dialog points to the system settings, and the page still receives a denied answer.
 */
package com.belrivik.hybrid.platform.engine.api;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.engine.perrmission.PermissionCheckParam;
import com.belrivik.hybrid.platform.engine.perrmission.PermissionUtils;
import com.belrivik.hybrid.platform.engine.perrmission.PermissionsConstants;
import com.belrivik.hybrid.platform.engine.perrmission.ReqPermissionResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * 权限模块（JS 模块 "permission"）：按权限字典（PermissionsConstants）中的 name 申请一项权限，
 * 结果为 ReqPermissionResult；被永久拒绝时提示去设置页开启。
 */
public class PermissionModuleApi {

    /**
     * @param params {name: "camera" | "album" | ..., mode: "r" | "w" | "rw"}
     */
    public void requestPermission(String params, final HybridModuleCallback callback) {
        // Only name is used below, so mode has no effect on which permission is requested.
        final PermissionCheckParam checkParam = JSON.parseObject(params, PermissionCheckParam.class);
        final String permission = PermissionsConstants.permissionNameMapping.get(checkParam.name);
        if (permission == null) {
            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
            result.code = -1;
            result.errorMessage = "unknown permission: " + checkParam.name;
            callback.callback(result);
            return;
        }
        final Activity activity = Utils.getCurrentActivity();
        // The check uses the application context, so the granted case needs no activity.
        if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED) {
            answer(callback, checkParam.name, true);
            return;
        }
        Dexter.withActivity(activity)
                .withPermission(permission)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        answer(callback, checkParam.name, true);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // After a permanent denial the system prompt no longer appears, so the
                        // user is pointed to settings; the answer is false in both cases.
                        if (response.isPermanentlyDenied()) {
                            PermissionUtils.showPermissionGotoSettingDialog(activity,
                                    PermissionsConstants.getStringByPermission(activity, permission));
                        }
                        answer(callback, checkParam.name, false);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale first.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * Leaves code unset and puts the outcome in result, unlike the -1 error path above.
     */
    private static void answer(HybridModuleCallback callback, String name, boolean granted) {
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        result.result = new ReqPermissionResult(name, granted);
        callback.callback(result);
    }
}
