/*
 * Shows a team's daily, weekly or monthly report summary for one date and user, and lets the
 * viewer reply to feed items with text, @-mentions, emoji and photo attachments. onCreateView
 * registers on the event bus and asks DailyManager for team data tagged with this instance's
 * hashCode; handlerTeamDailyInfo drops responses carrying any other code, then fills the submit
 * counts, member list and feed list. The adapters post Messages to the handler field to open the
 * reply bar, a detail screen or the evaluation screen. A reply starts in showBottomFeed, which
 * stores the feed id in static reply_feed_id; photos upload through AttachmentUtils listeners into
 * static atts; sendComment posts the text plus the joined upload URLs and, on success, clears
 * both. Picker and camera results come back through onActivityResult or a hashCode-filtered bus
 * event, and they edit the same EditText that sendComment reads.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.action.GratuityCommentAction;
import com.belrivik.hybrid.platform.core.action.TeamDailyInfoAction;
import com.belrivik.hybrid.platform.core.component.dialog.SelectPicPopupWindow;
import com.belrivik.hybrid.platform.core.emoji.EmojiFilter;
import com.belrivik.hybrid.platform.core.emoji.EmojiHelpper;
import com.belrivik.hybrid.platform.core.emoji.EmojiView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardSizeCallback;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardVisibilityEvent;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.util.UIUtil;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.PermissionCheckUtil;
import com.belrivik.hybrid.platform.core.utils.RomUtil;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.DailyConstants;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.R2;
import com.belrivik.hybrid.platform.daily.adapter.BaseDailyFeedAdapter;
import com.belrivik.hybrid.platform.daily.adapter.TeamDailyMemberAdapter;
import com.belrivik.hybrid.platform.daily.domain.Attachment;
import com.belrivik.hybrid.platform.daily.domain.Comment;
import com.belrivik.hybrid.platform.daily.manager.AttachmentUtils;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.domain.NewFeedBean;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.domain.TeamDailyInfo;
import com.belrivik.mole.platform.model.domain.TeamDailyTemp;
import com.belrivik.mole.platform.model.tita.User;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Also acts as a ViewSwitcher.ViewFactory through makeView, so a ViewSwitcher given this fragment
 * as its factory gets centred text views from it.
 */
public class TeamDailyFragment extends Fragment implements ViewSwitcher.ViewFactory {

    /**
     * Enabled and coloured by setBtnGreen, disabled and greyed by setBtnGrey; the text watcher and
     * the attachment upload callbacks both switch it.
     */
    @BindView(R2.id.btnSend)
    Button btnSend;
    /**
     * Shown and hidden together with rl_attach_down by showAttachView and closeAttachView; it
     * wraps the attachment thumbnail strip.
     */
    @BindView(R2.id.rlGrid)
    LinearLayout rlGrid;
    @BindView(R2.id.hsvAttachScrollview)
    HorizontalScrollView hsvAttachScrollview;
    /**
     * The reply bar holding edittext and the send controls; it starts GONE and is revealed by
     * showBottomFeed or by the emoji board.
     */
    @BindView(R2.id.feedReply)
    RelativeLayout feedReply;
    /**
     * Single input shared by typed text, emoji, @-mention tokens and the attachment placeholder
     * text, so every path that edits it works on the same string that sendComment reads.
     */
    @BindView(R2.id.edittext)
    EditText edittext;
    @BindView(R2.id.noTeam)
    RelativeLayout noTeam;
    /**
     * The three counters are filled from submitStatistics by submitState: 3 goes here, 1 goes to
     * the submitted counter, and every other value goes to the leave counter.
     */
    @BindView(R2.id.tvTeamDailyUnsubmitNum)
    TextView tvTeamDailyUnsubmitNum;
    @BindView(R2.id.tvTeamDailySubmitedNum)
    TextView tvTeamDailySubmitedNum;
    @BindView(R2.id.tvTeamDailyLeasedSubmit)
    TextView tvTeamDailyLeasedSubmit;
    @BindView(R2.id.llTeamDailyReportContainer)
    LinearLayout llTeamDailyReportContainer;
    @BindView(R2.id.llTeamDailyLine1)
    View llTeamDailyLine1;
    @BindView(R2.id.tvTeamDailyLable)
    TextView tvTeamDailyLable;
    /**
     * Member list of the team; it gets a fresh TeamDailyMemberAdapter on each successful response
     * that has direct subordinates.
     */
    @BindView(R2.id.rvTeamDailyUsers)
    RecyclerView rvTeamDailyUsers;
    /**
     * Loading overlay, shown by getTeamDaily and hidden as soon as a response for this instance
     * arrives, whether it succeeded or not.
     */
    @BindView(R2.id.rlProgressbardaily)
    RelativeLayout rlProgressbardaily;
    /**
     * Empty-state panel, shown only when the user has dotted-line subordinates but no new feeds.
     */
    @BindView(R2.id.rlDailyFeedNothingSub)
    RelativeLayout rlDailyFeedNothingSub;
    @BindView(R2.id.rvTeamDailyFeeds)
    RecyclerView rvTeamDailyFeeds;

    @BindView(R2.id.ivDailyFeedNothingImgSub)
    ImageView ivDailyFeedNothingImgSub;
    @BindView(R2.id.tvDailyFeedNothingTextSub)
    TextView tvDailyFeedNothingTextSub;

    @BindView(R2.id.imgAt)
    ImageButton imgAt;

    @BindView(R2.id.rl_attach_down)
    RelativeLayout rl_attach_down;
    /**
     * Holds one thumbnail per attachment; each child carries a String tag that onRemove matches to
     * find and delete the right view.
     */
    @BindView(R2.id.llGrid)
    LinearLayout llGrid;
    /**
     * Container for the EmojiView child fragment; its id is the target of the add in
     * showEmojiBroad.
     */
    @BindView(R2.id.llEmojiFragment)
    LinearLayout llEmojiFragment;
    /**
     * Toggle between the keyboard and the camera/emoji/gallery pop; its background switches
     * between the two drawables in step with isNeedCallKeybroad.
     */
    @BindView(R2.id.btnCallEmojiImage)
    ImageButton btnCallEmojiImage;

