/*
 * Shows the people reminded to view one daily report and lets that report's addressee add more.
 * The Intent extras written by start() carry a JSON list of already reminded users, the daily id
 * and the addressee id, and onCreate reads them back. Picking people in the staff chooser adds
 * them to the grid at once, asks whether to also send email, and sends one add request through
 * DailyManager. The outcome comes back as an AddDailyShareUserAction on the event bus, so the
 * activity must stay registered from onCreate until onDestroy.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.AddDailyShareUserAction;
import com.belrivik.hybrid.platform.core.action.RefreshDailyDetailAction;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.adapter.DailyAtUsersAdapter;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.belrivik.mole.platform.model.domain.DailyAtUserModel;
import com.belrivik.mole.platform.model.domain.TSimpleUser;
import com.belrivik.mole.platform.model.tita.User;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Only the addressee of the daily gets the add entry, and picking an entry opens either the staff
 * chooser or a profile page.
 */
public class DailyRemindUserActivity extends ABaseAcitvity {

    /**
     * selectedUsers must be a JSON array of BSUser objects or empty; onCreate reads all three
     * values back under these same extra keys.
     */
    public static void start(Context context, String selectedUsers, String dailyId, String toUserId) {
        Intent intent = new Intent(context, DailyRemindUserActivity.class);
        intent.putExtra("DailyExtra.EXTRA_DAILY_REMIND_USERS", selectedUsers);
        intent.putExtra("DailyExtra.EXTRA_DAILY_TO_USER_ID", toUserId);
        intent.putExtra("DailyExtra.EXTRA_DAILY_REMIND_DAILY_ID", dailyId);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_tita_single_title_back)
    ImageView ivTitaSingleTitleBack;
    @BindView(R.id.tv_tita_single_title_center)
    TextView tvTitaSingleTitleCenter;
    @BindView(R.id.rl_tita_single_title_container)
    RelativeLayout rlTitaSingleTitleContainer;
    @BindView(R.id.rv_daily_remind_user)
    RecyclerView rvDailyRemindUser;
    @BindView(R.id.activity_daily_remind_user)
    RelativeLayout activityDailyRemindUser;
    /**
     * Grid adapter that holds the reminded users plus the entry whose userId is "add"; its remove
     * button stays hidden.
     */
    private DailyAtUsersAdapter atUserAdapter;
    /**
     * Raw JSON from the launching Intent; null or empty means nobody has been reminded yet.
     */
    private String remindUsersJson;
    private String dailyId;
    private String toUserId;

