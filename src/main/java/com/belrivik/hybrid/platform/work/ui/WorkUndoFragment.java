package com.belrivik.hybrid.platform.work.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrivik.hybrid.platform.core.net.BSRespTemp;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.WorkApp;
import com.belrivik.hybrid.platform.work.adapter.WorkAdapter;
import com.belrivik.hybrid.platform.work.http.WorkService;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.domain.WorkInfoTemp;
import com.belrivik.mole.platform.model.tita.Work;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 项目列表的一页：按顶部菜单的类型(relation)与状态(1 进行中, 2 已完成, 5 已延期)拉取 Ta 的项目。
 */
public class WorkUndoFragment extends Fragment {
    private WorkAdapter adapter;
    private TextView tvEmpty;

    public static WorkUndoFragment NewInstance(Bundle args, int workType, int status, Integer toUserId) {
        args.putInt("workType", workType);
        args.putInt("status", status);
        args.putInt("toUserId", toUserId);
        WorkUndoFragment fragment = new WorkUndoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_work_undo, container, false);
        ListView listView = (ListView) rootView.findViewById(R.id.lv_work_list);
        tvEmpty = (TextView) rootView.findViewById(R.id.tv_work_list_empty);
        adapter = new WorkAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Work work = adapter.getItem(position);
                ProjectInfoActivity.start(getActivity(), work.getWork_id() + "", work.getPrincipar().getUser_id() + "");
            }
        });
        getWorks();
        return rootView;
    }

    private void getWorks() {
        String toUserId = "" + getArguments().getInt("toUserId");
        RequestHelper.getInstance().create(WorkService.class, URL.TM_URL)
                .getWorkList("" + WorkApp.getLoginedTenantId(), "" + WorkApp.getLoginedUserId(), toUserId, toUserId,
                        "" + getArguments().getInt("workType"), "1", "1", "50", "1", "",
                        "" + getArguments().getInt("status"), null, null, null, null, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        BSRespTemp<WorkInfoTemp> resp = new Gson().fromJson(s, new TypeToken<BSRespTemp<WorkInfoTemp>>() {
                        }.getType());
                        List<Work> works = null;
                        if (resp != null && resp.Code == 1 && resp.Data != null) {
                            works = WorkInfoManager.getInstance().convertWorkInfo4View(resp.Data.works);
                            adapter.refresh(works);
                        }
                        showEmpty(works == null || works.isEmpty());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        showEmpty(adapter.getCount() == 0);
                    }
                });
    }

    private void showEmpty(boolean empty) {
        if (getView() != null) {
            tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
