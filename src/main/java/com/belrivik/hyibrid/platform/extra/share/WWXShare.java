/*
 * Sends text, image or web-page shares to the WeWork app through its IWWAPI SDK. A single instance
 * is created on the first getInstance call; it builds the API client and registers the app scheme.
 * handler first checks the network and whether the app is installed, showing a toast and stopping
 * if either check fails. It then picks the item to share and dispatches on the share type to one
 * of three send methods. Each send method fills in a media object with the package, app name, app
 * id and agent id before calling sendMessage.
 */
package com.belrivik.hyibrid.platform.extra.share;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.component.dialog.BSToast;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hyibrid.platform.extra.R;
import com.belrivik.hyibrid.platform.extra.wx.Util;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWMediaLink;
import com.tencent.wework.api.model.WWMediaText;

public class WWXShare {
    /**
     * A single client created in the constructor and used by every send method.
     */
    IWWAPI iwwapi;

    private WWXShare() {
        // Bound to whichever activity is current at the first getInstance call; later calls reuse
        // this client.
        iwwapi = WWAPIFactory.createWWAPI(Utils.getCurrentActivity());
        iwwapi.registerApp(Constants.SCHEMA_WX_WORK());
    }

    /**
     * The holder class is initialized by the JVM only on its first access, so the instance is
     * created lazily and exactly once.
     */
    private static class WWXShareHolder {
        private static WWXShare instance = new WWXShare();
    }

    public static WWXShare getInstance() {
        return WWXShareHolder.instance;
    }

    public void handler(ShareParamInfo paramInfo) {
        if (!NetworkUtil.isNetAvailable(Utils.getCurrentActivity())) {
            new BSToast.Builder(Utils.getCurrentActivity())
                    .iconResId(R.drawable.custom_toast_share_fail)
                    .message(LangUtils.getNewLangValue("Commen_Tip_NoNet", Utils.getCurrentActivity().getString(R.string.Commen_Tip_NoNet)))
                    .build()
                    .show();
            return;
        }

        if (!iwwapi.isWWAppInstalled()) {
            new BSToast.Builder(Utils.getCurrentActivity())
                    .iconResId(R.drawable.custom_toast_share_fail)
                    .message(LangUtils.getNewLangValue("Share_Tip_UninstallApp", Utils.getCurrentActivity().getString(R.string.Share_Tip_UninstallApp)))
                    .build()
                    .show();
            return;
        }

        ShareItemInfo item = null;
        // A null or empty itemInfos list falls back to the single default item.
        if (paramInfo.itemInfos != null && paramInfo.itemInfos.size() > 0) {
            // There is no break, so the last entry for the work channel wins. If none matches,
            // nothing is sent.
            for (ShareParamInfo.ParamTemp temp : paramInfo.itemInfos) {
                if (ShareUtils.ext_WXWork.equals(temp.channel)) {
                    item = temp.itemInfo;
                }
            }


        } else {
            item = paramInfo.item;
        }
        // Covers both a missing default item and a per-channel list with no work-channel entry.
        if (item == null) {
            return;
        }
        // Only text, image and webpage are handled; the video and music types, or any other type,
        // fall through without sending.
        switch (paramInfo.type) {
            case ShareUtils.ext_share_type_text:
                sendTextMessage(item.text);
                break;
            case ShareUtils.ext_share_type_image:
                sendImage(item.fileName, item.image);

                break;
            case ShareUtils.ext_share_type_webpage:
                sendWebPageMessage(item.webpageUrl, item.thumbImage, item.title,
                        item.description, item.thumbImageBase64);
                break;
        }
    }

    private void sendWebPageMessage(String url, String thumbUrl, String title, String description, String thumbBase64) {
        WWMediaLink wwMediaLink = new WWMediaLink();
        if (!TextUtils.isEmpty(thumbBase64)) {
            try {
                if (thumbBase64.startsWith("data:image/")) {
                    thumbBase64 = thumbBase64.split("base64,")[1];
                }
                wwMediaLink.thumbData = Base64.decode(thumbBase64, Base64.DEFAULT);//设置网页小图标数据
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (null != thumbUrl) {
            // The "http" prefix also matches "https" URLs, which are passed to the SDK as a URL
            // rather than downloaded here.
            if (thumbUrl.startsWith("http")) {
                wwMediaLink.thumbUrl = thumbUrl;
            } else if (thumbUrl.startsWith("widget://")) {
                thumbUrl = thumbUrl.replace("widget://", "");
                Bitmap thumb = ShareUtils.getImageFromAssetsFile(Utils.getCurrentActivity(), "widget/" + thumbUrl);

                wwMediaLink.setThumbImage(thumb);
            }
        }

        wwMediaLink.webpageUrl = url;
        wwMediaLink.title = title;
        wwMediaLink.description = description;

        wwMediaLink.appPkg = ModuleCore.packageName;
        wwMediaLink.appName = ModuleCore.getInstance().getAppName();

        wwMediaLink.appId = Constants.APP_ID_WX_WORK();
        wwMediaLink.agentId = Constants.AGENT_ID_WX_WORK();
        iwwapi.sendMessage(wwMediaLink);
    }

    private void sendImage(String fileName, String image) {
        WWMediaImage wwMediaImage = new WWMediaImage();
        wwMediaImage.fileName = fileName;
        // For remote images only a log line is written; the message is still sent with fileName
        // but with no fileData.
        if (image.startsWith("http")) {
            Log.i("jdoe", "企业微信不支持分享远程图片");
        } else if (image.startsWith("widget://")) {
            image = image.replace("widget://", "");
            Bitmap bmp = ShareUtils.getImageFromAssetsFile(Utils.getCurrentActivity(), "widget/" + image);
            // A missing or undecodable asset stops here, so no message is sent.
            if (bmp == null) {
                return;
            }
            wwMediaImage.fileData = Util.bmpToByteArray(bmp, false);
        }

        wwMediaImage.appPkg = Utils.getApp().getPackageName();
        wwMediaImage.appName = ModuleCore.getInstance().getAppName();

        wwMediaImage.appId = Constants.APP_ID_WX_WORK();
        wwMediaImage.agentId = Constants.AGENT_ID_WX_WORK();
        iwwapi.sendMessage(wwMediaImage);
    }

    /**
     * The text is passed to WWMediaText as given, with no check for null or empty values.
     */
    private void sendTextMessage(String value) {
        WWMediaText text = new WWMediaText(value);
        text.appPkg = Utils.getApp().getPackageName();
        text.appName = ModuleCore.getInstance().getAppName();

        text.appId = Constants.APP_ID_WX_WORK();
        text.agentId = Constants.AGENT_ID_WX_WORK();
        iwwapi.sendMessage(text);
    }
}
