/*
 * Renders the comment and activity feed of an item as list rows in one of two layouts, chosen from
 * each comment's type. System activity rows show a single line of text: date, user name and
 * content. Comment rows show the avatar, the author name, the content or reply text with clickable
 * links, the attachments and the date. Clickable text is routed through MyURLSpan, which opens
 * either a profile or a web page. Attachment rows use MyClickListener, which opens an image
 * preview with the comment's image URLs or confirms and starts a file download. The avatar loader
 * callback refreshes the whole list once an image arrives.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.attach.AsyncImageLoader;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.attach.Enum.ImageType;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.bean.Comment;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.core.view.ClickSpan;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedCommentAdpater extends BaseAdapter{

    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<Comment> comments;
    /**
     * Image URLs of the comment currently being rendered. It is replaced by a new list for each
     * comment that has attachments, and the image click listeners keep a reference to that list,
     * so each preview can page through the images of its own comment.
     */
    private ArrayList<String> urlList = new ArrayList<String>();
    /**
     * 两种 Item 类型：系统动态和评论
     */
    private final int TYPE_COUNT = 2;
    /**
     * View type ids returned by getItemViewType: FIRST_TYPE uses the system activity layout,
     * SECOND_TYPE uses the comment layout.
     */
    private final int FIRST_TYPE = 0;
    private final int SECOND_TYPE = 1;
    /**
     * Holds the type of the row most recently rendered; it is overwritten at the start of every
     * getView call.
     */
    private int currentType;
    /**
     * When true, rows take the detail screen styling: a filled background, no bottom divider, and
     * the top divider kept visible on comment rows.
     */
    private boolean isfromfeeddetail = false;

    public FeedCommentAdpater(Context context){
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.comments = new ArrayList<Comment>();
        this.urlList = new ArrayList<String>();
    }
    public FeedCommentAdpater(Context context,boolean isfromfeeddetail){
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.comments = new ArrayList<Comment>();
        this.urlList = new ArrayList<String>();
        this.isfromfeeddetail = isfromfeeddetail;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /* 设置数据
      */
    public void setData(ArrayList<Comment> comments){
        // Swaps the list reference without redrawing; the caller must call notifyDataSetChanged
        // afterwards.
        this.comments = comments;
    }

    /**
     * Logs the new size, which makes mComments null unsafe, and then swaps the list. Like setData
     * it does not redraw, so notifyDataSetChanged must follow.
     */
    public void refresh(ArrayList<Comment> mComments) {
        Logger.i("\u4f1a\u8d70\u8fd9\u91cc\u541711111111111111=================="+mComments.size());
        this.comments = mComments;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is never reused, so the holders set
        // as tags are never read back.
        Comment comment = comments.get(position);
        View view;
        int commentType = comment.getComment_type();

        /**
         * 根据计划动作类型变化的加载不同的布局
         */
        this.currentType = getItemViewType(commentType);
        // The comment type, not the row position, is passed to getItemViewType, so a comment whose
        // type is 3 gets the system layout and every other type gets the comment layout.
        if (currentType == FIRST_TYPE) {

            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(8,0,8,0);

            view = mInflater.inflate(R.layout.feedlist_item_system,null);
            FirstItemViewHolder holder = new FirstItemViewHolder();
            holder.task_date = (TextView)view.findViewById(R.id.task_date);
            holder.rl_item_system = (RelativeLayout) view.findViewById(R.id.rl_item_system);
            holder.ll_itemsystem = (LinearLayout) view.findViewById(R.id.ll_itemsystem);
            holder.bottom_divider = view.findViewById(R.id.bottom_divider);
            // Detail screen styling for the system row: a filled background and the bottom divider
            // removed.
            if (isfromfeeddetail){
                holder.ll_itemsystem.setBackgroundColor(android.graphics.Color.parseColor("#fff5f5f5"));
                holder.bottom_divider.setVisibility(View.GONE);
            }
            view.setTag(holder);


            // Builds one line of text: the formatted create date plus a space, only when a date is
            // present, then the user name, a space and the content. With no date the line starts
            // directly with the name.
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(comment.getCreate_date())) {
                buffer.append(TimeUtil.getDate(comment.getCreate_date()));
                buffer.append(" ");
            }
            buffer.append(comment.getUser().getName()).append(" ").append(comment.getContent());

            holder.task_date.setText(buffer.toString());

        } else {
            view = mInflater.inflate(R.layout.feedlist_iterm_new,null);
            ViewHolder holder = new ViewHolder();
            holder.userpic = (ImageView) view.findViewById(R.id.feedcomment_pic);
            holder.username = (TextView) view.findViewById(R.id.feedcomment_username);
            holder.content = (TextView) view.findViewById(R.id.feedcomment_content);
            holder.att1 = (LinearLayout) view.findViewById(R.id.feedcomment_att1);
            holder.datetext = (TextView) view.findViewById(R.id.feedcomment_date);
            holder.parentContent = (TextView) view.findViewById(R.id.parent_content);
            holder.rl_item_new = (RelativeLayout) view.findViewById(R.id.rl_item_new);
            holder.divider = view.findViewById(R.id.divider);//分割线，非计划详情时隐藏
            holder.bottom_divider = view.findViewById(R.id.bottom_divider);

            view.setTag(holder);

            // Outside the detail screen the top divider is hidden; inside it the bottom divider is
            // hidden instead.
            if (isfromfeeddetail){
                holder.rl_item_new.setBackgroundColor(android.graphics.Color.parseColor("#fff5f5f5"));
                holder.bottom_divider.setVisibility(View.GONE);
            }else{
                holder.divider.setVisibility(View.GONE);
            }

            /**
             * 设置头像
             */
            if ( comment.getUser().getAvatars().getMedium() != null
                    && !comment.getUser().getAvatars().getMedium().equals("") ) {
                // Runs only when a non-empty medium avatar URL exists, and it requests the small
                // avatar URL. The result comes back through callback, which rounds the image
                // corners.
                PlanApp.profileImageCacheManager.get(comment.getUser().getAvatars().getSmall(), callback, holder.userpic, 7);
            }

            holder.username.setText(comment.getUser().getName());

            /**
             * 根据计划动作类型变化来展示评论内容
             */
            if (comment.getComment_type() == 1 || comment.getComment_type() == 3){
                // Types 1 and 3 show the content attribute as HTML after it has been passed
                // through TextUtil.formatText twice. TextUtil.setTextURLSpan then adjusts the
                // links, and LinkMovementMethod makes them clickable.
                holder.parentContent.setVisibility(View.GONE);
                //把计划，目标名称的字符串转成html对象并赋值
                comment.getContentAttribute();
                String contentText = TextUtil.formatText(comment.getContentAttribute());
                String contentText1 = TextUtil.formatText(contentText);
                holder.content.setText(Html.fromHtml(contentText1));
                holder.content.setMovementMethod(LinkMovementMethod.getInstance());
                TextUtil.setTextURLSpan(holder.content.getText(), holder.content, context);
            }else{
                // Builds a reply quote from the parent content. If that content is longer than 5
                // characters, only its first 4 are kept and "..." is appended; for example, 7
                // characters become 4 plus "...". The quote view is hidden in both branches, so
                // the quote text is set but not shown.
                if (comment.getParent_content().length() > 5){
                    String lastItemValue = comment.getParent_content().substring(0,4);
                    holder.parentContent.setVisibility(View.GONE);
                    String  lastContent = new StringBuilder().append("回复").append(comment.getOwer_user().getName()).append("的话 || ").append( lastItemValue).append("...").toString();
                    holder.parentContent.setText(Html.fromHtml(lastContent));
                }else{
                    String lastItemValue = comment.getParent_content();
                    holder.parentContent.setVisibility(View.GONE);
                    String lastContent = new StringBuilder().append("回复").append(comment.getOwer_user().getName()).append("的话 || ").append(lastItemValue).toString();
                    holder.parentContent.setText(Html.fromHtml(lastContent));
                }
            }


            if (comment.getComment_type() == 1 || comment.getComment_type() == 3){
            }else{

                // The reply prefix "回复 name 的话" is kept as its own string because its length later
                // bounds the profile link. With the name "Li" it is 8 characters long.
                String textFormat_sb = "回复" +" "+comment.getOwer_user().getName()+" "+"的话";
                String replyText  = textFormat_sb + " "+ TextUtil.formatText(comment.getContentAttribute());
                holder.content.setText(Html.fromHtml(replyText));
                holder.content.setMovementMethod(LinkMovementMethod.getInstance());

                CharSequence text1 = holder.content.getText();
                // The styling below runs only when fromHtml has produced Spannable text. Any other
                // text is left as plain text.
                if (text1 instanceof Spannable) {
                    int end = text1.length();
                    Spannable sp = (Spannable) holder.content.getText();
                    URLSpan[] urlspans = sp
                            .getSpans(0, end, URLSpan.class);
                    SpannableStringBuilder style = new SpannableStringBuilder(text1);
                    // The styling is rebuilt on a copy with every span removed. Each original link
                    // is then put back at its old position as a blue MyURLSpan of type 1, using
                    // offsets read from sp, which still holds the old spans.
                    style.clearSpans();
                    // 第一步：把原有链接替换为自定义的点击样式
                    for (URLSpan span : urlspans) {
                        String url = span.getURL();
                        MyURLSpan myURLSpan = new MyURLSpan(url,1);
                        style.setSpan(new ForegroundColorSpan(Color
                                        .parseColor("#11abe8")), sp.getSpanStart(span),
                                sp.getSpanEnd(span),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(myURLSpan, sp.getSpanStart(span),
                                sp.getSpanEnd(span),
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    // 第二步：识别文本中的URL，设置属性
                    // urlPattern：目的是从text中找出“http://xxx.yyy.zzz/aa/bb”匹配的URL字符串
                    Pattern urlPattern = Pattern
                            .compile("(http://[A-Za-z0-9\\./=\\?%\\-&_~`@':+!]+)|(www\\.[A-Za-z0-9\\./=\\?%\\-&_~`@':+!]+)");
                    // Bare web addresses that match the pattern are colored blue and wrapped in a
                    // type 2 MyURLSpan, which opens them in the in-app web page route.
                    Matcher mr = urlPattern.matcher(style);
                    while (mr.find()) {
                        MyURLSpan span = new MyURLSpan(mr.group(), 2);
                        // 设置匹配到的URL字符串颜色
                        style.setSpan(new ForegroundColorSpan(Color
                                        .parseColor("#11abe8")), mr.start(), mr.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 给link设置点击属性
                        style.setSpan(span, mr.start(), mr.end(),
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    // “回复 xxx 的话”部分点击跳转到被回复人的个人主页
                    MyURLSpan span1 = new MyURLSpan(String.valueOf(comment.getOwer_user().getUser_id()),1);
                    // The reply prefix range, from 0 to its length, links to the replied-to user's
                    // profile through a type 1 span holding that user id. This relies on fromHtml
                    // leaving the prefix text unchanged at the start of the content.
                    style.setSpan(new ForegroundColorSpan(Color
                                    .parseColor("#11abe8")), 0, textFormat_sb.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    style.setSpan(span1, 0, textFormat_sb.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.content.setText(style);
                }
            }

            // The attachment container is cleared first, so attachment views are never added
            // twice.
            holder.att1.removeAllViews();
            // 增加附件
            if (comment.getAttachments() != null
                    && comment.getAttachments().length > 0) {
                // A new list is started for each comment that has attachments, so preview
                // listeners built for earlier comments keep their own lists.
                urlList = new ArrayList<String>();
                for (int i = 0; i < comment.getAttachments().length; i++) {
                    View item = mInflater.inflate(R.layout.work_doc_item1, null);
                    RelativeLayout rl_doc = (RelativeLayout) item.findViewById(R.id.rl_doc);
                    final ImageView doc_pic = (ImageView) item.findViewById(R.id.doc_pic);
                    TextView doc_name = (TextView) item.findViewById(R.id.doc_name);
                    TextView doc_size = (TextView) item.findViewById(R.id.doc_size);
                    String type = "";
                    // file_type 为 1、11、12、13 时按图片处理
                    if (comment.getAttachments()[i].getFile_type() != 1
                            && comment.getAttachments()[i].getFile_type() != 11
                            && comment.getAttachments()[i].getFile_type() != 12
                            && comment.getAttachments()[i].getFile_type() != 13) {
                        // The extension is the text after the last dot, lowercased; "report.PDF"
                        // gives "pdf". A name with no dot yields the whole name, because
                        // lastIndexOf returns -1 and the substring then starts at 0.
                        type = comment.getAttachments()[i]
                                .getFile_name()
                                .substring(
                                        comment.getAttachments()[i].getFile_name()
                                                .lastIndexOf(".") + 1,
                                        comment.getAttachments()[i].getFile_name()
                                                .length()).toLowerCase();
                        // The category from ImageUtils.getAttName picks the icon setter. Only
                        // category 1 marks ppt and pptx files and falls back to the client URL
                        // when the preview URL is empty. On click, these listeners use only the
                        // attachment's download URL.
                        int id = ImageUtils.getAttName(type);
                        switch (id) {
                            case 1:
                                ImageUtils.setImage_1(type, doc_pic);
                                boolean isPPT = false;
                                if (type.equalsIgnoreCase("pptx") || type.equalsIgnoreCase("ppt")) {
                                    isPPT = true;
                                }
                                if (!TextUtils.isEmpty(comment.getAttachments()[i].getPreview_url())) {
                                    rl_doc.setOnClickListener(new MyClickListener(
                                            ImageType.OFFICE, comment.getAttachments()[i].getPreview_url(), isPPT, comment.getAttachments()[i]));
                                } else {
                                    rl_doc.setOnClickListener(new MyClickListener(
                                            ImageType.OFFICE, comment.getAttachments()[i].getClient_url(), isPPT, comment.getAttachments()[i]));
                                }
                                break;
                            case 2:
                                ImageUtils.setImage_2(type, doc_pic);
                                rl_doc.setOnClickListener(new MyClickListener(ImageType.OFFICE, comment.getAttachments()[i].getPreview_url(),false, comment.getAttachments()[i]));
                                break;
                            case 3:
                                ImageUtils.setImage_3(type, doc_pic);
                                rl_doc.setOnClickListener(new MyClickListener(
                                        ImageType.OFFICE, comment.getAttachments()[i].getPreview_url(),false, comment.getAttachments()[i]));
                                break;
                            default:
                                doc_pic.setImageResource(R.drawable.file);
                                rl_doc.setOnClickListener(new MyClickListener(
                                        ImageType.OFFICE, comment.getAttachments()[i].getPreview_url(),false, comment.getAttachments()[i]));
                                break;
                        }
                    } else {
                        type = comment.getAttachments()[i]
                                .getFile_name()
                                .substring(
                                        comment.getAttachments()[i].getFile_name()
                                                .lastIndexOf(".") + 1,
                                        comment.getAttachments()[i].getFile_name()
                                                .length()).toLowerCase();
                        // File types 1, 11, 12 and 13 are treated as images. The thumbnail URL is
                        // the client URL, or the big image URL when the client URL is empty.
                        String url = comment.getAttachments()[i].getClient_url();
                        if (TextUtils.isEmpty(url)) {
                            url = comment.getAttachments()[i].getBig_image_url();
                        }
                        urlList.add(url);
                        // The thumbnail loads asynchronously and is shown with rounded corners. A
                        // null bitmap falls back to the app's default bitmap, so the slot is never
                        // left empty.
                        PlanApp.loader.downloadImage(url, true,new AsyncImageLoader.ImageCallback() {
                            @Override
                            public void onImageLoaded(Bitmap bitmap, String mUrl) {
                                if(bitmap!=null){
                                    doc_pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 7));
                                }else {
                                    doc_pic.setImageBitmap(ImageUtils.getRoundedCornerBitmap(PlanApp.defaultBitmap, 7));
                                }
                            }
                        });
                        // The index is the URL's position in urlList, taken right after adding it.
                        // For three image attachments the indexes are 0, 1 and 2, and all three
                        // listeners share the same list of three URLs.
                        rl_doc.setOnClickListener(new MyClickListener(
                                ImageType.IMAGE, comment.getAttachments()[i].getBig_image_url(), urlList, urlList.size() - 1));
                    }

                    String name = comment.getAttachments()[i].getFile_name();
                    // Names over 10 characters are cut to their first 10, then "..." and the
                    // extension are added; "quarterly_summary.xlsx" becomes "quarterly_...xlsx".
                    if (name.length() > 10) {
                        doc_name.setText(name.substring(0, 10) + "..." + type);
                    } else {
                        doc_name.setText(name);
                    }
                    // The size is shown exactly as stored, with a KB label added and no
                    // conversion.
                    doc_size.setText("(" + String.valueOf(comment.getAttachments()[i].getSize()) + " KB)" + " ");
                    holder.att1.addView(item);
                }
            }
            // Comment rows always show the formatted create date below the content.
            holder.datetext.setText(TimeUtil.getDate(comment.getCreate_date()));
        }
        return view;
    }


    /**
     * Appends a source label chosen by device code after the message: 1 Android, 2 iOS, 3 Windows
     * Phone, 4 a mobile web label, and any other value a PC label. The space appended here plus
     * the label's own leading space produce two spaces.
     */
    protected String getTimelineStr(String msg, int device) {
        StringBuilder builder = new StringBuilder();
        builder.append(msg);
        builder.append(" ");
        switch (device) {
            case 1:
                builder.append(" 来自 Android");
                break;
            case 2:
                builder.append(" 来自 iOS");
                break;
            case 3:
                builder.append(" 来自 Windows Phone");
                break;
            case 4:
                builder.append(" 来自 m.tita.com");
                break;
            default:
                builder.append(" 来自 tita PC端");
                break;
        }
        return builder.toString();
    }

    //头像加载完成回调
    ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {
        // Shows the loaded avatar with rounded corners, then asks the list to redraw. Because
        // getView inflates fresh rows, that redraw requests the avatars again.
        public void refresh(String url, Bitmap bitmap, ImageView imageView) {
            imageView.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 7));
            FeedCommentAdpater.this.notifyDataSetChanged();
        }
    };

    private class ViewHolder {
        private ImageView userpic;
        private TextView username;
        private TextView content;
        private LinearLayout att1;
        private TextView datetext;
        private TextView parentContent;
        private RelativeLayout rl_item_new;
        private View divider;
        private View bottom_divider;
    }
    private class FirstItemViewHolder{
        private TextView task_date;
        private RelativeLayout rl_item_system;
        private LinearLayout ll_itemsystem;
        private View divider;
        private View bottom_divider;

    }

    /**
     * Click handler for attachments. IMAGE opens the image preview route with the tapped URL, the
     * comment's URL list and the starting index. Every other type ignores url and uses the
     * Attachment's download URL, so it must be built with the constructor that takes an
     * Attachment.
     */
    class MyClickListener implements View.OnClickListener {
        private ImageType type;
        private String url;
        private ArrayList<String> urlLists = new ArrayList<String>();
        private int position;
        private boolean isPPT = false;
        private Attachment attachment;

        MyClickListener(ImageType type, String url) {
            this.type = type;
            this.url = url;
        }

        MyClickListener(ImageType type, String url,
                        ArrayList<String> urlList, int position) {
            this.type = type;
            this.url = url;
            urlLists = urlList;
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
            if (type == ImageType.IMAGE){
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", url);
                bundle.putStringArrayList("urlList", urlLists);
                bundle.putInt("position", position);
                ARouter.getInstance()
                        .build("/attach/PerviewImageActivity")
                        .withBundle("data",bundle)
                        .navigation();
            }else{
                // Asks the user to confirm with the download title and message before
                // AttachDownloadManager starts the download. An empty download URL shows a short
                // error toast instead.
                if (!TextUtils.isEmpty(attachment.getDownload_url())) {
                    new AttachDownloadManager(context, attachment.getFile_name(), attachment.getDownload_url(), attachment.getSize()).isDownloadConfirm(context.getString(R.string.text_download_attach_title), context.getString(R.string.text_download_attach_msg));
                } else {
                    Toast.makeText(context, "下载地址错误,请检查...", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Opens the image preview for a single image. The clicked view's tag must hold the URL as a
     * String, or the cast fails.
     */
    class AttListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", (String)(v.getTag()));
            ARouter.getInstance()
                    .build("/attach/PerviewImageActivity")
                    .withBundle("data",bundle)
                    .navigation();
        }

    }
    //定义 MyURLSpan，实现点击链接文字事件
    private class MyURLSpan extends ClickSpan {
        private String mUrl;
        private int type;
        public MyURLSpan(String url, int type) {
            mUrl = url;
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            // Type 1 parses mUrl as an integer user id and opens that profile, so a non-numeric
            // value throws NumberFormatException. Any other type opens mUrl in the in-app web page
            // route.
            if (type == 1) {
                Page2Web.getInstance().toProfile(""+ Integer.valueOf(mUrl));
            } else {
                ARouter.getInstance()
                        .build("/web/WebActivity")
                        .withString("url", mUrl)
                        .navigation();
            }
        }
    }

    /**
     * 获取Item条目类型总数
     */
    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // getView passes a comment type here rather than a row position, so the value 3 selects
        // the system layout and every other value selects the comment layout.
        if (position==3) {
            return FIRST_TYPE;
        }
        return SECOND_TYPE;
    }
}
