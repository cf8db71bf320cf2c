/*
 * Builds and sends a message about the current plan, in one of two modes picked by the "toParent"
 * extra: a reminder to a superior to review the plan, or a notice telling subordinates to fill it
 * in. onCreate reads the extras, prefills the text from PlanApp.currentPlan_local and wires the
 * cancel, send, email and tome controls. It then fills the recipient grid either from the "users"
 * extra or from a subordinates request. The users field is the shared recipient list: setUserList
 * replaces it and sendMessage reads the selection flags on it. sendMessage posts the text and a
 * comma-joined id list, and closes the screen once the server reports success.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.adapter.F_NoticeAdapter;
import com.belrivik.mole.platform.model.tita.PlanItemModel;
import com.belrivik.mole.platform.model.tita.Subordinates;
import com.belrivik.mole.platform.model.tita.User;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.codehaus.jettison.json.JSONArray;

/**
 * 通知
 */
public class WriteNotificationActivity extends ABaseAcitvity {
    private TextView txtTitle;
    /**
     * Snapshot of PlanApp.currentPlan_local taken in onCreate; sendMessage takes the tag, group
     * and plan table ids from it.
     */
    private PlanItemModel planIterm;

    private EditText tvMsgEditText;
    private ImageView cancelButton;
    private TextView btnSend;
    private LinearLayout email, tome;
    private ImageView email_pic, tome_pic;

    private int user_id;// 计划的owner用户id
    // 用户人员列表
    private ArrayList<User> users = new ArrayList<User>();