    /**
     * Obtained in onCreateView; it performs the team info request whose result comes back as a
     * TeamDailyInfoAction on the event bus.
     */
    private DailyManager dailyManager;

    public interface TeamDailyFeedEventListener {
        void showDailyDetailFromTeamFeedDef(int type, String dailyDateTime, User userInfo);

        void showDailyDetailFromTeamFeed(String dailyId, int dailyType, String dailyDateTime, int fromUserId, boolean isShowDateBar, String planTableId);
    }

    /**
     * Request code for the staff picker; onActivityResult sends results carrying it to
     * getResultDate, which appends the chosen people as mentions.
     */
    public static final int TEAMDAILYFRAGMENTCHOOSESTAFF = 20;
    public static final String DATE = "date";
    public static final String TEAMERS = "teamers";
    public static final String REMINDONE = "remindone";
    public static final String CURUSERID = "curUserID";
    public static String FROMTEAMDAILY = "fromteamdaily";
    /**
     * Static, so every instance of this fragment shares one value; showBottomFeed sets it,
     * sendComment sends it as feed_id and uses it again when the reply succeeds, then resets it to
     * an empty string.
     */
    public static String reply_feed_id;

    private View view;
    private BaseDailyFeedAdapter baseDailyFeedAdapter;
    TeamDailyFeedEventListener feedEventListener;
    /**
     * dateTime, dailyType and planTableId start from the arguments in onCreate and are overwritten
     * by refreshTeamDaily; the member clicks, the handler fallback and the feed clicks read
     * whatever values were stored last.
     */
    private String dateTime;
    private TeamDailyInfo teamDailyInfo;
    private int toUserId;
    private int dailyType;
    private String planTableId = "";
    /**
     * Static, so all instances share one attachment list; upload listeners add to it, getDfsUrls
     * reads it, and closeAttachView or a successful send replace it with a new empty list.
     */
    private static ArrayList<Attachment> atts = new ArrayList<Attachment>();
    /**
     * False means the next tap on btnCallEmojiImage opens the camera/emoji/gallery pop over the
     * keyboard; true means the next tap closes the emoji board and the pop and brings back the
     * keyboard.
     */
    private boolean isNeedCallKeybroad = false;

    /**
     * Passed to both adapters, which post Messages to it; a Handler built with no Looper binds to
     * the Looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // The adapter puts the feed id in the bundle under this key; showBottomFeed opens
                // the reply bar for that feed.
                case DailyConstants.TITA_DAILY_TEAM_MSG_SHOW_REPLY_VIEW: {//显示回复框
                    Bundle bundle = msg.getData();
                    String feedId = bundle.getString("com.belrivik.titamobile.TITA_DAILY_FEED_PARAM_KEY");
                    showBottomFeed(feedId);
                }
                break;
                // Opens the report screen for one person; the extras come from the clicked entity
                // when the bundle holds one, otherwise from a User plus this fragment's current
                // date, type and plan table.
                case DailyConstants.TITA_DAILY_TEAM_MSG_SHOW_SHOW_DETAIL: {//点击日报跳转详情页
                    Bundle bundle = msg.getData();
                    TeamDailyTemp.EntitesInfoEntity entity = (TeamDailyTemp.EntitesInfoEntity) bundle.getSerializable("com.belrivik.titamobile.DAILY_TEAM_MSG_SHOW_DETAIL_PARAM_KEY");
                    Intent dailyNewsMajordomoIntent = new Intent(getActivity(), DailyNewsMajordomoActivity.class);
                    // Entity branch: date, report type and plan table id come from the entity
                    // itself, and the date bar flag is set.
                    if (entity != null) {

                        dailyNewsMajordomoIntent.putExtra("to_userId", entity.getUser().getUser_id());
                        dailyNewsMajordomoIntent.putExtra("to_userName", entity.getUser().getName());
                        dailyNewsMajordomoIntent.putExtra("to_user_info", entity.getUser());
                        dailyNewsMajordomoIntent.putExtra("dailyDateTime", entity.daily_date);
                        dailyNewsMajordomoIntent.putExtra("is_show_date_bar", true);
                        dailyNewsMajordomoIntent.putExtra("daily_type", entity.report_type);
                        dailyNewsMajordomoIntent.putExtra("planTableId", entity.getPlan_table_id());
                    } else {

                        // Fallback branch: a missing entity means the bundle must carry a User
                        // under "userInfo"; the date bar flag is not set in this branch.
                        User userInfo = (User) bundle.getSerializable("userInfo");

                        dailyNewsMajordomoIntent.putExtra("to_userId", userInfo.getUser_id());
                        dailyNewsMajordomoIntent.putExtra("to_userName", userInfo.getName());
                        dailyNewsMajordomoIntent.putExtra("to_user_info", userInfo);
                        dailyNewsMajordomoIntent.putExtra("daily_type", dailyType);
                        dailyNewsMajordomoIntent.putExtra("dailyDateTime", dateTime);
                        dailyNewsMajordomoIntent.putExtra("planTableId", planTableId);
                    }

                    getActivity().startActivity(dailyNewsMajordomoIntent);
                }
                break;

                // Forwards the whole bundle to the evaluation screen and starts it with
                // REQ_ADD_EVA_DAILY_CODE; when that code arrives in onActivityResult with
                // RESULT_OK the team data is reloaded.
                case DailyConstants.TITA_TEAM_DAILY_MSG_GO_EVA: {//点击评语图标跳评语弹框
                    Bundle bundle = msg.getData();
                    ARouter.getInstance().build("/plan/PlanEvaluateActivity")
                            .withString("daily", "daily")
                            .withBundle("com.belrivik.titamobile.TITA_DAILY_GO_TO_EVA_PARAM_KEY", bundle)
                            .navigation(getActivity(), DailyConstants.REQ_ADD_EVA_DAILY_CODE);
                }
                break;

                default:
                    break;
            }
            super.handleMessage(msg);

        }
    };

    public TeamDailyFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the four values under the keys onCreate reads back; user_id is unboxed by putInt, so
     * it must not be null.
     */
    public static TeamDailyFragment newInstance(Integer user_id, int dailyType, String time, String planTableId) {
        TeamDailyFragment fragment = new TeamDailyFragment();
        Bundle args = new Bundle();
        args.putString("com.belrivik.titamobile.ui.fragment.DATA_TIME", time);
        args.putInt("com.belrivik.titamobile.ui.fragment.DAILY_TYPE", dailyType);
        args.putInt("com.belrivik.titamobile.ui.fragment.TO_USER_ID", user_id);
        args.putString("com.belrivik.titamobile.ui.fragment.PLAN_TABLE_ID", planTableId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The bundle must use the same four keys as the other factory for onCreate to pick them up.
     */
    public static TeamDailyFragment newInstance(Bundle args) {
        TeamDailyFragment fragment = new TeamDailyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dateTime = getArguments().getString("com.belrivik.titamobile.ui.fragment.DATA_TIME");
            toUserId = getArguments().getInt("com.belrivik.titamobile.ui.fragment.TO_USER_ID");
            dailyType = getArguments().getInt("com.belrivik.titamobile.ui.fragment.DAILY_TYPE");
            planTableId = getArguments().getString("com.belrivik.titamobile.ui.fragment.PLAN_TABLE_ID");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BusManager.getInstance().register(this);
        // Inflated with a null parent, so the layout parameters of the root element are not
        // resolved against the container.
        view = inflater.inflate(R.layout.fragment_team_daily_info, null);
        ButterKnife.bind(this, view);
        dailyManager = DailyManager.getInstance(getActivity());
        initBottomClickListener();
        baseDailyFeedAdapter = new BaseDailyFeedAdapter(getActivity(), true, R.layout.item_daily_feed_new, null, handler, false);

        // The reply bar stays hidden until a feed asks for a reply.
        feedReply.setVisibility(View.GONE);
        refreshTeamDaily(dateTime, dailyType, planTableId);
        String dailyTypeLable = getDailyTypeLable(dailyType);
        tvTeamDailyLable.setText(dailyTypeLable);
        // atts is static, so attachments left by another instance are cleared here before this
        // screen starts collecting its own.
        closeAttachView();

        // Hiding the keyboard dismisses the camera/emoji/gallery pop, and each reported keyboard
        // height is stored in ModuleCore.keyboradSize, which showEmojiSelectPop uses as the pop's
        // height.
        KeyboardVisibilityEvent.setEventListener(
                getActivity(),
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (!isOpen)
                            closeEmojiImagePop();
                    }
                }, new KeyboardSizeCallback() {
                    @Override
                    public void size(int size) {
                        ModuleCore.keyboradSize = size;
                    }
                }
        );
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusManager.getInstance().unregister(this);
        closeAttachView();
        closeEmojiView();
        closeEmojiImagePop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
    }

