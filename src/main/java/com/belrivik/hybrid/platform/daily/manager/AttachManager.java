/*
 * Turns attachment records from several source models into one display bean (AttachmentBean) or
 * into upload entries, and fills a LinearLayout with one clickable row per attachment.
 * setAttachInfo2View does the rendering: it clears the group, inflates a row for each bean, and
 * shows either the image itself or a type icon. Image rows share the static urlList, which
 * setImageAttachInfo fills during the same loop, so every image row can open a swipeable preview
 * of all images in that call. Other rows open a download confirmation through
 * OnAttachClickListener, or show a toast when the URL is empty.
 */
package com.belrivik.hybrid.platform.daily.manager;

import android.app.Activity;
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
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.daily.DailyConstants;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.domain.Attachment;
import com.belrivik.mole.platform.model.bean.AttachType;
import com.belrivik.mole.platform.model.bean.AttachUploadTemp;
import com.belrivik.mole.platform.model.domain.AttachmentBean;
import com.belrivik.mole.platform.model.domain.DailyDetailCommentTemp;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;
import com.belrivik.mole.platform.model.tita.Attachments;

import java.util.ArrayList;
import java.util.List;

public class AttachManager {


    /**
     * Image URLs collected by the latest non-empty setAttachInfo2View call, in row order;
     * setImageAttachInfo appends to it. Listeners built in earlier calls keep a reference to the
     * list that existed when they were built.
     */
    private static ArrayList urlList;


