package com.belrivik.hybrid.platform.work.adapter;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.belrivik.hybrid.platform.core.view.TitaSelectionTextView;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.view.Star;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each nested holder caches the child views of one inflated row. The holder types differ in their
 * fields, so a row's views must be read through the holder matching the layout that row was
 * inflated from.
 */
public class FeedAdapterNew extends BaseAdapter {

    /**
     * 汇报
     */
    static class DailyViewHolder {
        /**
         * Every field below is filled only by the constructor. All except
         * mTvDailyFeedItemContentLable are public and non-final, so code outside the holder can
         * replace them after construction.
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
         * This is the only final field, so it is set exactly once in the constructor and can never
         * point at another view. Unlike the other fields it is also package-private rather than
         * public.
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
         * Looks up every child once for an inflated row, so a recycled row can be bound again
         * without searching its view tree. Each assignment takes the generic findViewById result
         * through an unchecked cast. If the layout has no view with an id, that field stays null.
         * If the view under an id has another type, the assignment throws ClassCastException here,
         * in the constructor, not later at bind time.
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

            // The content area is reachable through both a RelativeLayout and a LinearLayout id,
            // and both lookups must succeed for the two fields to be non-null.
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
     * Static, so it keeps no reference to the adapter and can be created without an adapter
     * instance.
     */
    static class ViewHolder {

        /**
         * ButterKnife annotations need compile-time constant ids, which is why these use R2 while
         * DailyViewHolder looks up R.id values at runtime. A bound field must not be private, or
         * the generated binding cannot reach it.
         */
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
     * Unlike DailyViewHolder and ViewHolder, this holder and the ones below are inner classes, not
     * static ones. Each instance keeps a hidden reference to its enclosing adapter and can only be
     * created through an adapter instance. They declare no constructor, so every field is null
     * until it is assigned.
     */
    final class PerformanceHolder {

        RelativeLayout rl_performace_base;

        CircleImageView img_head;
        CircleImageView img_head_small;
        TextView tv_name;
        TextView tv_uername_small;
        RelativeLayout fl_head;
        TextView tv_right_name;
        TextView tv_time;
        TextView tv_step;
        TextView tv_name_small;
        TextView tv_comment_right_num;
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        RelativeLayout rl_head_small;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        ImageView img_private;
        ImageView img_left;
        TextView tv_top_objname;

    }

    final class PerformanceAppHolder {

        RelativeLayout rl_per_app_base;
        CircleImageView img_head;
        TextView tv_name;
        RelativeLayout fl_head;
        TextView tv_right_name;
        TextView tv_time;
        ImageView img_clock;
        ImageView img_private;
        LinearLayout ll_content;
        TextView tv_content;
        TextView tv_comment_right_num;
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        LinearLayout ll_name_top;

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
        TextView tv_yes_sign;
        LinearLayout ll_signlist;

    }

    /**
     * 点赞
     */
    class StarHolder {

        /**
         * This holder is not final, unlike the other inner holders, and it caches a single view.
         */
        ImageView img_star;
    }

    /**
     * 授奖
     */
    final class RewardViewHolder {

        /**
         * Has exactly the same fields as ShareViewHolder, but it is a separate type, so an
         * instance of one cannot stand in for the other.
         */
        RelativeLayout rl_share_base;
        CircleImageView img_head;
        TextView tv_name;
        RelativeLayout fl_head;
        TextView tv_right_name;
        TextView tv_time;
        ImageView img_clock;
        ImageView img_private;
        LinearLayout ll_content;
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
        /**
         * img_task_right is declared here as well as in FeedPositionHolder, FeedRecruitTaskHolder,
         * QuickApprovalHolder and LightAssessmentHolder, but each holder has its own copy and
         * shares no supertype.
         */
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
        RelativeLayout rl_bottom;
        RelativeLayout rl_content;
        TextView tv_content_right;
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;

        TextView tv_description;
        TextView tv_description_1;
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
     * 广告投放
     */
    final class FeedAvertiseHolder {

        RelativeLayout rl_adv_base;

        ImageView img_private;

        TextView tv_job_adv_name;

        TextView tv_right_name;

        TextView tv_time;

        TextView tv_content;

        TextView tv_comment_right_num;
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        /**
         * Here ll_name_top is a RelativeLayout, while the other holders declare it as a
         * LinearLayout. The view behind that id in this row's layout must be a RelativeLayout or a
         * subclass of it, or the assignment throws ClassCastException.
         */
        RelativeLayout ll_name_top;
        /**
         * Declared as a LinearLayout despite the rl_ prefix, so the type of the view in the layout
         * decides, not the name.
         */
        LinearLayout rl_right_inner;
    }


    /**
     * Unlike most holders here, this one has no ll_name_top and no img_clock, so code written for
     * those rows cannot assume these fields exist.
     */
    final class FeedPositionHolder {

        RelativeLayout rl_recruit_base;

        CircleImageView img_head;

        TextView tv_name;

        RelativeLayout fl_head;

        TextView tv_right_name;

        TextView tv_time;
        ImageView img_private;
        TextView tv_job_description;
        ImageView img_task_right;
        CircleImageView img_person_pic;

        TextView tv_person_name;
        TextView tv_person_name_small;
        TextView tv_content_name;


        TextView tv_comment_right_num;
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;

        TextView tv_record;
        LinearLayout ll_record;
        LinearLayout ll_extend;
    }


    /**
     * The views shared with QuickApprovalHolder are declared separately there, so changes to these
     * shared fields have to be repeated in that holder.
     */
    final class FeedRecruitTaskHolder {

        ImageView img_task_right;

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


        TextView tv_comment_right_num;
        RelativeLayout rl_comment_num;
        LinearLayout ll_right_reply;
        LinearLayout ll_comment_bottom;
        LinearLayout ll_comment;
        ImageView feed_img_reply;
        TextView tv_right_name;
        TextView tv_record;
        LinearLayout ll_record;
        LinearLayout ll_name_top;

    }

    /**
     * Holds every field of FeedRecruitTaskHolder plus ll_name_left and tv_top_type_name_1. The two
     * types are unrelated, so renaming or retyping a field in one leaves the other unchanged.
     */
    final class QuickApprovalHolder {

        ImageView img_task_right;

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


        TextView tv_comment_right_num;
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
     * 轻量考核
     */
    final class LightAssessmentHolder {

        /**
         * Declares both img_head/tv_name and img_person_pic/tv_person_name, so a row of this kind
         * exposes two separate avatar and name views.
         */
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
        RelativeLayout rl_task_person;
        LinearLayout ll_name_top;
    }


}
