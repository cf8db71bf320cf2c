package com.belrivik.hyibrid.platform.extra.share;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.component.dialog.BSToast;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hyibrid.platform.extra.R;

public class DDShare {

    //钉钉分享组件
    private final IDDShareApi iddShareApi = DDShareApiFactory.createDDShareApi(Utils.getCurrentActivity(), Constants.APP_ID_DD_SHARE, true);

    /**
     * Holder idiom: the instance is built on the first getInstance call, and the JVM's class
     * initialization makes this happen only once across threads.
     */
    private static class DDShareHolder {
        private final static DDShare instance = new DDShare();
    }

    private DDShare() {
    }

    public static DDShare getInstance() {
        return DDShareHolder.instance;
    }

    public void handler(ShareParamInfo param) {
        // Checks run in order (network, then installed app), and each failure shows a toast and
        // sends nothing.
        if (!NetworkUtil.isNetAvailable(Utils.getCurrentActivity())) {//无网络提示
            new BSToast.Builder(Utils.getCurrentActivity())
                    .iconResId(R.drawable.custom_toast_share_fail)
                    .message(LangUtils.getNewLangValue("Commen_Tip_NoNet", Utils.getCurrentActivity().getString(R.string.Commen_Tip_NoNet)))
                    .build().show();
            return;
        }

        //判断是否安装了
        if (!iddShareApi.isDDAppInstalled()) {
            new BSToast.Builder(Utils.getCurrentActivity())
                    .iconResId(R.drawable.custom_toast_share_fail)
                    .message(LangUtils.getNewLangValue("Share_Tip_UninstallApp", Utils.getCurrentActivity().getString(R.string.Share_Tip_UninstallApp)))
                    .build().show();
            return;
        }

        // Per-channel items take priority over param.item. The last "Ding" entry wins, and if none
        // matches, nothing is sent.
        ShareItemInfo item = null;
        if (null != param.itemInfos && param.itemInfos.size() > 0) {
            for (ShareParamInfo.ParamTemp paramTemp : param.itemInfos) {
                if ("Ding".equals(paramTemp.channel)) {
                    item = paramTemp.itemInfo;
                }
            }
            if (null == item) {
                return;
            }
        } else {
            item = param.item;
        }

        String shareType = param.type;
        // Only "text", "image" and "webpage" are handled; any other type value sends nothing and
        // shows no message.
        switch (shareType) {
            case "text":
                //文本
                sendTextMessage(item.text);
                break;
            // The "http" prefix also matches "https" URLs.
            case "image":
                //图片类型
                if (item.image.startsWith("http")) {
                    //网络图片
                    sendOnlineImage(item.image);
                } else if (item.image.startsWith("widget")) {
                    //本地资源包图片
                    item.image = item.image.replace("widget://", "");
                    sendByteImage(ShareUtils.getImageFromAssetsFile(Utils.getCurrentActivity(), "widget/" + item.image));
                } else {
                    // An unrecognized image source is only logged; the user gets no toast.
                    Log.e("shareDebug", "image 参数非法");
                }
                break;
            case "webpage":
                //网页链接
                sendWebPageMessage(item.webpageUrl, item.thumbImage, item.title, item.description, item.thumbImageBase64);
                break;
        }
    }

    private void sendWebPageMessage(String mUrl, String mThumbUrl, String mTitle, String mContent, String mThumbImageBase64) {
        DDWebpageMessage webPage = new DDWebpageMessage();
        webPage.mUrl = mUrl;
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPage;
        mediaMessage.mTitle = mTitle;
        mediaMessage.mContent = mContent;

        if (TextUtils.isEmpty(mThumbImageBase64)) {
            if (null != mThumbUrl && mThumbUrl.startsWith("http")) {
                mediaMessage.mThumbUrl = mThumbUrl;
            } else if (null != mThumbUrl && mThumbUrl.startsWith("widget://")) {
                //本地资源包图片
                String assetsPath = mThumbUrl.replace("widget://", "");
                mediaMessage.setThumbImage(ShareUtils.getImageFromAssetsFile(Utils.getCurrentActivity(), "widget/" + assetsPath));
            }
        } else {//parse base64 image
            try {
                // A data URI keeps only the part after "base64,"; for example,
                // "data:image/png;base64,AAAA" becomes "AAAA".
                if (mThumbImageBase64.startsWith("data:image/")) {
                    String[] base = mThumbImageBase64.split("base64,");
                    mThumbImageBase64 = base[1];
                }
                mediaMessage.mThumbData = Base64.decode(mThumbImageBase64, Base64.DEFAULT);
            } catch (Exception e) {
                // If decoding fails, the error is printed and the page is still sent without
                // thumbnail data.
                e.printStackTrace();
            }
        }

        SendMessageToDD.Req request = new SendMessageToDD.Req();
        request.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(request);
    }

    private void sendByteImage(Bitmap bitmap) {
        DDImageMessage imageMessage = new DDImageMessage(bitmap);
        // The bitmap is recycled here, right after the message is built, so it must not be used
        // afterwards; a null bitmap still produces and sends a message.
        if (null != bitmap) {
            bitmap.recycle();
        }
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageMessage;
        SendMessageToDD.Req request = new SendMessageToDD.Req();
        request.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(request);
    }

    /**
     * Only the URL is set; no download happens here.
     */
    private void sendOnlineImage(String mImageUrl) {
        DDImageMessage imageMessage = new DDImageMessage();
        imageMessage.mImageUrl = mImageUrl;

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageMessage;
        SendMessageToDD.Req request = new SendMessageToDD.Req();
        request.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(request);
    }

    private void sendTextMessage(String mText) {
        DDTextMessage textMessage = new DDTextMessage();
        textMessage.mText = mText;

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = textMessage;
        SendMessageToDD.Req request = new SendMessageToDD.Req();
        request.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(request);
    }

}