    /**
     * checkEmail decides whether email_content carries the message or an empty string; both flags
     * start true and each tap on their row flips them.
     */
    boolean checkEmail = true;
    boolean checkTome = true;
    GridView userList;
    F_NoticeAdapter adapter;
    Holder holder;
    /**
     * Chooses between reminder mode (true) and notice mode (false): it sets the title, the
     * prefilled text and the adapter mode, decides whether grid taps are ignored, and decides
     * where the recipients come from.
     */
    boolean isToParent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.write_notification_view_f);

        Intent in = this.getIntent();

        // A missing extra and an explicit 0 are treated alike and both fall back to the logged-in
        // user.
        user_id = in.getIntExtra("user_id", 0);
        if (user_id == 0) {
            user_id = PlanApp.getLoginedUserId();
        }

        if (in.hasExtra("toParent")) {
            isToParent = in.getBooleanExtra("toParent", false);
        }

        txtTitle = (TextView) this.findViewById(R.id.title);
        tvMsgEditText = (EditText) this.findViewById(R.id.tvMsgEditText);
        cancelButton = (ImageView) this.findViewById(R.id.left);
        btnSend = (TextView) this.findViewById(R.id.right);
        email = (LinearLayout) findViewById(R.id.email);
        tome = (LinearLayout) findViewById(R.id.tome);
        email_pic = (ImageView) findViewById(R.id.email_pic);
        tome_pic = (ImageView) findViewById(R.id.tome_pic);

        planIterm = PlanApp.currentPlan_local;


        // Notice text for subordinates. With group name G, tag name T and plan name N it reads
        // "请及时交付G年TN计划，务必严格执行。" followed by the guideline lines.
        String notification = "请及时交付" + PlanApp.currentPlan_local.getGroup_name() + "年" + PlanApp.currentPlan_local.getTag_name()
                + PlanApp.currentPlan_local.getName() + "计划，务必严格执行。"
                + "\n制定计划时请遵循以下几点："
                + "\n    1.要具体、可达、可衡量，突出重点，详情中可以描述目标与措施。"
                + "\n    2.有未完成的，可酌情纳入本期计划。";


        String remind = "你好，我已填好" + PlanApp.currentPlan_local.getGroup_name() + "年" + PlanApp.currentPlan_local.getTag_name()
                + PlanApp.currentPlan_local.getName() + "计划，请查阅。";
        if (isToParent) {
            txtTitle.setText("提醒上级查看计划");
            tvMsgEditText.setText(remind);
            // Moving the cursor to the text's length places it after the prefilled message, ready
            // for appending.
            tvMsgEditText.setSelection(remind.length());
        } else {
            txtTitle.setText("通知下属填写计划表");
            tvMsgEditText.setText(notification);
            tvMsgEditText.setSelection(notification.length());
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus() supplies the window token for hiding the keyboard, so the hide
                // is skipped when no view has focus.
                if (WriteNotificationActivity.this.getCurrentFocus() != null) {
                    InputMethodManager manager = (InputMethodManager) WriteNotificationActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(WriteNotificationActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

                WriteNotificationActivity.this.finish();
                // Called right after finish() so this screen closes with the right-push animation.
                WriteNotificationActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text counts as empty and is rejected before any request is made.
                if (tvMsgEditText.getText().toString().trim().trim().equals("")) {
                    toast("内容不能为空");
                    return;
                }

                sendMessage();
            }
        });

        email.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap inverts the flag and shows the matching unchecked (f_check_u) or
                // checked (f_check_s) icon.
                if (checkEmail) {
                    checkEmail = !checkEmail;
                    email_pic.setImageResource(R.drawable.f_check_u);
                } else {
                    checkEmail = !checkEmail;
                    email_pic.setImageResource(R.drawable.f_check_s);
                }
            }
        });

        tome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkTome) {
                    checkTome = !checkTome;
                    tome_pic.setImageResource(R.drawable.f_check_u);
                } else {
                    checkTome = !checkTome;
                    tome_pic.setImageResource(R.drawable.f_check_s);
                }
            }
        });

        userList = (GridView) findViewById(R.id.user_hor);
        // The adapter is told the mode as well, so it can render recipients differently for a
        // reminder.
        adapter = new F_NoticeAdapter(this, isToParent);
        userList.setAdapter(adapter);

        userList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // In reminder mode the recipients handed over in the extras are shown as they are,
                // and taps cannot change them.
                if (isToParent) {
                    return;
                }

                User u = adapter.getItem(position);

                // Toggles the tapped user's selection; notifyDataSetChanged redraws the grid so
                // the new state shows.
                u.setSelect(!u.isSelect());
                adapter.notifyDataSetChanged();
            }
        });

        // A reminder goes to the superior the caller hands on in "users". Otherwise the
        // subordinates load in the background; until they return, users stays empty and sending
        // does nothing.
        if (isToParent) {
            // If the extra is absent, users becomes null, and sendMessage then treats the screen
            // as having no recipients.
            users = (ArrayList<User>) in.getSerializableExtra("users");
            adapter.refesh(users);
        } else {
            setUserList();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delegates, so back-key handling is the base activity's.
        return super.onKeyDown(keyCode, event);
    }

    // 发消息
    private void sendMessage() {
        // With no recipients loaded (still loading, the request failed, or the extra was null),
        // sending returns quietly without a toast.
        if (users == null || users.size() == 0)
            return;

        // Appends "id," for each selected user. For example, selected users 7 and 12 give "7,12,".
        StringBuffer sb = new StringBuffer();
        for (User u : users) {
            if (u.isSelect()) {
                sb.append(u.getUser_id());
                sb.append(",");
            }
        }

        if (sb.length() == 0) {
            toast("请至少选择一个除自己以外的通知对象");
            return;
        }

        // Drops the trailing comma, so "7,12," becomes "7,12".
        String ids = sb.toString().substring(0, sb.toString().length() - 1);

        // Rejects only the case where the logged-in user is the sole recipient. With a logged-in
        // id of 5, "5" is refused but "5,9" is sent.
        if (ids.equalsIgnoreCase(PlanApp.getLoginedUserId() + "")) {
            toast("请至少选择一个除自己以外的通知对象");
            return;
        }

        String ncontent = "";
        ncontent = tvMsgEditText.getText().toString().trim();
        try {
            HttpParams params = new HttpParams();
            params.put("tenant_id", PlanApp.getLoginedTenantId());
            params.put("user_id", PlanApp.getLoginedUserId());
            params.put("tag_id", planIterm.getTag_id());
            params.put("group_id", planIterm.getGroup_id());
            params.put("plan_table_id", planIterm.getPlan_tableid());
            params.put("user_ids", ids);
            params.put("message_type", 12);
            // The same trimmed text goes in both fields; turning the email option off blanks only
            // email_content.
            params.put("email_content", checkEmail ? ncontent : "");
            params.put("message_content", ncontent);
            // Asynchronous post. Only a successful response shows the toast, hides the keyboard
            // and finishes the screen; any other outcome leaves the screen open with no message.
            OkHttpUtil.post(NetUrlConstants.ADD_PLANTABLE_NOTIFYCATION, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        if (response.isSuccessful()) {
                            toast("发送通知成功");
                            if (WriteNotificationActivity.this.getCurrentFocus() != null) {
                                InputMethodManager manager = (InputMethodManager) WriteNotificationActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                manager.hideSoftInputFromWindow(WriteNotificationActivity.this.getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            WriteNotificationActivity.this.finish();
                            WriteNotificationActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
            });

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    // Soft InputMode
    private void viewSoftInput() {
        // Makes the window resize instead of pan when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Loads the logged-in user's subordinates (lv 2, JSON) into the grid. Any parse error is
     * printed and swallowed, which leaves users unchanged.
     */
    void setUserList() {
        HttpParams params = new HttpParams();
        params.put("user_id", PlanApp.getLoginedUserId());
        params.put("lv", 2);
        params.put("format", "json");
        OkHttpUtil.get(NetUrlConstants.GET_SUBORDINATES_V1, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ArrayList<Subordinates> lst = new ArrayList<Subordinates>();
                ArrayList<User> users = new ArrayList<User>();
                if (response.isSuccessful()) {
                    try {
                        JSONArray data = new JSONArray(response.body());
                        if (data.length() > 0) {
                            for (int i = 0; i < data.length(); i++) {
                                // Entries that are not JSON objects are skipped; each remaining
                                // object is parsed into a Subordinates record by fillOne.
                                if (data.optJSONObject(i) != null) {
                                    Subordinates s = new Subordinates();
                                    s.fillOne(data.optJSONObject(i));
                                    lst.add(s);
                                }
                            }

                            for (int i = 0; i < lst.size(); i++) {
                                // Excludes the logged-in user and anyone whose id matches the
                                // parent user of the first record, and that one parent is used as
                                // the superior for every row.
                                if (lst.get(i).getUser().getUser_id() == PlanApp.getLoginedUserId() || lst.get(i).getUser().getUser_id() == lst.get(0).getParent_user().getUser_id()) {
                                    // 去除本人及上级
                                    continue;
                                }
                                users.add(lst.get(i).getUser());
                                // The adapter is refreshed after each addition with the growing
                                // list, so the final call shows every kept user.
                                adapter.refesh(users);
                            }
                            // The field is replaced only when at least one subordinate remains;
                            // otherwise it keeps its earlier list.
                            if (users.size() > 0) {
                                WriteNotificationActivity.this.users = users;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Holds the avatar, selection mark and name views of one user cell.
     */
    class Holder {
        ImageView userHead, userSelect;
        TextView userName;
    }
}
