/*
 * Adds image attachment rows to a LinearLayout and uploads each image at the moment it is added.
 * Each show method inflates a row, tags the row and its delete button with timeTag, calls onStart,
 * and starts an UploadPicTask whose callback hides the progress bar, stores the UploadFileResult
 * on the image and calls onSuccess. A click on an image opens the shared preview route with the
 * URLs gathered from the rows in the layout. Removing a row is left to the caller's onRemove. The
 * two show methods differ in how the thumbnail is drawn and in what happens to the row when an
 * upload fails.
 */
package com.belrivik.hybrid.platform.daily.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.mole.platform.model.bean.UploadFileResult;

import java.util.ArrayList;

public class AttachmentUtils {

    /**
     * Holds only the most recent task; each show call replaces it.
     */
    private static UploadPicTask uploadPicTask;
    /**
     * Shared by every row and every call. Before a preview opens it is rebuilt from the rows
     * currently in the layout.
     */
    private static ArrayList<String> urlLists = new ArrayList<>();

    /**
     * Callbacks for one row: onStart before the upload begins, onSuccess with the result, and
     * onRemove when the delete button is pressed.
     */
    public interface OnAttachmentUploadListener {
        void onStart();

        void onSuccess(UploadFileResult bean);

        void onRemove(View v, LinearLayout view);
    }

    public static void showAttachView(final Context mContext, final LinearLayout parent, String picPath, final String timeTag,
                                      final OnAttachmentUploadListener onAttachmentUploadListener) {
        // The row is inflated without a parent and is attached to parent only after the upload
        // task has been started.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_photo, null);
        final ImageView ivAttachImage = (ImageView) view.findViewById(R.id.img_photo);
        final ProgressBar pbUploadInageAsAttach = (ProgressBar) view.findViewById(R.id.pb_upload_image_as_attachment);
        final Button btDelAttch = (Button) view.findViewById(R.id.btn_del);
        pbUploadInageAsAttach.setVisibility(View.VISIBLE);
        btDelAttch.setVisibility(View.INVISIBLE);
        Bitmap bitmap = BitmapUtil.getBitmapFromFilePath(picPath);// 取出图片
        // A file that cannot be decoded leaves the thumbnail empty, and the null bitmap is still
        // passed to the upload task. The rotated bitmap is both shown and uploaded.
        if (bitmap != null) {
            int degree = BitmapUtil.getBitmapDegree(picPath);// 获取旋转角度
            bitmap = BitmapUtil.rotaingImageView(degree, bitmap, bitmap.getWidth(), bitmap.getHeight());// 把图片旋转为正的方向
            ivAttachImage.setImageBitmap(bitmap);
        }
        // Called before the task is created and executed, so the caller sees the start before any
        // result can arrive.
        onAttachmentUploadListener.onStart();
        // The row and its delete button carry the same timeTag, so the caller's onRemove can use
        // the tag of the button to find its row.
        btDelAttch.setTag(timeTag);
        view.setTag(timeTag);
        ivAttachImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicks are ignored while the progress bar is visible, and also when no upload
                // result has been set on the image (a failed upload).
                if (pbUploadInageAsAttach.getVisibility() != View.VISIBLE && v.getTag() != null) {
                    urlLists = com.belrivik.hybrid.platform.core.attach.AttachmentUtils.collectUrls(parent);
                    UploadFileResult mUploadFileResult = (UploadFileResult) v.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", mUploadFileResult.DownloadUrl);
                    bundle.putStringArrayList("urlList", urlLists);
                    // indexOf gives -1 when the uploaded URL is not among the collected URLs.
                    bundle.putInt("position", urlLists.indexOf(mUploadFileResult.DownloadUrl));
                    ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();
                }
            }
        });
        uploadPicTask = new UploadPicTask(new UploadPicTask.OnUploadPicListener() {

            @Override
            public void onUploadPicListener(UploadFileResult uploadResult) {
                // A null result means failure. Progress is hidden and delete is shown, so this
                // row can be removed through its button; it cannot be previewed.
                if (null != uploadResult) {
                    pbUploadInageAsAttach.setVisibility(View.INVISIBLE);
                    btDelAttch.setVisibility(View.VISIBLE);
                    ivAttachImage.setTag(uploadResult);
                    // This append only lasts until the next preview click, which rebuilds the list
                    // from the layout.
                    urlLists.add(uploadResult.DownloadUrl);
                    onAttachmentUploadListener.onSuccess(uploadResult);
                } else {
                    pbUploadInageAsAttach.setVisibility(View.INVISIBLE);
                    btDelAttch.setVisibility(View.VISIBLE);
                }
            }
        }, bitmap, timeTag, mContext, false);
        uploadPicTask.execute();
        parent.addView(view);
        // The delete listener is set after the row is added, but the button stays invisible until
        // the upload callback runs.
        btDelAttch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onAttachmentUploadListener.onRemove(v, parent);
            }
        });


    }

    /**
     * Same flow as showAttachView, but the thumbnail is loaded through the image loader and the
     * bitmap for the upload is not rotated.
     */
    public static void showAttachViewNew(final Context mContext, final LinearLayout parent, String picPath, final String timeTag,
                                         final OnAttachmentUploadListener onAttachmentUploadListener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_attach_layout, null);
        final ImageView ivAttachImage = (ImageView) view.findViewById(R.id.img_photo);
        final ProgressBar pbUploadInageAsAttach = (ProgressBar) view.findViewById(R.id.pb_upload_image_as_attachment);
        final Button btDelAttch = (Button) view.findViewById(R.id.btn_del);
        pbUploadInageAsAttach.setVisibility(View.VISIBLE);
        btDelAttch.setVisibility(View.INVISIBLE);
        CommenImageLoader.newInstance(mContext).loader.displayImage("file://" + picPath, ivAttachImage);
        Bitmap bitmap = BitmapUtil.getBitmapFromFilePath(picPath);// 取出图片
        onAttachmentUploadListener.onStart();
        btDelAttch.setTag(timeTag);
        view.setTag(timeTag);
        ivAttachImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The progress bar becomes invisible only on success, which is also when the tag
                // is set. So this single check ensures the tag cast below finds a result.
                if (pbUploadInageAsAttach.getVisibility() != View.VISIBLE) {
                    urlLists = com.belrivik.hybrid.platform.core.attach.AttachmentUtils.collectUrls(parent);
                    UploadFileResult mUploadFileResult = (UploadFileResult) v.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", mUploadFileResult.DownloadUrl);
                    bundle.putStringArrayList("urlList", urlLists);
                    bundle.putInt("position", urlLists.indexOf(mUploadFileResult.DownloadUrl));
                    ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();
                }
            }
        });
        uploadPicTask = new UploadPicTask(new UploadPicTask.OnUploadPicListener() {

            @Override
            public void onUploadPicListener(UploadFileResult uploadResult) {
                if (null != uploadResult) {
                    pbUploadInageAsAttach.setVisibility(View.INVISIBLE);
                    btDelAttch.setVisibility(View.VISIBLE);
                    ivAttachImage.setTag(uploadResult);
                    urlLists.add(uploadResult.DownloadUrl);
                    onAttachmentUploadListener.onSuccess(uploadResult);
                } else {
                    // On failure the progress bar stays visible and the delete button stays
                    // invisible. The row then cannot be previewed, and its own button cannot
                    // remove it.
                    pbUploadInageAsAttach.setVisibility(View.VISIBLE);
                }
            }
        }, bitmap, timeTag, mContext, false);
        uploadPicTask.execute();
        parent.addView(view);
        btDelAttch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onAttachmentUploadListener.onRemove(v, parent);
            }
        });


    }


}
