/*
 * Shows the progress entries of one work item as a list. onCreateView reads the two arguments,
 * binds the views, registers on the event bus and asks WorkInfoManager for the progress. The
 * answer arrives later as a WorkProgressAction in handlerWorkProgress. That method hides the
 * spinner and either fills the list or sets an empty view that carries its own add button. Both
 * add buttons open ProjectProgressEditorActivity with "0%" as the starting value. The bus
 * registration made in onCreateView is paired with the unregister in onDestroyView.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivik.hybrid.platform.core.action.WorkProgressAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.adapter.ProProgressAdapter;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.domain.ProProgressListVo;
import com.belrivik.mole.platform.model.domain.WorkProgressVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProProgressFragment extends BaseFragment {


    /**
     * Per instance, read from the arguments Bundle that newInstance fills.
     */
    private String workId ;
    /**
     * Decides whether the add button inside the empty view is shown; the bound add button ignores
     * it.
     */
    private boolean isEnableUpdate ;
    @BindView(R2.id.id_stickynavlayout_innerscrollview)
    RecyclerView rvProProgressList;
    @BindView(R2.id.tv_pro_progress_none_text)
    TextView tvProProgressNoneText;
    @BindView(R2.id.tv_add_pro_progress_button)
    TextView tvAddProProgressButton1;
    private View rootView;
    private WorkInfoManager workInfoManager;

    @BindView(R2.id.rl_pro_progress_none)
    RelativeLayout rlProProgressNone;
    @BindView(R2.id.pb_loading)
    ProgressBar pbLoading;

    /**
     * The keys "workId" and "isEnableUpdate" must match the ones onCreateView reads back, or the
     * fragment gets null and false.
     */
    public static ProProgressFragment newInstance( String _workId,boolean _isEnableUpdate) {
        Bundle args = new Bundle();
        args.putString("workId", _workId);
        args.putBoolean("isEnableUpdate", _isEnableUpdate);
        ProProgressFragment fragment = new ProProgressFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public String getTitle() {
        return "进度";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, workId stays null and isEnableUpdate false, yet getProgress below
        // still runs with that null id.
        if (args != null) {
            workId = args.getString("workId");
            isEnableUpdate = args.getBoolean("isEnableUpdate");
        }
        rootView = inflater.inflate(R.layout.fragment_pro_progress, container, false);
        ButterKnife.bind(this, rootView);
        // Registration comes before getProgress, so the fragment is already subscribed when the
        // WorkProgressAction answer is posted.
        BusManager.getInstance().register(this);
        workInfoManager = WorkInfoManager.getInstance();
        rvProProgressList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        getProgress();
        // The cast needs the button's background to be a GradientDrawable, or it throws
        // ClassCastException; the stroke is 1.5dp converted to pixels.
        GradientDrawable gdNormal = (GradientDrawable) tvAddProProgressButton1.getBackground();
        gdNormal.setStroke(DensityUtil.dip2px(this.getActivity(), 1.5f), Color.parseColor(ThemeColorUtils.hexS6));
        tvAddProProgressButton1.setBackgroundDrawable(gdNormal);
        tvAddProProgressButton1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        // This looks up the same id that tvAddProProgressButton1 is bound from in the same root,
        // so it recolours that same button again.
        TextView tvTitle=(TextView)rootView.findViewById(R.id.tv_add_pro_progress_button);
        tvTitle.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));


        return rootView;
    }

    /**
     * The spinner stays visible until handlerWorkProgress receives the asynchronous result.
     */
    private void getProgress() {
        pbLoading.setVisibility(View.VISIBLE);
        workInfoManager.getWorkProgress(this.getActivity(),workId);
    }


    @Subscribe
    public void handlerWorkProgress(WorkProgressAction workProgressAction) {

        pbLoading.setVisibility(View.GONE);
        // A row list is built only when every check passes: code 1, progress present with total
        // above 0, and a non-empty comments list. For example, code 1 with progress.total 0 takes
        // the empty branch.
        if (workProgressAction.code == 1&&workProgressAction.progress!=null&&workProgressAction.progress.total>0&&workProgressAction.progress.operations!=null&&workProgressAction.progress.operations.comments!=null&&workProgressAction.progress.operations.comments.size()>0) {
            rlProProgressNone.setVisibility(View.GONE);
            rvProProgressList.setVisibility(View.VISIBLE);
            List<WorkProgressVo.OperationsBean.CommentsBean> comments = workProgressAction.progress.operations.comments;
            List<ProProgressListVo> lstProProgressListVos = new ArrayList<>();
            // Each comment becomes one row, in list order. Every row gets the same totalCount,
            // taken from operations.total, not from progress.total.
            for(WorkProgressVo.OperationsBean.CommentsBean item : comments) {
                ProProgressListVo proProgressListVo = new ProProgressListVo();
                proProgressListVo.totalCount = workProgressAction.progress.operations.total;
                proProgressListVo.rangeNum = item.workProgress;
                proProgressListVo.content = item.content;
                proProgressListVo.updataDate = item.startDate;
                lstProProgressListVos.add(proProgressListVo);
            }
            // A new layout manager and adapter are set on each event, so repeated events replace
            // the whole list.
            rvProProgressList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            rvProProgressList.setAdapter(new ProProgressAdapter(this.getActivity(), R.layout.item_pro_progress, lstProProgressListVos));
        }else{
            // rlProProgressNone is hidden in this branch as well; the empty state is shown through
            // the adapter's empty view instead.
            rlProProgressNone.setVisibility(View.GONE);
            rvProProgressList.setVisibility(View.VISIBLE);
            rvProProgressList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            ProProgressAdapter tasksAdapter = new ProProgressAdapter(this.getActivity(), R.layout.item_pro_progress, new ArrayList<>());
            // The layout is inflated with a null parent, so the layout params of its root element
            // are not applied.
            View emptyView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_pro_progress_none,null);
            tasksAdapter.setEmptyView(emptyView);
            TextView _tvAddProProgressButton1 = (TextView)emptyView.findViewById(R.id.tv_add_pro_progress_button);
            // The empty view's add button is shown only when updates are enabled.
            _tvAddProProgressButton1.setVisibility(isEnableUpdate?View.VISIBLE:View.GONE);
            _tvAddProProgressButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProjectProgressEditorActivity.start(ProProgressFragment.this.getActivity(), workId, "0%");

                }
            });
            GradientDrawable gdNormal = (GradientDrawable) _tvAddProProgressButton1.getBackground();
            gdNormal.setStroke(DensityUtil.dip2px(this.getActivity(), 1.5f), Color.parseColor(ThemeColorUtils.hexS6));
            _tvAddProProgressButton1.setBackgroundDrawable(gdNormal);
            rvProProgressList.setAdapter(tasksAdapter);
            _tvAddProProgressButton1.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        }

    }


    /**
     * This undoes the registration made in onCreateView, so a later onCreateView can register
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusManager.getInstance().unregister(this);
    }

    /**
     * This button opens the editor whatever isEnableUpdate holds.
     */
    @OnClick(R2.id.tv_add_pro_progress_button)
    public void onClick() {
        ProjectProgressEditorActivity.start(this.getActivity(), workId, "0%");
    }
}
