/*
 * Binds each daily, weekly or monthly report feed to a list row and handles the actions offered on
 * that row. BaseQuickAdapter calls convert for every row it shows. convert fills the author,
 * submit state, evaluation (via setEvaInfo), task totals, report text, attachments and comments.
 * Tapping a row's reply icon goes through getPopupWindow to initPopuptWindow, which shows a small
 * action window whose buttons open a reward page, post a collect request through collectFeed, or
 * send a reply request to the Handler given at construction. The popup is shared adapter state in
 * feedpopupWindow, and refreshComment appends a new comment to the bound data and redraws the
 * list.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.DailyConstants;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.domain.Comment;
import com.belrivik.hybrid.platform.daily.manager.AttachManager;
import com.belrivik.hybrid.platform.daily.manager.CommentManager;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
import com.belrivik.hybrid.platform.daily.ui.widget.Star1;
import com.belrivik.mole.platform.model.domain.CommentBean;
import com.belrivik.mole.platform.model.domain.NewFeedBean;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;
import com.belrivik.mole.platform.model.tita.Result;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Rows are built from NewFeedBean items; isTeam picks which Handler message code a reply request
 * uses, and isShowAttach decides whether attachment views are filled.
 */
public class BaseDailyFeedAdapter extends BaseQuickAdapter<NewFeedBean> {

    private final Activity act;
    private final LayoutInflater inflater;
    private final DailyManager dailyManager;
    /**
     * Action window last built by initPopuptWindow. Touches on its own view and on its collect and
     * reply buttons close it and clear this field; the reward button and outside touches only
     * close it.
     */
    private PopupWindow feedpopupWindow;
    /**
     * Row position recorded when a tap closes the window for a different row; -1 means none has
     * been recorded yet.
     */
    private int mLastPosition = -1;
    private boolean isTeam;
    /**
     * Compared with "CollectFeeds" to label the collect button and choose the status sent; any
     * other value, including the initial one, means collect.
     */
    private String feedType = "";
    /**
     * Receives reply requests from the popup; it must be non-null before a reply button is tapped,
     * since sendMessage is called on it directly.
     */
    private Handler handler;
    private boolean isShowAttach;
    private List<String> urlList;

    /**
     * Only rows bound after this call pick up the change, because nothing here asks the list to
     * redraw.
     */
    public void setShowAttach(boolean showAttach) {
        isShowAttach = showAttach;
    }

    /**
     * layoutResId is the row layout handed to BaseQuickAdapter; it must contain every view id
     * looked up in convert.
     */
    public BaseDailyFeedAdapter(Activity act, boolean isTeam, int layoutResId, List<NewFeedBean> data, Handler h, boolean isShowAttach) {
        super(layoutResId, data);
        this.act = act;
        this.dailyManager = DailyManager.getInstance(act);
        inflater = LayoutInflater.from(this.act);
        this.isTeam = isTeam;
        this.handler = h;
        this.isShowAttach = isShowAttach;
    }

