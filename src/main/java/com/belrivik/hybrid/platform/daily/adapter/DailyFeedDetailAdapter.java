/*
 * Renders the detail screen of one report as a flat RecyclerView list with up to five row kinds:
 * the report content, an evaluation card, a comments header with two tabs, conversation comments
 * and system operation records. Each row is a DailyDetailListItemObj in `datas`, and its order
 * field groups rows as 0 content, 1 evaluation, 2 header and 3 comments. Comments are held twice:
 * split into a system list (comment_type 3) and an "other" list, and mirrored as rows that
 * resetComments rebuilds from whichever list isShowSystemComment selects. Actions that need the
 * host screen, such as opening the gallery, the overview, the at-user picker, an image attachment
 * or the evaluation editor, are posted as Messages to the handler given to the constructor. The
 * constructor must receive a non-null report, because getFeedId and goToEva read it back from
 * datas.get(0).
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.TimeUtil;
import com.belrivik.hybrid.platform.core.utils.image.AttachDownloadManager;
import com.belrivik.hybrid.platform.core.utils.image.CommenImageLoader;
import com.belrivik.hybrid.platform.core.view.TitaSelectionTextView;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.DailyConstants;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.domain.Attachment;
import com.belrivik.hybrid.platform.daily.domain.Comment;
import com.belrivik.hybrid.platform.daily.domain.DailyDetailListItemObj;
import com.belrivik.hybrid.platform.daily.manager.AttachManager;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
import com.belrivik.hybrid.platform.daily.ui.DailyExtra;
import com.belrivik.hybrid.platform.daily.ui.DailyRemindUserActivity;
import com.belrivik.hybrid.platform.daily.ui.widget.Star1;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.domain.DailyDetailInfoBean;
import com.belrivik.mole.platform.model.domain.DailyEvaTemp;
import com.belrivik.mole.platform.model.domain.DailyOverviewVo;
import com.belrivik.mole.platform.model.domain.EvaEditModelTemp;
import com.belrivik.mole.platform.model.domain.TSimpleUser;
import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Adapter for the report detail list; the view type of each position is the type number of its
 * row's ItemType, from 1 to 5.
 */
public class DailyFeedDetailAdapter extends RecyclerView.Adapter<DailyFeedDetailAdapter.SimpleViewHolder> {
    /**
     * Used to inflate rows, read resources and strings, show toasts and launch the reminded-users
     * activity.
     */
    private Context ctx;
    private final LayoutInflater inflater;
    /**
     * The report being shown; the same object is also stored as the content row's dailyDetailInfo,
     * so attachment changes made through addDailyAttach appear when the content row is rebound.
     */
    private DailyDetailInfoBean dailyDetailTemp;
    private final int toUserId;
    /**
     * Receives every Message this adapter and its view holders send; the what codes come from
     * DailyExtra and DailyConstants.
     */
    private final Handler handler;
    FragmentManager fragmentManager;
    int imgPageContainerId;
    /**
     * Called with the bound comment when a conversation row is tapped; may be null, which onClick
     * checks before calling it.
     */
    OnCommentItemClickListener onCommentItemClickListener;

    /**
     * Delete mode of the attachment grid, shared by all holders; dailyAttachInit reads it on every
     * bind so delete mode survives rebinding the content row.
     */
    boolean isAttachEditor = false;

    /**
     * Chooses which comment list resetComments turns into rows: true shows the system records,
     * false shows the other comments.
     */
    private boolean isShowSystemComment; //显示系统操作记录

    /**
     * Filled by addComments and refreshComment with comments whose comment_type is 3.
     */
    private List<Comment> systemReplyComments = new ArrayList<>(); //系统回复 3
    /**
     * Every other comment type; sortComments keeps this list ordered by create date, oldest first.
     */
    private List<Comment> otherReplyComments = new ArrayList<>();  //其他

    /**
     * Rows of the list in adapter position order; the content row goes in first, the evaluation
     * row is sorted in after it, and the header and comment rows are appended.
     */
    private List<DailyDetailListItemObj> datas = new ArrayList<>();


    /**
     * Set to true only when addEva gets no evaluations and the current user is the publisher,
     * which stops the evaluation placeholder row from being added.
     */
    private boolean isEditable = false;  //是否可编辑评价

    /**
     * URL list handed to the image preview when a tapped attachment has an empty comment id.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Every evaluation entry passed to addEva, including those folded into dimensions; the modify
     * action sends all of them to the editor.
     */
    private List<DailyEvaTemp> dailyEvaTemps;

    /**
     * Records whether addEva produced an evaluation row.
     */
    boolean hasEva = false;

    //评论获取的附件图片列表
    LinkedHashMap<String, List<String>> commentAttachImgMap = new LinkedHashMap<>();
    /**
     * URL list being filled for the comment currently bound; setDailyCommentCommunity replaces it
     * with a new list for each comment, so lists already stored in commentAttachImgMap are not
     * changed afterwards.
     */
    List<String> commentImgList = new ArrayList<>();

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setImgPageContainerId(int id) {
        this.imgPageContainerId = id;
    }

    /**
     * Keeps the arguments, builds the inflater from ctx, and seeds datas with the content row; a
     * null report leaves datas empty.
     */
    public DailyFeedDetailAdapter(Context ctx, DailyDetailInfoBean dailyTemp, int toUserId, Handler handler) {
        this.ctx = ctx;
        this.dailyDetailTemp = dailyTemp;
        this.toUserId = toUserId;
        this.handler = handler;
        inflater = LayoutInflater.from(ctx);
        initDates(dailyTemp);
    }

    public DailyDetailInfoBean getDailyDetailTemp() {
        return dailyDetailTemp;
    }

