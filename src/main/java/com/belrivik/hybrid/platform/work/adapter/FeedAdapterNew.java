/*
 * Binds feed entries to ListView rows. getItemViewType picks a row layout from each entry's feed
 * type, and for some types from its app id or object type. getView then works in two passes: it
 * inflates that layout and caches the child views in a holder stored as the row's tag (or reads
 * the holder back from a recycled row), and then fills the holder and attaches listeners that
 * capture the entry. Rows share helpers for comment lines (setComment), attachments (setAttach),
 * custom fields (SetCusttom), score stars and project progress, and route taps to web pages,
 * ARouter screens or profiles. One action popup is held in feedpopupWindow across all rows; its
 * collect action calls the server and can remove the entry from feedList. Callers load data with
 * refresh(List), or with setData followed by refresh(), and refreshComment appends a newly posted
 * comment in place.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import com.belrivik.mole.platform.model.tita.FeedModelNew;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.action.ProjectFeedShowBottomAction;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.attach.Enum.ImageType;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.core.view.CustomLinkMovementMethod;
import com.belrivik.hybrid.platform.core.view.TitaSelectionTextView;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.hybrid.platform.work.manager.CommentManager;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.hybrid.platform.work.ui.ProjectInfoActivity;
import com.belrivik.hybrid.platform.work.view.Star;
import com.belrivik.mole.platform.model.tita.AssessmentStep;
import com.belrivik.mole.platform.model.tita.Attachments;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;
import com.belrivik.mole.platform.model.tita.Result;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import de.hdodenhof.circleimageview.CircleImageView;
import java.text.ParseException;
import java.util.Date;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * feed流的adapter
 *
 * List adapter for feed rows. It holds the feed list, builds the per-feed action popup and fills
 * the progress, star and custom-field areas of a row.
 *
 * List adapter for feed items.
 *
 * Each nested holder caches the child views of one inflated row. The holder types differ in their
 * fields, so a row's views must be read through the holder matching the layout that row was
 * inflated from.
 */
public class FeedAdapterNew extends BaseAdapter {

    /**
     * Used for inflation, string and drawable resources, image loading, toasts and navigation
     * helpers. The report branch of getView casts it to Activity before handing it to
     * CommentManager, so an adapter that may show item type 2 must be built with an Activity
     * context, not an application context.
     */
    public Context context;
    /**
     * Every constructor builds this from context. Rows and sub-views are inflated with a null
     * root, so the layout attributes on each layout's root element are not applied from the XML.
     */
    public LayoutInflater mInflater;
    /**
     * Backing list for getCount, getItem, getItemViewType and getView. refresh(List) and setData
     * copy entries in with addAll, so the adapter never keeps the caller's list object. clear,
     * removeFromSetTop, refreshComment and removeCollectFeed change it in place.
     */
    List<FeedModelNew.FeedsEntity> feedList = new ArrayList<>();
    /**
     * Starts at -1. Only getPopupWindow writes it, and only when it dismisses a popup that is
     * still referenced while the tapped row differs from the stored one; that row's position is
     * then stored and no new popup opens on that tap.
     */
    int mLastPosition = -1;//记录上次显示的popwindow的位置
    /**
     * 判断内容来源于哪个页面
     */
    String type = "";
    /**
     * Compared only with "CollectFeeds", in initPopuptWindow. When equal, the collect action is
     * labelled "取消", removes the entry locally and sends status 2. It stays empty unless the
     * (Context, String, String) constructor supplies it.
     */
    String feedType = "";
    public static final int FEEDCHOOSESTAFF = 17;
    public static final int TYPE_ASSESSMENT = 11;
    /**
     * getViewTypeCount returns this value, and the ListView expects every getItemViewType result
     * to lie between 0 and 12. The thirteen other TYPE_ constants take the values 0 through 12
     * once each, and both switches in getView use these same numbers as literals.
     */
    public static final int TYPE_COUNT = 13;
    public static final int TYPE_TASK = 3;
    public static final int TYPE_PERFORMANCE = 8;
    public static final int TYPE_PERFORMANCEAPP = 9;
    public static final int TYPE_QUICKAPPROVAL = 10;
    public static final int TYPE_REWARD = 12;
    /**
     * Also the fallback: getItemViewType returns it for feed type 1 from apps other than "203" and
     * for any feed type that has no case of its own.
     */
    public static final int TYPE_SHARE = 0;
    public static final int TYPE_POSITION = 5;
    public static final int TYPE_POSITION_ADV = 7;
    public static final int TYPE_DAILY = 2;
    public static final int TYPE_SIGN = 1;
    public static final int TYPE_PLANTABLE = 4;
    public static final int TYPE_RECRUIT_TASK = 6;

    boolean isFromWork = false;
    boolean isFromNotice = false;
    int fromwork = 0;
    public static final String FROMFEEDADAPTER = "fromfeedadapter";
    public boolean isHighlight;
    /**
     * Search term passed to TextUtil.handlerKeywordHighlight and TextUtil.setTextURLSpan while
     * rows are bound; null until setSearchUIInfo is called. Changing it has no visible effect
     * until rows are rebound.
     */
    public String keyword;
    /**
     * Parses comment createDate values in setComment's type-3 branch. A string that does not match
     * yyyy/MM/dd HH:mm:ss makes parse throw, and that comment line is then shown without its
     * timestamp.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    SimpleDateFormat format1 = new SimpleDateFormat("yyyy/MM/dd");
    ArrayList<FeedModelNew.TimeSites> infoList = new ArrayList<>();
    /**
     * Replaced by a new list at the start of each setAttach call. All image click listeners made
     * during one call keep that call's list, which grows as the loop adds images, so each preview
     * sees every image of its own attachment group and none from other rows.
     */
    ArrayList<String> urlList = new ArrayList<>();
    /**
     * Set only by the (Context, int, String) constructor and 0 otherwise. The value 5 has the same
     * effect in the popup as feedType "CollectFeeds": the collect action turns into
     * remove-and-uncollect.
     */
    int channel_id;

