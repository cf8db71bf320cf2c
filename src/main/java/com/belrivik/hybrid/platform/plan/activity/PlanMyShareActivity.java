/*
 * Manages who the current plan is shared with, shown as a grid of users that ends with a
 * placeholder entry. onCreate wires the header and grid clicks, then getSharer fetches the users
 * who can view the plan described by PlanApp.currentPlan_local. initShareUser appends those users
 * plus a sentinel with id -1 to the users list and records each one in the shared PlanApp.sharers
 * map. Tapping the sentinel opens a staff chooser with request code 100, and onActivityResult
 * posts the chosen person as a new share. Tapping anyone else asks for confirmation, posts a
 * delete and refetches. Both paths update users and PlanApp.sharers together and expect the
 * sentinel to stay the last element of users.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.SubordinatesAdapter;
import com.belrivik.mole.platform.model.tita.ShareUsers;
import com.belrivik.mole.platform.model.tita.User;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我的分享
 * 这个页面是获得共享人的页面
 *
 */
public class PlanMyShareActivity extends ABaseAcitvity implements View.OnClickListener {

    private TextView title;// view顶部 标题
    private TextView week;
    private ImageView left;// view顶部 返回按钮
    private GridView shareUser;
    private SubordinatesAdapter subordinatesAdapter;
    /**
     * Holds the last parsed response from getSharer; initShareUser reads its entities.
     */
    private ShareUsers shareUsers;
    /**
     * Backing list for the grid. getSharer's callback appends to it, so it must be emptied before
     * a refetch to avoid duplicate rows.
     */
    private ArrayList<User> users = new ArrayList<User>();
    private String name;

