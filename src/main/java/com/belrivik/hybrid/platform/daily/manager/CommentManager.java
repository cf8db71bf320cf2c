/*
 * Converts comments from several model shapes into one CommentBean form and renders them as linked
 * HTML rows inside a container layout. The converters copy user, avatar and comment fields onto
 * bean fields. buildCommentContentText picks a markup template by comment type. The two
 * buildCommentsViews methods inflate one row per shown comment, turn the built markup into
 * clickable spans and append any attachment views. newInstance hands out one shared instance, so
 * every caller uses the same instance date format.
 */
package com.belrivik.hybrid.platform.daily.manager;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.view.TitaSelectionTextView;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.domain.Comment;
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

/**
 * 简述: 处理评论相关的管理类(获取评论类型/解析评论内容)
 */
public class CommentManager {

    /**
     * Output pattern for date comments, to minute precision; it is static, so all callers share
     * it.
     */
    private static SimpleDateFormat format6 = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
    /**
     * Parses the createTime of date comments, so that text must follow this slash-separated
     * pattern with seconds; otherwise parsing fails and the date prefix stays empty.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);

    /**
     * Private so that the shared instance from newInstance is the only one.
     */
    private CommentManager() {
        // empty method
    }

    /**
     * Holder idiom: the JVM loads this nested class, and so builds the instance, only on the first
     * newInstance call, once and without explicit locking.
     */
    private static final class CommentManagerHolder {
        private static final CommentManager COMMENT_MANAGER = new CommentManager();
    }

    /**
     * Despite the name, returns the same instance on every call.
     */
    public static CommentManager newInstance() {
        return CommentManagerHolder.COMMENT_MANAGER;
    }

    /**
     * Values of CommentBean.commentType that buildCommentContentText recognises; any other value
     * renders as an empty string.
     */
    public interface CommentType {
        int NORMAL_COMMENT = 1;
        int REPLY_COMMENT = 2;
        int DATE_COMMENT = 3;
        int ASK_GRATUITY_COMMENT = 9;
        int GRATUITY_COMMENT = 10;
    }

    /**
     * Copies id, name, email, type and avatar; user and its avatar object must be non-null because
     * their getters are called directly.
     */
    public static BSUser converUser2BSUser(User user) {
        BSUser bsUser = new BSUser();
        bsUser.userId = user.getUser_id();
        bsUser.name = user.getName();
        bsUser.email = user.getEmail();
        bsUser.type = user.getType();
        bsUser.avatar = converAvatar2BSAvatar(user.getAvatars());
        return bsUser;
    }

    /**
     * The original-size image maps to Big; avatar must not be null.
     */
    public static BSAvatar converAvatar2BSAvatar(Avatar avatar) {
        BSAvatar bsAvatar = new BSAvatar();
        bsAvatar.Big = avatar.getOriginal();
        bsAvatar.Medium = avatar.getMedium();
        bsAvatar.Small = avatar.getSmall();
        return bsAvatar;
    }

    /**
     * createTime is filled from the start date, not the create date. The attachment array is
     * wrapped as a fixed-size list before AttachManager converts it.
     */
    public CommentBean converComment2Bean(Comment comment) {
        CommentBean bean = new CommentBean();
        bean.publishUser = converUser2BSUser(comment.getUser());
        bean.feedId = comment.getFeed_id();
        bean.attachments = AttachManager.convertAttachment2Bean(Arrays.asList(comment.getAttachments()));
        bean.commentId = comment.getCommentid();
        bean.commentType = comment.getComment_type();
        bean.content = comment.getContent();
        bean.createDate = comment.getCreate_date();
        bean.createTime = comment.getStartDate();
        bean.endDate = comment.getEndDate();
        bean.startDate = comment.getStartDate();
        bean.isEdit = comment.getEditable();
        return bean;
    }

    /**
     * Only the publisher's id and name are copied, with no avatar. Attachments are not copied
     * here; buildCommentViewForFeed reads them from the entity itself.
     */
    public CommentBean converCommentEntity2Bean(FeedModelNew.CommentsEntity commentsEntity) {
        CommentBean bean = new CommentBean();
        bean.publishUser = new BSUser();
        bean.publishUser.userId = commentsEntity.getPublishUser().getUserId();
        bean.publishUser.name = commentsEntity.getPublishUser().getName();
        bean.feedId = commentsEntity.getFeedId();
        bean.commentId = commentsEntity.getCommentId();
        bean.commentType = commentsEntity.getCommentType();
        bean.content = commentsEntity.getContent();
        bean.createDate = commentsEntity.getCreateDate();
        bean.createTime = commentsEntity.getStartDate();
        bean.endDate = commentsEntity.getEndDate();
        bean.startDate = commentsEntity.getStartDate();
        bean.isEdit = commentsEntity.isIsEdit();
        return bean;
    }

