/*
 * Binds each daily-report attachment to a list row. The name field shows the base name, and an
 * image rendered from the extension and size is attached at its right end. The second line shows
 * the uploader and the creation date. Image files load their DownloadUrl as the icon. Other files
 * get an icon chosen from the extension through ImageUtils, as in the other attachment adapter.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectFileAdapter extends BaseQuickAdapter<DailyDetailInfoBean.DailyAttachmentBean> {
    private final Context context;

    public ProjectFileAdapter(Context context, int layoutResId, List<DailyDetailInfoBean.DailyAttachmentBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyDetailInfoBean.DailyAttachmentBean item) {
        String size = String.valueOf(item.Size);
        String fileName = item.FileName;
        // Text after the last dot, lowercased. With no dot, the whole name is used.
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        extension = extension.toLowerCase();
        // The base name keeps its trailing dot, so plan.v2.docx gives plan.v2., and a name with no
        // dot gives an empty base.
        String baseName = fileName.substring(0, fileName.lastIndexOf(".") + 1);
        // A throwaway TextView holding, for example, docx（12 KB） in grey 16dp centred text is
        // turned into a bitmap. That lets the extension and size sit as a drawable beside the name
        // rather than as part of its text.
        TextView textView = new TextView(context);
        textView.setText(extension + "（" + size + " KB）");
        textView.setTextColor(Color.parseColor("#646464"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        textView.setGravity(Gravity.CENTER);
        Bitmap bitmap = ViewUtils.convertViewToBitmap(textView);
        Drawable drawable = new BitmapDrawable(bitmap);
        // setCompoundDrawables draws with the bounds already set on the drawable, so the bounds
        // must be set first. Here the bitmap's intrinsic size is passed through dip2px.
        drawable.setBounds(0, 0, DensityUtil.dip2px(context, drawable.getIntrinsicWidth()),
                DensityUtil.dip2px(context, drawable.getIntrinsicHeight()));
        // The drawable goes on the same TextView whose text is replaced just below, so the
        // drawable and the base name share one view.
        TextView view = helper.getView(R.id.tv_work_file_item_name_size);
        view.setCompoundDrawables(null, null, drawable, null);

        // The second line joins CreateUserName, a fixed upload label and CreateDate.
        helper.setText(R.id.tv_work_file_item_name_size, baseName)
                .setText(R.id.tv_work_file_item_user_name, item.CreateUserName + " 上传于" + item.CreateDate);

        boolean image = ImageUtils.isImage(item.FileName);
        ImageView imageView = helper.getView(R.id.iv_work_file_item_ic);
        if (image)
            CommenImageLoader.newInstance(context).loader.displayImage(item.DownloadUrl, imageView);
        else {
            // Codes 1, 2 and 3 pick an ImageUtils setter. Any other code uses the generic file
            // drawable.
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