    /**
     * Leaves feedType empty and channel_id 0, so the popup's collect action always sends status 1
     * from this adapter.
     */
    public FeedAdapterNew(Context context, String type) {
        this.context = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Also sets feedType; passing "CollectFeeds" puts the popup's collect action into
     * remove-and-uncollect mode with status 2.
     */
    public FeedAdapterNew(Context context, String type, String feedtype) {
        this.context = context;
        this.type = type;
        this.feedType = feedtype;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Also sets channel_id; channelId 5 switches the popup to remove-and-uncollect. feedType stays
     * empty with this constructor.
     */
    public FeedAdapterNew(Context context, int channelId, String type) {
        this.context = context;
        this.channel_id = channelId;
        this.type = type;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return feedList.size();
    }

    /**
     * Empties the list in place and then always notifies, so the ListView drops its rows even when
     * the list was already empty. feedid and the popup reference are left as they were.
     */
    public void clear() {
        if (feedList != null && feedList.size() > 0) {
            feedList.removeAll(feedList);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list, resets feedid to empty, and stamps each comment with its parent
     * feed's id before notifying, so comment views built later know their feed. Each feed must
     * return a non-null getFeedComments() whose comment list is non-null, because the loop
     * dereferences both.
     */
    public void refresh(List<FeedModelNew.FeedsEntity> temp) {
        feedList.clear();
        feedList.addAll(temp);
        feedid = "";
        for (FeedModelNew.FeedsEntity feedsEntity : feedList) {
            for (FeedModelNew.CommentsEntity commentsEntity : feedsEntity.getFeedComments().getComments()) {
                commentsEntity.setFeedId(feedsEntity.getFeedId());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes only the first entry whose id equals feedID, then notifies even when nothing
     * matched. feedID must not be null, because equals is called on it.
     */
    public void removeFromSetTop(String feedID) {
        Iterator<FeedModelNew.FeedsEntity> iterator = feedList.iterator();
        while (iterator.hasNext()) {
            if (feedID.equals(iterator.next().getFeedId())) {
                iterator.remove();
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without notifying, so the caller must follow with refresh() for the new rows to
     * appear. Unlike refresh(List) it does not stamp comment feed ids and does not reset feedid.
     */
    public void setData(List<FeedModelNew.FeedsEntity> temp) {
        feedList.addAll(temp);
    }

    /**
     * Stores search state only. Visible rows keep their old highlighting until they are rebound,
     * for example after refresh().
     */
    public void setSearchUIInfo(String keyword, boolean isHighlight) {
        this.keyword = keyword;
        this.isHighlight = isHighlight;
    }

    /**
     * Rebinds the visible rows from the current list and keyword without changing any data.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Records feedid as the feed that last got a new comment, stamps the comment with that id,
     * appends it to the matching feed's comment list and raises that feed's total by one, then
     * notifies. feedid stays set until the next refresh(List).
     */
    public void refreshComment(FeedModelNew.CommentsEntity comment, String feedid) {
        this.feedid = feedid;
        comment.setFeedId(feedid);
        for (int i = 0; i < feedList.size(); i++) {
            FeedModelNew.FeedsEntity temp = feedList.get(i);
            temp.getApp().getAppId();
            // The loop does not stop at the first match, so every entry carrying this id gets the
            // same comment object and its own increment. Example: a total of 3 becomes 4, which
            // crosses the above-3 threshold at which getView shows the count badge, while
            // setComment keeps showing only the last three comments.
            if (temp.getFeedId().equals(this.feedid)) {
                if (temp.getFeedComments() != null) {
                    temp.getFeedComments().getComments().add(comment);
                    int count = temp.getFeedComments().getTotal();
                    temp.getFeedComments().setTotal(++count);
                } else {
                    // A feed without a comment holder gets a new FeedCommentsEntity first; the
                    // count then starts from whatever total a fresh holder reports.
                    temp.setFeedComments(new FeedModelNew.FeedCommentsEntity());
                    temp.getFeedComments().getComments().add(comment);
                    int count = temp.getFeedComments().getTotal();
                    temp.getFeedComments().setTotal(++count);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public FeedModelNew.FeedsEntity getItem(int position) {
        return feedList.get(position);
    }
    /**
     * Empty after refresh(List); refreshComment sets it to the feed id that last received a
     * comment. Most row cases in getView branch on whether it is empty, and both arms fill the
     * comment block in the same way.
     */
    String feedid;
    /**
     * The single action popup for all rows. Its own touch and action handlers dismiss it and set
     * this to null. An outside tap dismisses the window but leaves the reference set, so the next
     * getPopupWindow call for a different row only clears it.
     */
    PopupWindow feedpopupWindow;

    /**
     * Output format for type-3 comment timestamps: a value parsed with format is printed again
     * without its seconds.
     */
    static SimpleDateFormat format6 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    static {
        format6 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    }
    /**
     * Maps a feed to a row layout by its feed type, using the app id for types 20 and 1 and the
     * object type for type 6. Example: feed type 20 from app "901" gives 10 (quick approval), and
     * feed type 6 whose object type is 4 gives 11. getApp() must be non-null for every feed,
     * because the app id is read before the switch.
     */
    @Override
    public int getItemViewType(int position) {
        FeedModelNew.FeedsEntity feedsEntity = feedList.get(position);
        int feedtype = feedsEntity.getFeedType();
        String appid = feedsEntity.getApp().getAppId();
        switch (feedtype) {
            // Type 20 splits on app id: "203" gives 6, "901" gives 10, anything else gives 3. The
            // app id must be non-null here, because equals is called on it.
            case 20:
                if (appid.equals("203")) {
                    return TYPE_RECRUIT_TASK;
                } else if (appid.equals("901")) {
                    return TYPE_QUICKAPPROVAL;
                } else {
                    return TYPE_TASK;
                }

            case 11:
                return TYPE_REWARD;
            // Feed types 2, 7, 8, 9 and 10 share layout 11; the type-11 bind in getView then tells
            // them apart by feed.getFeedType().
            case 2:
            case 7:
            case 8:
            case 9:
            case 10:
                return TYPE_ASSESSMENT;
            case 5:
                return TYPE_DAILY;
            case 4:
                return TYPE_PLANTABLE;
            // Type 6 uses layout 11 only when its object type is 4; otherwise it gets the position
            // layout 5.
            case 6:
                if (feedsEntity.getObj().getObjType() == 4) {
                    return TYPE_ASSESSMENT;
                }
                return TYPE_POSITION;
            // Type 1 from app "203" gets the advert layout 7; any other app gets the share layout
            // 0.
            case 1:
                if (appid.equals("203")) {
                    return TYPE_POSITION_ADV;
                } else {
                    return TYPE_SHARE;
                }
            case 3:
                return TYPE_PERFORMANCE;
            case 80:
                return TYPE_SIGN;
            default:
                return TYPE_SHARE;
        }
    }


    /**
     * Unlike most holders here, this one has no ll_name_top and no img_clock, so code written for
     * those rows cannot assume these fields exist.
     *
     * Views of a recruitment-position row (item type 5, feed_recruit_position_layout), looked up
     * once at inflation and kept as the row's tag.
     */
    final class FeedPositionHolder {

        /** 招聘职位的整个布局 */
        RelativeLayout rl_recruit_base;

        CircleImageView img_head;

        TextView tv_name;

        RelativeLayout fl_head;

        TextView tv_right_name;

        TextView tv_time;
        ImageView img_private;
        TextView tv_job_description;
        /**
         * Status badge; the bind sets an image only for statuses 1, 2, 5 and 6.
         */
        ImageView img_task_right;
        /**
         * Small avatar of the feed's principal user, filled by ViewUtils.setHeadPicSmall from the
         * medium avatar URL.
         */
        CircleImageView img_person_pic;

        TextView tv_person_name;
        TextView tv_person_name_small;
        TextView tv_content_name;


        /** 点赞和评论个数 */
        TextView tv_comment_right_num;
        /** 点赞评论模块 */
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;

        /**
         * Shows only the last entry of feed.getFeedOperations().getComments(), as date, name,
         * colon and content, because the bind loop overwrites it once per entry.
         */
        TextView tv_record;
        LinearLayout ll_record;
        /**
         * Rebuilt by SetCusttom from the feed's customizeData when that list has entries, and
         * hidden otherwise.
         */
        LinearLayout ll_extend;
    }


    /**
     * The views shared with QuickApprovalHolder are declared separately there, so changes to these
     * shared fields have to be repeated in that holder.
     *
     * Views of a recruitment-task row (item type 6, feed_recruit_task_layout). It has no head
     * avatar; the publisher or object name goes in tv_right_name.
     */
    final class FeedRecruitTaskHolder {

        ImageView img_task_right;

        /** 招聘任务的整个布局 */
        RelativeLayout rl_recruit_task_base;

        CircleImageView img_person_pic;

        TextView tv_person_name;
        TextView tv_person_name_small;

        TextView tv_time;
        ImageView img_private;
        LinearLayout ll_extend;

        RelativeLayout rl_content;
        TextView tv_content_left;
        /**
         * Holds the feed description, or "暂无描述" when the description is empty.
         */
        TextView tv_recruiter;
        /**
         * Text shown after the name: "发起的任务" when the object type is not 4, "职位中任务" when it is.
         */
        TextView tv_top_type;

        TextView tv_task_name;


        /** 点赞和评论个数 */
        TextView tv_comment_right_num;
        /** 点赞评论模块 */
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        /**
         * Publisher name, or for object type 4 the object name, with the app name used when the
         * object name is empty.
         */
        TextView tv_right_name;
        TextView tv_record;
        LinearLayout ll_record;
        LinearLayout ll_name_top;

    }

    /**
     * 广告投放
     *
     * Views of a recruitment-advert row (item type 7). Unlike the other recruitment holders it has
     * no principal, status, record or extension views.
     */
    final class FeedAvertiseHolder {

        /** 广告的整个布局 */
        RelativeLayout rl_adv_base;

        ImageView img_private;

        /**
         * Shows the publisher name; in this row tv_right_name carries the object name instead.
         */
        TextView tv_job_adv_name;

        TextView tv_right_name;

        TextView tv_time;

        /**
         * Receives the HTML-formatted content with LinkMovementMethod so that its links react to
         * taps; the bind also forwards taps on this view to rl_adv_base, which opens the feed
         * detail.
         */
        TextView tv_content;

        /** 点赞和评论个数 */
        TextView tv_comment_right_num;
        /** 点赞评论模块 */
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        RelativeLayout ll_name_top;
        LinearLayout rl_right_inner;
    }

    /**
     * Unlike DailyViewHolder and ViewHolder, this holder and the ones below are inner classes, not
     * static ones. Each instance keeps a hidden reference to its enclosing adapter and can only be
     * created through an adapter instance. They declare no constructor, so every field is null
     * until it is assigned.
     *
     * Views of a performance row (item type 8, performance_item_layout), including the small
     * publisher head and the app logo in img_left.
     */
    final class PerformanceHolder {

        /** 绩效考核的整个布局 */
        RelativeLayout rl_performace_base;

        CircleImageView img_head;
        /**
         * Small publisher avatar filled from the medium avatar URL, shown beside tv_uername_small.
         */
        CircleImageView img_head_small;
        TextView tv_name;
        TextView tv_uername_small;
        RelativeLayout fl_head;
        TextView tv_right_name;
        TextView tv_time;
        TextView tv_step;
        TextView tv_name_small;
        /** 点赞和评论个数 */
        TextView tv_comment_right_num;
        /** 点赞评论模块 */
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        RelativeLayout rl_head_small;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        ImageView img_private;
        /**
         * App logo loaded from feed.getApp().getAppLogo() through CommenImageLoader.
         */
        ImageView img_left;
        /**
         * Shows the app's object name, falling back to the appObj name and then to "绩效管理".
         */
        TextView tv_top_objname;

    }

    /**
     * Views of an instant-scoring performance row (item type 9, performance_app_item_layout). Its
     * ll_name_top is made visible once at inflation and is not touched again when the row is
     * rebound.
     */
    final class PerformanceAppHolder {
        /** 绩效考核（即时打分）的整个布局 */
        RelativeLayout rl_per_app_base;
        RelativeLayout fl_head;
        CircleImageView img_head;
        TextView tv_name;
        LinearLayout ll_name_top;
        TextView tv_right_name;
        TextView tv_time;
        ImageView img_private;
        ImageView img_clock;
        LinearLayout ll_content;
        TextView tv_content;
        LinearLayout ll_right_reply;
        ImageView feed_img_reply;
        LinearLayout ll_comment;
        LinearLayout ll_comment_bottom;
        /** 点赞评论模块 */
        RelativeLayout rl_comment_num;
        /** 点赞和评论个数 */
        TextView tv_comment_right_num;
    }

    /**
     * Holds every field of FeedRecruitTaskHolder plus ll_name_left and tv_top_type_name_1. The two
     * types are unrelated, so renaming or retyping a field in one leaves the other unchanged.
     *
     * Views of a quick-approval row (item type 10, quick_approval_layout). tv_top_type_name_1
     * carries the publisher name together with the approval tag drawable.
     */
    final class QuickApprovalHolder {

        ImageView img_task_right;

        /** 快速审批的整个布局 */
        RelativeLayout rl_recruit_task_base;

        CircleImageView img_person_pic;

        TextView tv_person_name;
        TextView tv_person_name_small;

        TextView tv_time;
        ImageView img_private;
        LinearLayout ll_extend;

        RelativeLayout rl_content;
        TextView tv_content_left;
        TextView tv_recruiter;
        TextView tv_top_type;

        TextView tv_task_name;


        /** 点赞和评论个数 */
        TextView tv_comment_right_num;
        /** 点赞评论模块 */
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        TextView tv_right_name;
        TextView tv_record;
        LinearLayout ll_record;
        LinearLayout ll_name_left;
        LinearLayout ll_name_top;
        TextView tv_top_type_name_1;

    }

    /**
     * Builds or reuses the row for position in two passes. The first switch on itemViewType either
     * inflates the layout and caches its children in a new holder set as the view's tag, or casts
     * a recycled view's tag back to that holder. The second switch writes the feed's data into the
     * holder and attaches fresh listeners that capture feed and position. The case numbers in both
     * switches are the values of the TYPE_ constants.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //在convertView为null的时候初始化，convertView不为null的时候，直接使用
        final FeedModelNew.FeedsEntity feed = feedList.get(position);
        // The ListView hands back a convertView only from a row of the same item type, which is
        // why each tag cast in the reuse switch matches the holder that was created for that type.
        final int itemViewType = getItemViewType(position);
        // The holders are final because the anonymous listeners in the second switch capture them.
        // Java requires each final local to be definitely assigned exactly once on every path, so
        // each branch assigns its own holder and sets the other twelve to null.
        final ShareViewHolder shareViewHolder;
        final SignViewHolder signViewHolder;
        final TaskViewHolder taskViewHolder;
        final PlanTableViewHolder planTableViewHolder;
        final FeedPositionHolder feedPositionHolder;
        final FeedRecruitTaskHolder feedRecruitTaskHolder;
        final FeedAvertiseHolder feedAvertiseHolder;
        final PerformanceHolder performanceHolder;
        final PerformanceAppHolder performanceAppHolder;
        final QuickApprovalHolder quickApprovalHolder;
        final LightAssessmentHolder lightAssessmentHolder;
        final DailyViewHolder dailyHolder;
        final RewardViewHolder rewardViewHolder;
        // In the default branches view stays convertView and no holder is set. getItemViewType
        // only returns values that have a case in these switches, so those branches are not
        // reached.
        View view = convertView;
        if (null == convertView) {
            switch (itemViewType) {
                case 0://动态

                    shareViewHolder = new ShareViewHolder();
                    //加载布局并设置tag
                    view = mInflater.inflate(R.layout.feed_share_layout, null);
                    // Each lookup casts to the type declared in the holder, so if a layout changes
                    // a view's class the mismatch shows up here as a ClassCastException on first
                    // inflation.
                    shareViewHolder.rl_share_base = (RelativeLayout) view.findViewById(R.id.rl_share_base);
                    shareViewHolder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    shareViewHolder.img_head = (CircleImageView) view.findViewById(R.id.img_head);
                    shareViewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                    shareViewHolder.ll_name_top = (LinearLayout) view.findViewById(R.id.ll_name_top);
                    shareViewHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    shareViewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    shareViewHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    shareViewHolder.img_clock = (ImageView) view.findViewById(R.id.img_clock);
                    shareViewHolder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
                    shareViewHolder.tv_content = (TitaSelectionTextView) view.findViewById(R.id.tv_content);
                    // Set right after lookup, so it is applied once per inflated view rather than
                    // on each bind. Reward rows use the same mode 3, and comment lines built in
                    // setComment use mode 4.
                    shareViewHolder.tv_content.setMode(3);
                    shareViewHolder.ll_attach = (LinearLayout) view.findViewById(R.id.ll_attach);
                    shareViewHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    shareViewHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    shareViewHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    shareViewHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    shareViewHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    shareViewHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    // The reuse switch reads this tag back on later binds, so it has to be the
                    // holder type for this layout.
                    view.setTag(shareViewHolder);
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 1://签到
                    // Sign-in rows: the same header views as share rows, plus the hours text, the
                    // date and the container for the sign list.
                    signViewHolder = new SignViewHolder();
                    //加载布局并设置tag
                    view = mInflater.inflate(R.layout.feed_sign_layout, null);
                    signViewHolder.rl_sign_base = (RelativeLayout) view.findViewById(R.id.rl_sign_base);
                    signViewHolder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    signViewHolder.img_head = (CircleImageView) view.findViewById(R.id.img_head);
                    signViewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                    signViewHolder.ll_name_top = (LinearLayout) view.findViewById(R.id.ll_name_top);
                    signViewHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    signViewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    signViewHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    signViewHolder.img_clock = (ImageView) view.findViewById(R.id.img_clock);
                    signViewHolder.tv_yes_sign = (TextView) view.findViewById(R.id.tv_yes_sign);
                    signViewHolder.tv_content_right = (TextView) view.findViewById(R.id.tv_content_right);
                    signViewHolder.ll_signlist = (LinearLayout) view.findViewById(R.id.ll_signlist);
                    signViewHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    signViewHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    signViewHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    signViewHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    signViewHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    signViewHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    view.setTag(signViewHolder);
                    shareViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 3:// 任务
                    // Task rows also look up the score, star and counter areas that the evaluation
                    // switch in the bind shows or hides.
                    taskViewHolder = new TaskViewHolder();
                    view = mInflater.inflate(R.layout.feed_task_layout, null);
                    taskViewHolder.rl_task_base = (RelativeLayout) view.findViewById(R.id.rl_task_base);
                    taskViewHolder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    taskViewHolder.img_head = (CircleImageView) view.findViewById(R.id.img_head);
                    taskViewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                    taskViewHolder.ll_name_top = (LinearLayout) view.findViewById(R.id.ll_name_top);
                    taskViewHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    taskViewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    taskViewHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    taskViewHolder.img_clock = (ImageView) view.findViewById(R.id.img_clock);
                    taskViewHolder.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
                    taskViewHolder.img_task_right = (ImageView) view.findViewById(R.id.img_task_right);
                    taskViewHolder.rl_person_pic = (RelativeLayout) view.findViewById(R.id.rl_person_pic);
                    taskViewHolder.img_person_pic = (CircleImageView) view.findViewById(R.id.img_person_pic);
                    taskViewHolder.tv_person_name_small = (TextView) view.findViewById(R.id.tv_person_name_small);
                    taskViewHolder.tv_person_name = (TextView) view.findViewById(R.id.tv_person_name);
                    taskViewHolder.tv_content_right = (TextView) view.findViewById(R.id.tv_content_right);
                    taskViewHolder.rl_bottom = (RelativeLayout) view.findViewById(R.id.rl_bottom);
                    taskViewHolder.tv_1 = (TextView) view.findViewById(R.id.tv_1);
                    taskViewHolder.tv_2 = (TextView) view.findViewById(R.id.tv_2);
                    taskViewHolder.tv_3 = (TextView) view.findViewById(R.id.tv_3);
                    taskViewHolder.rl_score = (RelativeLayout) view.findViewById(R.id.rl_score);
                    taskViewHolder.rl_score_1 = (RelativeLayout) view.findViewById(R.id.rl_score_1);
                    taskViewHolder.rl_score_2 = (RelativeLayout) view.findViewById(R.id.rl_score_2);
                    taskViewHolder.ll_star = (LinearLayout) view.findViewById(R.id.ll_star);
                    taskViewHolder.tv_description = (TextView) view.findViewById(R.id.tv_description);
                    taskViewHolder.tv_description_1 = (TextView) view.findViewById(R.id.tv_description_1);
                    taskViewHolder.img_score = (ImageView) view.findViewById(R.id.img_score);
                    taskViewHolder.tv_record = (TextView) view.findViewById(R.id.tv_record);
                    taskViewHolder.ll_record = (LinearLayout) view.findViewById(R.id.ll_record);
                    taskViewHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    taskViewHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    taskViewHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    taskViewHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    taskViewHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    taskViewHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    view.setTag(taskViewHolder);
                    shareViewHolder = null;
                    signViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 4:// 计划清单
                    planTableViewHolder = new PlanTableViewHolder();
                    view = mInflater.inflate(R.layout.feed_plantable_layout, null);
                    planTableViewHolder.rl_plantable_base = (RelativeLayout) view.findViewById(R.id.rl_plantable_base);
                    planTableViewHolder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    planTableViewHolder.img_head = (CircleImageView) view.findViewById(R.id.img_head);
                    planTableViewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                    planTableViewHolder.ll_name_top = (LinearLayout) view.findViewById(R.id.ll_name_top);
                    planTableViewHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    planTableViewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    planTableViewHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    planTableViewHolder.img_clock = (ImageView) view.findViewById(R.id.img_clock);
                    planTableViewHolder.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
                    planTableViewHolder.tv_content_right = (TextView) view.findViewById(R.id.tv_content_right);
                    planTableViewHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    planTableViewHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    planTableViewHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    planTableViewHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    planTableViewHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    planTableViewHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    view.setTag(planTableViewHolder);
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 5: //招聘职位
                    feedPositionHolder = new FeedPositionHolder();
                    view = mInflater.inflate(R.layout.feed_recruit_position_layout, null);
                    feedPositionHolder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    feedPositionHolder.img_head = (CircleImageView) view.findViewById(R.id.img_head);
                    feedPositionHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                    feedPositionHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    feedPositionHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    feedPositionHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    feedPositionHolder.tv_content_name = (TextView) view.findViewById(R.id.tv_content_name);
                    feedPositionHolder.tv_job_description = (TextView) view.findViewById(R.id.tv_job_description);
                    feedPositionHolder.img_task_right = (ImageView) view.findViewById(R.id.img_task_right);
                    feedPositionHolder.img_person_pic = (CircleImageView) view.findViewById(R.id.img_person_pic);
                    feedPositionHolder.tv_person_name_small = (TextView) view.findViewById(R.id.tv_person_name_small);
                    feedPositionHolder.tv_person_name = (TextView) view.findViewById(R.id.tv_person_name);
                    feedPositionHolder.ll_extend = (LinearLayout) view.findViewById(R.id.ll_extend);
                    feedPositionHolder.tv_record = (TextView) view.findViewById(R.id.tv_record);
                    feedPositionHolder.ll_record = (LinearLayout) view.findViewById(R.id.ll_record);
                    feedPositionHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    feedPositionHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    feedPositionHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    feedPositionHolder.rl_recruit_base = (RelativeLayout) view.findViewById(R.id.rl_recruit_base);
                    feedPositionHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    feedPositionHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    feedPositionHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    view.setTag(feedPositionHolder);
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 6:// 招聘任务
                    feedRecruitTaskHolder = new FeedRecruitTaskHolder();
                    view = mInflater.inflate(R.layout.feed_recruit_task_layout, null);
                    feedRecruitTaskHolder.ll_name_top = (LinearLayout) view.findViewById(R.id.ll_name_top);
                    feedRecruitTaskHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    feedRecruitTaskHolder.tv_top_type = (TextView) view.findViewById(R.id.tv_top_type);
                    feedRecruitTaskHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    feedRecruitTaskHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    feedRecruitTaskHolder.tv_content_left = (TextView) view.findViewById(R.id.tv_content_left);
                    feedRecruitTaskHolder.tv_task_name = (TextView) view.findViewById(R.id.tv_task_name);
                    feedRecruitTaskHolder.tv_recruiter = (TextView) view.findViewById(R.id.tv_recruiter);
                    feedRecruitTaskHolder.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
                    feedRecruitTaskHolder.img_task_right = (ImageView) view.findViewById(R.id.img_task_right);
                    feedRecruitTaskHolder.img_person_pic = (CircleImageView) view.findViewById(R.id.img_person_pic);
                    feedRecruitTaskHolder.tv_person_name_small = (TextView) view.findViewById(R.id.tv_person_name_small);
                    feedRecruitTaskHolder.tv_person_name = (TextView) view.findViewById(R.id.tv_person_name);
                    feedRecruitTaskHolder.ll_extend = (LinearLayout) view.findViewById(R.id.ll_extend);
                    feedRecruitTaskHolder.ll_record = (LinearLayout) view.findViewById(R.id.ll_record);
                    feedRecruitTaskHolder.tv_record = (TextView) view.findViewById(R.id.tv_record);
                    feedRecruitTaskHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    feedRecruitTaskHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    feedRecruitTaskHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    feedRecruitTaskHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    feedRecruitTaskHolder.rl_recruit_task_base = (RelativeLayout) view.findViewById(R.id.rl_recruit_task_base);
                    feedRecruitTaskHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    feedRecruitTaskHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    view.setTag(feedRecruitTaskHolder);
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 7:// 招聘广告
                    feedAvertiseHolder = new FeedAvertiseHolder();
                    view = mInflater.inflate(R.layout.feed_recruit_advertise_layout, null);
                    // In the advert layout ll_name_top is a RelativeLayout, not the LinearLayout
                    // used by the other layouts, and FeedAvertiseHolder's field is typed to match;
                    // casting it to LinearLayout here would fail.
                    feedAvertiseHolder.ll_name_top = (RelativeLayout) view.findViewById(R.id.ll_name_top);
                    feedAvertiseHolder.rl_right_inner = (LinearLayout) view.findViewById(R.id.rl_right_inner);
                    feedAvertiseHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    feedAvertiseHolder.tv_job_adv_name = (TextView) view.findViewById(R.id.tv_job_adv_name);
                    feedAvertiseHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    feedAvertiseHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    feedAvertiseHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);
                    feedAvertiseHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    feedAvertiseHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    feedAvertiseHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    feedAvertiseHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    feedAvertiseHolder.rl_adv_base = (RelativeLayout) view.findViewById(R.id.rl_adv_base);
                    feedAvertiseHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    feedAvertiseHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    view.setTag(feedAvertiseHolder);
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 8:// 绩效考核
                    // Performance rows add a small head with its own name text and img_left for
                    // the app logo.
                    performanceHolder = new PerformanceHolder();
                    view = mInflater.inflate(R.layout.performance_item_layout, null);
                    performanceHolder.rl_performace_base = (RelativeLayout) view.findViewById(R.id.rl_performace_base);
                    performanceHolder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    performanceHolder.img_head = (CircleImageView) view.findViewById(R.id.img_head);
                    performanceHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                    performanceHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    performanceHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    performanceHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    performanceHolder.rl_head_small = (RelativeLayout) view.findViewById(R.id.rl_head_small);
                    performanceHolder.img_head_small = (CircleImageView) view.findViewById(R.id.img_head_small);
                    performanceHolder.tv_name_small = (TextView) view.findViewById(R.id.tv_name_small);
                    performanceHolder.tv_uername_small = (TextView) view.findViewById(R.id.tv_uername_small);
                    performanceHolder.tv_step = (TextView) view.findViewById(R.id.tv_step);
                    performanceHolder.tv_top_objname = (TextView) view.findViewById(R.id.tv_top_objname);
                    performanceHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    performanceHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    performanceHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    performanceHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    performanceHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    performanceHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    performanceHolder.img_left = (ImageView) view.findViewById(R.id.img_left);
                    view.setTag(performanceHolder);
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 9:// 即时打分(绩效)
                    performanceAppHolder = new PerformanceAppHolder();
                    view = mInflater.inflate(R.layout.performance_app_item_layout, null);
                    performanceAppHolder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    performanceAppHolder.rl_per_app_base = (RelativeLayout) view.findViewById(R.id.rl_per_app_base);
                    performanceAppHolder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    performanceAppHolder.img_head = (CircleImageView) view.findViewById(R.id.img_head);
                    performanceAppHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                    performanceAppHolder.ll_name_top = (LinearLayout) view.findViewById(R.id.ll_name_top);
                    performanceAppHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    performanceAppHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    performanceAppHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    performanceAppHolder.img_clock = (ImageView) view.findViewById(R.id.img_clock);
                    performanceAppHolder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
                    performanceAppHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);
                    performanceAppHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    performanceAppHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    performanceAppHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    performanceAppHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    performanceAppHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    performanceAppHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    // Made visible once at inflation; the bind code for this type never changes
                    // it, so recycled rows keep it shown.
                    performanceAppHolder.ll_name_top.setVisibility(View.VISIBLE);
                    view.setTag(performanceAppHolder);

                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 10:// 快速审批（应用）
                    quickApprovalHolder = new QuickApprovalHolder();
                    view = mInflater.inflate(R.layout.quick_approval_layout, null);
                    quickApprovalHolder.ll_name_top = (LinearLayout) view.findViewById(R.id.ll_name_top);
                    quickApprovalHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    quickApprovalHolder.tv_top_type = (TextView) view.findViewById(R.id.tv_top_type);
                    quickApprovalHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    quickApprovalHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    quickApprovalHolder.tv_content_left = (TextView) view.findViewById(R.id.tv_content_left);
                    quickApprovalHolder.tv_task_name = (TextView) view.findViewById(R.id.tv_task_name);
                    quickApprovalHolder.tv_recruiter = (TextView) view.findViewById(R.id.tv_recruiter);
                    quickApprovalHolder.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
                    quickApprovalHolder.img_task_right = (ImageView) view.findViewById(R.id.img_task_right);
                    quickApprovalHolder.img_person_pic = (CircleImageView) view.findViewById(R.id.img_person_pic);
                    quickApprovalHolder.tv_person_name_small = (TextView) view.findViewById(R.id.tv_person_name_small);
                    quickApprovalHolder.tv_person_name = (TextView) view.findViewById(R.id.tv_person_name);
                    quickApprovalHolder.ll_extend = (LinearLayout) view.findViewById(R.id.ll_extend);
                    quickApprovalHolder.ll_record = (LinearLayout) view.findViewById(R.id.ll_record);
                    quickApprovalHolder.tv_record = (TextView) view.findViewById(R.id.tv_record);
                    quickApprovalHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    quickApprovalHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    quickApprovalHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    quickApprovalHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    quickApprovalHolder.rl_recruit_task_base = (RelativeLayout) view.findViewById(R.id.rl_recruit_task_base);
                    quickApprovalHolder.ll_name_left = (LinearLayout) view.findViewById(R.id.ll_name_left);
                    quickApprovalHolder.tv_top_type_name_1 = (TextView) view.findViewById(R.id.tv_top_type_name_1);
                    quickApprovalHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    quickApprovalHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    view.setTag(quickApprovalHolder);
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 11:// 轻考核（考核，项目）
                    // Light assessment rows include rl_task_person, tv_assessment_score and
                    // ll_extend, which the type-11 bind shows, hides or fills depending on feed
                    // type.
                    lightAssessmentHolder = new LightAssessmentHolder();
                    view = mInflater.inflate(R.layout.feed_light_assessment_layout, null);
                    lightAssessmentHolder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    lightAssessmentHolder.rl_assessment_base = (RelativeLayout) view.findViewById(R.id.rl_assessment_base);
                    lightAssessmentHolder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    lightAssessmentHolder.img_head = (CircleImageView) view.findViewById(R.id.img_head);
                    lightAssessmentHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                    lightAssessmentHolder.ll_name_top = (LinearLayout) view.findViewById(R.id.ll_name_top);
                    lightAssessmentHolder.img_clock = (ImageView) view.findViewById(R.id.img_clock);
                    lightAssessmentHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    lightAssessmentHolder.tv_assessment_score = (TextView) view.findViewById(R.id.tv_assessment_score);
                    lightAssessmentHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    lightAssessmentHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    lightAssessmentHolder.img_left = (ImageView) view.findViewById(R.id.img_left);
                    lightAssessmentHolder.tv_content_left = (TextView) view.findViewById(R.id.tv_content_left);
                    lightAssessmentHolder.tv_content_name = (TextView) view.findViewById(R.id.tv_content_name);
                    lightAssessmentHolder.tv_job_description = (TextView) view.findViewById(R.id.tv_job_description);
                    lightAssessmentHolder.rl_task_person = (RelativeLayout) view.findViewById(R.id.rl_task_person);
                    lightAssessmentHolder.img_task_right = (ImageView) view.findViewById(R.id.img_task_right);
                    lightAssessmentHolder.img_person_pic = (CircleImageView) view.findViewById(R.id.img_person_pic);
                    lightAssessmentHolder.tv_person_name_small = (TextView) view.findViewById(R.id.tv_person_name_small);
                    lightAssessmentHolder.tv_person_name = (TextView) view.findViewById(R.id.tv_person_name);
                    lightAssessmentHolder.ll_extend = (LinearLayout) view.findViewById(R.id.ll_extend);
                    lightAssessmentHolder.ll_record = (LinearLayout) view.findViewById(R.id.ll_record);
                    lightAssessmentHolder.tv_record = (TextView) view.findViewById(R.id.tv_record);
                    lightAssessmentHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    lightAssessmentHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    lightAssessmentHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    lightAssessmentHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    lightAssessmentHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    lightAssessmentHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    lightAssessmentHolder.rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
                    view.setTag(lightAssessmentHolder);
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 12:// 打赏
                    // Reward rows use the same views and content mode as share rows, inflated from
                    // their own layout.
                    rewardViewHolder = new RewardViewHolder();
                    //加载布局并设置tag
                    view = mInflater.inflate(R.layout.feed_reward_layout, null);
                    rewardViewHolder.rl_share_base = (RelativeLayout) view.findViewById(R.id.rl_share_base);
                    rewardViewHolder.fl_head = (RelativeLayout) view.findViewById(R.id.fl_head);
                    rewardViewHolder.img_head = (CircleImageView) view.findViewById(R.id.img_head);
                    rewardViewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
                    rewardViewHolder.ll_name_top = (LinearLayout) view.findViewById(R.id.ll_name_top);
                    rewardViewHolder.tv_right_name = (TextView) view.findViewById(R.id.tv_right_name);
                    rewardViewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
                    rewardViewHolder.img_private = (ImageView) view.findViewById(R.id.img_private);
                    rewardViewHolder.img_clock = (ImageView) view.findViewById(R.id.img_clock);
                    rewardViewHolder.ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
                    rewardViewHolder.tv_content = (TitaSelectionTextView) view.findViewById(R.id.tv_content);
                    rewardViewHolder.tv_content.setMode(3);
                    rewardViewHolder.ll_attach = (LinearLayout) view.findViewById(R.id.ll_attach);
                    rewardViewHolder.ll_right_reply = (LinearLayout) view.findViewById(R.id.ll_right_reply);
                    rewardViewHolder.feed_img_reply = (ImageView) view.findViewById(R.id.feed_img_reply);
                    rewardViewHolder.ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
                    rewardViewHolder.ll_comment_bottom = (LinearLayout) view.findViewById(R.id.ll_comment_bottom);
                    rewardViewHolder.rl_comment_num = (RelativeLayout) view.findViewById(R.id.rl_comment_num);
                    rewardViewHolder.tv_comment_right_num = (TextView) view.findViewById(R.id.tv_comment_right_num);
                    view.setTag(rewardViewHolder);
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    dailyHolder = null;
                    break;
                // The report holder looks up its own views in its constructor, so this branch only
                // inflates, builds the holder and tags the view.
                case 2:
                    // 日报，周报
                    view = mInflater.inflate(R.layout.item_work_daily_feed_new, null);
                    dailyHolder = new DailyViewHolder(view);
                    planTableViewHolder = null;
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    view.setTag(dailyHolder);
                    break;
                default:
                    dailyHolder = null;
                    planTableViewHolder = null;
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    break;
            }
        } else {
            // Reuse path: only the holder for this type is read from the tag, and the other twelve
            // are set to null to satisfy definite assignment.
            switch (itemViewType) {
                case 0://动态
                    shareViewHolder = (ShareViewHolder) view.getTag();
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 1://签到
                    signViewHolder = (SignViewHolder) view.getTag();
                    shareViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 3:// 任务
                    taskViewHolder = (TaskViewHolder) view.getTag();
                    shareViewHolder = null;
                    signViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 4:// 计划清单
                    planTableViewHolder = (PlanTableViewHolder) view.getTag();
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 5: //招聘职位
                    feedPositionHolder = (FeedPositionHolder) view.getTag();
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 6:// 招聘任务
                    feedRecruitTaskHolder = (FeedRecruitTaskHolder) view.getTag();
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 7:// 招聘广告
                    feedAvertiseHolder = (FeedAvertiseHolder) view.getTag();
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 8:// 绩效考核
                    performanceHolder = (PerformanceHolder) view.getTag();
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 9:// 即时打分(绩效)
                    performanceAppHolder = (PerformanceAppHolder) view.getTag();
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 10:// 快速审批（应用）
                    quickApprovalHolder = (QuickApprovalHolder) view.getTag();
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 11:// 轻考核(考核，项目)
                    lightAssessmentHolder = (LightAssessmentHolder) view.getTag();
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
                case 12:// 打赏
                    rewardViewHolder = (RewardViewHolder) view.getTag();
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    dailyHolder = null;
                    break;
                case 2:// 日报，周报
                    dailyHolder = (DailyViewHolder) view.getTag();
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    break;
                default:
                    shareViewHolder = null;
                    signViewHolder = null;
                    taskViewHolder = null;
                    planTableViewHolder = null;
                    feedPositionHolder = null;
                    feedRecruitTaskHolder = null;
                    feedAvertiseHolder = null;
                    performanceHolder = null;
                    performanceAppHolder = null;
                    quickApprovalHolder = null;
                    lightAssessmentHolder = null;
                    rewardViewHolder = null;
                    dailyHolder = null;
                    break;
            }
        }

        // Second pass: fill the holder from feed. A recycled row still shows the previous feed's
        // data and listeners, so any view that some feed of this type changes needs a value on
        // every path, or it keeps the old one.
        switch (itemViewType) {
            case 0://动态
                // For object type 4 the row can show a fixed icon and the object name with the
                // publisher rendered as a tag. Other feeds show the publisher's avatar and name
                // and clear any tag that a recycled row may still carry.
                if (feed.getObj().getObjType() != 4) {
                    ViewUtils.setHead40x40(context, feed.getPublishUser().getAvatar().getBig(), feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), shareViewHolder.img_head);
                    shareViewHolder.ll_name_top.setVisibility(View.VISIBLE);
                    // Clears a tag drawable left on this recycled row by an earlier object-type-4
                    // feed.
                    shareViewHolder.tv_right_name.setCompoundDrawables(null, null, null, null);
                    shareViewHolder.tv_right_name.setText(feed.getPublishUser().getName());
                } else {
                    if (type == "f_workinfoactivity") {
                        ViewUtils.setHead40x40(context, feed.getPublishUser().getAvatar().getBig(), feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), shareViewHolder.img_head);
                        String name = feed.getPublishUser().getName();
                        shareViewHolder.tv_right_name.setText(feed.getPublishUser().getName());
                        shareViewHolder.fl_head.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                goToUserInfor(feed.getPublishUser().getUserId());
                            }
                        });
                        shareViewHolder.img_head.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                shareViewHolder.fl_head.performClick();
                            }
                        });
                    } else {
                        // Decodes the fixed feed_job_project bitmap on every bind of such a row;
                        // the result is not cached.
                        Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.feed_job_project);
                        shareViewHolder.img_head.setImageBitmap(mBitmap);
                        shareViewHolder.tv_name.setVisibility(View.VISIBLE);
                        shareViewHolder.ll_name_top.setVisibility(View.VISIBLE);

                        // The publisher label is inflated off-screen and drawn into a bitmap so it
                        // can sit at the right end of tv_right_name as a compound drawable.
                        View inflate = mInflater.inflate(R.layout.feed_project_task_publisher, null);
                        TextView tv_publisher_name = (TextView) inflate.findViewById(R.id.tv_publisher_name);
                        String editText = feed.getPublishUser().getName();
                        tv_publisher_name.setText(editText);
                        Bitmap mBitmap_tags = ViewUtils.convertViewToBitmap(inflate);
                        Drawable drawable_tag = new BitmapDrawable(mBitmap_tags);
                        // setCompoundDrawables uses the drawable's own bounds, so they are set
                        // explicitly: left 1, top 0, and right and bottom from the bitmap's
                        // intrinsic width and height passed through DensityUtil.dip2px.
                        drawable_tag.setBounds(1, 0, DensityUtil.dip2px(context, drawable_tag.getIntrinsicWidth()), DensityUtil.dip2px(context, drawable_tag.getIntrinsicHeight()));

                        shareViewHolder.tv_right_name.setCompoundDrawables(null, null, drawable_tag, null);
                        shareViewHolder.tv_right_name.setText(feed.getObj().getObjName());

                        shareViewHolder.img_head.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                if ("f_workinfoactivity".equals(type)) {
                                    ProjectInfoActivity.start(context, feed.getObj().getObjId(), "" + feed.publishUser.userId);
                                }
                            }
                        });
                        // Opens the project page only when type equals "f_workinfoactivity"; in
                        // other hosts a tap on the name does nothing here.
                        shareViewHolder.tv_right_name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                if ("f_workinfoactivity".equals(type)) {
                                    ProjectInfoActivity.start(context, feed.getObj().getObjId(), "" + feed.publishUser.userId);
                                }
                            }
                        });
                    }
                }

                // Tapping the row opens the feed detail web page; any exception raised while
                // building or navigating is caught and printed.
                shareViewHolder.rl_share_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        try {
                            goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                // A tap on the text is forwarded to the row only when TextUtil.CheckHtmlTag
                // returns false for the content; otherwise the text view keeps the tap, so its
                // link spans can react.
                shareViewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        if (!TextUtil.CheckHtmlTag(feed.getContent())) {
                            shareViewHolder.rl_share_base.performClick();
                        }
                    }
                });
                shareViewHolder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToUserInfor(feed.getPublishUser().getUserId());
                    }
                });
                // Replaces the img_head listener set in the object-type-4 branch, because a view
                // keeps only one click listener; on every share row a head tap therefore ends in
                // goToUserInfor.
                shareViewHolder.img_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        shareViewHolder.fl_head.performClick();
                    }
                });
                // createDate is shown as delivered, without parsing or reformatting.
                shareViewHolder.tv_time.setText(feed.getCreateDate());
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                if (feed.isPrivate) {
                    shareViewHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    shareViewHolder.img_private.setVisibility(View.INVISIBLE);
                }
                // The clock shows the remind_select image when isIsRemind is true and is INVISIBLE
                // otherwise.
                if (feed.isIsRemind()) {
                    shareViewHolder.img_clock.setVisibility(View.VISIBLE);
                    shareViewHolder.img_clock.setImageResource(R.drawable.remind_select);
                } else {
                    shareViewHolder.img_clock.setVisibility(View.INVISIBLE);
                }
                // App type 700 content is formatted and linked as delivered; content from other
                // apps additionally has staff mentions turned into links.
                if (feed.getApp().getAppType() == 700) {
                    String newcontent = TextUtil.formatText(feed.getContent());
                    shareViewHolder.tv_content.setText(Html.fromHtml(TextUtil
                            .formatTextHtml(newcontent)));
                    shareViewHolder.tv_content.setMovementMethod(CustomLinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(shareViewHolder.tv_content.getText(),
                            shareViewHolder.tv_content, context, keyword);
                } else {
                    String newcontent = TextUtil.formatText(feed.getContent());
                    // String.replace changes every occurrence, so each staff anchor in the content
                    // gets the same href built from the publisher's id. Example: publisher id 42
                    // turns data-tm='staff' into href='setting_super_user_id=42'.
                    if (feed.getContent().contains("<a data-tm='staff'")) {
                        newcontent = newcontent.replace("data-tm='staff'", "href='setting_super_user_id=" + feed.getPublishUser().getUserId() + "'");
                    }
                    shareViewHolder.tv_content.setText(Html.fromHtml(TextUtil
                            .formatTextHtml(newcontent)));
                    shareViewHolder.tv_content.setMovementMethod(CustomLinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(shareViewHolder.tv_content.getText(),
                            shareViewHolder.tv_content, context, keyword);
                }
                // Cleared first because a recycled row still holds the previous feed's attachment
                // views.
                shareViewHolder.ll_attach.removeAllViews();
                if (feed.getAttachments() != null
                        && feed.getAttachments().size() > 0) {

                    shareViewHolder.ll_attach.setVisibility(View.VISIBLE);
                    setAttach(feed.getAttachments(), shareViewHolder.ll_attach);
                } else {
                    shareViewHolder.ll_attach.setVisibility(View.GONE);
                }

                // The reply area opens the action popup anchored on the reply icon; the icon
                // forwards its own taps to this area.
                shareViewHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(shareViewHolder.feed_img_reply, position, feed);
                    }
                });

                shareViewHolder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        shareViewHolder.ll_right_reply.performClick();
                    }
                });

                // Comment block: when the feed has comments the block is shown, the count badge
                // appears only for a total above 3, and the bottom list is cleared and refilled by
                // setComment, which shows at most the last three. Example: a total of 5 with five
                // comments shows the badge "5" and the comments at indexes 2, 3 and 4.
                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            shareViewHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            shareViewHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            shareViewHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        shareViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        shareViewHolder.ll_comment_bottom.removeAllViews();
                        setComment(feed.getFeedComments().getComments(), shareViewHolder.ll_comment_bottom, feed);

                    } else {
                        shareViewHolder.ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            shareViewHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            shareViewHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            shareViewHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        shareViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        shareViewHolder.ll_comment_bottom.removeAllViews();
                        setComment(feed.getFeedComments().getComments(), shareViewHolder.ll_comment_bottom, feed);

                    } else {
                        shareViewHolder.ll_comment.setVisibility(View.GONE);
                    }
                }
                break;
            case 1://签到

                // Sign-in rows always use the publisher's avatar and name; there is no object-type
                // branch here.
                ViewUtils.setHead40x40(context, feed.getPublishUser().getAvatar().getBig(), feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), signViewHolder.img_head);
                signViewHolder.rl_sign_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                    }
                });
                signViewHolder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToUserInfor(feed.getPublishUser().getUserId());
                    }
                });
                signViewHolder.img_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        signViewHolder.fl_head.performClick();
                    }
                });
                signViewHolder.ll_name_top.setVisibility(View.VISIBLE);
                signViewHolder.tv_right_name.setText(feed.getPublishUser().getName());
                signViewHolder.tv_time.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    signViewHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    signViewHolder.img_private.setVisibility(View.INVISIBLE);
                }
                if (feed.isIsRemind()) {
                    signViewHolder.img_clock.setVisibility(View.VISIBLE);
                    signViewHolder.img_clock.setImageResource(R.drawable.remind_select);
                } else {
                    signViewHolder.img_clock.setVisibility(View.INVISIBLE);
                }

                // Shows the work hours followed by "小时", highlighted against keyword.
                TextUtil.handlerKeywordHighlight(signViewHolder.tv_yes_sign, keyword, feed.getWorkHours() + "小时");
                // Shows the first eleven characters of feed.getDate(); the string must be at least
                // that long, or substring throws.
                signViewHolder.tv_content_right.setText(feed.getDate().substring(0, 11));
                final List<FeedModelNew.TimeSites> timeSitesList = feed.getTimeSitesList();
                if (timeSitesList != null && timeSitesList.size() > 0) {
                    signViewHolder.ll_signlist.setVisibility(View.VISIBLE);
                    // Cleared before refilling because a recycled row keeps the previous feed's
                    // sign entries.
                    signViewHolder.ll_signlist.removeAllViews();
                    for (int i = 0; i < timeSitesList.size(); i++) {
                        infoList.add(timeSitesList.get(i));

                        View inflate = mInflater.inflate(R.layout.feed_sign_layout_1, null);
                        ImageView sign_start = (ImageView) inflate.findViewById(R.id.sign_start);
                        TextView tv_sign_time = (TextView) inflate.findViewById(R.id.tv_sign_time);
                        TextView tv_sign_name = (TextView) inflate.findViewById(R.id.tv_sign_name);
                        LinearLayout ll_sign_more = (LinearLayout) inflate.findViewById(R.id.rl_sign_more);
                        // The first entry gets the start icon and darker text with its "more" link
                        // hidden. The last entry, when it is not also the first, gets the end icon
                        // and shows "more" only when feed.getTotal() exceeds 2. Middle entries
                        // keep the layout's defaults. Example: three entries with a total of 5
                        // give start, default, and end with "more".
                        if (i == 0) {
                            sign_start.setImageResource(R.drawable.sign_start);
                            tv_sign_time.setTextColor(Color.parseColor("#ff505050"));
                            tv_sign_name.setTextColor(Color.parseColor("#ff505050"));
                            ll_sign_more.setVisibility(View.INVISIBLE);
                        } else if (i == timeSitesList.size() - 1) {
                            sign_start.setImageResource(R.drawable.sign_end);
                            tv_sign_time.setTextColor(Color.parseColor("#ff505050"));
                            tv_sign_name.setTextColor(Color.parseColor("#ff505050"));
                            if (feed.getTotal() > 2) {
                                ll_sign_more.setVisibility(View.VISIBLE);
                            } else {
                                ll_sign_more.setVisibility(View.INVISIBLE);
                            }
                        }
                        String timeStr = timeSitesList.get(i).getTime();
                        tv_sign_time.setText(timeStr);
                        TextUtil.handlerKeywordHighlight(tv_sign_name, keyword, timeSitesList.get(i).getSite());

                        // An empty listener still makes the view clickable, so a tap on "more" is
                        // consumed there and does nothing.
                        ll_sign_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        signViewHolder.ll_signlist.addView(inflate);
                    }
                } else {
                    signViewHolder.ll_signlist.setVisibility(View.GONE);
                }

                signViewHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(signViewHolder.feed_img_reply, position, feed);
                    }
                });

                signViewHolder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        signViewHolder.ll_right_reply.performClick();
                    }
                });

                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            signViewHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            signViewHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            signViewHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        signViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        signViewHolder.ll_comment_bottom.removeAllViews();
                        setComment(feed.getFeedComments().getComments(), signViewHolder.ll_comment_bottom, feed);
                    } else {
                        signViewHolder.ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            signViewHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            signViewHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            signViewHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        signViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        signViewHolder.ll_comment_bottom.removeAllViews();
                        setComment(feed.getFeedComments().getComments(), signViewHolder.ll_comment_bottom, feed);

                    } else {
                        signViewHolder.ll_comment.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:// 任务
                // For object type 4 the header shows either the publisher with "发起的任务" or a fixed
                // icon with the object name and "项目中的任务"; other feeds show the publisher with the
                // "发起的任务" tag.
                if (feed.getObj().getObjType() != 4) {
                    ViewUtils.setHead40x40(context, feed.getPublishUser().getAvatar().getBig(), feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), taskViewHolder.img_head);
                    taskViewHolder.ll_name_top.setVisibility(View.VISIBLE);
                    View inflate = mInflater.inflate(R.layout.feed_project_task, null);
                    TextView tv_task_in_project = (TextView) inflate.findViewById(R.id.tv_task_in_project);
                    String editText = "发起的任务";
                    tv_task_in_project.setText(editText);
                    Bitmap mBitmap_tags = ViewUtils.convertViewToBitmap(inflate);
                    Drawable drawable_tag = new BitmapDrawable(mBitmap_tags);
                    drawable_tag.setBounds(1, 0, DensityUtil.dip2px(context, drawable_tag.getIntrinsicWidth()), DensityUtil.dip2px(context, drawable_tag.getIntrinsicHeight()));

                    taskViewHolder.tv_right_name.setCompoundDrawables(null, null, drawable_tag, null);
                    taskViewHolder.tv_right_name.setText(feed.getPublishUser().getName());
                } else {
                    if (type == "f_workinfoactivity") {
                        ViewUtils.setHead40x40(context, feed.getPublishUser().getAvatar().getBig(), feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), taskViewHolder.img_head);
                        taskViewHolder.ll_name_top.setVisibility(View.VISIBLE);
                        View inflate = mInflater.inflate(R.layout.feed_project_task, null);
                        TextView tv_task_in_project = (TextView) inflate.findViewById(R.id.tv_task_in_project);
                        String editText = "发起的任务";
                        tv_task_in_project.setText(editText);
                        Bitmap mBitmap_tags = ViewUtils.convertViewToBitmap(inflate);
                        Drawable drawable_tag = new BitmapDrawable(mBitmap_tags);
                        drawable_tag.setBounds(1, 0, DensityUtil.dip2px(context, drawable_tag.getIntrinsicWidth()), DensityUtil.dip2px(context, drawable_tag.getIntrinsicHeight()));

                        taskViewHolder.tv_right_name.setCompoundDrawables(null, null, drawable_tag, null);
                        taskViewHolder.tv_right_name.setText(feed.getPublishUser().getName());

                    } else {
                        Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.feed_job_project);
                        taskViewHolder.img_head.setImageBitmap(mBitmap);
                        taskViewHolder.ll_name_top.setVisibility(View.VISIBLE);
                        View inflate = mInflater.inflate(R.layout.feed_project_task, null);
                        TextView tv_task_in_project = (TextView) inflate.findViewById(R.id.tv_task_in_project);
                        String editText = "项目中的任务";
                        tv_task_in_project.setText(editText);
                        Bitmap mBitmap_tags = ViewUtils.convertViewToBitmap(inflate);
                        Drawable drawable_tag = new BitmapDrawable(mBitmap_tags);
                        drawable_tag.setBounds(1, 0, DensityUtil.dip2px(context, drawable_tag.getIntrinsicWidth()), DensityUtil.dip2px(context, drawable_tag.getIntrinsicHeight()));

                        taskViewHolder.tv_right_name.setCompoundDrawables(null, null, drawable_tag, null);
                        taskViewHolder.tv_right_name.setText(feed.getObj().getObjName());

                        // Both the icon and the name open the project page, and only when type
                        // equals "f_workinfoactivity"; this branch attaches no profile listener.
                        taskViewHolder.img_head.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("f_workinfoactivity".equals(type)) {
                                    ProjectInfoActivity.start(context, feed.getObj().getObjId(), "" + feed.publishUser.userId);
                                }
                            }
                        });
                        taskViewHolder.tv_right_name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("f_workinfoactivity".equals(type)) {
                                    ProjectInfoActivity.start(context, feed.getObj().getObjId(), "" + feed.publishUser.userId);
                                }
                            }
                        });
                    }

                    // Object-type-4 task rows hide tv_name with INVISIBLE, which keeps its space.
                    taskViewHolder.tv_name.setVisibility(View.INVISIBLE);
                }

                // Profile navigation from the head is attached only when the object type is not 4.
                if (feed.getObj().getObjType() != 4) {
                    taskViewHolder.fl_head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            goToUserInfor(feed.getPublishUser().getUserId());
                        }
                    });
                    taskViewHolder.img_head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            taskViewHolder.fl_head.performClick();
                        }
                    });
                }

                taskViewHolder.rl_task_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                    }
                });
                taskViewHolder.tv_time.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    taskViewHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    taskViewHolder.img_private.setVisibility(View.INVISIBLE);
                }
                if (feed.isIsRemind()) {
                    taskViewHolder.img_clock.setVisibility(View.VISIBLE);
                    taskViewHolder.img_clock.setImageResource(R.drawable.remind_select);
                } else {
                    taskViewHolder.img_clock.setVisibility(View.INVISIBLE);
                }
                // A tap on the task body clicks the row (feed detail) for app "902"; for other
                // apps it routes to TaskDetailActivity with the feed id as planItem_id.
                taskViewHolder.rl_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        if (feed.getApp().getAppId().equals("902")) {
                            taskViewHolder.rl_task_base.performClick();
                        } else {
                            ARouter.getInstance().build("/task/TaskDetailActivity").withString("planItem_id", feed.getFeedId()).navigation();
                        }
                    }
                });
                // Status picks the badge image, and only 0, 1, 2, 3, 4 and 6 have one. Any other
                // status sets nothing, so the badge keeps the image it had before.
                int status = feed.getStatus();
                switch (status) {
                    case 0:
                        taskViewHolder.img_task_right.setImageResource(R.drawable.task_right_1);
                        break;
                    case 1:
                        taskViewHolder.img_task_right.setImageResource(R.drawable.task_right_2);
                        break;
                    case 2:
                        taskViewHolder.img_task_right.setImageResource(R.drawable.task_right_3);
                        break;
                    case 3:
                        taskViewHolder.img_task_right.setImageResource(R.drawable.task_right_7);
                        break;
                    case 4:
                        taskViewHolder.img_task_right.setImageResource(R.drawable.task_right_4);
                        break;
                    case 6:
                        taskViewHolder.img_task_right.setImageResource(R.drawable.task_right_6);
                        break;
                }
                // The principal user's medium avatar and name fill the small person area.
                String head_pic = feed.getPrincipalUser().getAvatar().getMedium();
                ViewUtils.setHeadPicSmall(context, head_pic, feed.getPrincipalUser().getName(), feed.getPrincipalUser().getUserId(), taskViewHolder.img_person_pic);
                taskViewHolder.tv_person_name.setText(feed.getPrincipalUser().getName());
                String totals = feed.getTaskName();
                totals = TextUtil.formatText(totals);
                // The task name is passed through TextUtil.formatText and then highlighted against
                // keyword.
                TextUtil.handlerKeywordHighlight(taskViewHolder.tv_content_right, keyword, totals);

                // With an evaluation the score area replaces the counters; without one the task,
                // attachment and comment counters are shown.
                if (feed.getEvaluation() != null) {
                    taskViewHolder.rl_bottom.setVisibility(View.INVISIBLE);
                    taskViewHolder.rl_score.setVisibility(View.VISIBLE);
                    int type = feed.getEvaluation().getType();
                    String value = feed.getEvaluation().getValue();
                    int goal = feed.getEvaluation().getGoal();
                    switch (type) {
                        case 1:
                            taskViewHolder.rl_score_1.setVisibility(View.VISIBLE);
                            taskViewHolder.rl_score_2.setVisibility(View.INVISIBLE);
                            taskViewHolder.ll_star.setVisibility(View.VISIBLE);
                            taskViewHolder.tv_description.setVisibility(View.VISIBLE);
                            taskViewHolder.ll_star.removeAllViews();
                            // goal goes in as starNum and the numeric value as maxstarNum; value
                            // must be a decimal integer string for parseInt. Example: goal 20 and
                            // value "85" fill five stars, as traced in setStar_Task.
                            setStar_Task(goal, Integer.parseInt(value), taskViewHolder.ll_star);
                            taskViewHolder.tv_description.setText(value + "分");
                            break;
                        case 2:
                            taskViewHolder.rl_score_1.setVisibility(View.INVISIBLE);
                            taskViewHolder.rl_score_2.setVisibility(View.VISIBLE);
                            taskViewHolder.img_score.setVisibility(View.VISIBLE);
                            taskViewHolder.tv_description_1.setVisibility(View.VISIBLE);
                            // Medal type: value 1, 2 or 3 picks the text and image; any other
                            // number leaves both as they were.
                            switch (Integer.parseInt(value)) {
                                case 1:
                                    taskViewHolder.tv_description_1.setText("太棒了!");
                                    taskViewHolder.img_score.setImageResource(R.drawable.img_good);
                                    break;
                                case 2:
                                    taskViewHolder.tv_description_1.setText("干的不错!");
                                    taskViewHolder.img_score.setImageResource(R.drawable.img_hand);
                                    break;
                                case 3:
                                    taskViewHolder.tv_description_1.setText("再接再厉!");
                                    taskViewHolder.img_score.setImageResource(R.drawable.img_heart);
                                    break;
                            }
                            break;

                    }

                } else {
                    taskViewHolder.rl_bottom.setVisibility(View.VISIBLE);
                    taskViewHolder.rl_score.setVisibility(View.INVISIBLE);
                    // Counters come from feed.getCounter(): task total, attachment total and
                    // comment total, in that order.
                    int taskNum = feed.getCounter().getTaskTotal();
                    taskViewHolder.tv_1.setText(taskNum + "");
                    int imgNum = feed.getCounter().getAttachmentTotal();
                    taskViewHolder.tv_2.setText(imgNum + "");
                    int commentNum = feed.getCounter().getCommentTotal();
                    taskViewHolder.tv_3.setText(commentNum + "");
                }
                // Each pass overwrites tv_record, so only the last operation comment stays
                // visible, shown as date, name, colon and formatted content.
                if (feed.getFeedOperations().getComments() != null
                        && feed.getFeedOperations().getComments().size() > 0) {
                    for (int i = 0; i < feed.getFeedOperations().getComments().size(); i++) {
                        String name = feed.getFeedOperations().getComments().get(i).getPublishUser().getName();
                        String content = feed.getFeedOperations().getComments().get(i).getContent();
                        content = TextUtil.formatText(content);
                        String createDate = feed.getFeedOperations().getComments().get(i).getCreateDate();
                        taskViewHolder.tv_record.setText(createDate + " " + name + ":" + content);

                    }
                    taskViewHolder.ll_record.setVisibility(View.VISIBLE);
                } else {
                    taskViewHolder.ll_record.setVisibility(View.GONE);
                }

                taskViewHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(taskViewHolder.feed_img_reply, position, feed);
                    }
                });
                taskViewHolder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        taskViewHolder.ll_right_reply.performClick();
                    }
                });
                // Same comment block as share rows: badge for totals above 3, and setComment shows
                // the last three comments at most.
                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            taskViewHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            taskViewHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            taskViewHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        taskViewHolder.ll_comment_bottom.removeAllViews();
                        taskViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), taskViewHolder.ll_comment_bottom, feed);

                    } else {
                        taskViewHolder.ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            taskViewHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            taskViewHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            taskViewHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        int size = feed.getFeedComments().getComments().size();
                        taskViewHolder.ll_comment_bottom.removeAllViews();
                        taskViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), taskViewHolder.ll_comment_bottom, feed);

                    } else {
                        taskViewHolder.ll_comment.setVisibility(View.GONE);
                    }
                }

                break;
            // Plan-table rows always show the publisher with the "发起的任务" tag; there is no
            // object-type branch.
            case 4:// 计划清单

                ViewUtils.setHead40x40(context, feed.getPublishUser().getAvatar().getBig(), feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), planTableViewHolder.img_head);
                planTableViewHolder.rl_plantable_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                    }
                });
                planTableViewHolder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToUserInfor(feed.getPublishUser().getUserId());
                    }
                });
                planTableViewHolder.img_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        planTableViewHolder.fl_head.performClick();
                    }
                });
                View inflate = mInflater.inflate(R.layout.feed_project_task, null);
                TextView tv_task_in_project = (TextView) inflate.findViewById(R.id.tv_task_in_project);
                String editText = "发起的任务";
                tv_task_in_project.setText(editText);
                Bitmap mBitmap_tags = ViewUtils.convertViewToBitmap(inflate);
                Drawable drawable_tag = new BitmapDrawable(mBitmap_tags);
                drawable_tag.setBounds(1, 0, DensityUtil.dip2px(context, drawable_tag.getIntrinsicWidth()), DensityUtil.dip2px(context, drawable_tag.getIntrinsicHeight()));

                planTableViewHolder.tv_right_name.setCompoundDrawables(null, null, drawable_tag, null);
                planTableViewHolder.tv_right_name.setText(feed.getPublishUser().getName());
                planTableViewHolder.tv_time.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    planTableViewHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    planTableViewHolder.img_private.setVisibility(View.INVISIBLE);
                }
                // The remind clock is always hidden on plan-table rows, whatever isIsRemind
                // returns.
                planTableViewHolder.img_clock.setVisibility(View.INVISIBLE);
                planTableViewHolder.rl_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The route key joins the group, tag and plan-table ids with underscores.
                        // Example: group 3, tag 8 and plan table 15 give "3_8_15"; the publisher's
                        // id and name travel as separate extras.
                        String stringBuilder = feed.getGroupId() + "_" + feed.getTagId() + "_" + feed.getPlanTableId();
                        ARouter.getInstance().build("/plan/PlanTableActivity")
                                .withInt("userId", feed.getPublishUser().getUserId())
                                .withString("from_username", feed.getPublishUser().getName())
                                .withString("plan_table", stringBuilder).navigation();
                    }
                });
                TextUtil.handlerKeywordHighlight(planTableViewHolder.tv_content_right, keyword, feed.getPlanTableName());

                planTableViewHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(planTableViewHolder.feed_img_reply, position, feed);
                    }
                });

                planTableViewHolder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        planTableViewHolder.ll_right_reply.performClick();
                    }
                });

                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            planTableViewHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            planTableViewHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            planTableViewHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        planTableViewHolder.ll_comment_bottom.removeAllViews();
                        planTableViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), planTableViewHolder.ll_comment_bottom, feed);

                    } else {
                        planTableViewHolder.ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            planTableViewHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            planTableViewHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            planTableViewHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        planTableViewHolder.ll_comment_bottom.removeAllViews();
                        planTableViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), planTableViewHolder.ll_comment_bottom, feed);

                    } else {
                        planTableViewHolder.ll_comment.setVisibility(View.GONE);
                    }
                }

                break;
            case 5: //招聘职位
                // Position rows show the publisher's avatar and name and open the feed detail from
                // a tap anywhere on the row.
                ViewUtils.setHead40x40(context, feed.getPublishUser().getAvatar().getBig(), feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), feedPositionHolder.img_head);
                feedPositionHolder.tv_right_name.setText(feed.getPublishUser().getName());
                feedPositionHolder.rl_recruit_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                    }
                });
                feedPositionHolder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToUserInfor(feed.getPublishUser().getUserId());
                    }
                });
                feedPositionHolder.img_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        feedPositionHolder.fl_head.performClick();
                    }
                });
                feedPositionHolder.tv_time.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    feedPositionHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    feedPositionHolder.img_private.setVisibility(View.INVISIBLE);
                }
                // The object name is the highlighted position title; an empty description shows
                // "暂无描述" instead.
                String objName = feed.getObj().getObjName();
                TextUtil.handlerKeywordHighlight(feedPositionHolder.tv_content_name, keyword, objName);
                if (TextUtils.isEmpty(feed.getDescription())) {
                    feedPositionHolder.tv_job_description.setText("暂无描述");
                } else {
                    String jobDescription = feed.getDescription();
                    TextUtil.handlerKeywordHighlight(feedPositionHolder.tv_job_description, keyword, jobDescription);
                }

                // Statuses 1, 2, 5 and 6 have badges; any other status leaves the previous image.
                int recruitStatus = feed.getStatus();
                switch (recruitStatus) {
                    case 1:
                        feedPositionHolder.img_task_right.setImageResource(R.drawable.task_right_2);
                        break;
                    case 2:
                        feedPositionHolder.img_task_right.setImageResource(R.drawable.task_right_3);
                        break;
                    case 5:
                        feedPositionHolder.img_task_right.setImageResource(R.drawable.img_recruit_3);
                        break;
                    case 6:
                        feedPositionHolder.img_task_right.setImageResource(R.drawable.img_recruit_4);
                        break;
                }
                String pic_position = feed.getPrincipalUser().getAvatar().getMedium();
                ViewUtils.setHeadPicSmall(context, pic_position, feed.getPrincipalUser().getName(), feed.getPrincipalUser().getUserId(), feedPositionHolder.img_person_pic);

                feedPositionHolder.tv_person_name.setText(feed.getPrincipalUser().getName());
                // Custom fields go through SetCusttom, which skips entries with empty values for
                // feed types other than 8 and 9.
                if (feed.getCustomizeData() != null && feed
                        .getCustomizeData().size() > 0) {
                    feedPositionHolder.ll_extend.setVisibility(View.VISIBLE);
                    SetCusttom(feed, feed.getCustomizeData(),
                            feedPositionHolder.ll_extend);
                } else {
                    feedPositionHolder.ll_extend.setVisibility(View.GONE);
                }
                if (feed.getFeedOperations().getComments() != null
                        && feed.getFeedOperations().getComments().size() > 0) {
                    for (int i = 0; i < feed.getFeedOperations().getComments().size(); i++) {
                        String name = feed.getFeedOperations().getComments().get(i).getPublishUser().getName();
                        String content = feed.getFeedOperations().getComments().get(i).getContent();
                        content = TextUtil.formatText(content);
                        String createDate = feed.getFeedOperations().getComments().get(i).getCreateDate();
                        feedPositionHolder.tv_record.setText(createDate + " " + name + ":" + content);
                    }
                    feedPositionHolder.ll_record.setVisibility(View.VISIBLE);
                } else {
                    feedPositionHolder.ll_record.setVisibility(View.GONE);
                }

                feedPositionHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(feedPositionHolder.feed_img_reply, position, feed);
                    }
                });

                feedPositionHolder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedPositionHolder.ll_right_reply.performClick();
                    }
                });
                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            feedPositionHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            feedPositionHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            feedPositionHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        feedPositionHolder.ll_comment_bottom.removeAllViews();
                        feedPositionHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), feedPositionHolder.ll_comment_bottom, feed);

                    } else {
                        feedPositionHolder.ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            feedPositionHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            feedPositionHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            feedPositionHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        feedPositionHolder.ll_comment_bottom.removeAllViews();
                        feedPositionHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), feedPositionHolder.ll_comment_bottom, feed);

                    } else {
                        feedPositionHolder.ll_comment.setVisibility(View.GONE);
                    }
                }

                break;
            case 6:// 招聘任务
                // Recruit-task rows have no avatar. The whole row opens the feed detail, and the
                // body routes to TaskDetailActivity with the feed id.
                feedRecruitTaskHolder.rl_recruit_task_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                    }
                });
                feedRecruitTaskHolder.rl_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        ARouter.getInstance().build("/task/TaskDetailActivity").withString("planItem_id", feed.getFeedId()).navigation();
                    }
                });
                // Object type 4 shows the object name, or the app name when that is empty, with
                // "职位中任务"; other feeds show the publisher with "发起的任务".
                if (feed.getObj().getObjType() != 4) {
                    feedRecruitTaskHolder.tv_right_name.setText(feed.getPublishUser().getName());
                    feedRecruitTaskHolder.tv_top_type.setText("发起的任务");
                } else {
                    if (!TextUtils.isEmpty(feed.getObj().getObjName())) {
                        feedRecruitTaskHolder.tv_right_name.setText(feed.getObj().getObjName());
                    } else {
                        feedRecruitTaskHolder.tv_right_name.setText(feed.getApp().getAppName());
                    }
                    feedRecruitTaskHolder.tv_top_type.setText("职位中任务");
                }

                feedRecruitTaskHolder.tv_time.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    feedRecruitTaskHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    feedRecruitTaskHolder.img_private.setVisibility(View.INVISIBLE);
                }

                // The left label is set to "任务" on every bind.
                feedRecruitTaskHolder.tv_content_left.setText("任务");
                String task_name = feed.getTaskName();

                TextUtil.handlerKeywordHighlight(feedRecruitTaskHolder.tv_task_name, keyword, task_name);

                if (!TextUtils.isEmpty(feed.getDescription())) {
                    String description = feed.getDescription();
                    TextUtil.handlerKeywordHighlight(feedRecruitTaskHolder.tv_recruiter, keyword, description);
                } else {
                    feedRecruitTaskHolder.tv_recruiter.setText("暂无描述");
                }

                // Same status-to-badge mapping as task rows: 0, 1, 2, 3, 4 and 6.
                int recruitTaskStatus = feed.getStatus();
                switch (recruitTaskStatus) {
                    case 0:
                        feedRecruitTaskHolder.img_task_right.setImageResource(R.drawable.task_right_1);
                        break;
                    case 1:
                        feedRecruitTaskHolder.img_task_right.setImageResource(R.drawable.task_right_2);
                        break;
                    case 2:
                        feedRecruitTaskHolder.img_task_right.setImageResource(R.drawable.task_right_3);
                        break;
                    case 3:
                        feedRecruitTaskHolder.img_task_right.setImageResource(R.drawable.task_right_7);
                        break;
                    case 4:
                        feedRecruitTaskHolder.img_task_right.setImageResource(R.drawable.task_right_4);
                        break;
                    case 6:
                        feedRecruitTaskHolder.img_task_right.setImageResource(R.drawable.task_right_6);
                        break;
                }
                String pic_task = feed.getPrincipalUser().getAvatar().getMedium();
                ViewUtils.setHeadPicSmall(context, pic_task, feed.getPrincipalUser().getName(), feed.getPrincipalUser().getUserId(), feedRecruitTaskHolder.img_person_pic);
                feedRecruitTaskHolder.tv_person_name.setText(feed.getPrincipalUser().getName());
                if (feed.getCustomizeData() != null && feed
                        .getCustomizeData().size() > 0) {
                    feedRecruitTaskHolder.ll_extend.setVisibility(View.VISIBLE);
                    SetCusttom(feed, feed.getCustomizeData(),
                            feedRecruitTaskHolder.ll_extend);
                } else {
                    feedRecruitTaskHolder.ll_extend.setVisibility(View.GONE);
                }

                if (feed.getFeedOperations().getComments() != null
                        && feed.getFeedOperations().getComments().size() > 0) {
                    for (int i = 0; i < feed.getFeedOperations().getComments().size(); i++) {
                        String name = feed.getFeedOperations().getComments().get(i).getPublishUser().getName();
                        String content = feed.getFeedOperations().getComments().get(i).getContent();
                        content = TextUtil.formatText(content);
                        String createDate = feed.getFeedOperations().getComments().get(i).getCreateDate();
                        // tv_record first gets the full line, then the highlight helper receives
                        // only the content, so what the view ends with depends on
                        // TextUtil.handlerKeywordHighlight. The loop keeps only the last
                        // operation.
                        feedRecruitTaskHolder.tv_record.setText(createDate + " " + name + ":" + content);
                        TextUtil.handlerKeywordHighlight(feedRecruitTaskHolder.tv_record, keyword, content);
                    }
                    feedRecruitTaskHolder.ll_record.setVisibility(View.VISIBLE);
                } else {
                    feedRecruitTaskHolder.ll_record.setVisibility(View.GONE);
                }

                feedRecruitTaskHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(feedRecruitTaskHolder.feed_img_reply, position, feed);
                    }
                });

                feedRecruitTaskHolder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedRecruitTaskHolder.ll_right_reply.performClick();
                    }
                });

                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            feedRecruitTaskHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            feedRecruitTaskHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            feedRecruitTaskHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        feedRecruitTaskHolder.ll_comment_bottom.removeAllViews();
                        feedRecruitTaskHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), feedRecruitTaskHolder.ll_comment_bottom, feed);

                    } else {
                        feedRecruitTaskHolder.ll_comment.setVisibility(View.GONE);
                    }

                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            feedRecruitTaskHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            feedRecruitTaskHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            feedRecruitTaskHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        feedRecruitTaskHolder.ll_comment_bottom.removeAllViews();
                        feedRecruitTaskHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), feedRecruitTaskHolder.ll_comment_bottom, feed);

                    } else {
                        feedRecruitTaskHolder.ll_comment.setVisibility(View.GONE);
                    }

                }

                break;
            case 7:// 招聘广告
                // Advert rows show the object name as the title and the publisher in
                // tv_job_adv_name; they have no avatar, status badge or custom fields.
                feedAvertiseHolder.tv_right_name.setText(feed.getObj().getObjName());
                feedAvertiseHolder.tv_job_adv_name.setText(feed.getPublishUser().getName());
                feedAvertiseHolder.tv_time.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    feedAvertiseHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    feedAvertiseHolder.img_private.setVisibility(View.INVISIBLE);
                }
                String recruitContent = feed.getContent();
                if (feed.getContent().contains("<a href=")) {
                    recruitContent = TextUtil.formatText(recruitContent);
                } else {
                    recruitContent = TextUtil.formatText(recruitContent);
                }

                feedAvertiseHolder.tv_content.setText(Html.fromHtml(TextUtil
                        .formatTextHtml(recruitContent)));
                // Uses the plain LinkMovementMethod here, where share rows use
                // CustomLinkMovementMethod.
                feedAvertiseHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                TextUtil.setTextURLSpan(feedAvertiseHolder.tv_content.getText(),
                        feedAvertiseHolder.tv_content, context, keyword);
                feedAvertiseHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(feedAvertiseHolder.feed_img_reply, position, feed);
                    }
                });
                feedAvertiseHolder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedAvertiseHolder.ll_right_reply.performClick();
                    }
                });
                // Sets comment visibility early; the feedid block after it sets the same
                // visibility again.
                if (feed.getFeedComments().getComments() != null
                        && feed.getFeedComments().getComments().size() > 0) {
                    feedAvertiseHolder.ll_comment.setVisibility(View.VISIBLE);
                } else {
                    feedAvertiseHolder.ll_comment.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            feedAvertiseHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            feedAvertiseHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            feedAvertiseHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        feedAvertiseHolder.ll_comment_bottom.removeAllViews();
                        feedAvertiseHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), feedAvertiseHolder.ll_comment_bottom, feed);

                    } else {
                        feedAvertiseHolder.ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            feedAvertiseHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            feedAvertiseHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            feedAvertiseHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        feedAvertiseHolder.ll_comment_bottom.removeAllViews();
                        feedAvertiseHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), feedAvertiseHolder.ll_comment_bottom, feed);
                    } else {
                        feedAvertiseHolder.ll_comment.setVisibility(View.GONE);
                    }
                }
                // The row and the content text both open the feed detail.
                feedAvertiseHolder.rl_adv_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                    }
                });
                feedAvertiseHolder.tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        feedAvertiseHolder.rl_adv_base.performClick();
                    }
                });
                break;
            case 8:// 绩效考核

                // Performance rows show the app name with a colon and the app logo instead of a
                // rendered tag, plus the publisher's large and small avatars and the object name.
                performanceHolder.tv_right_name.setText(feed.getApp().getAppName() + ":");
                CommenImageLoader.newInstance(context).loader.displayImage(feed.getApp().getAppLogo(), performanceHolder.img_left);
                performanceHolder.rl_performace_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                    }
                });
                performanceHolder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToUserInfor(feed.getPublishUser().getUserId());
                    }
                });
                // The medium avatar URL is used further down for the small head beside
                // tv_uername_small.
                String pic_head_small = feed.getPublishUser().getAvatar().getMedium();
                ViewUtils.setHead40x40(context, feed.getPublishUser().getAvatar().getBig(), feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), performanceHolder.img_head);
                // Object name order: app.getAppObjeName() when non-empty, else
                // app.getAppObj().getAppObjName() when appObj exists and that name is non-empty,
                // else "绩效管理". The chosen name is highlighted against keyword.
                String objName1 = "绩效管理";
                if (TextUtils.isEmpty(feed.getApp().getAppObjeName())) {
                    if (feed.getApp().getAppObj() != null && !TextUtils.isEmpty(feed.getApp().getAppObj().getAppObjName())) {
                        objName1 = feed.getApp().getAppObj().getAppObjName();
                    }
                    if (!TextUtils.isEmpty(objName1)) {
                        TextUtil.handlerKeywordHighlight(performanceHolder.tv_top_objname, keyword, objName1);
                    } else {
                        performanceHolder.tv_top_objname.setText("绩效管理");
                    }
                } else {
                    objName1 = feed.getApp().getAppObjeName();
                    if (!TextUtils.isEmpty(objName1)) {
                        TextUtil.handlerKeywordHighlight(performanceHolder.tv_top_objname, keyword, objName1);
                    } else {
                        performanceHolder.tv_top_objname.setText("绩效管理");
                    }
                }
                performanceHolder.tv_time.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    performanceHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    performanceHolder.img_private.setVisibility(View.INVISIBLE);
                }
                ViewUtils.setHeadPicSmall(context, pic_head_small, feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), performanceHolder.img_head_small);
                performanceHolder.tv_uername_small.setText(feed.getPublishUser().getName());
                // Only the reply area opens the popup in this row; the reply icon gets no listener
                // of its own here.
                performanceHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(performanceHolder.feed_img_reply, position, feed);
                    }
                });

                if (feed.getFeedComments().getComments() != null
                        && feed.getFeedComments().getComments().size() > 0) {
                    performanceHolder.ll_comment.setVisibility(View.VISIBLE);
                } else {
                    performanceHolder.ll_comment.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            performanceHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            performanceHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            performanceHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        performanceHolder.ll_comment_bottom.removeAllViews();
                        performanceHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), performanceHolder.ll_comment_bottom, feed);

                    } else {
                        performanceHolder.ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            performanceHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            performanceHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            performanceHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        performanceHolder.ll_comment.setVisibility(View.VISIBLE);
                        performanceHolder.ll_comment_bottom.removeAllViews();
                        setComment(feed.getFeedComments().getComments(), performanceHolder.ll_comment_bottom, feed);

                    } else {
                        performanceHolder.ll_comment.setVisibility(View.GONE);
                    }
                }

                break;
            case 9:// 即时打分(绩效)
                // Instant-scoring rows show the publisher with a "发起的绩效考核" tag and the app
                // object's name as content.
                performanceAppHolder.rl_per_app_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                    }
                });
                performanceAppHolder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToUserInfor(feed.getPublishUser().getUserId());
                    }
                });
                String head_pic_app = feed.getPublishUser().getAvatar().getMedium();
                ViewUtils.setHead40x40(context, feed.getPublishUser().getAvatar().getBig(), feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), performanceAppHolder.img_head);
                // tv_content gets the object name only when appObj has one; the next call then
                // passes app.getAppObjeName() to the highlight helper for the same view, so what
                // remains depends on that helper.
                if (feed.getApp().getAppObj() != null && !TextUtils.isEmpty(feed.getApp().getAppObj().getAppObjName())) {
                    String objname = feed.getApp().getAppObj().getAppObjName();
                    performanceAppHolder.tv_content.setText(objname);
                }
                TextUtil.handlerKeywordHighlight(performanceAppHolder.tv_content, keyword, feed.getApp().getAppObjeName());

                // Same off-screen tag rendering as share rows, with the text "发起的绩效考核".
                View inflate_app = mInflater.inflate(R.layout.feed_project_task, null);
                TextView tv_task_in_project_app = (TextView) inflate_app.findViewById(R.id.tv_task_in_project);
                String editText_app = "发起的绩效考核";
                tv_task_in_project_app.setText(editText_app);
                Bitmap mBitmap_tags_app = ViewUtils.convertViewToBitmap(inflate_app);
                Drawable drawable_tag_app = new BitmapDrawable(mBitmap_tags_app);
                drawable_tag_app.setBounds(1, 0, DensityUtil.dip2px(context, drawable_tag_app.getIntrinsicWidth()), DensityUtil.dip2px(context, drawable_tag_app.getIntrinsicHeight()));

                performanceAppHolder.tv_right_name.setCompoundDrawables(null, null, drawable_tag_app, null);
                performanceAppHolder.tv_right_name.setText(feed.getPublishUser().getName());
                performanceAppHolder.tv_time.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    performanceAppHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    performanceAppHolder.img_private.setVisibility(View.INVISIBLE);
                }

                performanceAppHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(performanceAppHolder.feed_img_reply, position, feed);
                    }
                });

                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            performanceAppHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            performanceAppHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            performanceAppHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        performanceAppHolder.ll_comment_bottom.removeAllViews();
                        performanceAppHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), performanceAppHolder.ll_comment_bottom, feed);

                    } else {
                        performanceAppHolder.ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            performanceAppHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            performanceAppHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            performanceAppHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        performanceAppHolder.ll_comment.setVisibility(View.VISIBLE);
                        performanceAppHolder.ll_comment_bottom.removeAllViews();
                        setComment(feed.getFeedComments().getComments(), performanceAppHolder.ll_comment_bottom, feed);

                    } else {
                        performanceAppHolder.ll_comment.setVisibility(View.GONE);
                    }
                }

                break;
            case 10:// 快速审批（应用）
                // Quick-approval rows carry the publisher name in tv_top_type_name_1 with a tag
                // rendered from the text_approval_initiate string.
                View inflate_quick_approval = mInflater.inflate(R.layout.feed_right_text, null);
                LinearLayout ll_right_text = (LinearLayout) inflate_quick_approval.findViewById(R.id.ll_right_text);
                TextView tv_text = (TextView) inflate_quick_approval.findViewById(R.id.tv_text);
                CharSequence text = context.getText(R.string.text_approval_initiate);
                tv_text.setText(text);
                Bitmap mBitmap_tags_quick = ViewUtils.convertViewToBitmap(inflate_quick_approval);
                Drawable drawable_tag_quick = new BitmapDrawable(mBitmap_tags_quick);

                // The left bound is 0 here, while the other rendered tags start at 1.
                drawable_tag_quick.setBounds(0, 0, DensityUtil.dip2px(context, drawable_tag_quick.getIntrinsicWidth()), DensityUtil.dip2px(context, drawable_tag_quick.getIntrinsicHeight()));
                quickApprovalHolder.tv_top_type_name_1.setCompoundDrawables(null, null, drawable_tag_quick, null);

                quickApprovalHolder.rl_recruit_task_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                    }
                });

                quickApprovalHolder.rl_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        ARouter.getInstance().build("/task/TaskDetailActivity").withString("planItem_id", feed.getFeedId()).navigation();
                    }

                });
                quickApprovalHolder.tv_top_type_name_1.setText(feed.getPublishUser().getName());
                quickApprovalHolder.tv_time.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    quickApprovalHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    quickApprovalHolder.img_private.setVisibility(View.INVISIBLE);
                }

                // The left label is set to "审批" on every bind.
                quickApprovalHolder.tv_content_left.setText("审批");

                // tv_task_name is first set to the formatted task name, then the raw task name
                // goes to the highlight helper.
                quickApprovalHolder.tv_task_name.setText(TextUtil.formatText(feed.getTaskName()));

                TextUtil.handlerKeywordHighlight(quickApprovalHolder.tv_task_name, keyword, feed.getTaskName());

                if (!TextUtils.isEmpty(feed.getDescription())) {
                    String description = feed.getDescription();
                    quickApprovalHolder.tv_recruiter.setText(description);
                    TextUtil.handlerKeywordHighlight(quickApprovalHolder.tv_recruiter, keyword, description);
                } else {
                    quickApprovalHolder.tv_recruiter.setText("暂无描述");
                }
                // Non-private approvals always show task_right_5. Only private ones map status 0,
                // 1, 2, 3, 4 or 6 to a badge, and other statuses leave the old image.
                if (!feed.isPrivate) {
                    quickApprovalHolder.img_task_right.setImageResource(R.drawable.task_right_5);
                } else {
                    int quickApprovalStatus = feed.getStatus();
                    switch (quickApprovalStatus) {
                        case 0:
                            quickApprovalHolder.img_task_right.setImageResource(R.drawable.task_right_1);
                            break;
                        case 1:
                            quickApprovalHolder.img_task_right.setImageResource(R.drawable.task_right_2);
                            break;
                        case 2:
                            quickApprovalHolder.img_task_right.setImageResource(R.drawable.task_right_3);
                            break;
                        case 3:
                            quickApprovalHolder.img_task_right.setImageResource(R.drawable.task_right_7);
                            break;
                        case 4:
                            quickApprovalHolder.img_task_right.setImageResource(R.drawable.task_right_4);
                            break;
                        case 6:
                            quickApprovalHolder.img_task_right.setImageResource(R.drawable.task_right_6);
                            break;
                    }
                }

                String pic_quick_approval = feed.getPrincipalUser().getAvatar().getMedium();
                ViewUtils.setHeadPicSmall(context, pic_quick_approval, feed.getPrincipalUser().getName(), feed.getPrincipalUser().getUserId(), quickApprovalHolder.img_person_pic);

                quickApprovalHolder.tv_person_name.setText(feed.getPrincipalUser().getName());
                if (feed.getCustomizeData() != null && feed
                        .getCustomizeData().size() > 0) {
                    quickApprovalHolder.ll_extend.setVisibility(View.VISIBLE);
                    SetCusttom(feed, feed.getCustomizeData(),
                            quickApprovalHolder.ll_extend);
                } else {
                    quickApprovalHolder.ll_extend.setVisibility(View.GONE);
                }
                if (feed.getFeedOperations().getComments() != null
                        && feed.getFeedOperations().getComments().size() > 0) {
                    for (int i = 0; i < feed.getFeedOperations().getComments().size(); i++) {
                        String name = feed.getFeedOperations().getComments().get(i).getPublishUser().getName();
                        String content = feed.getFeedOperations().getComments().get(i).getContent();
                        content = TextUtil.formatText(content);
                        String createDate = feed.getFeedOperations().getComments().get(i).getCreateDate();
                        quickApprovalHolder.tv_record.setText(createDate + " " + name + ":" + content);
                        // Unlike the recruit-task row, the highlight helper receives the whole
                        // date, name and content line here; only the last operation stays.
                        TextUtil.handlerKeywordHighlight(quickApprovalHolder.tv_record, keyword, createDate + " " + name + ":" + content);
                    }
                    quickApprovalHolder.ll_record.setVisibility(View.VISIBLE);
                } else {
                    quickApprovalHolder.ll_record.setVisibility(View.GONE);
                }

                quickApprovalHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(quickApprovalHolder.feed_img_reply, position, feed);
                    }
                });

                quickApprovalHolder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quickApprovalHolder.ll_right_reply.performClick();
                    }
                });

                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            quickApprovalHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            quickApprovalHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            quickApprovalHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        quickApprovalHolder.ll_comment_bottom.removeAllViews();
                        quickApprovalHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), quickApprovalHolder.ll_comment_bottom, feed);

                    } else {
                        quickApprovalHolder.ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            quickApprovalHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            quickApprovalHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            quickApprovalHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        quickApprovalHolder.ll_comment_bottom.removeAllViews();
                        quickApprovalHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), quickApprovalHolder.ll_comment_bottom, feed);

                    } else {
                        quickApprovalHolder.ll_comment.setVisibility(View.GONE);
                    }
                }
                break;
            // Layout 11 serves feed types 2, 6, 7, 8, 9 and 10, and the header and content are
            // chosen by feed.getFeedType().
            case 11:// 轻考核（考核，项目）
                lightAssessmentHolder.rl_assessment_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                    }
                });
                lightAssessmentHolder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToUserInfor(feed.getPublishUser().getUserId());
                    }
                });


                ViewUtils.setHead40x40(context, feed.getPublishUser().getAvatar().getBig(), feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), lightAssessmentHolder.img_head);
                // Feed type 8 shows the app name without a tag; passing nulls to
                // setCompoundDrawables drops a tag that another feed type left on a recycled row.
                if (8 == feed.getFeedType()) {
                    lightAssessmentHolder.tv_right_name.setCompoundDrawables(null, null, null, null);
                    lightAssessmentHolder.tv_right_name.setText(feed.getApp().getAppName());
                } else {
                    // Other types render a tag whose text depends on feed type: 7 and 9 use their
                    // resource strings, 6 and 10 use create_project, and 2 uses "发起的绩效考核".
                    View inflateLight = mInflater.inflate(R.layout.feed_project_task, null);
                    TextView tv_task_in_project1 = (TextView) inflateLight.findViewById(R.id.tv_task_in_project);
                    if (feed.getFeedType() == 7) {
                        tv_task_in_project1.setText(context.getString(R.string.ones_assessment));
                    } else if (9 == feed.getFeedType()) {
                        tv_task_in_project1.setText(context.getString(R.string.ones_approval));
                    } else if (6 == feed.getFeedType() || 10 == feed.getFeedType()) {
                        Log.i("pro-feed", "------- 创建了项目 - -------");
                        tv_task_in_project1.setText(context.getString(R.string.create_project));
                    } else if (2 == feed.getFeedType()) {
                        tv_task_in_project1.setText("发起的绩效考核");
                    }
                    Bitmap mBitmap_tags1 = ViewUtils.convertViewToBitmap(inflateLight);
                    Drawable drawable_tag1 = new BitmapDrawable(mBitmap_tags1);
                    drawable_tag1.setBounds(1, 0, DensityUtil.dip2px(context, drawable_tag1.getIntrinsicWidth()), DensityUtil.dip2px(context, drawable_tag1.getIntrinsicHeight()));

                    lightAssessmentHolder.tv_right_name.setCompoundDrawables(null, null, drawable_tag1, null);
                    lightAssessmentHolder.tv_right_name.setText(feed.getPublishUser().getName());
                }
                lightAssessmentHolder.tv_time.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    lightAssessmentHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    lightAssessmentHolder.img_private.setVisibility(View.INVISIBLE);
                }
                // Listeners that the type-9 and type-6/10 branches set on earlier binds are
                // cleared first. setOnClickListener(null) leaves a view clickable, so rl_content
                // is also made non-clickable.
                lightAssessmentHolder.rl_content.setOnClickListener(null);
                lightAssessmentHolder.rl_content.setClickable(false);
                lightAssessmentHolder.ll_extend.setOnClickListener(null);
                // Feed type 7: the assessment name, a date range from start date to deadline via
                // TimeUtil.getDateAfterForm, and either the principal (status 1) or the score
                // (status 2).
                if (feed.getFeedType() == 7) {
                    lightAssessmentHolder.img_left.setImageResource(R.drawable.img_assessment_small);
                    lightAssessmentHolder.tv_content_left.setText(context.getString(R.string.assessment));
                    String assessName = feed.getAssessName();
                    TextUtil.handlerKeywordHighlight(lightAssessmentHolder.tv_content_name, keyword, assessName);

                    String timeBegin = TimeUtil.getDateAfterForm(feed.getStartDate());
                    String timeEnd = TimeUtil.getDateAfterForm(feed.getDeadline());
                    lightAssessmentHolder.tv_job_description.setText(timeBegin + "-" + timeEnd);

                    // Status 1 shows the principal and hides the score and the clock; status 2
                    // shows the score with the score_only suffix and hides the principal and the
                    // clock. Other statuses change none of these views.
                    if (feed.getStatus() == 1) {
                        lightAssessmentHolder.tv_assessment_score.setVisibility(View.GONE);
                        lightAssessmentHolder.rl_task_person.setVisibility(View.VISIBLE);
                        lightAssessmentHolder.img_clock.setVisibility(View.INVISIBLE);
                        String medium = feed.getPrincipalUser().getAvatar().getMedium();
                        ViewUtils.setHeadPicSmall(context, medium, feed.getPrincipalUser().getName(), feed.getPrincipalUser().getUserId(), lightAssessmentHolder.img_person_pic);

                        lightAssessmentHolder.tv_person_name.setText(feed.getPrincipalUser().getName());

                    } else if (feed.getStatus() == 2) {
                        lightAssessmentHolder.img_clock.setVisibility(View.GONE);
                        lightAssessmentHolder.tv_assessment_score.setVisibility(View.VISIBLE);
                        lightAssessmentHolder.tv_assessment_score.setText(feed.getScore() + context.getString(R.string.score_only));
                        lightAssessmentHolder.rl_task_person.setVisibility(View.GONE);
                    }


                    //设置轻考核底部显示当前进度
                    if (feed.getStepObj() != null && feed.getStepObj().getSetpName() != null) {
                        // A single custom row named "当前进度" carries the step name. Type 7 is
                        // neither 8 nor 9, so SetCusttom drops that row when the step name is
                        // empty, leaving ll_extend visible but empty.
                        lightAssessmentHolder.ll_extend.setVisibility(View.VISIBLE);
                        FeedModelNew.CustomizeData customizeData = new FeedModelNew.CustomizeData();
                        customizeData.setName("当前进度");
                        customizeData.setValue(feed.getStepObj().getSetpName());
                        ArrayList<FeedModelNew.CustomizeData> customizeDataList = new ArrayList<>();
                        customizeDataList.add(customizeData);

                        SetCusttom(feed, customizeDataList,
                                lightAssessmentHolder.ll_extend);
                    } else {
                        lightAssessmentHolder.ll_extend.setVisibility(View.GONE);
                    }

                } else if (9 == feed.getFeedType()) {
                    // Feed type 9: the app logo through ImageLoader, the object name and title
                    // from appObj when present, and progress from the approval step list.
                    ImageLoader.getInstance().displayImage(feed.getApp().getAppLogo(), lightAssessmentHolder.img_left);

                    if (feed.getApp().getAppObj() != null && !TextUtils.isEmpty(feed.getApp().getAppObj().getAppObjName())) {
                        lightAssessmentHolder.tv_content_left.setText(feed.getApp().getAppObj().getAppObjName());
                        String appObjTitle = feed.getApp().getAppObj().getAppObjTitle();
                        TextUtil.handlerKeywordHighlight(lightAssessmentHolder.tv_content_name, keyword, appObjTitle);
                    }
                    String state = "当前进度：";
                    // Walks the steps counting status 1 and stops at the first status 2, which
                    // shows "当前进度：进行中". If every step has status 1 the text becomes "当前进度：已完成" and
                    // the principal is hidden. Example: statuses 1, 1, 2, 0 stop at index 2 with
                    // progress 2, not 4, so the principal shows; statuses 1, 0, 0 match neither
                    // case and write no progress text.
                    List<AssessmentStep> siteEntity = feed.getStepObj_Approval();

                    if (siteEntity != null && siteEntity.size() > 0) {
                        int progress = 0;
                        for (int j = 0; j < siteEntity.size(); j++) {
                            if (siteEntity.get(j).getStatus() == 1) {
                                progress++;
                            } else if (2 == siteEntity.get(j).getStatus()) {
                                state = "当前进度：" + "进行中";
                                lightAssessmentHolder.tv_job_description.setText(state);
                                TextUtil.handlerKeywordHighlight(lightAssessmentHolder.tv_job_description, keyword, state);
                                break;
                            }
                        }
                        if (progress == siteEntity.size()) {
                            state = state + "已完成";
                            lightAssessmentHolder.tv_job_description.setText(state);
                            TextUtil.handlerKeywordHighlight(lightAssessmentHolder.tv_job_description, keyword, state);
                            lightAssessmentHolder.rl_task_person.setVisibility(View.GONE);
                        } else {
                            // A principal with an empty name and id 0 counts as absent, and its
                            // area is made INVISIBLE.
                            if (TextUtils.isEmpty(feed.getPrincipalUser().getName()) && feed.getPrincipalUser().getUserId() == 0) {
                                lightAssessmentHolder.rl_task_person.setVisibility(View.INVISIBLE);
                            } else {
                                lightAssessmentHolder.rl_task_person.setVisibility(View.VISIBLE);
                                String medium = feed.getPrincipalUser().getAvatar().getMedium();
                                ViewUtils.setHeadPicSmall(context, medium, feed.getPrincipalUser().getName(), feed.getPrincipalUser().getUserId(), lightAssessmentHolder.img_person_pic);

                                lightAssessmentHolder.tv_person_name.setText(feed.getPrincipalUser().getName());
                            }
                        }
                    }

                    lightAssessmentHolder.tv_assessment_score.setVisibility(View.GONE);

                    // The body opens the app object's URL in the web page; a missing appObj or any
                    // navigation error is caught and printed.
                    lightAssessmentHolder.rl_content.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            try {
                                ARouter.getInstance().build("/web/WebActivity").withString("url", feed.getApp().getAppObj().appObjUrl).navigation();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    // For type 9, SetCusttom keeps empty values and caps the list at eight rows
                    // plus an ellipsis row.
                    if (feed.getCustomizeData() != null && feed.getCustomizeData().size() > 0) {
                        lightAssessmentHolder.ll_extend.setVisibility(View.VISIBLE);
                        SetCusttom(feed, feed.getCustomizeData(),
                                lightAssessmentHolder.ll_extend);
                    } else {
                        lightAssessmentHolder.ll_extend.setVisibility(View.GONE);
                    }
                } else if (6 == feed.getFeedType() || 10 == feed.getFeedType()) {
                    // Feed types 6 and 10: the work name and description, the principal, and a
                    // progress bar built by setProjectFeedProgress; both the extension area and
                    // the body open ProjectInfoActivity with an empty second argument.
                    lightAssessmentHolder.img_left.setImageResource(R.drawable.feed_project);
                    lightAssessmentHolder.tv_content_left.setText("项目");
                    String appObj_name = feed.getWorkName();
                    TextUtil.handlerKeywordHighlight(lightAssessmentHolder.tv_content_name, keyword, appObj_name);

                    String appObj_title = feed.getDescription();
                    if (TextUtils.isEmpty(appObj_title)) {
                        lightAssessmentHolder.tv_job_description.setText("暂无描述");
                    } else {
                        lightAssessmentHolder.tv_job_description.setText(appObj_title);
                        TextUtil.handlerKeywordHighlight(lightAssessmentHolder.tv_job_description, keyword, appObj_title);
                    }
                    lightAssessmentHolder.rl_task_person.setVisibility(View.VISIBLE);
                    String appObj_medium = feed.getPrincipalUser().getAvatar().getMedium();
                    ViewUtils.setHeadPicSmall(context, appObj_medium, feed.getPrincipalUser().getName(), feed.getPrincipalUser().getUserId(), lightAssessmentHolder.img_person_pic);

                    lightAssessmentHolder.tv_person_name.setText(feed.getPrincipalUser().getName());
                    lightAssessmentHolder.tv_assessment_score.setVisibility(View.GONE);
                    lightAssessmentHolder.ll_extend.setVisibility(View.VISIBLE);
                    // Work type 2 shows "长期" as the end; progress text such as "45%" sets the bar
                    // to 45.
                    setProjectFeedProgress(feed.getStartDate(), feed.getDeadline(), feed.getProgress(), lightAssessmentHolder.ll_extend, feed.getWorkType());
                    lightAssessmentHolder.ll_extend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProjectInfoActivity.start(context, feed.getObj().getObjId(), "");
                        }
                    });
                    lightAssessmentHolder.rl_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProjectInfoActivity.start(context, feed.getObj().getObjId(), "");
                        }
                    });


                } else if (8 == feed.getFeedType() || 2 == feed.getFeedType()) {
                    // Feed types 8 and 2: the app logo is hidden when its URL is empty, the object
                    // name and title come from appObj, the description or "暂无描述" follows, and the
                    // principal shows when its id is not 0.
                    if (TextUtils.isEmpty(feed.getApp().getAppLogo())) {

                        lightAssessmentHolder.img_left.setVisibility(View.GONE);
                    } else {
                        lightAssessmentHolder.img_left.setVisibility(View.VISIBLE);
                        CommenImageLoader.newInstance(context).loader.displayImage(feed.getApp().getAppLogo(), lightAssessmentHolder.img_left);
                    }
                    // The try block covers a missing appObj: the exception is printed and both
                    // texts keep whatever they showed before.
                    try {
                        lightAssessmentHolder.tv_content_left.setText(feed.getApp().getAppObj().getAppObjName());
                        String appObj_name = feed.getApp().getAppObj().getAppObjTitle();
                        TextUtil.handlerKeywordHighlight(lightAssessmentHolder.tv_content_name, keyword, appObj_name);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    String appObj_title = feed.getDescription();
                    if (TextUtils.isEmpty(appObj_title)) {
                        lightAssessmentHolder.tv_job_description.setText("暂无描述");
                    } else {
                        lightAssessmentHolder.tv_job_description.setText(appObj_title);
                        TextUtil.handlerKeywordHighlight(lightAssessmentHolder.tv_job_description, keyword, appObj_title);
                    }
                    if (feed.getPrincipalUser().getUserId() != 0) {
                        lightAssessmentHolder.rl_task_person.setVisibility(View.VISIBLE);
                        String appObj_medium = feed.getPrincipalUser().getAvatar().getMedium();
                        ViewUtils.setHeadPicSmall(context, appObj_medium, feed.getPrincipalUser().getName(), feed.getPrincipalUser().getUserId(), lightAssessmentHolder.img_person_pic);

                        lightAssessmentHolder.tv_person_name.setText(feed.getPrincipalUser().getName());
                    } else {
                        lightAssessmentHolder.rl_task_person.setVisibility(View.INVISIBLE);
                    }

                    lightAssessmentHolder.tv_assessment_score.setVisibility(View.GONE);
                    if (feed.getCustomizeData() != null && feed.getCustomizeData().size() > 0) {
                        lightAssessmentHolder.ll_extend.setVisibility(View.VISIBLE);
                        SetCusttom(feed, feed.getCustomizeData(),
                                lightAssessmentHolder.ll_extend);
                    } else {
                        lightAssessmentHolder.ll_extend.setVisibility(View.GONE);
                    }
                    // An empty listener makes the name clickable, so taps on it are consumed and
                    // do nothing.
                    lightAssessmentHolder.tv_content_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                        }
                    });
                }
                // The status badge is always hidden on layout-11 rows.
                lightAssessmentHolder.img_task_right.setVisibility(View.INVISIBLE);
                if (feed.getFeedOperations().getComments() != null
                        && feed.getFeedOperations().getComments().size() > 0) {
                    for (int i = 0; i < feed.getFeedOperations().getComments().size(); i++) {
                        String name = feed.getFeedOperations().getComments().get(i).getPublishUser().getName();
                        String content = feed.getFeedOperations().getComments().get(i).getContent();
                        content = TextUtil.formatText(content);
                        String createDate = feed.getFeedOperations().getComments().get(i).getCreateDate();
                        // Concatenating the Spanned from Html.fromHtml into a String keeps only
                        // its plain text, so tags in the content are stripped and no links remain.
                        lightAssessmentHolder.tv_record.setText(createDate + " " + name + ":" + Html.fromHtml(content));
                    }
                    lightAssessmentHolder.ll_record.setVisibility(View.VISIBLE);
                } else {
                    lightAssessmentHolder.ll_record.setVisibility(View.GONE);
                }

                lightAssessmentHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(lightAssessmentHolder.feed_img_reply, position, feed);
                    }
                });

                lightAssessmentHolder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lightAssessmentHolder.ll_right_reply.performClick();
                    }
                });

                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            lightAssessmentHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            lightAssessmentHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            lightAssessmentHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        lightAssessmentHolder.ll_comment_bottom.removeAllViews();
                        lightAssessmentHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), lightAssessmentHolder.ll_comment_bottom, feed);

                    } else {
                        lightAssessmentHolder.ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            lightAssessmentHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            lightAssessmentHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            lightAssessmentHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        lightAssessmentHolder.ll_comment_bottom.removeAllViews();
                        lightAssessmentHolder.ll_comment.setVisibility(View.VISIBLE);
                        setComment(feed.getFeedComments().getComments(), lightAssessmentHolder.ll_comment_bottom, feed);

                    } else {
                        lightAssessmentHolder.ll_comment.setVisibility(View.GONE);
                    }
                }

                break;
            case 12:// 打赏
                // Reward rows use the publisher's avatar with a tag naming the reward user in
                // bold, and show the reward content the way share rows show theirs.
                ViewUtils.setHead40x40(context, feed.getPublishUser().getAvatar().getBig(), feed.getPublishUser().getName(), feed.getPublishUser().getUserId(), rewardViewHolder.img_head);
                rewardViewHolder.ll_name_top.setVisibility(View.VISIBLE);
                View inflateReward = mInflater.inflate(R.layout.feed_project_task, null);
                TextView tv_task_in_Reward = (TextView) inflateReward.findViewById(R.id.tv_task_in_project);
                // feed.rewardUser must be non-null; its name sits inside strong and font tags, is
                // parsed with Html.fromHtml, and is then drawn into the tag bitmap.
                CharSequence editTextReward = Html.fromHtml("获得 <strong><font color=#3A4247>" + feed.rewardUser.name + "</font></strong> 的打赏");
                tv_task_in_Reward.setText(editTextReward);
                Bitmap mBitmap_tags_reward = ViewUtils.convertViewToBitmap(inflateReward);
                Drawable drawable_tag_reward = new BitmapDrawable(mBitmap_tags_reward);
                drawable_tag_reward.setBounds(1, 0, DensityUtil.dip2px(context, drawable_tag_reward.getIntrinsicWidth()), DensityUtil.dip2px(context, drawable_tag_reward.getIntrinsicHeight()));
                rewardViewHolder.tv_right_name.setCompoundDrawables(null, null, drawable_tag_reward, null);

                rewardViewHolder.tv_right_name.setText(feed.getPublishUser().getName());
                String newcontentReward = feed.rewardContent;
                // Writes rewardContent into the model's content, so from here on getContent for
                // this feed returns the reward text, in this bind and in later ones.
                feed.setContent(newcontentReward);
                rewardViewHolder.rl_share_base.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToFeedDetail(feed.getFeedId(), feed.getFeedType(), feed.getPublishUser().getUserId());
                    }
                });
                rewardViewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        rewardViewHolder.rl_share_base.performClick();
                    }
                });
                rewardViewHolder.fl_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToUserInfor(feed.getPublishUser().getUserId());
                    }
                });
                rewardViewHolder.img_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        rewardViewHolder.fl_head.performClick();
                    }
                });
                rewardViewHolder.tv_time.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    rewardViewHolder.img_private.setVisibility(View.VISIBLE);
                } else {
                    rewardViewHolder.img_private.setVisibility(View.INVISIBLE);
                }
                if (feed.isIsRemind()) {
                    rewardViewHolder.img_clock.setVisibility(View.VISIBLE);
                    rewardViewHolder.img_clock.setImageResource(R.drawable.remind_select);
                } else {
                    rewardViewHolder.img_clock.setVisibility(View.INVISIBLE);
                }
                // App type 700 content is formatted as delivered; other apps also get the
                // staff-mention href built from the publisher's id, as in share rows.
                if (feed.getApp().getAppType() == 700) {
                    String newcontent = feed.getContent();
                    if (feed.getContent().contains("<a href=")) {
                        newcontent = TextUtil.formatText(newcontent);
                    } else {
                        newcontent = TextUtil.formatText(newcontent);
                    }
                    rewardViewHolder.tv_content.setText(Html.fromHtml(TextUtil
                            .formatTextHtml(newcontent)));
                    rewardViewHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(rewardViewHolder.tv_content.getText(),
                            rewardViewHolder.tv_content, context, keyword);
                } else {
                    String newcontent = feed.getContent();
                    if (feed.getContent().contains("<a href=") || feed.getContent().contains("<a data-tm='staff'")) {
                        newcontent = TextUtil.formatText(newcontent);
                    } else {
                        newcontent = TextUtil.formatText(newcontent);
                    }
                    if (feed.getContent().contains("<a data-tm='staff'")) {
                        newcontent = newcontent.replace("data-tm='staff'", "href='setting_super_user_id=" + feed.getPublishUser().getUserId() + "'");
                    }
                    rewardViewHolder.tv_content.setText(Html.fromHtml(TextUtil
                            .formatTextHtml(newcontent)));
                    rewardViewHolder.tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(rewardViewHolder.tv_content.getText(),
                            rewardViewHolder.tv_content, context, keyword);
                }
                // Cleared first so a recycled row drops the previous feed's attachment views.
                rewardViewHolder.ll_attach.removeAllViews();
                if (feed.getAttachments() != null
                        && feed.getAttachments().size() > 0) {

                    rewardViewHolder.ll_attach.setVisibility(View.VISIBLE);
                    setAttach(feed.getAttachments(), rewardViewHolder.ll_attach);
                } else {
                    rewardViewHolder.ll_attach.setVisibility(View.GONE);
                }

                rewardViewHolder.ll_right_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(rewardViewHolder.feed_img_reply, position, feed);
                    }
                });

                rewardViewHolder.feed_img_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        rewardViewHolder.ll_right_reply.performClick();
                    }
                });

                if (TextUtils.isEmpty(feedid)) {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            rewardViewHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            rewardViewHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            rewardViewHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        rewardViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        rewardViewHolder.ll_comment_bottom.removeAllViews();
                        setComment(feed.getFeedComments().getComments(), rewardViewHolder.ll_comment_bottom, feed);

                    } else {
                        rewardViewHolder.ll_comment.setVisibility(View.GONE);
                    }
                } else {
                    if (feed.getFeedComments().getComments() != null
                            && feed.getFeedComments().getComments().size() > 0) {
                        if (feed.getFeedComments().getTotal() > 3) {
                            rewardViewHolder.rl_comment_num.setVisibility(View.VISIBLE);
                            rewardViewHolder.tv_comment_right_num.setText(feed.getFeedComments().getTotal() + "");
                        } else {
                            rewardViewHolder.rl_comment_num.setVisibility(View.GONE);
                        }
                        rewardViewHolder.ll_comment.setVisibility(View.VISIBLE);
                        rewardViewHolder.ll_comment_bottom.removeAllViews();
                        setComment(feed.getFeedComments().getComments(), rewardViewHolder.ll_comment_bottom, feed);

                    } else {
                        rewardViewHolder.ll_comment.setVisibility(View.GONE);
                    }
                }
                break;
            // Report rows read public model fields directly and show the report title, task
            // counts, content, the next-work plan and an evaluation block; their comments go
            // through CommentManager instead of setComment.
            case 2:
                //日报，周报
                ViewUtils.setHead40x40(context,
                        feed.publishUser.avatar.Big,
                        feed.publishUser.name,
                        feed.publishUser.userId,
                        dailyHolder.mImgDailyFeedItemHead);

                // Only the avatar opens the profile; a tap on the row base just closes the soft
                // keyboard and opens no detail page.
                dailyHolder.mImgDailyFeedItemHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        goToUserInfor(feed.publishUser.userId);
                    }
                });
                dailyHolder.mRlDailyFeedItemBase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        DeviceUtils.closeSoftKeyBoard(context, dailyHolder.mRlDailyFeedItemBase);
                    }
                });

                dailyHolder.mTvDailyFeedItemRightName
                        .setText(feed.getPublishUser().getName());
                dailyHolder.mTvDailyFeedItemTime.setText(feed.getCreateDate());
                if (feed.isPrivate) {
                    dailyHolder.mImgDailyFeedItemPrivate.setVisibility(View.VISIBLE);
                } else {
                    // GONE here, while the other row types hide the private icon with INVISIBLE.
                    dailyHolder.mImgDailyFeedItemPrivate.setVisibility(View.GONE);
                }
                // Submit state 1 or 2 picks the icon and the on-time or overdue text; any other
                // state changes neither.
                int workLogStatus = feed.getSubmitState();
                switch (workLogStatus) {
                    case 1:
                        dailyHolder.mImgDailyFeedItemScore.setImageResource(R.drawable.daily_submit_1);
                        dailyHolder.mTvDailyFeedItemDescription.setText(context.getString(R.string.submit_at_time));
                        break;
                    case 2:
                        dailyHolder.mImgDailyFeedItemScore.setImageResource(R.drawable.daily_submit_2);
                        dailyHolder.mTvDailyFeedItemDescription.setText(context.getString(R.string.submit_overdue));
                        break;
                }
                // feed.taskOverviewTotal must be non-null; the finished, expired and ongoing
                // counts are shown as plain numbers.
                dailyHolder.mTvTaskFinishedCountValue.setText(feed
                        .taskOverviewTotal.finishTotal + "");
                dailyHolder.mTvTaskExpiredCountValue.setText(feed
                        .taskOverviewTotal.expireTotal + "");
                dailyHolder.mTvTaskOngoingCountValue.setText(feed
                        .taskOverviewTotal.doingTotal + "");
                dailyHolder.mTvTaskCountAnalyzeDetail.setVisibility(View.GONE);
                if (TextUtils.isEmpty(feed.getContent())) {
                    dailyHolder.mTvDailyFeedItemContent.setVisibility(View.GONE);
                    dailyHolder.mTvDailyFeedItemContentLable.setVisibility(View.GONE);
                } else {
                    dailyHolder.mTvDailyFeedItemContent.setVisibility(View.VISIBLE);
                    dailyHolder.mTvDailyFeedItemContentLable.setVisibility(View.VISIBLE);
                    // HTML tags are removed before formatting, so report content shows as plain
                    // highlighted text; empty content hides both the text and its label.
                    TextUtil.handlerKeywordHighlight(dailyHolder.mTvDailyFeedItemContent, keyword, TextUtil.formatText(TextUtil.delHTMLTag(feed.getContent())));
                }

                if (TextUtils.isEmpty(feed.workPlan)) {
                    dailyHolder.mTvDailyFeedItemNextWorkContentLable.setVisibility(View.GONE);
                    dailyHolder.mTvDailyFeedItemNextWorkContent.setVisibility(View.GONE);
                } else {
                    dailyHolder.mTvDailyFeedItemNextWorkContent.setVisibility(View.VISIBLE);
                    dailyHolder.mTvDailyFeedItemNextWorkContentLable.setVisibility(View.VISIBLE);
                    TextUtil.handlerKeywordHighlight(dailyHolder.mTvDailyFeedItemNextWorkContent, keyword, TextUtil.formatText(TextUtil.delHTMLTag(feed.workPlan)));
                }

                // Report type 8 uses the daily labels, 26 the weekly labels, and any other value
                // the monthly labels.
                if (feed.getReportType() == 8) {
                    dailyHolder.mTvDailyFeedNameLable.setText(context.getString(R.string.plan_daily));
                    dailyHolder.mTvTaskFinishedCountLable.setText("当日完成任务");
                    dailyHolder.mTvTaskExpiredCountLable.setText("当日过期任务");
                    dailyHolder.mTvTaskOngoingCountLable.setText("当日进行中任务");
                } else if (feed.getReportType() == 26) {
                    dailyHolder.mTvDailyFeedNameLable.setText(context.getString(R.string.weekly));
                    dailyHolder.mTvTaskFinishedCountLable.setText("本周完成任务");
                    dailyHolder.mTvTaskExpiredCountLable.setText("本周过期任务");
                    dailyHolder.mTvTaskOngoingCountLable.setText("本周进行中任务");
                } else {
                    dailyHolder.mTvDailyFeedNameLable.setText(context.getString(R.string.monthly_report));
                    dailyHolder.mTvTaskFinishedCountLable.setText("本月完成任务");
                    dailyHolder.mTvTaskExpiredCountLable.setText("本月过期任务");
                    dailyHolder.mTvTaskOngoingCountLable.setText("本月进行中任务");
                }

                TextUtil.handlerKeywordHighlight(dailyHolder.mTvDailyFeedName, keyword, feed.getName());

                // The tapped icon itself is the popup anchor.
                dailyHolder.mIvDailyFeedItemReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        getPopupWindow(arg0, position, feed);
                    }
                });
                // Report rows always hide the attachment area.
                dailyHolder.mLlDailyFeedItemAttach.setVisibility(View.GONE);
                //设置评论内容
                if (feed.getFeedComments() != null && feed.getFeedComments().getTotal() > 0) {
                    // The block shows when the total is above 0, where the other rows test the
                    // comment list; the header reads "评论 " followed by the total.
                    dailyHolder.mLlDailyFeedItemComment.setVisibility(View.VISIBLE);
                    List<FeedModelNew.CommentsEntity> commentsEntities = feed.getFeedComments().getComments();
                    dailyHolder.mTvCommentAttachSize.setText("评论 " + feed.getFeedComments().total);
                    dailyHolder.mLlDailyFeedItemCommentBottom.removeAllViews();
                    // Needs context to be an Activity, since the cast throws otherwise;
                    // CommentManager builds the comment views into the cleared bottom container.
                    CommentManager.newInstance().buildCommentsViews4Feed((Activity) context, mInflater, commentsEntities, dailyHolder.mLlDailyFeedItemCommentBottom, feed);
                } else {
                    dailyHolder.mLlDailyFeedItemComment.setVisibility(View.GONE);
                }


                //评价
                if (feed.getEvaluation() != null) {
                    dailyHolder.mTvDailyFeedEvaNone.setVisibility(View.GONE);
                    dailyHolder.mRlDailyFeedStarEvaContainer.setVisibility(View.VISIBLE);
                    // Type 1 removes the Star view's click listener and fills it from the
                    // evaluation converted by WorkInfoManager.evaInfo2Old; type 2 parses value and
                    // shows medal 1, 2 or 3. Both types show the remark text.
                    int type = feed.getEvaluation().getType();
                    String value = feed.getEvaluation().getValue();
                    switch (type) {
                        case 1:
                            dailyHolder.mLlDailyFeedEvaStarContainer.setVisibility(View.VISIBLE);
                            dailyHolder.mLlDailyFeedEvaMedalContainer.setVisibility(View.GONE);
                            EvaluateInfoModel evaInfo = WorkInfoManager.evaInfo2Old(feed.evaluation);
                            dailyHolder.mStarDailyFeedEva.removeStarClickListenr();
                            dailyHolder.mStarDailyFeedEva.ShowComSscoreV2(evaInfo);
                            dailyHolder.mTvDailyFeedEvaText.setText(feed.evaluation.remark);
                            break;
                        case 2:
                            dailyHolder.mLlDailyFeedEvaStarContainer.setVisibility(View.GONE);
                            dailyHolder.mLlDailyFeedEvaMedalContainer.setVisibility(View.VISIBLE);
                            dailyHolder.mTvDailyFeedEvaText.setText(feed.evaluation.remark);
                            switch (Integer.parseInt(value)) {
                                case 1:
                                    dailyHolder.mTvDailyFeedEvaMedalText.setText(context.getString(R.string.value_1));
                                    dailyHolder.mIvDailyFeedEvaMedalIcon.setImageResource(R.drawable.img_good_big);
                                    break;
                                case 2:
                                    dailyHolder.mTvDailyFeedEvaMedalText.setText(context.getString(R.string.value_2));
                                    dailyHolder.mIvDailyFeedEvaMedalIcon.setImageResource(R.drawable.img_hand_big);
                                    break;
                                case 3:
                                    dailyHolder.mTvDailyFeedEvaMedalText.setText(context.getString(R.string.value_3));
                                    dailyHolder.mIvDailyFeedEvaMedalIcon.setImageResource(R.drawable.img_heart_big);
                                    break;
                            }
                            break;

                    }

                } else {
                    // Without an evaluation the "暂无评价" text replaces the star container.
                    dailyHolder.mTvDailyFeedEvaNone.setVisibility(View.VISIBLE);
                    dailyHolder.mRlDailyFeedStarEvaContainer.setVisibility(View.GONE);
                    dailyHolder.mTvDailyFeedEvaNone.setText("暂无评价");
                }
                break;
            default:
                break;
        }
        // For every handled type this is the freshly inflated or recycled row; only the unreached
        // default branches would leave it null.
        return view;
    }

    /**
     * ButterKnife holder for projectfeed_extend_layout, bound in its constructor. It uses R2 ids
     * because ButterKnife needs constant ids in annotation values inside a library module.
     */
    static class ViewHolder {

        @BindView(R2.id.tv_start_end_time)
        TextView tvStartEndTime;
        @BindView(R2.id.tv_progress_percent)
        TextView tvProgressPercent;
        @BindView(R2.id.progress_bar)
        ProgressBar progressBar;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the layout's children with one progress view showing the date range, the progress
     * text and a bar. The bar value is the part before the last "%". Example: "45.5%" gives 45.5
     * and then 45; "%" is first turned into "0%" and gives 0; text without "%" makes substring
     * throw, which is caught and leaves 0, and empty text also gives 0.
     */
    void setProjectFeedProgress(String starttime, String endtime, String progess, LinearLayout layout, int ProjectType) {
        if (layout != null && layout.getChildCount() > 0) {
            layout.removeAllViews();
        }
        View convertView = mInflater.inflate(R.layout.projectfeed_extend_layout, null);
        ViewHolder holder = new ViewHolder(convertView);
        String mendtime;
        // Project type 2 shows "长期" as the end; any other type shows endtime.
        if (2 == ProjectType) {
            mendtime = "长期";
        } else {
            mendtime = endtime;
        }

        holder.tvStartEndTime.setText(starttime + "-" + mendtime);
        if (progess.equals("%")) {
            progess = "0%";
        }
        holder.tvProgressPercent.setText(progess);
        String value = "0";
        if (!TextUtils.isEmpty(progess)) {
            String number = progess;
            try {
                number = progess.substring(0, progess.lastIndexOf("%"));
                if (!TextUtils.isEmpty(number)) {
                    value = number;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The text is parsed as a Float and truncated toward zero, so 99.9 becomes 99.
        holder.progressBar.setProgress(new Float(value).intValue());

        layout.addView(convertView);
    }

    /**
     * 点赞
     */
    class StarHolder {

        /**
         * Star image of one inflated teamdaily_star_item; the holder is dropped once its view is
         * added.
         */
        ImageView img_star;
    }

    //动态星级
    void setStar_Task(int starNum, int maxstarNum, LinearLayout starLinearLayout) {
        // A goal of 0 adds no stars at all, which also keeps the division below from dividing by
        // zero.
        if (starNum == 0)
            return;
        int fillstarnum = 0;
        // Filled stars are value divided by goal, plus one when the remainder is at least 5 and
        // fewer than five are filled. Example: goal 20 and value 85 give 4 with remainder 5, so 5
        // filled; goal 20 and value 60 give 3 filled and 2 empty.
        fillstarnum = maxstarNum / starNum;
        if (maxstarNum % starNum >= 5 && fillstarnum < 5) {
            fillstarnum++;
        }
        for (int i = 0; i < fillstarnum; i++) {
            StarHolder holder = new StarHolder();
            View convertView = null;
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.teamdaily_star_item, null);
            holder.img_star = (ImageView) convertView.findViewById(R.id.img_star);
            holder.img_star.setImageResource(R.drawable.img_star_1);
            starLinearLayout.addView(convertView);
        }
        // Empty stars pad the row to five. When more than five are filled this loop runs zero
        // times, so the row holds more than five stars. Example: goal 10 and value 70 give 7
        // filled and none empty.
        for (int i = 0; i < 5 - fillstarnum; i++) {
            StarHolder holder = new StarHolder();
            View convertView = null;
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.teamdaily_star_item, null);
            holder.img_star = (ImageView) convertView.findViewById(R.id.img_star);
            holder.img_star.setImageResource(R.drawable.img_star_2);
            starLinearLayout.addView(convertView);
        }
    }


    /**
     * Opens the feed detail web page with the feed id and a fixed commentCount of 5; any failure
     * is caught and printed.
     */
    void goToFeedDetail(String FeedId, int Feedtype, int isManager) {
        try {
            // Example: feed id "abc" gives FEED_DETAIL_PAGE_URL followed by
            // "?feedId=abc&commentCount=5"; the id is appended as is.
            String url = Constants.FEED_DETAIL_PAGE_URL + "?" + "feedId=" + FeedId + "&commentCount=" + 5;
            ARouter.getInstance().build("/web/WebActivity").withString("url",url).navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the profile through Page2Web, with the user id passed as decimal text.
     */
    void goToUserInfor(int userID) {

        Page2Web.getInstance().toProfile("" + userID);
    }


    /**
     * Toggles the popup. If a popup is still referenced and this row differs from mLastPosition,
     * the tap only dismisses it, stores the row and returns; otherwise a new popup is built and
     * shown. Trace: with mLastPosition -1 and nothing held, tapping row 2 opens one; after an
     * outside tap leaves it referenced, tapping row 4 only dismisses and stores 4; tapping row 4
     * again opens a new popup.
     */
    void getPopupWindow(View feedToobarView, int position, FeedModelNew.FeedsEntity item) {

        if (null != feedpopupWindow && position != mLastPosition) {
            feedpopupWindow.dismiss();
            feedpopupWindow = null;
            mLastPosition = position;
            return;
        }
        initPopuptWindow(feedToobarView, item);

    }

    /**
     * Builds the action popup for one feed and shows it to the left of the anchor and above it.
     * The collect action depends on feedType and channel_id, the comment action depends on type,
     * and the gratuity row is hidden.
     */
    void initPopuptWindow(View feedToolbar, final FeedModelNew.FeedsEntity feed) {

        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.pop_feed_action, null);

        TextView tv_GratuityAction = (TextView) popupWindow_view.findViewById(R.id.tv_feed_gratuity);
        TextView tv_GratuityDes = (TextView) popupWindow_view.findViewById(R.id.tv_feed_for_gratuity);
        final TextView tv_Collection = (TextView) popupWindow_view.findViewById(R.id.tv_feed_collection);
        TextView tv_Comment = (TextView) popupWindow_view.findViewById(R.id.tv_feed_comment);
        LinearLayout gratuiyLayout = (LinearLayout) popupWindow_view.findViewById(R.id.ll_feed_gratuiy_action_container);

        // Hidden, so the gratuity listeners set next only take effect if this container is made
        // visible.
        gratuiyLayout.setVisibility(View.GONE);


        tv_GratuityDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Dismisses the popup and opens the reward web page at APPCENTER_URL +
        // "MobileReward/reward?objId=" + feed id.
        tv_GratuityAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                feedpopupWindow.dismiss();

                String url;

                String appcenter = URL.APPCENTER_URL;
                String rewardUrl = appcenter + "MobileReward/reward?objId=" + feed.getFeedId();

                url = rewardUrl;

                ARouter.getInstance().build("/web/WebActivity").withString("url",url).navigation();

            }
        });


        // Width wraps the content, height is fixed at 40dp, and focusable is true, so the window
        // takes key input such as back presses while it is shown.
        feedpopupWindow = new PopupWindow(popupWindow_view,
                ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(context, 40), true);

        feedpopupWindow.setAnimationStyle(R.style.PopupAnimation_2);
        feedpopupWindow.setTouchable(true);
        feedpopupWindow.setOutsideTouchable(true);

        // Collected mode reads "取消", normal mode "收藏"; the collect click handler tests the same
        // two conditions.
        if (channel_id == 5 || feedType.equals("CollectFeeds")) {
            tv_Collection.setText("取消");
        } else {
            tv_Collection.setText("收藏");
        }

        // An empty background drawable; on older platform releases PopupWindow only dismisses on
        // outside touches when a background is set.
        feedpopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // A touch that reaches the popup's root view dismisses it and clears the reference;
        // returning false leaves the event unconsumed.
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                if (null != feedpopupWindow && feedpopupWindow.isShowing()) {
                    feedpopupWindow.dismiss();
                    feedpopupWindow = null;
                }
                return false;
            }
        });

        tv_Collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != feedpopupWindow && feedpopupWindow.isShowing()) {
                    feedpopupWindow.dismiss();
                    feedpopupWindow = null;
                }

                // In collected mode the entry is removed locally before the status 2 request is
                // sent, so the row disappears whatever the server answers; otherwise status 1 is
                // sent and the list is unchanged.
                if (feedType.equals("CollectFeeds") || channel_id == 5) {
                    removeCollectFeed(feed.getFeedId());

                    collectFeed(feed.getFeedId(), 2);
                } else {

                    collectFeed(feed.getFeedId(), 1);
                }
            }
        });

        // The comment action posts ProjectFeedShowBottomAction with the feed id only when type
        // equals "f_workinfoactivity"; in other hosts it only dismisses the popup.
        tv_Comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != feedpopupWindow && feedpopupWindow.isShowing()) {
                    feedpopupWindow.dismiss();
                    feedpopupWindow = null;
                }

                if (type != null && type.equals("f_workinfoactivity")) {
                    BusManager.getInstance().post(new ProjectFeedShowBottomAction(feed.getFeedId()));
                }

            }
        });

        // Measured with unspecified specs to get the content width before showing. With anchor
        // height h and measured width w, showAsDropDown gets offsets (-w, -(h + 20)), so before
        // any adjustment to stay on screen the popup's right edge meets the anchor's left edge and
        // its top sits 20 pixels above the anchor's top. Example: h 48 and w 300 give (-300, -68).
        popupWindow_view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //在控件左上方显示，所以先测量popupWindow_view的宽度
        feedpopupWindow.showAsDropDown(feedToolbar, -popupWindow_view.getMeasuredWidth(), -(feedToolbar.getHeight() + 20));
        feedpopupWindow.update();

    }


    /**
     * Removes the first entry with this id and notifies; in this class only the collected-mode
     * popup action calls it.
     */
    void removeCollectFeed(String feedId) {

        Iterator<FeedModelNew.FeedsEntity> it = feedList.iterator();
        while (it.hasNext()) {
            FeedModelNew.FeedsEntity bean = it.next();
            if (bean.getFeedId().equals(feedId)) {
                it.remove();
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Posts user_id, feed_id and status to COLLECT_FEED. On a successful response the body is
     * parsed into a Result, and only status 1 shows a success or failure toast; status 2 shows
     * nothing. A JSON error is printed and shows no message.
     */
    void collectFeed(String feedId, final int status) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", WorkApp.getLoginedUserId());
        httpParams.put("feed_id", feedId);
        httpParams.put("status", status);
        OkHttpUtil.post(NetUrlConstants.COLLECT_FEED, httpParams, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonValue;
                    try {
                        jsonValue = new JSONObject(response.body());
                        Result result = new Result();
                        result.fillOne(jsonValue);

                        //收藏
                        if (1 == status) {
                            if (result.getOperation_result()) {
                                Toast.makeText(context.getApplicationContext(), "收藏成功！", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context.getApplicationContext(), "收藏失败，请稍后再试！", Toast.LENGTH_SHORT).show();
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
     * 设置自定义字段
     */
    void SetCusttom(FeedModelNew.FeedsEntity item, final List<FeedModelNew.CustomizeData> customizeData_list, LinearLayout mgridLayout) {

        // Clears the target, then adds one custom_item row per shown entry. For feed types 8 and 9
        // with more than eight entries it shows the first eight plus a ninth "......" row with an
        // empty value and returns. Otherwise it shows every entry, skipping empty values except
        // for types 8 and 9.
        if (mgridLayout != null && mgridLayout.getChildCount() > 0) {
            mgridLayout.removeAllViews();
        }

        List<FeedModelNew.CustomizeData> dataList = new ArrayList<>();

        if (item.getFeedType() == 9 || 8 == item.getFeedType()) {

            if (customizeData_list.size() > 8) {
                // Nine rows: indexes 0 to 7 are real entries and index 8 is the ellipsis row.
                // Example: twelve entries show entries 0 to 7 and "......", and the last four are
                // not shown.
                for (int i = 0; i < 9; i++) {
                    View convertView = mInflater.inflate(R.layout.custom_item, null);
                    LinearLayout ll_custom_item_base = (LinearLayout) convertView.findViewById(R.id.ll_custom_item_base);
                    TextView tag_name = (TextView) convertView.findViewById(R.id.tag_name);
                    TextView tag_value = (TextView) convertView.findViewById(R.id.tag_value);
                    tag_value.setSingleLine(true);
                    tag_value.setEllipsize(TextUtils.TruncateAt.END);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    // Margins in dp through dip2px: 11 above the first row, 2 above the others,
                    // and 11 below the ellipsis row. The first test cannot hold here, since the
                    // list has more than eight entries.
                    if (i == 0 && i == customizeData_list.size() - 1) {
                        params.setMargins(0, DensityUtil.dip2px(context, 11), 0, DensityUtil.dip2px(context, 11));
                    } else if (i == 8) {
                        params.setMargins(0, DensityUtil.dip2px(context, 2), 0, DensityUtil.dip2px(context, 11));
                    } else if (i == 0 && i != customizeData_list.size() - 1) {
                        params.setMargins(0, DensityUtil.dip2px(context, 11), 0, 0);
                    } else {
                        params.setMargins(0, DensityUtil.dip2px(context, 2), 0, 0);
                    }

                    ll_custom_item_base.setBackgroundColor(Color.parseColor("#f0f9ff"));

                    if (i != 8) {
                        tag_name.setText(customizeData_list.get(i).getName() + " ：");

                    } else {
                        tag_name.setText("......");
                    }

                    if (i != 8) {
                        String value = TextUtil.formatText(customizeData_list.get(i).getValue());
                        Spanned span = Html.fromHtml(TextUtil.formatTextHtml(value));
                        tag_value.setText(span);
                        tag_value.setMovementMethod(LinkMovementMethod.getInstance());//这句话必须加，不然不触发
                        TextUtil.setTextURLSpan(tag_value.getText(), tag_value, context, true);

                        // The highlight call gets the plain text of the span just set; what the
                        // view ends with depends on TextUtil.handlerKeywordHighlight.
                        TextUtil.handlerKeywordHighlight(tag_value, keyword, tag_value.getText().toString());
                    } else {
                        tag_value.setText("");
                    }

                    mgridLayout.addView(convertView, params);
                }
                return;
            }
            dataList = customizeData_list;
        } else {
            dataList = customizeData_list;
        }

        CharSequence text;
        // General path: one row per entry, in list order.
        for (int i = 0; i < dataList.size(); i++) {

            //只有非8、9类型的feed跳过空值
            if (item.getFeedType() != 9 && 8 != item.getFeedType()
                    && TextUtils.isEmpty(dataList.get(i).getValue())) {
                // Skips entries with empty values unless the feed type is 8 or 9.
                continue;
            }


            View convertView = mInflater.inflate(R.layout.custom_item, null);
            LinearLayout ll_custom_item_base = (LinearLayout) convertView.findViewById(R.id.ll_custom_item_base);
            TextView tag_name = (TextView) convertView.findViewById(R.id.tag_name);
            TextView tag_value = (TextView) convertView.findViewById(R.id.tag_value);
            tag_value.setSingleLine(true);
            tag_value.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Margins follow the index in dataList: a single entry gets 11dp above and below, the
            // last gets 2dp above and 11dp below, the first gets 11dp above, and the rest 2dp
            // above. Example: three entries get top and bottom margins of (11, 0), (2, 0) and (2,
            // 11).
            if (i == 0 && i == dataList.size() - 1) {
                params.setMargins(0, DensityUtil.dip2px(context, 11), 0, DensityUtil.dip2px(context, 11));
            } else if (i == dataList.size() - 1) {
                params.setMargins(0, DensityUtil.dip2px(context, 2), 0, DensityUtil.dip2px(context, 11));
            } else if (i == 0 && i != dataList.size() - 1) {
                params.setMargins(0, DensityUtil.dip2px(context, 11), 0, 0);
            } else {
                params.setMargins(0, DensityUtil.dip2px(context, 2), 0, 0);
            }

            ll_custom_item_base.setBackgroundColor(Color.parseColor("#f0f9ff"));

            tag_name.setText(dataList.get(i).getName() + " ：");

            String value = TextUtil.formatText(dataList.get(i).getValue());
            Spanned span = Html.fromHtml(TextUtil.formatTextHtml(value));
            tag_value.setText(span);
            tag_value.setMovementMethod(LinkMovementMethod.getInstance());//这句话必须加，不然不触发
            text = tag_value.getText();
            TextUtil.setTextURLSpan(text, tag_value, context, true);

            TextUtil.handlerKeywordHighlight(tag_value, keyword, text.toString());

            mgridLayout.addView(convertView, params);
        }
    }
    /**
     * The position doubles as the id, so ids move when entries are removed or inserted before a
     * row.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
    /**
     * Matches the thirteen layout cases; the ListView keeps a separate recycle pool for each type,
     * which is what lets getView cast a recycled row's tag.
     */
    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }
    /**
     * Appends one feedlist_comment view per shown comment to ll without clearing it, so callers
     * remove old children first. At most the last three comments are shown. Each line links the
     * publisher's name; reply comments also link the parent user, and type-3 lines start with a
     * reformatted timestamp.
     */
    void setComment(List<FeedModelNew.CommentsEntity> comments, final LinearLayout ll, FeedModelNew.FeedsEntity entity) {
        int size = comments.size();

        // Only the last three comments are shown when there are more
        if (size > 3) {
            // Start index of the last three. Example: 5 comments give j = 2 and indexes 2, 3 and
            // 4.
            int j = size - 3;
            for (int i = j; i < size; i++) {
                View commentView = mInflater.inflate(R.layout.feedlist_comment, null);
                TitaSelectionTextView tvMessage = (TitaSelectionTextView) commentView.findViewById(R.id.tv_comment_msg);
                tvMessage.setMode(4);
                LinearLayout layout = (LinearLayout) commentView.findViewById(R.id.ll_feedlist_attach);
                FeedModelNew.CommentsEntity commentsEntity = comments.get(i);
                commentsEntity.getCommentType();
                // Types 1, 9 and 10 build "publisher : content", with the publisher as a link
                // whose href is the HTML-escaped user id; type 1 also lists attachments, while 9
                // and 10 do not.
                if (commentsEntity.getCommentType() == 1) {
                    String publisherLink = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(publisherLink).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                    if (comments.get(i).getAttachments() != null && comments.get(i).getAttachments().size() > 0) {
                        setAttach(comments.get(i).getAttachments(), layout);
                    }
                } else if (commentsEntity.getCommentType() == 10) {
                    String publisherLink = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(publisherLink).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                } else if (commentsEntity.getCommentType() == 9) {
                    String publisherLink = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(publisherLink).append(" : ").toString()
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
                    // Any other type is a reply: "publisher回复parent : content", with both names
                    // linked; getParentUser() must be non-null here.
                    String publisherLink = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String replyStr = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getParentUser().getUserId())).append("'>").append(htmlText(comments.get(i).getParentUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(publisherLink).append("回复").append(replyStr).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                    if (comments.get(i).getAttachments() != null && comments.get(i).getAttachments().size() > 0) {
                        setAttach(comments.get(i).getAttachments(), layout);
                    }
                }

                ll.addView(commentView);

            }
        } else {
            // Three or fewer comments: every one is shown, formatted the same way as above.
            for (int i = 0; i < comments.size(); i++) {
                View commentView = mInflater.inflate(R.layout.feedlist_comment, null);

                TitaSelectionTextView tvMessage = (TitaSelectionTextView) commentView.findViewById(R.id.tv_comment_msg);
                tvMessage.setMode(4);
                LinearLayout layout = (LinearLayout) commentView.findViewById(R.id.ll_feedlist_attach);
                FeedModelNew.CommentsEntity commentsEntity = comments.get(i);
                commentsEntity.getCommentType();
                if (commentsEntity.getCommentType() == 1) {
                    String publisherLink = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(publisherLink).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                    if (comments.get(i).getAttachments() != null && comments.get(i).getAttachments().size() > 0) {
                        setAttach(comments.get(i).getAttachments(), layout);
                    }
                } else if (commentsEntity.getCommentType() == 10) {
                    String publisherLink = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(publisherLink).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                } else if (commentsEntity.getCommentType() == 9) {
                    String publisherLink = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(publisherLink).append(" : ").toString()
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
                    String publisherLink = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getPublishUser().getUserId())).append("'>").append(htmlText(comments.get(i).getPublishUser().getName())).append("</a>").toString();
                    String replyStr = new StringBuilder().append("<a href='").append(htmlText(comments.get(i).getParentUser().getUserId())).append("'>").append(htmlText(comments.get(i).getParentUser().getName())).append("</a>").toString();
                    String dreplystr = new StringBuilder().append(publisherLink).append("回复").append(replyStr).append(" : ").toString()
                            + TextUtil.formatText(comments.get(i).getContent()
                    );
                    tvMessage.setText(Html.fromHtml(TextUtil.formatText(dreplystr)));
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    TextUtil.setTextURLSpan(tvMessage.getText(), tvMessage, context, keyword);
                    if (comments.get(i).getAttachments() != null && comments.get(i).getAttachments().size() > 0) {
                        setAttach(comments.get(i).getAttachments(), layout);
                    }
                }
                ll.addView(commentView);
            }
        }

        // Requests a redraw of the container; postInvalidate may be called from any thread.
        ll.postInvalidate();
    }

    /**
     * HTML-escapes String.valueOf(value), so numeric ids become decimal text and null becomes
     * "null". Example: "A & B" becomes "A &amp; B", which keeps a name from opening tags inside
     * the built anchors.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Appends one work_doc_item1 view per attachment to layout without clearing it. Images get a
     * preview thumbnail and open the preview screen; other files get an icon chosen by extension
     * and a download or message listener. The name is shortened when its base exceeds ten
     * characters, and the size is shown in KB.
     */
    public void setAttach(final List<Attachments> att, LinearLayout layout) {

        urlList = new ArrayList<String>();
        for (int i = 0; i < att.size(); i++) {
            View docView = mInflater.inflate(R.layout.work_doc_item1, null);

            RelativeLayout rlDoc = (RelativeLayout) docView.findViewById(R.id.rl_doc);
            ImageView iv = (ImageView) docView.findViewById(R.id.doc_pic);
            TextView tv = (TextView) docView.findViewById(R.id.doc_name);
            TextView sizeTV = (TextView) docView.findViewById(R.id.doc_size);
            att.get(i).getFileType();
            // imageType is only ever 1 or 0, so the image branch runs exactly when
            // ImageUtils.isImage accepts the file name.
            int imageType = ImageUtils.isImage(att.get(i).fileName) ? 1 : 0;
            boolean isImage_s1 = imageType == 1;
            boolean isImage_s_ = imageType == 11;
            boolean isImage_1 = imageType == 12;
            boolean isImage_1_ = imageType == 13;
            String fileName = "";

            if (isImage_s1 || isImage_s_ || isImage_1 || isImage_1_) {

                // The extension is the text after the last dot, lower-cased; a name without a dot
                // yields the whole name lower-cased.
                fileName = att.get(i).getFileName().substring(att.get(i).getFileName().lastIndexOf(".") + 1, att.get(i).getFileName().length()).toLowerCase();
                final String url = att.get(i).getPreviewUrl();

                urlList.add(url);
                CommenImageLoader loader = CommenImageLoader.newInstance(Utils.getApp());
                loader.loader.displayImage(url, iv);

                // urlList.size() - 1 is this image's index in the list. Example: a.png, b.doc and
                // c.jpg put two preview URLs in the list, a at 0 and c at 1.
                rlDoc.setOnClickListener(new MyClickListener(ImageType.IMAGE, att.get(i).getPreviewUrl(), urlList, urlList.size() - 1));
            } else {
                fileName = att.get(i).getFileName().substring(att.get(i).getFileName().lastIndexOf(".") + 1, att.get(i).getFileName().length()).toLowerCase();
                // getAttName type 1 sets the icon and, only when a download URL exists, an office
                // listener that flags ppt and pptx. Types 2, 3 and unknown files get a listener
                // with an empty URL, which on tap uses the attachment's own download URL.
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

            // Display name: the base before the last dot is cut to ten characters and followed by
            // "..." and the extension when it is longer. Example: "quarterly_report.pdf" shows
            // "quarterly_...pdf", while "notes.txt" shows unchanged.
            int index = att.get(i).getFileName().lastIndexOf(".");
            String fname = index >= 0 ? att.get(i).getFileName().substring(0, index) : att.get(i).getFileName();
            if (fname.length() > 10) {
                tv.setText(fname.substring(0, 10) + "..." + fileName);
            } else {
                tv.setText(att.get(i).getFileName());
            }
            // The size value followed by " KB" in parentheses, for example "(12.5 KB) ".
            String size = "(" + att.get(i).getSize() + " KB) ";
            sizeTV.setText(size);
            layout.addView(docView);
        }
    }
    /**
     * Click handler for one attachment. The IMAGE form carries the preview URL, the shared URL
     * list and an index; the other form carries the attachment and, for office files, its download
     * URL and PPT flag.
     */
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
        /**
         * IMAGE opens the preview screen with imgUrl, urlList and position in a "data" bundle. Any
         * other type starts a confirmed download when the attachment has a download URL, and shows
         * a toast otherwise.
         */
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
                    // The size is boxed into a Double for AttachDownloadManager; the dialog title
                    // and message come from string resources.
                    AttachDownloadManager downloadManager = new AttachDownloadManager(context, attachment.getFileName(), attachment.getDownloadUrl(), new Double(attachment.getSize()));
                    downloadManager.isDownloadConfirm(context.getString(R.string.text_download_attach_title), context.getString(R.string.text_download_attach_msg));
                }else{
                    Toast.makeText(context, "下载地址错误,请检查...", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 汇报
     */
    static class DailyViewHolder {
        /**
         * Root of the report row; the bind gives it a listener that only closes the soft keyboard.
         */
        public RelativeLayout mRlDailyFeedItemBase;
        public TextView mTvDailyFeedItemTime;
        public CircleImageView mImgDailyFeedItemHead;
        public LinearLayout mLlDailyFeedItemNameTop;
        public TextView mTvDailyFeedItemTopType;
        public View rootView;
        public LinearLayout mRlDailyFeedStarEvaContainer;
        public RelativeLayout mRlDailyFeedNameContainer;
        public TextView mTvDailyFeedEvaText;
        public TextView mTvDailyFeedName;
        public TextView mTvDailyFeedNameLable;
        public TextView mTvDailyFeedEvaNone;
        /**
         * Star view shown for type-1 evaluations; the bind removes its click listener before
         * filling it.
         */
        public Star mStarDailyFeedEva;
        public TextView mTvDailyFeedEvaNum;
        public TextView mTvTaskFinishedCountLable;
        public TextView mTvTaskOngoingCountLable;
        public TextView mTvTaskFinishedCountValue;
        public TextView mTvTaskOngoingCountValue;
        public TextView mTvTaskExpiredCountValue;
        public TextView mTvTaskCountAnalyzeDetail;
        public RelativeLayout mRlDailyFeedItemContent;
        public TitaSelectionTextView mTvDailyFeedItemContent;
        public ImageView mIvDailyFeedItemReply;
        public LinearLayout mLlDailyFeedItemRightReply;
        public TextView mTvDailyFeedItemRightName;
        public LinearLayout mLlDailyFeedItemBottomTime;
        public LinearLayout mLlDailyFeedItemComment1;
        public RelativeLayout mLlDailyFeedItemComment;
        public RelativeLayout mRlDailyFeedItemSharePersonHead;
        public RelativeLayout mFlDailyFeedItemHead;
        public TextView mTvDailyFeedItemName;
        public ImageView mImgDailyFeedItemPrivate;
        public TextView mTvDailyFeedItemDescription;
        public TextView mTvDailyFeedEvaMedalText;
        public LinearLayout mLlDailyFeedEvaStarContainer;
        public ImageView mIvDailyFeedEvaMedalIcon;
        public RelativeLayout mRlDailyFeedEvaContainer;
        public LinearLayout mLlDailyFeedEvaMedalContainer;
        public TextView mTvTaskExpiredCountLable;
        public TitaSelectionTextView mTvDailyFeedItemNextWorkContent;
        /**
         * The only final field, so the constructor must assign it, and it does so once.
         */
        final TextView mTvDailyFeedItemContentLable;
        public TextView mTvDailyFeedItemNextWorkContentLable;
        public LinearLayout mLlDailyFeedItemContent;
        public LinearLayout mLlDailyFeedItemAttach;
        public ImageView mIvDailyFeedItemCommentArrow;
        public TextView mTvCommentAttachSize;
        public LinearLayout mLlDailyFeedItemCommentBottom;
        public RelativeLayout mRlDailyFeedItemScore;
        public ImageView mImgDailyFeedItemScore;
        public LinearLayout mLlDailyFeedItemStar;
        public LinearLayout mLlDailyFeedItemRightName;


        /**
         * Looks up every view of the row from rootView once. The typed findViewById calls infer
         * each field's view type, so a layout whose view has a different class fails with a
         * ClassCastException here.
         */
        public DailyViewHolder(View rootView) {
            this.rootView = rootView;
            mRlDailyFeedItemBase = rootView.findViewById(R.id.rl_daily_feed_item_base);
            mLlDailyFeedItemStar = rootView.findViewById(R.id.ll_daily_feed_item_star);

            mRlDailyFeedItemScore = rootView.findViewById(R.id.rl_daily_feed_item_score);
            mImgDailyFeedItemScore = rootView.findViewById(R.id.img_daily_feed_item_score);
            mLlDailyFeedItemNameTop = rootView.findViewById(R.id.ll_daily_feed_item_name_top);
            mFlDailyFeedItemHead = rootView.findViewById(R.id.fl_daily_feed_item_head);
            mImgDailyFeedItemHead = rootView.findViewById(R.id.img_daily_feed_item_head);
            mTvDailyFeedItemName = rootView.findViewById(R.id.tv_daily_feed_item_name);
            mTvDailyFeedItemDescription = rootView.findViewById(R.id.tv_daily_feed_item_description);
            mLlDailyFeedItemRightName = rootView.findViewById(R.id.ll_daily_feed_item_right_name);
            mTvDailyFeedItemRightName = rootView.findViewById(R.id.tv_daily_feed_item_right_name);
            mTvDailyFeedItemTopType = rootView.findViewById(R.id.tv_daily_feed_item_top_type);
            mTvDailyFeedItemTime = rootView.findViewById(R.id.tv_daily_feed_item_time);
            mImgDailyFeedItemPrivate = rootView.findViewById(R.id.img_daily_feed_item_private);
            mLlDailyFeedItemBottomTime = rootView.findViewById(R.id.ll_daily_feed_item_bottom_time);

            mRlDailyFeedItemContent = rootView.findViewById(R.id.rl_daily_feed_item_content);
            mTvDailyFeedItemContent = rootView.findViewById(R.id.tv_daily_feed_item_content);
            mLlDailyFeedItemContent = rootView.findViewById(R.id.ll_daily_feed_item_content);

            mLlDailyFeedItemAttach = rootView.findViewById(R.id.ll_daily_feed_item_attach);
            mIvDailyFeedItemCommentArrow = rootView.findViewById(R.id.iv_daily_feed_item_comment_arrow);
            mTvCommentAttachSize = rootView.findViewById(R.id.tv_comment_attach_size);

            mLlDailyFeedItemCommentBottom = rootView.findViewById(R.id.ll_daily_feed_item_comment_bottom);
            mIvDailyFeedItemReply = rootView.findViewById(R.id.iv_daily_feed_item_reply);
            mLlDailyFeedItemRightReply = rootView.findViewById(R.id.ll_daily_feed_item_right_reply);
            mRlDailyFeedItemSharePersonHead = rootView.findViewById(R.id.rl_daily_feed_item_share_person_head);

            mLlDailyFeedItemComment1 = rootView.findViewById(R.id.ll_daily_feed_item_comment_1);
            mLlDailyFeedItemComment = rootView.findViewById(R.id.ll_daily_feed_item_comment);
            mRlDailyFeedNameContainer = rootView.findViewById(R.id.rl_daily_feed_name_container);

            mRlDailyFeedStarEvaContainer = rootView.findViewById(R.id.rl_daily_feed_star_eva_container);
            mRlDailyFeedEvaContainer = rootView.findViewById(R.id.rl_daily_feed_eva_container);
            mLlDailyFeedEvaMedalContainer = rootView.findViewById(R.id.ll_daily_feed_eva_medal_container);
            mIvDailyFeedEvaMedalIcon = rootView.findViewById(R.id.iv_daily_feed_eva_medal_icon);
            mTvDailyFeedEvaMedalText = rootView.findViewById(R.id.tv_daily_feed_eva_medal_text);
            mLlDailyFeedEvaStarContainer = rootView.findViewById(R.id.ll_daily_feed_eva_star_container);
            mTvDailyFeedEvaText = rootView.findViewById(R.id.tv_daily_feed_eva_text);
            mStarDailyFeedEva = rootView.findViewById(R.id.star_daily_feed_eva);
            mTvDailyFeedEvaNum = rootView.findViewById(R.id.tv_daily_feed_eva_num);
            mTvDailyFeedEvaNone = rootView.findViewById(R.id.tv_daily_feed_eva_none);
            mTvDailyFeedName = rootView.findViewById(R.id.tv_daily_feed_name);
            mTvDailyFeedNameLable = rootView.findViewById(R.id.tv_daily_feed_name_lable);

            mTvDailyFeedItemNextWorkContent = rootView.findViewById(R.id.tv_daily_feed_item_next_work_content);
            mTvDailyFeedItemContentLable = rootView.findViewById(R.id.tv_daily_feed_item_content_lable);
            mTvDailyFeedItemNextWorkContentLable = rootView.findViewById(R.id.tv_daily_feed_item_next_work_content_lable);

            mTvTaskFinishedCountLable = rootView.findViewById(R.id.tv_task_finished_count_lable);
            mTvTaskExpiredCountLable = rootView.findViewById(R.id.tv_task_expired_count_lable);
            mTvTaskOngoingCountLable = rootView.findViewById(R.id.tv_task_ongoing_count_lable);
            mTvTaskFinishedCountValue = rootView.findViewById(R.id.tv_task_finished_count_value);
            mTvTaskExpiredCountValue = rootView.findViewById(R.id.tv_task_expired_count_value);
            mTvTaskOngoingCountValue = rootView.findViewById(R.id.tv_task_ongoing_count_value);
            mTvTaskCountAnalyzeDetail = rootView.findViewById(R.id.tv_task_count_analyze_detail);


        }

    }

    /**
     * 签到
     */
    final class SignViewHolder {

        RelativeLayout rl_sign_base;

        CircleImageView img_head;

        TextView tv_name;

        RelativeLayout fl_head;

        TextView tv_right_name;
        TextView tv_time;
        ImageView img_clock;
        ImageView img_private;
        TextView tv_content_right;

        TextView tv_comment_right_num;
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        LinearLayout ll_name_top;
        /**
         * Work hours text, highlighted against keyword.
         */
        TextView tv_yes_sign;
        /**
         * Rebuilt on each bind with one feed_sign_layout_1 view per time site.
         */
        LinearLayout ll_signlist;

    }

    /**
     * 授奖
     */
    final class RewardViewHolder {

        RelativeLayout rl_share_base;
        CircleImageView img_head;
        TextView tv_name;
        RelativeLayout fl_head;
        TextView tv_right_name;
        TextView tv_time;
        ImageView img_clock;
        ImageView img_private;
        LinearLayout ll_content;
        /**
         * Content text in mode 3; after the bind it shows rewardContent, which the bind also
         * writes into the model.
         */
        TitaSelectionTextView tv_content;
        LinearLayout ll_attach;
        TextView tv_comment_right_num;
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        LinearLayout ll_name_top;
    }

    /**
     * 转发
     */
    final class ShareViewHolder {

        RelativeLayout rl_share_base;
        CircleImageView img_head;
        TextView tv_name;
        RelativeLayout fl_head;
        TextView tv_right_name;
        TextView tv_time;
        ImageView img_clock;
        ImageView img_private;
        LinearLayout ll_content;
        /**
         * Content text in mode 3, with links and keyword spans applied on each bind.
         */
        TitaSelectionTextView tv_content;
        LinearLayout ll_attach;
        TextView tv_comment_right_num;
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        LinearLayout ll_name_top;
    }


    /**
     * 任务动态
     */
    final class TaskViewHolder {
        ImageView img_task_right;

        RelativeLayout rl_task_base;

        CircleImageView img_head;

        TextView tv_name;

        RelativeLayout fl_head;

        ImageView img_score;

        TextView tv_right_name;
        TextView tv_time;
        ImageView img_clock;
        ImageView img_private;
        /**
         * Counter area, shown when the task has no evaluation.
         */
        RelativeLayout rl_bottom;
        RelativeLayout rl_content;
        TextView tv_content_right;
        /**
         * tv_1, tv_2 and tv_3 show the task, attachment and comment totals.
         */
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;

        TextView tv_description;
        TextView tv_description_1;
        /**
         * Score area shown in place of the counters when an evaluation exists; rl_score_1 holds
         * the stars and rl_score_2 the medal.
         */
        RelativeLayout rl_score;
        RelativeLayout rl_score_1;
        RelativeLayout rl_score_2;
        CircleImageView img_person_pic;
        RelativeLayout rl_person_pic;
        LinearLayout ll_star;
        TextView tv_person_name;
        TextView tv_person_name_small;



        TextView tv_comment_right_num;
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        LinearLayout ll_name_top;
        TextView tv_record;
        LinearLayout ll_record;
    }

    /**
     * Views of a plan-table row (item type 4, feed_plantable_layout); the bind always hides
     * img_clock.
     */
    final class PlanTableViewHolder {

        RelativeLayout rl_plantable_base;

        CircleImageView img_head;

        TextView tv_name;

        RelativeLayout fl_head;

        TextView tv_right_name;

        TextView tv_time;
        ImageView img_clock;
        ImageView img_private;
        RelativeLayout rl_content;
        TextView tv_content_right;
        TextView tv_comment_right_num;
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        LinearLayout ll_name_top;
    }

    /**
     * 轻量考核
     */
    final class LightAssessmentHolder {

        RelativeLayout rl_assessment_base;

        CircleImageView img_head;

        TextView tv_name;

        RelativeLayout fl_head;

        TextView tv_right_name;

        TextView tv_time;
        ImageView img_clock;
        ImageView img_private;
        ImageView img_left;
        RelativeLayout rl_content;
        TextView tv_job_description;
        ImageView img_task_right;

        CircleImageView img_person_pic;

        TextView tv_person_name;
        TextView tv_person_name_small;
        TextView tv_content_name;

        /**
         * Score text, shown only for feed type 7 with status 2.
         */
        TextView tv_assessment_score;
        TextView tv_content_left;


        TextView tv_comment_right_num;
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;

        TextView tv_record;
        LinearLayout ll_record;
        LinearLayout ll_extend;
        /**
         * Principal area; the type-11 bind shows it, hides it or makes it INVISIBLE depending on
         * feed type and principal.
         */
        RelativeLayout rl_task_person;
        LinearLayout ll_name_top;
    }
}
