// Stand-in for the WeCom (WeChat Work) SDK (com.tencent.wework.api.WWAPIFactory): the share API. WeCom counts as installed when the
// PackageManager knows com.tencent.wework. Messages sent while it is installed are kept in sentMessages for a run to read.
package com.tencent.wework.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.wework.api.model.WWBaseMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WWAPIFactory {
    public static final String WW_PACKAGE = "com.tencent.wework";
    public static final List<WWBaseMessage> sentMessages = Collections.synchronizedList(new ArrayList<WWBaseMessage>());

    public static IWWAPI createWWAPI(final Context context) {
        return new IWWAPI() {
            @Override
            public boolean registerApp(String schema) {
                return true;
            }

            @Override
            public boolean isWWAppInstalled() {
                if (context == null) {
                    return false;
                }
                try {
                    context.getPackageManager().getPackageInfo(WW_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendMessage(WWBaseMessage message) {
                if (!isWWAppInstalled()) {
                    return false;
                }
                sentMessages.add(message);
                return true;
            }
        };
    }
}
