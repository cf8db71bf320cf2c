/*
 * Shows one plan's operation history for a given user in an expandable list whose groups stay
 * open. onCreate requires a PlanItemModel under "planitem" and reads a user id under "userId". It
 * labels the header from the plan item, binds PlanHistoryAdapter and calls getData. getData chains
 * two requests: it parses the history array into historyObject, then fetches the target user's
 * profile. The adapter receives the history and the user, and every group expands, only when both
 * requests succeed and the history is non-empty. A failure in either step leaves the list empty
 * and only prints the stack trace.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshExpandableListView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.PlanHistoryAdapter;
import com.belrivik.mole.platform.model.tita.PlanItemModel;
import com.belrivik.mole.platform.model.tita.User;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * 计划历史记录·
 *
 */
public class PlanHistoryActivity extends ABaseAcitvity implements View.OnClickListener {

    PlanHistoryAdapter historyAdapter;
    PullToRefreshExpandableListView refreshListView;
    ExpandableListView listView;

    private TextView title;

    PlanItemModel planItem;
    /**
     * Starts as an empty User so it is never null; it is replaced only after a profile has been
     * filled without error.
     */
    private User user = new User();
    private TextView time;

    /**
     * Written by the first request's callback and read by the nested second callback, which is
     * only issued after this is assigned.
     */
    JSONArray historyObject;

    int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_history_layout);
        // Dereferenced a few lines below, so the launching intent must carry this extra.
        planItem = (PlanItemModel) getIntent().getSerializableExtra("planitem");

        // Defaults to 0 when the extra is absent; the value is sent as to_user_id in the history
        // query and as other_user_id in the profile query.
        userId = getIntent().getIntExtra("userId", 0);
        refreshListView = (PullToRefreshExpandableListView) findViewById(R.id.listview);
        time = (TextView) findViewById(R.id.week);
        String showtime = planItem.getGroup_name() + "年" + planItem.getTag_name() + planItem.getName();
        time.setText(showtime);

        listView = (ExpandableListView) refreshListView.getRefreshableView();

        historyAdapter = new PlanHistoryAdapter(this);
        listView.setAdapter(historyAdapter);
        // A view holds a single click listener, so the anonymous listener set below replaces this
        // one. Both finish the screen with the same animation.
        findViewById(R.id.left).setOnClickListener(this);
        this.findViewById(R.id.right).setVisibility(View.INVISIBLE);
        title = (TextView) findViewById(R.id.title);
        title.setText("操作历史");
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlanHistoryActivity.this.finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });
        getData();
    }

    void getData() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", PlanApp.getLoginedUserId());
        httpParams.put("to_user_id", userId);
        // Group, tag and plan table ids together pick the plan whose history is requested.
        httpParams.put("group_id", planItem.getGroup_id());
        httpParams.put("tag_id", planItem.getTag_id());
        httpParams.put("plan_table_id", planItem.getPlan_tableid());
        httpParams.put("format", "json");

        OkHttpUtil.get(NetUrlConstants.GET_PLAN_HISTORY, httpParams, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        // Parsed before the second request is built, so a malformed body throws
                        // here and the profile request is never sent.
                        historyObject = new JSONArray(response.body());
                        HttpParams params = new HttpParams();
                        params.put("user_id", PlanApp.getLoginedUserId());
                        params.put("other_user_id", userId);

                        OkHttpUtil.get(NetUrlConstants.GET_ONE_USER, params, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (response.isSuccessful()) {
                                    // Filled into a local object first, so a fillOne that throws
                                    // leaves the user field unchanged.
                                    User u = new User();
                                    try {
                                        u.fillOne(new JSONObject(response.body()));
                                        user = u;
                                        if (historyObject != null && historyObject.length() > 0) {
                                            historyAdapter.setData(historyObject, user);
                                            historyAdapter.notifyDataSetChanged();
                                            // Runs after notifyDataSetChanged so that
                                            // getGroupCount counts the newly set data.
                                            for (int i = 0; i < historyAdapter.getGroupCount(); i++) {
                                                listView.expandGroup(i);
                                            }

                                            // Groups stay expanded; swallow group clicks
                                            listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                                                @Override
                                                public boolean onGroupClick(ExpandableListView parent, View v,
                                                                            int groupPosition, long id) {
                                                    return true;
                                                }
                                            });
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left) {
            // The left button's anonymous listener in onCreate does the same finish and
            // transition.
            this.finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }
}
