/*
 * Sends text, image or webpage shares to Feishu (Lark) through one lazily created singleton built
 * from the application context. handler stops with a toast if there is no network, Lark is not
 * installed or its API is not supported. It then picks the item for the "FeiShu" channel or the
 * shared item and dispatches on param.type. Each sender wraps its payload in a LarkMediaMessage
 * and a SendMessageToLark.Req for larkShareApi. Webpage thumbnails given as http URLs are
 * downloaded asynchronously, and that share is sent from the download callback rather than right
 * away.
 */
package com.belrivik.hyibrid.platform.extra.share;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.belrivik.hybrid.platform.core.attach.AsyncImageLoader;
import com.belrivik.hybrid.platform.core.component.dialog.BSToast;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hyibrid.platform.extra.R;
import com.ss.android.lark.share.ILarkShareApi;
import com.ss.android.lark.share.LarkShareApiFactory;
import com.ss.android.lark.share.message.LarkImageMessage;
import com.ss.android.lark.share.message.LarkMediaMessage;
import com.ss.android.lark.share.message.LarkTextMessage;
import com.ss.android.lark.share.message.LarkWebpageMessage;
import com.ss.android.lark.share.message.SendMessageToLark;

import java.io.ByteArrayOutputStream;

/**
 * 飞书分享
 */
public class FeiShuShare {

    /**
     * Replaced with a new loader on every webpage share whose thumbnail is an http URL.
     */
    private AsyncImageLoader loader;
    //飞书开放能力 组件
    private final ILarkShareApi larkShareApi = LarkShareApiFactory.createLarkShareApi(Utils.getApp());

    private static class DDShareHolder {
        private final static FeiShuShare instance = new FeiShuShare();
    }

    private FeiShuShare() {

    }

    public static FeiShuShare getInstance() {
        return DDShareHolder.instance;
    }