    /**
     * Reads the public fields of the detail-response user; user and its avatars must be non-null.
     */
    public static BSUser converCommentUser2BSUser(DailyDetailCommentTemp.EntitesEntity.OwerUserEntity user) {
        BSUser bsUser = new BSUser();
        bsUser.userId = user.user_id;
        bsUser.name = user.name;
        bsUser.avatar = converAvatar2BSAvatar(user.avatars);
        return bsUser;
    }

    public static BSAvatar converAvatar2BSAvatar(DailyDetailCommentTemp.EntitesEntity.OwerUserEntity.AvatarsEntity avatar) {
        BSAvatar bsAvatar = new BSAvatar();
        bsAvatar.Big = avatar.original;
        bsAvatar.Medium = avatar.medium;
        bsAvatar.Small = avatar.small;
        return bsAvatar;
    }

    /**
     * comment_type arrives as text and Integer.parseInt throws NumberFormatException if it is null
     * or not numeric. Both createDate and createTime take create_date here, so date comments from
     * this source show their creation time.
     */
    public CommentBean converDailyCommentEntity2Bean(DailyDetailCommentTemp.EntitesEntity entity) {
        CommentBean bean = new CommentBean();
        bean.publishUser = converCommentUser2BSUser(entity.user);
        bean.feedId = entity.feed_id;
        bean.attachments = AttachManager.convertAttachment2BeanForDailyDetail(entity.attachments);
        bean.commentId = entity.commentid;
        bean.commentType = Integer.parseInt(entity.comment_type);
        bean.content = entity.content;
        bean.createDate = entity.create_date;
        bean.createTime = entity.create_date;
        bean.endDate = entity.end_date;
        bean.startDate = entity.start_date;
        bean.isEdit = entity.editable;
        return bean;
    }

    /**
     * 构建多种不同类型评论内容的内容<br>
     * 相似的评论类型 货币赞赏行为的评论样式<br>
     * @param context
     * @param bean 评论内容
     * @param feedId feedId
     * @param feedType feedType
     * @return String
     */
    public String buildCommentContentText(Context context, CommentBean bean, String feedId, int feedType) {
        // Stays empty for unrecognised comment types.
        String content = "";
        switch (bean.commentType) {
        case CommentType.NORMAL_COMMENT:
        case CommentType.GRATUITY_COMMENT:
            // The user id becomes the link target and the name the link text. Both are
            // HTML-escaped, so a name such as a<b becomes a&lt;b and cannot break the anchor. The
            // content goes through TextUtil.formatText instead.
            String userCommented = "<a href='" + htmlText(bean.publishUser.userId) + "'>" + htmlText(bean.publishUser.name) + "</a>";
            String tweet = TextUtil.formatText(bean.content);
            content = userCommented + " : " + tweet;
            break;
        case CommentType.ASK_GRATUITY_COMMENT:
            userCommented = "<a href='" + htmlText(bean.publishUser.userId) + "'>" + htmlText(bean.publishUser.name) + "</a>";
            tweet = TextUtil.formatText(bean.content);
            // Side effect: overwrites the passed bean's feedId with the caller's feedId.
            bean.feedId = feedId;
            content = userCommented + " : " + tweet;
            break;
        case CommentType.REPLY_COMMENT:
            userCommented = "<a href='" + htmlText(bean.publishUser.userId) + "'>" + htmlText(bean.publishUser.name) + "</a>";
            // The reply target is always the logged-in user from DailyApp, not a field of the
            // bean.
            String userReplied = "<a href='" + htmlText(DailyApp.getUserId()) + "'>" + htmlText(DailyApp.getLoginUserInfo().Name) + "</a>";
            tweet = TextUtil.formatText(bean.content);
            content = userCommented + context.getString(R.string.menu_reply_msg) + userReplied + " : " + tweet;
            break;
        case CommentType.DATE_COMMENT:
            // Date comments show the name as plain escaped text, without a link.
            userCommented = htmlText(bean.publishUser.name);
            tweet = TextUtil.formatText(bean.content);
            String datePublished = "";
            try {
                // Reparses createTime and reformats it without seconds.
                Date date = format.parse(bean.createTime);
                datePublished = format6.format(date);
            } catch (ParseException e) {
                // On a parse failure only the stack trace is printed; datePublished stays empty,
                // so content begins with a space.
                e.printStackTrace();
            }
            content = datePublished + " " + userCommented + " : " + tweet;
            break;
        default:
            break;
        }
        return content;
    }

