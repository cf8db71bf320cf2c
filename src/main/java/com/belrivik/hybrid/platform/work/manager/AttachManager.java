/*
 * Converts attachment records from several model types into AttachmentBean display beans or
 * AttachUploadTemp upload entries, then renders a list of beans as rows inside a LinearLayout.
 * Each image row loads a thumbnail and appends its URL to the static urlList, and its click
 * listener keeps a reference to that list so the preview screen receives every image URL from the
 * same render. Other rows get an icon by file category, and a click opens a download confirmation.
 * urlList is replaced with a new list on each non-empty render, so listeners from an earlier
 * render keep their own list.
 */
package com.belrivik.hybrid.platform.work.manager;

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
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.mole.platform.model.bean.AttachType;
import com.belrivik.mole.platform.model.bean.AttachUploadTemp;
import com.belrivik.mole.platform.model.domain.AttachmentBean;
import com.belrivik.mole.platform.model.domain.DailyDetailCommentTemp;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;
import com.belrivik.mole.platform.model.tita.Attachments;

import java.util.ArrayList;
import java.util.List;

/**
 * 附件管理类，用于附件信息转换、封装及展示。
 */
public class AttachManager {

    /**
     * Image URLs of the current setAttachInfo2View call, in row order; null until the first
     * non-empty render, and only setImageAttachInfo appends to it.
     */
    private static ArrayList urlList;