    /**
     * Lazily creates the attachment list, then refreshes everything so the content row rebuilds
     * its attachment grid with the new item.
     */
    public void addDailyAttach(DailyDetailInfoBean.DailyAttachmentBean dailyAttachmentBean) {
        if (dailyDetailTemp.attachment == null) {
            dailyDetailTemp.attachment = new ArrayList<>();
            dailyDetailTemp.attachment.add(dailyAttachmentBean);
        } else {
            dailyDetailTemp.attachment.add(dailyAttachmentBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Removal uses the bean's equals; only when the last attachment goes does this method refresh,
     * letting the content row switch to its empty-attachment layout, while other removals trigger
     * no notify here.
     */
    public void removeAttach(DailyDetailInfoBean.DailyAttachmentBean attachmentBean) {
        if (dailyDetailTemp.attachment != null) {
            dailyDetailTemp.attachment.remove(attachmentBean);
            if (dailyDetailTemp.attachment.size() == 0) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads the first row, which is the content row as long as the constructor got a report and
     * later sorting keeps order 0 at the front.
     */
    public String getFeedId() {
        return datas.get(0).dailyDetailInfo.feedId;
    }

    /**
     * Adds the evaluation row (order 1) and sorts it in after the content row. With several
     * entries, the type 1 entry becomes the lead and every other entry is reduced to a name/value
     * pair in its evaMultiDimenInfo, giving one row. For example, entries of types 1, 2 and 2 give
     * one row holding the type 1 entry with two dimensions. A single entry is used as it is. With
     * none, the publisher gets no row, and anyone else gets a placeholder row with a null
     * evaluation when evaluation is enabled.
     */
    public void addEva(List<DailyEvaTemp> evaTemp) {
        dailyEvaTemps = evaTemp;
        if (null != evaTemp && evaTemp.size() > 0) {
            isEditable = false;
            hasEva = true;
            if (evaTemp.size() != 1) {
                DailyEvaTemp leadEvaTemp = null;
                DailyDetailListItemObj dailyDetailListItemObj = null;
                List<DailyEvaTemp.EvaMultiDimenInfo> muIfos = new ArrayList<>();
                for (DailyEvaTemp temp : evaTemp) {
                    dailyDetailListItemObj = new DailyDetailListItemObj();
                    // Type 1 marks the entry that drives the star rating; the loop keeps the last
                    // such entry if more than one has that type.
                    if (temp.evaluateInfos.type == 1) {
                        leadEvaTemp = temp;
                    } else {
                        DailyEvaTemp.EvaMultiDimenInfo mdInfo = new DailyEvaTemp.EvaMultiDimenInfo();
                        mdInfo.evaName = temp.evaluateInfos.name;
                        mdInfo.evaValue = temp.evaluateInfos.value;
                        muIfos.add(mdInfo);
                    }
                }

                // Attaching the dimensions to the lead entry lets one row show both the star
                // rating and the dimension list; setDailyEvaData checks for this non-null list.
                leadEvaTemp.evaMultiDimenInfo = muIfos;
                dailyDetailListItemObj.itemType = DailyDetailListItemObj.ItemType.daily_eva;
                dailyDetailListItemObj.order = 1;
                dailyDetailListItemObj.dailyEvaTemp = leadEvaTemp;
                datas.add(dailyDetailListItemObj);
            } else {
                // A single entry keeps evaMultiDimenInfo as it was, so setDailyEvaData picks stars
                // or medal from its type alone.
                DailyDetailListItemObj dailyDetailListItemObj = new DailyDetailListItemObj();
                dailyDetailListItemObj.itemType = DailyDetailListItemObj.ItemType.daily_eva;
                dailyDetailListItemObj.dailyEvaTemp = evaTemp.get(0);
                dailyDetailListItemObj.order = 1;
                datas.add(dailyDetailListItemObj);
            }
        } else {
            // A publisher viewing their own report with no evaluation gets isEditable and no
            // placeholder.
            if (dailyDetailTemp.Publisher != null && dailyDetailTemp.Publisher.UserId == DailyApp.getUserId()) {
                isEditable = true;
            }

            // The placeholder row carries a null evaluation, which setDailyEvaData shows as just
            // the button that starts a new evaluation.
            if (dailyDetailTemp.evaluationEnable && !isEditable) {
                DailyDetailListItemObj dailyDetailListItemObj = new DailyDetailListItemObj();
                dailyDetailListItemObj.itemType = DailyDetailListItemObj.ItemType.daily_eva;
                dailyDetailListItemObj.dailyEvaTemp = null;
                dailyDetailListItemObj.order = 1;
                datas.add(dailyDetailListItemObj);
                hasEva = true;
            }
        }
        // Orders rows by the order field; Collections.sort is stable, so rows with equal order
        // keep their relative position.
        Collections.sort(datas, new Comparator<DailyDetailListItemObj>() {
            @Override
            public int compare(DailyDetailListItemObj o1, DailyDetailListItemObj o2) {
                return o1.order - o2.order;
            }
        });

        notifyDataSetChanged();
    }

    /**
     * Adds the content row at order 0 and resets hasEva; returns without adding anything when the
     * report is null.
     */
    private void initDates(DailyDetailInfoBean dailyTemp) {
        if (dailyTemp == null) {
            return;
        }
        DailyDetailListItemObj dailyDetailListItemObj = new DailyDetailListItemObj();
        dailyDetailListItemObj.itemType = DailyDetailListItemObj.ItemType.daily_content;
        dailyDetailListItemObj.dailyDetailInfo = dailyTemp;
        dailyDetailListItemObj.order = 0;
        datas.add(dailyDetailListItemObj);

        hasEva = false;
    }


    /**
     * Returns the type number of the row's ItemType, which must be one of the five cases handled
     * by onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return datas.get(position).itemType.type;
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type numbers map to layouts: 1 content, 2 evaluation, 3 conversation comment, 4 comments
        // header with tabs, 5 operation record.
        switch (viewType) {
            case 1: {
                view = inflater.inflate(R.layout.mt_daily_detail_content_part, parent, false);
                break;
            }
            case 2: {
                view = inflater.inflate(R.layout.mt_daily_detail_eva_part, parent, false);
                break;
            }
            case 3: {
                view = inflater.inflate(R.layout.mt_daily_detail_communication_part, parent, false);
                break;
            }
            case 4: {
                view = inflater.inflate(R.layout.mt_daily_detail_cmm_operation_title, parent, false);
                break;
            }
            case 5: {
                view = inflater.inflate(R.layout.mt_daily_detail_operation_note, parent, false);
                break;
            }
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }
        // The view type is passed on so the holder looks up only the views that exist in that
        // layout.
        return new SimpleViewHolder(view, viewType);

    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
        // Each case calls the set method that matches the layout the holder was created with,
        // using the field of the row that kind of row fills.
        DailyDetailListItemObj dailyDetailListItemObj = datas.get(position);
        switch (dailyDetailListItemObj.itemType.type) {
            case 1: {
                holder.setDailyContentData(dailyDetailListItemObj.dailyDetailInfo);
                break;
            }
            case 2: {
                holder.setDailyEvaData(dailyDetailListItemObj.dailyEvaTemp);
                break;
            }
            case 3: {
                // An exception thrown while binding a comment is printed and swallowed, so a
                // malformed comment leaves its row partly filled instead of crashing the list.
                try {
                    holder.setDailyCommentCommunity(dailyDetailListItemObj.comment);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                // The header reads the adapter's current comment counts and tab flag, so every
                // bind shows up-to-date numbers.
                holder.setDailyCommentTitle();
                break;
            }
            case 5: {
                try {
                    holder.setDailyCommentSystem(dailyDetailListItemObj.comment);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                throw new IllegalStateException("Unexpected value: " + dailyDetailListItemObj.itemType.type);
        }


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * One holder class serves all five layouts; only the fields for its own view type are set, and
     * the others stay null. As the click listener, it dispatches on the clicked view's id, so
     * onClick works only for views this holder registered.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View rootView;
        public TextView mTvDailyDetailName;
        public TextView mTvDailyDetailCreateTime;

        private DailyDetailInfoBean dailyDetailInfo;

        public RelativeLayout mRlDailyDetailHeader;
        public TextView mTvTaskFinishedCountLable;
        public TextView mTvTaskExpiredCountLable;
        public TextView mTvTaskOngoingCountLable;
        public TextView mTvTaskFinishedCountValue;
        public TextView mTvTaskExpiredCountValue;
        public TextView mTvTaskOngoingCountValue;
        public TextView mTvTaskCountAnalyzeDetail;
        public View mLine1;
        public TextView mTvDailyDetailZongjieLable;
        public TitaSelectionTextView mTvDailyDetailZongjieContent;
        public TextView mTvDailyDetailAnpaiLable;
        public TitaSelectionTextView mTvDailyDetailAnpaiContent;
        public RelativeLayout mRlDailyDetailContentContainer;
        public TextView mTvDailyDetailAttachTitle;
        public TextView mTvDailyDetailAttachAdd;
        public TextView mTvDailyDetailAttachDel;
        public RecyclerView mRvDailyDetailAttachs;
        public RelativeLayout mRlDailyDetailAttachContainer;
        public TextView mTvDailyDetailAtUserLable;
        public RecyclerView mRvDailyDetailAtUsers;
        public RelativeLayout mRlDailyDetailAtUserContainer;
        public TextView mTvDailyDetailVisiable;

        private static final int SHRINK_UP_STATE = 1;
        private static final int SPREAD_STATE = 2;
        private int mState = SHRINK_UP_STATE;
        private static final int VIDEO_CONTENT_DESC_MAX_LINE = 2;
        /**
         * Collapsed height of an evaluation remark in lines: 2 - 1 = 1 line, used both to size the
         * text view and to decide whether the "more" toggle appears.
         */
        int maxDescripLine = VIDEO_CONTENT_DESC_MAX_LINE - 1;
        SparseArray<Boolean> mCollapsedStatus = new SparseArray<>();

        //评价
        CircleImageView civMtDetailEvaAvatar;
        TextView tvMtDetailEvaPname;
        TextView tvMtDetailEvaPnameLable;
        TextView tvMtDetailEvaModify;
        Star1 btrbMtDetailEvaStar;
        TextView tvMtDetailEvaRatingNum; //分数
        ImageView ivMtDetailEvaMedal;
        TextView tvMtDetailEvaContentText;
        TextView tvMtDetailEvaJzhText;
        RelativeLayout rlDailyDetailEvaContainer;
        RelativeLayout rlDailyDetailEvaMedalContainer;
        RelativeLayout rlDailyDetailEvaRationContainer;
        TextView tvMtDetailEvaContentMore; //更多
        ImageView btnDailyDetailEvaImg;
        TextView tvMtDetailEvaContentMoreSub; //更多
        TextView tvMtDetailEvaContentTextSub;
        LinearLayout telMtDetailEvaContentTextSub;
        LinearLayout llMultiDimenEvaInfoContainer;

        //通讯
        CircleImageView civMtDetailCommunicationAvatar;
        TextView tvMtDetailCommunicationName;
        TextView tvMtDetailCommunicationTime;
        TitaSelectionTextView tvMtDetailCommunicationText;
        LinearLayout llMtDailyCommentPartAttachContainer;
        RelativeLayout rlDailyDetailCommunicationContainer;

        //操作记录
        ImageView ivDailyDetailOperationNoteIcon;
        TextView tvDailyDetailOperationNoteTime;

        //tab
        TextView tvDailyDetailCmmTab;
        TextView tvDailyDetailOperTab;
        RelativeLayout rlDailyDetailCommTitleContainer;

        /**
         * The conversation comment last bound to this holder, passed to the comment click listener
         * when its container is tapped.
         */
        private Comment commentCommunity;
        /**
         * The evaluation last bound; onClick sends its evaluator's user id to the editor.
         */
        private DailyEvaTemp dailyEvaTemp;

        /**
         * Looks up views by id for the given view type only; any unknown type looks up nothing.
         */
        public SimpleViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case 1: {
                    mTvDailyDetailName = itemView.findViewById(R.id.tv_daily_detail_name);
                    mTvDailyDetailCreateTime = itemView.findViewById(R.id.tv_daily_detail_create_time);
                    mRlDailyDetailHeader = itemView.findViewById(R.id.rl_daily_detail_header);
                    mTvTaskFinishedCountLable = itemView.findViewById(R.id.tv_task_finished_count_lable);
                    mTvTaskExpiredCountLable = itemView.findViewById(R.id.tv_task_expired_count_lable);
                    mTvTaskOngoingCountLable = itemView.findViewById(R.id.tv_task_ongoing_count_lable);
                    mTvTaskFinishedCountValue = itemView.findViewById(R.id.tv_task_finished_count_value);
                    mTvTaskExpiredCountValue = itemView.findViewById(R.id.tv_task_expired_count_value);
                    mTvTaskOngoingCountValue = itemView.findViewById(R.id.tv_task_ongoing_count_value);
                    mTvTaskCountAnalyzeDetail = itemView.findViewById(R.id.tv_task_count_analyze_detail);
                    mLine1 = itemView.findViewById(R.id.line_1);
                    mTvDailyDetailZongjieLable = itemView.findViewById(R.id.tv_daily_detail_zongjie_lable);
                    mTvDailyDetailZongjieContent = itemView.findViewById(R.id.tv_daily_detail_zongjie_content);
                    mTvDailyDetailAnpaiLable = itemView.findViewById(R.id.tv_daily_detail_anpai_lable);
                    mTvDailyDetailAnpaiContent = itemView.findViewById(R.id.tv_daily_detail_anpai_content);
                    mRlDailyDetailContentContainer = itemView.findViewById(R.id.rl_daily_detail_content_container);
                    mTvDailyDetailAttachTitle = itemView.findViewById(R.id.tv_daily_detail_attach_title);
                    mTvDailyDetailAttachAdd = itemView.findViewById(R.id.tv_daily_detail_attach_add);
                    mTvDailyDetailAttachDel = itemView.findViewById(R.id.tv_daily_detail_attach_del);
                    mRvDailyDetailAttachs = itemView.findViewById(R.id.rv_daily_detail_attachs);
                    mRlDailyDetailAttachContainer = itemView.findViewById(R.id.rl_daily_detail_attach_container);
                    mTvDailyDetailAtUserLable = itemView.findViewById(R.id.tv_daily_detail_at_user_lable);
                    mRvDailyDetailAtUsers = itemView.findViewById(R.id.rv_daily_detail_at_users);
                    mRlDailyDetailAtUserContainer = itemView.findViewById(R.id.rl_daily_detail_at_user_container);
                    mTvDailyDetailVisiable = itemView.findViewById(R.id.tv_daily_detail_visiable);
                    break;
                }
                case 2: {
                    civMtDetailEvaAvatar = itemView.findViewById(R.id.civ_mt_detail_eva_avatar);
                    tvMtDetailEvaPname = itemView.findViewById(R.id.tv_mt_detail_eva_pname);
                    tvMtDetailEvaPnameLable = itemView.findViewById(R.id.tv_mt_detail_eva_pname_lable);
                    tvMtDetailEvaModify = itemView.findViewById(R.id.tv_mt_detail_eva_modify);
                    btrbMtDetailEvaStar = itemView.findViewById(R.id.star_mt_detail_eva_star);
                    tvMtDetailEvaRatingNum = itemView.findViewById(R.id.tv_mt_detail_eva_rating_num);
                    ivMtDetailEvaMedal = itemView.findViewById(R.id.iv_mt_detail_eva_medal);
                    tvMtDetailEvaContentText = itemView.findViewById(R.id.tv_mt_detail_eva_content_text);
                    rlDailyDetailEvaContainer = itemView.findViewById(R.id.rl_daily_detail_eva_container);
                    rlDailyDetailEvaMedalContainer = itemView.findViewById(R.id.tv_mt_detail_eva_medal_container);
                    rlDailyDetailEvaRationContainer = itemView.findViewById(R.id.tv_mt_detail_eva_rating_container);

                    tvMtDetailEvaContentMore = itemView.findViewById(R.id.tv_mt_detail_eva_content_more);
                    tvMtDetailEvaContentText = itemView.findViewById(R.id.tv_mt_detail_eva_content_text);
                    tvMtDetailEvaJzhText = itemView.findViewById(R.id.tv_mt_detail_eva_jzh_text);
                    tvMtDetailEvaContentMoreSub = itemView.findViewById(R.id.tv_mt_detail_eva_content_more_sub);
                    tvMtDetailEvaContentTextSub = itemView.findViewById(R.id.tv_mt_detail_eva_content_text_sub);
                    btnDailyDetailEvaImg = itemView.findViewById(R.id.btn_daily_detail_eva_img);
                    telMtDetailEvaContentTextSub = itemView.findViewById(R.id.tel_mt_detail_eva_content_text_sub);
                    llMultiDimenEvaInfoContainer = itemView.findViewById(R.id.ll_multi_dimen_eva_info_container);

                    // On the evaluation layout, the placeholder button plays a short animation and
                    // then asks the host to open a new evaluation.
                    btnDailyDetailEvaImg.setOnClickListener(this);

                    break;
                }
                case 3: {
                    civMtDetailCommunicationAvatar = itemView.findViewById(R.id.civ_mt_detail_communication_avatar);
                    tvMtDetailCommunicationName = itemView.findViewById(R.id.tv_mt_detail_communication_name);
                    tvMtDetailCommunicationTime = itemView.findViewById(R.id.tv_mt_detail_communication_time);
                    tvMtDetailCommunicationText = itemView.findViewById(R.id.tv_mt_detail_communication_text);
                    tvMtDetailCommunicationText.setMode(3);
                    llMtDailyCommentPartAttachContainer = itemView.findViewById(R.id.ll_mt_daily_comment_part_attach_container);
                    rlDailyDetailCommunicationContainer = itemView.findViewById(R.id.rl_daily_detail_communication_container);
                    // Tapping anywhere on a conversation row reports its comment through
                    // onCommentItemClickListener.
                    rlDailyDetailCommunicationContainer.setOnClickListener(this);

                    ivDailyDetailOperationNoteIcon = itemView.findViewById(R.id.iv_daily_detail_operation_note_icon);
                    tvDailyDetailOperationNoteTime = itemView.findViewById(R.id.tv_daily_detail_operation_note_time);
                    break;
                }
                case 4: {
                    tvDailyDetailCmmTab = itemView.findViewById(R.id.tv_daily_detail_cmm_tab);
                    tvDailyDetailOperTab = itemView.findViewById(R.id.tv_daily_detail_oper_tab);
                    rlDailyDetailCommTitleContainer = itemView.findViewById(R.id.rl_daily_detail_comm_title_container);
                    // The tabs are first filled from the counts at creation time; onBindViewHolder
                    // fills them again on each bind.
                    setDailyCommentTitle();
                    tvDailyDetailCmmTab.setOnClickListener(this);
                    tvDailyDetailOperTab.setOnClickListener(this);

                    break;
                }
                case 5: {
                    ivDailyDetailOperationNoteIcon = itemView.findViewById(R.id.iv_daily_detail_operation_note_icon);
                    tvDailyDetailOperationNoteTime = itemView.findViewById(R.id.tv_daily_detail_operation_note_time);
                    break;
                }
            }

        }

        /**
         * Fills the content card: title, author and submit time, visibility, the three task
         * counters with their colors, summary and plan sections, labels by report type, the
         * overview link, then the attachment grid and the reminded users.
         */
        void setDailyContentData(DailyDetailInfoBean dailyTempInfo) {
            mTvDailyDetailName.setText(dailyTempInfo.dailyName);
            if (dailyTempInfo.Publisher != null) {
                // Names of up to 4 characters are shown whole; longer ones become their first 3
                // characters plus "...", so a 9-character name shows as its first three letters
                // and an ellipsis.
                int i = dailyTempInfo.Publisher.Name.length();
                if (i <= 4) {
                    mTvDailyDetailCreateTime.setText(dailyTempInfo.Publisher.Name + "撰写于  " + dailyTempInfo.submitDate);
                } else {
                    mTvDailyDetailCreateTime.setText(dailyTempInfo.Publisher.Name.substring(0, 3) + "...撰写于  " + dailyTempInfo.submitDate);
                }
            } else {
                mTvDailyDetailCreateTime.setText(dailyTempInfo.submitDate);
            }

            // Only DailyExtra.ALL_ONE_VISIABLE is shown as public; every other visibility value is
            // shown as private.
            if (dailyTempInfo.visibility == DailyExtra.ALL_ONE_VISIABLE) {
                mTvDailyDetailVisiable.setText("公开");
            } else {
                mTvDailyDetailVisiable.setText("私密");
            }


            DailyOverviewVo taskOverView = dailyTempInfo.taskOverview;
            if (taskOverView != null) {
                // Each counter shows the plan's total only when that plan's task list is non-null,
                // and "0" otherwise.
                mTvTaskFinishedCountValue.setText(dailyTempInfo.taskOverview.finishPlan.tasks != null ? "" + dailyTempInfo.taskOverview.finishPlan.total : "0");
                mTvTaskExpiredCountValue.setText(dailyTempInfo.taskOverview.expirePlan.tasks != null ? "" + dailyTempInfo.taskOverview.expirePlan.total : "0");
                mTvTaskOngoingCountValue.setText(dailyTempInfo.taskOverview.doingPlan.tasks != null ? "" + dailyTempInfo.taskOverview.doingPlan.total : "0");
            } else {
                mTvTaskFinishedCountValue.setText("0");
                mTvTaskExpiredCountValue.setText("0");
                mTvTaskOngoingCountLable.setText("0");
            }

            // A counter with a total of 0 or less, or with no overview at all, gets one shared
            // neutral color; a positive total gets that category's own color.
            if (taskOverView == null || dailyTempInfo.taskOverview.finishPlan.total <= 0) {
                mTvTaskFinishedCountValue.setTextColor(0xFF787878);
            } else {
                mTvTaskFinishedCountValue.setTextColor(0xFF667580);
            }

            if (taskOverView == null || dailyTempInfo.taskOverview.expirePlan.total <= 0) {
                mTvTaskExpiredCountValue.setTextColor(0xFF787878);
            } else {
                mTvTaskExpiredCountValue.setTextColor(0xFFFF6060);
            }

            if (taskOverView == null || dailyTempInfo.taskOverview.doingPlan.total <= 0) {
                mTvTaskOngoingCountValue.setTextColor(0xFF787878);
            } else {
                mTvTaskOngoingCountValue.setTextColor(0xFF4ED151);
            }

            // Empty or null text hides both the section and its label; otherwise
            // DailyManager.bindHtml2TextView renders the HTML content.
            if (TextUtils.isEmpty(dailyTempInfo.content)) {
                mTvDailyDetailZongjieContent.setVisibility(View.GONE);
                mTvDailyDetailZongjieLable.setVisibility(View.GONE);
            } else {
                mTvDailyDetailZongjieContent.setVisibility(View.VISIBLE);
                mTvDailyDetailZongjieLable.setVisibility(View.VISIBLE);
                DailyManager.bindHtml2TextView(ctx, mTvDailyDetailZongjieContent, dailyTempInfo.content);
            }

            if (TextUtils.isEmpty(dailyTempInfo.workPlan)) {
                mTvDailyDetailAnpaiContent.setVisibility(View.GONE);
                mTvDailyDetailAnpaiLable.setVisibility(View.GONE);
            } else {
                mTvDailyDetailAnpaiContent.setVisibility(View.VISIBLE);
                mTvDailyDetailAnpaiLable.setVisibility(View.VISIBLE);
                DailyManager.bindHtml2TextView(ctx, mTvDailyDetailAnpaiContent, dailyTempInfo.workPlan);
            }

            // The overview link appears only when at least one of the three totals is positive;
            // INVISIBLE keeps its space in the layout.
            if (taskOverView != null && (dailyTempInfo.taskOverview.expirePlan.total > 0 || dailyTempInfo.taskOverview.doingPlan.total > 0 || dailyTempInfo.taskOverview.finishPlan.total > 0)) {
                mTvTaskCountAnalyzeDetail.setVisibility(View.VISIBLE);
            } else {
                mTvTaskCountAnalyzeDetail.setVisibility(View.INVISIBLE);
            }

            String workTip;
            String plan;
            // 27: 月报, 26: 周报, 其余为日报
            if (dailyTempInfo.reportType == DailyExtra.MONTH) {
                mTvTaskFinishedCountLable.setText("本月完成任务");
                mTvTaskExpiredCountLable.setText("本月过期任务");
                mTvTaskOngoingCountLable.setText("本月进行中任务");
                workTip = "本月工作总结";
                plan = "下月安排计划";

            } else if (dailyTempInfo.reportType == DailyExtra.WEEK) {
                mTvTaskFinishedCountLable.setText("本周完成任务");
                mTvTaskExpiredCountLable.setText("本周过期任务");
                mTvTaskOngoingCountLable.setText("本周进行中任务");
                workTip = "本周工作总结";
                plan = "下周安排计划";
            } else {
                mTvTaskFinishedCountLable.setText("当日完成任务");
                mTvTaskExpiredCountLable.setText("当日过期任务");
                mTvTaskOngoingCountLable.setText("当日进行中任务");
                workTip = "今日工作总结";
                plan = "明日安排计划";
            }

            // Labels picked by report type above serve as the section titles as well as the
            // counter labels.
            mTvDailyDetailZongjieLable.setText(workTip);
            mTvDailyDetailAnpaiLable.setText(plan);

            // A new listener is set on every bind; it only posts WHAT_DAILY_DETAIL_OPEN_OVERVIEW
            // and leaves opening the overview to the host.
            mTvTaskCountAnalyzeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message msg = new Message();
                    msg.what = DailyExtra.WHAT_DAILY_DETAIL_OPEN_OVERVIEW;
                    handler.sendMessage(msg);
                }
            });

            // Attachments are set up before the reminded users; each call replaces that section's
            // adapter and click handlers.
            dailyAttachInit(dailyTempInfo);
            dailyAtUserInit(dailyTempInfo);
        }

