/*
 * Converts comment records from several model types (Comment, FeedModelNew.CommentsEntity,
 * DailyDetailCommentTemp entities) into the common CommentBean and turns those beans into HTML
 * text and inflated comment rows for feed lists. Converters fill the bean's publisher, ids, type,
 * content, dates and, where the source has them, attachments. buildCommentContentText picks a text
 * layout by commentType. The two buildCommentsViews methods feed the latest comments through it
 * into a LinearLayout. A single CommentManager, reached through newInstance, holds the parsing
 * formatter; the display formatter is static.
 */
package com.belrivik.hybrid.platform.work.manager;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belrivik.hybrid.platform.core.bean.Comment;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.view.TitaSelectionTextView;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.mole.platform.model.bean.BSAvatar;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.domain.CommentBean;
import com.belrivik.mole.platform.model.domain.DailyDetailCommentTemp;
import com.belrivik.mole.platform.model.domain.NewFeedBean;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.FeedModelNew;
import com.belrivik.mole.platform.model.tita.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommentManager {

    /**
     * Output pattern for date comments: minute precision, no seconds. It is static, so every
     * caller shares this one instance.
     */
    private static SimpleDateFormat format6 = new SimpleDateFormat(
            "yyyy/MM/dd HH:mm", Locale.CHINA);

    /**
     * Runs once, when the holder class first creates the shared instance. It sets up the parser
     * for stored comment times, which carry seconds.
     */
    private CommentManager() {
        format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
    }

    /**
     * The JVM initializes this holder class only on the first newInstance call, so the
     * CommentManager is created lazily and only once.
     */
    private static final class CommentManagerHolder {
        private static final CommentManager COMMENT_MANAGER = new CommentManager();
    }

    /**
     * Despite the name, it returns the same shared instance on every call rather than a new one.
     */
    public static CommentManager newInstance() {
        return CommentManagerHolder.COMMENT_MANAGER;
    }

    private SimpleDateFormat format;

    /**
     * Copies id, name, email, type and all avatar sizes. The avatar goes through
     * converAvatar2BSAvatar, which reads fields from the Avatar it is given.
     */
    public static BSUser converUser2BSUser(User user) {
        BSUser publishUser = new BSUser();

        publishUser.userId = user.getUser_id();
        publishUser.name = user.getName();
        publishUser.email = user.getEmail();
        publishUser.type = user.getType();
        publishUser.avatar = converAvatar2BSAvatar(user.getAvatars());

        return publishUser;
    }

    /**
     * createTime is filled from the start date, not the create date. The attachment array is
     * wrapped with Arrays.asList before conversion, so the array must be non-null.
     */
    public CommentBean converComment2Bean(Comment comment) {
        CommentBean commentBean = new CommentBean();

        commentBean.publishUser = converUser2BSUser(comment.getUser());
        commentBean.feedId = comment.getFeed_id();
        commentBean.attachments = AttachManager
                .convertAttachment2Bean(Arrays.asList(comment
                        .getAttachments()));
        commentBean.commentId = comment.getCommentid();
        commentBean.commentType = comment.getComment_type();
        commentBean.content = comment.getContent();
        commentBean.createDate = comment.getCreate_date();
        commentBean.createTime = comment.getStartDate();
        commentBean.endDate = comment.getEndDate();
        commentBean.startDate = comment.getStartDate();
        commentBean.isEdit = comment.getEditable();

        return commentBean;
    }

    /**
     * Fills only the publisher's id and name, with no avatar, email or type, and copies no
     * attachments. Callers such as buildCommentViewForFeed read attachments straight from the
     * entity instead.
     */
    public CommentBean converCommentEntity2Bean(FeedModelNew.CommentsEntity entity) {

        CommentBean commentBean = new CommentBean();

        commentBean.publishUser = new BSUser();
        commentBean.publishUser.userId = entity.getPublishUser().getUserId();
        commentBean.publishUser.name = entity.getPublishUser().getName();
        commentBean.feedId = entity.getFeedId();
        commentBean.commentId = entity.getCommentId();
        commentBean.commentType = entity.getCommentType();
        commentBean.content = entity.getContent();
        commentBean.createDate = entity.getCreateDate();
        // As with Comment, createTime is the start date.
        commentBean.createTime = entity.getStartDate();
        commentBean.endDate = entity.getEndDate();
        commentBean.startDate = entity.getStartDate();
        commentBean.isEdit = entity.isIsEdit();

        return commentBean;
    }

    /**
     * Builds a publisher for daily-detail comments from id, name and avatars only; email and type
     * are left unset.
     */
    public static BSUser converCommentUser2BSUser(DailyDetailCommentTemp.EntitesEntity.OwerUserEntity user) {
        BSUser publishUser = new BSUser();

        publishUser.userId = user.user_id;
        publishUser.name = user.name;
        publishUser.avatar = converAvatar2BSAvatar(user.avatars);

        return publishUser;
    }

    /**
     * Maps the source's original image to Big, medium to Medium and small to Small.
     */
    public static BSAvatar converAvatar2BSAvatar(Avatar avatar) {

        BSAvatar bsAvatar = new BSAvatar();

        bsAvatar.Big = avatar.getOriginal();
        bsAvatar.Medium = avatar.getMedium();
        bsAvatar.Small = avatar.getSmall();

        return bsAvatar;
    }

    /**
     * Same mapping as the Avatar overload, reading the entity's public fields directly.
     */
    public static BSAvatar converAvatar2BSAvatar(DailyDetailCommentTemp.EntitesEntity.OwerUserEntity.AvatarsEntity avatarsEntity) {

        BSAvatar bsAvatar = new BSAvatar();

        bsAvatar.Big = avatarsEntity.original;
        bsAvatar.Medium = avatarsEntity.medium;
        bsAvatar.Small = avatarsEntity.small;

        return bsAvatar;
    }

    /**
     * Unlike the other converters, this one sets createTime from create_date. comment_type arrives
     * as a string and is parsed here, so a non-numeric value throws NumberFormatException out of
     * this method.
     */
    public CommentBean converDailyCommentEntity2Bean(
            DailyDetailCommentTemp.EntitesEntity temp) {
        CommentBean commentBean = new CommentBean();

        commentBean.publishUser = converCommentUser2BSUser(temp.user);
        commentBean.feedId = temp.feed_id;
        commentBean.attachments = AttachManager
                .convertAttachment2BeanForDailyDetail(temp.attachments);
        commentBean.commentId = temp.commentid;
        commentBean.commentType = Integer.parseInt(temp.comment_type);
        commentBean.content = temp.content;
        commentBean.createDate = temp.create_date;
        commentBean.createTime = temp.create_date;
        commentBean.endDate = temp.end_date;
        commentBean.startDate = temp.start_date;
        commentBean.isEdit = temp.editable;

        return commentBean;
    }

    /**
     * Returns an HTML fragment for Html.fromHtml, or an empty string when commentType matches no
     * CommentType constant. Publisher names become anchors whose href is the encoded user id,
     * which lets LinkMovementMethod make them clickable. Note that the ASK_GRATUITY case
     * overwrites commentBean.feedId as a side effect.
     */
    public String buildCommentContentText(Context mContext,
                                          CommentBean commentBean, String feedId, int feedType) {

        String contentText = "";
        switch (commentBean.commentType) {
            case CommentType.NORMAL_COMMENT:
                // Produces an anchor of the form <a href='id'>name</a>, followed by " : " and the
                // formatted content.
                String publishUser = "<a href='"
                        + htmlEncode(commentBean.publishUser.userId) + "'>"
                        + htmlEncode(commentBean.publishUser.name) + "</a>";
                String content = TextUtil.formatText(commentBean.content);
                contentText = publishUser + " : " + content;
                break;
            case CommentType.REPLY_COMMENT:
                // A reply always names the logged-in user as its target, taken from WorkApp rather
                // than from the bean. The text reads publisher, then the reply string resource,
                // then that user, then the content.
                publishUser = "<a href='" + htmlEncode(commentBean.publishUser.userId)
                        + "'>" + htmlEncode(commentBean.publishUser.name) + "</a>";
                String paramUser = "<a href='" + htmlEncode(WorkApp.getLoginedUserId())
                        + "'>" + htmlEncode(WorkApp.getLoginUserInfo().Name) + "</a>";
                content = TextUtil.formatText(commentBean.content);
                contentText = publishUser
                        + mContext.getString(R.string.menu_reply_msg)
                        + paramUser + " : " + content;
                break;
            case CommentType.DATE_COMMENT:
                // stays empty when the create time cannot be parsed
                String checkInTime = "";
                content = TextUtil.formatText(commentBean.content);
                String createDate = commentBean.createTime;
                try {
                    Date date = format.parse(createDate);
                    checkInTime = format6.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The publisher name here is plain encoded text, not a link.
                contentText = checkInTime + " " + htmlEncode(commentBean.publishUser.name)
                        + " : " + content;
                break;
            case CommentType.ASK_GRATUITY_COMMENT:
                publishUser = "<a href='" + htmlEncode(commentBean.publishUser.userId)
                        + "'>" + htmlEncode(commentBean.publishUser.name) + "</a>";
                content = TextUtil.formatText(commentBean.content);
                // Stamps the caller's feed id onto the bean, so later readers of this bean see the
                // feed it was rendered under.
                commentBean.feedId = feedId;

                contentText = publishUser + " : " + content;
                break;
            case CommentType.GRATUITY_COMMENT:
                publishUser = "<a href='" + htmlEncode(commentBean.publishUser.userId)
                        + "'>" + htmlEncode(commentBean.publishUser.name) + "</a>";
                content = TextUtil.formatText(commentBean.content);
                contentText = publishUser + " : " + content;
                break;
            default:
                break;
        }

        return contentText;
    }

    /**
     * String.valueOf turns null into the text "null", so a missing id or name shows as "null"
     * instead of throwing.
     */
    private static String htmlEncode(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Appends rows to whatever comment_ll already holds, in list order. A null list adds nothing.
     */
    public void buildCommentsViews(Activity mContext, LayoutInflater inflater,
                                   List<CommentBean> commentList, LinearLayout comment_ll,
                                   NewFeedBean feedBean) {

        if (commentList == null) {
            return;
        }

        // only the latest three comments are shown
        int commentSize = commentList.size();
        // For a list longer than three, only the last three indices are rendered. For example, a
        // size of 5 gives i = 2, 3, 4.
        if (commentSize > 3) {
            for (int i = commentSize - 3; i < commentSize; i++) {
                View convertView = buildCommentView(mContext, inflater,
                        commentList, feedBean, i);
                comment_ll.addView(convertView);
            }
        } else {
            for (int i = 0; i < commentList.size(); i++) {
                View convertView = buildCommentView(mContext, inflater,
                        commentList, feedBean, i);
                comment_ll.addView(convertView);
            }
        }
    }

    /**
     * Works like buildCommentsViews, but there is no null check, so commentList must be non-null.
     */
    public void buildCommentsViews4Feed(Activity mContext, LayoutInflater inflater,
                                        List<FeedModelNew.CommentsEntity> commentList, LinearLayout comment_ll,
                                        FeedModelNew.FeedsEntity feedBean) {
        // only the latest three comments are shown
        int commentSize = commentList.size();
        if (commentSize > 3) {
            for (int i = commentSize - 3; i < commentSize; i++) {
                View convertView = buildCommentViewForFeed(mContext, inflater,
                        commentList, feedBean, i);
                comment_ll.addView(convertView);
            }
        } else {
            for (int i = 0; i < commentList.size(); i++) {
                View convertView = buildCommentViewForFeed(mContext, inflater,
                        commentList, feedBean, i);
                comment_ll.addView(convertView);
            }
        }
    }

    private View buildCommentView(Activity context, LayoutInflater inflater,
                                  List<CommentBean> commentList, NewFeedBean bean, int position) {

        // Inflates with no parent; the caller attaches the view through addView.
        View convertView = inflater.inflate(R.layout.feedlist_comment, null);
        TitaSelectionTextView commentText = (TitaSelectionTextView) convertView.findViewById(R.id.tv_comment_msg);
        commentText.setMode(4);
        LinearLayout attachListLayout = (LinearLayout) convertView.findViewById(R.id.ll_feedlist_attach);
        CommentBean commentBean = commentList.get(position);

        // The built string passes through TextUtil.formatText once more before Html.fromHtml
        // parses the anchors into spans.
        commentText.setText(Html.fromHtml(TextUtil
                .formatText(buildCommentContentText(context, commentBean,
                        bean.feedId, bean.feedType))));
        // Without this movement method, the anchor spans would render but not respond to taps.
        commentText.setMovementMethod(LinkMovementMethod.getInstance());
        TextUtil.setTextURLSpan(commentText.getText(), commentText, context);

        // The attachment area is filled only when the bean has at least one attachment; otherwise
        // it is left as inflated.
        if (commentBean.attachments != null
                && commentBean.attachments.size() > 0) {
            AttachManager.setAttachInfo2View(context, inflater,
                    commentBean.attachments, attachListLayout);
        }

        return convertView;
    }

    /**
     * Text comes from a converted CommentBean, but attachments are read from the entity itself,
     * because converCommentEntity2Bean does not copy them.
     */
    private View buildCommentViewForFeed(Activity context, LayoutInflater inflater,
                                         List<FeedModelNew.CommentsEntity> commentList, FeedModelNew.FeedsEntity bean, int position) {

        View convertView = inflater.inflate(R.layout.feedlist_comment, null);
        TitaSelectionTextView commentText = (TitaSelectionTextView) convertView.findViewById(R.id.tv_comment_msg);
        commentText.setMode(4);
        LinearLayout attachListLayout = (LinearLayout) convertView.findViewById(R.id.ll_feedlist_attach);
        FeedModelNew.CommentsEntity commentBean = commentList.get(position);

        // The conversion happens on every call, so the bean is rebuilt each time the row is
        // created.
        commentText.setText(Html.fromHtml(TextUtil
                .formatText(buildCommentContentText(context, converCommentEntity2Bean(commentBean),
                        bean.getFeedId(), bean.getFeedType()))));
        commentText.setMovementMethod(LinkMovementMethod.getInstance());
        TextUtil.setTextURLSpan(commentText.getText(), commentText, context);

        if (commentBean.getAttachments() != null
                && commentBean.getAttachments().size() > 0) {
            // Uses the daily-detail attachment renderer, which takes the entity's attachment type.
            AttachManager.setAttachInfo2ViewForDaily(context, inflater,
                    commentBean.getAttachments(), attachListLayout);
        }

        return convertView;
    }

    /**
     * These values are the commentType codes that buildCommentContentText switches on. Codes 4 to
     * 8 have no constant here and render as empty text.
     */
    public interface CommentType {
        //普通评论
        int NORMAL_COMMENT = 1;
        //回复评论
        int REPLY_COMMENT = 2;
        //签到时间点评论
        int DATE_COMMENT = 3;
        //询问打赏注释
        int ASK_GRATUITY_COMMENT = 9;
        //打赏评论
        int GRATUITY_COMMENT = 10;
    }
}