    /**
     * Placeholder with user id -1, kept as the last element of users. The click handler recognises
     * it by id, and onActivityResult recognises it by position.
     */
    private User defaultUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.f_myshare);
        left = (ImageView) findViewById(R.id.left);
        this.findViewById(R.id.right).setVisibility(View.INVISIBLE);
        title = (TextView) findViewById(R.id.title);
        week = (TextView) findViewById(R.id.week);
        shareUser = (GridView) findViewById(R.id.plan_shareuser);
        subordinatesAdapter = new SubordinatesAdapter(this);
        shareUser.setAdapter(subordinatesAdapter);
        name = getIntent().getStringExtra("name");
        if (name != null) {
            week.setText(name);
        }
        initHeader();
        initGridView();
        getSharer();// 获得共享人
    }


    private void getSharer() {
        String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/plan/share/getcanlookplanusers";

        HttpParams httpParams = new HttpParams();

        String juage_user_id = PlanApp.getLoginedTenantId() + "";
        String current_user_id = PlanApp.getLoginedUserId() + "";
        // Set to the current user's id, so the query covers the signed-in user's own plan.
        String to_user_id = PlanApp.getLoginedUserId() + "";

        // Read from the shared PlanApp.currentPlan_local, which must be set before this screen
        // opens. The same three fields identify the plan in the add and delete requests.
        String tag_id = PlanApp.currentPlan_local.getTag_id() + "";
        String group_id = PlanApp.currentPlan_local.getGroup_id() + "";
        String plan_tableid = PlanApp.currentPlan_local.getPlan_tableid();

        httpParams.put("user_id", current_user_id);
        httpParams.put("to_user_id", to_user_id);
        httpParams.put("tag_id", tag_id);
        httpParams.put("group_id", group_id);
        httpParams.put("plan_table_id", plan_tableid);
        httpParams.put("format", "json");

        OkGo.<String>get(url)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            // The parsed object is stored and initShareUser appends from it, so a
                            // refetch relies on users having been emptied first.
                            ShareUsers shareUsers1 = JSON.parseObject(response.body(), ShareUsers.class);
                            shareUsers = shareUsers1;
                            initShareUser();
                        }
                    }
                });
    }

    public void initShareUser() {
        // A new sentinel is created on every call and appended after the server entities, so it
        // ends up last. For example, two entities give a three-element list with id -1 at index 2.
        defaultUser = new User();
        defaultUser.setUser_id(-1);
        if (shareUsers.getEntites() != null && shareUsers.getEntites().length > 0) {
            users.addAll(new ArrayList<User>(Arrays.asList(shareUsers.getEntites())));
        }

        users.add(defaultUser);

        // Null entries from the parsed array are skipped. A user already present in
        // PlanApp.sharers keeps the stored object. The sentinel is stored under key -1.
        for (User user: users) {
            if (user == null) {
                continue;
            }
            if (!PlanApp.sharers.containsKey(user.getUser_id())) {
                PlanApp.sharers.put(user.getUser_id(), user);
            }
        }

        if (users != null && !users.isEmpty()) {
            subordinatesAdapter.refresh(users);
        }
    }

    public void initGridView() {
        shareUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final User user = (User) parent.getItemAtPosition(position);
                // The sentinel tile opens the chooser in single-choice mode, and its result comes
                // back to onActivityResult under request code 100.
                if (user.getUser_id() == -1) {
                    ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                            .withBoolean("choose_one", true)
                            .navigation(PlanMyShareActivity.this, 100);
                } else {
                    AlertDialog dialog = new AlertDialog.Builder(PlanMyShareActivity.this)
                            .setTitle(
                                    LangUtils.getNewLangValue("prompt", getString(R.string.prompt)))
                            .setMessage(
                                    LangUtils.getNewLangValue("u_sure_delete_other", getString(R.string.u_sure_delete_other)))
                            .setPositiveButton(LangUtils.getNewLangValue("Commen_Confirm", getString(R.string.Commen_Confirm)),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // Removed from the shared map before the server
                                            // answers, so the map drops this user whatever the
                                            // delete request returns.
                                            PlanApp.sharers.remove(user.getUser_id());
                                            String url = URL.OLD_TITA_URL
                                                    + PlanApp.getLoginedTenantId()
                                                    + "/plan/share/deleteshareuser"
                                                    + "?format=json";
                                            HttpParams httpParams = new HttpParams();
                                            httpParams.put("tenant_id", PlanApp.getLoginedTenantId());
                                            httpParams.put("user_id", PlanApp.getLoginedUserId());
                                            httpParams.put("accept_user_id", user.getUser_id());
                                            httpParams.put("tag_id", PlanApp.currentPlan_local.getTag_id());
                                            httpParams.put("group_id", PlanApp.currentPlan_local.getGroup_id());
                                            httpParams.put("plan_table_id", PlanApp.currentPlan_local.getPlan_tableid());

                                            OkGo.<String>post(url)
                                                    .params(httpParams)
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            // Empties users, sentinel included, so getSharer's
                                                            // callback rebuilds the list with one copy of each
                                                            // user and a single sentinel at the end.
                                                            users.removeAll(users);
                                                            getSharer();// 重新获得分享人
                                                        }
                                                    });
                                        }
                                    })
                            .setNegativeButton(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)),
                                    new DialogInterface.OnClickListener() {
                                        // Cancel only closes the dialog.
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                        }
                                    }).create();
                    dialog.show();
                }
            }
        });
    }

    public void initHeader() {
        left.setOnClickListener(this);
        title.setText(R.string.f_plan_myshare);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results and any request code other than 100 are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    User user = (User) intent.getSerializableExtra("user");
                    defaultUser = new User();
                    defaultUser.setUser_id(-1);
                    // Drops the last element, assumed to be the sentinel, so the chosen user can
                    // be appended before a fresh sentinel goes back at the end.
                    users.remove(users.size() - 1);
                    // Already shared: a toast is shown, no request is sent and the user is not
                    // appended again. In both branches the sentinel is put back last.
                    if (!PlanApp.sharers.containsKey(user.getUser_id())) {
                        // Recorded locally, and appended to users below, without waiting for the
                        // add request; the empty success handler does not inspect the server's
                        // answer.
                        PlanApp.sharers.put(user.getUser_id(), user);
                        String url = URL.OLD_TITA_URL
                                + PlanApp.getLoginedTenantId()
                                + "/plan/share/addshareuser"
                                + "?format=json";

                        HttpParams httpParams = new HttpParams();
                        httpParams.put("tenant_id", PlanApp.getLoginedTenantId());
                        httpParams.put("user_id", PlanApp.getLoginedUserId());
                        httpParams.put("accept_user_id", user.getUser_id());
                        httpParams.put("tag_id", PlanApp.currentPlan_local.getTag_id());
                        httpParams.put("group_id", PlanApp.currentPlan_local.getGroup_id());
                        httpParams.put("plan_table_id", PlanApp.currentPlan_local.getPlan_tableid());

                        OkGo.<String>post(url)
                                .params(httpParams)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {

                                    }
                                });
                        users.add(user);
                    } else {
                        // The message is built from two string resources placed around the chosen
                        // user's name.
                        Toast toastView = Toast.makeText(PlanMyShareActivity.this, getString(R.string.has_with) + user.getName() + getString(R.string.share_plan), Toast.LENGTH_LONG);
                        toastView.setGravity(Gravity.CENTER, 0, 0);
                        toastView.show();
                    }
                    users.add(defaultUser);
                    subordinatesAdapter.refresh(users);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left) {
            // Same exit as the other screens: finish, then a right-slide transition for this exit.
            this.finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }
}
