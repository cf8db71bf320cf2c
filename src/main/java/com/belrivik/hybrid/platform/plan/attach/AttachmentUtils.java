/*
 * Adds a tile for a local image to a LinearLayout, uploads the image with UploadPicTask and
 * updates the tile from the upload result. showAttachView decodes the file, rotates it by the
 * degree BitmapUtil reports, then shows and uploads that bitmap; showAttachViewNew shows the file
 * through CommenImageLoader and uploads the bitmap unrotated. In both, onStart fires before the
 * upload, photoId tags the tile and its delete button, and a successful result becomes the image's
 * tag, is added to the static urlLists and is passed to onSuccess. A tap on an uploaded image
 * opens the preview route at that image's index.
 */
package com.belrivik.hybrid.platform.plan.attach;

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
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.bean.UploadFileResult;

import java.util.ArrayList;

public class AttachmentUtils {
    /**
     * Holds only the task of the latest call; each show call overwrites it.
     */
    private static UploadPicTask uploadPicTask;


    public static void showAttachView(final Context context, final LinearLayout layout, final String filePath, final String photoId, final OnAttachmentUploadListener onAttachmentUploadListener) {

        final View attachView = LayoutInflater.from(context).inflate(R.layout.item_gridview_photo, null);
        final ImageView img_photo = (ImageView) attachView.findViewById(R.id.img_photo);
        final ProgressBar pb_upload_inage_as_attach = (ProgressBar) attachView.findViewById(R.id.pb_upload_image_as_attachment);
        final Button btn_del = (Button) attachView.findViewById(R.id.btn_del);
        pb_upload_inage_as_attach.setVisibility(View.VISIBLE);
        btn_del.setVisibility(View.INVISIBLE);
        // When decoding returns null, rotation and display are skipped and the image view stays
        // empty.
        Bitmap bitmap = BitmapUtil.getBitmapFromFilePath(filePath);
        // The rotated bitmap is both displayed and handed to UploadPicTask.
        if (bitmap != null) {
            int degree = BitmapUtil.getBitmapDegree(filePath);
            bitmap = BitmapUtil.rotaingImageView(degree, bitmap, bitmap.getWidth(), bitmap.getHeight());
            img_photo.setImageBitmap(bitmap);
        }
        onAttachmentUploadListener.onStart();
        // The photoId tag lets onRemove, which receives the delete button, tell which tile to
        // drop; the tile root carries the same id.
        btn_del.setTag(photoId);
        attachView.setTag(photoId);
        img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until an upload succeeds. The UploadFileResult tag is set only
                // on success, so this guard keeps getTag non-null.
                if (v.getTag() != null) {
                    urlLists = com.belrivik.hybrid.platform.core.attach.AttachmentUtils.collectUrls(layout);
                    UploadFileResult uploadFileResult = (UploadFileResult) v.getTag();
                    Bundle b = new Bundle();
                    b.putString("imgUrl", uploadFileResult.DownloadUrl);
                    b.putStringArrayList("urlList", urlLists);
                    // indexOf gives the tapped image's place in the rebuilt list, or -1 when its
                    // URL is not found there.
                    b.putInt("position", urlLists.indexOf(uploadFileResult.DownloadUrl));
                    ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", b).navigation();
                }
            }
        });
        uploadPicTask = new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
            @Override
            public void onUploadPicListener(UploadFileResult uploadFileResult) {
                // A null result hides the spinner and shows the delete button; the tile gets no
                // tag, so it cannot be opened but can be deleted.
                if (uploadFileResult != null) {
                    pb_upload_inage_as_attach.setVisibility(View.INVISIBLE);
                    btn_del.setVisibility(View.VISIBLE);
                    img_photo.setTag(uploadFileResult);
                    // This append lasts only until the next preview tap, which replaces the whole
                    // list.
                    urlLists.add(uploadFileResult.DownloadUrl);
                    onAttachmentUploadListener.onSuccess(uploadFileResult);
                } else {
                    pb_upload_inage_as_attach.setVisibility(View.INVISIBLE);
                    btn_del.setVisibility(View.VISIBLE);
                }
            }
        }, bitmap, photoId, context, false);

        uploadPicTask.execute();
        layout.addView(attachView);

        // Delete only reports to the listener with the button and the layout; removing the tile is
        // left to onRemove.
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttachmentUploadListener.onRemove(v, layout);
            }
        });

    }
    public static void showAttachViewNew(final Context context, final LinearLayout layout, final String filePath, final String photoId, final OnAttachmentUploadListener onAttachmentUploadListener) {
        final View attachView = LayoutInflater.from(context).inflate(R.layout.item_attach_layout, null);
        final ImageView img_photo = (ImageView) attachView.findViewById(R.id.img_photo);
        final ProgressBar pb_upload_inage_as_attach = (ProgressBar) attachView.findViewById(R.id.pb_upload_image_as_attachment);
        final Button btn_del = (Button) attachView.findViewById(R.id.btn_del);
        pb_upload_inage_as_attach.setVisibility(View.VISIBLE);
        btn_del.setVisibility(View.INVISIBLE);
        CommenImageLoader.newInstance(context).loader.displayImage("file://" + filePath, img_photo);
        Bitmap bitmap = BitmapUtil.getBitmapFromFilePath(filePath);
        onAttachmentUploadListener.onStart();
        btn_del.setTag(photoId);
        attachView.setTag(photoId);
        img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pb_upload_inage_as_attach.getVisibility() != View.VISIBLE) {
                    urlLists = com.belrivik.hybrid.platform.core.attach.AttachmentUtils.collectUrls(layout);
                    UploadFileResult uploadFileResult = (UploadFileResult) v.getTag();
                    Bundle b = new Bundle();
                    b.putString("imgUrl", uploadFileResult.DownloadUrl);
                    b.putStringArrayList("urlList", urlLists);
                    b.putInt("position", urlLists.indexOf(uploadFileResult.DownloadUrl));
                    ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", b).navigation();
                }
            }
        });
        uploadPicTask = new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
            @Override
            public void onUploadPicListener(UploadFileResult uploadFileResult) {
                if (uploadFileResult != null) {
                    pb_upload_inage_as_attach.setVisibility(View.INVISIBLE);
                    btn_del.setVisibility(View.VISIBLE);
                    img_photo.setTag(uploadFileResult);
                    urlLists.add(uploadFileResult.DownloadUrl);
                    onAttachmentUploadListener.onSuccess(uploadFileResult);
                } else {
                    // On a null result the spinner stays visible and the delete button stays
                    // invisible, so the tile can be neither opened nor deleted from here.
                    pb_upload_inage_as_attach.setVisibility(View.VISIBLE);
                }
            }
        }, bitmap, photoId, context, false);

        uploadPicTask.execute();
        layout.addView(attachView);

        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttachmentUploadListener.onRemove(v, layout);
            }
        });

    }

    /**
     * Callbacks per tile: onStart once before the upload begins, onSuccess only when a non-null
     * result arrives, and onRemove on each delete tap, with the button whose tag is the photoId.
     */
    public interface OnAttachmentUploadListener {
        void onSuccess(UploadFileResult uploadFileResult);

        void onRemove(View v, LinearLayout layout);

        void onStart();
    }

    /**
     * Before a preview opens it is rebuilt from the tiles currently in the layout.
     */
    private static ArrayList<String> urlLists = new ArrayList<String>();
}
