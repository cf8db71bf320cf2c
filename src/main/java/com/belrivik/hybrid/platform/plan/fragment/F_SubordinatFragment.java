/*
 * Shows the subordinates of a root user, starting with the logged-in user, and lets the view move
 * down to another user or back up. getData asks the server for two levels under root_userid. It
 * sorts the entries into direct reports (lvl1, given to the adapter), the root user itself (shown
 * in the header) and everyone else (lvl2). A local "change" broadcast with a positive id moves
 * root_userid and reloads, and back_top returns to the logged-in user. newInstance stores
 * isfromDaily and toUserId in static fields, which onCreateView reads when it builds the adapter.
 */
package com.belrivik.hybrid.platform.plan.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.core.view.pulltorefresh.PullToRefreshListView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.activity.NewPlanActivity;
import com.belrivik.hybrid.platform.plan.adapter.F_ShareAdapter;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.User;
import com.belrivik.mole.platform.model.tita.Users;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class F_SubordinatFragment extends Fragment implements View.OnClickListener {

    private ListView listView;
    private F_ShareAdapter adapter;
    private PullToRefreshListView baseListView;
    /**
     * Direct reports of the current root; emptied and refilled on each load that returns more than
     * one entry.
     */
    public ArrayList<User> lvl1 = new ArrayList<>();
    /**
     * Entries that are neither the root nor a direct report of it.
     */
    private ArrayList<User> lvl2 = new ArrayList<>();
    private CircleImageView parent_pic;
    private TextView tv_username, parent_name;
    private View view;
    private RelativeLayout rl_progress_gif;

    private TextView empty;
    //增加子级根节点
    private User user = new User();
    private TextView back_top;

    /**
     * Whose subordinates are listed; reset to the logged-in user on each onCreateView and by
     * back_top, and changed by the "change" broadcast.
     */
    private int root_userid;
    /**
     * Static, so every instance shares these two values and the last newInstance call wins.
     */
    private static boolean isfromDaily;
    private static String toUserId;

    /**
     * bundleExtra must be non-null, since getString is called on it directly; the fragment itself
     * gets no arguments Bundle.
     */
    public static F_SubordinatFragment newInstance(Bundle bundleExtra, boolean isfromDaily) {
        F_SubordinatFragment fragment = new F_SubordinatFragment();
        F_SubordinatFragment.isfromDaily = isfromDaily;
        toUserId = bundleExtra.getString("toUserId");
        return fragment;
    }


    /**
     * Returns null until onCreateView has created the adapter.
     */
    public List<User> getSubordinat() {
        if (adapter == null) {
            return null;
        }
        return adapter.getSubordnate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root_userid = PlanApp.getLoginedUserId();
        view = inflater.inflate(R.layout.f_new_share_left, null);
        parent_pic = view.findViewById(R.id.parent_pic);
        tv_username = view.findViewById(R.id.tv_username);
        parent_pic.setOnClickListener(this);
        rl_progress_gif = (RelativeLayout) view.findViewById(R.id.rl_progress_gif);
        parent_name = view.findViewById(R.id.parent_name);
        empty = view.findViewById(R.id.empty);
        back_top = (TextView) view.findViewById(R.id.backtop);
        // The backtop background must be a GradientDrawable, or this cast throws; it is recolored
        // with the theme color.
        GradientDrawable myGrad = (GradientDrawable) back_top.getBackground();
        myGrad.setColor(Color.parseColor(ThemeColorUtils.hexS6));
        back_top.setBackground(myGrad);
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                root_userid = PlanApp.getLoginedUserId();
                getData(root_userid);
            }
        });
        baseListView = (PullToRefreshListView) view.findViewById(R.id.listview);
        listView = baseListView.getRefreshableView();
        //此处填入获取的下级数据
        adapter = new F_ShareAdapter(getActivity(), isfromDaily, toUserId);
        listView.setAdapter(adapter);
        // The first load runs before the receiver is registered; each registration here is paired
        // with the unregister in onDestroyView.
        getData(root_userid);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("change"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    public void getData(int userid) {
        rl_progress_gif.setVisibility(View.VISIBLE);
        HttpParams params = new HttpParams();
        // user_id is always the logged-in user, to_userid is the current root, and lv 2 asks for
        // two levels below it.
        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("to_userid", userid, new boolean[0]);
        params.put("lv", 2, new boolean[0]);
        OkHttpUtil.get(NetUrlConstants.GET_SUBORDINATES_V2, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // 请求成功时调用
                Users users = new Users();
                if (response.isSuccessful()) {
                    try {
                        users.fillOne(new JSONObject(response.body()));
                        User[] entries = users.getEntites();
                        // The spinner is hidden only after the body parses as JSON; a
                        // non-successful response or bad JSON leaves it showing.
                        rl_progress_gif.setVisibility(View.GONE);
                        // A single entry is treated as having no subordinates; for example, [root,
                        // A with parent root, B with parent A] gives user = root, lvl1 = [A], lvl2
                        // = [B].
                        if (entries != null && entries.length > 1) {
                            baseListView.setVisibility(View.VISIBLE);
                            empty.setVisibility(View.GONE);
                            // Old child lists are dropped, and each direct report gets a fresh
                            // empty list keyed by its user id.
                            adapter.getChildUsers().clear();
                            lvl1.removeAll(lvl1);
                            for (User user : entries) {
                                // A direct report is an entry whose parent is the root and which
                                // is not the root itself.
                                if (user.getParent_userid() == root_userid && user.getUser_id() != root_userid) {
                                    lvl1.add(user);
                                    adapter.getChildUsers().put(user.getUser_id(), new ArrayList<User>());
                                } else if (user.getUser_id() == root_userid) {
                                    F_SubordinatFragment.this.user = user;
                                } else {
                                    lvl2.add(user);
                                }
                            }

                            adapter.refresh(lvl1);
                        } else {
                            try {
                                // The header is filled from the logged-in user's info whatever
                                // root_userid is; any exception, such as a missing avatar, is only
                                // printed.
                                UpaasInitApp.DataBean.LoginUserInfoBean model = PlanApp.getLoginUserInfo();
                                user.setName(model.Name);
                                user.setUser_id(model.UserId);
                                user.setEmail(model.Email);
                                user.setDepartMentID(model.DepartmentId);
                                user.setDepartment_name(model.Department);
                                user.setType(model.Type);
                                Avatar avatar = new Avatar();
                                avatar.setSmall(model.UserAvatar.Small);
                                avatar.setMedium(model.UserAvatar.Medium);
                                user.setAvatars(avatar);
                                baseListView.setVisibility(View.GONE);
                                empty.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // back_top appears only while a user other than the logged-in one is the
                        // root.
                        if (root_userid != PlanApp.getLoginedUserId()) {
                            back_top.setVisibility(View.VISIBLE);
                        } else {
                            back_top.setVisibility(View.GONE);
                        }

                        // The header user still has id 0 when neither the response nor login info
                        // supplied one, so it is fetched separately.
                        if (user == null || user.getUser_id() == 0) {
                            getUser(PlanApp.getLoginedUserId());
                        }

                        // Skipped once the fragment is detached, since getActivity() then returns
                        // null.
                        if (getActivity()!=null) {
                            ViewUtils.setHeadPicBigNew(getActivity(), user.getAvatars().getMedium(), user.getName(), user.getUser_id(), parent_pic);
                        }

                        parent_name.setText(user.getName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fills the header with the small picture and name of the fetched user; that user is local, so
     * the field user, which onClick checks, is not changed.
     */
    private void getUser(int touserid) {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId(), new boolean[0]);
        params.put("other_user_id", touserid, new boolean[0]);
        OkHttpUtil.get(NetUrlConstants.GET_ONE_USER, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    User user = new User();
                    try {
                        user.fillOne(new JSONObject(response.body()));
                        ViewUtils.setHeadPicSmall(getActivity(), user.getAvatars().getMedium(), user.getName(), user.getUser_id(), parent_pic);
                        parent_pic.setVisibility(View.VISIBLE);
                        parent_name.setText(user.getName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Listens for "change" with an int extra; a missing extra reads as 0 and, like any
     * non-positive id, is ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int userid = intent.getIntExtra("change", 0);
            if (userid > 0) {
                root_userid = userid;
                // NewPlanActivity's flag is only cleared here, never set back to true.
                if (root_userid != PlanApp.getLoginedUserId()) {
                    NewPlanActivity.setIsMySubordinate(false);
                }
                getData(root_userid);
            }
        }
    };


    @Override
    public void onClick(View view) {
        // Sends the header user under "sb_id" only when it has a positive id, so nothing is sent
        // before a user has loaded.
        if (view.getId() == R.id.parent_pic && user.getUser_id() > 0) {
            Intent intent = new Intent("menuIndex");
            intent.putExtra("sb_id", user);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }

    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {
        @Override
        public void refresh(String path, Bitmap bitmap, ImageView iv) {
            // Rounds the bitmap's corners with radius 60 before placing it into the given view.
            Bitmap bitmaps = ImageUtils.getRoundedCornerBitmap(bitmap, 60.0F);
            iv.setImageBitmap(bitmaps);
        }
    };


}
