/*
 * Displays a list of Feed items as report cards (daily, weekly or monthly) in a ListView adapter.
 * It also builds each card's nested attachment rows, comment rows and score stars. getView binds
 * one row, and the same steps run for a new view and a recycled one. A popup of actions (reward,
 * collect, comment) opens from the row's reply button. Collecting posts to the server; in the
 * collected list the item is also removed locally. The refresh/setData/refreshComment calls
 * replace or edit the shared feeds list and then redraw through notifyDataSetChanged, and
 * refreshComment leaves feedid set until the next refresh(List) call.
 */
package com.belrivik.hybrid.platform.plan.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.attach.Attachment;
import com.belrivik.hybrid.platform.core.attach.Enum.ImageType;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.bean.Comment;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.core.view.TitaSelectionTextView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.PlanDaily;
import com.belrivik.hybrid.platform.plan.attach.Feed;
import com.belrivik.hybrid.platform.plan.attach.GratuityManager;
import com.belrivik.mole.platform.model.tita.FeedModelNew;
import com.belrivik.mole.platform.model.tita.Result;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Adapter over the feeds list; getCount, getItem and getItemViewType all index into feeds, so the
 * list must not change between notifyDataSetChanged and the next layout pass.
 */
public class FeedAdapter_New extends BaseAdapter {

    /**
     * The backing list. clear empties this same instance, but refresh(ArrayList) and setData
     * replace the reference with the caller's list, so later edits here also change the caller's
     * list.
     */
    private ArrayList<Feed> feeds = new ArrayList<Feed>();
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The single action popup that is currently open, or null. It is nulled on each dismiss path
     * so that getPopupWindow can tell whether one is showing.
     */
    private PopupWindow feedpopupWindow;
    /**
     * Row position recorded only when an open popup is closed by a tap from another row;
     * getPopupWindow compares against it.
     */
    private int mLastPosition = -1;
    public static final String FROMFEEDADAPTER = "fromfeedadapter";
    public static int FEEDCHOOSESTAFF = 17;
    /**
     * Set by refreshComment and reset to "" by both refresh(List) overloads; getView checks it on
     * recycled rows, and both branches of that check bind comments the same way.
     */
    private String feedid;
    /**
     * Caller tag; only the value "PlanDaily" enables the comment action in the popup.
     */
    private String type = "";
    /**
     * Caller tag; "CollectFeeds" turns the popup's collect button into cancel and makes it remove
     * the feed locally. Constructors that don't take it keep "" so the equals calls never see
     * null.
     */
    private String feedType = "";
    private boolean isFromWork = false;
    private boolean isFromNotice = false;
    /**
     * Raw mode from the first constructor: 1 sets isFromWork, 2 sets isFromNotice, and any other
     * value sets neither.
     */
    private int fromwork = 0;
    /**
     * Parses comment create dates (with seconds) before they are reformatted through format6
     * without seconds.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Date-only pattern used to parse a feed's dailyDate when its content area is tapped.
     */
    private SimpleDateFormat format1 = new SimpleDateFormat("yyyy/MM/dd");
    private static SimpleDateFormat format6 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    /**
     * BaseAdapter requires every getItemViewType result to be below this count; only 0 and
     * TYPE_DAILY are returned, so 12 leaves room.
     */
    public static final int TYPE_COUNT = 12;
    public static final int TYPE_DAILY = 2;// 日志 feed_type == 5

    /**
     * Entity list used only by refresh(List); getCount and getView read feeds, not this list.
     */
    private List<FeedModelNew.FeedsEntity> feedList = new ArrayList<>();
    /**
     * Big-image URLs of the attachment set that setAttach is currently building; it is replaced by
     * a fresh list at the start of each setAttach call.
     */
    private ArrayList<String> urlList = new ArrayList<String>();// 图片

    /**
     * Stores the context, inflater and type, then turns fromwork into the two boolean flags;
     * feedType keeps its "" default.
     */
    public FeedAdapter_New(Context context, int fromwork, String type) {
        this.context = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
        this.fromwork = fromwork;
        if (fromwork == 1) {
            isFromWork = true;
        }
        if (fromwork == 2) {
            isFromNotice = true;
        }
    }

