/*
 * Turns attachment records from several models into AttachmentBean or AttachUploadTemp values, and
 * draws an AttachmentBean list as tappable rows inside a LinearLayout. The daily and feed entry
 * points convert their Attachments first and then share setAttachInfo2View, which clears the
 * layout, inflates one row per bean, and picks an icon and a click listener from the file suffix.
 * Image rows add their URL to the static urlList through setImageAttachInfo and keep that list
 * along with their own index. OnAttachClickListener then either routes to the preview screen,
 * paging through the images of that render, or starts a confirmed download.
 */
package com.belrivik.hybrid.platform.plan.attach;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.model.Attachments;
import com.belrivik.mole.platform.model.bean.AttachType;
import com.belrivik.mole.platform.model.bean.AttachUploadTemp;
import com.belrivik.mole.platform.model.domain.AttachmentBean;
import com.belrivik.mole.platform.model.domain.DailyDetailCommentTemp;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AttachManager {


    /**
     * Image URLs gathered during the current setAttachInfo2View pass. Each pass assigns a new
     * list, and the image listeners of that pass hold a reference to it, so listeners from an
     * earlier render keep their own list.
     */
    private static ArrayList urlList;

    /**
     * Copies the name and URLs over. The size text is parsed as a double; text that is not a
     * number is logged and the size is left at whatever Attachment starts with. The document id
     * becomes text by concatenation, so 42 becomes "42".
     */
    public static Attachment attachments2Attachments(Attachments attachments){
        Attachment attachment = new Attachment();
        attachment.setFile_name(attachments.fileName);
        attachment.setDownload_url(attachments.downloadUrl);
        attachment.setPreview_url(attachments.previewUrl);

        try {
            attachment.setSize(Double.parseDouble(attachments.getSize()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        attachment.setId(""+attachments.documentId);
        return attachment;
    }
    /**
     * Reads fileName and downloadUrl through getters, and createDate, preview_url and size as
     * fields. size becomes text by string concatenation; setAttachInfo2View later parses this text
     * back with Double.parseDouble for non-image rows, so it has to stay numeric text.
     */
    public static AttachmentBean convertAttachment2Bean(Attachment attachment) {
        AttachmentBean bean = new AttachmentBean();
        bean.fileName = attachment.getFile_name();
        bean.createDate = attachment.create_date;
        bean.downloadUrl = attachment.getDownload_url();
        // fileType keeps the leading dot, so "report.pdf" gives ".pdf". A name without a dot
        // gives an empty type.
        bean.fileType = attachment.getFile_name().lastIndexOf(".") < 0 ? "" : attachment.getFile_name().substring(attachment.getFile_name().lastIndexOf("."), attachment.getFile_name().length());
        bean.previewUrl = attachment.preview_url;
        bean.size = "" + attachment.size;
        return bean;
    }




    /**
     * Same mapping for the Attachments model; fileName must be non-null because lastIndexOf is
     * called on it directly.
     */
    public static AttachmentBean convertAttachment2Bean(Attachments attachments) {
        AttachmentBean bean = new AttachmentBean();
        bean.fileName = attachments.fileName;
        bean.createDate = attachments.createDate;
        bean.downloadUrl = attachments.downloadUrl;
        bean.fileType = attachments.fileName.lastIndexOf(".") < 0 ? "" : attachments.fileName.substring(attachments.fileName.lastIndexOf("."), attachments.fileName.length());
        bean.previewUrl = attachments.previewUrl;
        bean.size = "" + attachments.size;
        return bean;
    }

    /**
     * Every entry gets uploadStatus UPLOADED. attachDfs and attachPath both get "http:" in front of
     * DownloadUrl, so DownloadUrl is expected to start with "//". The type is IMG or OTHER, chosen
     * from the file name.
     */
    public static List<AttachUploadTemp> convertAttach2Uploaded(List<DailyDetailInfoBean.DailyAttachmentBean> list){
        List<AttachUploadTemp> attachUploadTempList = new ArrayList<>();
        for (DailyDetailInfoBean.DailyAttachmentBean bean:list) {
            AttachUploadTemp attachUploadTemp = new AttachUploadTemp();
            attachUploadTemp.uploadStatus = AttachUploadTemp.UPLOADED;
            attachUploadTemp.attachDfs = "http:"+bean.DownloadUrl;
            attachUploadTemp.docId = bean.DocumentId;
            attachUploadTemp.attachPath = "http:"+bean.DownloadUrl;
            attachUploadTemp.fileName = bean.FileName;
            attachUploadTemp.type = ImageUtils.isImage(bean.FileName) ? AttachType.IMG : AttachType.OTHER;
            attachUploadTempList.add(attachUploadTemp);
        }
        return attachUploadTempList;
    }

    /**
     * Keeps input order; an empty list gives an empty list.
     */
    public static List<AttachmentBean> convertAttachment2Bean(List<Attachment> list) {
        List<AttachmentBean> attachmentBeanList = new ArrayList<AttachmentBean>();
        for (Attachment one : list) {
            attachmentBeanList.add(convertAttachment2Bean(one));
        }
        return attachmentBeanList;
    }

    /**
     * This method and convertAttachment2BeanForDaily have the same body; both map each Attachments
     * through the single-item overload.
     */
    public static List<AttachmentBean> convertAttachment2BeanForFeed(List<Attachments> list){
        List<AttachmentBean> attachmentBeanList = new ArrayList<AttachmentBean>();
        for (Attachments one : list) {
            attachmentBeanList.add(convertAttachment2Bean(one));
        }
        return attachmentBeanList;
    }

    public static List<AttachmentBean> convertAttachment2BeanForDaily(List<Attachments> list){
        List<AttachmentBean> attachmentBeanList = new ArrayList<AttachmentBean>();
        for (Attachments one : list) {
            attachmentBeanList.add(convertAttachment2Bean(one));
        }
        return attachmentBeanList;
    }

    /**
     * Maps each comment attachment, in order, through the AttachmentEntity overload below.
     */
    public static List<AttachmentBean> convertAttachment2BeanForDailyDetail(List<DailyDetailCommentTemp.EntitesEntity.AttachmentEntity> list){
        List<AttachmentBean> attachmentBeanList = new ArrayList<AttachmentBean>();
        for (DailyDetailCommentTemp.EntitesEntity.AttachmentEntity one : list) {
            attachmentBeanList.add(convertAttachment2Bean(one));
        }
        return attachmentBeanList;
    }

    public static AttachmentBean convertAttachment2Bean(DailyDetailCommentTemp.EntitesEntity.AttachmentEntity attachment) {
        AttachmentBean bean = new AttachmentBean();
        bean.fileName = attachment.file_name;
        bean.createDate = attachment.create_date;
        bean.downloadUrl = attachment.download_url;
        bean.fileType = attachment.file_name.lastIndexOf(".") < 0 ? "" : attachment.file_name.substring(attachment.file_name.lastIndexOf("."), attachment.file_name.length());
        bean.previewUrl = attachment.preview_url;
        bean.size = "" + attachment.size;
        return bean;
    }

    /**
     * 附件列表展示
     *
     * @param attachments
     */
    public static void setAttachInfo2ViewForDaily(Activity context, LayoutInflater inflater, List<Attachments> attachments, LinearLayout layout) {
        // Converts with convertAttachment2BeanForDaily, then renders through setAttachInfo2View.
        setAttachInfo2View(context, inflater, convertAttachment2BeanForDaily(attachments), layout);
    }

    /**
     * 附件列表展示
     *
     * @param attachments
     */
    public static void setAttachInfo2ViewForFeed(Activity context, LayoutInflater inflater, List<Attachments> attachments, LinearLayout layout) {
        setAttachInfo2View(context, inflater, convertAttachment2BeanForFeed(attachments), layout);
    }


    /**
     * 附件列表展示
     *
     * @param attachments
     */
    public static void setAttachInfo2View(Activity context, LayoutInflater inflater, List<AttachmentBean> attachments, LinearLayout layout) {

        // Clearing first means a second call replaces the rows instead of adding to them. A null
        // or empty list leaves the layout empty and GONE.
        layout.removeAllViews();
        if (attachments != null && attachments.size() > 0) {
            layout.setVisibility(View.VISIBLE);
            // A fresh list per pass, so image positions count from 0 within this render.
            urlList = new ArrayList();
            for (AttachmentBean one : attachments) {
                View attach_view = inflater.inflate(R.layout.work_doc_item1, null);
                RelativeLayout attach_rl = (RelativeLayout) attach_view.findViewById(R.id.rl_doc);
                ImageView attach_img = (ImageView) attach_view.findViewById(R.id.doc_pic);
                TextView attachFN_tv = (TextView) attach_view.findViewById(R.id.doc_name);
                TextView attachMD_tv = (TextView) attach_view.findViewById(R.id.doc_size);

                String fileName = one.fileName;
                // The suffix is the text after the last dot, lower-cased: "Photo.JPG" gives "jpg".
                // Without a dot, lastIndexOf returns -1, the start becomes 0 and the whole name is
                // used, so "readme" gives "readme".
                String fileNameSuffix = one.fileName.substring(one.fileName.lastIndexOf(".") + 1, one.fileName.length()).toLowerCase();

                setAttachNameAndSize(fileNameSuffix, one, attachFN_tv, attachMD_tv, fileName);

                // setImageAttachInfo runs before the listener is built because it appends this
                // row's URL, which makes urlList.size() - 1 this image's index. With two earlier
                // image rows, the list holds three URLs after the append and the position is 2.
                if (ImageUtils.isImage(one.fileName)) {
                    setImageAttachInfo(one, attach_img);
                    attach_rl.setOnClickListener(new OnAttachClickListener(context,
                            1, one.downloadUrl, urlList, urlList.size() - 1));
                } else {

                    // listener type: 1 = image preview, 2 and 3 = download
                    int fileModel = ImageUtils.getAttName(fileNameSuffix);
                    // getAttName maps the suffix to a group that chooses both the icon setter and
                    // the listener type: group 1 gets type 2, while groups 2 and 3 and any other
                    // value get type 3. onClick only tests for type 1, so types 2 and 3 both lead
                    // to the download path. one.size is parsed when the row is built, so it must
                    // be numeric text.
                    switch (fileModel) {
                        case 1:
                            ImageUtils.setImage_1(fileNameSuffix,
                                    attach_img);
                            attach_rl.setOnClickListener(new OnAttachClickListener(context,
                                    2, one.downloadUrl, one.fileName, Double.parseDouble(one.size)));
                            break;
                        case 2:
                            ImageUtils.setImage_2(fileNameSuffix,
                                    attach_img);
                            attach_rl.setOnClickListener(new OnAttachClickListener(context,
                                    3, one.downloadUrl, one.fileName, Double.parseDouble(one.size)));
                            break;
                        case 3:
                            ImageUtils.setImage_3(fileNameSuffix,
                                    attach_img);
                            attach_rl.setOnClickListener(new OnAttachClickListener(context,
                                    3, one.downloadUrl, one.fileName, Double.parseDouble(one.size)));
                            break;
                        default:
                            // Unrecognised suffixes get the generic file icon.
                            attach_img.setImageResource(R.drawable.file);
                            attach_rl.setOnClickListener(new OnAttachClickListener(context,
                                    3, one.downloadUrl, one.fileName, Double.parseDouble(one.size)));
                            break;
                    }
                }
                layout.addView(attach_view);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses downloadUrl, or previewUrl when downloadUrl is null or empty, and appends that URL to
     * urlList, so it must run after setAttachInfo2View has created the list. The bitmap comes
     * through PlanApp.profileImageCacheManager; its callback sets the bitmap on the view it is
     * handed and passes a corner radius of 0.0f to getRoundedCornerBitmap.
     */
    private static void setImageAttachInfo(AttachmentBean one, ImageView attach_img) {
        String dfs;
        if (!TextUtils.isEmpty(one.downloadUrl)) {
            dfs = one.downloadUrl;
        } else {
            dfs = one.previewUrl;
        }

        urlList.add(dfs);
        PlanApp.profileImageCacheManager.get(dfs,
                new ProfileImageCacheCallback() {
                    @Override
                    public void refresh(String url, Bitmap bitmap, ImageView view) {
                        view.setImageBitmap(ImageUtils.getRoundedCornerBitmap(
                                bitmap,
                                0.0f));
                    }
                }, attach_img, 0.0f);
    }

    /**
     * The constructor chosen sets the mode: the list-and-position constructor serves image
     * previews (type 1), and the name-and-size constructor serves downloads. Fields that the
     * chosen constructor skips keep their defaults.
     */
    public static class OnAttachClickListener implements View.OnClickListener {

        private Activity context;
        private int type;
        private String url;
        /**
         * Starts as an empty list, which the download constructor leaves in place.
         */
        private List<String> urlLists = new ArrayList<String>();
        private int position;
        private String fileName;
        private double fileSize;

        public OnAttachClickListener(Activity context, int type, String url, String fileName, double fileSize) {
            this.context = context;
            this.type = type;
            this.url = url;
            this.fileName = fileName;
            this.fileSize = fileSize;
        }

        public OnAttachClickListener(Activity context, int type, String url, List<String> urlLists, int position) {
            this.context = context;
            this.type = type;
            this.url = url;
            this.urlLists = urlLists;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The bundle carries the tapped URL, a copy of the shared list made at tap time, and
            // the stored position; the copy includes images added to the list after this row was
            // built.
            if (type == 1) {
                Bundle b = new Bundle();
                b.putString("imgUrl", url);
                b.putStringArrayList("urlList", new ArrayList<>(urlLists));
                b.putInt("position", position);
                ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", b).navigation();
            } else {
                // Downloads need a non-empty URL. AttachDownloadManager is given the name, URL and
                // size, and asks the user to confirm with the title and message strings. A null or
                // empty URL only shows a toast.
                if (!TextUtils.isEmpty(url)) {
                    AttachDownloadManager downloadManager = new AttachDownloadManager(context, fileName, url, fileSize);
                    downloadManager.isDownloadConfirm(context.getString(R.string.text_download_attach_title),
                            context.getString(R.string.text_download_attach_msg));
                } else {
                    Toast.makeText(context, context.getString(R.string.download_url_error_check_again), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Names longer than 10 characters are cut to their first 10, followed by "..." and the suffix
     * without its dot: "quarterly_report.pdf" (20 characters) shows as "quarterly_...pdf". Shorter
     * names are shown whole.
     */
    private static void setAttachNameAndSize(String fileNameSuffix, AttachmentBean one, TextView attachFN_tv, TextView attachMD_tv, String fileName) {
        if (fileName.length() > 10) {
            attachFN_tv.setText(fileName.substring(0, 10) + "..." + fileNameSuffix);
        } else {
            attachFN_tv.setText(fileName);
        }

        // The size text is shown as stored, with KB appended; no unit conversion happens here.
        attachMD_tv.setText("(" + one.size + " KB) ");
    }


}
