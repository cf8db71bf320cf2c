package com.belrivik.hyibrid.platform.extra.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.attach.AsyncImageLoader;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hyibrid.platform.extra.R;
import com.belrivik.hyibrid.platform.extra.wx.ShareInfo;
import com.hjq.toast.ToastUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import org.apache.commons.lang3.StringEscapeUtils;

public class SavePicUtils {

    public static void createPicByShareInfo(ShareInfo shareInfo) {
        String title = shareInfo.title;
        String description = shareInfo.description;
        String thumbImage = shareInfo.thumbImage;
        String thumbImageBase64 = shareInfo.thumbImageBase64;


        // Inflated without a parent and never added to the screen here; the view exists only so
        // saveView2Pic can render it into a bitmap.
        View view = LayoutInflater.from(Utils.getCurrentActivity()).inflate(R.layout.create_share_pic_layout, null);
        ImageView ivStaffPhoto = view.findViewById(R.id.ivStaffPhoto);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvDesc = view.findViewById(R.id.tvDesc);

        tvName.setText(title);
        // The description may carry HTML entities. unescapeHtml3 turns "&amp;" into "&" before
        // display.
        tvDesc.setText(StringEscapeUtils.unescapeHtml3(description));

        // Base64 data takes priority: when it is present, thumbImage is ignored even if it is also
        // set.
        if (!TextUtils.isEmpty(thumbImageBase64)) {
            // A data URL such as "data:image/png;base64,AAAA" is cut down to the part after
            // "base64," so that only the raw base64 payload reaches Base64.decode.
            if (thumbImageBase64.startsWith("data:image/")) {
                thumbImageBase64 = thumbImageBase64.split("base64,")[1];
            }
            byte[] decoded = Base64.decode(thumbImageBase64, Base64.DEFAULT);
            Bitmap bmp = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            // decodeByteArray yields null when the bytes are not a decodable image; in that case
            // nothing is saved and only the toast is shown.
            if (bmp == null) {
                ToastUtils.show(LangUtils.getNewLangValue("Tips_Share_Save_Image_Failed", Utils.getCurrentActivity().getString(R.string.Tips_Share_Save_Image_Failed)));
                return;
            }
            // The ratio of the target width (295 dp in pixels) to the bitmap width is passed for
            // both axes, which keeps the aspect ratio. For example, if dip2px returns 885 and the
            // bitmap is 590x400, the ratio is 1.5 and the result is 885x600.
            float size = DensityUtil.dip2px(Utils.getApp(), 295.0f) * 1.0f / bmp.getWidth();
            bmp = ImageUtils.scale(bmp, size, size);
            ivStaffPhoto.setImageBitmap(bmp);

            saveView2Pic(view);
        } else if (null != thumbImage && thumbImage.startsWith("widget://")) {
            thumbImage = thumbImage.replace("widget://", "");
            Bitmap bitmap = ShareUtils.getImageFromAssetsFile(Utils.getCurrentActivity(), "widget/" + thumbImage);
            if (bitmap == null) {
                ToastUtils.show(LangUtils.getNewLangValue("Tips_Share_Save_Image_Failed", Utils.getCurrentActivity().getString(R.string.Tips_Share_Save_Image_Failed)));
                return;
            }
            float size = DensityUtil.dip2px(Utils.getApp(), 295.0f) * 1.0f / bitmap.getWidth();
            bitmap = ImageUtils.scale(bitmap, size, size);

            ivStaffPhoto.setImageBitmap(bitmap);
            saveView2Pic(view);
        } else {
            // Every other value, including null or an http URL, goes to the loader. Its callbacks
            // run later, so this method returns before the picture is saved.
            AsyncImageLoader asyncImageLoader = new AsyncImageLoader(Utils.getCurrentActivity());
            asyncImageLoader.downloadImageProxy(thumbImage, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    ToastUtils.show(LangUtils.getNewLangValue("Tips_Share_Save_Image_Failed", Utils.getCurrentActivity().getString(R.string.Tips_Share_Save_Image_Failed)));
                }

                @Override
                public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
                    try {
                        Bitmap bmp = loadedImage;
                        float size = DensityUtil.dip2px(Utils.getApp(), 295.0f) * 1.0f / bmp.getWidth();
                        bmp = ImageUtils.scale(bmp, size, size);
                        ivStaffPhoto.setImageBitmap(bmp);
                        // This is the enclosing card view captured from createPicByShareInfo, not
                        // the listener's loadedView parameter; saving loadedView would save the
                        // wrong view.
                        saveView2Pic(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(LangUtils.getNewLangValue("Tips_Share_Save_Image_Failed", Utils.getCurrentActivity().getString(R.string.Tips_Share_Save_Image_Failed)));
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }

    /**
     * Catches every rendering or gallery error and turns it into a toast, so no caller on any of
     * the three paths sees an exception from saving.
     */
    private static void saveView2Pic(View view) {
        try {
            Bitmap bitmap = ViewUtils.convertViewToBitmap(view);
            ImageUtils.saveImageToGallery(Utils.getCurrentActivity(), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(LangUtils.getNewLangValue("Tips_Share_Save_Image_Failed", Utils.getCurrentActivity().getString(R.string.Tips_Share_Save_Image_Failed)));
        }
    }
}
