/*
 * Shows the experience entries of one task, whose ID arrives as the "task_id" Intent extra.
 * onCreate shows a loading image and fetches the entries through Retrofit. It sorts them with
 * SortExperienceByStartTime and binds them to an ExperienceListAdapter; an empty result closes the
 * screen with RESULT_OK. A local receiver for EditExperienceActivity.EDITEXPERIENCE patches the
 * edited entry in place and is unregistered in onDestroy. The adapter can ask for a reload by
 * sending message 1 to the handler.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.net.RequestHelper;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.ExperienceListAdapter;
import com.belrivik.hybrid.platform.plan.adapter.SortExperienceByStartTime;
import com.belrivik.hybrid.platform.plan.network.PlanService;
import com.belrivik.mole.platform.model.domain.BaseJsonResps;
import com.belrivik.mole.platform.model.domain.Experience;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExperienceListActivity extends ABaseAcitvity
{

    private TextView mTextViewTitleClose;
    private ListView mListViewExperience;
    /**
     * Holds this activity; set in onCreate before the request starts so the callbacks can use it
     * for the adapter and toasts.
     */
    private ExperienceListActivity context;
    protected ExperienceListAdapter adapter;
    /**
     * Replaced by every successful load; the receiver edits the Experience objects it holds.
     */
    protected List<Experience> entites;
    private GifImageView givLoading;
    private String task_id;

    /**
     * Message 1 reloads the whole list from the server; the adapter receives this handler through
     * setHandler.
     */
    private Handler handle = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    requestExperienceList();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_experience_list_activity);
        mTextViewTitleClose = (TextView) findViewById(R.id.tv_title_task_experience_list_close);
        mListViewExperience = (ListView) findViewById(R.id.lv_task_experience_list);
        givLoading = (GifImageView) findViewById(R.id.giv_loading);
        // The list stays hidden behind the loading image until a successful response arrives.
        givLoading.setVisibility(View.VISIBLE);
        mListViewExperience.setVisibility(View.GONE);
        Intent intent = getIntent();
        task_id = intent.getStringExtra("task_id");
        context = this;
        requestExperienceList();

        mTextViewTitleClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent data = new Intent();
                // Closing returns RESULT_OK with an empty Intent to the caller.
                setResult(RESULT_OK, data);
                finish();
                overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
            }
        });
        // Registered here and unregistered in onDestroy, so edits are only applied while this
        // screen exists.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiver, new IntentFilter(EditExperienceActivity.EDITEXPERIENCE));
    }

    BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.hasExtra("data"))
            {
                Bundle bundle = intent.getBundleExtra("data");
                String commentID = bundle.getString("comment_id");
                String start_date = bundle.getString("start_date");
                String end_date = bundle.getString("end_date");
                String content = bundle.getString("content");
                // Rebuilds the list with the same objects in the same order, changing only the
                // entry whose comment ID matches. Dates are always overwritten. Content and
                // content_attribute change only when the broadcast carries non-empty content.
                List<Experience> entitesTemp = new ArrayList<>();
                if (entites != null)
                {
                    for (Experience experience : entites)
                    {
                        if (experience.getCommentid().equals(commentID))
                        {
                            experience.setStart_date(start_date);
                            experience.setEnd_date(end_date);
                            if (!TextUtils.isEmpty(content))
                            {
                                experience.setContent(content);
                                experience.setContent_attribute(content);
                            }
                            Logger.i("receiver ------entitesTemp.add(experience);-------"+start_date);
                            entitesTemp.add(experience);
                        }
                        else
                        {
                            entitesTemp.add(experience);
                        }
                    }
                }
                // The rebuilt list replaces the adapter's entries, and refresh redraws them.
                adapter.setEntites(entitesTemp);
                adapter.refresh();
            }
        }
    };

    @Override
    protected void onDestroy()
    {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void requestExperienceList()
    {
        RequestHelper.getInstance().create(PlanService.class, URL.TM_URL).getExperiences("" + PlanApp.getLoginedTenantId(), "" + PlanApp.getLoginedUserId(), task_id).enqueue(new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                try
                {
                    if (response.isSuccessful())
                    {
                        Gson gson = new Gson();
                        try
                        {
                            // The loading image is hidden before parsing, so a parse failure also
                            // ends with it gone, followed by a toast and closing the screen.
                            givLoading.setVisibility(View.GONE);
                            mListViewExperience.setVisibility(View.VISIBLE);
                            BaseJsonResps baseResps = JSON.parseObject(response.body(), new TypeReference<BaseJsonResps>() {
                            }.getType());
                            entites = baseResps.getEntites();
                            // A null or empty result closes the screen with RESULT_OK, the same as
                            // the close button.
                            if (entites != null && !entites.isEmpty())
                            {
                                // Sorts in place before the adapter is created, so the adapter and
                                // entites share one ordered list.
                                Collections.sort(entites, new SortExperienceByStartTime());
                                adapter = new ExperienceListAdapter(context, entites, task_id);
                                adapter.setHandler(handle);
                                mListViewExperience.setAdapter(adapter);
                            }
                            else
                            {
                                Intent data = new Intent();
                                setResult(RESULT_OK, data);
                                finish();
                                overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            givLoading.setVisibility(View.GONE);
                            Toast.makeText(context, getResources().getString(R.string.get_date_error_check_net), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                    else
                    {
                        // An unsuccessful HTTP status only shows a toast; the screen stays open.
                        Toast.makeText(context, getResources().getString(R.string.get_date_error_check_net), Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                // A network failure hides the loading image and shows a toast but keeps the screen
                // open.
                t.printStackTrace();
                givLoading.setVisibility(View.GONE);
                Toast.makeText(context, getResources().getString(R.string.get_date_error_check_net), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
