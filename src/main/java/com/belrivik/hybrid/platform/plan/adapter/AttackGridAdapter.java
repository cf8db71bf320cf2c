/*
 * Backs a photo grid with a list of attachments. refresh supplies the list and appends each
 * attachment's dfs url to a side list. getView inflates or reuses a cell with an image and a
 * delete button, and fills the image either from the small-image url through PlanApp.loader or
 * from the attachment's local photo. A delete click removes the attachment and its url, then tells
 * the grid to redraw; for type "plan_type" an emptied list also calls PlanDaily.closeAttachView.
 * Use the two-argument constructor, since the empty one leaves the inflater, lists and type null.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.belrivik.hybrid.platform.core.attach.AsyncImageLoader;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.PlanDaily;

import java.util.ArrayList;

public class AttackGridAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater listContainer;
    private ArrayList<Attachment> attachments;
    private ArrayList<String> fileDfsUrls;
    private boolean shape;
    private String type;

    public boolean isShape() {
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }

    public AttackGridAdapter() {
    }

    public ArrayList<Attachment> getAttachment() {
        return attachments;
    }

    /**
     * Joins the dfs urls with commas, skipping null, empty and "null" values. A comma follows
     * every kept url except the one at the last index. For example, urls "a", null and "b" give
     * "a" plus a comma, then nothing for the null, then "b": "a,b". A null or empty list returns
     * "".
     */
    public String getDfsUrls() {
        StringBuffer buffer = new StringBuffer();
        if (attachments != null && attachments.size() > 0) {
            for (int i = 0; i < attachments.size(); i++) {
                if (attachments.get(i).getDfs_url() != null && !attachments.get(i).getDfs_url().equals("") && !attachments.get(i).getDfs_url().equals("null")) {
                    buffer.append(attachments.get(i).getDfs_url());
                    if (i != attachments.size() - 1) {
                        buffer.append(",");
                    }
                }

            }
            return buffer.toString();
        }
        return "";
    }

    /**
     * Creates both lists empty and keeps the type, which the delete handler compares with
     * "plan_type".
     */
    public AttackGridAdapter(Context context,String type) {
        this.context = context;
        this.type=type;
        listContainer = LayoutInflater.from(context);
        attachments = new ArrayList<Attachment>();
        fileDfsUrls = new ArrayList<String>();
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public Object getItem(int i) {
        return attachments.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Both fields are shared across every getView call and every callback, so they only hold the
     * most recent cell's values.
     */
    private Bitmap bitmap_img = null;
    private ViewHolderAttach holder = null;

    /**
     * Keeps the caller's list itself rather than a copy. Urls are appended to fileDfsUrls on top
     * of whatever it already holds.
     */
    public void refresh(ArrayList<Attachment> attachments) {
        this.attachments = attachments;
        if (attachments != null && attachments.size() > 0) {
            for (int i = 0; i < attachments.size(); i++) {
                fileDfsUrls.add(attachments.get(i).getDfs_url());
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Attachment attachment = attachments.get(position);
        final String small_image_url = attachment.getSmall_image_url();
        attachment.getId();
        attachment.getDfs_url();
        // A recycled cell carries its holder as its tag, so findViewById runs only when a cell is
        // first inflated.
        if (convertView == null) {
            holder = new ViewHolderAttach();
            convertView = listContainer.inflate(R.layout.item_gridview_photo, null);
            holder.image = (ImageView) convertView.findViewById(R.id.img_photo);
            holder.bt = (Button) convertView.findViewById(R.id.btn_del);// 删除照片
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderAttach) convertView.getTag();
        }
        // 点击添加照片 隐藏删除按钮
        if (position == attachments.size()) {
            // This is the slot just past the last attachment, so it shows no delete button; at
            // position 4 its image is hidden as well.
            holder.bt.setVisibility(View.GONE);
            if (position == 4) {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            // Tagging the image with its url lets the load callback detect that the cell has since
            // been rebound to a different attachment.
            holder.image.setTag(small_image_url);
            if (!TextUtils.isEmpty(small_image_url)) {
                // keep the holder of this item so a late callback does not draw into another item
                final ViewHolderAttach itemHolder = holder;
                PlanApp.loader.downloadImage(small_image_url, true, new AsyncImageLoader.ImageCallback() {
                    @Override
                    public void onImageLoaded(Bitmap bitmap, String imageUrl) {
                        // A recycled cell now tagged with another url must not get this bitmap.
                        if (!small_image_url.equals(itemHolder.image.getTag())) {
                            return;
                        }
                        if (bitmap != null) {
                            bitmap_img = bitmap;
                        } else {
                            // A failed load shows the app's default bitmap instead.
                            bitmap_img = PlanApp.defaultBitmap;
                        }
                        itemHolder.image.setImageBitmap(bitmap_img);
                    }
                });
            } else if (attachment.getPhoto() != null) {
                // Attachments with no small-image url fall back to a bitmap held in memory.
                holder.image.setImageBitmap(attachment.getPhoto());
            }
            holder.bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first matching url is removed, so duplicate urls stay in
                    // fileDfsUrls.
                    for (int i = 0; i < fileDfsUrls.size(); i++) {
                        if (attachment.getDfs_url() != null && attachment.getDfs_url().equals(fileDfsUrls.get(i))) {
                            fileDfsUrls.remove(i);
                            break;
                        }
                    }

                    // position is the value captured when this cell was bound;
                    // notifyDataSetChanged rebinds the cells so later clicks use the shifted
                    // positions.
                    attachments.remove(position);
                    notifyDataSetChanged();
                    if (attachments.size() <= 0 && type.equals("plan_type")) {
                        PlanDaily.closeAttachView();
                    }
                }
            });


        }
        return convertView;
    }

    /**
     * 存放列表项控件句柄
     */
    final class ViewHolderAttach {
        public Button bt;
        public ImageView image;
    }
}
