package com.belrivik.hyibrid.platform.extra.share;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belrivik.hyibrid.platform.extra.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ShareUtils {

    public static final String ext_share_type_text = "text";
    public static final String ext_share_type_image = "image";
    public static final String ext_share_type_webpage = "webpage";
    public static final String ext_share_type_video = "video";
    public static final String ext_share_type_music = "music";


    // channel
    public static final String ext_WXSession = "WXSession";
    public static final String ext_WXTimeline = "WXTimeline";

    public static final String ext_FeiShu = "FeiShu";
    public static final String ext_WXWork = "WXWork";
    public static final String ext_Ding = "Ding";
    public static final String ext_SavePic = "SavePicture";

    /**
     * A String switch throws NullPointerException on a null channel, so callers must pass a
     * non-null name; an unknown name falls through to "".
     */
    public static String getLabelByChannel(String channel) {
        switch (channel) {
            case ext_WXSession:
                return "微信";
            case ext_WXTimeline:
                return "朋友圈";
            case ext_WXWork:
                return "企业微信";
            case ext_Ding:
                return "钉钉";
            case ext_FeiShu:
                return "飞书";
            case ext_SavePic:
                return "生成图片";
        }

        return "";
    }

    /**
     * Returns 0 for an unknown channel, which is not a usable drawable id.
     */
    public static int getIconIdByChannel(String channel) {
        switch (channel) {
            case ext_WXSession:
                return R.drawable.ext_share_wx_session;
            case ext_WXTimeline:
                return R.drawable.ext_share_wx_timeline;

            case ext_WXWork:
                return R.drawable.ext_share_wx_work;
            case ext_Ding:
                return R.drawable.ext_share_dingding;
            case ext_FeiShu:
                return R.drawable.ext_share_feishu;
            case ext_SavePic:
                return R.drawable.icon_share_save_picture;
        }

        return 0;
    }

    /**
     * 从assets目录读取图片，读取失败时返回null
     */

    public static Bitmap getImageFromAssetsFile(Context context, String path) {
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try {
            InputStream is = am.open(path);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Keeps the input order and duplicates, so each channel string yields exactly one entry; a
     * null list gives an empty list.
     */
    public static List<DialogShareItem> channels2DialogShareItems(List<String> channels) {
        List<DialogShareItem> items = new ArrayList<>();
        if (channels == null) return items;

        for (String channel : channels) {
            DialogShareItem item = new DialogShareItem();
            item.channel = channel;
            item.label = getLabelByChannel(channel);
            item.iconId = getIconIdByChannel(channel);

            items.add(item);
        }

        return items;
    }
}