    /**
     * Three gates run in order (network, installed app, API support); each failure shows its own
     * toast and returns before any message is built.
     */
    public void handler(ShareParamInfo param) {
        if (!NetworkUtil.isNetAvailable(Utils.getCurrentActivity())) {//无网络提示
            new BSToast.Builder(Utils.getCurrentActivity())
                    .iconResId(R.drawable.custom_toast_share_fail)
                    .message(LangUtils.getNewLangValue("Commen_Tip_NoNet", Utils.getCurrentActivity().getString(R.string.Commen_Tip_NoNet)))
                    .build().show();
            return;
        }

        //判断是否安装了
        if (!larkShareApi.isLarkAppInstalled()) {
            new BSToast.Builder(Utils.getCurrentActivity())
                    .iconResId(R.drawable.custom_toast_share_fail)
                    .message(LangUtils.getNewLangValue("Share_Tip_UninstallApp", Utils.getCurrentActivity().getString(R.string.Share_Tip_UninstallApp)))
                    .build().show();
            return;
        }

        //判断飞书版本是否支持
        if (!larkShareApi.isLarkSupportAPI()) {
            new BSToast.Builder(Utils.getCurrentActivity())
                    .iconResId(R.drawable.custom_toast_share_fail)
                    .message(LangUtils.getNewLangValue("Share_Tip_Support", Utils.getCurrentActivity().getString(R.string.Share_Tip_Support)))
                    .build().show();
            return;
        }

        // Per-channel items take priority over param.item. The last "FeiShu" entry wins, and if
        // none matches, nothing is sent.
        ShareItemInfo item = null;
        if (null != param.itemInfos && param.itemInfos.size() > 0) {
            for (ShareParamInfo.ParamTemp paramTemp : param.itemInfos) {
                if ("FeiShu".equals(paramTemp.channel)) {
                    item = paramTemp.itemInfo;
                }
            }
        } else {
            item = param.item;
        }
        // Checked after both branches, so a missing param.item also ends the share silently.
        if (item == null) {
            return;
        }

        String shareType = param.type;
        // Any type other than the three handled here sends nothing and shows no message.
        switch (shareType) {
            case "text":
                //文本
                sendTextMessage(item.text);
                break;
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
                    // An unrecognized image source is only logged; nothing is sent.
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
        LarkWebpageMessage webPage = new LarkWebpageMessage();

        //收到这个消息的接收者可以点击后跳转到指定的url
        webPage.mUrl = mUrl;
        webPage.mTitle = mTitle;
        webPage.mContent = mContent;

        if (TextUtils.isEmpty(mThumbImageBase64)) {
            if (mThumbUrl != null && mThumbUrl.startsWith("http")) {
                //网络图片，下载完成后再发送
                loader = new AsyncImageLoader(Utils.getApp());
                // The request is sent only inside this callback; the return below skips the
                // synchronous send, so nothing is sent unless the loader calls back.
                loader.downloadImage(mThumbUrl, new AsyncImageLoader.ImageCallback() {
                    @Override
                    public void onImageLoaded(Bitmap bitmap, String url) {
                        // The bitmap is sampled down toward 150 by 150, encoded to a Base64
                        // string, then decoded back to raw bytes for mIconData.
                        bitmap = ImageUtils.compressBySampleSize(bitmap, 150, 150);
                        //转换成base64
                        String base64Image = ImageUtils.getBitmapStrBase64(bitmap);
                        webPage.mIconData = Base64.decode(base64Image, Base64.DEFAULT);
                        LarkMediaMessage mediaMessage = new LarkMediaMessage();
                        mediaMessage.mMediaObject = webPage;
                        SendMessageToLark.Req request = new SendMessageToLark.Req();
                        request.mMediaMessage = mediaMessage;
                        larkShareApi.sendReq(request);
                    }
                });
                return;
            } else if (mThumbUrl != null && mThumbUrl.startsWith("widget://")) {
                //本地资源包图片
                String assetsPath = mThumbUrl.replace("widget://", "");
                Bitmap mBitmap = ShareUtils.getImageFromAssetsFile(Utils.getCurrentActivity(), "widget/" + assetsPath);
                // If the asset cannot be loaded, the icon is skipped and the page is still sent.
                if (mBitmap != null) {
                    //转换成base64
                    String base64Image = ImageUtils.getBitmapStrBase64(mBitmap);
                    webPage.mIconData = Base64.decode(base64Image, Base64.DEFAULT);
                }
            }
        } else {
            //BASE64
            try {
                // A data URI keeps only the text after "base64,"; for example,
                // "data:image/png;base64,AAAA" becomes "AAAA".
                if (mThumbImageBase64.startsWith("data:image/")) {
                    String[] base = mThumbImageBase64.split("base64,");
                    mThumbImageBase64 = base[1];
                }
                webPage.mIconData = Base64.decode(mThumbImageBase64, Base64.DEFAULT);
            } catch (Exception e) {
                // If decoding fails, the error is printed and the page is still sent without an
                // icon.
                e.printStackTrace();
            }
        }

        LarkMediaMessage mediaMessage = new LarkMediaMessage();
        mediaMessage.mMediaObject = webPage;
        SendMessageToLark.Req request = new SendMessageToLark.Req();
        request.mMediaMessage = mediaMessage;
        larkShareApi.sendReq(request);
    }

    /**
     * The bitmap is encoded as PNG, which ignores the quality value of 100. Any failure, including
     * a null bitmap, is swallowed, leaving mImageData null, and the request is still sent.
     */
    private void sendByteImage(Bitmap bitmap) {
        byte[] mImageData = null;
        ByteArrayOutputStream ostream = null;
        try {
            ostream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
            mImageData = ostream.toByteArray();
        } catch (Exception e) {
        } finally {
            if (ostream != null) {
                try {
                    ostream.close();
                } catch (Exception e) {
                }
            }
        }

        LarkImageMessage image = new LarkImageMessage();
        //本地图片数据
        image.mImageData = mImageData;

        LarkMediaMessage mediaMessage = new LarkMediaMessage();
        mediaMessage.mMediaObject = image;
        SendMessageToLark.Req request = new SendMessageToLark.Req();
        request.mMediaMessage = mediaMessage;
        larkShareApi.sendReq(request);
    }

    /**
     * Only the URL is passed on; no download happens here.
     */
    private void sendOnlineImage(String mImageUrl) {
        LarkImageMessage image = new LarkImageMessage();
        //网络图片地址
        image.mImageUrl = mImageUrl;

        LarkMediaMessage mediaMessage = new LarkMediaMessage();
        mediaMessage.mMediaObject = image;
        SendMessageToLark.Req request = new SendMessageToLark.Req();
        request.mMediaMessage = mediaMessage;
        larkShareApi.sendReq(request);
    }

    /**
     * The text is sent as is; a null or empty value is not checked here.
     */
    private void sendTextMessage(String mText) {
        LarkTextMessage textMessage = new LarkTextMessage();
        textMessage.mText = mText;

        LarkMediaMessage mediaMessage = new LarkMediaMessage();
        mediaMessage.mMediaObject = textMessage;
        SendMessageToLark.Req request = new SendMessageToLark.Req();
        request.mMediaMessage = mediaMessage;
        larkShareApi.sendReq(request);
    }

}
