/*
 * Shows a grid of users fetched for the logged-in user and reacts to taps on them, with behaviour
 * split by a static flag set in newInstance. onCreateView inflates the layout, attaches a
 * SubordinatesAdapter and calls getSharer, which shows the loading overlay and requests one of two
 * endpoints depending on the flag. A parsed response is stored in shareUsers and handed to
 * setView, which installs the click listener and copies the entries into users before refreshing
 * the adapter. In plan mode a tap broadcasts the chosen user locally under the "menuIndex" action;
 * in daily mode it routes to the daily home screen for that user.
 */
package com.belrivik.hybrid.platform.plan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.SubordinatesAdapter;
import com.belrivik.mole.platform.model.tita.ShareUsers;
import com.belrivik.mole.platform.model.tita.User;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;

public class ShareFragment extends Fragment {
    private GridView shareUser;
    private View view;
    private GifImageView gifImageView;
    private RelativeLayout rlGifImageView;
    private TextView tv_daily_share;
    private SubordinatesAdapter subordinatesAdapter;
    /**
     * Static, so its value is shared by every instance and reflects the most recent newInstance
     * call, not this fragment's arguments.
     */
    private static boolean isFromDaily;

    /**
     * Sets the static flag that selects the endpoint, the empty-text behaviour and the click
     * handling for the fragment.
     */
    public static ShareFragment newInstance(Bundle b, boolean fromDaily) {
        ShareFragment shareFragment = new ShareFragment();
        shareFragment.setArguments(b);
        isFromDaily = fromDaily;
        return shareFragment;
    }

    /**
     * Last parsed response; setView reads its entity array, so it must be assigned before setView
     * runs.
     */
    private ShareUsers shareUsers;
    /**
     * Backing list for the grid; the daily click handler indexes it by position, so its order must
     * match what the adapter shows.
     */
    private ArrayList<User> users = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.plan_share, null);
        shareUser = (GridView) view.findViewById(R.id.plan_shareuser);
        gifImageView = (GifImageView) view.findViewById(R.id.progress_gif);
        rlGifImageView = (RelativeLayout) view.findViewById(R.id.rl_progress_gif);
        tv_daily_share = (TextView) view.findViewById(R.id.tv_daily_share);

        // The adapter is attached before the request starts, so the grid exists, empty, while
        // loading.
        subordinatesAdapter = new SubordinatesAdapter(getActivity());
        shareUser.setAdapter(subordinatesAdapter);
        getSharer();
        return view;
    }

    /**
     * Called from the request callbacks after shareUsers is set. With at least one entity it hides
     * the empty text and replaces users with the entities; with zero entities users keeps its
     * previous content and the text is shown only in daily mode. The adapter is refreshed in both
     * cases.
     */
    private void setView() {
        initGridView();
        if (this.shareUsers.getEntites().length > 0) {
            tv_daily_share.setVisibility(View.GONE);
            // Passing the list to its own removeAll empties it, so a repeated load replaces the
            // entries instead of appending to them.
            users.removeAll(users);
            this.users.addAll(new ArrayList<>(Arrays.asList(this.shareUsers.getEntites())));
        } else {
            if (isFromDaily) {
                tv_daily_share.setVisibility(View.VISIBLE);
            }

        }
        subordinatesAdapter.refresh(users);
    }

    /**
     * Runs on every setView, so each load replaces the previous listener with the one for the
     * current mode.
     */
    private void initGridView() {
        if (!isFromDaily) {
            shareUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    User user = (User) parent.getItemAtPosition(position);
                    // Whatever receives the "menuIndex" action gets the tapped User as a
                    // serializable extra under "share_id".
                    Intent selectShare_id = new Intent("menuIndex");
                    selectShare_id.putExtra("share_id", user);
                    LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(selectShare_id);

                }
            });
        } else {
            shareUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Daily mode reads the tapped user from users rather than from the adapter.
                    User user = users.get(position);
                    UpaasInitApp.DataBean.LoginUserInfoBean loginUserInfo = PlanApp.getLoginUserInfo();
                    Postcard postcard = ARouter.getInstance().build("/daily/DailyHomeActivity")
                            .withInt("to_userId", user.getUser_id())
                            .withString("to_userName", user.getName())
                            .withSerializable("to_user_info", user)
                            .withBoolean("is_show_date_bar",true);
                    // Without login info the leader name is omitted, but leaderId is still sent
                    // below.
                    if (loginUserInfo != null) {
                        postcard.withString("leader", loginUserInfo.Name);
                    }
                    postcard.withInt("leaderId", PlanApp.getLoginedUserId())
                            .withSerializable("fromteamdaily", PlanApp.getLocalTime());
                    postcard.navigation();
                }
            });
        }

    }

    /**
     * Both branches show the overlay first and hide it inside the successful-response path.
     */
    private void getSharer() {
        if (!isFromDaily) {
            rlGifImageView.setVisibility(View.VISIBLE);
            HttpParams params = new HttpParams();
            params.put("user_id", PlanApp.getLoginedUserId());
            params.put("format", "json");
            OkHttpUtil.get(NetUrlConstants.SHARE_PLAN_USSER, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        ShareUsers users = gson.fromJson(response.body(), ShareUsers.class);
                        // Null body, null entities and an empty array are all treated alike: the
                        // grid is hidden, the empty text shown, and shareUsers and setView are
                        // left untouched.
                        if (users == null || users.getEntites() == null || users.getEntites().length <= 0) {
                            shareUser.setVisibility(View.GONE);

                            tv_daily_share.setVisibility(View.VISIBLE);
                        } else {
                            shareUser.setVisibility(View.VISIBLE);
                            tv_daily_share.setVisibility(View.GONE);
                            shareUsers = users;
                            setView();
                        }
                        rlGifImageView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            rlGifImageView.setVisibility(View.VISIBLE);
            HttpParams params = new HttpParams();
            params.put("user_id", PlanApp.getLoginedUserId());
            // Daily mode sends only user_id, without the format parameter.
            OkHttpUtil.get(NetUrlConstants.GETDIALYSHAREPERSON, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        ShareUsers shares = gson.fromJson(response.body(), ShareUsers.class);
                        // Only a null parse is rejected here; a response with zero entities still
                        // reaches setView, which then shows the empty text because the daily flag
                        // is set.
                        if (shares != null) {
                            shareUser.setVisibility(View.VISIBLE);
                            tv_daily_share.setVisibility(View.GONE);
                            shareUsers = shares;
                            setView();
                        } else {
                            tv_daily_share.setVisibility(View.VISIBLE);
                        }
                        rlGifImageView.setVisibility(View.GONE);
                    }
                }

            });
        }
    }
}