    /**
     * Converts the comment once, then appends it to each loaded feed whose feedId equals itemId,
     * creating the list when it is null or empty, and redraws. The loop returns after the first
     * match whose list was empty, so later feeds with the same id are skipped only in that case.
     * feedComments must be non-null on a matching feed, and feedId must be non-null on every feed
     * visited.
     */
    public void refreshComment(Comment comment, String itemId) {
        CommentBean mCommentBean = CommentManager.newInstance().converComment2Bean(comment);
        for (NewFeedBean newFeedBean : getData()) {
            if (newFeedBean.feedId.equals(itemId)) {
                if (newFeedBean.feedComments.comments != null) {
                    if (newFeedBean.feedComments.comments.size() == 0) {
                        newFeedBean.feedComments.comments = new ArrayList<>();
                        newFeedBean.feedComments.comments.add(mCommentBean);
                        notifyDataSetChanged();
                        return;
                    } else {
                        newFeedBean.feedComments.comments.add(mCommentBean);
                        notifyDataSetChanged();
                    }
                } else {
                    newFeedBean.feedComments.comments = new ArrayList<>();
                    newFeedBean.feedComments.comments.add(mCommentBean);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A tap while a window is still referenced and the tapped row differs from mLastPosition only
     * closes that window and records the row; the next tap builds a new one. Any other tap builds
     * and shows a new window, for example a first tap when the field is null, or a tap on the
     * recorded row.
     */
    private void getPopupWindow(View v, int mPosition, NewFeedBean newFeedBean) {
        if (null != feedpopupWindow && mPosition != mLastPosition) {
            // 如果点击了不同项的item的PopupWindow,则关闭旧的
            feedpopupWindow.dismiss();
            feedpopupWindow = null;
            mLastPosition = mPosition;
        } else {
            initPopuptWindow(v, newFeedBean);
        }
    }

    /**
     * 创建PopupWindow
     */
    private void initPopuptWindow(View v, final NewFeedBean newFeedBean) {
        // 获取自定义布局文件的视图
        View popupWindow_view = LayoutInflater.from(act).inflate(
                R.layout.pop_feed_action, null);

        // Every id looked up here must exist in pop_feed_action, or findViewById returns null and
        // the listener calls below fail.
        TextView tv_feed_gratuity = (TextView) popupWindow_view.findViewById(R.id.tv_feed_gratuity);
        TextView tv_feed_for_gratuity = (TextView) popupWindow_view.findViewById(R.id.tv_feed_for_gratuity);
        TextView tv_feed_collection = (TextView) popupWindow_view.findViewById(R.id.tv_feed_collection);
        TextView tv_feed_comment = (TextView) popupWindow_view.findViewById(R.id.tv_feed_comment);
        LinearLayout ll_feed_gratuiy_action_container = (LinearLayout) popupWindow_view.findViewById(R.id.ll_feed_gratuiy_action_container);
        tv_feed_gratuity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the reward page URL from the feed's dailyId and the publisher's userId
                // and opens it through the web page route; e.g. dailyId "d1" and userId 7 give
                // objId=d1&userId=7 after the APPCENTER_URL prefix. The window is closed but the
                // field keeps its reference.
                String url = URL.APPCENTER_URL + "MobileReward/reward?objId=" + newFeedBean.dailyId + "&userId=" + newFeedBean.publishUser.userId;
                ARouter.getInstance().build("/web/WebActivity").withString("url", url).navigation();
                if (feedpopupWindow != null) {
                    feedpopupWindow.dismiss();
                }
            }
        });
        // The reward row is offered only when ModuleCore reports app 950 as available.
        if (ModuleCore.getInstance().hasApp(950)) {
            ll_feed_gratuiy_action_container.setVisibility(View.VISIBLE);
        } else {
            ll_feed_gratuiy_action_container.setVisibility(View.GONE);
        }
        tv_feed_comment.setText("回复");
        // Focusable window as wide as its content, with a fixed height of 40 dp converted to
        // pixels for the screen density.
        feedpopupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtil.dip2px(act, 40), true);
        // 设置动画效果
        feedpopupWindow.setAnimationStyle(R.style.PopupAnimation_2);
        // 这里设置显示PopuptWindow之后在外面点击是否有效。如果为false的话，那么点击PopuptWindow外面并不会关闭PopupWindow。
        feedpopupWindow.setTouchable(true);
        feedpopupWindow.setOutsideTouchable(true);
        // The click below sends status 2 (uncollect) under the cancel label, status 1 otherwise.
        if (feedType.equals("CollectFeeds")) {
            tv_feed_collection.setText("取消");
        } else {
            tv_feed_collection.setText("收藏");
        }
        // 设置背景，使点击外部时窗口可以消失
        feedpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Any touch that reaches the popup's own view, rather than being consumed by a clickable
        // button, closes the window and clears the field; returning false leaves the event
        // unconsumed.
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

        tv_feed_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != feedpopupWindow && feedpopupWindow.isShowing()) {
                    feedpopupWindow.dismiss();
                    feedpopupWindow = null;
                }
                collectFeed(newFeedBean.feedId, feedType.equals("CollectFeeds") ? 2 : 1);
            }
        });

        tv_feed_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != feedpopupWindow && feedpopupWindow.isShowing()) {
                    feedpopupWindow.dismiss();
                    feedpopupWindow = null;
                }
                // Hands the reply request to the owner's Handler: the what code depends on isTeam,
                // and the feed id travels in the bundle under a fixed string key that the
                // receiving code must use to read it.
                Message msg = new Message();
                msg.what = isTeam ? DailyConstants.TITA_DAILY_TEAM_MSG_SHOW_REPLY_VIEW : DailyConstants.TITA_DAILY_FEED_MSG_SHOW_REPLY_VIEW;
                Bundle mBundle = new Bundle();
                mBundle.putString("com.belrivik.titamobile.TITA_DAILY_FEED_PARAM_KEY", newFeedBean.feedId);
                msg.setData(mBundle);
                handler.sendMessage(msg);
            }
        });

        // 获取popupWindow_view的宽度和高度
        popupWindow_view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED));
        // Measuring with UNSPECIFIED specs gives the window's natural width before it is shown.
        // The offsets then place it left of the anchor and raised: an anchor 48 px high and
        // content 200 px wide give x = anchor left − 200 and y = anchor bottom − 68, which is 20
        // px above the anchor's top.
        feedpopupWindow.showAsDropDown(v, -(popupWindow_view.getMeasuredWidth()), -(v
                .getHeight() + 20));
        feedpopupWindow.update();
    }

    /**
     * Posts a collect request. A toast appears only for status 1 (collect), not for status 2
     * (uncollect). A non-successful response shows nothing, and a body that is not JSON is only
     * logged.
     */
    private void collectFeed(String feedId, final int status) {
        // The request carries the current user id from DailyApp, the feed id and the status chosen
        // by the menu button.
        HttpParams params = new HttpParams();
        params.put("user_id", DailyApp.getUserId());
        params.put("feed_id", feedId);
        params.put("status", status);
        OkHttpUtil.post(NetUrlConstants.COLLECT_FEED, params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject json_data = new JSONObject(response.body());
                        // Result.fillOne reads the parsed body; getOperation_result then picks the
                        // success or failure toast.
                        Result r = new Result();
                        r.fillOne(json_data);
                        if (1 == status) {
                            if (r.getOperation_result()) {
                                Toast.makeText(mContext.getApplicationContext(), "收藏成功！", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext.getApplicationContext(), "收藏失败，请稍后再试！", Toast.LENGTH_SHORT).show();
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
     * Turns the numeric id into its decimal string for the profile route, e.g. 42 becomes "42".
     */
    private void goToUserInfor(int userId) {
        Page2Web.getInstance().toProfile(userId + "");
    }

    /**
     * Called by BaseQuickAdapter for each row shown. Rows are recycled, so most optional views are
     * set in both branches; setting only one state would leave a previous feed's state visible.
     * publishUser with its avatar, and taskOverviewTotal, are dereferenced without checks and must
     * be non-null.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final NewFeedBean newFeedBean) {
        CircleImageView headView = helper.getView(R.id.img_daily_feed_item_head);
        ViewUtils.setHead40x40(mContext, newFeedBean.publishUser.avatar.Big, newFeedBean.publishUser.name, newFeedBean.publishUser.userId, headView);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToUserInfor(newFeedBean.publishUser.userId);
            }
        });
        helper.setText(R.id.tv_daily_feed_item_right_name, newFeedBean.publishUser.name);
        helper.setText(R.id.tv_daily_feed_item_time, newFeedBean.createDate);
        if (newFeedBean.isPrivate) {
            helper.setVisible(R.id.img_daily_feed_item_private, true);
        } else {
            helper.setVisible(R.id.img_daily_feed_item_private, false);
        }
        // Only submit states 1 and 2 change the icon and description; any other value leaves both
        // as the recycled row had them.
        int type = newFeedBean.submitState;
        if (type == 1) {
            helper.setImageResource(R.id.img_daily_feed_item_score, R.drawable.daily_submit_1);
            helper.setText(R.id.tv_daily_feed_item_description, act.getString(R.string.submit_at_time));
        } else if (type == 2) {
            helper.setImageResource(R.id.img_daily_feed_item_score, R.drawable.daily_submit_2);
            helper.setText(R.id.tv_daily_feed_item_description, act.getString(R.string.submit_overdue));
        }

        setEvaInfo(helper, newFeedBean);
        // Concatenating with "" turns each total into text, so the CharSequence overload of
        // setText is used, not the one that treats an int as a string resource id.
        helper.setText(R.id.tv_task_finished_count_value, "" + newFeedBean.taskOverviewTotal.finishTotal);
        helper.setText(R.id.tv_task_expired_count_value, "" + newFeedBean.taskOverviewTotal.expireTotal);
        helper.setText(R.id.tv_task_ongoing_count_value, "" + newFeedBean.taskOverviewTotal.doingTotal);
        helper.setVisible(R.id.tv_task_count_analyze_detail, false);
        if (!TextUtils.isEmpty(newFeedBean.content)) {
            helper.setVisible(R.id.tv_daily_feed_item_content, true);
            helper.setVisible(R.id.tv_daily_feed_item_content_lable, true);
            // HTML tags are stripped before TextUtil.formatText; each text and its label are shown
            // or hidden together.
            helper.setText(R.id.tv_daily_feed_item_content, TextUtil.formatText(TextUtil.delHTMLTag(newFeedBean.content)));
        } else {
            helper.setVisible(R.id.tv_daily_feed_item_content, false);
            helper.setVisible(R.id.tv_daily_feed_item_content_lable, false);
        }

        if (!TextUtils.isEmpty(newFeedBean.workPlan)) {
            helper.setVisible(R.id.tv_daily_feed_item_next_work_content, true);
            helper.setVisible(R.id.tv_daily_feed_item_next_work_content_lable, true);
            helper.setText(R.id.tv_daily_feed_item_next_work_content, TextUtil.formatText(TextUtil.delHTMLTag(newFeedBean.workPlan)));
        } else {
            helper.setVisible(R.id.tv_daily_feed_item_next_work_content, false);
            helper.setVisible(R.id.tv_daily_feed_item_next_work_content_lable, false);
        }
        String contentName = "";
        String nextWorkName = "";
        // Report type 8 selects daily wording, 26 weekly, and every other value monthly; the two
        // section labels chosen here are set even when their sections are hidden.
        if (newFeedBean.getReportType() == 8) {
            helper.setText(R.id.tv_daily_feed_name_lable, act.getString(R.string.plan_daily));
            helper.setText(R.id.tv_task_expired_count_lable, "当日过期任务");
            helper.setText(R.id.tv_task_finished_count_lable, "当日完成任务");
            helper.setText(R.id.tv_task_ongoing_count_lable, "当日进行中任务");
            contentName = "今日工作总结";
            nextWorkName = "明日安排计划";
        } else if (newFeedBean.getReportType() == 26) {
            helper.setText(R.id.tv_daily_feed_name_lable, act.getString(R.string.weekly));
            helper.setText(R.id.tv_task_expired_count_lable, "本周过期任务");
            helper.setText(R.id.tv_task_finished_count_lable, "本周完成任务");
            helper.setText(R.id.tv_task_ongoing_count_lable, "本周进行中任务");
            contentName = "本周工作总结";
            nextWorkName = "下周安排计划";
        } else {
            helper.setText(R.id.tv_daily_feed_name_lable, act.getString(R.string.monthly_report));
            helper.setText(R.id.tv_task_expired_count_lable, "本月过期任务");
            helper.setText(R.id.tv_task_finished_count_lable, "本月完成任务");
            helper.setText(R.id.tv_task_ongoing_count_lable, "本月进行中任务");
            contentName = "本月工作总结";
            nextWorkName = "下月安排计划";
        }
        helper.setText(R.id.tv_daily_feed_item_content_lable, contentName);
        helper.setText(R.id.tv_daily_feed_item_next_work_content_lable, nextWorkName);
        helper.setText(R.id.tv_daily_feed_name, newFeedBean.name);
        helper.setOnClickListener(R.id.iv_daily_feed_item_reply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects where the row sits then, not
                // where it was when bound.
                getPopupWindow(v, helper.getLayoutPosition(), newFeedBean);
            }

        });
        // With isShowAttach set, the attachment list is filled through AttachManager on every
        // bind; otherwise the container is hidden and its contents left as they were.
        LinearLayout attachView = helper.getView(R.id.ll_daily_feed_item_attach);
        if (isShowAttach) {
            attachView.setVisibility(View.VISIBLE);
            AttachManager.setAttachInfo2View(act, inflater, newFeedBean.attachments, attachView);
        } else {
            attachView.setVisibility(View.GONE);
        }

        // The comment block shows only for a non-empty list. For example, 5 comments give the
        // count label "沟通 5" and show tv_show_all, while 3 or fewer hide it.
        if (newFeedBean.feedComments != null && newFeedBean.feedComments.comments != null && newFeedBean.feedComments.comments.size() > 0) {
            List<CommentBean> comments = newFeedBean.feedComments.comments;
            helper.setVisible(R.id.ll_daily_feed_item_comment, true);
            helper.setText(R.id.tv_comment_attach_size, "沟通 " + newFeedBean.feedComments.comments.size());
            if (newFeedBean.feedComments.comments.size() > 3) {
                helper.setVisible(R.id.tv_show_all, true);
            } else {
                helper.setVisible(R.id.tv_show_all, false);
            }
            LinearLayout commentBottomView = helper.getView(R.id.ll_daily_feed_item_comment_bottom);
            // Old views are cleared first because a recycled row still holds the previous feed's
            // comment views.
            commentBottomView.removeAllViews();
            CommentManager.newInstance().buildCommentsViews(act, inflater, comments, commentBottomView, newFeedBean);
        } else {
            helper.setVisible(R.id.ll_daily_feed_item_comment, false);
        }
    }

    /**
     * Shows the none text when evaluation is null. Type 1 shows stars from the model converted by
     * DailyManager.evaInfo2Old; type 2 parses value as an int and shows medal 1, 2 or 3. Any other
     * type, or a medal outside 1 to 3, leaves those views as the recycled row had them. A
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    private void setEvaInfo(BaseViewHolder helper, NewFeedBean newFeedBean) {
        if (newFeedBean.evaluation != null) {
            helper.setVisible(R.id.tv_daily_feed_eva_none, false);
            helper.setVisible(R.id.rl_daily_feed_star_eva_container, true);
            int type = newFeedBean.evaluation.type;
            String value = newFeedBean.evaluation.value;
            if (type == 1) {

                helper.setVisible(R.id.ll_daily_feed_eva_star_container, true);
                helper.setVisible(R.id.ll_daily_feed_eva_medal_container, false);
                EvaluateInfoModel evaluateInfoModel = DailyManager.evaInfo2Old(newFeedBean.evaluation);
                Star1 start = helper.getView(R.id.star_daily_feed_eva);
                start.removeStarClickListenr();
                start.ShowComSscoreV2(evaluateInfoModel);
                helper.setText(R.id.tv_daily_feed_eva_text, newFeedBean.evaluation.remark);
            } else if (type == 2) {
                helper.setVisible(R.id.ll_daily_feed_eva_star_container, false);
                helper.setVisible(R.id.ll_daily_feed_eva_medal_container, true);
                helper.setText(R.id.tv_daily_feed_eva_text, newFeedBean.evaluation.remark);
                int medalValue = Integer.parseInt(value);
                switch (medalValue) {
                    case 1:
                        helper.setText(R.id.tv_daily_feed_eva_medal_text, act.getString(R.string.value_1));
                        helper.setImageResource(R.id.iv_daily_feed_eva_medal_icon, R.drawable.img_good_big);
                        break;
                    case 2:
                        helper.setText(R.id.tv_daily_feed_eva_medal_text, act.getString(R.string.value_2));
                        helper.setImageResource(R.id.iv_daily_feed_eva_medal_icon, R.drawable.img_hand_big);
                        break;
                    case 3:
                        helper.setText(R.id.tv_daily_feed_eva_medal_text, act.getString(R.string.value_3));
                        helper.setImageResource(R.id.iv_daily_feed_eva_medal_icon, R.drawable.img_heart_big);
                        break;
                    default:
                }
            }
        } else {
            helper.setVisible(R.id.tv_daily_feed_eva_none, true);
            helper.setVisible(R.id.rl_daily_feed_star_eva_container, false);
            helper.setText(R.id.tv_daily_feed_eva_none, "暂无评价");
        }
    }
}