    /**
     * Receives the reply to the add request sent from one of the dialog callbacks in
     * onActivityResult.
     */
    @Subscribe
    public void handlerAddShareUser(AddDailyShareUserAction addShareUserAction) {
        // addDialog is null until a dialog callback has sent a request, so the check avoids
        // dismissing a dialog that was never shown.
        if (addDialog != null) {
            addDialog.dismiss();
        }
        // Only code 1 counts as success ("Added successfully"); on success a
        // RefreshDailyDetailAction asks other subscribers to reload the daily, while any other
        // code only shows "Add failed".
        if (addShareUserAction.code == 1) {
            Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
            BusManager.getInstance().post(new RefreshDailyDetailAction());
        } else {
            Toast.makeText(this, "添加失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_remind_user);
        ButterKnife.bind(this);
        // Registering here, before any request can be sent, means handlerAddShareUser cannot miss
        // the reply; onDestroy unregisters.
        BusManager.getInstance().register(this);
        BelrivikWatermark.getInstance().show(this);
        remindUsersJson = getIntent().getStringExtra("DailyExtra.EXTRA_DAILY_REMIND_USERS");
        dailyId = getIntent().getStringExtra("DailyExtra.EXTRA_DAILY_REMIND_DAILY_ID");
        toUserId = getIntent().getStringExtra("DailyExtra.EXTRA_DAILY_TO_USER_ID");
        List<TSimpleUser> data = new ArrayList<>();
        dailyManager = DailyManager.getInstance(this);
        atUserAdapter = new DailyAtUsersAdapter(this, R.layout.item_write_daily_at_user, data);
        atUserAdapter.setRemoveBtnVisiable(false);
        // Five avatars per row.
        rvDailyRemindUser.setLayoutManager(new GridLayoutManager(this, 5));
        tvTitaSingleTitleCenter.setText("@ta查看");
        rvDailyRemindUser.setAdapter(atUserAdapter);
        // The BSUser list is converted to TSimpleUser before it goes into the adapter; a null or
        // empty extra skips parsing, so the grid starts empty.
        if (!TextUtils.isEmpty(remindUsersJson)) {
            List<TSimpleUser> simpleUsers = TSimpleUser.convertFromBSUsers(JSON.<List<BSUser>>parseObject(remindUsersJson, new TypeReference<List<BSUser>>() {
            }));
            atUserAdapter.addData(simpleUsers);
        }
        // The current user id is turned into a string and compared with the extra, so id 1024
        // against "1024" shows the add entry, while a null toUserId always hides it.
        if ((DailyApp.getUserId() + "").equals(toUserId)) {
            atUserAdapter.setAddBtnVisiable(true);
        } else {
            atUserAdapter.setAddBtnVisiable(false);
        }
        atUserAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TSimpleUser item = (TSimpleUser) atUserAdapter.getItem(position);
                if (item != null) {
                    // The entry whose userId is "add" opens the chooser; every other entry opens
                    // that person's profile.
                    if ("add".equals(item.userId)) {
                        openStaffChoose();
                    } else {
                        Page2Web.getInstance().toProfile(item.userId + "");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().unregister(this);
    }

    private void openStaffChoose() {
        // Opens the chooser in multi-select mode, and its result returns to onActivityResult under
        // REQ_SELECTE_USER_CODE.
        ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                .withBoolean("ISMORESELECT", true)
                .withBoolean("choose_one", false)
                .withBoolean("isFromeDailyEditor", true)
                .navigation(this, REQ_SELECTE_USER_CODE);
    }

    /**
     * Links openStaffChoose to the branch in onActivityResult; both places must use the same
     * value.
     */
    private static final int REQ_SELECTE_USER_CODE = 20;
    /**
     * Progress dialog shown while an add request is pending and dismissed in handlerAddShareUser.
     */
    private EasyProgressDialog addDialog;
    private DailyManager dailyManager;


    @OnClick({R.id.iv_tita_single_title_back})
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the chooser request is handled here; any other result goes
        // straight to super.
        if (Activity.RESULT_OK == resultCode && requestCode == REQ_SELECTE_USER_CODE) {
            // The chooser returns its selection as a serializable list under the "user" extra.
            List<User> userList = (List<User>) data.getSerializableExtra("user");
            if (userList != null && userList.size() > 0) {
                // Each picked user is copied twice: a TSimpleUser for the grid and a
                // RemindUserModel for the request to the server.
                List<TSimpleUser> simpleUserList = new ArrayList<>();
                // Declared final so that both dialog callbacks can set isSendEmail on this same
                // model and send it.
                final DailyAtUserModel addShareUserModel = new DailyAtUserModel();
                addShareUserModel.planDailyId = dailyId;
                addShareUserModel.remindUserIds = new ArrayList<>();
                for (User item :
                        userList) {
                    TSimpleUser simpleUser = new TSimpleUser();
                    simpleUser.userId = item.getUser_id() + "";
                    simpleUser.userName = item.getName();
                    simpleUser.email = item.getEmail();
                    // The grid shows the medium-size avatar.
                    simpleUser.avatar = item.getAvatars().getMedium();
                    // Each new grid entry gets the time of this selection as its date.
                    simpleUser.date = System.currentTimeMillis();
                    simpleUserList.add(simpleUser);

                    DailyAtUserModel.RemindUserModel remindUserModel = new DailyAtUserModel.RemindUserModel();
                    remindUserModel.Email = item.getEmail();
                    remindUserModel.Id = item.getUser_id() + "";
                    remindUserModel.Name = item.getName();
                    addShareUserModel.remindUserIds.add(remindUserModel);
                }
                // New users appear in the grid before the server replies, and a failure reply does
                // not take them out again.
                atUserAdapter.addData(simpleUserList);
                // cancelable(false) forces a choice. Both buttons send the same add request and
                // differ only in isSendEmail, so closing the dialog always sends a request.
                new MaterialDialog.Builder(this)
                        .content("添加成功，是否同时向他发送邮件？")
                        .theme(Theme.LIGHT)
                        .cancelable(false)
                        .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                        .negativeText("取消")
                        .positiveText("确定")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                addShareUserModel.isSendEmail = false;
                                addDialog = DialogMaker.showProgressDialog(DailyRemindUserActivity.this, "");
                                dailyManager.addDailyShareUser(addShareUserModel);
                            }
                        })
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                addShareUserModel.isSendEmail = true;
                                addDialog = DialogMaker.showProgressDialog(DailyRemindUserActivity.this, "");
                                dailyManager.addDailyShareUser(addShareUserModel);
                            }
                        })
                        .build().show();
            } else {
                // An empty or null selection returns here without calling super.onActivityResult.
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
