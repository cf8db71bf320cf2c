package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.attach.Enum.ImageType;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.core.view.TitaSelectionTextView;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.mole.platform.model.tita.Attachments;
import com.belrivik.mole.platform.model.tita.FeedModelNew;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * List adapter for feed items.
 */
public class FeedAdapterNew extends BaseAdapter {
    public LayoutInflater mInflater;
    public String keyword;
    public Context context;

    static SimpleDateFormat format6;
    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    String type = "";
    ArrayList<String> urlList = new ArrayList<String>();
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public int getViewTypeCount() {
        return 13;
    }
    static {
        format6 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    }
    void setComment(List<FeedModelNew.CommentsEntity> comments, final LinearLayout ll, FeedModelNew.FeedsEntity entity) {
        int size = comments.size();

        // Only the last three comments are shown when there are more
        if (size > 3) {
            int j = size - 3;
            for (int i = j; i < size; i++) {
                View v1 = mInflater.inflate(R.layout.feedlist_comment, null);
                TitaSelectionTextView tvMessage = (TitaSelectionTextView) v1.findViewById(R.id.tv_comment_msg);
                tvMessage.setMode(4);
                LinearLayout layout = (LinearLayout) v1.findViewById(R.id.ll_feedlist_attach);
                FeedModelNew.CommentsEntity commentsEntity = comments.get(i);
                commentsEntity.getCommentType();
                if (commentsEntity.getCommentType() == 1) {
                    String str = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(str).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                    if (comments.get(i).getAttachments() != null && comments.get(i).getAttachments().size() > 0) {
                        setAttach(comments.get(i).getAttachments(), layout);
                    }
                } else if (commentsEntity.getCommentType() == 10) {
                    String str = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(str).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                } else if (commentsEntity.getCommentType() == 9) {
                    String str = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(str).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                } else if (commentsEntity.getCommentType() == 3) {
                    String name = htmlText(comments.get(i).getPublishUser().getName());
                    String sReply = TextUtil.formatText(comments.get(i).getContent());
                    String dreplystr = "";
                    try {
                        Date date = format.parse(comments.get(i).getCreateDate());
                        dreplystr = format6.format(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dreplystr = dreplystr + " " + name + " : " + sReply;
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                    if (comments.get(i).getAttachments() != null && comments.get(i).getAttachments().size() > 0) {
                        setAttach(comments.get(i).getAttachments(), layout);
                    }
                } else {
                    String str = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String replyStr = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getParentUser().getUserId())).append("'>").append(htmlText(comments.get(i).getParentUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(str).append("回复").append(replyStr).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                    if (comments.get(i).getAttachments() != null && comments.get(i).getAttachments().size() > 0) {
                        setAttach(comments.get(i).getAttachments(), layout);
                    }
                }

                ll.addView(v1);

            }
        } else {
            for (int i = 0; i < comments.size(); i++) {
                View v1 = mInflater.inflate(R.layout.feedlist_comment, null);

                TitaSelectionTextView tvMessage = (TitaSelectionTextView) v1.findViewById(R.id.tv_comment_msg);
                tvMessage.setMode(4);
                LinearLayout layout = (LinearLayout) v1.findViewById(R.id.ll_feedlist_attach);
                FeedModelNew.CommentsEntity commentsEntity = comments.get(i);
                commentsEntity.getCommentType();
                if (commentsEntity.getCommentType() == 1) {
                    String str = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(str).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                    if (comments.get(i).getAttachments() != null && comments.get(i).getAttachments().size() > 0) {
                        setAttach(comments.get(i).getAttachments(), layout);
                    }
                } else if (commentsEntity.getCommentType() == 10) {
                    String str = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(str).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                } else if (commentsEntity.getCommentType() == 9) {
                    String str = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(str).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                } else if (commentsEntity.getCommentType() == 3) {
                    String name = htmlText(comments.get(i).getPublishUser().getName());
                    String sReply = TextUtil.formatText(comments.get(i).getContent());
                    String dreplystr = "";
                    try {
                        Date date = format.parse(comments.get(i).getCreateDate());
                        dreplystr = format6.format(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dreplystr = dreplystr + " " + name + " : " + sReply;
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                    if (comments.get(i).getAttachments() != null && comments.get(i).getAttachments().size() > 0) {
                        setAttach(comments.get(i).getAttachments(), layout);
                    }
                } else {
                    String str = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String replyStr = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getParentUser().getUserId())).append("'>").append(htmlText(comments.get(i).getParentUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(str).append("回复").append(replyStr).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                    if (comments.get(i).getAttachments() != null && comments.get(i).getAttachments().size() > 0) {
                        setAttach(comments.get(i).getAttachments(), layout);
                    }
                }
                ll.addView(v1);
            }
        }

        ll.postInvalidate();
    }

    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    public void setAttach(final List<Attachments> att, LinearLayout layout) {

        urlList = new ArrayList<String>();
        for (int i = 0; i < att.size(); i++) {
            View v2 = mInflater.inflate(R.layout.work_doc_item1, null);

            RelativeLayout rlDoc = (RelativeLayout) v2.findViewById(R.id.rl_doc);
            ImageView iv = (ImageView) v2.findViewById(R.id.doc_pic);
            TextView tv = (TextView) v2.findViewById(R.id.doc_name);
            TextView sizeTV = (TextView) v2.findViewById(R.id.doc_size);
            att.get(i).getFileType();
            int imageType = ImageUtils.isImage(att.get(i).fileName) ? 1 : 0;
            boolean isImage_s1 = imageType == 1;
            boolean isImage_s_ = imageType == 11;
            boolean isImage_1 = imageType == 12;
            boolean isImage_1_ = imageType == 13;
            String fileName = "";

            if (isImage_s1 || isImage_s_ || isImage_1 || isImage_1_) {

                fileName = att.get(i).getFileName().substring(att.get(i).getFileName().lastIndexOf(".") + 1, att.get(i).getFileName().length()).toLowerCase();
                final String url = att.get(i).getPreviewUrl();

                urlList.add(url);
                CommenImageLoader loader = CommenImageLoader.newInstance(Utils.getApp());
                loader.loader.displayImage(url, iv);

                rlDoc.setOnClickListener(new MyClickListener(ImageType.IMAGE, att.get(i).getPreviewUrl(), urlList, i));
            } else {
                fileName = att.get(i).getFileName().substring(att.get(i).getFileName().lastIndexOf(".") + 1, att.get(i).getFileName().length()).toLowerCase();
                switch (ImageUtils.getAttName(fileName)) {
                    case 1:
                        ImageUtils.setImage_1(fileName, iv);

                        boolean isPPT = fileName.equalsIgnoreCase("pptx") || fileName.equalsIgnoreCase("ppt");
                        if (!TextUtils.isEmpty(att.get(i).getDownloadUrl())){
                            rlDoc.setOnClickListener(new MyClickListener(ImageType.OFFICE, att.get(i).getDownloadUrl(), isPPT, att.get(i)));
                        }
                        break;
                    case 2:
                        ImageUtils.setImage_2(fileName, iv);
                        rlDoc.setOnClickListener(new MyClickListener(ImageType.NONE, "", false, att.get(i)));
                        break;
                    case 3:
                        ImageUtils.setImage_3(fileName, iv);
                        rlDoc.setOnClickListener(new MyClickListener(ImageType.NONE, "", false, att.get(i)));
                        break;
                    default:
                        iv.setImageResource(R.drawable.file);
                        rlDoc.setOnClickListener(new MyClickListener(ImageType.NONE, "", false, att.get(i)));
                        break;
                }
            }

            int index = att.get(i).getFileName().lastIndexOf(".");
            String fname = att.get(i).getFileName().substring(0, index);
            if (fname.length() > 10) {
                tv.setText(fname.substring(0, 10) + "..." + fileName);
            } else {
                tv.setText(att.get(i).getFileName());
            }
            String size = "(" + att.get(i).getSize() + " KB) ";
            sizeTV.setText(size);
            layout.addView(v2);
        }
    }
    class MyClickListener implements View.OnClickListener {
        ImageType type;
        String url;
        ArrayList<String> urlLists = new ArrayList<String>();
        boolean isPPT = false;

        Attachments attachment;
        int position;
        MyClickListener(ImageType type, String url, boolean isPPT, Attachments attachment) {
            super();
            this.type = type;
            this.url = url;
            this.isPPT = isPPT;
            this.attachment = attachment;
        }
        MyClickListener(ImageType type, String url, ArrayList<String> urlLists, int position) {
            super();
            this.type = type;
            this.url = url;
            this.urlLists = urlLists;
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            if (type == ImageType.IMAGE) {
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", url);
                bundle.putStringArrayList("urlList", urlLists);
                bundle.putInt("position",position);
                ARouter.getInstance().build("/attach/PerviewImageActivity").withBundle("data",bundle).navigation();
            } else {
                if (!TextUtils.isEmpty(attachment.getDownloadUrl())){
                    AttachDownloadManager downloadManager = new AttachDownloadManager(context, attachment.getFileName(), attachment.getDownloadUrl(), new Double(attachment.getSize()));
                    downloadManager.isDownloadConfirm(context.getString(R.string.text_download_attach_title), context.getString(R.string.text_download_attach_msg));
                }else{
                    Toast.makeText(context, "下载地址错误,请检查...", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
