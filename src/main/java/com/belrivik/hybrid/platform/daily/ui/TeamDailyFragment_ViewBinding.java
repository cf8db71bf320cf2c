/*
 * Connects the views in TeamDailyFragment's layout to the fragment's fields and later clears them.
 * The constructor looks up each id under source and stores the result, cast to the field's widget
 * type, in the matching field of target. unbind nulls those same fields and drops target. The
 * layout must be inflated before construction, and unbind can succeed only once per instance.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrivik.hybrid.platform.daily.R;

public class TeamDailyFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private TeamDailyFragment target;

    public TeamDailyFragment_ViewBinding(TeamDailyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing from source or the view is not of the given class, so every listed id must
        // exist in the layout with that type.
        target.tvTeamDailyUnsubmitNum = Utils.findRequiredViewAsType(source, R.id.tv_team_daily_unsubmit_num, "field 'tvTeamDailyUnsubmitNum'", TextView.class);
        target.tvTeamDailySubmitedNum = Utils.findRequiredViewAsType(source, R.id.tv_team_daily_submited_num, "field 'tvTeamDailySubmitedNum'", TextView.class);
        target.tvTeamDailyLeasedSubmit = Utils.findRequiredViewAsType(source, R.id.tv_team_daily_leased_submit, "field 'tvTeamDailyLeasedSubmit'", TextView.class);
        target.rvTeamDailyUsers = Utils.findRequiredViewAsType(source, R.id.rv_team_daily_users, "field 'rvTeamDailyUsers'", RecyclerView.class);
        target.tvTeamDailyLable = Utils.findRequiredViewAsType(source, R.id.tv_team_daily_lable, "field 'tvTeamDailyLable'", TextView.class);
        target.rvTeamDailyFeeds = Utils.findRequiredViewAsType(source, R.id.rv_team_daily_feeds, "field 'rvTeamDailyFeeds'", RecyclerView.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
        target.imgAt = Utils.findRequiredViewAsType(source, R.id.img_at, "field 'imgAt'", ImageButton.class);
        target.btnCallEmojiImage = Utils.findRequiredViewAsType(source, R.id.btn_call_emoji_image, "field 'btnCallEmojiImage'", ImageButton.class);
        target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
        target.feedReply = Utils.findRequiredViewAsType(source, R.id.feed_reply, "field 'feedReply'", RelativeLayout.class);
        target.llEmojiFragment = Utils.findRequiredViewAsType(source, R.id.ll_emoji_fragment, "field 'llEmojiFragment'", LinearLayout.class);
        target.llGrid = Utils.findRequiredViewAsType(source, R.id.ll_grid, "field 'llGrid'", LinearLayout.class);
        target.hsvAttachScrollview = Utils.findRequiredViewAsType(source, R.id.hsv_attach_scrollview, "field 'hsvAttachScrollview'", HorizontalScrollView.class);
        target.rlGrid = Utils.findRequiredViewAsType(source, R.id.rl_grid, "field 'rlGrid'", LinearLayout.class);
        target.rl_attach_down = Utils.findRequiredViewAsType(source, R.id.rl_attach_down, "field 'rl_attach_down'", RelativeLayout.class);
        target.rlProgressbardaily = Utils.findRequiredViewAsType(source, R.id.rl_progressbardaily, "field 'rlProgressbardaily'", RelativeLayout.class);
        target.noTeam = Utils.findRequiredViewAsType(source, R.id.no_team, "field 'noTeam'", RelativeLayout.class);
        target.llTeamDailyReportContainer = Utils.findRequiredViewAsType(source, R.id.ll_team_daily_report_container, "field 'llTeamDailyReportContainer'", LinearLayout.class);
        // Looked up without a type argument, so the view is stored as returned, with no cast.
        target.llTeamDailyLine1 = Utils.findRequiredView(source, R.id.ll_team_daily_line1, "field 'llTeamDailyLine1'");
        target.tvDailyFeedNothingTextSub = Utils.findRequiredViewAsType(source, R.id.tv_daily_feed_nothing_text_sub, "field 'tvDailyFeedNothingTextSub'", TextView.class);
        target.ivDailyFeedNothingImgSub = Utils.findRequiredViewAsType(source, R.id.iv_daily_feed_nothing_img_sub, "field 'ivDailyFeedNothingImgSub'", ImageView.class);
        target.rlDailyFeedNothingSub = Utils.findRequiredViewAsType(source, R.id.rl_daily_feed_nothing_sub, "field 'rlDailyFeedNothingSub'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TeamDailyFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so this binding stops referencing the fragment.
        this.target = null;

        // Nulling each field lets the views be released once the fragment's view is gone, even
        // while the fragment object stays alive.
        target.tvTeamDailyUnsubmitNum = null;
        target.tvTeamDailySubmitedNum = null;
        target.tvTeamDailyLeasedSubmit = null;
        target.rvTeamDailyUsers = null;
        target.tvTeamDailyLable = null;
        target.rvTeamDailyFeeds = null;
        target.btnSend = null;
        target.imgAt = null;
        target.btnCallEmojiImage = null;
        target.edittext = null;
        target.feedReply = null;
        target.llEmojiFragment = null;
        target.llGrid = null;
        target.hsvAttachScrollview = null;
        target.rlGrid = null;
        target.rl_attach_down = null;
        target.rlProgressbardaily = null;
        target.noTeam = null;
        target.llTeamDailyReportContainer = null;
        target.llTeamDailyLine1 = null;
        target.tvDailyFeedNothingTextSub = null;
        target.ivDailyFeedNothingImgSub = null;
        target.rlDailyFeedNothingSub = null;
    }
}