    /**
     * String.valueOf turns null into the text "null" before escaping, so a missing id or name is
     * shown literally rather than throwing.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * 添加相关评论 限制条数最多显示 3 条
     * @param context
     * @param inflater
     * @param beans
     * @param container
     */
    public void buildCommentsViews(Activity context, LayoutInflater inflater, List<CommentBean> beans
            , LinearLayout container, NewFeedBean feedBean) {
        // A null list adds no rows; an empty list adds none either, through the loop.
        if (null == beans) {
            return;
        }
        int size = beans.size();
        // Only the last three comments are rendered: with five beans, i runs 2, 3, 4.
        if (size > 3) {
            for (int i = size - 3; i < size; i++) {
                container.addView(buildCommentView(context, inflater, beans, feedBean, i));
            }
        } else {
            for (int i = 0; i < beans.size(); i++) {
                container.addView(buildCommentView(context, inflater, beans, feedBean, i));
            }
        }
    }

    /**
     * 添加动态相关评论 限制条数最多显示 3 条
     * @param context
     * @param inflater
     * @param beans
     * @param container
     * @param feedsEntity
     */
    public void buildCommentsViews4Feed(Activity context, LayoutInflater inflater, List<FeedModelNew.CommentsEntity> beans
            , LinearLayout container, FeedModelNew.FeedsEntity feedsEntity) {
        // Same last-three window as buildCommentsViews; beans must not be null here, because its
        // size is read directly.
        int size = beans.size();
        if (size > 3) {
            for (int i = size - 3; i < size; i++) {
                container.addView(buildCommentViewForFeed(context, inflater, beans, feedsEntity, i));
            }
        } else {
            for (int i = 0; i < beans.size(); i++) {
                container.addView(buildCommentViewForFeed(context, inflater, beans, feedsEntity, i));
            }
        }
    }

    private View buildCommentView(Activity context, LayoutInflater inflater, List<CommentBean> beans, NewFeedBean feedBean, int index) {
        // Inflated without a parent, so the row takes its layout params from the container when
        // addView is called.
        View view = inflater.inflate(com.belrivik.hybrid.platform.daily.R.layout.feedlist_comment, null);
        // 设置评论信息
        TitaSelectionTextView msgTv = (TitaSelectionTextView) view.findViewById(com.belrivik.hybrid.platform.daily.R.id.tv_comment_msg);
        msgTv.setMode(4);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(com.belrivik.hybrid.platform.daily.R.id.ll_feedlist_attach);
        CommentBean bean = beans.get(index);
        // The built markup passes through formatText again, then Html.fromHtml parses it into
        // spans.
        msgTv.setText(Html.fromHtml(TextUtil.formatText(buildCommentContentText(context, bean, feedBean.feedId, feedBean.feedType))));
        // LinkMovementMethod makes the anchor spans respond to taps.
        msgTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs after setText so it works on the spanned text just set.
        TextUtil.setTextURLSpan(msgTv.getText(), msgTv, context);
        // The attachment area is filled only for a non-empty attachment list.
        if (null != bean.attachments && bean.attachments.size() > 0) {
            AttachManager.setAttachInfo2View(context, inflater, bean.attachments, linearLayout);
        }
        return view;
    }

    private View buildCommentViewForFeed(Activity context, LayoutInflater inflater, List<FeedModelNew.CommentsEntity> beans, FeedModelNew.FeedsEntity feedsEntity, int index) {
        View view = inflater.inflate(com.belrivik.hybrid.platform.daily.R.layout.feedlist_comment, null);
        TitaSelectionTextView msgTv = (TitaSelectionTextView) view.findViewById(com.belrivik.hybrid.platform.daily.R.id.tv_comment_msg);
        msgTv.setMode(4);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(com.belrivik.hybrid.platform.daily.R.id.ll_feedlist_attach);
        FeedModelNew.CommentsEntity commentsEntity = beans.get(index);
        // The entity is first converted to a temporary CommentBean so the same content builder
        // serves both sources. Any feedId overwrite for gratuity requests lands on that temporary
        // bean, not on the entity.
        msgTv.setText(Html.fromHtml(TextUtil.formatText(buildCommentContentText(context, converCommentEntity2Bean(commentsEntity), feedsEntity.getFeedId(), feedsEntity.getFeedType()))));
        msgTv.setMovementMethod(LinkMovementMethod.getInstance());
        TextUtil.setTextURLSpan(msgTv.getText(), msgTv, context);
        // Attachments come straight from the entity and use the daily-specific AttachManager
        // setter.
        if (null != commentsEntity.getAttachments() && commentsEntity.getAttachments().size() > 0) {
            AttachManager.setAttachInfo2ViewForDaily(context, inflater, commentsEntity.getAttachments(), linearLayout);
        }
        return view;
    }

}
