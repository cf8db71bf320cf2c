/*
 * Binds one row per team member for a daily report on a given date, showing avatar, name and
 * submission status. An unsubmitted report gets a remind button that opens the reminder screen
 * with an entry for that single member. A late or on-time report without an evaluation gets an
 * evaluate button that posts a message to the supplied Handler. An existing evaluation of type 1,
 * 2 or 4 replaces the button with stars or a praise icon, and tapping the avatar opens the
 * member's profile. The report type and date given at construction are carried into both the
 * evaluate message and the reminder intent.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.DailyConstants;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.ui.RemindTeamWriteDailyAcitivity;
import com.belrivik.mole.platform.model.domain.TeamDailyInfo;
import com.belrivik.mole.platform.model.domain.TeamDailyTemp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队日报列表适配器
 */
public class TeamDailyMemberAdapter extends BaseQuickAdapter<TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean> {
    private final Context context;
    /**
     * Report type, forwarded unchanged in the evaluate message and the reminder intent.
     */
    private int dailyType;
    /**
     * Expected as three slash-separated parts; tipsWriteDaily stores it unchanged on the reminder
     * entry and also passes a dash-separated copy.
     */
    private String dailyDate;
    /**
     * Receives evaluate requests as Messages; the owner of this handler decides how they are acted
     * on.
     */
    private Handler handler;

