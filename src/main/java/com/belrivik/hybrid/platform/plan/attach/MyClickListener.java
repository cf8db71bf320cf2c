/*
 * Handles a tap on an attachment view. IMAGE attachments open the image previewer through ARouter,
 * passing the URL list and the start position in a bundle. Any other type offers the attachment
 * for download when it has a download URL, and otherwise shows a toast. The constructor used
 * decides which fields are filled: the image path reads urlLists and position, and the other path
 * needs a non-null attachment.
 */
package com.belrivik.hybrid.platform.plan.attach;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.attach.Enum.ImageType;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.mole.platform.model.tita.Attachments;

import java.util.ArrayList;

public class MyClickListener implements View.OnClickListener {
    private Context context;
    private ImageType type;

    private String url;
    /**
     * Starts as an empty list so the previewer still receives a list when the first constructor is
     * used; the second constructor replaces it with the caller's list.
     */
    private ArrayList<String> urlLists = new ArrayList<>();
    private Attachments attachment;
    private int position;
    private boolean isPPT = false;

    public MyClickListener(Context context, ImageType type, String url) {
        this.context = context;
        this.type = type;
        this.url = url;
    }

    public MyClickListener(Context context, ImageType type, String url, ArrayList<String> urlLists, int position) {
        this.context = context;
        this.type = type;
        this.url = url;
        this.urlLists = urlLists;
        this.position = position;
    }

    public MyClickListener(Context context, ImageType type, String url, boolean isPPT, Attachments attachment) {
        this.context = context;
        this.type = type;
        this.url = url;
        this.isPPT = isPPT;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        // Only this branch reads urlLists and position; the else branch depends on attachment
        // alone.
        if (type == ImageType.IMAGE) {
            //图片类型附件-跳转至图片查看器
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("urlList", urlLists);
            bundle.putInt("position", position);
            ARouter.getInstance()
                    .build("/attach/PerviewImageActivity")
                    .withBundle("data", bundle)
                    .navigation();
        } else {

            //下载链接不为空时，进入下载

            if (!(TextUtils.isEmpty(attachment.getDownloadUrl()))) {

                // Double.valueOf throws NumberFormatException if the size string is not numeric.
                // The title and message strings are handed to isDownloadConfirm.
                new AttachDownloadManager(context, attachment.getFileName(), attachment.getDownloadUrl(), Double.valueOf(attachment.getSize())).isDownloadConfirm(context.getString(R.string.text_download_attach_title), context.getString(R.string.text_download_attach_msg));

            } else {

                // Reached when the download URL is null or empty, since TextUtils.isEmpty treats
                // both alike.
                Toast.makeText(context, context.getString(R.string.download_url_error_check_again), Toast.LENGTH_SHORT).
                        show();

            }
        }
    }

}
