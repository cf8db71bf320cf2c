/*
 * Lists the subordinates of a chosen root user, who is the current user at first, and lets the
 * screen move down and back up that tree. newInstance stores the root id, addressee id and daily
 * flag in static fields, and onCreateView reads them to build the adapter and load data. getData
 * asks the server for two levels below a root, splits the reply into the root user, direct reports
 * and deeper entries, and feeds the direct reports to F_ShareAdapter. A local "change" broadcast
 * with a user id moves the root down the tree; the back-to-top view resets it to the current user,
 * and a tap on the header picture broadcasts the shown user as "menuIndex".
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.adapter.F_ShareAdapter;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.mole.platform.model.tita.Users;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * 下属fragment
 */
public class F_SubordinatFragment extends Fragment implements View.OnClickListener {

    /**
     * Id of the user whose subordinates are shown; static, so all instances share it. newInstance
     * resets it to the current user.
     */
    private static int root_userid;
    /**
     * Direct reports of root_userid from the latest load; public and static, so code outside this
     * fragment sees the same list.
     */
    public static ArrayList<User> lvl1 = new ArrayList<>();
    /**
     * Entries from the reply that are neither the root nor its direct reports.
     */
    private ArrayList<User> lvl2 = new ArrayList<>();
    private F_ShareAdapter adapter;
    private ListView listView;
    private PullToRefreshListView baseListView;
    private CircleImageView parent_pic;
    private TextView parent_name;
    private View view;
    /**
     * User shown in the header: the root taken from the reply, the logged-in user when no reports
     * come back, or the result of getUser.
     */
    private User user = new User();
    private RelativeLayout rl_progress_gif;
    private TextView empty;
    private TextView tv_username;
    private TextView back_top;
    /**
     * Set by newInstance and passed to F_ShareAdapter when the view is created.
     */
    private static String toUserId;
    private static boolean isfromDaily = false;

    /**
     * Must run before the view is created because onCreateView reads the static values set here;
     * the bundle must carry "toUserId".
     */
    public static F_SubordinatFragment newInstance(Bundle bundle, boolean isFromeDaily) {
        F_SubordinatFragment rightMenuFragment = new F_SubordinatFragment();
        root_userid = DailyApp.getUserId();
        isfromDaily = isFromeDaily;
        toUserId = bundle.getString("toUserId");
        return rightMenuFragment;
    }

