/*
 * Sends login and share requests to WeChat through its OpenSDK from one shared instance. handler
 * checks the network and then whether the app is installed, showing a toast and stopping if either
 * fails. It then branches on info.type (text, image, webpage, music or video) and on the source
 * prefix of the image or thumbnail (http, widget or share_). Local sources, meaning assets under
 * widget/ and drawables named share_*, are decoded, scaled and sent at once. For http sources the
 * bytes are read on an RxJava io thread and the request is sent later from onNext on the main
 * thread, so handler returns before those are sent. The IWXAPI in the api field is created by
 * whichever of wxLogin, handler or isWXAppInstalled runs first, and is reused after that.
 */
package com.belrivik.hyibrid.platform.extra.wx;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.belrivik.hybrid.platform.core.component.dialog.BSToast;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hyibrid.platform.extra.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;

/**
 * Process-wide singleton; wxLogin, handler and isWXAppInstalled all read or create the one api
 * field, so the Context used by whichever creates it first is kept for every later call.
 */
public class WXShare {

    /**
     * The JVM initializes this nested class on the first getInstance call, so the instance is
     * built lazily and exactly once without explicit locking.
     */
    private static class WXShareHolder{
        private static WXShare instance = new WXShare();
    }

    /**
     * Private so getInstance is the only way to obtain the object.
     */
    private WXShare(){}

    public static WXShare getInstance(){
        return WXShareHolder.instance;
    }

    /**
     * Null until first use and never replaced once set. Its Context depends on who creates it:
     * wxLogin and isWXAppInstalled use the current activity from Utils, while handler uses the
     * Context passed in.
     */
    private IWXAPI api;
    /**
     * Pixel width and height of generated thumbnails. Both sides are forced to this value, so a
     * 300x200 image becomes a 150x150 thumbnail with its aspect ratio changed.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Appends the current millisecond clock to the type to form the transaction id. With the clock
     * at 1000, "img" gives "img1000" and null gives "1000". Two calls in the same millisecond with
     * the same type give equal ids.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Starts an authorization request. The state falls back to "bsitalent" when the argument is
     * null or empty. Nothing is returned, and the outcome of the request is not observed in this
     * class.
     */
    public void wxLogin(String state){
        if (api == null) {
            api = WXAPIFactory.createWXAPI(Utils.getCurrentActivity(), "YOUR_WECHAT_APP_ID", false);
        }
        // send wxLogin
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = TextUtils.isEmpty(state)?"bsitalent":state;
        // Unlike handler, no network or install check runs before this request is sent.
        api.sendReq(req);
    }