        /**
         * Keeps the first occurrence of each user as judged by BSUser.equals and preserves list
         * order, so [A, B, A] becomes [A, B]; the contains check makes it quadratic in the list
         * size.
         */
        public List<BSUser> removeDuplicate(List<BSUser> list) {
            List<BSUser> listNew = new ArrayList<>(list.size());
            for (BSUser user : list) {
                if (!listNew.contains(user)) {
                    listNew.add(user);
                }
            }
            return listNew;
        }

        /**
         * Builds the horizontal row of reminded users. The publisher gets an add button at the
         * front. Users are added until the row's capacity is reached, and then a "more" button
         * ends it. Taps are routed by the item's userId: "add" and "more" are the button items,
         * and any other value is parsed as a numeric user id.
         */
        private void dailyAtUserInit(DailyDetailInfoBean mDailyInfo) {
            mRvDailyDetailAtUsers.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
            List<TSimpleUser> strings = new ArrayList<>();
            List<BSUser> remindUserList = mDailyInfo.remindUsers;
            // Only the publisher may add reminded users, so only the publisher sees the add button
            // and keeps the section when nobody is reminded.
            boolean isPublisher = mDailyInfo.Publisher != null && mDailyInfo.Publisher.UserId == DailyApp.getUserId();
            if (isPublisher) {
                strings.add(DailyManager.addAtUsersButton);
            }
            DailyDetailAtUsersAdapter remindUserAdapter = new DailyDetailAtUsersAdapter(ctx, R.layout.item_detail_daily_at_user, strings);
            // Screen width in dp, from which the number of avatars that fit is worked out.
            int screenWidth = DeviceUtils.getScreenProperty(ctx).widthDp;
            int cardMarginWidth = 24;
            int mOtherLayoutWidth = cardMarginWidth + 68 + 8;
            int itemWidth = 38;
            // Capacity = (screen width - 100 dp of margins and label) / 38 dp per avatar, rounded
            // down; a 360 dp screen gives (360 - 100) / 38 = 6.
            int userCountMax = ((screenWidth - mOtherLayoutWidth) / itemWidth);

            if (remindUserList != null && remindUserList.size() > 0) {
                remindUserList = removeDuplicate(remindUserList);
                for (BSUser user : remindUserList) {
                    // A new user is added only while the list holds fewer items than the capacity,
                    // the add button included; with capacity 6, the publisher sees the add button,
                    // 5 users and "more", and others see 6 users and "more".
                    if (strings.size() > (userCountMax - 1)) {
                        strings.add(DailyManager.moreAtUsersButton);
                        break;
                    }
                    strings.add(TSimpleUser.convertFromBSUser(user));
                }
            } else {
                // With nobody reminded, the publisher keeps the section showing just the add
                // button, while anyone else has it hidden; the remove call is a no-op here because
                // no "more" item was added in this branch.
                if (isPublisher) {
                    mRlDailyDetailAtUserContainer.setVisibility(View.VISIBLE);
                    strings.remove(DailyManager.moreAtUsersButton);
                } else {
                    mRlDailyDetailAtUserContainer.setVisibility(View.GONE);
                }
            }
            // The deduplicated list (or the original when empty or null) is captured for the
            // "more" action, which sends it as JSON to the full list screen along with the report
            // id and publisher id.
            List<BSUser> finalRemindUserList = remindUserList;
            remindUserAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    TSimpleUser atUser = (TSimpleUser) remindUserAdapter.getItem(position);
                    // Button items are recognised by their special userId strings; any other
                    // userId must parse as an int or Integer.parseInt throws.
                    if (atUser.userId.equals("add")) {
                        Message msg = new Message();
                        msg.what = DailyExtra.DAILY_DETAIL_OPEN_AT_USER_SELECOTOR;
                        handler.sendMessage(msg);
                    } else if (atUser.userId.equals("more")) {
                        DailyRemindUserActivity.start(ctx, JSON.toJSONString(finalRemindUserList), mDailyInfo.dailyId, mDailyInfo.Publisher != null ? mDailyInfo.Publisher.UserId + "" : null);
                    } else {
                        goToUserInfor(Integer.parseInt(atUser.userId));
                    }
                }
            });
            // The removal buttons on avatars are hidden on this detail screen.
            remindUserAdapter.setRemoveBtnVisiable(false);
            mRvDailyDetailAtUsers.setAdapter(remindUserAdapter);
        }

        /**
         * Sets up the attachment section. The add button posts a gallery request. The delete
         * button toggles the shared delete mode on a new grid adapter. Tapping an item opens
         * images through the host and asks to download other files. Which controls show depends on
         * whether the current user is the publisher and whether any attachments exist.
         */
        private void dailyAttachInit(DailyDetailInfoBean mDailyInfo) {
            boolean isPublisher = mDailyInfo.Publisher != null && DailyApp.getUserId() == mDailyInfo.Publisher.UserId;

            mTvDailyDetailAttachAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message msg = new Message();
                    msg.what = DailyExtra.WHAT_DAILY_DETAIL_OPEN_GALLERY;
                    handler.sendMessage(msg);
                }
            });
            // Both action texts take the theme's hexS6 color.
            mTvDailyDetailAttachAdd.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            mTvDailyDetailAttachDel.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

            // A new grid adapter is built on every bind; the delete toggle below captures this
            // instance, so it always acts on the grid currently shown.
            TitaEditor4AttachAdapter attachAdapter = new TitaEditor4AttachAdapter(ctx, mRvDailyDetailAttachs, null);
            mTvDailyDetailAttachDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the shared isAttachEditor flag together with the button text and the
                    // delete badges, then redraws the grid.
                    if (isAttachEditor) {
                        mTvDailyDetailAttachDel.setText("删除");
                        isAttachEditor = false;
                        attachAdapter.setDelBtnVisiable(false);
                    } else {
                        mTvDailyDetailAttachDel.setText("完成");
                        isAttachEditor = true;
                        attachAdapter.setDelBtnVisiable(true);
                    }
                    attachAdapter.notifyDataSetChanged();
                }
            });


            // Attachments are laid out four per row.
            if (mDailyInfo.attachment != null && mDailyInfo.attachment.size() > 0) {
                mRvDailyDetailAttachs.setLayoutManager(new GridLayoutManager(ctx, 4));
                attachAdapter.setOnItemClickCallback(new TitaEditor4AttachAdapter.OnItemClickCallback() {
                    @Override
                    public void callBack(int position) {
                        // The clicked position is used directly as an index into
                        // mDailyInfo.attachment, the list the grid items were converted from.
                        DailyDetailInfoBean.DailyAttachmentBean attach = mDailyInfo.attachment.get(position);
                        // Images are passed to the host as the message object; other files get a
                        // download confirmation, which needs a non-empty DownloadUrl and a Size
                        // that parses as a double.
                        if (ImageUtils.isImage(attach.FileName)) {
                            Message msg = new Message();
                            msg.what = DailyExtra.WHAT_DAILY_DETAIL_OPEN_IMG_ATTACH;
                            msg.obj = attach;
                            handler.sendMessage(msg);
                        } else {
                            if (!TextUtils.isEmpty(attach.DownloadUrl)) {
                                AttachDownloadManager attachDownloadManager = new AttachDownloadManager(ctx, attach.FileName, "http:" + attach.DownloadUrl, Double.parseDouble(attach.Size));
                                attachDownloadManager.isDownloadConfirm(ctx.getString(R.string.text_download_attach_title), ctx.getString(R.string.text_download_attach_msg));
                            } else {
                                Toast.makeText(ctx, ctx.getString(R.string.download_url_error_check_again), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                // Restores the delete mode from the shared flag, so a rebind while deleting keeps
                // the badges and the "完成" text.
                if (isAttachEditor) {
                    mTvDailyDetailAttachDel.setText("完成");
                    isAttachEditor = true;
                    attachAdapter.setDelBtnVisiable(true);
                    attachAdapter.notifyDataSetChanged();
                } else {
                    mTvDailyDetailAttachDel.setText("删除");
                    isAttachEditor = false;
                    attachAdapter.setDelBtnVisiable(false);
                    attachAdapter.notifyDataSetChanged();
                }

                // Visibility is set here and again after the adapter is attached; the second block
                // gives the final state: hidden controls for others, visible add and delete for
                // the publisher.
                if (!isPublisher) {
                    mTvDailyDetailAttachDel.setVisibility(View.INVISIBLE);
                    mTvDailyDetailAttachAdd.setVisibility(View.INVISIBLE);
                } else {
                    mTvDailyDetailAttachDel.setVisibility(View.VISIBLE);
                    mTvDailyDetailAttachAdd.setVisibility(View.VISIBLE);
                }
                mRvDailyDetailAttachs.setVisibility(View.VISIBLE);

                // Items are added to the adapter before it is attached to the RecyclerView.
                attachAdapter.addItems(AttachManager.convertAttach2Uploaded(mDailyInfo.attachment));

                mRvDailyDetailAttachs.setAdapter(attachAdapter);

                if (!isPublisher) {
                    mRvDailyDetailAttachs.setVisibility(View.VISIBLE);
                    mTvDailyDetailAttachDel.setVisibility(View.GONE);
                    mTvDailyDetailAttachAdd.setVisibility(View.GONE);
                } else {
                    mTvDailyDetailAttachDel.setVisibility(View.VISIBLE);
                    mTvDailyDetailAttachAdd.setVisibility(View.VISIBLE);
                }
            } else {
                // With no attachments, anyone but the publisher loses the whole section including
                // its title, while the publisher keeps the title and the add button.
                if (!isPublisher) {
                    mRvDailyDetailAttachs.setVisibility(View.GONE);
                    mTvDailyDetailAttachTitle.setVisibility(View.GONE);
                    mTvDailyDetailAttachDel.setVisibility(View.GONE);
                    mTvDailyDetailAttachAdd.setVisibility(View.GONE);
                } else {
                    mRvDailyDetailAttachs.setVisibility(View.GONE);
                    mTvDailyDetailAttachDel.setVisibility(View.GONE);
                    mTvDailyDetailAttachAdd.setVisibility(View.VISIBLE);
                }
            }

        }

        /**
         * Opens the user's profile through Page2Web, with the numeric id passed as a string.
         */
        private void goToUserInfor(int userId) {
            Page2Web.getInstance().toProfile(userId + "");
        }


        /**
         * Fills one comment attachment item. Images have their download URL loaded into the icon,
         * and other files get an icon picked by their extension's group from ImageUtils.getAttName
         * (groups 1 to 3, or a generic file icon). The name is shortened to fit, and the size is
         * shown with a "KB" suffix.
         */
        private void attachDataSet(Attachment attachment, ImageView
                ivAttach, TextView tvFileName, TextView tvFileSize) {
            if (ImageUtils.isImage(attachment.getFile_name())) {
                CommenImageLoader.newInstance(ctx).loader.displayImage(attachment.getDownload_url(),ivAttach);
            } else {
                // The extension is the text after the last dot, lower-cased, so "Report.PDF" gives
                // "pdf"; a name with no dot yields the whole name.
                String suffixName = attachment.getFile_name().substring(attachment.getFile_name().lastIndexOf(".") + 1, attachment.getFile_name().length()).toLowerCase();
                switch (ImageUtils.getAttName(suffixName)) {
                    case 1:
                        ImageUtils.setImage_1(suffixName, ivAttach);
                        break;
                    case 2:
                        ImageUtils.setImage_2(suffixName, ivAttach);
                        break;
                    case 3:
                        ImageUtils.setImage_3(suffixName, ivAttach);
                        break;
                    default:
                        ivAttach.setImageResource(R.drawable.file);
                        break;
                }
            }
            String fileName = attachment.getFile_name();
            String sufName = attachment.getFile_name().substring(attachment.getFile_name().lastIndexOf(".") + 1, attachment.getFile_name().length()).toLowerCase();
            // Names longer than 10 characters become the first 9 characters, "..." and the
            // extension, so "quarterly_summary.docx" shows as "quarterly...docx".
            if (fileName.length() > 10) {
                String prefixName = fileName.substring(0, 9);
                // For the "mmap" extension, a name that TextUtil.isChineseByREG accepts is cut to
                // its first 2 characters instead of 9.
                if (!sufName.equals("mmap")) {
                    tvFileName.setText(prefixName + "..." + sufName);
                } else {
                    if (!TextUtil.isChineseByREG(fileName)) {
                        tvFileName.setText(prefixName + "..." + sufName);
                    } else {
                        String cName = fileName.substring(0, 2);
                        tvFileName.setText(cName + "..." + sufName);
                    }
                }
            } else {
                tvFileName.setText(fileName);
            }
            // The size value is shown as it is, followed by "KB".
            tvFileSize.setText(attachment.getSize() + "KB");
        }

        /**
         * Click handler for one comment attachment icon; the comment id picks which comment's URL
         * list the image preview pages through.
         */
        private class AttachItemClickListener implements View.OnClickListener {
            private Attachment attach;
            private String commentId;
            public AttachItemClickListener(Attachment attach,String commentId) {
                this.attach = attach;
                this.commentId = commentId;
            }


            @Override
            public void onClick(View v) {
                // File types 1, 11, 12 and 13 open the image preview page through ARouter; every
                // other type goes to the download path.
                switch (attach.getFile_type()) {
                    case 1:
                    case 11:
                    case 12:
                    case 13:
                        Bundle bundle = new Bundle();
                        // The preview shows the big image URL, or the client URL when the big one
                        // is empty.
                        bundle.putString("imgUrl", TextUtils.isEmpty(attach.getBig_image_url())?attach.getClient_url():attach.getBig_image_url());
                        // An empty comment id uses the adapter's imageUrls; otherwise the list
                        // stored for that comment in commentAttachImgMap is used, and the position
                        // is the big image URL's index in it.
                        if (TextUtils.isEmpty(commentId)){
                            bundle.putStringArrayList("urlList", (ArrayList<String>) imageUrls);
                            bundle.putInt("position", imageUrls.indexOf(attach.getBig_image_url()));
                        }else {
                            bundle.putStringArrayList("urlList", (ArrayList<String>) commentAttachImgMap.get(commentId));
                            bundle.putInt("position", commentAttachImgMap.get(commentId).indexOf(attach.getBig_image_url()));
                        }
                        ARouter.getInstance().build("/attach/PerviewImageActivity")
                                .withBundle("data", bundle)
                                .navigation();
                        break;
                    default:
                        // Non-image files need a download URL for the download confirmation;
                        // without one a toast asks the user to check again.
                        String fileName = attach.getFile_name();
                        String suffixName = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
                        ImageUtils.getAttName(suffixName);
                        if (!TextUtils.isEmpty(attach.getDownload_url())) {
                            AttachDownloadManager attachDownloadManager = new AttachDownloadManager(ctx, attach.getFile_name(), attach.getDownload_url(), attach.getSize());
                            attachDownloadManager.isDownloadConfirm(ctx.getString(R.string.text_download_attach_title), ctx.getString(R.string.text_download_attach_msg));
                        } else {
                            Toast.makeText(ctx, ctx.getString(R.string.download_url_error_check_again), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        }

        /**
         * Width left for text inside the view, which is 0 until the view has been laid out.
         */
        private int getAvailableWidth(TextView tv) {
            return tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        }

        /**
         * True when the text, measured on a single line, is wider than two lines' worth of
         * available width.
         */
        private boolean isOverFlowed(TextView textView, String text) {
            return (textView.getPaint().measureText(text) > getAvailableWidth(textView) * 2);
        }

        /**
         * A null evaluation shows only the button that starts a new one. Otherwise the card shows
         * the evaluator's avatar and name, a modify link when editable, and one of three bodies.
         * The branch comment below says which body is used. The dimension list starts hidden and
         * appears only when the remark is expanded.
         */
        void setDailyEvaData(DailyEvaTemp evaTemp) {
            if (null == evaTemp) {
                rlDailyDetailEvaContainer.setVisibility(View.GONE);
                btnDailyDetailEvaImg.setVisibility(View.VISIBLE);
            } else {
                dailyEvaTemp = evaTemp;
                rlDailyDetailEvaContainer.setVisibility(View.VISIBLE);
                btnDailyDetailEvaImg.setVisibility(View.GONE);
                // An avatar URL containing "default_" means there is no real photo, so a coloured
                // letter avatar is drawn; a load that throws falls back to the same.
                if (evaTemp.evaluate_user.avatars.medium.contains("default_")) {
                    setDefEvaUserAvatar(evaTemp);
                } else {
                    try {
                        ImageLoader.getInstance().displayImage(evaTemp.evaluate_user.avatars.medium, civMtDetailEvaAvatar);
                    } catch (Exception e) {
                        e.printStackTrace();
                        setDefEvaUserAvatar(evaTemp);
                    }
                }
                tvMtDetailEvaPname.setText(evaTemp.evaluate_user.name);
                // INVISIBLE keeps the modify link's space, so the layout does not shift between
                // editable and read-only evaluations.
                tvMtDetailEvaModify.setVisibility(evaTemp.editable ? View.VISIBLE : View.INVISIBLE);


                tvMtDetailEvaModify.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));

                tvMtDetailEvaModify.setOnClickListener(this);

                // The dimension list stays hidden until the "more" toggle expands it in
                // expandExec.
                llMultiDimenEvaInfoContainer.setVisibility(View.GONE);

                boolean isMixdEva = false;
                // Type 1 without folded dimensions is shown as a star rating. Otherwise the star
                // view plus the dimension list is used when folded dimensions exist, and the medal
                // view otherwise.
                if (evaTemp.evaluateInfos.type == 1 && evaTemp.evaMultiDimenInfo == null) {
                    rlDailyDetailEvaRationContainer.setVisibility(View.VISIBLE);
                    rlDailyDetailEvaMedalContainer.setVisibility(View.GONE);
                    isMixdEva = false;
                    mixdEvaDataSet(evaTemp, isMixdEva);
                } else {
                    if (evaTemp.evaMultiDimenInfo != null) {
                        rlDailyDetailEvaRationContainer.setVisibility(View.VISIBLE);
                        rlDailyDetailEvaMedalContainer.setVisibility(View.GONE);
                        isMixdEva = true;
                        mixdEvaDataSet(evaTemp, isMixdEva);
                        multiDimenEvaDataset(evaTemp);
                    } else {
                        medalEvaDataSet(evaTemp);
                    }
                }

            }
        }

        /**
         * Draws a letter avatar for the evaluator. The colour is taken from header_img_colors at
         * the index BaseUtils.getPersonIDLast derives from the user id, so that index must lie
         * inside the array. The text is the first 2 characters of the name, or 1 character when
         * TextUtil.isChineseByREG accepts it.
         */
        private void setDefEvaUserAvatar(DailyEvaTemp evaTemp) {
            int colorIndex = BaseUtils.getPersonIDLast(evaTemp.evaluate_user.user_id);
            String[] colors = ctx.getResources().getStringArray(R.array.header_img_colors);
            String evaUserName = evaTemp.evaluate_user.name;
            if (!TextUtil.isChineseByREG(evaUserName)) {
                if (evaUserName.length() > 2) {
                    evaUserName = evaUserName.substring(0, 2);
                }
            } else {
                if (evaUserName.length() > 1) {
                    evaUserName = evaUserName.substring(0, 1);
                }
            }
            // Example: a name "Mia Lee" that TextUtil.isChineseByREG rejects is drawn as "Mi" on
            // the colour picked for that user id.
            civMtDetailEvaAvatar.setImageBitmap(BitmapUtil.createBitmapByTextAndColor(evaUserName, colors[colorIndex]));
        }

        /**
         * Lays the dimension name/value pairs out two per line, so there are ceil(n / 2) lines; 5
         * dimensions give 3 lines, and the last line shows only the fifth pair with its right half
         * made invisible. Names longer than 5 characters are cut to 4 plus "...:", so "Teamwork"
         * shows as "Team...:"; values get the "分" suffix.
         */
        private void multiDimenEvaDataset(DailyEvaTemp evaTemp) {
            int lineCount = 0;
            // Integer division rounds down, so an odd count needs one extra line for the single
            // leftover pair.
            if (evaTemp.evaMultiDimenInfo.size() % 2 == 0) {
                lineCount = evaTemp.evaMultiDimenInfo.size() / 2;
            } else {
                lineCount = evaTemp.evaMultiDimenInfo.size() / 2 + 1;
            }

            // Old lines are cleared first so rebinding the same holder does not pile up duplicate
            // rows.
            llMultiDimenEvaInfoContainer.removeAllViews();
            for (int i = 0, j = 0; i < lineCount; i++) {
                View dimenLineView = inflater.inflate(R.layout.item_eva_daily_multi_dimen, null);
                TextView tvEvaLable1 = dimenLineView.findViewById(R.id.tv_multi_dimen_daily_eva_lable1);
                TextView tvEvaLable2 = dimenLineView.findViewById(R.id.tv_multi_dimen_daily_eva_lable2);
                TextView tvEvaValue1 = dimenLineView.findViewById(R.id.tv_multi_dimen_daily_eva_value1);
                TextView tvEvaValue2 = dimenLineView.findViewById(R.id.tv_multi_dimen_daily_eva_value2);
                // j moves on twice per full line, so line i shows pairs 2i and 2i + 1.
                if (evaTemp.evaMultiDimenInfo.size() % 2 == 0) {
                    tvEvaLable1.setText(evaTemp.evaMultiDimenInfo.get(j).evaName.length() > 5 ?
                            (evaTemp.evaMultiDimenInfo.get(j).evaName.substring(0, 4) + "...:") : (evaTemp.evaMultiDimenInfo.get(j).evaName + ":"));
                    tvEvaValue1.setText(evaTemp.evaMultiDimenInfo.get(j++).evaValue + "分");
                    tvEvaLable2.setText(evaTemp.evaMultiDimenInfo.get(j).evaName.length() > 5 ?
                            (evaTemp.evaMultiDimenInfo.get(j).evaName.substring(0, 4) + "...:") : (evaTemp.evaMultiDimenInfo.get(j).evaName + ":"));
                    tvEvaValue2.setText(evaTemp.evaMultiDimenInfo.get(j++).evaValue + "分");
                } else {
                    // At least two pairs remain when j is before the last index; otherwise only
                    // the final pair is left for this line.
                    if (j < evaTemp.evaMultiDimenInfo.size() - 1) {
                        tvEvaLable1.setText(evaTemp.evaMultiDimenInfo.get(j).evaName.length() > 5 ?
                                (evaTemp.evaMultiDimenInfo.get(j).evaName.substring(0, 4) + "...:") : (evaTemp.evaMultiDimenInfo.get(j).evaName + ":"));
                        tvEvaValue1.setText(evaTemp.evaMultiDimenInfo.get(j++).evaValue + "分");
                        tvEvaLable2.setText(evaTemp.evaMultiDimenInfo.get(j).evaName.length() > 5 ?
                                (evaTemp.evaMultiDimenInfo.get(j).evaName.substring(0, 4) + "...:") : (evaTemp.evaMultiDimenInfo.get(j).evaName + ":"));
                        tvEvaValue2.setText(evaTemp.evaMultiDimenInfo.get(j++).evaValue + "分");
                    } else {
                        tvEvaLable1.setText(evaTemp.evaMultiDimenInfo.get(j).evaName.length() > 5 ?
                                (evaTemp.evaMultiDimenInfo.get(j).evaName.substring(0, 4) + "...:") : (evaTemp.evaMultiDimenInfo.get(j).evaName + ":"));
                        tvEvaValue1.setText(evaTemp.evaMultiDimenInfo.get(j++).evaValue + "分");
                        tvEvaLable2.setVisibility(View.INVISIBLE);
                        tvEvaValue2.setVisibility(View.INVISIBLE);
                    }
                }
                llMultiDimenEvaInfoContainer.addView(dimenLineView);
            }

        }

        /**
         * Shows the medal view. A value of 1, 2 or 3 picks the image, caption and caption colour;
         * any other number leaves whatever the recycled view showed before, and a non-numeric
         * value makes Integer.parseInt throw. The remark is shown collapsed to one line, with a
         * "more" toggle that appears only if it wraps.
         */
        private void medalEvaDataSet(DailyEvaTemp evaTemp) {
            rlDailyDetailEvaRationContainer.setVisibility(View.GONE);
            rlDailyDetailEvaMedalContainer.setVisibility(View.VISIBLE);
            int performVal = Integer.parseInt(evaTemp.evaluateInfos.value);
            switch (performVal) {
                case 1: {
                    ivMtDetailEvaMedal.setImageResource(R.drawable.img_good);
                    tvMtDetailEvaJzhText.setText("太棒了！");
                    tvMtDetailEvaJzhText.setTextColor(Color.parseColor("#ffb527"));
                    break;
                }
                case 2: {
                    ivMtDetailEvaMedal.setImageResource(R.drawable.img_hand);
                    tvMtDetailEvaJzhText.setText("干得不错！");
                    tvMtDetailEvaJzhText.setTextColor(Color.parseColor("#84acde"));
                    break;
                }
                case 3: {
                    ivMtDetailEvaMedal.setImageResource(R.drawable.img_heart);
                    tvMtDetailEvaJzhText.setText("再接再厉！");
                    tvMtDetailEvaJzhText.setTextColor(Color.parseColor("#ff5b5b"));
                    break;
                }
            }

            // An empty remark shows the default remark string, a remark that is blank after
            // TextUtil.replaceBlank shows "...", and anything else is rendered from HTML; joining
            // it to a String drops its spans and keeps plain text.
            if (TextUtils.isEmpty(evaTemp.remark)) {
                tvMtDetailEvaContentText.setText("评语：" + ctx.getString(R.string.remark_default));
            } else {
                if (TextUtils.isEmpty(TextUtil.replaceBlank(evaTemp.remark))) {
                    tvMtDetailEvaContentText.setText("评语：...");
                } else {
                    tvMtDetailEvaContentText.setText("评语：" + Html.fromHtml(evaTemp.remark));
                }
            }


            tvMtDetailEvaContentMore.setOnClickListener(this);
            // Fixes the collapsed height at one line height, since maxDescripLine is 1.
            tvMtDetailEvaContentText.setHeight(tvMtDetailEvaContentText.getLineHeight() * maxDescripLine);
            Drawable drawableSub = ctx.getResources().getDrawable(R.drawable.feed_comm_down);
            // Scales the arrow icon to two thirds of its size, dividing before multiplying: a 24
            // px icon becomes 24 / 3 * 2 = 16 px, and a 25 px one also becomes 16.
            drawableSub.setBounds(0, 0, drawableSub.getMinimumWidth() / 3 * 2, drawableSub.getMinimumHeight() / 3 * 2);
            tvMtDetailEvaContentMore.setCompoundDrawables(null, null, drawableSub, null);

            // Posting waits until the text has been laid out, so getLineCount reflects the real
            // wrapping before deciding whether to show "more".
            tvMtDetailEvaContentText.post(new Runnable() {
                @Override
                public void run() {
                    tvMtDetailEvaContentMore.setVisibility(tvMtDetailEvaContentText.getLineCount() > maxDescripLine ? View.VISIBLE : View.GONE);
                }
            });

        }

        /**
         * Shows a star rating. The evaluation fields are copied into an EvaluateInfoModel for
         * Star1 to draw, and the remark goes into the "sub" text view, collapsed to one line. For
         * multi-dimension evaluations the "more" toggle is always shown, because it is the only
         * way to reveal the hidden dimension list.
         */
        private void mixdEvaDataSet(DailyEvaTemp evaTemp, boolean isMultiDimen) {
            EvaluateInfoModel evaluateInfoModel = new EvaluateInfoModel();
            evaluateInfoModel.ctype = evaTemp.evaluateInfos.ctype;
            evaluateInfoModel.goal = evaTemp.evaluateInfos.goal;
            evaluateInfoModel.lvl = evaTemp.evaluateInfos.lvl;
            evaluateInfoModel.name = evaTemp.evaluateInfos.name;
            evaluateInfoModel.order = evaTemp.evaluateInfos.order;
            evaluateInfoModel.remark = evaTemp.remark;
            evaluateInfoModel.type = evaTemp.evaluateInfos.type;
            evaluateInfoModel.value = evaTemp.evaluateInfos.value;

            // The star click listener is removed before drawing the score.
            btrbMtDetailEvaStar.removeStarClickListenr();
            btrbMtDetailEvaStar.ShowComSscoreV2(evaluateInfoModel);
            tvMtDetailEvaRatingNum.setText(evaTemp.evaluateInfos.value + ctx.getString(R.string.score_only));
            // The numeric score text is filled but kept hidden; only the stars show the score.
            tvMtDetailEvaRatingNum.setVisibility(View.GONE);
            // Same remark rules as in medalEvaDataSet: default text when empty, "..." when blank,
            // otherwise the HTML as plain text.
            if (TextUtils.isEmpty(evaTemp.remark)) {
                tvMtDetailEvaContentTextSub.setText("评语：" + ctx.getString(R.string.remark_default));
            } else {
                if (TextUtils.isEmpty(TextUtil.replaceBlank(evaTemp.remark))) {
                    tvMtDetailEvaContentTextSub.setText("评语：...");
                } else {
                    tvMtDetailEvaContentTextSub.setText("评语：" + Html.fromHtml(evaTemp.remark));
                }
            }

            tvMtDetailEvaContentMoreSub.setOnClickListener(this);
            tvMtDetailEvaContentTextSub.setHeight(tvMtDetailEvaContentTextSub.getLineHeight() * maxDescripLine);//lineHeight*maxline
            Drawable drawableSub = ctx.getResources().getDrawable(R.drawable.feed_comm_down);
            drawableSub.setBounds(0, 0, drawableSub.getMinimumWidth() / 3 * 2, drawableSub.getMinimumHeight() / 3 * 2);
            tvMtDetailEvaContentMoreSub.setCompoundDrawables(null, null, drawableSub, null);

            // Runs after layout so the line count is known; a single-dimension remark hides "more"
            // with INVISIBLE when it fits on one line.
            tvMtDetailEvaContentTextSub.post(new Runnable() {
                @Override
                public void run() {
                    if (!isMultiDimen) {
                        tvMtDetailEvaContentMoreSub.setVisibility(tvMtDetailEvaContentTextSub.getLineCount() > maxDescripLine ? View.VISIBLE : View.INVISIBLE);
                    } else {
                        tvMtDetailEvaContentMoreSub.setVisibility(View.VISIBLE); //多维强制显示
                    }
                }
            });
        }

        /**
         * Sets up the header tabs from the two comment lists. With only other comments, just the
         * conversation tab shows its count. With no other comments, just the operation tab shows
         * the system count. With both kinds, both tabs show, and the one matching
         * isShowSystemComment gets the pressed background and darker text.
         */
        void setDailyCommentTitle() {
            if (systemReplyComments.size() <= 0 && otherReplyComments.size() > 0) {
                tvDailyDetailOperTab.setVisibility(View.GONE);
                tvDailyDetailCmmTab.setVisibility(View.VISIBLE);
                tvDailyDetailCmmTab.setBackgroundColor(Color.parseColor("#ffffff"));
                tvDailyDetailCmmTab.setText(ctx.getString(R.string.plan_goutong) + " " + otherReplyComments.size());
            } else if (otherReplyComments.size() <= 0 && systemReplyComments.size() >= 0) {
                // This branch handles the case with no other comments; the system count shown may
                // be 0.
                tvDailyDetailCmmTab.setVisibility(View.GONE);
                tvDailyDetailOperTab.setVisibility(View.VISIBLE);
                tvDailyDetailOperTab.setBackgroundColor(Color.parseColor("#ffffff"));
                tvDailyDetailOperTab.setText(ctx.getString(R.string.f_planinfo_history) + " " + systemReplyComments.size());
            } else if (systemReplyComments.size() <= 0 && otherReplyComments.size() <= 0) {
                rlDailyDetailCommTitleContainer.setVisibility(View.GONE);
            } else {
                // Both kinds exist: both tabs are shown with their counts, and only the styling
                // depends on which list is active.
                tvDailyDetailCmmTab.setVisibility(View.VISIBLE);
                tvDailyDetailOperTab.setVisibility(View.VISIBLE);
                if (isShowSystemComment) {
                    tvDailyDetailOperTab.setTextColor(Color.parseColor("#323232"));
                    tvDailyDetailCmmTab.setTextColor(Color.parseColor("#969696"));
                    tvDailyDetailOperTab.setBackgroundResource(R.drawable.ic_daily_sys_comment_pressed);
                    tvDailyDetailOperTab.setText(ctx.getString(R.string.f_planinfo_history) + " " + systemReplyComments.size());
                    tvDailyDetailCmmTab.setBackgroundColor(Color.parseColor("#ffffff"));
                    tvDailyDetailCmmTab.setText(ctx.getString(R.string.plan_goutong) + " " + otherReplyComments.size());
                } else {
                    tvDailyDetailCmmTab.setTextColor(Color.parseColor("#323232"));
                    tvDailyDetailOperTab.setTextColor(Color.parseColor("#969696"));
                    tvDailyDetailCmmTab.setBackgroundResource(R.drawable.ic_daily_sys_comment_pressed);
                    tvDailyDetailCmmTab.setText(ctx.getString(R.string.plan_goutong) + " " + otherReplyComments.size());
                    tvDailyDetailOperTab.setBackgroundColor(Color.parseColor("#ffffff"));
                    tvDailyDetailOperTab.setText(ctx.getString(R.string.f_planinfo_history) + " " + systemReplyComments.size());
                }
            }

        }

        /**
         * Fills a conversation row: avatar, name, time, text and attachments. Comment types 1, 3,
         * 9 and 10 show their content as HTML with clickable links. Any other type is shown as "回复
         * <user link> 的话" followed by its content. Attachments are rebuilt into the row, and their
         * URLs are recorded under the comment id for the image preview.
         */
        void setDailyCommentCommunity(Comment commentTemp) {
            commentCommunity = commentTemp;
            // The "default_" check looks at the medium avatar URL, but a real photo is loaded from
            // the original-size URL.
            if (commentTemp.getUser().getAvatars().getMedium().contains("default_")) {
                setDefAvatar(commentTemp);
            } else {
                try {
                    ImageLoader.getInstance().displayImage(commentTemp.getUser().getAvatars().getOriginal(), civMtDetailCommunicationAvatar);
                } catch (Exception e) {
                    e.printStackTrace();
                    setDefAvatar(commentTemp);
                }
            }
            tvMtDetailCommunicationName.setText(commentTemp.getUser().getName());
            // create_date is treated as epoch milliseconds and shown as month-day and hour:minute.
            Date commentDate = new Date(commentTemp.create_date);
            SimpleDateFormat FORMAT = new SimpleDateFormat("MM-dd HH:mm");
            tvMtDetailCommunicationTime.setText((FORMAT.format(commentDate)));

            // Clickable links need LinkMovementMethod; TextUtil.setTextURLSpan is then applied to
            // the text already set on the view.
            if (commentTemp.comment_type == 1 || commentTemp.comment_type == 3) {
                String contentStr = TextUtil.formatText(!TextUtils.isEmpty(commentTemp.content) ? commentTemp.content : "");
                contentStr = TextUtil.formatText(contentStr);
                tvMtDetailCommunicationText.setText(Html.fromHtml(contentStr));
                tvMtDetailCommunicationText.setMovementMethod(LinkMovementMethod.getInstance());

                TextUtil.setTextURLSpan(tvMtDetailCommunicationText.getText(), tvMtDetailCommunicationText, ctx);
            } else if (commentTemp.comment_type == 9) {
                String contentStr = TextUtil.formatText(!TextUtils.isEmpty(commentTemp.content) ? commentTemp.content : "");
                contentStr = TextUtil.formatText(contentStr);
                tvMtDetailCommunicationText.setText(Html.fromHtml(contentStr));
                tvMtDetailCommunicationText.setMovementMethod(LinkMovementMethod.getInstance());
                TextUtil.setTextURLSpan(tvMtDetailCommunicationText.getText(), tvMtDetailCommunicationText, ctx);
            }else if (commentTemp.comment_type == 10){
                String contentStr = TextUtil.formatText(!TextUtils.isEmpty(commentTemp.content) ? commentTemp.content : "");
                contentStr = TextUtil.formatText(contentStr);
                tvMtDetailCommunicationText.setText(Html.fromHtml(contentStr));
                tvMtDetailCommunicationText.setMovementMethod(LinkMovementMethod.getInstance());
                TextUtil.setTextURLSpan(tvMtDetailCommunicationText.getText(), tvMtDetailCommunicationText, ctx);
            } else {
                // Other comment types are shown as a reply: the commenter's name becomes a link
                // placed before the content, and formatTextHtml runs after formatText on the
                // combined string.
                String reply = "<a href='" + commentTemp.getUser() + "'>" + commentTemp.getUser().getName() + "</a>";
                String content = "回复 " + reply + " 的话";
                content = content + " " + commentTemp.content;
                content = TextUtil.formatText(content);
                content = TextUtil.formatTextHtml(content);
                tvMtDetailCommunicationText.setText(Html.fromHtml(content));
                tvMtDetailCommunicationText.setMovementMethod(LinkMovementMethod.getInstance());
                TextUtil.setTextURLSpan(tvMtDetailCommunicationText.getText(), tvMtDetailCommunicationText, ctx);
            }

            // Attachments are rebuilt only when the comment has any; the container is cleared
            // first so rebinding does not duplicate items.
            if (commentTemp.attachments != null && commentTemp.attachments.length > 0) {
                llMtDailyCommentPartAttachContainer.removeAllViews();
                // A new list per comment keeps the URL lists already stored for other comments in
                // commentAttachImgMap unchanged.
                commentImgList = new ArrayList<>();
                for (final Attachment attachmentTemp : commentTemp.attachments) {
                    View mtDailyDetailAttachItemView = inflater.inflate(R.layout.mt_daily_detail_attach_item, null, false);
                    ImageView ivMtDailyDetailAttachIcon = mtDailyDetailAttachItemView.findViewById(R.id.iv_mt_daily_detail_attach_icon);
                    TextView tvMtDailyDetailAttachName = mtDailyDetailAttachItemView.findViewById(R.id.tv_mt_daily_detail_attach_name);
                    TextView tvMtDailyDetailAttachSize = mtDailyDetailAttachItemView.findViewById(R.id.tv_mt_daily_detail_attach_size);
                    attachDataSet(attachmentTemp, ivMtDailyDetailAttachIcon, tvMtDailyDetailAttachName, tvMtDailyDetailAttachSize);

                    // Only the icon is clickable; the listener carries the comment id so the
                    // preview pages through this comment's images.
                    ivMtDailyDetailAttachIcon.setOnClickListener(new AttachItemClickListener(attachmentTemp,commentTemp.commentid));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins are set in pixels, giving each attachment item 15 px of space above
                    // it.
                    layoutParams.setMargins(0, 15, 0, 0);
                    mtDailyDetailAttachItemView.setLayoutParams(layoutParams);
                    commentImgList.add(attachmentTemp.download_url);
                    llMtDailyCommentPartAttachContainer.addView(mtDailyDetailAttachItemView);
                }

                // Put replaces any earlier list for the same comment id, and the LinkedHashMap
                // keeps insertion order.
                commentAttachImgMap.put(commentTemp.getCommentid(),commentImgList);

            }
        }

        /**
         * Letter avatar for a comment author, following the same colour and text rules as
         * setDefEvaUserAvatar.
         */
        private void setDefAvatar(Comment commentTemp) {
            int colorIndex = BaseUtils.getPersonIDLast(commentTemp.getUser().getUser_id());
            String[] colors = ctx.getResources().getStringArray(R.array.header_img_colors);
            String dfUserName = commentTemp.getUser().getName();
            if (!TextUtil.isChineseByREG(dfUserName)) {
                if (dfUserName.length() > 2) {
                    dfUserName = dfUserName.substring(0, 2);
                }
            } else {
                if (dfUserName.length() > 1) {
                    dfUserName = dfUserName.substring(0, 1);
                }
            }
            civMtDetailCommunicationAvatar.setImageBitmap(BitmapUtil.createBitmapByTextAndColor(dfUserName, colors[colorIndex]));
        }

        /**
         * Operation records are shown as one line: the formatted operation time, the user's name,
         * then the formatted content attribute.
         */
        void setDailyCommentSystem(Comment commentTemp) {
            String commStr = commentTemp.getUser().getName() + " " + TextUtil.formatText(commentTemp.getContentAttribute());
            tvDailyDetailOperationNoteTime.setText(TimeUtil.getOperateDate(commentTemp.getCreate_date()) + " " + commStr);
        }

        /**
         * Clicks that BaseUtils.isFastClick reports as too quick are dropped before dispatch. The
         * tab handlers return early when the other tab's list is empty. They update the tab
         * styling, set isShowSystemComment and call resetComments to swap the comment rows.
         */
        @Override
        public void onClick(View v) {
            if (BaseUtils.isFastClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.rl_daily_detail_communication_container) {
                if (onCommentItemClickListener != null) {
                    onCommentItemClickListener.commentItemClick(commentCommunity);
                }
            } else if (id == R.id.tv_mt_detail_eva_content_more_sub) {
                // isExpand is a single flag per holder, toggled before animating; expanding the
                // sub remark also shows the dimension list, and collapsing hides it.
                isExpand = !isExpand;
                expandExec(tvMtDetailEvaContentTextSub, tvMtDetailEvaContentMoreSub, llMultiDimenEvaInfoContainer);

            } else if (id == R.id.tv_mt_detail_eva_content_more) {
                isExpand = !isExpand;
                expandExec(tvMtDetailEvaContentText, tvMtDetailEvaContentMore, null);

            } else if (id == R.id.tv_mt_detail_eva_modify) {
                // All stored evaluation entries are converted for the editor, including the
                // dimension entries folded into the lead; the remark is taken from the first one.
                ArrayList<EvaluateInfoModel> mlist = new ArrayList<>();
                for (DailyEvaTemp temp : dailyEvaTemps) {
                    EvaluateInfoModel mv = new EvaluateInfoModel();
                    mv.setCtype(temp.evaluateInfos.ctype);
                    mv.setGoal(temp.evaluateInfos.goal);
                    mv.setLvl(temp.evaluateInfos.lvl);
                    mv.setName(temp.evaluateInfos.name);
                    mv.setOrder(temp.evaluateInfos.order);
                    mv.setType(temp.evaluateInfos.type);
                    mv.setValue(temp.evaluateInfos.value);
                    mv.setRemark(temp.remark);
                    mlist.add(mv);
                }
                // Precondition: dailyEvaTemps must be non-empty here, or get(0) throws; the modify
                // link appears only on a bound, non-null evaluation.
                String remark = mlist.get(0).getRemark();
                goToEva(true, mlist, dailyEvaTemp.evaluate_user.user_id, remark);

            } else if (id == R.id.tv_daily_detail_cmm_tab) {
                // With no system records there is nothing to switch away from, so the conversation
                // tab click is ignored.
                if (systemReplyComments == null || systemReplyComments.isEmpty()) {
                    return;
                }
                tvDailyDetailCmmTab.setText(ctx.getString(R.string.plan_goutong) + " " + otherReplyComments.size());
                tvDailyDetailCmmTab.setBackgroundResource(R.drawable.ic_daily_sys_comment_pressed);
                tvDailyDetailOperTab.setBackgroundColor(Color.parseColor("#ffffff"));
                isShowSystemComment = false;
                resetComments();
            } else if (id == R.id.tv_daily_detail_oper_tab) {
                // With no other comments the operation tab is already the only view, so the click
                // is ignored.
                if (otherReplyComments == null || otherReplyComments.isEmpty()) {
                    return;
                }
                tvDailyDetailOperTab.setBackgroundResource(R.drawable.ic_daily_sys_comment_pressed);
                tvDailyDetailOperTab.setText(ctx.getString(R.string.f_planinfo_history) + " " + systemReplyComments.size());
                tvDailyDetailCmmTab.setBackgroundColor(Color.parseColor("#ffffff"));
                isShowSystemComment = true;
                resetComments();
            } else if (id == R.id.btn_daily_detail_eva_img) {
                // The host is asked to open a new evaluation only when the button animation ends,
                // with no entries, user id -1 and an empty remark.
                AnimationSet animationSet = createAnimation();
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        goToEva(false, null, -1, "");
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }
                });
                btnDailyDetailEvaImg.startAnimation(animationSet);
            }
        }

        /**
         * The set shares one interpolator and applies its 100 ms duration to all four children,
         * which all start together. The first scale grows the button from half size to full around
         * its centre, while the second scale stays at 1, and the two alpha animations run over the
         * same interval.
         */
        public AnimationSet createAnimation() {
            ScaleAnimation scaleBig = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            ScaleAnimation scaleSmall = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            AlphaAnimation alphaShow1 = new AlphaAnimation(1.0f, 0.5f);
            AlphaAnimation alphaShow2 = new AlphaAnimation(0.5f, 1.0f);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaShow1);
            animationSet.addAnimation(scaleBig);
            animationSet.addAnimation(alphaShow2);
            animationSet.addAnimation(scaleSmall);
            animationSet.setDuration(100);
            return animationSet;
        }

        /**
         * Expanded state for the remark toggles of this holder; it starts false, matching the
         * one-line collapsed height.
         */
        boolean isExpand;

        /**
         * Animates the remark's height from its current value to the full text height when
         * expanding, or back to one line when collapsing, over 100 ms. It also swaps the toggle's
         * text and arrow and shows or hides the optional dimension list. With a 40 px line height
         * and 4 lines of text, expanding from 40 px animates up to 160 px.
         */
        private void expandExec(final TextView descTextView, TextView descTextViewMore, final LinearLayout multiDimenLayout) {
            // A running height animation is stopped first so the start height read next is the
            // current one.
            descTextView.clearAnimation();
            final int startValue = descTextView.getHeight();
            final int deltaValue;

            if (isExpand) {
                // Full height = line height × line count; the delta is the extra height to add.
                deltaValue = descTextView.getLineHeight() * descTextView.getLineCount() - startValue;
                if (multiDimenLayout != null) {
                    multiDimenLayout.setVisibility(View.VISIBLE);
                }
                descTextViewMore.setText(ctx.getString(R.string.desc_shrinkup));
                Drawable drawable = ctx.getResources().getDrawable(R.drawable.feed_comm_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() / 3 * 2, drawable.getMinimumHeight() / 3 * 2);
                descTextViewMore.setCompoundDrawables(null, null, drawable, null);
            } else {
                // Collapsed height is one line, so the delta is negative when shrinking from the
                // expanded height.
                deltaValue = descTextView.getLineHeight() * maxDescripLine - startValue;
                if (multiDimenLayout != null) {
                    multiDimenLayout.setVisibility(View.GONE);
                }
                descTextViewMore.setText(ctx.getString(R.string.view_detail));
                Drawable drawable = ctx.getResources().getDrawable(R.drawable.feed_comm_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth() / 3 * 2, drawable.getMinimumHeight() / 3 * 2);
                descTextViewMore.setCompoundDrawables(null, null, drawable, null);
            }

            // Each animation frame sets the height to start + delta × progress, so the text grows
            // or shrinks smoothly instead of jumping.
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    descTextView.setHeight((int) (startValue + deltaValue * interpolatedTime));
                }

            };
            animation.setDuration(100);
            descTextView.startAnimation(animation);
        }

        /**
         * Posts TITA_DAILY_MSG_GO_EVA to the host. The bundle flags the request as coming from a
         * report, carries isAdd and the remark, and takes the report type and feed id from the
         * content row at position 0. isAdd is true on the modify path and false from the
         * placeholder button. Only when it is true, the existing entries are attached as a
         * serialized EvaEditModelTemp.
         */
        private void goToEva(boolean isAdd, ArrayList<EvaluateInfoModel> mlist, int userId, String remark) {
            Message message = new Message();
            message.what = DailyConstants.TITA_DAILY_MSG_GO_EVA;
            Bundle bundle = new Bundle();
            bundle.putBoolean("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_IS_FROM_DAILY_PARAM_KEY", true);
            bundle.putBoolean("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_ISADD_PARAM_KEY", isAdd);
            bundle.putString("remark", remark);
            // Relies on datas.get(0) being the content row, which holds while the adapter was
            // built with a non-null report.
            bundle.putInt("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_TYPE_PARAM_KEY", datas.get(0).dailyDetailInfo.reportType);
            bundle.putString("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_DAILY_ID_PARAM_KEY", datas.get(0).dailyDetailInfo.feedId);

            if (isAdd) {
                EvaEditModelTemp evaEditModelTemp = new EvaEditModelTemp();
                // remark is set through the class, so it is a static field of EvaEditModelTemp
                // rather than a field of this instance.
                EvaEditModelTemp.remark = remark;
                evaEditModelTemp.initMap(mlist);
                bundle.putSerializable("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_EVA_INFO_PARAM_KEY", evaEditModelTemp);
            }
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Adds one new comment. A header row is appended first if there were no comments yet. The
     * comment then goes into the system list (type 3) or the sorted other list, and a row is
     * appended if that list is the active one. Finally the conversation tab is made active and
     * resetComments rebuilds all comment rows, so whatever its type, the conversation list is what
     * shows after this call.
     */
    public void refreshComment(Comment comment) {
        if (null == comment) {
            return;
        }
        // Both lists empty means no header row exists yet; this header gets the default order
        // because the list is not sorted again here.
        if (systemReplyComments.size() <= 0 && otherReplyComments.size() <= 0) {
            DailyDetailListItemObj dailyDetailListItemObj = new DailyDetailListItemObj();
            dailyDetailListItemObj.itemType = DailyDetailListItemObj.ItemType.daily_comments_title;
            datas.add(dailyDetailListItemObj);
        }
        // Comment type 3 is the system operation record type, the same split addComments uses.
        if (comment.getComment_type() == 3) {
            systemReplyComments.add(comment);
            if (isShowSystemComment) {
                DailyDetailListItemObj dailyDetailListItemObj = new DailyDetailListItemObj();
                dailyDetailListItemObj.itemType = DailyDetailListItemObj.ItemType.daily_system_comment;
                dailyDetailListItemObj.comment = comment;
                datas.add(dailyDetailListItemObj);
            }
        } else {
            otherReplyComments.add(comment);
            otherReplyComments = sortComments();
            if (!isShowSystemComment) {
                DailyDetailListItemObj dailyDetailListItemObj = new DailyDetailListItemObj();
                dailyDetailListItemObj.itemType = DailyDetailListItemObj.ItemType.daily_comments;
                dailyDetailListItemObj.comment = comment;
                datas.add(dailyDetailListItemObj);
            }

        }
        // Forces the conversation tab on every new comment.
        isShowSystemComment = false;
        resetComments();
        notifyDataSetChanged();
    }

    /**
     * Sorts otherReplyComments in place by create date, parsed with the pattern "yyyy/MM/dd
     * HH:mm:ss", oldest first, and returns the same list object. Long.compare avoids the overflow
     * a subtraction of two millisecond values could cause.
     */
    private List<Comment> sortComments() {
        Collections.sort(otherReplyComments, new Comparator<Comment>() {
            @Override
            public int compare(Comment o1, Comment o2) {
                return Long.compare(BaseUtils.dateStr2Long(o1.getCreate_date(), "yyyy/MM/dd HH:mm:ss"), BaseUtils.dateStr2Long(o2.getCreate_date(), "yyyy/MM/dd HH:mm:ss"));
            }
        });
        return otherReplyComments;
    }

    /**
     * Replaces the comment part of the list. Null or empty input changes nothing at all. Otherwise
     * every comment, system and header row is removed, a new header (order 2) is added, and the
     * new comments are split by type into the two lists. The lists are not cleared first, so
     * entries from earlier calls stay in them.
     */
    public void addComments(List<Comment> comments, boolean isShowSystemComment) {
        if (null != comments && comments.size() > 0) {
            this.isShowSystemComment = isShowSystemComment;
            List<DailyDetailListItemObj> dailyObjs = new ArrayList<>();
            // Rows to drop are collected first and removed afterwards, because removing while
            // iterating datas would throw ConcurrentModificationException.
            for (DailyDetailListItemObj obj : datas) {
                if (obj.itemType.type == DailyDetailListItemObj.ItemType.daily_comments.type ||
                        obj.itemType.type == DailyDetailListItemObj.ItemType.daily_system_comment.type ||
                        obj.itemType.type == DailyDetailListItemObj.ItemType.daily_comments_title.type) {
                    dailyObjs.add(obj);
                }
            }
            this.datas.removeAll(dailyObjs);

            // The header goes directly after the content and evaluation rows; comment rows follow
            // with order 3, in the order they are appended.
            DailyDetailListItemObj dailyDetailListItemObj = new DailyDetailListItemObj();
            dailyDetailListItemObj.itemType = DailyDetailListItemObj.ItemType.daily_comments_title;
            dailyDetailListItemObj.order = 2;
            datas.add(dailyDetailListItemObj);

            // Comment type 3 goes to the system list and every other type to the conversation
            // list.
            for (Comment comment : comments) {
                if (comment.comment_type == 3) {
                    systemReplyComments.add(comment);
                } else {
                    otherReplyComments.add(comment);
                }
            }

            // If only system records exist, their tab is made active; in every other case the
            // conversation tab is active and its rows are sorted by date.
            if (systemReplyComments.size() > 0 && otherReplyComments.size() <= 0) {
                this.isShowSystemComment = true;
                for (Comment systemTemp : systemReplyComments) {
                    DailyDetailListItemObj dailySysTemp = new DailyDetailListItemObj();
                    dailySysTemp.itemType = DailyDetailListItemObj.ItemType.daily_system_comment;
                    dailySysTemp.comment = systemTemp;
                    dailySysTemp.order = 3;
                    datas.add(dailySysTemp);
                }
            } else {
                // This also covers the case with no comments of either kind, which shows an empty
                // conversation list under the header.
                this.isShowSystemComment = false;
                otherReplyComments = sortComments();
                for (Comment other : otherReplyComments) {
                    DailyDetailListItemObj dailyTemp = new DailyDetailListItemObj();
                    dailyTemp.itemType = DailyDetailListItemObj.ItemType.daily_comments;
                    dailyTemp.comment = other;
                    dailyTemp.order = 3;
                    datas.add(dailyTemp);
                }
            }

            notifyDataSetChanged();
        }


    }

    /**
     * delete comment local.
     *
     * @param comment
     */
    public void removeComment(Comment comment) {
        // Only the conversation list is changed; the removed comment is found by equals here,
        // while its row is found by commentid below.
        otherReplyComments.remove(comment);
        List<DailyDetailListItemObj> simpleViewHolders = new ArrayList<>();
        for (DailyDetailListItemObj viewHolder : datas) {
            if (viewHolder.itemType.type == DailyDetailListItemObj.ItemType.daily_comments.type) {
                // Rows are matched by comment id, so every conversation row must have a non-null
                // commentid for this equals call.
                if (viewHolder.comment.commentid.equals(comment.commentid)) {
                    simpleViewHolders.add(viewHolder);
                }
            }
            // Once both lists are empty, the header row is queued for removal as well.
            if (otherReplyComments.size() <= 0 && systemReplyComments.size() <= 0) {
                if (viewHolder.itemType == DailyDetailListItemObj.ItemType.daily_comments_title) {
                    simpleViewHolders.add(viewHolder);
                }
            }
        }
        datas.removeAll(simpleViewHolders);
        // When only system records remain, their tab becomes active, so the rebuild below shows
        // them instead of an empty conversation list.
        if (systemReplyComments.size() > 0 && otherReplyComments.size() <= 0) {
            isShowSystemComment = true;
        }
        resetComments();
        notifyDataSetChanged();

    }

    /**
     * Removes every comment and system row but keeps the content, evaluation and header rows. It
     * then appends order-3 rows for the list that isShowSystemComment selects, sorting the
     * conversation list by date first. The header's counts come from the same two lists, so tabs
     * and rows stay in step after each call.
     */
    private void resetComments() {
        List<DailyDetailListItemObj> dailyObjs = new ArrayList<>();
        for (DailyDetailListItemObj obj : datas) {
            if (obj.itemType.type == DailyDetailListItemObj.ItemType.daily_comments.type ||
                    obj.itemType.type == DailyDetailListItemObj.ItemType.daily_system_comment.type) {
                dailyObjs.add(obj);
            }
        }
        // Removal uses each row object's equals, and rows are rebuilt from scratch rather than
        // updated in place.
        this.datas.removeAll(dailyObjs);

        // System records are appended in the order they were added; only the conversation list is
        // sorted.
        if (isShowSystemComment) {
            for (Comment systemTemp : systemReplyComments) {
                DailyDetailListItemObj dailySysTemp = new DailyDetailListItemObj();
                dailySysTemp.itemType = DailyDetailListItemObj.ItemType.daily_system_comment;
                dailySysTemp.comment = systemTemp;
                dailySysTemp.order = 3;
                datas.add(dailySysTemp);
            }
        } else {
            otherReplyComments = sortComments();
            for (Comment other : otherReplyComments) {
                DailyDetailListItemObj dailyTemp = new DailyDetailListItemObj();
                dailyTemp.itemType = DailyDetailListItemObj.ItemType.daily_comments;
                dailyTemp.comment = other;
                dailyTemp.order = 3;
                datas.add(dailyTemp);
            }
        }
        notifyDataSetChanged();
    }


    public OnCommentItemClickListener getOnCommentItemClickListener() {
        return onCommentItemClickListener;
    }

    public void setOnCommentItemClickListener(OnCommentItemClickListener onCommentItemClickListener) {
        this.onCommentItemClickListener = onCommentItemClickListener;
    }

    /**
     * Callback that receives the comment of a tapped conversation row, as stored in the holder
     * when it was last bound.
     */
    public interface OnCommentItemClickListener {
        void commentItemClick(Comment ct);
    }

}
