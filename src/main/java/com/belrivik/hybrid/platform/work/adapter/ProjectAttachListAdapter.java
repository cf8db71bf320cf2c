/*
 * Binds each AttachmentBean to a list row showing a shortened file name with its size, a blank
 * user-name line, and an icon. convert takes the lowercase extension from the text after the last
 * dot. That extension shortens long names and chooses the icon for files that are not images.
 * Images instead load their downloadUrl through CommenImageLoader.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.mole.platform.model.domain.AttachmentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectAttachListAdapter extends BaseQuickAdapter<AttachmentBean> {
    private final Context context;

    public ProjectAttachListAdapter(Context context, int layoutResId, List<AttachmentBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttachmentBean item) {
        String size = String.valueOf(item.size);
        String fileName = item.fileName;
        // The extension is the text after the last dot, so archive.tar.gz gives gz. With no dot,
        // lastIndexOf returns -1 and the whole name becomes the extension.
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        extension = extension.toLowerCase();
        String shownName = "";
        // Names over 10 characters keep their first 10 characters and end with the extension. For
        // example, ProjectPlanFinal.docx (21 characters) becomes ProjectPla...docx, while a.txt is
        // shown as it is.
        if (fileName.length() > 10){
            shownName = fileName.substring(0, 10);
            shownName += "..." + extension;
        } else {
            shownName = fileName;
        }
        // The size is printed unchanged with a KB label in full-width brackets. The user-name
        // field gets a single space.
        helper.setText(R.id.tv_work_file_item_name_size, shownName + "（" + size + " KB）").setText(R.id.tv_work_file_item_user_name, " ");

        // isImage is given the original file name, not the lowercased extension.
        boolean image = ImageUtils.isImage(item.fileName);
        ImageView imageView = helper.getView(R.id.iv_work_file_item_ic);
        if (image)
            CommenImageLoader.newInstance(context).loader.displayImage(item.downloadUrl, imageView);
        else {
            // getAttName returns 1, 2 or 3 to choose which ImageUtils setter draws the icon. Any
            // other value falls back to the generic file drawable.
            int attName = ImageUtils.getAttName(extension);
            switch (attName) {
                case 1:
                    ImageUtils.setImage_1(extension, imageView);
                    break;
                case 2:
                    ImageUtils.setImage_2(extension, imageView);
                    break;
                case 3:
                    ImageUtils.setImage_3(extension, imageView);
                    break;
                default:
                    imageView.setImageResource(R.drawable.file);
                    break;
            }
        }
    }
}