    /**
     * Copies name, URLs, size and document id into an Attachment; the size string is parsed as a
     * double.
     */
    public static Attachment attachments2Attachments(Attachments attachments) {
        Attachment attachmentBean = new Attachment();
        attachmentBean.setFile_name(attachments.fileName);
        attachmentBean.setDownload_url(attachments.downloadUrl);
        attachmentBean.setPreview_url(attachments.previewUrl);
        String name = attachments.fileName;
        // A size string that is not a number only prints a stack trace, and setSize is never
        // called.
        try {
            attachmentBean.setSize(Double.parseDouble(attachments.getSize()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Concatenation turns the id into a String, whatever its type.
        attachmentBean.setId(attachments.documentId + "");
        return attachmentBean;
    }

    /**
     * Converts an {@link Attachment} into an {@link AttachmentBean}; the file type keeps its leading dot.
     *
     * @param attachments
     * @return AttachmentBean
     */
    public static AttachmentBean convertAttachment2Bean(final Attachment attachments) {
        AttachmentBean attachmentBean = new AttachmentBean();
        attachmentBean.fileName = attachments.getFile_name();
        attachmentBean.createDate = attachments.create_date;
        attachmentBean.downloadUrl = attachments.getDownload_url();
        // A file name without a dot gives an empty type;
        // "report.PDF" gives ".PDF", case kept.
        attachmentBean.fileType = attachments.getFile_name().lastIndexOf(".") < 0 ? "" : attachments.getFile_name().substring(attachments.getFile_name().lastIndexOf("."), attachments.getFile_name().length());
        attachmentBean.previewUrl = attachments.preview_url;
        attachmentBean.size = attachments.size + "";

        return attachmentBean;

    }

    /**
     * Converts an {@link Attachments} into an {@link AttachmentBean}; the file type keeps its leading dot.
     *
     * @param attachments
     * @return AttachmentBean
     */
    public static AttachmentBean convertAttachment2Bean(final Attachments attachments) {
        AttachmentBean attachmentBean = new AttachmentBean();
        attachmentBean.fileName = attachments.fileName;
        attachmentBean.createDate = attachments.createDate;
        attachmentBean.downloadUrl = attachments.downloadUrl;
        attachmentBean.fileType = attachments.fileName.lastIndexOf(".") < 0 ? "" : attachments.fileName.substring(attachments.fileName.lastIndexOf("."), attachments.fileName.length());
        attachmentBean.previewUrl = attachments.previewUrl;
        attachmentBean.size = attachments.size + "";

        return attachmentBean;

    }

    /**
     * Builds one upload entry per detail attachment, each already carrying the fixed status 0x2775
     * that is set below.
     */
    public static List<AttachUploadTemp> convertAttach2Uploaded(List<DailyDetailInfoBean.DailyAttachmentBean> list) {
        List<AttachUploadTemp> attachments = new ArrayList<>();
        for (DailyDetailInfoBean.DailyAttachmentBean attachmentBean : list) {
            AttachUploadTemp attach = new AttachUploadTemp();
            attach.uploadStatus = 0x2775;
            attach.attachDfs = "http:" + attachmentBean.DownloadUrl;
            attach.docId = attachmentBean.DocumentId;
            attach.attachPath = "http:" + attachmentBean.DownloadUrl;
            attach.fileName = attachmentBean.FileName;
            // The file type is chosen only from the file name, through ImageUtils.isImage.
            attach.type = ImageUtils.isImage(attachmentBean.FileName) ? AttachType.IMG : AttachType.OTHER;


            attachments.add(attach);
        }
        return attachments;

    }

    /**
     * Maps each Attachment in order with the single-item overload and returns a new list.
     */
    public static List<AttachmentBean> convertAttachment2Bean(final List<Attachment> source) {
        List<AttachmentBean> attachments = new ArrayList<>();
        for (Attachment attachment : source) {
            attachments.add(convertAttachment2Bean(attachment));
        }
        return attachments;

    }

    /**
     * Has the same body as convertAttachment2BeanForDaily: each element goes through the
     * Attachments overload.
     */
    public static List<AttachmentBean> convertAttachment2BeanForFeed(final List<Attachments> source) {
        List<AttachmentBean> attachments = new ArrayList<>();
        for (Attachments attachment : source) {
            attachments.add(convertAttachment2Bean(attachment));
        }
        return attachments;

    }

    public static List<AttachmentBean> convertAttachment2BeanForDaily(final List<Attachments> source) {
        List<AttachmentBean> attachments = new ArrayList<>();
        for (Attachments attachment : source) {
            attachments.add(convertAttachment2Bean(attachment));
        }
        return attachments;

    }

    /**
     * Maps each comment attachment in order with the overload that follows.
     */
    public static List<AttachmentBean> convertAttachment2BeanForDailyDetail(final List<DailyDetailCommentTemp.EntitesEntity.AttachmentEntity> source) {
        List<AttachmentBean> attachments = new ArrayList<>();
        for (DailyDetailCommentTemp.EntitesEntity.AttachmentEntity attachment : source) {
            attachments.add(convertAttachment2Bean(attachment));
        }
        return attachments;

    }

    public static AttachmentBean convertAttachment2Bean(final DailyDetailCommentTemp.EntitesEntity.AttachmentEntity attachments) {
        AttachmentBean attachmentBean = new AttachmentBean();
        attachmentBean.fileName = attachments.file_name;
        attachmentBean.createDate = attachments.create_date;
        attachmentBean.downloadUrl = attachments.download_url;
        // Same dot rule as the other overloads: a file_name without "." gives an empty type.
        attachmentBean.fileType = attachments.file_name.lastIndexOf(".") < 0 ? "" : attachments.file_name.substring(attachments.file_name.lastIndexOf("."), attachments.file_name.length());
        attachmentBean.previewUrl = attachments.preview_url;
        attachmentBean.size = attachments.size + "";

        return attachmentBean;

    }

    /**
     * Converts the records with the Attachments overload, then renders them with
     * setAttachInfo2View.
     */
    public static void setAttachInfo2ViewForDaily(final Activity act, final LayoutInflater inflater, List<Attachments> attachInfos, final LinearLayout llAttListGroup) {
        List<AttachmentBean> attachmentBeans = AttachManager.convertAttachment2BeanForDaily(attachInfos);
        setAttachInfo2View(act, inflater, attachmentBeans, llAttListGroup);
    }

    /**
     * Converts and renders exactly as setAttachInfo2ViewForDaily does.
     */
    public static void setAttachInfo2ViewForFeed(final Activity act, final LayoutInflater inflater, List<Attachments> attachInfos, final LinearLayout llAttListGroup) {
        List<AttachmentBean> attachmentBeans = AttachManager.convertAttachment2BeanForFeed(attachInfos);
        setAttachInfo2View(act, inflater, attachmentBeans, llAttListGroup);
    }

    /**
     * Renders one row per bean into llAttListGroup; a null or empty list hides the group instead.
     */
    public static void setAttachInfo2View(final Activity act, final LayoutInflater inflater, List<AttachmentBean> attachInfos, final LinearLayout llAttListGroup) {
        // Runs before the empty check, so a repeated call replaces the rows rather than adding
        // more, and an empty list leaves no stale rows.
        llAttListGroup.removeAllViews();
        if (null == attachInfos || attachInfos.size() <= 0) {
            llAttListGroup.setVisibility(View.GONE);
        } else {
            llAttListGroup.setVisibility(View.VISIBLE);
            // A fresh list for each call; setImageAttachInfo fills it as the loop reaches each
            // image row.
            urlList = new ArrayList<String>();
            for (final AttachmentBean bean : attachInfos) {
                View attItem = inflater.inflate(R.layout.work_doc_item1, null);
                RelativeLayout rlDoc = (RelativeLayout) attItem.findViewById(R.id.rl_doc);
                ImageView docPic = (ImageView) attItem.findViewById(R.id.doc_pic);
                TextView docName = (TextView) attItem.findViewById(R.id.doc_name);
                TextView docSize = (TextView) attItem.findViewById(R.id.doc_size);
                String type = bean.fileName;
                // Despite its name, this holds the lowercased extension: "Report.PDF" gives "pdf".
                // A name with no dot gives lastIndexOf -1, so the substring starts at 0 and the
                // whole name is used in lower case.
                String ImageUrl = bean.fileName.substring(bean.fileName.lastIndexOf(".") + 1, bean.fileName.length()).toLowerCase();

                setAttachNameAndSize(ImageUrl, bean, docName, docSize, type);
                if (ImageUtils.isImage(bean.fileName)) {
                    setImageAttachInfo(bean, docPic);
                    // The position is the index of this image's URL among the image URLs of
                    // this call.
                    rlDoc.setOnClickListener(new OnAttachClickListener(act, DailyConstants.ATTACH_IMG, bean.downloadUrl, urlList, urlList.size() - 1));
                } else {
                    // getAttName maps the extension to a code. Code 1 is the only one that opens
                    // the file with ATTACH_OFFICE; codes 2, 3 and any other value use ATTACH_NONE
                    // and differ only in their icon.
                    switch (ImageUtils.getAttName(ImageUrl)) {
                        case 1:
                            ImageUtils.setImage_1(ImageUrl, docPic);
                            rlDoc.setOnClickListener(new OnAttachClickListener(act, DailyConstants.ATTACH_OFFICE, bean.downloadUrl, bean.fileName, Double.parseDouble(bean.size)));
                            break;
                        case 2:
                            ImageUtils.setImage_2(ImageUrl, docPic);
                            rlDoc.setOnClickListener(new OnAttachClickListener(act, DailyConstants.ATTACH_NONE, bean.downloadUrl, bean.fileName, Double.parseDouble(bean.size)));
                            break;
                        case 3:
                            ImageUtils.setImage_3(ImageUrl, docPic);
                            rlDoc.setOnClickListener(new OnAttachClickListener(act, DailyConstants.ATTACH_NONE, bean.downloadUrl, bean.fileName, Double.parseDouble(bean.size)));
                            break;
                        default:
                            // Codes that getAttName does not list fall back to the generic file
                            // icon.
                            docPic.setImageResource(R.drawable.file);
                            rlDoc.setOnClickListener(new OnAttachClickListener(act, DailyConstants.ATTACH_NONE, bean.downloadUrl, bean.fileName, Double.parseDouble(bean.size)));

                            break;
                    }
                }
                // Rows are added in the same order as attachInfos.
                llAttListGroup.addView(attItem);
            }

        }
    }

    /**
     * Picks the URL for an image row, records it in urlList and loads it into docPic. An exception
     * is only printed, so the row stays without a picture.
     */
    private static void setImageAttachInfo(AttachmentBean bean, ImageView docPic) {
        try {

            String url = "";
            // Uses downloadUrl when it is non-empty and falls back to previewUrl;
            // TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(bean.downloadUrl)) {
                url = bean.downloadUrl;
            } else {
                url = bean.previewUrl;
            }
            // This add must happen before the caller computes urlList.size() - 1. If the add were
            // skipped, every later image row would open at the wrong position.
            urlList.add(url);
            CommenImageLoader.newInstance(Utils.getApp()).loader.displayImage(url, docPic);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the name and size labels. Names longer than 10 characters become their first 10
     * characters, "...", and the extension: "quarterly_report.pdf" shows as "quarterly_...pdf".
     */
    private static void setAttachNameAndSize(String ImageUrl, AttachmentBean bean, TextView docName, TextView docSize, String name) {
        if (name.length() > 10) {
            docName.setText(name.substring(0, 10) + "..." + ImageUrl);
        } else {
            docName.setText(name);
        }
        // The size string is shown as it is, inside "(... KB) ", for example "(12.5 KB) ".
        docSize.setText("(" + bean.size + " KB) ");
    }


    /**
     * Click handler for one attachment row. The five-argument constructor that takes a list and a
     * position builds image mode (type ATTACH_IMG); the one that takes a file name and size builds
     * download mode.
     */
    public static class OnAttachClickListener implements View.OnClickListener {
        private Activity act;
        private int type;
        private String url;
        private String fileName;
        private double fileSize;
        /**
         * Starts as an empty list so that download-mode listeners, which never set it, still hold
         * a non-null list.
         */
        private List<String> urlLists = new ArrayList<>();
        private int position;


        public OnAttachClickListener(Activity activity, int type, String url, List<String> urlLists, int position) {
            this.act = activity;
            this.type = type;
            this.url = url;
            this.urlLists = urlLists;
            this.position = position;
        }

        public OnAttachClickListener(Activity activity, int type, String url, String fileName, double fileSize) {
            this.act = activity;
            this.type = type;
            this.url = url;
            this.fileName = fileName;
            this.fileSize = fileSize;
        }

        @Override
        public void onClick(View v) {
            // Image mode copies the shared list at click time, so the preview gets every URL added
            // up to the click, starting at the stored position.
            if (type == DailyConstants.ATTACH_IMG) {
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", url);
                bundle.putStringArrayList("urlList", new ArrayList<String>(urlLists));
                bundle.putInt("position", position);
                ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();

            } else {
                // Download mode shows a confirmation dialog through AttachDownloadManager, using
                // the stored name and size.
                if (!TextUtils.isEmpty(url)) {
                    AttachDownloadManager downloadManager = new AttachDownloadManager(act, fileName, url, fileSize);
                    downloadManager.isDownloadConfirm(act.getString(R.string.text_download_attach_title), act.getString(R.string.text_download_attach_msg));
                } else {
                    Toast.makeText(act, act.getString(R.string.download_url_error_check_again), Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

}
