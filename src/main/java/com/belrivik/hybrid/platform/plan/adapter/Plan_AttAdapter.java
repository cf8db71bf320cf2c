/*
 * Backs a grid or list of task attachments, where each row shows a thumbnail or file-type icon, a
 * shortened file name and, when the item is selected and deleteable, a delete badge on a grey
 * background. Callers load items with refresh, switch edit mode and selection with changeData, and
 * remove entries by id with deleteOne. getView styles each row from the item's selected and
 * deleteable flags and wires taps to MyClickListener. While an item is selected, a tap on its
 * picture or badge calls TaskDetailActivity.deleteAtt; otherwise images open a preview screen and
 * other files go to a download confirmation.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.attach.AsyncImageLoader;
import com.belrivik.hybrid.platform.core.attach.Enum;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.TaskDetailActivity;
import com.belrivik.hybrid.platform.plan.model.Attachments;

import java.util.ArrayList;
import java.util.Iterator;

public class Plan_AttAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private String feed_id;
    private ArrayList<String> urlList;

    /**
     * Backing list shared with callers: refresh stores the caller's list itself, and getAttachs
     * hands the same object back, so changes on either side show in the adapter.
     */
    ArrayList<Attachments> arrayList = new ArrayList<Attachments>();
    // 适配器内管理当前页面的状态,报存外部设置的数值

    boolean current_editstatus = false;

    public Plan_AttAdapter(Context _context, String feed_id) {
        context = _context;
        inflater = LayoutInflater.from(context);
        this.feed_id = feed_id;

        urlList = new ArrayList<String>();
    }

    public int getCount() {
        return arrayList.size();
    }

    public long getItemId(int arg0) {
        return arg0;
    }

    /**
     * Removes every attachment whose document id, in text form, equals attachId, so duplicates all
     * go. Removing through the iterator lets the list shrink while it is being walked without a
     * ConcurrentModificationException.
     */
    public void deleteOne(String attachId) {
        Iterator<Attachments> itt = arrayList.iterator();
        while (itt.hasNext()) {
            if (itt.next().getDocumentId().toString().equals(attachId)) {
                itt.remove();
            }
        }
        notifyDataSetChanged();
    }

    public Attachments getItem(int arg0) {
        return arrayList.get(arg0);
    }

    /**
     * Stores the given list and appends each item's image URL to urlList. It does not call
     * notifyDataSetChanged, so the list redraws only when something else triggers it.
     */
    public void refresh(ArrayList<Attachments> attachments) {
        arrayList = attachments;
        for (int i = 0; i < attachments.size(); i++) {
            urlList.add(attachments.get(i).getImageUrl());
        }
    }

    // 外部维护显示的状态
    public void changeData(boolean edit, boolean editstatus) {
        // The edit flag is always recorded, but item flags change only when editstatus is true.
        // For example, changeData(true, true) selects every item, and changeData(false, true)
        // clears them all. changeData(true, false) records the mode and leaves each item's
        // selection as it was.
        current_editstatus = edit;

        for (int i = 0; i < arrayList.size(); i++) {
            if (editstatus) {
                arrayList.get(i).setSelected(edit);
            }
        }
        notifyDataSetChanged();
    }

    public boolean getCurrentStatus() {
        return current_editstatus;
    }

    public ArrayList<Attachments> getAttachs() {
        return arrayList;
    }

    /**
     * Uses the view-holder pattern: a row is inflated once, its child views are cached in a
     * ViewHolder tag, and recycled rows reuse them.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.att_item, null);
            holder.doc_wrap = (FrameLayout) convertView.findViewById(R.id.doc_wrap);
            holder.doc_pic = (ImageView) convertView.findViewById(R.id.doc_pic);
            holder.doc_name = (TextView) convertView.findViewById(R.id.doc_name);
            holder.delete_view = (ImageView) convertView.findViewById(R.id.delete);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // A null entry skips all binding, so a recycled row keeps whatever the previous item put
        // there.
        final Attachments doc = arrayList.get(position);

        if (doc != null) {
            // The badge and grey background appear only when the item is both selected and
            // deleteable. Every other combination gets the white background with the badge hidden.
            if (doc.isSelected()) {
                if (doc.isDeleteable()) {
                    holder.delete_view.setVisibility(View.VISIBLE);
                    holder.doc_wrap.setBackgroundColor(Color.parseColor("#f1f1f1"));
                } else {
                    holder.delete_view.setVisibility(View.GONE);
                    holder.doc_wrap.setBackgroundColor(Color.parseColor("#ffffff"));
                }

            } else {
                holder.delete_view.setVisibility(View.GONE);
                holder.doc_wrap.setBackgroundColor(Color.parseColor("#ffffff"));
            }


            String name = doc.getFileName();
            // Rebuilt for every row, so in the image branch it carries only this row's download
            // URL into the listener.
            urlList = new ArrayList<String>();
            doc.getFileType();

            boolean isImage = ImageUtils.isImage(doc.fileName);
            String att_name = "";
            // Tagging the picture with its item lets the async image callback tell whether the row
            // still shows this attachment.
            holder.doc_pic.setTag(doc);
            if (isImage) {
                // Takes the text after the last dot, in lower case, so "Photo.JPG" gives "jpg".
                // With no dot, lastIndexOf returns -1 and the whole name is used.
                att_name = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
                urlList.add(doc.getDownloadUrl());

                // Loads the small version of the image asynchronously. The result lands in the
                // callback, possibly after the row has been recycled.
                PlanApp.loader.downloadImage(doc.getSmallImageUrl(), true, new AsyncImageLoader.ImageCallback() {

                    @Override
                    public void onImageLoaded(Bitmap bitmap, String path) {
                        // A row reused for another item keeps that item's picture.
                        if (holder.doc_pic.getTag() != doc) {
                            return;
                        }
                        if (bitmap != null) {
                            holder.doc_pic.setImageBitmap(bitmap);
                        } else {
                            holder.doc_pic.setImageBitmap(bitmap);
                        }
                    }
                });

                MyClickListener myClickListener = new MyClickListener(Enum.ImageType.IMAGE, doc.getDownloadUrl(), urlList, position, doc);
                holder.doc_pic.setOnClickListener(myClickListener);
            } else {
                // For files that are not images, the lower-case extension drives both the icon and
                // which click listener is attached.
                att_name = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
                boolean isPPT = false;
                // The category number returned by ImageUtils picks the icon setter below. Any
                // value other than 1, 2 or 3 falls to a generic file icon.
                int attType = ImageUtils.getAttName(att_name);
                ImageUtils.setAttchmentPic(att_name, holder.doc_pic);
                switch (attType) {
                    case 1:
                        ImageUtils.setImage_1(att_name, holder.doc_pic);
                        // isPPT is only computed for category 1. The other categories pass false.
                        if (att_name.equalsIgnoreCase("pptx") || att_name.equalsIgnoreCase("ppt")) {
                            isPPT = true;
                        } else {
                            isPPT = false;
                        }
                        // A type 1 file with no preview URL gets no click listener here.
                        if (!TextUtils.isEmpty(doc.getPreviewUrl())) {

                            MyClickListener myClickListener = new MyClickListener(Enum.ImageType.OFFICE, doc.getPreviewUrl(), isPPT, doc);
                            holder.doc_pic.setOnClickListener(myClickListener);
                        } else {
                            holder.doc_pic.setOnClickListener(null);
                        }
                        break;
                    case 2:
                        ImageUtils.setImage_2(att_name, holder.doc_pic);
                        MyClickListener myClickListener2 = new MyClickListener(Enum.ImageType.OFFICE, doc.getPreviewUrl(), isPPT, doc);
                        holder.doc_pic.setOnClickListener(myClickListener2);

                        break;
                    case 3:
                        ImageUtils.setImage_3(att_name, holder.doc_pic);
                        MyClickListener myClickListener3 = new MyClickListener(Enum.ImageType.OFFICE, doc.getPreviewUrl(), isPPT, doc);
                        holder.doc_pic.setOnClickListener(myClickListener3);

                        break;

                    default:
                        holder.doc_pic.setImageResource(R.drawable.file);
                        holder.doc_pic.setOnClickListener(new MyClickListener(Enum.ImageType.OFFICE, doc.getPreviewUrl(), isPPT, doc));
                        break;
                }
            }


            // The size text is replaced below whenever the name is longer than three characters.
            String att_size = String.valueOf((doc.getSize()));

            // Long names are shortened to their first two characters plus "..." plus the
            // extension, so "report.pdf" shows as "re...pdf". Names of three characters or fewer
            // are shown whole.
            if (name.length() > 3) {
                String buf = name.substring(0, 2);
                att_size = buf + "..." + att_name;

                holder.doc_name.setText(att_size);
            } else
                holder.doc_name.setText(name);

            // The badge acts only while the item is still selected, matching the check in
            // MyClickListener.
            holder.delete_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (doc.isSelected()) {
                        TaskDetailActivity.deleteAtt(String.valueOf(doc.getDocumentId()));
                    }
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        FrameLayout doc_wrap;
        ImageView doc_pic;
        TextView doc_name;
        ImageView delete_view;
    }

    /**
     * Handles a tap on a row's picture. Each constructor fills the fields one kind of tap needs:
     * the image variant carries the URL list and position for the preview, and the office variant
     * carries the slide-deck flag.
     */
    class MyClickListener implements View.OnClickListener {

        private com.belrivik.hybrid.platform.core.attach.Enum.ImageType type;
        private String url;
        private boolean isPPT = false;
        private Attachments doc;
        private ArrayList<String> urlLists = new ArrayList<String>();
        private int position;

        MyClickListener(com.belrivik.hybrid.platform.core.attach.Enum.ImageType type, String url, Attachments doc) {
            this.type = type;
            this.url = url;
            this.doc = doc;
        }

        MyClickListener(com.belrivik.hybrid.platform.core.attach.Enum.ImageType type, String url, ArrayList<String> urllist, int position, Attachments doc) {
            this.type = type;
            this.url = url;
            this.urlLists = urllist;
            this.position = position;
            this.doc = doc;
        }

        MyClickListener(com.belrivik.hybrid.platform.core.attach.Enum.ImageType type, String url, boolean isPPT, Attachments doc) {
            this.type = type;
            this.url = url;
            this.isPPT = isPPT;
            this.doc = doc;
        }

        @Override
        public void onClick(View view) {
            // Selection is checked first, so in edit mode tapping the picture deletes the
            // attachment instead of opening or downloading it.
            if (doc.isSelected()) {
                TaskDetailActivity.deleteAtt(String.valueOf(doc.getDocumentId()));
            } else if (type == Enum.ImageType.IMAGE) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("urlList", urlLists);
                bundle.putInt("position", position);
                // Routes through ARouter to the preview path, passing the URL list and start
                // position inside a bundle stored under "data".
                ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();
            } else {

                //下载附件

                if (!TextUtils.isEmpty(doc.getDownloadUrl())) {
                    // Builds a download for this file from its name, download URL and size, then
                    // asks for confirmation using the title and message string resources.
                    AttachDownloadManager attachDownloadManager = new AttachDownloadManager(context, doc.getFileName(), doc.getDownloadUrl(), new Double(doc.getSize()));
                    attachDownloadManager.isDownloadConfirm(context.getString(R.string.text_download_attach_title), context.getString(R.string.text_download_attach_msg));

                } else {
                    // An empty download URL shows a short error toast and starts no download.
                    Toast.makeText(context, "下载地址错误,请检查...", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