    /**
     * Leaves fromwork at 0, so both flags stay false, and keeps feedType as "".
     */
    public FeedAdapter_New(Context context, String type) {
        this.context = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Used by lists that need feedType, such as the collected list where feedType is
     * "CollectFeeds".
     */
    public FeedAdapter_New(Context context, String type, String feedType) {
        this.context = context;
        this.type = type;
        this.feedType = feedType;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Row count comes only from feeds; feedList has no effect on it.
     */
    @Override
    public int getCount() {
        return feeds.size();
    }

    /**
     * removeAll with the list itself as argument empties the list while keeping the same instance.
     * notifyDataSetChanged runs even when the list was already empty.
     */
    public void clear() {
        if (feeds != null && feeds.size() > 0) {
            feeds.removeAll(feeds);
        }
        notifyDataSetChanged();
    }

    /**
     * Takes the caller's list by reference, so no copy is made. The loop walks feedList, the
     * entity list from the other overload, and gives each of its comments the id of its parent
     * entity; an entity with null feedComments or comments would throw here.
     */
    public void refresh(ArrayList<Feed> feeds) {
        this.feeds = new ArrayList<>();
        this.feeds = feeds;
        feedid = "";
        for (FeedModelNew.FeedsEntity entity:feedList){
            for (FeedModelNew.CommentsEntity commentsEntity:entity.getFeedComments().getComments()){
                commentsEntity.setFeedId(entity.getFeedId());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces feedList by reference. Each comment entity is then given its parent's feed id, so a
     * comment can later be tied back to its feed. feedid is also cleared.
     */
    public void refresh(List<FeedModelNew.FeedsEntity> feedList) {
        this.feedList = new ArrayList<>();
        this.feedList = feedList;
        feedid = "";
        for (FeedModelNew.FeedsEntity entity:feedList){
            for (FeedModelNew.CommentsEntity commentsEntity:entity.getFeedComments().getComments()){
                commentsEntity.setFeedId(entity.getFeedId());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list without notifying; the caller must then call refresh() or the ListView
     * keeps showing stale rows.
     */
    public void setData(ArrayList<Feed> feeds) {
        this.feeds = feeds;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Appends the comment to every feed whose id equals feedid and adds one to its total. If two
     * entries share the id, both get the comment. Each feed in the list must have a non-null feed
     * id, since equals is called on it. The redraw then shows the new comment through setComment,
     * which lists at most the last three.
     */
    public void refreshComment(Comment comment, String feedid) {
        this.feedid = feedid;
        comment.setFeed_id(feedid);
        for (int i = 0; i < feeds.size(); i++) {
            Feed tem = feeds.get(i);
            String type = tem.getApp_id();
            if (tem.getFeed_id().equals(feedid)) {
                tem.getListComments().add(comment);
                tem.setComment_total(tem.getComment_total() + 1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside feeds, like the list's own get.
     */
    @Override
    public Feed getItem(int position) {
        return feeds.get(position);
    }

    /**
     * The position doubles as the id, so ids aren't stable across list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * 得到Item的类型，是日志还是默认
     */
    @Override
    public int getItemViewType(int position) {
        // Only the feed type decides the row type: 5 gives TYPE_DAILY (2), and anything else gives
        // 0. The app id read here doesn't affect the result.
        Feed tem = feeds.get(position);
        int type = tem.getFeed_type();
        String app = tem.getApp_id();
        if (5 == type) {
            return TYPE_DAILY;
        }
        return 0;
    }

    /**
     * Builds or rebinds a report card. A new daily view is inflated with a fresh DailyViewHolder
     * stored as its tag; a recycled one gets its holder back from the tag. Every listener is set
     * again on each call, so the click handlers capture the feed and position of the row being
     * bound, not those of the row the view was first made for.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Feed feed = feeds.get(position);
        int daily_type = getItemViewType(position);

        //对日志的处理
        if (null == convertView) {
            // Only the daily type is inflated in this branch.
            if (daily_type == TYPE_DAILY) {
                // Final so the click listeners below can call performClick on the holder's views.
                final DailyViewHolder holder = new DailyViewHolder();
                convertView = mInflater.inflate(R.layout.feed_daily_layout, null);
                holder.rl_daily_base = (RelativeLayout) convertView.findViewById(R.id.rl_daily_base);
                holder.fl_head = (RelativeLayout) convertView.findViewById(R.id.fl_head);
                holder.img_head = (CircleImageView) convertView.findViewById(R.id.img_head);
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                holder.tv_right_name = (TextView) convertView.findViewById(R.id.tv_right_name);
                holder.tv_top_type = (TextView) convertView.findViewById(R.id.tv_top_type);
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
                holder.img_private = (ImageView) convertView.findViewById(R.id.img_private);
                holder.rl_content = (RelativeLayout) convertView.findViewById(R.id.rl_content);
                holder.img_left = convertView.findViewById(R.id.img_left);
                holder.tv_description = (TextView) convertView.findViewById(R.id.tv_description);
                holder.ll_star = (LinearLayout) convertView.findViewById(R.id.ll_star);
                holder.img_score = (ImageView) convertView.findViewById(R.id.img_score);
                holder.tv_content_left = (TextView) convertView.findViewById(R.id.tv_content_left);
                holder.tv_content_right = (TextView) convertView.findViewById(R.id.tv_content_right);
                holder.tv_content = (TitaSelectionTextView) convertView.findViewById(R.id.tv_content);
                holder.ll_attach = (LinearLayout) convertView.findViewById(R.id.ll_attach);
                holder.ll_right_reply = (LinearLayout) convertView.findViewById(R.id.ll_right_reply);
                holder.feed_img_reply = (ImageView) convertView.findViewById(R.id.feed_img_reply);
                holder.ll_comment = (LinearLayout) convertView.findViewById(R.id.ll_comment);
                holder.ll_comment_bottom = (LinearLayout) convertView.findViewById(R.id.ll_comment_bottom);
                holder.rl_comment_num = (RelativeLayout) convertView.findViewById(R.id.rl_comment_num);
                holder.tv_comment_right_num = (TextView) convertView.findViewById(R.id.tv_comment_right_num);

                holder.tv_content.setMode(3);
                //左侧头像信息
                ViewUtils.setHeadPicBigNew(context, feed.getUser().getAvatars().getMedium(),
                        feed.getUser().getName(), feed.getUser().getUser_id(), holder.img_head);
                // Tapping the card body opens the feed detail page. The text view and the reply
                // icon forward their taps with performClick, so every part of the card leads to
                // the same handler.
                holder.rl_daily_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToFeedDetail(feed.getFeed_id(), feed.getFeed_type(), feed.getUser().getUser_id());
                    }
                });
                holder.tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.rl_daily_base.performClick();
                    }
                });
                // The avatar's frame opens the author's profile; the image itself forwards its tap
                // here.
                holder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToUserInfor(feed.getUser().getUser_id());
                    }
                });
                holder.img_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.fl_head.performClick();
                    }
                });

                //右侧信息
                holder.tv_right_name.setText(feed.getUser().getName());//姓名
                // The type label is always hidden on these cards, but it keeps its space because
                // INVISIBLE is used rather than GONE.
                holder.tv_top_type.setVisibility(View.INVISIBLE);
                holder.tv_time.setText(TimeUtil.getTimelineStr(feed.getCreate_date()));
                if (feed.getIs_private()) {
                    holder.img_private.setVisibility(View.VISIBLE);
                } else {
                    holder.img_private.setVisibility(View.INVISIBLE);
                }

                //日志评价不为null，就显示 星星  或 文字
                if (feed.getEvaluate() != null) {
                    // With an evaluation, type 1 shows stars and a score text, and type 2 shows an
                    // icon with a phrase. The value must be a numeric string, since
                    // Integer.parseInt throws NumberFormatException otherwise. Any other type
                    // leaves these views as they were.
                    int evaluate_type = feed.getEvaluate().getEvaluate_type();//评价方式
                    String evaluate_value = feed.getEvaluate().getEvaluate_value();
                    switch (evaluate_type) {
                        case 1://1=分数 星星

                            holder.ll_star.setVisibility(View.VISIBLE);
                            holder.img_score.setVisibility(View.INVISIBLE);
                            holder.tv_description.setVisibility(View.VISIBLE);
                            // Stars are appended, so the old ones are removed first or they would
                            // pile up.
                            holder.ll_star.removeAllViews();
                            // Draws five stars filled by value divided by goal; see setStar for
                            // the arithmetic.
                            setStar(Integer.parseInt(evaluate_value),feed.getEvaluate().evaluate_goal,holder.ll_star);
                            holder.tv_description.setText(evaluate_value + "分");

                            break;
                        case 2://2=文字描述

                            holder.ll_star.setVisibility(View.INVISIBLE);
                            holder.img_score.setVisibility(View.VISIBLE);
                            holder.tv_description.setVisibility(View.VISIBLE);

                            // Values 1 to 3 each pick a phrase and an icon; any other value sets
                            // neither.
                            switch (Integer.parseInt(evaluate_value)) {
                                case 1:
                                    holder.tv_description.setText("太棒了!");
                                    holder.img_score.setImageResource(R.drawable.img_good_big);
                                    break;
                                case 2:
                                    holder.tv_description.setText("干的不错!");
                                    holder.img_score.setImageResource(R.drawable.img_hand_big);
                                    break;
                                case 3:
                                    holder.tv_description.setText("再接再厉!");
                                    holder.img_score.setImageResource(R.drawable.img_heart_big);
                                    break;
                            }

                            break;
                    }
                } else {    //评价为null时显示提交状态 1=按时提交 2=逾期提交
                    // Without an evaluation the card shows the submit state: 1 and 2 each pick an
                    // icon and a label, and other values leave them unset.
                    holder.ll_star.setVisibility(View.INVISIBLE);
                    holder.img_score.setVisibility(View.VISIBLE);
                    holder.tv_description.setVisibility(View.VISIBLE);

                    switch (feed.getSubmitType()) {
                        case 1:
                            holder.img_score.setImageResource(R.drawable.daily_submit_1);
                            holder.tv_description.setText("按时提交");
                            break;
                        case 2:
                            holder.img_score.setImageResource(R.drawable.daily_submit_2);
                            holder.tv_description.setText("逾期提交");
                            break;
                    }
                }
                // Tapping the report title opens the report home screen for that author and date.
                // The extras carry the raw dailyDate string, the plan table id and the report
                // type, so the target screen can pick day, week or month.
                holder.rl_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String dailyDate = feed.getDailyDate();
                        Date date = new Date();
                        try {
                            date = format1.parse(dailyDate);
                            Long l = date.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The date parsed above is not passed on; only the original string goes
                        // into the route.
                        ARouter.getInstance()
                                .build("/daily/DailyHomeActivity")
                                .withInt("to_userId", feed.getUser().getUser_id())
                                .withString("to_userName", feed.getUser().getName())
                                .withString("dailyDateTime", feed.getDailyDate())
                                .withString("planTableId", feed.getPlan_table_id())
                                .withSerializable("is_show_date_bar", true)
                                .withInt("daily_type", feed.getReportType())
                                .navigation();
                    }
                });

                //日志内容
                if (feed.getReportType() == 8) {
                    // Report type 8 (day), 26 (week) and 27 (month) each set a label, colors and a
                    // trimmed title. Any other type leaves the title views as they were.
                    holder.tv_content_left.setText("日报");
                    holder.tv_content_left.setTextColor(Color.parseColor("#ff67bb15"));
                    holder.img_left.setBackgroundColor(Color.parseColor("#ff74c426"));
                    int index = feed.getName().lastIndexOf("日");
                    // Removes the two characters that start at the last "日" and keeps the rest.
                    // For example, a name "AB日CD" gives index 2 and the text "AB" + "D" = "ABD".
                    // The name must contain the character, or substring gets -1 and throws.
                    holder.tv_content_right.setText(feed.getName().substring(0, index) + feed.getName().substring(index + 2, feed.getName().length()));
                } else if (feed.getReportType() == 26) {
                    holder.tv_content_left.setText("周报");
                    holder.tv_content_left.setTextColor(Color.parseColor("#fff79d00"));
                    holder.img_left.setBackgroundColor(Color.parseColor("#fff7ae00"));
                    int index = feed.getName().lastIndexOf("周");
                    // Keeps only the part before the last "周". For "AB周C" that is "AB"; a name
                    // without the character makes substring throw.
                    holder.tv_content_right.setText(feed.getName().substring(0, index));
                } else if (feed.getReportType() == 27) {
                    holder.tv_content_left.setText("月报");
                    holder.tv_content_left.setTextColor(Color.parseColor("#ffff7c55"));
                    holder.img_left.setBackgroundColor(Color.parseColor("#ffff8864"));
                    int index = feed.getName().lastIndexOf("月");
                    holder.tv_content_right.setText(feed.getName().substring(0, index));
                }

                // The content is formatted twice, as plain text and then as HTML, before
                // Html.fromHtml renders it. LinkMovementMethod makes the links tappable, and
                // setTextURLSpan then hooks the spans to this context.
                String content = TextUtil.formatText(feed.getContentAttribute());
                holder.tv_content.setText(Html
                        .fromHtml(TextUtil.formatTextHtml(content)));
                holder.tv_content.setMovementMethod(LinkMovementMethod
                        .getInstance());
                //监听文字的事件
                TextUtil.setTextURLSpan(holder.tv_content.getText(), holder.tv_content, context);

                //附件
                holder.ll_attach.removeAllViews();
                // Attachment rows are built only when the array is non-null and non-empty;
                // otherwise the box is GONE and takes no space.
                if (feed.getAttachment() != null && feed.getAttachment().length > 0) {

                    holder.ll_attach.setVisibility(View.VISIBLE);
                    setAttach(feed.getAttachment(), holder.ll_attach);
                } else {
                    holder.ll_attach.setVisibility(View.GONE);
                }

                // The reply area opens the action popup anchored to the reply icon. The row
                // position is passed so getPopupWindow can tell a tap from a different row.
                holder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPopupWindow(holder.feed_img_reply, position, feed);
                    }
                });
                holder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.ll_right_reply.performClick();
                    }
                });

                //评论点赞
                if (feed.getCommends() != null && feed.getCommends().length > 0) {
                    holder.ll_comment.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_comment.setVisibility(View.GONE);
                }

                //评论
                if (feed.getListComments() != null
                        && feed.getListComments().size() > 0) {
                    // The total is shown only above 3, because setComment lists at most the last
                    // three comments. For example, 7 comments show "7" and the three newest rows.
                    if (feed.getComment_total() > 3) {
                        holder.rl_comment_num.setVisibility(View.VISIBLE);
                        holder.tv_comment_right_num.setText(feed.getComment_total() + "");
                    } else {
                        holder.rl_comment_num.setVisibility(View.GONE);
                    }

                    // On a fresh inflate this clear has nothing to remove; it still keeps the
                    // comment box empty before setComment appends rows.
                    holder.ll_comment_bottom.removeAllViews();
                    setComment(feed.getListComments(), holder.ll_comment_bottom, feed);
                }


                // The holder is stored as the tag so the recycled-view branch can get its views
                // back without findViewById.
                convertView.setTag(holder);
                return convertView;
            }
        }
        // Rebinding path: the steps mirror the new-view branch, apart from the comment handling
        // further down.
        if (null != convertView) {
            if (daily_type == TYPE_DAILY) {
                // Assumes the recycled view came from this adapter's daily layout, since the tag
                // is cast to DailyViewHolder.
                final DailyViewHolder holder = (DailyViewHolder) convertView.getTag();
                //左侧头像信息
                ViewUtils.setHeadPicBigNew(context, feed.getUser().getAvatars().getMedium(),
                        feed.getUser().getName(), feed.getUser().getUser_id(), holder.img_head);
                holder.rl_daily_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToFeedDetail(feed.getFeed_id(), feed.getFeed_type(), feed.getUser().getUser_id());
                    }
                });
                holder.tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.rl_daily_base.performClick();
                    }
                });

                holder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToUserInfor(feed.getUser().getUser_id());
                    }
                });
                holder.img_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.fl_head.performClick();
                    }
                });

                //右侧信息
                holder.tv_right_name.setText(feed.getUser().getName());//姓名
                holder.tv_top_type.setVisibility(View.INVISIBLE);
                holder.tv_time.setText(TimeUtil.getTimelineStr(feed.getCreate_date()));
                if (feed.getIs_private()) {
                    holder.img_private.setVisibility(View.VISIBLE);
                } else {
                    holder.img_private.setVisibility(View.INVISIBLE);
                }

                //日志评价不为null，就显示 星星  or 文字
                if (feed.getEvaluate() != null) {
                    int evaluate_type = feed.getEvaluate().getEvaluate_type();
                    String evaluate_value = feed.getEvaluate().getEvaluate_value();
                    switch (evaluate_type) {
                        case 1://1=分数 星星

                            holder.ll_star.setVisibility(View.VISIBLE);
                            holder.img_score.setVisibility(View.INVISIBLE);
                            holder.tv_description.setVisibility(View.VISIBLE);
                            holder.ll_star.removeAllViews();
                            setStar(Integer.parseInt(evaluate_value),feed.getEvaluate().evaluate_goal,holder.ll_star);
                            holder.tv_description.setText(evaluate_value + "分");

                            break;
                        case 2://2=文字描述

                            holder.ll_star.setVisibility(View.INVISIBLE);
                            holder.img_score.setVisibility(View.VISIBLE);
                            holder.tv_description.setVisibility(View.VISIBLE);

                            switch (Integer.parseInt(evaluate_value)) {
                                case 1:
                                    holder.tv_description.setText("太棒了!");
                                    holder.img_score.setImageResource(R.drawable.img_good_big);
                                    break;
                                case 2:
                                    holder.tv_description.setText("干的不错!");
                                    holder.img_score.setImageResource(R.drawable.img_hand_big);
                                    break;
                                case 3:
                                    holder.tv_description.setText("再接再厉!");
                                    holder.img_score.setImageResource(R.drawable.img_heart_big);
                                    break;
                            }

                            break;
                    }
                } else {    //评价为null时显示提交状态 1=按时提交 2=逾期提交
                    holder.ll_star.setVisibility(View.INVISIBLE);
                    holder.img_score.setVisibility(View.VISIBLE);
                    holder.tv_description.setVisibility(View.VISIBLE);

                    switch (feed.getSubmitType()) {
                        case 1:
                            holder.img_score.setImageResource(R.drawable.daily_submit_1);
                            holder.tv_description.setText("按时提交");
                            break;
                        case 2:
                            holder.img_score.setImageResource(R.drawable.daily_submit_2);
                            holder.tv_description.setText("逾期提交");
                            break;
                    }
                }
                holder.rl_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String dailyDate = feed.getDailyDate();
                        Date date = new Date();
                        try {
                            date = format1.parse(dailyDate);
                            Long l = date.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        ARouter.getInstance()
                                .build("/daily/DailyHomeActivity")
                                .withInt("to_userId", feed.getUser().getUser_id())
                                .withString("to_userName", feed.getUser().getName())
                                .withString("dailyDateTime", feed.getDailyDate())
                                .withString("planTableId", feed.getPlan_table_id())
                                .withSerializable("is_show_date_bar", true)
                                .withInt("daily_type", feed.getReportType())
                                .navigation();
                    }
                });
                //日志内容
                if (feed.getReportType() == 8) {
                    holder.tv_content_left.setText("日报");
                    holder.tv_content_left.setTextColor(Color.parseColor("#ff67bb15"));
                    holder.img_left.setBackgroundColor(Color.parseColor("#ff74c426"));
                    int index = feed.getName().lastIndexOf("日");
                    holder.tv_content_right.setText(feed.getName().substring(0, index) + feed.getName().substring(index + 2, feed.getName().length()));
                } else if (feed.getReportType() == 26) {
                    holder.tv_content_left.setText("周报");
                    holder.tv_content_left.setTextColor(Color.parseColor("#fff79d00"));
                    holder.img_left.setBackgroundColor(Color.parseColor("#fff7ae00"));
                    int index = feed.getName().lastIndexOf("周");
                    holder.tv_content_right.setText(feed.getName().substring(0, index));
                } else if (feed.getReportType() == 27) {
                    holder.tv_content_left.setText("月报");
                    holder.tv_content_left.setTextColor(Color.parseColor("#ffff7c55"));
                    holder.img_left.setBackgroundColor(Color.parseColor("#ffff8864"));
                    int index = feed.getName().lastIndexOf("月");
                    holder.tv_content_right.setText(feed.getName().substring(0, index));
                }

                String content = TextUtil.formatText(feed.getContentAttribute());
                holder.tv_content.setText(Html
                        .fromHtml(TextUtil.formatTextHtml(content)));
                holder.tv_content.setMovementMethod(LinkMovementMethod
                        .getInstance());
                //监听文字的事件
                TextUtil.setTextURLSpan(holder.tv_content.getText(), holder.tv_content, context);

                //附件
                holder.ll_attach.removeAllViews();
                if (feed.getAttachment() != null && feed.getAttachment().length > 0) {
                    holder.ll_attach.setVisibility(View.VISIBLE);
                    setAttach(feed.getAttachment(), holder.ll_attach);
                } else {
                    holder.ll_attach.setVisibility(View.GONE);
                }
                holder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPopupWindow(holder.feed_img_reply, position, feed);
                    }
                });
                holder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.ll_right_reply.performClick();
                    }
                });
                //评论点赞
                if (feed.getCommends() != null && feed.getCommends().length > 0) {
                    holder.ll_comment.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_comment.setVisibility(View.GONE);
                }

                //评论
                holder.ll_comment_bottom.removeAllViews();
                // A recycled card may still hold the previous feed's comments and count badge.
                // Clearing and hiding them first means a feed with no comments shows none.
                holder.rl_comment_num.setVisibility(View.GONE);
                // Both branches bind comments the same way, so whether feedid is set does not
                // change what is shown.
                if (!TextUtils.isEmpty(feedid)) {
                    if (feed.getListComments() != null
                            && feed.getListComments().size() > 0) {
                        if (feed.getComment_total() > 3) {
                            holder.rl_comment_num.setVisibility(View.VISIBLE);
                            holder.tv_comment_right_num.setText(feed.getComment_total() + "");
                        } else {
                            holder.rl_comment_num.setVisibility(View.GONE);
                        }

                        holder.ll_comment_bottom.removeAllViews();
                        setComment(feed.getListComments(), holder.ll_comment_bottom, feed);
                    }
                } else {
                    if (feed.getListComments() != null
                            && feed.getListComments().size() > 0) {
                        if (feed.getComment_total() > 3) {
                            holder.rl_comment_num.setVisibility(View.VISIBLE);
                            holder.tv_comment_right_num.setText(feed.getComment_total() + "");
                        } else {
                            holder.rl_comment_num.setVisibility(View.GONE);
                        }
                        holder.ll_comment_bottom.removeAllViews();
                        setComment(feed.getListComments(), holder.ll_comment_bottom, feed);
                    }
                }
            }
        }
        // The daily branches return here after binding, or return the new view from the first
        // branch.
        return convertView;
    }

    /**
     * Holds only the star image while it is set up; the holder is not attached to the view.
     */
    class StarHolder {
        ImageView img_star;
    }

    /**
     * Appends five star items to ll_star. Star i (1 to 5) is filled when value divided by goal,
     * using integer division, is at least i. For example, value 80 and goal 20 give 4, so four
     * filled stars and one empty. A goal of 0 adds no stars, which also avoids dividing by zero.
     */
    private void setStar(int evaluate_value, int evaluate_goal, LinearLayout ll_star) {
        if (evaluate_goal == 0) return;//如果目标不存在，则没有星星
        // This container is never attached; the stars go straight into ll_star.
        LinearLayout ll_container = new LinearLayout(context);
        for (int i=1; i<=5; i++) {
            // Integer division rounds down: value 79 and goal 20 give 3, not 3.95.
            if (evaluate_value/evaluate_goal >= i) {
                StarHolder holder = new StarHolder();
                View view = LayoutInflater.from(context).inflate(R.layout.teamdaily_star_item, null);
                holder.img_star = (ImageView) view.findViewById(R.id.img_star);
                holder.img_star.setImageResource(R.drawable.img_score);
                ll_star.addView(view);
            } else {
                StarHolder holder = new StarHolder();
                View view = LayoutInflater.from(context).inflate(R.layout.teamdaily_star_item, null);
                holder.img_star = (ImageView) view.findViewById(R.id.img_star);
                holder.img_star.setImageResource(R.drawable.img_star_2);
                ll_star.addView(view);
            }
        }
    }

    /**
     * 按比例显示星星数量
     *
     * @param goal_value
     * @param value
     * @param contContainer
     */
    private void setStar_Task(int goal_value, int value, LinearLayout contContainer) {
        // Number of filled stars from integer division; goal_value must not be 0 or this throws
        // ArithmeticException.
        int num = value / goal_value;
        // Rounds up by one when the remainder is 5 or more and there are fewer than five stars.
        // For example, value 45 and goal 20 give 2 with remainder 5, so 3 stars. Whether 5 counts
        // as half depends on the goal.
        if (value % goal_value >= 5 && num < 5) {
            num += 1;
        }
        // Filled stars come first, then empty ones up to five in total.
        for (int i = 0; i < num; i++) {
            StarHolder holder = new StarHolder();
            View view = LayoutInflater.from(context).inflate(R.layout.teamdaily_star_item, null);
            holder.img_star = (ImageView) view.findViewById(R.id.img_star);
            holder.img_star.setImageResource(R.drawable.img_star_1);
            contContainer.addView(view);
        }
        // When num is above 5 this loop does not run, and only the num filled stars are shown.
        for (int j = 0; j < 5 - num; j++) {
            StarHolder holder = new StarHolder();
            View view = LayoutInflater.from(context).inflate(R.layout.teamdaily_star_item, null);
            holder.img_star = (ImageView) view.findViewById(R.id.img_star);
            holder.img_star.setImageResource(R.drawable.img_star_2);
            contContainer.addView(view);
        }
    }

    /**
     * View cache for a daily card, created on inflate and read back from the view tag when the
     * view is recycled.
     */
    final class DailyViewHolder {
        private RelativeLayout rl_daily_base;//点击进入详情的layout
        private RelativeLayout fl_head;
        private CircleImageView img_head;
        private TextView tv_name;

        private RelativeLayout rl_content;
        private TextView tv_right_name;
        private TextView tv_top_type;
        private TextView tv_time;
        private ImageView img_private;

        /**
         * Shows the score, the phrase or the submit state next to the stars or the icon.
         */
        private TextView tv_description;//星星 or 文字  后的文字描述
        private LinearLayout ll_star;
        private ImageView img_score;
        /**
         * Plain View so only its background color changes with the report type.
         */
        private View img_left;
        private TextView tv_content_left;
        private TextView tv_content_right;
        private TitaSelectionTextView tv_content;
        private LinearLayout ll_attach;

        private LinearLayout ll_right_reply;
        private ImageView feed_img_reply;
        private LinearLayout ll_comment;

        /**
         * Box that setComment appends comment rows into; it is cleared before each rebind.
         */
        private LinearLayout ll_comment_bottom;

        /**
         * Count badge, shown only when the comment total is over 3.
         */
        private RelativeLayout rl_comment_num;
        private TextView tv_comment_right_num;
    }

    /**
     * @param feedId
     * @param feedType
     * @param userId
     */
    private void goToFeedDetail(String feedId, int feedType, int userId) {
        // Only feedId enters the URL; feedType and userId are accepted but not used. The URL
        // always asks for 5 comments in the web detail page.
        String url = Constants.FEED_DETAIL_PAGE_URL + "?feedId=" + feedId + "&commentCount=" + 5;
        // The page is opened in the shared web activity through ARouter, with the URL as its only
        // extra.
        ARouter.getInstance().build("/web/WebActivity")
                .withString("url", url)
                .navigation();
    }

    /**
     * The numeric user id is passed as a string to the profile page.
     */
    private void goToUserInfor(int userId) {
        Page2Web.getInstance().toProfile(userId + "");
    }

    /**
     * 显示操作按钮
     *
     * @param vw
     * @param position
     */
    private void getPopupWindow(View vw, int position, Feed feed) {
        // If a popup is open and the tap comes from another row, this only closes it and records
        // that row, so a second tap is needed to open one there. In any other case a new popup is
        // built, even when one from the same row is still set.
        if (null != feedpopupWindow && position != mLastPosition) {
            feedpopupWindow.dismiss();
            feedpopupWindow = null;
            mLastPosition = position;
            return;
        }
        // Builds a new popup each time instead of reusing the field.
        initPopuptWindow(vw, feed);
    }

    /**
     * 初始化操作按钮
     *
     * @param vw
     */
    private void initPopuptWindow(View vw, final Feed feed) {
        // The popup layout is inflated fresh each time, so its listeners capture this feed.
        View popupWindow_view = LayoutInflater.from(context).inflate(
                R.layout.pop_feed_action, null);
        // The variable names say ll but these are TextViews.
        TextView ll_gratuity = (TextView) popupWindow_view.findViewById(R.id.tv_feed_gratuity);
        TextView ll_for_gratuity = (TextView) popupWindow_view.findViewById(R.id.tv_feed_for_gratuity);
        TextView ll_collect_love = (TextView) popupWindow_view.findViewById(R.id.tv_feed_collection);
        TextView ll_to_commented = (TextView) popupWindow_view.findViewById(R.id.tv_feed_comment);
        LinearLayout tvContainer = (LinearLayout) popupWindow_view.findViewById(R.id.ll_feed_gratuiy_action_container);
        // The gratuity action container is hidden, so the reward listener below only fires if the
        // layout puts the reward view outside it.
        tvContainer.setVisibility(View.GONE);
        // Opens the reward page in the web activity, with the feed id as objId.
        ll_gratuity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到答谢首页
                String tokenUrl = URL.APPCENTER_URL
                        + "MobileReward/reward?objId=" + feed.getFeed_id();
                ARouter.getInstance().build("/web/WebActivity")
                        .withString("url", tokenUrl)
                        .navigation();
            }
        });

        // Wraps its content horizontally at a fixed 40dp height. The true argument makes it
        // focusable, so it takes touch and back-key events while open.
        feedpopupWindow = new PopupWindow(popupWindow_view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtil.dip2px(context, 40), true);
        feedpopupWindow.setTouchable(true);
        feedpopupWindow.setOutsideTouchable(true);
        // In the collected list the same button means cancel; everywhere else it means collect.
        if (feedType.equals("CollectFeeds")) {//收藏
            ll_collect_love.setText("取消");
        } else {
            ll_collect_love.setText("收藏");
        }
        // A background drawable is set so that outside touches dismiss the popup.
        feedpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Any touch on the popup's own view dismisses it and clears the field. Returning false
        // lets the child views still get the tap.
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (null != feedpopupWindow && feedpopupWindow.isShowing()) {
                    feedpopupWindow.dismiss();
                    feedpopupWindow = null;
                }
                return false;
            }
        });
        // Dismisses first and then runs the action, so the field is null by the time the request
        // goes out.
        ll_collect_love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedpopupWindow.dismiss();
                feedpopupWindow = null;
                // In the collected list the feed is removed locally first, so the row disappears
                // at once, and then status 2 is posted to uncollect it. Elsewhere status 1
                // collects it.
                if (feedType.equals("CollectFeeds")) {//收藏列表-取消收藏
                    removeCollectFeed(feed.getFeed_id());
                    collectFeed(feed.getFeed_id(), 2);
                } else {
                    collectFeed(feed.getFeed_id(), 1);
                }
            }
        });
        // The comment action only does something on the PlanDaily screen, where it asks that
        // screen to show its bottom input for this feed. In other lists it just closes the popup.
        ll_to_commented.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != feedpopupWindow && feedpopupWindow.isShowing()) {
                    feedpopupWindow.dismiss();
                    feedpopupWindow = null;
                }
                if (null != type && type.equals("PlanDaily")) {
                    PlanDaily.showBottomFeed(feed.getFeed_id());
                }
            }
        });
        // 计算弹出提示框宽度
        popupWindow_view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A negative x offset of the full width places the popup to the left of the anchor. A y
        // offset of minus (anchor height + 20) raises it from below the anchor to 20px above its
        // top edge.
        feedpopupWindow.showAsDropDown(vw, -popupWindow_view.getMeasuredWidth(), -(vw.getHeight() + 20));
        feedpopupWindow.update();
    }