    /**
     * 获取下属列表
     */
    public List<User> getSubordinat() {
        // Returns null until onCreateView has made the adapter.
        if (adapter == null) {
            return null;
        } else {
            return adapter.getSubordnate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.f_new_share_left, null);
        parent_pic = (CircleImageView) view.findViewById(R.id.parent_pic);
        tv_username = (TextView) view.findViewById(R.id.tv_username);
        parent_pic.setOnClickListener(this);
        rl_progress_gif = (RelativeLayout) view.findViewById(R.id.rl_progress_gif);
        parent_name = (TextView) view.findViewById(R.id.parent_name);
        empty = (TextView) view.findViewById(R.id.empty);
        back_top = (TextView) view.findViewById(R.id.backtop);
        // Recolours the back-to-top shape in place with the theme colour; this needs the view's
        // background to be a GradientDrawable.
        GradientDrawable myGrad = (GradientDrawable) back_top.getBackground();
        myGrad.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        back_top.setBackground(myGrad);
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to the current user as root and reloads.
                root_userid = DailyApp.getUserId();
                getData(root_userid);
            }
        });
        baseListView = (PullToRefreshListView) view.findViewById(R.id.listview);
        listView = baseListView.getRefreshableView();
        adapter = new F_ShareAdapter(getActivity(), isfromDaily, toUserId);
        listView.setAdapter(adapter);
        // The first load uses the root set in newInstance or by the last navigation.
        getData(root_userid);
        // Registered on the application context; onDestroyView unregisters the same receiver.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                registerReceiver(receiver, new IntentFilter("change"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).
                unregisterReceiver(receiver);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int change = intent.getIntExtra("change", 0);
            // A missing extra reads as 0, and only positive ids reload, so a broadcast without an
            // id is ignored.
            if (change > 0) {
                root_userid = change;
                getData(root_userid);
            }
        }
    };

    /**
     * 获取下属数据集
     */
    public void getData(int user_id) {
        // The progress view stays visible until a reply arrives, since onSuccess is the only place
        // that hides it.
        rl_progress_gif.setVisibility(View.VISIBLE);
        // Asks for two levels below user_id, viewed as the current user (user_id parameter)
        // looking at to_userid.
        OkGo.<String>get(URL.TM_URL
                + "Tita/"
                + DailyApp.getTenantId()
                + "/user/GetSubordinatesv2"
                + "?user_id=" + DailyApp.getUserId()
                + "&to_userid=" + user_id
                + "&lv=2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        rl_progress_gif.setVisibility(View.GONE);
                        // Null entries are dropped; a JSONException is only printed, which leaves
                        // arr empty and leads to the empty-state branch.
                        ArrayList<User> arr = new ArrayList<>();
                        Users users = new Users();
                        try {
                            users.fillOne(new JSONObject(response.body()));
                            if (users.getEntites().length > 0) {
                                for (int i = 0; i < users.getEntites().length; i++) {
                                    if (users.getEntites()[i] != null) {
                                        arr.add(users.getEntites()[i]);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The reply includes the root itself, so more than one entry means at
                        // least one subordinate exists.
                        if (arr.size() > 1) {
                            // 有数据
                            baseListView.setVisibility(View.VISIBLE);
                            empty.setVisibility(View.GONE);
                            // Clears the adapter's child map and lvl1 before filling them again,
                            // so a new root does not mix with the old one.
                            adapter.getChildUsers().clear();
                            lvl1.removeAll(lvl1);
                            for (User u : arr) {
                                // Example: root 7 and reply [7 (parent 3), 12 (parent 7), 15
                                // (parent 7), 30 (parent 12)] give user = 7, lvl1 = [12, 15],
                                // child-map keys 12 and 15, and lvl2 = [30].
                                if ((u.getParent_userid() == root_userid && u.getUser_id() != root_userid)) {
                                    lvl1.add(u);
                                    // 保存一份子层级的数据集
                                    adapter.getChildUsers().put(u.getUser_id(), new ArrayList<User>());
                                } else if (u.getUser_id() == root_userid) {
                                    user = u;
                                } else {
                                    lvl2.add(u);
                                }
                            }
                            adapter.refresh(lvl1);
                        } else {
                            try {
                                // With no subordinates, the header shows the logged-in user built
                                // from the login info; any exception there is only printed.
                                user.setName(DailyApp.getLoginUserInfo().Name);
                                user.setUser_id(DailyApp.getLoginUserInfo().UserId);
                                user.setEmail(DailyApp.getLoginUserInfo().Email);
                                user.setDepartMentID(DailyApp.getLoginUserInfo().DepartmentId);
                                user.setDepartment_name(DailyApp.getLoginUserInfo().Department);
                                user.setType(DailyApp.getLoginUserInfo().Type);
                                Avatar avars = new Avatar();
                                avars.setSmall(DailyApp.getLoginUserInfo().UserAvatar.Small);
                                avars.setMedium(DailyApp.getLoginUserInfo().UserAvatar.Medium);
                                user.setAvatars(avars);
                                // 没有数据，展示空
                                baseListView.setVisibility(View.GONE);
                                empty.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Back-to-top shows only while the root is someone other than the current
                        // user.
                        if (root_userid != DailyApp.getUserId()) {
                            back_top.setVisibility(View.VISIBLE);
                        } else {
                            back_top.setVisibility(View.GONE);
                        }
                        // A header user with id 0 starts a separate getUser request for the
                        // current user, whose reply later overwrites the header.
                        if (user == null || user.getUser_id() == 0) {
                            getUser(DailyApp.getUserId());
                        }
                        // The header picture is set only while the fragment is attached to an
                        // activity.
                        if (getActivity() != null) {
                            ViewUtils.setHeadPicBigNew(getActivity(), user.getAvatars().getOriginal()
                                    , user.getName(), user.getUser_id(), parent_pic);
                        }
                        parent_name.setText(user.getName());
                    }
                });
    }

    /**
     * MessageFormat pattern: {0} base path, {1} tenant id, {2} viewing user id, {3} requested user
     * id.
     */
    public final String GET_ONE_USER = "{0}/{1}/userV2?user_id={2}&other_user_id={3}";

    /**
     * 获取用户信息
     */
    private void getUser(int user_id) {
        // The ids are passed as strings, because MessageFormat would format a plain int with
        // grouping, making 12345 into "12,345" in the URL.
        OkGo.<String>get(MessageFormat.format(GET_ONE_USER,
                new StringBuilder().append(URL.TM_URL).append("Tita/").toString()
                , DailyApp.getTenantId()
                , String.valueOf(DailyApp.getUserId())
                , String.valueOf(user_id)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            User u = new User();
                            u.fillOne(new JSONObject(response.body()));
                            // Replaces the header user, so the next tap on the picture broadcasts
                            // this user.
                            user = u;
                            ViewUtils.setHeadPicSmall(getActivity(), u.getAvatars().getOriginal(), u.getName(), u.getUser_id(), parent_pic);
                            parent_pic.setVisibility(View.VISIBLE);
                            parent_name.setText(u.getName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    public void onClick(View view) {
        // 返回父级
        if (view.getId() == R.id.parent_pic && user.getUser_id() > 0) {
            // Broadcasts the header user under "sb_id" with action "menuIndex"; the tap is ignored
            // until a user with a positive id has been loaded.
            Intent intent = new Intent("menuIndex");
            intent.putExtra("sb_id", user);
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).sendBroadcast(intent);
        }
    }
}