    /**
     * Stores the new values before loading, so later clicks and the handler fallback use the same
     * date, type and plan table as the data shown.
     */
    public void refreshTeamDaily(String dateTime, int dailyType, String planTableId) {
        this.dateTime = dateTime;
        this.dailyType = dailyType;
        this.planTableId = planTableId;
        getTeamDaily(dateTime, dailyType, planTableId);
    }

    /**
     * Shows the loader and tags the request with hashCode(); handlerTeamDailyInfo ignores
     * responses with a different tag, so several instances can load at once without mixing
     * results.
     */
    private void getTeamDaily(String dateTime, int dailyType, String planTableId) {
        rlProgressbardaily.setVisibility(View.VISIBLE);
        dailyManager.getTeamDailyInfo("" + toUserId, dateTime, dailyType, planTableId, hashCode());
    }

    @Subscribe
    public void handlerTeamDailyInfo(TeamDailyInfoAction action) {
        try {
            if (action.pageHashCode != hashCode()) {
                return;
            }
            rlProgressbardaily.setVisibility(View.GONE);
            if (action.code == 1) {
                teamDailyInfo = action.teamDailyInfo;
                List<TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean> teamDailyInfos = new ArrayList<>();
                // Direct subordinates: fill the three counters, merge every group's teamDaily into
                // one member list in the order the groups arrive, and show the feed list below it.
                if (teamDailyInfo.isHaveSubordinates) {
                    for (TeamDailyInfo.SubmitStatisticsBean submitStatisticsBean : teamDailyInfo.submitStatistics) {
                        if (submitStatisticsBean.submitState == 3) {//未提交
                            tvTeamDailyUnsubmitNum.setText("" + submitStatisticsBean.total);
                        } else if (submitStatisticsBean.submitState == 1) {//已提交
                            tvTeamDailySubmitedNum.setText("" + submitStatisticsBean.total);
                        } else {//请假
                            tvTeamDailyLeasedSubmit.setText("" + submitStatisticsBean.total);
                        }
                        // Groups with a null or empty teamDaily add nothing; for example groups of
                        // sizes 2, 0 and 3 give a member list of 5 in that order.
                        if (submitStatisticsBean.teamDaily != null && submitStatisticsBean.teamDaily.size() > 0) {
                            teamDailyInfos.addAll(submitStatisticsBean.teamDaily);
                        }
                    }

                    // A new member adapter is built on every refresh, so its click listener has to
                    // be attached again each time.
                    rvTeamDailyUsers.setLayoutManager(new LinearLayoutManager(getActivity()));
                    TeamDailyMemberAdapter teamDailyMemberAdapter = new TeamDailyMemberAdapter(getActivity(), dailyType, dateTime, R.layout.item_team_daily_member, teamDailyInfos, handler);
                    rvTeamDailyUsers.setAdapter(teamDailyMemberAdapter);
                    teamDailyMemberAdapter.setOnRecyclerViewItemClickListener(getMemberItemClickListener(teamDailyMemberAdapter));

                    rvTeamDailyFeeds.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvTeamDailyFeeds.setAdapter(baseDailyFeedAdapter);
                    baseDailyFeedAdapter.setOnRecyclerViewItemClickListener(getFeedItemClickListener(baseDailyFeedAdapter));
                    DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
                    // getData().clear() does not notify the adapter by itself: the filled branch
                    // relies on addData to redraw, and the empty branch calls notifyDataSetChanged
                    // for that.
                    if (teamDailyInfo.newFeeds != null && teamDailyInfo.newFeeds.size() > 0) {
                        tvTeamDailyLable.setVisibility(View.VISIBLE);
                        baseDailyFeedAdapter.getData().clear();
                        baseDailyFeedAdapter.addData(teamDailyInfo.newFeeds);
                    } else {
                        tvTeamDailyLable.setVisibility(View.GONE);
                        baseDailyFeedAdapter.getData().clear();
                        baseDailyFeedAdapter.notifyDataSetChanged();
                    }
                    noTeam.setVisibility(View.GONE);
                    rlDailyFeedNothingSub.setVisibility(View.GONE);
                }else if (teamDailyInfo.isHaveDottedLineSubordinates){
                    if (teamDailyInfo.newFeeds != null && teamDailyInfo.newFeeds.size() > 0) {

                        rvTeamDailyFeeds.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rvTeamDailyFeeds.setAdapter(baseDailyFeedAdapter);
                        baseDailyFeedAdapter.setOnRecyclerViewItemClickListener(getFeedItemClickListener(baseDailyFeedAdapter));
                        DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);

                        // noTeam is made visible here together with the feed list, and the
                        // counters, the member list and the label are hidden.
                        noTeam.setVisibility(View.VISIBLE);
                        rvTeamDailyFeeds.setVisibility(View.VISIBLE);
                        tvTeamDailyLable.setVisibility(View.GONE);
                        llTeamDailyLine1.setVisibility(View.GONE);

                        baseDailyFeedAdapter.getData().clear();
                        baseDailyFeedAdapter.addData(teamDailyInfo.newFeeds);
                        rlDailyFeedNothingSub.setVisibility(View.GONE);
                        llTeamDailyReportContainer.setVisibility(View.GONE);
                        rvTeamDailyUsers.setVisibility(View.GONE);

                    } else {
                        // No feeds: show the empty-state text and hide every list and counter.
                        noTeam.setVisibility(View.GONE);
                        rlDailyFeedNothingSub.setVisibility(View.VISIBLE);
                        tvDailyFeedNothingTextSub.setText("这里还没有团队总结汇总哦~");
                        llTeamDailyReportContainer.setVisibility(View.GONE);
                        llTeamDailyLine1.setVisibility(View.GONE);
                        rvTeamDailyUsers.setVisibility(View.GONE);
                        rvTeamDailyFeeds.setVisibility(View.GONE);
                        tvTeamDailyLable.setVisibility(View.GONE);
                    }
                }
            } else {
                Toast.makeText(getActivity(), "团队数据获取失败", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the clicked item by position from the adapter's current data, so the position must
     * match the list as last filled; the current dailyType is passed along with the report id and
     * publisher id.
     */
    private BaseQuickAdapter.OnRecyclerViewItemClickListener getFeedItemClickListener(final BaseDailyFeedAdapter baseDailyFeedAdapter) {
        return new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NewFeedBean feedBean = (NewFeedBean) baseDailyFeedAdapter.getData().get(position);
                DailyDetailActivity.start(getActivity(), feedBean.dailyId, feedBean.publishUser.userId, dailyType);
            }
        };
    }

    /**
     * Builds a User with only id, name and email from the clicked row, and passes the fragment's
     * current date, type and plan table to the report screen.
     */
    private BaseQuickAdapter.OnRecyclerViewItemClickListener getMemberItemClickListener(final TeamDailyMemberAdapter memberAdapter) {
        return new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean item = (TeamDailyInfo.SubmitStatisticsBean.TeamDailyBean) memberAdapter.getData().get(position);
                Intent dailyNewsMajordomoIntent = new Intent(getActivity(), DailyNewsMajordomoActivity.class);
                dailyNewsMajordomoIntent.putExtra("to_userId", item.user.userId);
                dailyNewsMajordomoIntent.putExtra("to_userName", item.user.name);
                User actionUser = new User();
                actionUser.setUser_id(item.user.userId);
                actionUser.setName(item.user.name);
                actionUser.setEmail(item.user.email);
                dailyNewsMajordomoIntent.putExtra("to_user_info", actionUser);
                dailyNewsMajordomoIntent.putExtra("dailyDateTime", dateTime);
                dailyNewsMajordomoIntent.putExtra("is_show_date_bar", true);
                dailyNewsMajordomoIntent.putExtra("daily_type", dailyType);
                dailyNewsMajordomoIntent.putExtra("planTableId", planTableId);
                getActivity().startActivity(dailyNewsMajordomoIntent);
            }
        };
    }

    /**
     * 召唤照片和表情
     */
    private PopupWindow emojiImagePopupwindow;

    public void closeEmojiImagePop() {
        if (emojiImagePopupwindow != null && emojiImagePopupwindow.isShowing())
            emojiImagePopupwindow.dismiss();
    }

    private EmojiView emojiView;

    /**
     * Removes the child fragment only when it is added or visible; commitAllowingStateLoss lets
     * this run after the state has been saved, for example from onDestroyView.
     */
    public void closeEmojiView() {
        if (emojiView != null && (emojiView.isAdded() || emojiView.isVisible())) {
            FragmentTransaction transaction = getChildFragmentManager()
                    .beginTransaction();
            transaction.remove(emojiView);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            llEmojiFragment.setVisibility(View.GONE);
        }
    }

    /**
     * Makes both the emoji container and the reply bar visible and adds a new EmojiView tied to
     * edittext; it uses commit(), not the state-loss variant used on removal.
     */
    public void showEmojiBroad() {
        llEmojiFragment.setVisibility(View.VISIBLE);
        feedReply.setVisibility(View.VISIBLE);
        emojiView = EmojiView.newInstance(edittext);
        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        transaction.add(llEmojiFragment.getId(), emojiView);
        transaction.commit();
    }

    /**
     * 初始化EditText输入框监听事件
     **/
    private void initBottomClickListener() {
        edittext.addTextChangedListener(ediTextWatcher);
        // Tapping the input always goes back to keyboard mode: the emoji board and pop close, the
        // toggle icon resets and the flag is cleared so the next toggle tap opens the pop again.
        edittext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeEmojiView();
                DeviceUtils.getSoftKeyBoard(edittext);
                closeEmojiImagePop();
                btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
                isNeedCallKeybroad = false;
            }
        });
        //弹出emoji和图片弹框
        btnCallEmojiImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                System.out.println("btnShowEmojiImagePop.setOnClickListener = " + isNeedCallKeybroad);
                showEmojiSelectPop();
            }
        });

        // Rejects text that is blank after trimming; sendComment checks again after emoji
        // filtering, because text made only of emoji may become empty there.
        btnSend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "回复不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                String dfs_urls = getDfsUrls();
                sendComment(dfs_urls);
            }
        });

        imgAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittext != null) {
                    DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
                }
                // Roles 3 and 4 go straight to the staff picker; any other role first gets a
                // choice between mentioning all colleagues and choosing colleagues, handled by
                // listener4.
                if (DailyApp.getLoginUserInfo().Role != 4 && DailyApp.getLoginUserInfo().Role != 3) {
                    selectPicPopupWindow = new SelectPicPopupWindow(getActivity(), "@所有同事", "@同事", "", "", "", listener4);
                    selectPicPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示窗口
                } else {
                    ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                            .withBoolean("choose_one", false)
                            .navigation(getActivity(), TEAMDAILYFRAGMENTCHOOSESTAFF);
                    DailyNewsMajordomoActivity.resetDailyPage = false;
                }
            }
        });
    }

    /**
     * Nulls the field after dismissing, so the @ button builds a new popup on its next use.
     */
    private void closeSelectPopupWindow() {
        if (selectPicPopupWindow != null && selectPicPopupWindow.isShowing()) {
            selectPicPopupWindow.dismiss();
            selectPicPopupWindow = null;

        }
    }

    /**
     * Joins the dfs URLs of uploaded attachments with commas, for example dfs URLs a, b and c give
     * "a,b,c". Entries with an empty dfs URL or the literal download URL "null" are left out, and
     * an empty list gives "".
     */
    private String getDfsUrls() {
        StringBuffer dfs_sb = new StringBuffer();
        if (atts != null && atts.size() > 0) {
            for (int i = 0; i < atts.size(); i++) {//获取上传图片地址
                if (!TextUtils.isEmpty(atts.get(i).getDfs_url()) && !atts.get(i).getDownload_url().equals("null")) {
                    dfs_sb.append(atts.get(i).getDfs_url());
                    if (i != atts.size() - 1) {
                        dfs_sb.append(",");//多个上传图片地址用逗号分隔
                    }
                }
            }
            return dfs_sb.toString();
        }
        return "";
    }

    /******表情弹框点击事件********/
    private View.OnClickListener replyPopClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_reply_pop_camare) {
                    DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
                    if (DeviceUtils.hasSdCard()) {
                        // On Android 6.0 and newer, unless RomUtil.isFlyme() is true, the CAMERA
                        // permission is requested at run time and a photo is taken only when
                        // granted; otherwise PermissionCheckUtil decides whether the camera can be
                        // used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !RomUtil.isFlyme()) {
                            MPermission.with(getActivity())
                                    .addRequestListener(new MPermission.RequestListener() {
                                        @Override
                                        public void granted(String permission) {
                                            // 权限获取成功
                                            doTakePhoto();
                                        }

                                        @Override
                                        public void shouldShowRequestPermissionRationale(String permission) {
                                            // 显示对话框提示用户
                                            MPermission.cameraPermissionDenied(getActivity(), new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                }
                                            });
                                        }

                                        @Override
                                        public void denied(String permission) {
                                            // 显示对话框提示用户
                                            MPermission.cameraPermissionDenied(getActivity(), new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                }
                                            });
                                        }
                                    }).requestEach("android.permission.CAMERA");
                        } else {
                            if (!PermissionCheckUtil.cameraIsCanUse()) {
                                MPermission.cameraPermissionDenied(getActivity());
                            } else {
                                doTakePhoto();
                            }
                        }
                        // Closes the keyboard again after the permission flow, since the request
                        // may leave the input focused.
                        DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
                    } else {
                        Toast.makeText(getActivity(), "没有检测到您的SD卡", Toast.LENGTH_SHORT).show();
                    }
                } else if (id == R.id.tv_reply_pop_image) {
                    doPickPhotoFromGallery();
                    DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
                } else if (id == R.id.tv_reply_pop_emoji) {
                    DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
                    isNeedCallKeybroad = true;
                    btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_keybroad);
                    showEmojiBroad();
                }
                closeEmojiImagePop();
            }
        };
    }


    /**
     * EditText监听事件
     */
    private TextWatcher ediTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                String feedbackContent = s.toString();
                if (!TextUtils.isEmpty(feedbackContent)) {
                    setBtnGreen();
                } else {
                    setBtnGrey();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                final String edittextContent = s.toString();
                if (TextUtils.isEmpty(reply_feed_id)) {

                } else {
                    if (!TextUtils.isEmpty(edittextContent)) {

                    } else {

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns early when btnSend is not bound; otherwise it tints the shape drawable with the
     * theme colour ThemeColorUtils.hexS6 and makes the button clickable again.
     */
    private void setBtnGreen() {
        if (btnSend == null) {
            return;
        }
        GradientDrawable samllBlue = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.feedbottom_btn_green);
        samllBlue.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        btnSend.setBackground(samllBlue);
        btnSend.setTextColor(Color.parseColor("#ffffff"));
        btnSend.setClickable(true);
    }

    /**
     * Greys the button and makes it unclickable; upload onStart calls this so a reply cannot be
     * sent while a file is still uploading.
     */
    private void setBtnGrey() {
        btnSend.setBackgroundResource(R.drawable.feedbottom_btn);
        btnSend.setTextColor(Color.parseColor("#969696"));
        btnSend.setClickable(false);
    }

    /**
     * Opens the reply bar with the keyboard and emoji board closed, records which feed the reply
     * belongs to, and drops attachments picked for an earlier reply.
     */
    public void showBottomFeed(String feedId) {
        if (feedReply != null) {
            if (feedReply.getVisibility() != View.VISIBLE) {
                feedReply.setVisibility(View.VISIBLE);
            }
            if (edittext != null) {
                if (feedReply.getVisibility() == View.VISIBLE) {
                    DeviceUtils.getSoftKeyBoard(edittext);
                    closeEmojiView();
                }
            }
        }
        reply_feed_id = feedId;
        closeAttachView();//打开评论框时，先关闭附件视图
    }

    /**
     * 发表评论信息
     */
    private void sendComment(String attachmentUrl) {
        String comment_body = EmojiFilter.filterEmoji(edittext.getText().toString());
        if (TextUtils.isEmpty(comment_body)) {
            Toast.makeText(getActivity(),"请输入评论内容!",Toast.LENGTH_SHORT).show();
            return;
        }
        // Clearing the text fires the watcher, which greys the send button until new text is
        // typed.
        edittext.setText("");
        edittext.setHint("");
        String comment_id = "";

        String user_id = "" + DailyApp.getUserId();
        // comment_id is empty and feed_type, post_source and comment_type are fixed values; only
        // user, feed, body and attachment URLs change per reply.
        OkGo.<String>post(URL.TM_URL + "Tita/" + DailyApp.getTenantId() + "/comment")
                .params("user_id", user_id)
                .params("feed_id", reply_feed_id)
                .params("comment_id", comment_id)
                .params("comment_body", comment_body)
                .params("attachment_url", attachmentUrl)
                .params("feed_type", 1)
                .params("post_source", 1)
                .params("comment_type", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a successful HTTP status is parsed; any other status shows the
                        // reply failure toast.
                        boolean isSuccessful = response.isSuccessful();
                        if(isSuccessful) {
                            try {
                                Comment commnets = JSON.parseObject(response.body(), new TypeReference<Comment>() {
                                }.getType());
                                // reply_feed_id is read when the answer arrives, not when the
                                // request was sent, so opening another reply in between changes
                                // which feed receives the comment.
                                baseDailyFeedAdapter.refreshComment(commnets, reply_feed_id);
                                if (atts != null && atts.size() > 0) {
                                    atts.clear();
                                    atts = new ArrayList<Attachment>();
                                }
                                if (llGrid != null && llGrid.getChildCount() > 0) {
                                    llGrid.removeAllViews();
                                }
                                reply_feed_id = "";

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            Toast.makeText(getActivity(),"回复失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // The callback can arrive after the fragment has left its activity; with
                        // no activity the text is not restored.
                        if(getActivity()!=null){
                            Toast.makeText(getActivity(),"回复失败,请检查网络",Toast.LENGTH_SHORT).show();
                            feedReply.setVisibility(View.VISIBLE);
                            edittext.setText(comment_body);
                        }
                    }
                });
        // These run right after the request is queued, so the UI is reset even if the request
        // later fails; onError then reopens the bar.
        closeAttachView();
        hideBottomFeed();
        feedReply.setVisibility(View.GONE);
        closeEmojiView();
        isNeedCallKeybroad = false;
        DeviceUtils.closeSoftKeyBoard(getActivity(), edittext);
        closeEmojiImagePop();
        btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
    }

    /**
     * 隐藏评论回复框
     */
    public void hideBottomFeed() {
        if (getActivity().getCurrentFocus() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity()
                    .getCurrentFocus().getWindowToken(), 0);
            feedReply.setVisibility(View.INVISIBLE);
            edittext.clearFocus();
        }
    }

    /**
     * Hides the attachment strip, removes the placeholder text added by setEditContent, and
     * empties the shared attachment list. Example: "分享了文件abc" has the five-character prefix as its
     * first five characters, so the text becomes "abc". The contains check ensures the text is at
     * least five characters long before subSequence(0, 5).
     */
    public void closeAttachView() {
        if (rlGrid != null) {
            rl_attach_down.setVisibility(View.GONE);
            rlGrid.setVisibility(View.GONE);
            if (edittext.getText().toString().contains("分享了文件")) {
                CharSequence shareFile = edittext.getText().toString().subSequence(0, 5);
                String shareFileNew = edittext.getText().toString();
                if ("分享了文件".equals(shareFile)) {
                    edittext.setText(shareFileNew.substring(shareFile.length(), shareFileNew.length()));
                }
            }
        }
        if (atts != null && atts.size() > 0) {
            atts.clear();
            atts = new ArrayList<Attachment>();
        }
    }

    /**
     * 从相册中获取图片
     * From Gallery
     */
    private void doPickPhotoFromGallery() {
        try {
            DailyNewsMajordomoActivity.resetDailyPage = true;
            FileSelectorManager.getInstance().openGallery(TeamDailyFragment.this);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "调用拍照设备出现错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void handlerPhotoPickerResult(PhotoSelectedResultAction action) {
        if (action.pageHashCode != hashCode()) {
            return;
        }
        selectedPhotosCount = action.selectedPhotos.size();
        uploadedCount = 0;//初始化上传个数
        showAttachView();
        for (String path : action.selectedPhotos) {
            String attachSingal = ImageUtils.getAttachSingal();
            AttachmentUtils.showAttachView(getActivity(), llGrid, path, attachSingal, uploadAttachmentListener());
        }
        getActivity().getWindowManager();

        DailyNewsMajordomoActivity.resetDailyPage = false;
        DeviceUtils.getSoftKeyBoard(edittext);
    }

    /**
     * selectedPhotosCount is how many uploads are expected and uploadedCount how many finished;
     * the send button turns green when they match, for example 3 photos picked turn it green on
     * the third onSuccess.
     */
    int selectedPhotosCount;
    private String mCurrentPhotoPath;
    private String fileName;
    private static final int PHOTO_PICKED_WITH_DATA = 19;
    private static final int CAMERA_WITH_DATA = 40;

    /*****************************调用照相机拍照*************************************/
    private void doTakePhoto() {
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            DailyNewsMajordomoActivity.resetDailyPage = true;
            FileUtils mSDCardFileUtils;
            mSDCardFileUtils = new FileUtils();
            File fileMaxParent = mSDCardFileUtils.creatSDDir("DCIM/Camera/");
            fileName = BaseUtils.getPhotoFileName();
            currentCameraPhotoFile = new File(fileMaxParent, fileName);
            Uri uri = Uri.fromFile(currentCameraPhotoFile);
            mCurrentPhotoPath = currentCameraPhotoFile.getAbsolutePath();//存路路径
            getImageByCamera.putExtra("output", uri);
            startActivityForResult(getImageByCamera, CAMERA_WITH_DATA);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "拍照初使化错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getActivity());
        t.setTextColor(Color.parseColor("#ff11abe8"));
        t.setTextSize(15);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == DailyConstants.REQ_ADD_EVA_DAILY_CODE) {
                refreshTeamDaily(dateTime,dailyType,planTableId);
            }
            if (requestCode == TEAMDAILYFRAGMENTCHOOSESTAFF)
                getResultDate(data);
            // A camera photo adds one to the expected count without resetting the done count, so
            // it can join photos already uploading; fileName doubles as the thumbnail's signal.
            if (requestCode == CAMERA_WITH_DATA) {
                selectedPhotosCount++;
                AttachmentUtils.showAttachView(getActivity(), llGrid, mCurrentPhotoPath, fileName, uploadAttachmentListener());
                showAttachView();

                DeviceUtils.getSoftKeyBoard(edittext);
                DailyNewsMajordomoActivity.resetDailyPage = false;
                // After 50 ms showEmojiSelectPop is called, which opens or closes the pop
                // depending on the current value of isNeedCallKeybroad.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showEmojiSelectPop();

                    }
                }, 50);
            }

            // When Constants.SEARCHCHOOSELIST is false the "user" extra is a list, otherwise a
            // single User; each user is appended as "@[name:email]", for example text "ok" and one
            // user named N with email e give "ok@[N:e]".
            if (requestCode == 17) {
                if (requestCode == 17) {
                    String comment = "";
                    String commmentBegin = edittext.getText().toString().trim();
                    if (!data.getBooleanExtra(Constants.SEARCHCHOOSELIST, false)) {
                        ArrayList<User> commentUsersGroup = (ArrayList<User>) data.getSerializableExtra("user");
                        StringBuffer stringBuffer = new StringBuffer(commmentBegin);
                        for (int i = 0; i < commentUsersGroup.size(); i++) {
                            stringBuffer.append("@" + "[" + commentUsersGroup.get(i).getName() + ":" + commentUsersGroup.get(i).getEmail() + "]");
                            comment = stringBuffer.toString();
                        }
                    } else {
                        User commentUsers = (User) data.getSerializableExtra("user");
                        StringBuffer stringBuffer = new StringBuffer(commmentBegin);
                        stringBuffer.append("@" + "[" + commentUsers.getName() + ":" + commentUsers.getEmail() + "]");
                        comment = stringBuffer.toString();
                    }
                    edittext.setText(comment);
                }
            }
        }

    }

    /**
     * Set by doTakePhoto; its absolute path is what onActivityResult shows and uploads after the
     * camera returns.
     */
    private File currentCameraPhotoFile = null;
    private Bitmap currentUploadBitmap = null;
    int uploadedCount = 0;

    /**
     * Each thumbnail gets its own listener, so uploadedAttachment and removed belong to one file.
     * A file removed before its upload finishes still counts toward uploadedCount but is not added
     * to atts.
     */
    private AttachmentUtils.OnAttachmentUploadListener uploadAttachmentListener() {
        return new AttachmentUtils.OnAttachmentUploadListener() {
            private Attachment uploadedAttachment;
            private boolean removed;

            @Override
            public void onSuccess(UploadFileResult uploadfile) {
                // A null result neither counts toward uploadedCount nor adds an attachment, so in
                // that case the send button is not turned green by this path.
                if (uploadfile != null) {
                    uploadedCount++;
                    if (uploadedCount == selectedPhotosCount) {
                        setBtnGreen();
                    }
                    Attachment attachment = new Attachment();
                    attachment.setClient_url(uploadfile.getClientUrl());
                    attachment.setDfs_url(uploadfile.getDfsUrl());
                    attachment.setDownload_url(uploadfile.getDownloadUrl());
                    if (!removed) {
                        uploadedAttachment = attachment;
                        atts.add(attachment);
                    }
                }
            }

            // Shows the strip and greys the send button while the upload runs; the matching count
            // in onSuccess turns it green again.
            @Override
            public void onStart() {
                showAttachView();
                //附件上传中，不可点击
                setBtnGrey();
            }

            @Override
            public void onRemove(View imageViewBox, LinearLayout llGrid) {
                // Finds the removed view by its tag and removes the attachment this listener
                // uploaded from the shared attachment list.
                String removed_tag = (String) imageViewBox.getTag();
                for (int i = 0; i < llGrid.getChildCount(); i++) {
                    String tag = (String) llGrid.getChildAt(i).getTag();
                    if (removed_tag.equals(tag)) {
                        llGrid.removeViewAt(i);
                    }
                }
                // Marked removed before the list update, so an upload that finishes later is not
                // added to atts.
                removed = true;
                if (uploadedAttachment != null) {
                    atts.remove(uploadedAttachment);
                }
                // Removing the last thumbnail hides the strip, strips the placeholder text and
                // clears atts.
                if (llGrid.getChildCount() < 1) {
                    closeAttachView();
                }
            }
        };
    }

    /**
     * Reveals the strip and makes sure the input holds at least the placeholder text.
     */
    private void showAttachView() {
        if (rlGrid != null) {
            rl_attach_down.setVisibility(View.VISIBLE);
            rlGrid.setVisibility(View.VISIBLE);
            setEditContent();
        }
    }

    /**
     * With no typed text the input gets the placeholder "分享了文件", so a reply with only attachments
     * passes the blank check in the send click; closeAttachView removes the placeholder again.
     */
    private void setEditContent() {
        String setContent = edittext.getText().toString().trim();
        if (setContent == null || setContent.length() <= 0) {
            edittext.setText("分享了文件");
        }
    }


    /**
     * The "searchList" extra tells whether "user" holds a list (false) or one User (true); each
     * user is appended to the trimmed text as "@[name:email]", the cursor moves to the end, and
     * EmojiHelpper then redraws the text.
     */
    private void getResultDate(Intent data) {
        if (!data.getBooleanExtra("searchList", false)) {
            ArrayList<User> commentUsersGroup = (ArrayList<User>) data.getSerializableExtra("user");
            StringBuffer stringBuffer = new StringBuffer(edittext.getText().toString().trim());
            String commentUsers = "";
            for (int i = 0; i < commentUsersGroup.size(); i++) {
                stringBuffer.append("@" + "[" + commentUsersGroup.get(i).getName() + ":" + commentUsersGroup.get(i).getEmail()+"]");
                commentUsers = stringBuffer.toString();
            }
            edittext.setText(commentUsers);
            edittext.setSelection(commentUsers.length());
        } else {

            User commentUsers = (User) data.getSerializableExtra("user");
            StringBuffer stringBuffer = new StringBuffer(edittext.getText().toString().trim());
            stringBuffer.append("@" + "[" + commentUsers.getName() + ":" + commentUsers.getEmail() +"]");
            String comment = stringBuffer.toString();
            edittext.setText(comment);
            edittext.setSelection(comment.length());

        }
        EmojiHelpper.showEmoji2EditText(getActivity(), edittext);
    }

    /**
     * Keyboard mode: inflate the three-item pop, wire its items, dismiss any old pop and the emoji
     * board, then show the keyboard. After 100 ms the pop is created with the stored keyboard
     * height and shown at the bottom. If no height has been reported yet (0), no pop appears but
     * the flag stays true.
     */
    private void showEmojiSelectPop() {
        if (!isNeedCallKeybroad) {
            btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_keybroad);
            isNeedCallKeybroad = true;
            LayoutInflater inflater = (LayoutInflater) getActivity().getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View screaddingPopupView = inflater.inflate(
                    R.layout.custom_reply_emoji_image_pop, null);

            TextView tv_reply_pop_camare = (TextView) screaddingPopupView.findViewById(R.id.tv_reply_pop_camare);
            TextView tv_reply_pop_emoji = (TextView) screaddingPopupView.findViewById(R.id.tv_reply_pop_emoji);
            TextView tv_reply_pop_image = (TextView) screaddingPopupView.findViewById(R.id.tv_reply_pop_image);

            tv_reply_pop_camare.setOnClickListener(replyPopClickListener());
            tv_reply_pop_emoji.setOnClickListener(replyPopClickListener());
            tv_reply_pop_image.setOnClickListener(replyPopClickListener());

            if (emojiImagePopupwindow != null && emojiImagePopupwindow.isShowing()) {
                emojiImagePopupwindow.dismiss();
                emojiImagePopupwindow = null;
            }
            closeEmojiView();

            // The keyboard is raised before the delay so the size callback set in onCreateView can
            // report a height before the Runnable reads it.
            UIUtil.showKeyboard(getActivity(),edittext);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ModuleCore.keyboradSize == 0) {
                        return;
                    }
                    emojiImagePopupwindow = new PopupWindow(screaddingPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ModuleCore.keyboradSize);
                    // A non-focusable pop does not take input focus from the window, so edittext
                    // keeps it while the pop is shown.
                    emojiImagePopupwindow.setFocusable(false);
                    emojiImagePopupwindow.setOutsideTouchable(true);
                    emojiImagePopupwindow.setBackgroundDrawable(new BitmapDrawable());

                    emojiImagePopupwindow.setAnimationStyle(R.style.AnimBottom);
                    emojiImagePopupwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }, 100);
        } else {
            closeEmojiView();
            isNeedCallKeybroad = false;
            closeEmojiImagePop();
            btnCallEmojiImage.setBackgroundResource(R.drawable.btn_call_image_emoji);
            DeviceUtils.getSoftKeyBoard(edittext);
        }
    }

    private SelectPicPopupWindow selectPicPopupWindow;
    /**
     * Handles the @ popup: the camera id appends the all-colleagues mention token, the pick id
     * opens the staff picker with TEAMDAILYFRAGMENTCHOOSESTAFF; the popup is closed in either
     * case.
     */
    private View.OnClickListener listener4 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();

            if (id == R.id.camera) {//@所有人
                String commentBefore = new StringBuffer(edittext.getText().toString().trim()).append("@[所有同事:all_members]").toString();
                edittext.setText(commentBefore);
                edittext.setSelection(commentBefore.length());
                EmojiHelpper.showEmoji2EditText(getActivity(), edittext);
            } else if (id == R.id.pick) {
                ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                        .withBoolean("choose_one", false)
                        .navigation(getActivity(), TEAMDAILYFRAGMENTCHOOSESTAFF);
                DailyNewsMajordomoActivity.resetDailyPage = false;
            }
            closeSelectPopupWindow();
        }
    };

    /**
     * Label for the report type: DailyExtra.MONTH gives 月报 (monthly), DailyExtra.WEEK gives 周报
     * (weekly), and every other value gives 日报 (daily).
     */
    private String getDailyTypeLable(int dailyType) {
        if (dailyType == DailyExtra.MONTH) {
            return "月报";
        } else if (dailyType == DailyExtra.WEEK) {
            return "周报";
        } else {
            return "日报";
        }
    }

    @Subscribe
    public void retryShowComment(GratuityCommentAction action) {

    }

}
