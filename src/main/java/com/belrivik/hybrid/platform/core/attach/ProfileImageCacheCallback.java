package com.belrivik.hybrid.platform.core.attach;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 异步网路图片下载管理器 回调
 *
 */
public interface ProfileImageCacheCallback {
    /**
     * 刷新回调
     */
    void refresh(String url, Bitmap bitmap, ImageView imageView);
}