    /**
     * Resolves a drawable id by name within the app's own package. Resources.getIdentifier returns
     * 0 when no drawable has that name, so "share_logo" resolves only if a share_logo drawable
     * exists.
     */
    public int getResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable",
                context.getPackageName());
    }

    /**
     * Checks run in a fixed order: network, then app installed, then type. Only the first two show
     * a toast; every later failure (empty type or text, unknown type, unmatched prefix, missing
     * bitmap, bad base64) returns silently. The method may overwrite info.image, info.thumbImage
     * and info.thumbImageBase64, so the caller's ShareInfo is changed after the call.
     */
    public void handler(final Context mContext, final ShareInfo info) {

        // Created with the given Context only when no earlier call has already set api.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        }

        // 1 check network
        boolean netAva = NetworkUtil.isNetAvailable(mContext);
        // Stops before any SDK request is built while offline. The toast text comes from
        // LangUtils, with the bundled string resource passed as the fallback value.
        if (!netAva) {
            new BSToast.Builder(mContext)
                    .iconResId(R.drawable.custom_toast_share_fail)
                    .message(LangUtils.getNewLangValue("Commen_Tip_NoNet", mContext.getString(R.string.Commen_Tip_NoNet)))
                    .build().show();
            return;
        }

        // 2 check wx install
        if (!api.isWXAppInstalled()) {
            new BSToast.Builder(mContext)
                    .iconResId(R.drawable.custom_toast_share_fail)
                    .message(LangUtils.getNewLangValue("Share_Tip_UninstallApp", mContext.getString(R.string.Share_Tip_UninstallApp)))
                    .build().show();
            return;
        }

        // An empty type returns here; an unrecognized non-empty type falls through every branch
        // below and sends nothing.
        if (TextUtils.isEmpty(info.type)) return;
        if ("text".equals(info.type)) {
            String text = info.text;
            if (text == null || text.length() == 0) {
                return;
            }

            // 初始化一个WXTextObject对象
            WXTextObject textObj = new WXTextObject();
            textObj.text = text;

            // 用WXTextObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            // The same text fills both the text object and the message description.
            msg.description = text;

            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
            req.message = msg;
            // Scene rule used by every share branch: 1 selects the timeline, 2 selects favorites,
            // and any other value, including 0 or a negative, selects a one-to-one chat session.
            if (info.scene == 1) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else if (info.scene == 2) {
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }

            // 调用api接口发送数据到微信
            api.sendReq(req);
        } else if ("image".equals(info.type)) {
            // Only image values starting with http, widget or share_ are handled; any other
            // non-empty value sends nothing.
            if (TextUtils.isEmpty(info.image)) return;

            if (info.image.startsWith("http")) {

                // Declared final so the io-thread callback can fill mediaObject. onNext reads it
                // on the main thread only after the emission, and handler has already returned by
                // then.
                final WXMediaMessage msg = new WXMediaMessage();
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        // Wraps the bytes from Util.getOriginalHtmlByteArray first. It falls back
                        // to Util.getHtmlByteArray only when the SDK's checkArgs rejects that
                        // object. This message gets no thumbData, unlike the local image branches.
                        byte[] targetData = Util.getOriginalHtmlByteArray(info.image);
                        WXImageObject imgObj = new WXImageObject(targetData);
                        if (!imgObj.checkArgs()) {
                            targetData = Util.getHtmlByteArray(info.image);
                            imgObj = new WXImageObject(targetData);
                        }

                        msg.mediaObject =imgObj;
                        // The emitted value is ignored; onNext only signals that msg is ready. If
                        // subscribe throws, onError runs instead, which does nothing here, so no
                        // request is sent.
                        e.onNext("");
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(String str) {
                                // 构造一个Req
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = buildTransaction("img");
                                req.message = msg;
                                if (info.scene == 1) {
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                } else if (info.scene == 2) {
                                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                                } else {
                                    req.scene = SendMessageToWX.Req.WXSceneSession;
                                }

                                // Runs on the main thread because of observeOn above.
                                api.sendReq(req);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else if (info.image.startsWith("widget")) { // widget://logo2x.png
                info.image = info.image.replace("widget://", "");

                Bitmap sourceBmp = getImageFromAssetsFile(mContext, "widget/" + info.image);
                // A missing or undecodable asset ends the share without a toast.
                if (sourceBmp == null) return;

                // The full-size bitmap becomes the image object before it is recycled; the scaled
                // copy supplies thumbData.
                WXImageObject imgObj = new WXImageObject(sourceBmp);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                Bitmap thumbBmp = Bitmap.createScaledBitmap(sourceBmp, THUMB_SIZE, THUMB_SIZE, true);
                // Recycled only after the scaled copy has been made, since createScaledBitmap
                // reads from it.
                sourceBmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                if (info.scene == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                } else if (info.scene == 2) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }

                api.sendReq(req);
            } else if(info.image.startsWith("share_")) {
                // Keeps the text before the first dot as the drawable name: "share_logo.png"
                // becomes "share_logo", and a name with no dot is kept whole. getResource then
                // resolves that name to an id.
                info.image = info.image.split("\\.")[0];

                Bitmap sourceBmp = BitmapFactory.decodeResource(mContext.getResources(), getResource(mContext, info.image));
                // No bitmap for the resolved id means no share and no toast.
                if (sourceBmp == null) return;

                WXImageObject imgObj = new WXImageObject(sourceBmp);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                Bitmap thumbBmp = Bitmap.createScaledBitmap(sourceBmp, THUMB_SIZE, THUMB_SIZE, true);
                sourceBmp.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                if (info.scene == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                } else if (info.scene == 2) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }

                api.sendReq(req);
            }
        } else if ("webpage".equals(info.type)) {
            // Webpage thumbnails are tried in priority order: a non-empty base64 string wins over
            // thumbImage. With both empty, nothing is sent.
            if (TextUtils.isEmpty(info.thumbImageBase64) == false) {
                // png / jpg - 不压缩
                byte[] buffer;
                // A data URI is cut down to the part after "base64,", so
                // "data:image/png;base64,XYZ" gives "XYZ". A data URI without that marker returns
                // early, and a bare base64 string is decoded as it is.
                if (info.thumbImageBase64.startsWith("data:image/")) {
                    String[] arr = info.thumbImageBase64.split("base64,");
                    if (arr.length < 2) return;
                    info.thumbImageBase64 = arr[1];
                }
                // Android's Base64.decode throws IllegalArgumentException on malformed input; in
                // that case handler returns without sending.
                try {
                    buffer = Base64.decode(info.thumbImageBase64, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    return;
                }

                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = info.webpageUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = info.title;
                msg.description = info.description;
                // The decoded bytes are used directly as thumbData. Unlike the bitmap branches,
                // nothing is scaled to THUMB_SIZE.
                msg.thumbData = buffer;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                if (info.scene == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                } else if (info.scene == 2) {
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                api.sendReq(req);
            } else if (TextUtils.isEmpty(info.thumbImage) == false) {
                // 1 thumbimage is http
                if (info.thumbImage.startsWith("http")) {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = info.webpageUrl;
                    final WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = info.title;
                    msg.description = info.description;
                    // Only the thumbnail is read off the main thread; the URL, title and
                    // description were set beforehand on the caller's thread.
                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> e) throws Exception {
                            msg.thumbData = Util.getHtmlByteArray(info.thumbImage);
                            e.onNext("share");
                            e.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // This branch logs every stream event under the tag "wxShare";
                                    // the other http branches leave these callbacks empty.
                                    Log.i("wxShare", "   public void onSubscribe(Disposable d)：" + d.toString());
                                }

                                @Override
                                public void onNext(String str) {
                                    Log.i("wxShare", "  public void onNext(String str) { ：" + str);
                                    // 构造一个Req
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = buildTransaction("webpage");
                                    req.message = msg;
                                    if (info.scene == 1) {
                                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                    } else if (info.scene == 2) {
                                        req.scene = SendMessageToWX.Req.WXSceneFavorite;
                                    } else {
                                        req.scene = SendMessageToWX.Req.WXSceneSession;
                                    }

                                    api.sendReq(req);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Logs the failure; no request is sent because onNext never
                                    // ran.
                                    Log.i("wxShare", "public void onError(Throwable e) :" + e.getLocalizedMessage());
                                    e.printStackTrace();
                                }

                                @Override
                                public void onComplete() {
                                    Log.i("wxShare", "  public void onComplete() {");
                                }
                            });
                } else if (info.thumbImage.startsWith("widget")) { // widget://logo2x.png
                    // Same asset path rule as the image branch; info.thumbImage is overwritten
                    // with the stripped name.
                    info.thumbImage = info.thumbImage.replace("widget://", "");

                    Bitmap icon = getImageFromAssetsFile(mContext, "widget/" + info.thumbImage);
                    if (icon == null) return;
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = info.webpageUrl;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = info.title;
                    msg.description = info.description;
                    // The scaled copy is the only image data sent, because a webpage share carries
                    // the URL rather than an image body; the full icon is recycled right after
                    // scaling.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true);
                    icon.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    if (info.scene == 1) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else if (info.scene == 2) {
                        req.scene = SendMessageToWX.Req.WXSceneFavorite;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }

                    api.sendReq(req);
                } else if (info.thumbImage.startsWith("share_")) {
                    // Drawable name is the text before the first dot, resolved through getResource
                    // as in the image branch.
                    info.thumbImage = info.thumbImage.split("\\.")[0];

                    Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), getResource(mContext, info.thumbImage));
                    if (icon == null) return;
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = info.webpageUrl;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = info.title;
                    msg.description = info.description;
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true);
                    icon.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    if (info.scene == 1) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else if (info.scene == 2) {
                        req.scene = SendMessageToWX.Req.WXSceneFavorite;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }

                    api.sendReq(req);
                }
            }
        } else if ("music".equals(info.type)) {
            // Music shares need a thumbImage; with it empty nothing is sent, since this branch has
            // no base64 path.
            if (TextUtils.isEmpty(info.thumbImage) == false) {
                if (info.thumbImage.startsWith("http")) {
                    // Copies all four music URLs from info as they are, null values included, onto
                    // the SDK object.
                    WXMusicObject music = new WXMusicObject();
                    music.musicLowBandUrl = info.musicLowBandUrl;
                    music.musicLowBandDataUrl = info.musicLowBandDataUrl;
                    music.musicDataUrl = info.musicDataUrl;
                    music.musicUrl = info.musicUrl;
                    final WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = music;
                    msg.title = info.title;
                    msg.description = info.description;

                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> e) throws Exception {
                            // thumbData is the raw result of Util.getHtmlByteArray, not scaled to
                            // THUMB_SIZE like the local branches.
                            msg.thumbData = Util.getHtmlByteArray(info.thumbImage);
                            e.onNext("share");
                            e.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(String str) {
                                    // 构造一个Req
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = buildTransaction("music");
                                    req.message = msg;
                                    if (info.scene == 1) {
                                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                    } else if (info.scene == 2) {
                                        req.scene = SendMessageToWX.Req.WXSceneFavorite;
                                    } else {
                                        req.scene = SendMessageToWX.Req.WXSceneSession;
                                    }

                                    api.sendReq(req);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else if (info.thumbImage.startsWith("widget")) {
                    // Strips the scheme and reads the file from assets under widget/, as in the
                    // webpage branch.
                    info.thumbImage = info.thumbImage.replace("widget://", "");

                    Bitmap icon = getImageFromAssetsFile(mContext, "widget/" + info.thumbImage);
                    if (icon == null) return;
                    WXMusicObject music = new WXMusicObject();
                    music.musicLowBandUrl = info.musicLowBandUrl;
                    music.musicLowBandDataUrl = info.musicLowBandDataUrl;
                    music.musicDataUrl = info.musicDataUrl;
                    music.musicUrl = info.musicUrl;
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = music;
                    msg.title = info.title;
                    msg.description = info.description;
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true);
                    icon.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("music");
                    req.message = msg;
                    if (info.scene == 1) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else if (info.scene == 2) {
                        req.scene = SendMessageToWX.Req.WXSceneFavorite;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }

                    api.sendReq(req);
                }

                // Tested on its own after the http/widget chain, against info.thumbImage as it
                // stands at this point, including any rewrite made by the widget branch above.
                if (info.thumbImage.startsWith("share_")) {
                    // "share_cover.png" becomes "share_cover", the drawable name passed to
                    // getResource.
                    info.thumbImage = info.thumbImage.split("\\.")[0];

                    Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), getResource(mContext, info.thumbImage));
                    if (icon == null) return;
                    WXMusicObject music = new WXMusicObject();
                    music.musicLowBandUrl = info.musicLowBandUrl;
                    music.musicLowBandDataUrl = info.musicLowBandDataUrl;
                    music.musicDataUrl = info.musicDataUrl;
                    music.musicUrl = info.musicUrl;
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = music;
                    msg.title = info.title;
                    msg.description = info.description;
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true);
                    icon.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("music");
                    req.message = msg;
                    if (info.scene == 1) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else if (info.scene == 2) {
                        req.scene = SendMessageToWX.Req.WXSceneFavorite;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }

                    api.sendReq(req);
                }
            }
        } else if ("video".equals(info.type)) {
            if (TextUtils.isEmpty(info.thumbImage) == false) {
                if (info.thumbImage.startsWith("http")) {
                    // Only the two video URLs are set, and the message is built around the video
                    // object through its constructor.
                    WXVideoObject video = new WXVideoObject();
                    video.videoUrl = info.videoUrl;
                    video.videoLowBandUrl = info.videoLowBandUrl;
                    final WXMediaMessage msg = new WXMediaMessage(video);
                    msg.title = info.title;
                    msg.description = info.description;

                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> e) throws Exception {
                            // Same thumbnail handling as the music http branch: unscaled bytes,
                            // and the request is sent from onNext on the main thread.
                            msg.thumbData = Util.getHtmlByteArray(info.thumbImage);
                            e.onNext("share");
                            e.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(String str) {
                                    // 构造一个Req
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = buildTransaction("video");
                                    req.message = msg;
                                    if (info.scene == 1) {
                                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                    } else if (info.scene == 2) {
                                        req.scene = SendMessageToWX.Req.WXSceneFavorite;
                                    } else {
                                        req.scene = SendMessageToWX.Req.WXSceneSession;
                                    }

                                    api.sendReq(req);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else if (info.thumbImage.startsWith("widget")) { // widget://logo2x.png
                    // Same scheme stripping and asset lookup under widget/ as the other widget
                    // branches.
                    info.thumbImage = info.thumbImage.replace("widget://", "");

                    Bitmap icon = getImageFromAssetsFile(mContext, "widget/" + info.thumbImage);
                    if (icon == null) return;
                    WXVideoObject video = new WXVideoObject();
                    video.videoUrl = info.videoUrl;
                    video.videoLowBandUrl = info.videoLowBandUrl;
                    WXMediaMessage msg = new WXMediaMessage(video);
                    msg.title = info.title;
                    msg.description = info.description;
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true);
                    icon.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("video");
                    req.message = msg;
                    if (info.scene == 1) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else if (info.scene == 2) {
                        req.scene = SendMessageToWX.Req.WXSceneFavorite;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }

                    api.sendReq(req);
                }

                // Like the music branch, evaluated separately from the chain above against the
                // current info.thumbImage.
                if (info.thumbImage.startsWith("share_")) {
                    info.thumbImage = info.thumbImage.split("\\.")[0];

                    // A resolved id of 0 or an undecodable resource gives a null bitmap, and the
                    // next line returns without sending.
                    Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), getResource(mContext, info.thumbImage));
                    if (icon == null) return;
                    WXVideoObject video = new WXVideoObject();
                    video.videoUrl = info.videoUrl;
                    video.videoLowBandUrl = info.videoLowBandUrl;
                    WXMediaMessage msg = new WXMediaMessage(video);
                    msg.title = info.title;
                    msg.description = info.description;
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true);
                    icon.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("video");
                    req.message = msg;
                    if (info.scene == 1) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else if (info.scene == 2) {
                        req.scene = SendMessageToWX.Req.WXSceneFavorite;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }

                    api.sendReq(req);
                }
            }
        }
    }

    /**
     * Returns null if the asset cannot be opened, because the IOException is printed and
     * swallowed. It also returns null if BitmapFactory cannot decode the stream. Callers return
     * without sharing when the result is null.
     */
    private Bitmap getImageFromAssetsFile(Context context, String fileName)
    {
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try
        {
            // fileName is relative to the assets root, for example "widget/logo2x.png".
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return image;

    }

    /**
     * Creates api from the current activity if it is still null, then asks the SDK whether the app
     * is present. handler makes the same check but shows a toast instead of returning the result.
     */
    public boolean isWXAppInstalled(){
        if (api == null) {
            api = WXAPIFactory.createWXAPI(Utils.getCurrentActivity(), "YOUR_WECHAT_APP_ID", false);
        }
        return api.isWXAppInstalled();
    }
}
