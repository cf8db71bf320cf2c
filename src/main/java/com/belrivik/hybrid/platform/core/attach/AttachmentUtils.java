/*
 * Adds a thumbnail tile for a local image file to a LinearLayout and uploads the decoded bitmap
 * through UploadPicTask. While the upload runs, the tile shows a progress bar with its delete
 * button hidden. When the task calls back, the tile's controls change, and on success the image
 * view's tag receives the UploadFileResult. Tapping an uploaded tile opens the preview route with
 * every uploaded URL in the layout and this image's position. The two entry points share the
 * static task reference and URL list. They differ in layout, in how the thumbnail is drawn and in
 * what a failed upload leaves on screen.
 */
package com.belrivik.hybrid.platform.core.attach;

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
import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.mole.platform.model.bean.UploadFileResult;

import java.util.ArrayList;

public class AttachmentUtils {
    /**
     * Only the most recent task is kept. Each call replaces it, and a replaced task keeps running,
     * because its callback holds its own views.
     */
    private static UploadPicTask uploadPicTask;
    /**
     * Collects the DownloadUrl of every successful upload from both methods. Before a preview opens
     * it is rebuilt from the tiles currently in the layout.
     */
    private static ArrayList<String> urlLists = new ArrayList<>();

    /**
     * Walks the children in layout order and keeps only tiles whose image tag is an
     * UploadFileResult, so tiles still uploading or failed are skipped. For example, with three
     * tiles where the middle one is still uploading, this returns the first and third URLs at
     * indexes 0 and 1.
     */
    public static ArrayList<String> collectUrls(LinearLayout layout) {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View img = layout.getChildAt(i).findViewById(R.id.img_photo);
            if (img != null && img.getTag() instanceof UploadFileResult) {
                urls.add(((UploadFileResult) img.getTag()).DownloadUrl);
            }
        }
        return urls;
    }

    /**
     * Per-tile callbacks. onStart fires before the upload begins, and onSuccess fires only for a
     * non-null result. onRemove fires when delete is tapped and passes the button and the layout;
     * no code here removes the tile itself.
     */
    public interface OnAttachmentUploadListener {
        void onStart();

        void onRemove(View view, LinearLayout layout);

        void onSuccess(UploadFileResult upr);
    }

    /**
     * Decodes and rotates the file, adds the tile at the end of the layout and starts the upload
     * at once. The key is set as the tag of both the delete button and the tile root, so an
     * onRemove handler can match the tapped button to its tile by key.
     */
    public static void showAttachView(final Context context, final LinearLayout layout, final String filePath, final String key, final OnAttachmentUploadListener onAttachmentUploadListener)

    {
        View item = LayoutInflater.from(context).inflate(R.layout.item_gridview_photo, null);
        final ImageView ivAttchImage = (ImageView) item.findViewById(R.id.img_photo);
        final ProgressBar pbUploadInageAsAttach = (ProgressBar) item.findViewById(R.id.pb_upload_image_as_attachment);
        final Button btDelAttch = (Button) item.findViewById(R.id.btn_del);
        // Delete stays hidden until the upload calls back, so a tile cannot be removed while its
        // upload is in flight.
        pbUploadInageAsAttach.setVisibility(View.VISIBLE);
        btDelAttch.setVisibility(View.INVISIBLE);
        Bitmap bitmap = BitmapUtil.getBitmapFromFilePath(filePath);
        // If decoding fails, the tile stays blank, but the null bitmap is still handed to the
        // upload task. The rotated bitmap is both shown and uploaded.
        if (bitmap != null) {
            int angle = BitmapUtil.getBitmapDegree(filePath);
            bitmap = BitmapUtil.rotaingImageView(angle, bitmap, bitmap.getWidth(), bitmap.getHeight());
            ivAttchImage.setImageBitmap(bitmap);
        }
        onAttachmentUploadListener.onStart();
        btDelAttch.setTag(key);
        item.setTag(key);

        /**
         *  点击可预览图片
         *  <p>
         * */
        ivAttchImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only after success does the image's tag hold an UploadFileResult. Before that,
                // and after a failure, getTag returns null.
                if (v.getTag() != null) {
                    urlLists = collectUrls(layout);
                    UploadFileResult uploadFileResult = (UploadFileResult) v.getTag();

                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", uploadFileResult.DownloadUrl);
                    bundle.putStringArrayList("urlList", urlLists);
                    // indexOf returns the first match. If two tiles share the same DownloadUrl,
                    // both open at the first one's position.
                    bundle.putInt("position", urlLists.indexOf(uploadFileResult.DownloadUrl));
                    ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();
                }
            }

        });

        uploadPicTask = new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
            @Override
            public void onUploadPicListener(UploadFileResult uploadFileResult) {
                // A null result means the upload failed. The tile can then be deleted but not
                // previewed.
                if (uploadFileResult != null) {
                    pbUploadInageAsAttach.setVisibility(View.INVISIBLE);
                    btDelAttch.setVisibility(View.VISIBLE);
                    ivAttchImage.setTag(uploadFileResult);
                    // This addition only lasts until the next tap, because each tap rebuilds the
                    // list from the layout.
                    urlLists.add(uploadFileResult.DownloadUrl);
                    onAttachmentUploadListener.onSuccess(uploadFileResult);
                } else {
                    pbUploadInageAsAttach.setVisibility(View.INVISIBLE);
                    btDelAttch.setVisibility(View.VISIBLE);
                }
            }

        }, bitmap, key, context, false);
        uploadPicTask.execute();
        layout.addView(item);
        // The handler is attached right away, but the button stays invisible until the upload
        // callback shows it.
        btDelAttch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttachmentUploadListener.onRemove(v, layout);
            }
        });
    }


    /**
     * A variant of showAttachView that uses the item_attach_layout tile. It draws the thumbnail
     * through the image loader instead of the decoded bitmap and uploads that bitmap unrotated.
     * Preview is allowed once the progress bar is hidden. After a failed upload the tile stays in
     * its uploading state.
     */
    public static void showAttachViewNew(final Context context, final LinearLayout layout, final String filePath, final String key, final OnAttachmentUploadListener onAttachmentUploadListener)

    {
        View item = LayoutInflater.from(context).inflate(R.layout.item_attach_layout, null);
        final ImageView ivAttchImage = (ImageView) item.findViewById(R.id.img_photo);
        final ProgressBar pbUploadInageAsAttach = (ProgressBar) item.findViewById(R.id.pb_upload_image_as_attachment);
        final Button btDelAttch = (Button) item.findViewById(R.id.btn_del);
        pbUploadInageAsAttach.setVisibility(View.VISIBLE);
        btDelAttch.setVisibility(View.INVISIBLE);
        CommenImageLoader.newInstance(context).loader.displayImage("file://" + filePath, ivAttchImage);
        // This bitmap is used only for the upload, and it may be null if decoding fails.
        Bitmap bitmap = BitmapUtil.getBitmapFromFilePath(filePath);
        onAttachmentUploadListener.onStart();
        btDelAttch.setTag(key);
        item.setTag(key);

        /**
         *  点击可预览图片
         *  <p>
         * */
        ivAttchImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The progress bar is hidden only on success, and the tag is set at that same
                // moment. Taps before success are therefore ignored, and the cast below sees an
                // UploadFileResult.
                if (pbUploadInageAsAttach.getVisibility() != View.VISIBLE) {
                    urlLists = collectUrls(layout);
                    UploadFileResult uploadFileResult = (UploadFileResult) v.getTag();

                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", uploadFileResult.DownloadUrl);
                    bundle.putStringArrayList("urlList", urlLists);
                    bundle.putInt("position", urlLists.indexOf(uploadFileResult.DownloadUrl));
                    ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();
                }
            }

        });

        uploadPicTask = new UploadPicTask(new UploadPicTask.OnUploadPicListener() {
            @Override
            public void onUploadPicListener(UploadFileResult uploadFileResult) {
                if (uploadFileResult != null) {
                    pbUploadInageAsAttach.setVisibility(View.INVISIBLE);
                    btDelAttch.setVisibility(View.VISIBLE);
                    ivAttchImage.setTag(uploadFileResult);
                    urlLists.add(uploadFileResult.DownloadUrl);
                    onAttachmentUploadListener.onSuccess(uploadFileResult);
                } else {
                    // On failure the progress bar stays visible and delete stays hidden. The tile
                    // can then be neither previewed nor removed through its own button.
                    pbUploadInageAsAttach.setVisibility(View.VISIBLE);
                }
            }

        }, bitmap, key, context, false);
        uploadPicTask.execute();
        layout.addView(item);
        btDelAttch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttachmentUploadListener.onRemove(v, layout);
            }
        });
    }

}
