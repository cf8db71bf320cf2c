/*
 * Shows a project's operation records. onCreateView reads the work id from the arguments, binds
 * views, registers on the event bus and requests the records from WorkInfoManager. The reply
 * arrives as a ProOperationAction in handlerOperRecord, which hides the spinner and shows either
 * the list or the no-operation tip. onDestroyView removes the bus registration.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivik.hybrid.platform.core.action.ProOperationAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.adapter.ProjectOperRecordAdapter;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * des:            项目操作记录
 */
public class ProOperationRecordFragment extends BaseFragment {
    @BindView(R2.id.id_stickynavlayout_innerscrollview)
    RecyclerView rvProRecaordList;
    @BindView(R2.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R2.id.tvTipNoOperation)
    TextView tvTipNoOperation;

    /**
     * Read from the fragment arguments set by newInstance, so each instance keeps its own workId.
     */
    private String workId;

    private View rootView;

    /**
     * Unlike ProAttachFragment, the id goes only into the arguments; workId stays null until
     * onCreateView reads it.
     */
    public static ProOperationRecordFragment newInstance(String workId) {
        Bundle args = new Bundle();
        args.putString("workId", workId);
        ProOperationRecordFragment fragment = new ProOperationRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null when no arguments were set, and the request is then made with a null id.
        workId = getArguments() != null ? getArguments().getString("workId") : null;
        rootView = inflater.inflate(R.layout.fragment_project_operation_record, container, false);
        ButterKnife.bind(this, rootView);
        BusManager.getInstance().register(this);
        rvProRecaordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binding and registration come first, so the spinner exists and the reply has a
        // subscriber.
        getRecords();
        return rootView;
    }

    private void getRecords() {
        pbLoading.setVisibility(View.VISIBLE);
        WorkInfoManager.getInstance().getWorkOperation(getActivity(), workId);
    }

    @Subscribe
    public void handlerOperRecord(final ProOperationAction action) {
        pbLoading.setVisibility(View.GONE);
        // A non-null but empty list still counts as success and shows an empty list rather than
        // the tip.
        if (action.code == 1 && action.proOperations != null) {
            tvTipNoOperation.setVisibility(View.GONE);
            rvProRecaordList.setVisibility(View.VISIBLE);
            ProjectOperRecordAdapter proRecordAdapter = new ProjectOperRecordAdapter(getActivity(), R.layout.item_pro_oper_record, action.proOperations);
            rvProRecaordList.setAdapter(proRecordAdapter);
        } else {
            tvTipNoOperation.setVisibility(View.VISIBLE);
            rvProRecaordList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView.
        BusManager.getInstance().unregister(this);
    }

    @Override
    public String getTitle() {
        return "操作记录";
    }

}