    public TeamDailyMemberAdapter(Context context, int dailyType, String daily_date, int layoutResId, List<TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean> data, Handler handler) {
        super(layoutResId, data);
        this.context = context;
        this.dailyType = dailyType;
        dailyDate = daily_date;
        this.handler = handler;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean item) {
        helper.setText(R.id.tv_team_daily_member_name, item.user.name);
        CircleImageView headerView = (CircleImageView) helper.getView(R.id.civ_team_daily_member_header);
        ViewUtils.setHeadPicSmall(context, item.user.avatar.medium, item.user.name, item.user.userId, headerView);
        //设置提交状态
        helper.setVisible(R.id.btn_team_daily_member_right, true);
        // The button is shown and the score panel hidden first, because rows are recycled and the
        // evaluation views below may have hidden the button for a previous member.
        helper.setVisible(R.id.rl_team_daily_eva_score, false);
        // Only 3 and 2 get special handling; any other submitType is rendered as on time.
        if (item.userDaily.dailySubmit.submitType == 3) {
            //未写日报的
            helper.setImageResource(R.id.iv_team_daily_submit_status, R.drawable.img_daily_error);
            helper.setVisible(R.id.tv_team_daily_submit_status, true);
            helper.setText(R.id.tv_team_daily_submit_status, "未提交");
            helper.setText(R.id.btn_team_daily_member_right, "提醒ta");
        } else if (item.userDaily.dailySubmit.submitType == 2) {
            //迟到的
            helper.setImageResource(R.id.iv_team_daily_submit_status, R.drawable.img_daily_latest);
            helper.setVisible(R.id.tv_team_daily_submit_status, true);
            helper.setText(R.id.tv_team_daily_submit_status, item.userDaily.dailySubmit.submitContent);
            // With no evaluation the button invites one; with an evaluation, createEvaView may
            // swap the button for the score panel.
            if (item.userDaily.evaluation == null) {
                helper.setText(R.id.btn_team_daily_member_right, "去评价");
            } else {
                createEvaView(helper, item);
            }
        } else {
            //按时提交的
            helper.setImageResource(R.id.iv_team_daily_submit_status, R.drawable.img_daily_ok);
            helper.setVisible(R.id.tv_team_daily_submit_status, true);
            helper.setText(R.id.tv_team_daily_submit_status, "按时提交");

            if (item.userDaily.evaluation == null) {
                helper.setText(R.id.btn_team_daily_member_right, "去评价");
            } else {
                createEvaView(helper, item);
            }
        }


        helper.setOnClickListener(R.id.civ_team_daily_member_header, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击头像，跳转到个人中心
                goToUserInfor(item.user.userId);
            }
        });
        helper.setOnClickListener(R.id.btn_team_daily_member_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击按钮，判断当前的状态，如果是没提交日报，则提醒，如果是已提交，则跳到评价页面
                if (item.userDaily.dailySubmit.submitType == 3) {
                    tipsWriteDaily(item);
                } else {
                    gotoEva(item.userDaily.dailyId);
                }

            }
        });

        // The theme color is applied only when one is set; otherwise the layout's own text color
        // stays.
        if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
            helper.setTextColor(R.id.btn_team_daily_member_right, Color.parseColor(ThemeColorUtils.hexS6)); // 文字颜色
        }

    }

    /**
     * Wraps the request in a Message tagged TITA_TEAM_DAILY_MSG_GO_EVA, with the from-daily flag
     * true, the is-add flag false, the report type and the report id. sendMessage delivers it on
     * the handler's thread.
     */
    private void gotoEva(String daily_id) {
        Message msg = new Message();
        msg.what = DailyConstants.TITA_TEAM_DAILY_MSG_GO_EVA;
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_IS_FROM_DAILY_PARAM_KEY", true);
        bundle.putBoolean("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_ISADD_PARAM_KEY", false);
        bundle.putInt("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_TYPE_PARAM_KEY", dailyType);
        bundle.putString("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_DAILY_ID_PARAM_KEY", daily_id);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    private void tipsWriteDaily(TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean model) {
        Intent intent = new Intent(context, RemindTeamWriteDailyAcitivity.class);

        ArrayList<TeamDailyTemp.EntitesEntity> list = new ArrayList<>();
        // The list holds one entry, marked selected, for this member, and remindone is set true
        // alongside it.
        TeamDailyTemp.EntitesEntity entitesEntity = new TeamDailyTemp.EntitesEntity();
        TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean.UserBean user = model.user;
        entitesEntity.is_select = true;
        // The avatar URL is copied only when present; otherwise the entry keeps its default value.
        if (user.avatar.medium != null) {
            entitesEntity.avatar_url = user.avatar.medium;
        }
        entitesEntity.daily_date = dailyDate;
        entitesEntity.user_id = user.userId;
        entitesEntity.user_name = user.name;

        list.add(entitesEntity);
        intent.putExtra("daily_type", dailyType);
        intent.putExtra("teamers", list);
        intent.putExtra("remindone", true);
        intent.putExtra("curUserID", DailyApp.getUserId());
        // The date is rebuilt with dashes, so "a/b/c" becomes "a-b-c". Fewer than three
        // slash-separated parts throw an index exception, and any parts after the third are
        // dropped.
        String date = dailyDate;
        StringBuffer sb = new StringBuffer();
        String[] s = date.split("/");
        date = sb.append(s[0]).append("-").append(s[1]).append("-").append(s[2]).toString();
        intent.putExtra("date", date);
        context.startActivity(intent);

    }

    private void goToUserInfor(int id) {
        // Profile navigation takes the user id as a string.
        Page2Web.getInstance().toProfile(id + "");
    }

    private void createEvaView(BaseViewHolder helper, TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean item) {

        // Types 1 and 4 render the star score and type 2 renders praise. Any other type leaves the
        // row as convert set it, with the button still visible.
        switch (item.userDaily.evaluation.type) {
            case 1:
                // "目标"
                createGoalEva(helper, item);
                break;
            case 2:
                // "点赞"
                createGoodEva(helper, item);
                break;
            case 4:
                // "评分"
                createScoreEva(helper, item);
                break;
            default:
                break;
        }
    }

    //1	目标
    private void createGoalEva(BaseViewHolder helper, TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean item) {
        // Hides the button and shows stars plus a points caption. evaluation.value must be integer
        // text because it is parsed for the star count. Old stars are removed first because the
        // row may be recycled.
        helper.setVisible(R.id.btn_team_daily_member_right, false);
        helper.setVisible(R.id.rl_team_daily_eva_score, true);
        helper.setVisible(R.id.ll_star, true);
        helper.setVisible(R.id.tv_description, true);
        LinearLayout llStar = (LinearLayout) helper.getView(R.id.ll_star);
        llStar.removeAllViews();
        helper.setVisible(R.id.img_score, false);
        helper.setText(R.id.tv_description, item.userDaily.evaluation.value + "分");
        setStar(Integer.parseInt(item.userDaily.evaluation.value), item.userDaily.evaluation.goal, llStar);
    }

    //4	评分
    private void createScoreEva(BaseViewHolder helper, TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean item) {

        // Renders exactly like the goal evaluation: the value as a points caption plus stars
        // measured against goal.
        helper.setVisible(R.id.btn_team_daily_member_right, false);
        helper.setVisible(R.id.rl_team_daily_eva_score, true);
        helper.setVisible(R.id.ll_star, true);
        helper.setVisible(R.id.tv_description, true);
        LinearLayout llStar = (LinearLayout) helper.getView(R.id.ll_star);
        llStar.removeAllViews();
        helper.setVisible(R.id.img_score, false);
        helper.setText(R.id.tv_description, item.userDaily.evaluation.value + "分");
        setStar(Integer.parseInt(item.userDaily.evaluation.value), item.userDaily.evaluation.goal, llStar);
    }

    //2	点赞
    private void createGoodEva(BaseViewHolder helper, TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean item) {
        // Praise shows an icon and caption instead of stars. Values 1 and 2 each pick their own
        // image and caption, and any other value falls through to the third pair.
        helper.setVisible(R.id.rl_team_daily_eva_score, true);
        helper.setVisible(R.id.btn_team_daily_member_right, false);
        helper.setVisible(R.id.ll_star, false);
        helper.setVisible(R.id.tv_description, true);
        helper.setVisible(R.id.img_score, true);
        if (Integer.parseInt(item.userDaily.evaluation.value) == 1) {
            helper.setText(R.id.tv_description, "太棒了!");
            helper.setImageResource(R.id.img_score, R.drawable.img_good);
        } else if (Integer.parseInt(item.userDaily.evaluation.value) == 2) {
            helper.setText(R.id.tv_description, "干的不错!");
            helper.setImageResource(R.id.img_score, R.drawable.img_hand);
        } else {
            helper.setText(R.id.tv_description, "再接再厉!");
            helper.setImageResource(R.id.img_score, R.drawable.img_heart);
        }
    }


    /**
     * Holds the image view of one inflated star; each star gets its own holder, used only while
     * that star is set up.
     */
    static class StarHolder {
        ImageView img_star;
    }

    private void setStar(int offset, int goal, LinearLayout llStar) {
        // A goal of 0 shows no stars, which also avoids dividing by zero below.
        if (goal == 0) return;//不显示
        LinearLayout linearLayout = new LinearLayout(context);

        // Adds five stars, and star i is filled when offset / goal, in integer division, reaches
        // i. For example, offset 7 with goal 2 gives 3, so three stars are filled and two are
        // empty. Any offset of at least five times the goal fills all five.
        for (int i = 1; i <= 5; i++) {
            if (offset / goal >= i) {
                StarHolder holder = new StarHolder();
                final View imgView = LayoutInflater.from(context).inflate(R.layout.teamdaily_star_item, null);
                holder.img_star = (ImageView) imgView.findViewById(R.id.img_star);
                holder.img_star.setImageResource(R.drawable.img_score);
                llStar.addView(imgView);
            } else {
                StarHolder holder = new StarHolder();
                final View imgView = LayoutInflater.from(context).inflate(R.layout.teamdaily_star_item, null);
                holder.img_star = (ImageView) imgView.findViewById(R.id.img_star);
                holder.img_star.setImageResource(R.drawable.img_star_2);
                llStar.addView(imgView);
            }
        }

    }
}
