/*
 * Shows photo slots in a grid, each bound from its position in the SignBitmap list. The last
 * position shows the take_photo drawable and position 4 is always blank. Every other position p
 * shows item p+1, with the delete button hidden while that item's showLoad is 1. refresh copies
 * showLoad onto items with a matching filename and redraws all slots.
 */
package com.belrivik.hybrid.platform.signin.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.bean.SignBitmap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignPhotoAdapter extends BaseQuickAdapter<SignBitmap> {
    private Context context;

    /**
     * The only constructor that sets context, which convert reads to decode drawables.
     */
    public SignPhotoAdapter(int layoutResId, List<SignBitmap> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public SignPhotoAdapter(List<SignBitmap> data) {
        super(data);
    }

    public SignPhotoAdapter(View contentView, List<SignBitmap> data) {
        super(contentView, data);
    }

    /**
     * Every item whose filename equals the new one gets its showLoad, duplicates included; no
     * other field changes.
     */
    public void refresh(SignBitmap newBitmap) {
        String filename = newBitmap.filename;
        List<SignBitmap> SignBitmapList = getData();

        for (SignBitmap bitmap : SignBitmapList) {
            if (bitmap.filename.equals(filename)) {
                bitmap.showLoad = newBitmap.showLoad;
            }
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, SignBitmap addbitmap) {
        //判断该项是否为最后一项，如果是就显示拍照栏
        if (baseViewHolder.getLayoutPosition() == getData().size() - 1 && 4 != baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setVisible(R.id.img_photo, true);
            baseViewHolder.setImageBitmap(R.id.img_photo, BitmapFactory.decodeResource(context.getResources(), R.drawable.take_photo))
                    .setVisible(R.id.btn_del, false)
                    .setVisible(R.id.pb_upload_image_as_attachment, false)
                    .setOnClickListener(R.id.btn_del, new OnItemChildClickListener())
                    .setOnClickListener(R.id.img_photo, new OnItemChildClickListener());
            Button btnDel = baseViewHolder.getView(R.id.btn_del);
            ViewGroup.LayoutParams btnDelParams = btnDel.getLayoutParams();
            // 16 dp converted to pixels for the current screen density.
            btnDelParams.height = DensityUtil.dip2px(context, 16);
            btnDelParams.width = DensityUtil.dip2px(context, 16);
            btnDel.setLayoutParams(btnDelParams);
            btnDel.setBackgroundResource(R.drawable.italent_iv_close);
        } else if (4 == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setVisible(R.id.img_photo, false)
                    .setVisible(R.id.btn_del, false)
                    .setVisible(R.id.pb_upload_image_as_attachment, false);
        } else {
            //否则显示删除按钮和图片
            baseViewHolder.setVisible(R.id.img_photo, true);
            //设置imageView的图片
            baseViewHolder.setImageBitmap(R.id.img_photo, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_sign_map_upload));
            // Reads the next item, so this branch needs position p+1 to exist; showLoad 1 keeps
            // the placeholder icon and hides delete.
            if (((SignBitmap) getData().get(baseViewHolder.getLayoutPosition() + 1)).showLoad == 1) {
                baseViewHolder.setVisible(R.id.btn_del, false).setVisible(R.id.pb_upload_image_as_attachment, false);
            } else {
                baseViewHolder.setVisible(R.id.btn_del, true).setVisible(R.id.pb_upload_image_as_attachment, false);
                //设置imageView的图片
                baseViewHolder.setImageBitmap(R.id.img_photo, ((SignBitmap) getData().get(baseViewHolder.getLayoutPosition() + 1)).bitmap);
            }
        }
    }
}
