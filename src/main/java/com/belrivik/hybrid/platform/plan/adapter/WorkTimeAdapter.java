/*
 * Shows a list of attachments, with each row wrapped in a swipeable SlideView1 that shows a
 * thumbnail, the file name and a size in KB. getView reuses rows through a ViewHolder kept in the
 * row's tag. Image attachments get a thumbnail, loaded in the background unless the attachment
 * already holds a local bitmap. Other files get an icon chosen by file-name suffix. Tapping an
 * image opens the preview route with a list of URLs, and tapping a document asks to download it.
 * refresh swaps in the backing list, and getDfsUrls joins the stored DFS URLs from that same list.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.attach.AsyncImageLoader;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.attach.Enum.ImageType;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.core.view.SlideView1;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;

import java.util.ArrayList;

public class WorkTimeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Handed to every SlideView1 this adapter creates, so swipe events go to the caller.
     */
    private SlideView1.OnSlideListener listener;
    /**
     * Backing list for every adapter method; it starts empty, so getCount returns 0 before the
     * first refresh.
     */
    private ArrayList<Attachment> docs;
    private LayoutInflater infalter;
    private String workTime_id;

    public WorkTimeAdapter(Context context, SlideView1.OnSlideListener listener) {
        this.context = context;
        this.listener = listener;
        this.docs = new ArrayList<>();
        infalter = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy, then tells the list view to rebuild its
     * visible rows.
     */
    public void refresh(ArrayList<Attachment> docs) {
        this.docs = new ArrayList<>();
        this.docs = docs;
        this.notifyDataSetChanged();
    }

    public void setWorkTimeID(String workTime_id) {
        this.workTime_id = workTime_id;
    }

    /**
     * Joins the usable DFS URLs with commas, skipping null, empty and literal "null" entries; for
     * URLs "a", null, "b" the result is "a,b", and a null or empty list gives "".
     */
    public String getDfsUrls() {
        StringBuffer buffer = new StringBuffer();
        if (this.docs != null && this.docs.size() > 0) {
            for (int i = 0; i < this.docs.size(); i++) {
                if (this.docs.get(i).getDfs_url() != null
                        && !this.docs.get(i).getDfs_url().equals("")
                        && !this.docs.get(i).getDfs_url().equals("null")) {
                    // Puts a comma before every entry except the first one appended, so skipped
                    // entries leave no empty slots.
                    if (buffer.length() > 0) {
                        buffer.append(",");
                    }
                    buffer.append(this.docs.get(i).getDfs_url());
                }
            }
            return buffer.toString();
        } else {
            return "";
        }
    }

    @Override
    public int getCount() {
        return docs.size();
    }

    /**
     * Replaces a null list with an empty one, so callers always get a non-null list, and it is the
     * adapter's own backing list.
     */
    public ArrayList<Attachment> getAttachment() {
        if (docs == null) {
            docs = new ArrayList<>();
        }
        return docs;
    }

    @Override
    public Attachment getItem(int position) {
        return docs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow list order rather than the attachments.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {


        SlideView1 slideView = (SlideView1) view;
        final ArrayList<String> urlList = new ArrayList<>();
        int fileGroup;
        final Attachment att = docs.get(position);
        final ViewHolder holder;
        // A new row is built only when the list view has no view to reuse; the attachment is
        // handed to SlideView1 only here.
        if (view == null) {
            holder = new ViewHolder();
            View itemView = infalter.inflate(R.layout.daily_attach_item, null);
            slideView = new SlideView1(context, att);
            slideView.setContentView(itemView);

            holder.delete = (TextView) slideView
                    .findViewById(R.id.delete);
            holder.top = (TextView) slideView
                    .findViewById(R.id.top);
            holder.docPic = (ImageView) slideView
                    .findViewById(R.id.doc_pic);
            holder.docName = (TextView) slideView
                    .findViewById(R.id.doc_name);
            holder.docSize = (TextView) slideView
                    .findViewById(R.id.doc_size);
            holder.ll_cancel = (LinearLayout) slideView
                    .findViewById(R.id.ll_cancel);

            slideView.setOnSlideListener(listener);

            // The holder is stored on the SlideView1 itself, which is why the reuse branch reads
            // it back from the same view.
            slideView.setTag(holder);
        } else {
            holder = (ViewHolder) slideView.getTag();
        }
//		删除预览和删除按钮不显示
        holder.top.setVisibility(View.GONE);
        holder.ll_cancel.setVisibility(View.GONE);
        holder.docPic.setVisibility(View.VISIBLE);
        // Tags the image view with the attachment this row now shows, so a late image callback can
        // tell whether the row was reused.
        holder.docPic.setTag(R.id.doc_pic, att);

        holder.delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TextUtils.isEmpty(workTime_id);
            }
        });

        // File types 1, 11, 12 and 13 take the image path; any other type is treated as a document
        // and handled by its file-name suffix.
        final int file_type = att.getFile_type();
        // A null photo means there is no local bitmap, so the thumbnail must be downloaded or
        // picked by suffix.
        if (att.getPhoto() == null) {
            MyClickListener listener;

            if (file_type == 1 || file_type == 11
                    || file_type == 12 || file_type == 13) {//图片
                // Uses the client URL, or the big image URL when that is empty; this one URL is
                // the only preview entry, so the preview opens at position 0.
                String client_url = att.getClient_url();

                if (TextUtils.isEmpty(client_url))
                    client_url = att.getBig_image_url();

                urlList.add(client_url);

                final ViewHolder temp = holder;
                PlanApp.loader.downloadImage(client_url,
                        true, new AsyncImageLoader.ImageCallback() {

                            @Override
                            public void onImageLoaded(Bitmap bitmap,
                                                      String imageUrl) {
                                // Drops the result if the row was reused for another attachment
                                // while the image loaded, so no other row gets the wrong picture.
                                if (temp.docPic.getTag(R.id.doc_pic) != att) {
                                    return;
                                }
                                // A null bitmap falls back to the app's default bitmap; both are
                                // drawn with rounded corners of radius 7.
                                if (bitmap != null) {
                                    temp.docPic.setImageBitmap(ImageUtils
                                            .getRoundedCornerBitmap(
                                                    bitmap, 7));
                                } else {
                                    temp.docPic.setImageBitmap(ImageUtils
                                            .getRoundedCornerBitmap(
                                                    PlanApp.defaultBitmap, 7));
                                }
                            }
                        });

                // For images onClick reads only the URL list and the position, not the URL
                // argument.
                listener = new MyClickListener(ImageType.IMAGE, att.getBig_image_url(), urlList, 0);
                holder.docPic.setOnClickListener(listener);
            } else {//office文档
                //根据后缀名
                String suffix = att.getFile_name().substring(att.getFile_name().lastIndexOf(".") + 1, att.getFile_name().length()).toLowerCase();
                // The group picks the icon setter and the click handling below; a group outside 1
                // to 3 hides the icon.
                fileGroup = ImageUtils.getAttName(suffix);
                ImageUtils.setAttchmentPic(suffix, holder.docPic);
                boolean isPPT;
                switch (fileGroup) {
                    case 1:
                        ImageUtils.setImage_1(suffix, holder.docPic);

                        isPPT = false;
                        // Flags PowerPoint suffixes; only group 1 checks for them.
                        if (suffix.equalsIgnoreCase("pptx") || suffix.equalsIgnoreCase("ppt")) {
                            isPPT = true;
                        }
                        // Prefers the preview URL and falls back to the client URL.
                        if (!TextUtils.isEmpty(att.getPreview_url())) {
                            holder.docPic.setOnClickListener(new MyClickListener(
                                    ImageType.OFFICE, att.getPreview_url(), isPPT, att));
                        } else {
                            holder.docPic.setOnClickListener(new MyClickListener(
                                    ImageType.OFFICE, att.getClient_url(), isPPT, att));
                        }
                        break;
                    case 2:
                        ImageUtils.setImage_2(suffix, holder.docPic);
                        holder.docPic.setOnClickListener(new MyClickListener(
                                ImageType.OFFICE, att.getClient_url(), false, att));
                        break;
                    case 3:
                        ImageUtils.setImage_3(suffix, holder.docPic);
                        holder.docPic.setOnClickListener(new MyClickListener(
                                ImageType.OFFICE, att.getClient_url(), false, att));
                        break;
                    default:
                        holder.docPic.setVisibility(View.GONE);
                        break;
                }
            }
        } else if (att.getPhoto() != null) {
            //本地图片
            holder.docPic.setImageBitmap(ImageUtils
                    .getRoundedCornerBitmap(att.getPhoto(), 7));
            if (file_type == 1 || file_type == 11
                    || file_type == 12 || file_type == 13) {//图片
                String client_url = att.getClient_url();

                if (TextUtils.isEmpty(client_url))
                    client_url = att.getBig_image_url();

                urlList.add(client_url);

                holder.docPic.setOnClickListener(new MyClickListener(
                        ImageType.IMAGE, att.getBig_image_url(), urlList, 0));
            }
        }

        String name = att.getFile_name();
        // The size value is printed as it is with a KB label, so 120 shows as "(120 KB) ".
        String fileSize = String.valueOf(att.getSize());
        holder.docName.setText(name);
        holder.docSize.setText("(" + fileSize + " KB) ");

        // Returns the new row or the reused view that was passed in, now filled for this position.
        return slideView;
    }

    /**
     * One click handler for both kinds of attachment; which constructor was used decides whether
     * the URL list or the attachment is set.
     */
    class MyClickListener implements View.OnClickListener {

        private ImageType type;
        private String url;
        /**
         * Starts as an empty list, so a listener built without a URL list still passes a non-null
         * list to the preview.
         */
        private ArrayList<String> urlLists = new ArrayList<>();
        private int position;
        private boolean isPPT = false;
        private Attachment attachment;

        MyClickListener(ImageType type, String url) {
            this.type = type;
            this.url = url;
        }

        MyClickListener(ImageType type, String url, ArrayList<String> urlLists, int position) {
            this.type = type;
            this.url = url;
            this.urlLists = urlLists;
            this.position = position;
        }

        MyClickListener(ImageType type, String url, boolean isPPT, Attachment attachment) {
            this.type = type;
            this.url = url;
            this.isPPT = isPPT;
            this.attachment = attachment;
        }

        @Override
        public void onClick(View v) {

            // Image taps send the URL list and the start position in a bundle to the preview
            // activity route.
            if (type == ImageType.IMAGE) {
                Bundle data = new Bundle();
                data.putStringArrayList("urlList", urlLists);
                data.putInt("position", position);
                ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", data).navigation();

            } else {
                // Document taps ignore the stored URL and the PPT flag and use the attachment's
                // download URL, name and size; the user confirms before the download, and an empty
                // download URL shows a toast.
                if (!TextUtils.isEmpty(attachment.getDownload_url())) {//有下载地址
                    AttachDownloadManager manager = new AttachDownloadManager(context,
                            attachment.getFile_name(), attachment.getDownload_url(), attachment.getSize());
                    manager.isDownloadConfirm(context.getString(R.string.text_download_attach_title),
                            context.getString(R.string.text_download_attach_msg));
                } else {
                    Toast.makeText(context, "下载地址错误,请检查...", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }

    /**
     * Caches each row's child views, found once when the row is built, so reused rows skip
     * findViewById.
     */
    static class ViewHolder {
        TextView delete;
        TextView top;
        ImageView docPic;
        TextView docName;
        TextView docSize;
        LinearLayout ll_cancel;
    }
}
