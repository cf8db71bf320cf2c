/*
 * Shows a grid of the users that the logged-in user's daily reports are shared with, in one of two
 * modes kept in the fragment arguments. newInstance copies the caller's arguments and adds the
 * mode flag; onCreateView reads the flag back and calls getSharer. In daily mode getSharer fetches
 * the sharer list, and on success setView installs the click handler and fills the adapter, so
 * that a tap opens DailyNewsMajordomoActivity for that user. In the other mode only the loading
 * indicator is shown and no request is made.
 */
package com.belrivik.hybrid.platform.daily.ui;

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

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.adapter.SubordinatesAdapter;
import com.belrivik.mole.platform.model.tita.ShareUsers;
import com.belrivik.mole.platform.model.tita.User;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class ShareFragment extends Fragment {
    private View view;
    private GridView shareUser;
    private RelativeLayout rlGifImageView;
    private TextView tv_daily_share;
    private SubordinatesAdapter subordinatesAdapter;
    private static final String ARG_IS_FROM_DAILY = "is_from_daily";
    /**
     * Per instance. Kept in the arguments so a recreated fragment keeps its own mode.
     */
    private boolean isFromDaily = false;
    /**
     * Reused across loads: setView clears and refills it, and the adapter is refreshed with this
     * same list.
     */
    private ArrayList<User> users = new ArrayList<>();
    private ShareUsers shareUsers;//分享人数据
    /**
     * Placeholders: {0} is the base URL ending in Tita/, {1} the tenant id, {2} the user id.
     */
    private final String GETDIALYSHAREPERSON = "{0}/{1}/dailysharer/get?user_id={2}";//日报-获取日报分享人

    public ShareFragment() {
    }

    public static ShareFragment newInstance(Bundle args, boolean isFromDaily) {
        ShareFragment shareFragment = new ShareFragment();
        // new Bundle(args) copies the caller's mappings, so the flag goes into the copy and the
        // caller's Bundle is left unchanged.
        Bundle bundle = args != null ? new Bundle(args) : new Bundle();
        bundle.putBoolean(ARG_IS_FROM_DAILY, isFromDaily);
        shareFragment.setArguments(bundle);
        return shareFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no container layout parameters are applied to the root
        // view.
        view = inflater.inflate(R.layout.plan_share, null);
        shareUser = (GridView) view.findViewById(R.id.plan_shareuser);
        rlGifImageView = (RelativeLayout) view.findViewById(R.id.rl_progress_gif);
        tv_daily_share = (TextView) view.findViewById(R.id.tv_daily_share);
        subordinatesAdapter = new SubordinatesAdapter(getActivity());
        shareUser.setAdapter(subordinatesAdapter);
        // Missing arguments or a missing key read as false. It must be set before getSharer, which
        // branches on it.
        isFromDaily = getArguments() != null && getArguments().getBoolean(ARG_IS_FROM_DAILY, false);
        getSharer();
        return view;
    }

    private void setView() {
        initGridView();
        // getEntites must be non-null here. An empty array in daily mode shows the no-sharer text
        // and leaves users holding its earlier contents.
        if (shareUsers.getEntites().length > 0) {
            tv_daily_share.setVisibility(View.GONE);
            // removeAll with the list itself as argument empties it.
            users.removeAll(users);
            users.addAll(new ArrayList<>(Arrays.asList(shareUsers.getEntites())));
        } else if (isFromDaily) {
            tv_daily_share.setVisibility(View.VISIBLE);
        }
        subordinatesAdapter.refresh(users);
    }

    private void initGridView() {
        if (!isFromDaily) {
            shareUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reads the item from the adapter view, while the daily branch below reads
                    // from users instead.
                    User shareUser = (User) parent.getItemAtPosition(position);
                    // Sent through LocalBroadcastManager, so only receivers registered in this app
                    // for the menuIndex action receive it.
                    Intent intent = new Intent("menuIndex");
                    intent.putExtra("share_id", shareUser);
                    //发送本地广播
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                }
            });
        } else {
            shareUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes users, the list last passed to the adapter.
                    User user = users.get(position);
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), DailyNewsMajordomoActivity.class);
                    intent.putExtra("to_userId", user.getUser_id());
                    intent.putExtra("to_userName", user.getName());
                    intent.putExtra("to_user_info", user);
                    intent.putExtra("is_show_date_bar", true);
                    // The leader extras are added only when login info exists.
                    if (DailyApp.getLoginUserInfo() != null) {
                        intent.putExtra("leader", DailyApp.getLoginUserInfo().Name);
                        intent.putExtra("leaderId", String.valueOf(DailyApp.getUserId()));
                    }
                    // The FROMTEAMDAILY key carries the local time value from DailyApp.
                    intent.putExtra(TeamDailyFragment.FROMTEAMDAILY, DailyApp.getLocalTime());//是否从teamdailyFragment跳转过来
                    startActivity(intent);
                }
            });
        }
    }
    private void getSharer() {
        if (!isFromDaily) {
            rlGifImageView.setVisibility(View.VISIBLE);
        } else {
            rlGifImageView.setVisibility(View.VISIBLE);
            // 以字符串传入，避免 MessageFormat 对数字加千位分隔符
            OkGo.<String>get(MessageFormat.format(GETDIALYSHAREPERSON, URL.TM_URL + "Tita/",
                    String.valueOf(DailyApp.getTenantId()), String.valueOf(DailyApp.getUserId())))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A response not marked successful leaves the indicator visible,
                            // because hiding happens only inside this branch.
                            if (response.isSuccessful()) {
                                try {
                                    String s = response.body();
                                    // Assigns the field directly. A parse exception is caught
                                    // below and printed, and it leaves the indicator visible.
                                    shareUsers = JSON.parseObject(s, ShareUsers.class);
                                    if (shareUsers != null) {
                                        shareUser.setVisibility(View.VISIBLE);
                                        tv_daily_share.setVisibility(View.GONE);
                                        ShareFragment.this.shareUsers = shareUsers;
                                        setView();
                                    } else {
                                        tv_daily_share.setVisibility(View.VISIBLE);
                                    }
                                    // Hidden whether or not parsing produced an object.
                                    rlGifImageView.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }
}