    /**
     * 移除收藏
     *
     * @param feed_id
     */
    private void removeCollectFeed(String feed_id) {
        // Uses the iterator's remove so the list can be changed during the loop. Only the first
        // matching id is removed.
        for (Iterator<Feed> iterFeed = feeds.iterator(); iterFeed.hasNext(); ) {
            Feed remove = iterFeed.next();
            if (remove.getFeed_id().equals(feed_id)) {
                iterFeed.remove();
                break;
            }
        }
        // The redraw runs even when no feed matched.
        notifyDataSetChanged();
    }

    /**
     * 收藏/取消收藏
     *
     * @param feed_id
     */
    private void collectFeed(String feed_id, final int status) {
        // Posts user_id, feed_id and status to the collect endpoint. Status 1 collects and status
        // 2 uncollects, matching the two popup paths.
        HttpParams params = new HttpParams();
        // The empty boolean array fills OkGo's varargs isReplace parameter.
        params.put("user_id", PlanApp.getLoginedUserId(),
                new boolean[0]);
        params.put("feed_id", feed_id, new boolean[0]);
        params.put("status", status, new boolean[0]);
        OkHttpUtil.post(NetUrlConstants.COLLECT_FEED, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Non-successful responses are ignored without a message.
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(response.body());
                        Result result = new Result();
                        // Result reads the operation flag from the JSON response; a parse failure
                        // is only logged.
                        result.fillOne(json);
                        // Only the collect path shows a toast; for an uncollect the row is already
                        // gone, and its result only has to parse.
                        if (1 == status) {
                            if (result.getOperation_result()) {
                                Toast.makeText(context.getApplicationContext(), "收藏成功！", Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                Toast.makeText(context.getApplicationContext(), "收藏失败，请稍后再试！", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 设置附件
     *
     * @param attachment
     * @param attachContainer
     */
    private void setAttach(final Attachment[] attachment, LinearLayout attachContainer) {
        // Gives each call a new URL list, so the image listeners made in this call share one list
        // that covers only this attachment set. Positions therefore count from 0 for each feed or
        // comment.
        urlList = new ArrayList<>();
        for (int i = 0; i < attachment.length; i++) {
            // Each attachment gets its own row, which is appended to the container at the end of
            // the loop.
            View rowView = mInflater.inflate(R.layout.work_doc_item1, null);
            final RelativeLayout rl_doc = (RelativeLayout) rowView
                    .findViewById(R.id.rl_doc);
            final ImageView doc_pic = (ImageView) rowView
                    .findViewById(R.id.doc_pic);
            final TextView doc_name = (TextView) rowView
                    .findViewById(R.id.doc_name);
            final TextView doc_size = (TextView) rowView
                    .findViewById(R.id.doc_size);

            String fileName = "";
            // File types 1, 11, 12 and 13 take the image path; all others take the document path.
            if (attachment[i].getFile_type() == 1 || attachment[i].getFile_type() == 11 || attachment[i].getFile_type() == 12 || attachment[i].getFile_type() == 13) {
                // The extension is the text after the last dot, lowercased. With no dot,
                // lastIndexOf gives -1, so the whole name is used.
                fileName = attachment[i]
                        .getFile_name()
                        .substring(
                                attachment[i].getFile_name()
                                        .lastIndexOf(".") + 1,
                                attachment[i].getFile_name().length())
                        .toLowerCase();
                String smallUrl = attachment[i].getSmall_image_url();
                String BigUrl = "";
                // The gallery list prefers the client URL and falls back to the big-image URL.
                if (!TextUtils.isEmpty(attachment[i].getClient_url())) {
                    BigUrl = attachment[i].getClient_url();
                } else {
                    BigUrl = attachment[i].getBig_image_url();
                }
                // Added before the listener is built, so urlList.size() - 1 below is this image's
                // index in the list.
                urlList.add(BigUrl);
                // 图片
                PlanApp.profileImageCacheManager.get(smallUrl,
                        new ProfileImageCacheCallback() {
                            @Override
                            public void refresh(String url, Bitmap bitmap,
                                                ImageView imageView) {
                                Bitmap b = ImageUtils.getRoundedCornerBitmap(bitmap, 0);
                                imageView.setImageBitmap(b);
                            }
                        }, doc_pic, 0);

                // The listener stores the big-image URL, while the list may hold the client URL
                // for the same index.
                rl_doc.setOnClickListener(new MyClickListener(
                        ImageType.IMAGE, attachment[i]
                        .getBig_image_url(), urlList, urlList.size() - 1));

            } else {
                fileName = attachment[i]
                        .getFile_name()
                        .substring(
                                attachment[i].getFile_name()
                                        .lastIndexOf(".") + 1,
                                attachment[i].getFile_name().length())
                        .toLowerCase();

                // 文件类型
                int type = ImageUtils
                        .getAttName(fileName);
                // getAttName sorts the extension: 1 is office documents, which can be previewed; 2
                // and 3 get their own icons and a download on tap; anything else gets the generic
                // file icon and a download on tap.
                switch (type) {
                    case 1:
                        // 办公文档
                        ImageUtils.setImage_1(fileName,
                                doc_pic);
                        final boolean isPPT;
                        // The PPT flag is set for "ppt" and "pptx" in any letter case and passed
                        // to the listener.
                        if (fileName.equalsIgnoreCase("pptx") || fileName.equalsIgnoreCase("ppt")) {
                            isPPT = true;
                        } else {
                            isPPT = false;
                        }
                        // With no preview URL, an office row gets no click listener.
                        if (!TextUtils.isEmpty(attachment[i].getPreview_url())) {
                            String url = attachment[i].getPreview_url();
                            // Splitting on "//" puts the scheme (like "scheme:") in urls[0] and
                            // the rest in urls[1]. Splitting that on "/" gives host and path
                            // segments, where paths[2] must be the owning user id.
                            String urls[] = url.split("//");
                            String paths[] = urls[1].split("/");

                            // If the id segment already equals the logged-in user id, the URL is
                            // used as it is.
                            if (paths[2].equals("" + PlanApp.getLoginedUserId())) {//当前用户的预览地址直接使用

                                rl_doc.setOnClickListener(new MyClickListener(
                                        ImageType.OFFICE, url, isPPT, attachment[i]));

                            } else {
                                // 把预览地址中的用户id换成当前用户
                                String other_url = "";
                                other_url += urls[0] + "//" + paths[0] + "/" + paths[1] + "/" + (PlanApp.getLoginedUserId() + "") + "/" + paths[3] + "/" + paths[4] + "/" +
                                        paths[5] + "/" + paths[6] + "/" + paths[7];
                                rl_doc.setOnClickListener(new MyClickListener(
                                        ImageType.OFFICE, other_url, isPPT, attachment[i]));
                            }

                        }

                        break;
                    case 2:
                        ImageUtils.setImage_2(fileName,
                                doc_pic);
                        // Non-office files carry no URL; their tap only uses the attachment's
                        // download data.
                        rl_doc.setOnClickListener(new MyClickListener(
                                ImageType.NONE, "", false, attachment[i]));
                        break;
                    case 3:
                        ImageUtils.setImage_3(fileName,
                                doc_pic);
                        rl_doc.setOnClickListener(new MyClickListener(
                                ImageType.NONE, "", false, attachment[i]));
                        break;
                    default:
                        // 其它
                        doc_pic.setImageResource(R.drawable.file);
                        rl_doc.setOnClickListener(new MyClickListener(
                                ImageType.NONE, "", false, attachment[i]));
                        break;
                }
            }

            // 文件名
            String fileNamess = attachment[i].getFile_name();
            // Names over 10 characters are shortened to the first 10, "..." and the extension. For
            // example, "quarterly_report.xlsx" becomes "quarterly_...xlsx".
            if (fileNamess.length() > 10) {
                fileNamess = fileNamess.substring(0, 10) + "..." + fileName;
            }
            doc_name.setText(fileNamess);
            // 大小
            doc_size.setText("("
                    + String.valueOf(attachment[i].getSize()) + " KB" + ") ");

            // The row is added only after the name and size are set.
            attachContainer.addView(rowView);
        }
    }

    /**
     * 查看附件
     */
    class MyClickListener implements View.OnClickListener {

        private ImageType type;
        private String url;
        private Attachment attachment;
        /**
         * Index of this image in urlLists; it is only set by the image constructor.
         */
        private int position;
        /**
         * Shared by reference with every image listener made in the same setAttach call.
         */
        private ArrayList<String> urlLists = new ArrayList<String>();
        private boolean isPPT = false;

        /**
         * Image form: the gallery list and this image's index, with no attachment, so it must only
         * be used with ImageType.IMAGE.
         */
        MyClickListener(ImageType type, String url,
                        ArrayList<String> urlLists, int position) {
            this.type = type;
            this.url = url;
            this.urlLists = urlLists;
            this.position = position;
        }

        /**
         * Document form: keeps the attachment for download. The onClick below decides only on type
         * and on the attachment, so the PPT flag does not change a tap here.
         */
        MyClickListener(
                ImageType type,
                String url,
                boolean isPPT,
                Attachment attachment) {
            this.type = type;
            this.url = url;
            this.isPPT = isPPT;
            this.attachment = attachment;
        }

        @Override
        public void onClick(View v) {
            // Images open the preview screen with the tapped URL, the whole list and the start
            // position packed in a Bundle under "data".
            if (type == ImageType.IMAGE) {
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", url);
                bundle.putStringArrayList("urlList", urlLists);
                bundle.putInt("position", position);
                ARouter.getInstance().build("/attach/PerviewImageActivity")
                        .withBundle("data", bundle)
                        .navigation();

            } else {
                // Every other type, OFFICE included, downloads only when the attachment has a
                // download URL. The manager first asks for confirmation with the title and message
                // strings; an empty URL only shows a toast.
                if (!TextUtils.isEmpty(attachment.getDownload_url())) {
                    AttachDownloadManager attachDownloadManager = new AttachDownloadManager(context, attachment.getFile_name(),
                            attachment.getDownload_url(), attachment.getSize());
                    attachDownloadManager.isDownloadConfirm(context.getString(R.string.text_download_attach_title)
                            , context.getString(R.string.text_download_attach_msg));

                } else {
                    Toast.makeText(context, "下载地址错误,请检查...", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * 设置评论内容
     *
     * @param commentLists
     * @param contContainer
     */
    private void setComment(List<Comment> commentLists, LinearLayout contContainer, Feed feed) {
        // Shows at most three comments. With more than three, only the last three are drawn: for
        // size 5, indexes 2, 3 and 4. The count badge in getView shows the full total.
        int size = commentLists.size();
        if (size > 3) {
            // Both branches render each comment type the same way; they differ only in the index
            // range and the order of the type checks.
            for (int i = size - 3; i < size; i++) {
                View rowView = mInflater.inflate(R.layout.feedlist_comment, null);
                TitaSelectionTextView tv_msg = (TitaSelectionTextView) rowView
                        .findViewById(R.id.tv_comment_msg);
                // Mode 4 for comment text, where the report content uses mode 3.
                tv_msg.setMode(4);
                LinearLayout ll_attach = (LinearLayout) rowView
                        .findViewById(R.id.ll_feedlist_attach);
                Comment comment = commentLists.get(i);
                // Unboxing the Integer comment type throws NullPointerException if a comment has
                // no type.
                int type = comment.getComment_type();

                // Type 1 is a plain comment: the author's name is wrapped in an anchor whose href
                // is the user id, so setTextURLSpan can hook that link, followed by the content
                // attribute and any attachments.
                if (comment.getComment_type().intValue() == 1) {
                    String name = "<a href='" + comment.getUser().getUser_id() + "'>" + comment.getUser().getName()
                            + "</a>";
                    String content = comment.getContentAttribute();
                    tv_msg.setText(Html
                            .fromHtml(TextUtil
                                    .formatText(name + " : " + TextUtil
                                            .formatText(content))));
                    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
                    //监听文字的事件
                    TextUtil.setTextURLSpan(tv_msg.getText(), tv_msg, context);

                    if (comment.getAttachments() != null
                            && comment.getAttachments().length > 0) {
                        setAttach(comment.getAttachments(), ll_attach);
                    }
                } else if (comment.getComment_type().intValue() == 3) {
                    // Type 3 shows the name as plain text, with no anchor, after a short
                    // timestamp, and can carry attachments.
                    String name = comment.getUser().getName();
                    String content = TextUtil.formatText(comment.getContentAttribute());
                    String createDate;
                    try {
                        // Turns "yyyy/MM/dd HH:mm:ss" into "yyyy/MM/dd HH:mm". For example,
                        // "2000/01/02 03:04:05" becomes "2000/01/02 03:04". On a parse failure the
                        // date is left empty and the rest of the line is still shown.
                        Date date = format.parse(comment
                                .getCreate_date());
                        createDate = format6.format(date);
                    } catch (ParseException e1) {
                        createDate = "";
                        e1.printStackTrace();
                    }
                    tv_msg.setText(Html.fromHtml(TextUtil
                            .formatText(createDate + " " + name + " : "
                                    + content)));
                    tv_msg.setMovementMethod(LinkMovementMethod
                            .getInstance());
                    //监听文字的事件
                    TextUtil.setTextURLSpan(tv_msg.getText(), tv_msg, context);
                    if (comment.getAttachments() != null
                            && comment.getAttachments().length > 0) {
                        setAttach(comment.getAttachments(), ll_attach);
                    }
                } else if (comment.getComment_type().intValue() == 10) {
                    // Type 10 uses the plain content instead of the content attribute and never
                    // shows attachments.
                    String name = "<a href='" + comment.getUser().getUser_id() + "'>" + comment.getUser().getName()
                            + "</a>";
                    String content = comment.getContent();
                    tv_msg.setText(Html
                            .fromHtml(TextUtil
                                    .formatText(name + " : " + TextUtil
                                            .formatText(content))));
                    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
                    //监听文字的事件
                    TextUtil.setTextURLSpan(tv_msg.getText(), tv_msg, context);
                } else if (comment.getComment_type().intValue() == 9) {//打赏类型的评论
                    // Type 9 runs the formatted content through
                    // GratuityManager.resetGratuityContent before rendering.
                    String name = "<a href='" + comment.getUser().getUser_id() + "'>" + comment.getUser().getName()
                            + "</a>";
                    String content = comment.getContent();

                    tv_msg.setText(Html
                            .fromHtml(TextUtil
                                    .formatText(name + " : "
                                            + GratuityManager.resetGratuityContent(
                                            TextUtil.formatText(content)))));
                    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
                    //监听文字的事件
                    TextUtil.setTextURLSpan(tv_msg.getText(), tv_msg, context);
                } else if (comment.getComment_type().intValue() == 2) {
                    // Type 2 is a reply, shown as author "回复" owner, with both names as anchors
                    // holding their user ids; getOwer_user must be set for this type.
                    String name = "<a href='" + comment.getUser().getUser_id() + "'>" + comment.getUser().getName()
                            + "</a>";
                    String replay_name = "<a href='" + comment.getOwer_user().getUser_id() + "'>" + comment.getOwer_user().getName() + "</a>";
                    String content = comment.getContentAttribute();
                    tv_msg.setText(Html
                            .fromHtml(TextUtil
                                    .formatText(name + "回复" + replay_name + " : " + TextUtil
                                            .formatText(content))));
                    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
                    //监听文字的事件
                    TextUtil.setTextURLSpan(tv_msg.getText(), tv_msg, context);
                    if (comment.getAttachments() != null
                            && comment.getAttachments().length > 0) {
                        setAttach(comment.getAttachments(), ll_attach);
                    }
                }
                // Comment types not handled above still add an empty row.
                contContainer.addView(rowView);
            }
        } else {
            // Three or fewer comments are all drawn in list order.
            for (int i = 0; i < commentLists.size(); i++) {
                View rowView = mInflater.inflate(R.layout.feedlist_comment, null);
                TitaSelectionTextView tv_msg = (TitaSelectionTextView) rowView
                        .findViewById(R.id.tv_comment_msg);
                tv_msg.setMode(4);
                LinearLayout ll_attach = (LinearLayout) rowView
                        .findViewById(R.id.ll_feedlist_attach);
                Comment comment = commentLists.get(i);
                // As in the other branch, unboxing the type throws if it is null.
                int type = comment.getComment_type();

                // Same rendering as the type 1 case above: an anchored name, the content attribute
                // and any attachments.
                if (comment.getComment_type().intValue() == 1) {
                    String name = "<a href='" + comment.getUser().getUser_id() + "'>" + comment.getUser().getName()
                            + "</a>";
                    String content = comment.getContentAttribute();
                    tv_msg.setText(Html
                            .fromHtml(TextUtil
                                    .formatText(name + " : " + TextUtil
                                            .formatText(content))));
                    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
                    //监听文字的事件
                    TextUtil.setTextURLSpan(tv_msg.getText(), tv_msg, context);

                    if (comment.getAttachments() != null
                            && comment.getAttachments().length > 0) {
                        setAttach(comment.getAttachments(), ll_attach);
                    }
                } else if (comment.getComment_type().intValue() == 10) {
                    String name = "<a href='" + comment.getUser().getUser_id() + "'>" + comment.getUser().getName()
                            + "</a>";
                    String content = comment.getContent();
                    tv_msg.setText(Html
                            .fromHtml(TextUtil
                                    .formatText(name + " : " + TextUtil
                                            .formatText(content))));
                    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
                    //监听文字的事件
                    TextUtil.setTextURLSpan(tv_msg.getText(), tv_msg, context);
                } else if (comment.getComment_type().intValue() == 9) {//打赏类型的评论
                    String name = "<a href='" + comment.getUser().getUser_id() + "'>" + comment.getUser().getName()
                            + "</a>";
                    String content = comment.getContent();

                    tv_msg.setText(Html
                            .fromHtml(TextUtil
                                    .formatText(name + " : "
                                            + GratuityManager.resetGratuityContent(
                                            TextUtil.formatText(content)))));

                    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
                    //监听文字的事件
                    TextUtil.setTextURLSpan(tv_msg.getText(), tv_msg, context);
                } else if (comment.getComment_type().intValue() == 3) {
                    String name = comment.getUser().getName();
                    String content = TextUtil.formatText(comment.getContentAttribute());
                    String createDate;
                    try {
                        Date date = format.parse(comment
                                .getCreate_date());
                        createDate = format6.format(date);
                    } catch (ParseException e1) {
                        createDate = "";
                        e1.printStackTrace();
                    }
                    tv_msg.setText(Html.fromHtml(TextUtil
                            .formatText(createDate + " " + name + " : "
                                    + content)));
                    tv_msg.setMovementMethod(LinkMovementMethod
                            .getInstance());
                    //监听文字的事件
                    TextUtil.setTextURLSpan(tv_msg.getText(), tv_msg, context);
                    if (comment.getAttachments() != null
                            && comment.getAttachments().length > 0) {
                        setAttach(comment.getAttachments(), ll_attach);
                    }
                } else if (comment.getComment_type().intValue() == 2) {
                    String name = "<a href='" + comment.getUser().getUser_id() + "'>" + comment.getUser().getName()
                            + "</a>";
                    String replay_name = "<a href='" + comment.getOwer_user().getUser_id() + "'>" + comment.getOwer_user().getName() + "</a>";
                    String content = comment.getContentAttribute();
                    tv_msg.setText(Html
                            .fromHtml(TextUtil
                                    .formatText(name + "回复" + replay_name + " : " + TextUtil
                                            .formatText(content))));
                    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
                    //监听文字的事件
                    TextUtil.setTextURLSpan(tv_msg.getText(), tv_msg, context);
                    if (comment.getAttachments() != null
                            && comment.getAttachments().length > 0) {
                        setAttach(comment.getAttachments(), ll_attach);
                    }
                }
                // Each row, even one left empty, is added in comment order.
                contContainer.addView(rowView);
            }
        }
    }
}
