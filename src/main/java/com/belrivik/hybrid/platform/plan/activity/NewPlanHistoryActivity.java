/*
 * Fetches the operation history of one task and groups its entries by a date key for
 * WorkHistoryAdapter. onCreate reads the task id from the launching intent, wires the header and
 * list, then calls getData once. The response callback fills the adapter's map of key to comment
 * list and its ordered key1 list, then refreshes the view. sdf_date parses each entry's
 * create_date, and sdf re-formats it into the grouping key.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.bean.Comment;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.WorkHistoryAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class NewPlanHistoryActivity extends ABaseAcitvity implements View.OnClickListener {

    private String task_id;

    private PullToRefreshListView baseListView;
    private ListView listView;

    private WorkHistoryAdapter adapter;

    private TextView title;
    private ImageView left;

    /**
     * The pattern comes from a string resource, so this is built in onCreate, where resources can
     * be read, rather than here like sdf_date.
     */
    SimpleDateFormat sdf;
    /**
     * Must match the create_date text the server sends; an entry that does not parse is skipped by
     * the per-entry catch in getData.
     */
    SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.workhistory);

        sdf = new SimpleDateFormat(getString(R.string.format_time_2));

        // Read before getData runs because the request URL embeds it; when the extra is absent,
        // string concatenation puts the text null in the query.
        task_id = getIntent().getStringExtra("task_id");

        left = (ImageView) this.findViewById(R.id.left);
        left.setOnClickListener(this);
        this.findViewById(R.id.right).setVisibility(View.INVISIBLE);
        title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.f_planinfo_history));

        baseListView = (PullToRefreshListView) findViewById(R.id.listview);
        listView = baseListView.getRefreshableView();

        adapter = new WorkHistoryAdapter(this);
        listView.setAdapter(adapter);

        getData();
    }

    private void getData() {
        OkGo.<String>get(URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/newtask/getoperration" + "?" + "user_id" + "=" + PlanApp.getLoginedUserId() + "&" + "task_id" + "=" + task_id).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject = JSON.parseObject(response.body());
                                // Any failure here or in the outer parse falls to the outer catch,
                                // so the adapter is not notified.
                                ArrayList<Comment> list = JSON.parseObject(jsonObject.getJSONArray("entites").toJSONString(), new TypeReference<ArrayList<Comment>>() {
                                });
                                if (list != null && list.size() > 0) {
                                    for (Comment comment1 : list) {
                                        try {
                                            // The key is the first eight characters of the
                                            // re-formatted date. A formatted string shorter than
                                            // eight characters throws from substring, which the
                                            // ParseException catch does not handle, so the outer
                                            // catch ends the whole batch.
                                            String dateKey = sdf.format(sdf_date.parse(comment1.getCreate_date())).substring(0, 8);
                                            // A new key creates its list and is also appended to
                                            // key1, so key1 keeps first-seen order without
                                            // duplicates; later entries with the same key only
                                            // join the existing list.
                                            if (!adapter.getHashMap().containsKey(dateKey)) {
                                                adapter.getHashMap().put(dateKey, new ArrayList<Comment>());
                                                adapter.getHashMap().get(dateKey).add(comment1);
                                                adapter.key1.add(dateKey);
                                            } else {
                                                adapter.getHashMap().get(dateKey).add(comment1);
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // Runs even when the array is empty, so the view still refreshes.
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left) {
            // The transition is set right after finish so that it applies to this exit.
            this.finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }
}
