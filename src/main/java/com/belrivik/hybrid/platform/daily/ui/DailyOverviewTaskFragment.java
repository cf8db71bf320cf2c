/*
 * Shows a dismissible overview of a plan, split into finished, ongoing and expired task sections,
 * each a RecyclerView with paged loading. onCreateView registers the instance on BusManager and
 * asks DailyManager for page 1 of all sections. The answer arrives as a DailyOverviewGetAction in
 * handlerDailyOverview, which either builds every section through showDate or appends the next
 * page of one section. Which branch runs depends on cReqType, the field getDailyOverview sets just
 * before each request, so a response is always read as the answer to the latest request. The host
 * activity must implement BackHandledInterface, which is asked to close the fragment.
 */
package com.belrivik.hybrid.platform.daily.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivik.hybrid.platform.core.action.DailyOverviewGetAction;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.R2;
import com.belrivik.hybrid.platform.daily.adapter.SimpleTaskListAdapter;
import com.belrivik.hybrid.platform.daily.domain.TSimpleTaskListInfo;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
import com.belrivik.mole.platform.model.domain.DailyOverviewVo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DailyOverviewTaskFragment extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back, so each value must use the same
     * key in both places.
     */
    private static final String ARG_PARAM_DAILY_TYPE = "ARG_PARAM_DAILY_TYPE";
    private static final String ARG_PARAM_DAILY_DATE = "ARG_PARAM_DAILY_DATE";
    private static final String ARG_PARAM_PLAN_TABLE_ID = "ARG_PARAM_PLAN_TABLE_ID";
    private static final String ARG_PARAM_DAILY_ID = "ARG_PARAM_DAILY_ID";
    private static final String ARG_PARAM_OVERVIEW_INFO = "ARG_PARAM_OVERVIEW_INFO";

    /**
     * These values are read from the fragment arguments in onCreate and used by every request
     * of this instance.
     */
    private String dailyDate;
    private String planTableId;
    private int dailyType;

    @BindView(R2.id.iv_daily_overview_close)
    ImageView ivDailyOverviewClose;
    @BindView(R2.id.tv_daily_overview_finish_title)
    TextView tvDailyOverviewFinishTitle;
    @BindView(R2.id.tv_daily_overview_finish_count)
    TextView tvDailyOverviewFinishCount;
    @BindView(R2.id.rv_aily_overview_finish_content)
    RecyclerView rvAilyOverviewFinishContent;
    @BindView(R2.id.rl_daily_overview_finish_container)
    RelativeLayout rlDailyOverviewFinishContainer;
    @BindView(R2.id.tv_daily_overview_expire_title)
    TextView tvDailyOverviewExpireTitle;
    @BindView(R2.id.tv_daily_overview_expire_count)
    TextView tvDailyOverviewExpireCount;
    @BindView(R2.id.rv_aily_overview_expire_content)
    RecyclerView rvAilyOverviewExpireContent;
    @BindView(R2.id.rl_daily_overview_expire_container)
    RelativeLayout rlDailyOverviewExpireContainer;
    @BindView(R2.id.v_line)
    View vLine;
    @BindView(R2.id.loading)
    GifImageView loading;
    @BindView(R2.id.tv_daily_overview_finish_lable)
    TextView tvDailyOverviewFinishLable;
    @BindView(R2.id.tv_daily_overview_expire_lable)
    TextView tvDailyOverviewExpireLable;
    @BindView(R2.id.tv_daily_overview_ongoing_title)
    TextView tvDailyOverviewOngoingTitle;
    @BindView(R2.id.tv_daily_overview_ongoing_count)
    TextView tvDailyOverviewOngoingCount;
    @BindView(R2.id.tv_daily_overview_ongoing_lable)
    TextView tvDailyOverviewOngoingLable;
    @BindView(R2.id.rv_aily_overview_ongoing_content)
    RecyclerView rvAilyOverviewOngoingContent;
    @BindView(R2.id.rl_daily_overview_ongoing_container)
    RelativeLayout rlDailyOverviewOngoingContainer;
    @BindView(R2.id.v_line1)
    View vLine1;

    /**
     * Each adapter is created in showDate only for a section whose total is above zero, and
     * load-more footers exist only on those adapters, so next-page requests only come for sections
     * that have one.
     */
    private SimpleTaskListAdapter finishContenAdapter;//完成的任务适配器
    private SimpleTaskListAdapter expireContenAdapter;//过期的任务适配器
    private SimpleTaskListAdapter ongoingContenAdapter;//进行中的任务适配器

    /**
     * Latest page of each section as converted by DailyManager; a list is replaced only when its
     * section's total in the response is above zero, otherwise the previous value stays.
     */
    private List<TSimpleTaskListInfo> simpleTaskInfoByFinishTasks;
    private List<TSimpleTaskListInfo> simpleTaskInfoByExpireTasks;
    private List<TSimpleTaskListInfo> simpleTaskInfoByOngoingTasks;
    private DailyManager dailyManager;
    /**
     * 当前完成的页数
     */
    int finishPageNum = 1;
    /**
     * 当前过期的页数
     */
    int exPageNum = 1;
    /**
     * 当前进行中的页数
     */
    int ongoingPageNum = 1;
    /**
     * 每页的数量
     */
    int pageSize = 12;
    /**
     * 请求类型：0 表示首次加载，1 过期、2 完成、3 进行中任务的下一页
     */
    int cReqType = 0;

    /**
     * Inflater kept from onCreateView for the footer views built later in showDate and in the
     * handler.
     */
    private LayoutInflater mInflater;
    /**
     * Load-more footers, kept so the handler can remove them once the last page is in; each stays
     * null for a section that never needed one.
     */
    private View expireLoadMore;
    private View finishLoadMore;
    private View ongoingLoadMore;

    /**
     * 当前日程的标识，随请求一起传给 DailyManager
     */
    private String dailyId;

    /**
     * Puts the request parameters into the fragment arguments and returns a fresh fragment.
     */
    public static DailyOverviewTaskFragment newInstance(int dailyType,
                                                        String planTableId,
                                                        String dailyDate,
                                                        String dailyId
    ) {
        DailyOverviewTaskFragment dailyOverviewTaskFragment = new DailyOverviewTaskFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_DAILY_TYPE, dailyType);
        args.putString(ARG_PARAM_PLAN_TABLE_ID, planTableId);
        args.putString(ARG_PARAM_DAILY_DATE, dailyDate);
        args.putString(ARG_PARAM_DAILY_ID, dailyId);
        dailyOverviewTaskFragment.setArguments(args);

        return dailyOverviewTaskFragment;
    }

    /**
     * 获取数据
     *
     * @param pageNum  加载的页码
     * @param cReqType 类型 : 1 过期, 2 完成, 3 进行中
     */
    private void getDailyOverview(int pageNum, int cReqType) {
        // The spinner stays visible until handlerDailyOverview hides it, whatever the response
        // code.
        loading.setVisibility(VISIBLE);
        // Stored before the request so the handler can tell which section the response belongs to;
        // the parameter shadows the field, hence the this prefix.
        this.cReqType = cReqType;
        // The page size is 12 for every request and the fourth argument is always true here.
        dailyManager.getDailyOverview(dailyType, planTableId, dailyDate, true, pageNum, pageSize, cReqType, dailyId);
    }

    /**
     * Called through BusManager for each DailyOverviewGetAction posted while this fragment is
     * registered, that is between onCreateView and onDestroyView.
     */
    @Subscribe
    public void handlerDailyOverview(DailyOverviewGetAction dailyOverviewGetAction) {
        // Hidden first so that a rejected or failing response still clears the spinner.
        loading.setVisibility(GONE);
        try {
            // Only code 1 is handled; any other code leaves the screen unchanged.
            if (1 == dailyOverviewGetAction.code) {
                DailyOverviewVo dailyOverviewVo = dailyOverviewGetAction.overviewVo;
                if (dailyOverviewVo.finishPlan.total > 0) {
                    simpleTaskInfoByFinishTasks = dailyManager.getSimpleTaskInfoByFinishTasks(dailyOverviewVo.finishPlan);
                }
                if (dailyOverviewVo.expirePlan.total > 0) {
                    simpleTaskInfoByExpireTasks = dailyManager.getSimpleTaskInfoByExpireTasks(dailyOverviewVo.expirePlan);
                }
                if (dailyOverviewVo.doingPlan.total > 0) {
                    simpleTaskInfoByOngoingTasks = dailyManager.getSimpleTaskInfoByExpireTasks(dailyOverviewVo.doingPlan);
                }

                // cReqType is the field set by the most recent getDailyOverview, not a value
                // carried in the response.
                if (cReqType == DailyExtra.DAILY_OVERVIEW_TYPE_ALL) {
                    showDate(dailyOverviewVo);
                } else if (cReqType == DailyExtra.DAILY_OVERVIEW_TYPE_FINISH) {
                    finishContenAdapter.loadNextPage(simpleTaskInfoByFinishTasks);
                    finishPageNum++;
                    // A nextNum of "1", "0", null or non-numeric text gives at most 1, so the
                    // load-more footer is swapped for an end-of-list footer; a value such as "3"
                    // keeps it.
                    if (getNextPageNum(dailyOverviewVo.finishPlan.nextNum) <= 1) {
                        View loadEndMore = mInflater.inflate(R.layout.overview_load_end, null);
                        // The end footer is added before the load-more footer is removed, and
                        // notifyDataSetChanged redraws the list with the swap.
                        finishContenAdapter.addFooterView(loadEndMore);
                        finishContenAdapter.removeFooterView(finishLoadMore);
                        finishContenAdapter.notifyDataSetChanged();
                    }
                } else if (cReqType == DailyExtra.DAILY_OVERVIEW_TYPE_EX) {
                    expireContenAdapter.loadNextPage(simpleTaskInfoByExpireTasks);
                    exPageNum++;
                    if (getNextPageNum(dailyOverviewVo.expirePlan.nextNum) <= 1) {
                        //footer 加载完毕提示 -- begin
                        View loadEndMore = mInflater.inflate(R.layout.overview_load_end, null);
                        expireContenAdapter.addFooterView(loadEndMore);
                        expireContenAdapter.removeFooterView(expireLoadMore);
                        expireContenAdapter.notifyDataSetChanged();
                        //footer 加载完毕提示 -- end
                    }
                } else {
                    ongoingContenAdapter.loadNextPage(simpleTaskInfoByOngoingTasks);
                    ongoingPageNum++;
                    if (getNextPageNum(dailyOverviewVo.doingPlan.nextNum) <= 1) {
                        //footer 加载完毕提示 -- begin
                        View loadEndMore = mInflater.inflate(R.layout.overview_load_end, null);
                        ongoingContenAdapter.addFooterView(loadEndMore);
                        ongoingContenAdapter.removeFooterView(ongoingLoadMore);
                        ongoingContenAdapter.notifyDataSetChanged();
                        //footer 加载完毕提示 -- end
                    }
                }

            }

        } catch (Exception ex) {
            // Any exception in the handler, such as a null plan in the response, is printed and
            // swallowed, leaving the spinner hidden and the views as they were.
            ex.printStackTrace();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement BackHandledInterface; any other host makes creation
        // fail with ClassCastException.
        if (getActivity() instanceof BackHandledInterface) {
            this.mBackHandledInterface = (BackHandledInterface) getActivity();
        } else {
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        }
        // The manager is obtained here, before onCreateView issues the first request through it.
        dailyManager = DailyManager.getInstance(getActivity());
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: dailyType 0 and null strings.
        if (args != null) {
            dailyType = args.getInt(ARG_PARAM_DAILY_TYPE);
            planTableId = args.getString(ARG_PARAM_PLAN_TABLE_ID);
            dailyDate = args.getString(ARG_PARAM_DAILY_DATE);
            dailyId = args.getString(ARG_PARAM_DAILY_ID);
        }

    }

    /**
     * Set in onCreate and used by the touch listener and the close icon to ask the host to remove
     * this fragment.
     */
    protected DailyOverviewTaskFragment.BackHandledInterface mBackHandledInterface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_daily_overview_task, container, false);

        ButterKnife.bind(this, view);

        // Registered before the first request below so that its response can reach
        // handlerDailyOverview; onDestroyView unregisters.
        BusManager.getInstance().register(this);
        // Any touch that reaches the root view, meaning one no child consumed, asks the host to
        // close the overview; returning false leaves the event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mBackHandledInterface != null) {
                    mBackHandledInterface.closeOverviewFragment(DailyOverviewTaskFragment.this);
                }
                return false;
            }
        });


        // Titles and labels stay hidden until showDate shows those of sections that have tasks.
        tvDailyOverviewExpireTitle.setVisibility(GONE);
        tvDailyOverviewFinishTitle.setVisibility(GONE);
        tvDailyOverviewOngoingTitle.setVisibility(GONE);
        tvDailyOverviewExpireLable.setVisibility(GONE);
        tvDailyOverviewFinishLable.setVisibility(GONE);
        tvDailyOverviewOngoingLable.setVisibility(GONE);
        mInflater = inflater;
        // Page 1 of every section; its response is routed to showDate.
        getDailyOverview(1, DailyExtra.DAILY_OVERVIEW_TYPE_ALL);
        return view;
    }


    /**
     * Parses a page number sent as text; null or non-numeric text prints the error and yields 0,
     * so "3" gives 3 and "abc" gives 0. Callers treat any result above 1 as more pages to load.
     */
    public int getNextPageNum(String pageNum) {
        try {
            return Integer.parseInt(pageNum);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds the sections from the first response, relying on the lists handlerDailyOverview has
     * just filled. With finish 5, ongoing 0 and expire 2, the finish and expire containers and
     * vLine appear, while the ongoing container and vLine1 stay hidden.
     */
    private void showDate(final DailyOverviewVo dailyOverviewVo) {
        rlDailyOverviewFinishContainer.setVisibility(dailyOverviewVo.finishPlan.total > 0 ? VISIBLE : GONE);
        rlDailyOverviewExpireContainer.setVisibility(dailyOverviewVo.expirePlan.total > 0 ? VISIBLE : GONE);
        rlDailyOverviewOngoingContainer.setVisibility(dailyOverviewVo.doingPlan.total > 0 ? VISIBLE : GONE);
        vLine1.setVisibility(dailyOverviewVo.doingPlan.total > 0 && dailyOverviewVo.finishPlan.total > 0 ? VISIBLE : GONE);
        vLine.setVisibility(dailyOverviewVo.expirePlan.total > 0 && dailyOverviewVo.finishPlan.total > 0 ? VISIBLE : GONE);

        // The ongoing and expire lists get a second layout manager inside their own blocks, which
        // replaces these.
        LinearLayoutManager _finishLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager _expireLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager _ongoingLayoutManager = new LinearLayoutManager(getActivity());


        rvAilyOverviewOngoingContent.setLayoutManager(_ongoingLayoutManager);

        rvAilyOverviewExpireContent.setLayoutManager(_expireLayoutManager);
        rvAilyOverviewFinishContent.setLayoutManager(_finishLayoutManager);
        //已完成
        if (dailyOverviewVo.finishPlan.total > 0) {
            tvDailyOverviewFinishTitle.setVisibility(VISIBLE);
            tvDailyOverviewFinishLable.setVisibility(VISIBLE);
            // The title names the month, week or day according to dailyType; any type other than
            // MONTH or WEEK gets the day title.
            if (dailyType == DailyExtra.MONTH) {
                tvDailyOverviewFinishTitle.setText("本月完成任务");
            } else if (dailyType == DailyExtra.WEEK) {
                tvDailyOverviewFinishTitle.setText("本周完成任务");
            } else {
                tvDailyOverviewFinishTitle.setText("当日完成任务");
            }
            // All three adapters share the same item and header layouts.
            finishContenAdapter = new SimpleTaskListAdapter(R.layout.item_simple_task_info, R.layout.item_header_simple_task, simpleTaskInfoByFinishTasks);
            finishContenAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {

                }
            });
            rvAilyOverviewFinishContent.setAdapter(finishContenAdapter);
            // The count shows the full total from the response, not just the rows loaded so far.
            tvDailyOverviewFinishCount.setText(dailyOverviewVo.finishPlan.total + "");
            // A load-more footer is added only when the parsed next number exceeds 1.
            if (getNextPageNum(dailyOverviewVo.finishPlan.nextNum) > 1) {
                //footer 加载更多 -- begin
                finishLoadMore = mInflater.inflate(R.layout.overview_load_more, null);
                finishLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Page counters start at 1 and are raised once the page arrives, so the
                        // first tap asks for page 2.
                        getDailyOverview(finishPageNum + 1, DailyExtra.DAILY_OVERVIEW_TYPE_FINISH);
                    }
                });
                finishContenAdapter.addFooterView(finishLoadMore);
                //footer 加载更多 -- end
            }
        }

        //进行中
        if (dailyOverviewVo.doingPlan.total > 0) {
            tvDailyOverviewOngoingTitle.setVisibility(VISIBLE);
            tvDailyOverviewOngoingLable.setVisibility(VISIBLE);
            if (dailyType == DailyExtra.MONTH) {
                tvDailyOverviewOngoingTitle.setText("本月进行中任务");
            } else if (dailyType == DailyExtra.WEEK) {
                tvDailyOverviewOngoingTitle.setText("本周进行中任务");
            } else {
                tvDailyOverviewOngoingTitle.setText("当日进行中任务");
            }
            rvAilyOverviewOngoingContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            ongoingContenAdapter = new SimpleTaskListAdapter(R.layout.item_simple_task_info, R.layout.item_header_simple_task, simpleTaskInfoByOngoingTasks);
            ongoingContenAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {

                }
            });
            rvAilyOverviewOngoingContent.setAdapter(ongoingContenAdapter);
            tvDailyOverviewOngoingCount.setText(dailyOverviewVo.doingPlan.total + "");
            if (getNextPageNum(dailyOverviewVo.doingPlan.nextNum) > 1) {
                //footer 加载更多 -- begin
                ongoingLoadMore = mInflater.inflate(R.layout.overview_load_more, null);
                ongoingLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same paging rule as for finished tasks: ongoingPageNum + 1 asks for the
                        // page after the last one appended.
                        getDailyOverview(ongoingPageNum + 1, DailyExtra.DAILY_OVERVIEW_TYPE_ONGOING);
                    }
                });
                ongoingContenAdapter.addFooterView(ongoingLoadMore);
                //footer 加载更多 -- end
            }

        }


        //过期
        if (dailyOverviewVo.expirePlan.total > 0) {
            tvDailyOverviewExpireTitle.setVisibility(VISIBLE);
            tvDailyOverviewExpireLable.setVisibility(VISIBLE);
            if (dailyType == DailyExtra.MONTH) {
                tvDailyOverviewExpireTitle.setText("本月过期任务");
            } else if (dailyType == DailyExtra.WEEK) {
                tvDailyOverviewExpireTitle.setText("本周过期任务");
            } else {
                tvDailyOverviewExpireTitle.setText("当日过期任务");
            }
            rvAilyOverviewExpireContent.setLayoutManager(new LinearLayoutManager(getActivity()));
            expireContenAdapter = new SimpleTaskListAdapter(R.layout.item_simple_task_info, R.layout.item_header_simple_task, simpleTaskInfoByExpireTasks);
            expireContenAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {

                }
            });
            rvAilyOverviewExpireContent.setAdapter(expireContenAdapter);
            tvDailyOverviewExpireCount.setText(dailyOverviewVo.expirePlan.total + "");
            if (getNextPageNum(dailyOverviewVo.expirePlan.nextNum) > 1) {
                //footer 加载更多 -- begin
                expireLoadMore = mInflater.inflate(R.layout.overview_load_more, null);
                expireLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The expired counter works the same way, so after the first load
                        // exPageNum is 1 and this tap asks for page 2.
                        getDailyOverview(exPageNum + 1, DailyExtra.DAILY_OVERVIEW_TYPE_EX);
                    }
                });
                expireContenAdapter.addFooterView(expireLoadMore);
                //footer 加载更多 -- end
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered together with the view so that responses stop touching views of a destroyed
        // layout; a recreated view registers again in onCreateView.
        BusManager.getInstance().unregister(this);
    }


    /**
     * Close icon handler; mBackHandledInterface is non-null here because onCreate throws
     * otherwise.
     */
    @OnClick(R2.id.iv_daily_overview_close)
    public void onClick() {
        mBackHandledInterface.closeOverviewFragment(this);
    }

    /**
     * 此接口由托管fragment的activity实现。
     */
    public interface BackHandledInterface {
        /**
         * 关闭概览fragment。
         *
         * @param selectedFragment 要关闭的fragment
         */
        void closeOverviewFragment(DailyOverviewTaskFragment selectedFragment);
    }
}