    /**
     * Copies name and URLs directly; the size string is parsed as a double, e.g. "12.5" gives
     * 12.5, and text that is not a number only prints a stack trace and leaves the size unset.
     */
    public static Attachment attachments2Attachments(Attachments attachment) {
        Attachment attachment1 = new Attachment();
        attachment1.setFile_name(attachment.fileName);
        attachment1.setDownload_url(attachment.downloadUrl);
        attachment1.setPreview_url(attachment.previewUrl);
        String _size = attachment.fileName;
        try {
            double size = Double.parseDouble(attachment.getSize());
            attachment1.setSize(size);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Concatenating with "" turns documentId into its string form for the String id.
        attachment1.setId("" + attachment.documentId);
        return attachment1;
    }

    public static AttachmentBean convertAttachment2Bean(Attachment attachment) {
        AttachmentBean attachmentBean = new AttachmentBean();
        attachmentBean.fileName = attachment.getFile_name();
        attachmentBean.createDate = attachment.create_date;
        attachmentBean.downloadUrl = attachment.getDownload_url();
        // fileType keeps the dot and everything after the last ".", e.g. "a.b.pdf" gives ".pdf". A
        // name with no dot gives an empty type.
        attachmentBean.fileType = attachment.getFile_name().lastIndexOf(".") < 0 ? "" : attachment.getFile_name().substring(attachment.getFile_name().lastIndexOf("."), attachment.getFile_name().length());
        attachmentBean.previewUrl = attachment.preview_url;
        // Size is stored as text; setAttachInfo2View parses it back with Double.parseDouble for
        // non-image rows, so it must be numeric text there.
        attachmentBean.size = attachment.size + "";
        return attachmentBean;
    }

    /**
     * Same mapping for Attachments.
     */
    public static AttachmentBean convertAttachment2Bean(Attachments attachment) {
        AttachmentBean attachmentBean = new AttachmentBean();
        attachmentBean.fileName = attachment.fileName;
        attachmentBean.createDate = attachment.createDate;
        attachmentBean.downloadUrl = attachment.downloadUrl;
        attachmentBean.fileType = attachment.fileName.lastIndexOf(".") < 0 ? "" : attachment.fileName.substring(attachment.fileName.lastIndexOf("."), attachment.fileName.length());
        attachmentBean.previewUrl = attachment.previewUrl;
        attachmentBean.size = attachment.size + "";
        return attachmentBean;
    }

    /**
     * 转换为已上传的附件
     */
    public static List<AttachUploadTemp> convertAttach2Uploaded(List<DailyDetailInfoBean.DailyAttachmentBean> raws) {
        List<AttachUploadTemp> attachUploadTempList = new ArrayList<AttachUploadTemp>();
        for (DailyDetailInfoBean.DailyAttachmentBean item : raws) {
            AttachUploadTemp attachUploadTemp = new AttachUploadTemp();
            attachUploadTemp.uploadStatus = AttachUploadTemp.UPLOADED;
            attachUploadTemp.attachDfs = "http:" + item.DownloadUrl;
            attachUploadTemp.docId = item.DocumentId;
            attachUploadTemp.attachPath = "http:" + item.DownloadUrl;//文件路径
            attachUploadTemp.fileName = item.FileName;//文件名称
            attachUploadTemp.type = ImageUtils.isImage(item.FileName) ? AttachType.IMG : AttachType.OTHER;

            attachUploadTempList.add(attachUploadTemp);
        }
        return attachUploadTempList;
    }

    /**
     * Keeps input order; each element goes through the Attachment overload.
     */
    public static List<AttachmentBean> convertAttachment2Bean(List<Attachment> attachments) {
        List<AttachmentBean> attachmentBeans = new ArrayList<>();
        for (Attachment attachment : attachments) {
            AttachmentBean attachmentBean = convertAttachment2Bean(attachment);
            attachmentBeans.add(attachmentBean);
        }
        return attachmentBeans;
    }

    /**
     * Same loop as convertAttachment2BeanForDaily: both use the Attachments overload.
     */
    public static List<AttachmentBean> convertAttachment2BeanForFeed(List<Attachments> attachments) {
        List<AttachmentBean> attachmentBeans = new ArrayList<>();
        for (Attachments attachment : attachments) {
            AttachmentBean attachmentBean = convertAttachment2Bean(attachment);
            attachmentBeans.add(attachmentBean);
        }
        return attachmentBeans;
    }

    public static List<AttachmentBean> convertAttachment2BeanForDaily(List<Attachments> attachments) {
        List<AttachmentBean> attachmentBeans = new ArrayList<>();
        for (Attachments attachment : attachments) {
            AttachmentBean attachmentBean = convertAttachment2Bean(attachment);
            attachmentBeans.add(attachmentBean);
        }
        return attachmentBeans;
    }

    /**
     * The element's static type selects the snake_case AttachmentEntity overload.
     */
    public static List<AttachmentBean> convertAttachment2BeanForDailyDetail(List<DailyDetailCommentTemp.EntitesEntity.AttachmentEntity> attachments) {
        List<AttachmentBean> attachmentBeans = new ArrayList<>();
        for (DailyDetailCommentTemp.EntitesEntity.AttachmentEntity attachment : attachments) {
            AttachmentBean attachmentBean = convertAttachment2Bean(attachment);
            attachmentBeans.add(attachmentBean);
        }
        return attachmentBeans;
    }

    /**
     * Same mapping with snake_case fields.
     */
    public static AttachmentBean convertAttachment2Bean(DailyDetailCommentTemp.EntitesEntity.AttachmentEntity attachment) {
        AttachmentBean attachmentBean = new AttachmentBean();
        attachmentBean.fileName = attachment.file_name;
        attachmentBean.createDate = attachment.create_date;
        attachmentBean.downloadUrl = attachment.download_url;
        attachmentBean.fileType = attachment.file_name.lastIndexOf(".") < 0 ? "" : attachment.file_name.substring(attachment.file_name.lastIndexOf("."), attachment.file_name.length());
        attachmentBean.previewUrl = attachment.preview_url;
        attachmentBean.size = attachment.size + "";
        return attachmentBean;
    }

    /**
     * Converts and then renders; passing an empty list hides the layout.
     */
    public static void setAttachInfo2ViewForDaily(Activity activity, LayoutInflater inflater, List<Attachments> attachments, LinearLayout linearLayout) {
        setAttachInfo2View(activity, inflater, convertAttachment2BeanForDaily(attachments), linearLayout);
    }

    public static void setAttachInfo2ViewForFeed(Activity activity, LayoutInflater inflater, List<Attachments> attachments, LinearLayout linearLayout) {
        setAttachInfo2View(activity, inflater, convertAttachment2BeanForFeed(attachments), linearLayout);
    }

    /**
     * Clearing first means repeated calls replace rows instead of stacking them. A null or empty
     * list hides the layout with GONE; otherwise a fresh urlList is started and one row is
     * inflated per bean. Inflating with a null parent means the row root's layout_ attributes are
     * not applied.
     */
    public static void setAttachInfo2View(Activity activity, LayoutInflater inflater, List<AttachmentBean> attachments, LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        if (attachments != null && attachments.size() > 0) {
            linearLayout.setVisibility(View.VISIBLE);
            urlList = new ArrayList();
            for (final AttachmentBean attachmentBean : attachments) {
                View view = inflater.inflate(R.layout.work_doc_item1, null);
                RelativeLayout rl_doc = (RelativeLayout) view.findViewById(R.id.rl_doc);
                ImageView attachProgressView = (ImageView) view.findViewById(R.id.doc_pic);
                TextView docName = (TextView) view.findViewById(R.id.doc_name);
                TextView docSize = (TextView) view.findViewById(R.id.doc_size);

                String fullName = attachmentBean.fileName;
                // Lowercased text after the last dot: "Photo.JPG" gives "jpg". With no dot,
                // lastIndexOf gives -1, so the start is 0 and the whole name is used, e.g.
                // "README" gives "readme".
                String attName = attachmentBean.fileName.substring(attachmentBean.fileName.lastIndexOf(".") + 1, attachmentBean.fileName.length()).toLowerCase();
                setAttachNameAndSize(attName, attachmentBean, docName, docSize, fullName);

                if (ImageUtils.isImage(attachmentBean.fileName)) {
                    // This must run before the listener is built: it appends the URL, making
                    // urlList.size() - 1 this image's index. For rows a.png, b.doc, c.jpg, a gets
                    // position 0 and c gets 1.
                    setImageAttachInfo(attachmentBean, attachProgressView);
                    // Image rows open the preview with the shared URL list. position is the
                    // index of this image's URL among the image URLs of this call.
                    rl_doc.setOnClickListener(new OnAttachClickListener(activity, 1, attachmentBean.downloadUrl, urlList, urlList.size() - 1));
                } else {
                    // Category codes from ImageUtils pick the icon. Category 1 gets download type
                    // 2; the others get type 3, and onClick treats every type other than 1 the
                    // same way. The size text must parse as a double, or rendering throws
                    // NumberFormatException.
                    switch (ImageUtils.getAttName(attName)) {
                        case 1:
                            ImageUtils.setImage_1(attName, attachProgressView);
                            rl_doc.setOnClickListener(new OnAttachClickListener(activity, 2, attachmentBean.downloadUrl, attachmentBean.fileName, Double.parseDouble(attachmentBean.size)));
                            break;
                        case 2:
                            ImageUtils.setImage_2(attName, attachProgressView);
                            rl_doc.setOnClickListener(new OnAttachClickListener(activity, 3, attachmentBean.downloadUrl, attachmentBean.fileName, Double.parseDouble(attachmentBean.size)));
                            break;
                        case 3:
                            ImageUtils.setImage_3(attName, attachProgressView);
                            rl_doc.setOnClickListener(new OnAttachClickListener(activity, 3, attachmentBean.downloadUrl, attachmentBean.fileName, Double.parseDouble(attachmentBean.size)));
                            break;
                        default:
                            attachProgressView.setImageResource(R.drawable.file);
                            rl_doc.setOnClickListener(new OnAttachClickListener(activity, 3, attachmentBean.downloadUrl, attachmentBean.fileName, Double.parseDouble(attachmentBean.size)));
                            break;
                    }

                }
                linearLayout.addView(view);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses downloadUrl unless it is null or empty, then previewUrl. Appending to urlList needs the
     * list created by setAttachInfo2View first.
     */
    private static void setImageAttachInfo(AttachmentBean attachmentBean, ImageView attachProgressView) {

        String url;
        if (!TextUtils.isEmpty(attachmentBean.downloadUrl)) {
            url = attachmentBean.downloadUrl;
        } else {
            url = attachmentBean.previewUrl;
        }
        urlList.add(url);
        CommenImageLoader.newInstance(Utils.getApp()).loader.displayImage(url, attachProgressView);
    }

    /**
     * Names longer than 10 characters show the first 10, "..." and the extension:
     * "quarterly_report.pdf" becomes "quarterly_...pdf". Size text is shown as stored, e.g. "(12.5
     * KB) ".
     */
    private static void setAttachNameAndSize(String attName, AttachmentBean attachmentBean, TextView docName, TextView docSize, String fullName) {
        if (fullName.length() > 10) {
            docName.setText(fullName.substring(0, 10) + "..." + attName);
        } else {
            docName.setText(fullName);
        }
        docSize.setText("(" + attachmentBean.size + " KB) ");

    }

    /**
     * The first constructor serves downloads (name and size); the second serves image preview (URL
     * list and index). Fields a constructor leaves out keep their defaults: fileName null and
     * fileSize 0 for preview, position 0 for downloads.
     */
    public static class OnAttachClickListener implements View.OnClickListener {

        private Activity act;
        private String url;
        private String fileName;
        private double fileSize;
        private int type;

        /**
         * Empty by default so a download listener never holds null; the preview constructor swaps
         * in the caller's shared list, which keeps growing as later images in the render are
         * added.
         */
        private List<String> urlLists = new ArrayList<>();
        private int position;


        public OnAttachClickListener(Activity activity, int downLoadType, String downUrl, String downName, double docSize) {
            act = activity;
            type = downLoadType;
            url = downUrl;
            fileName = downName;
            fileSize = docSize;
        }

        public OnAttachClickListener(Activity activity, int downLoadType, String downUrl, List<String> urlLists, int position) {
            act = activity;
            type = downLoadType;
            url = downUrl;
            this.urlLists = urlLists;
            this.position = position;
        }

        /**
         * Type 1 copies urlLists at click time, which by then holds all image URLs of its render.
         * The copy goes into a Bundle with imgUrl and position under key "data" for the preview
         * route. Any other type needs a non-empty url to start a download confirmation; an empty
         * one shows a short toast instead.
         */
        @Override
        public void onClick(View v) {
            if (type == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", url);
                bundle.putStringArrayList("urlList", new ArrayList<String>(urlLists));
                bundle.putInt("position", position);
                ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data", bundle).navigation();
            } else {
                if (!TextUtils.isEmpty(url)) {
                    AttachDownloadManager manager = new AttachDownloadManager(act, fileName, url, fileSize);
                    manager.isDownloadConfirm(act.getString(R.string.text_download_attach_title), act.getString(R.string.text_download_attach_msg));
                } else {
                    Toast.makeText(act, act.getString(R.string.download_url_error_check_again), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
