/*
 * Lets the user send a reminder to write a daily, weekly or monthly report to chosen team members.
 * onCreate reads the member list, date, report type and single-or-team mode from the launching
 * Intent, builds a default reminder text from the date, and then has initView fill the member grid
 * and text box and initListener wire the buttons. Tapping a grid cell flips that member's
 * selection flag. The send button passes through sendMessage, which joins the selected user ids
 * into a comma list, and postWriteDaily, which posts them with the text. The screen closes only
 * when the server reports success.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.component.loading.GifImageView;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.adapter.RemindWriteDailyAdapter;
import com.belrivik.mole.platform.model.domain.TeamDailyTemp;
import com.belrivik.mole.platform.model.domain.WriteDailyTipsTemp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

public class RemindTeamWriteDailyAcitivity extends ABaseAcitvity {
    private GridView userList;
    private TextView tv_title, btnSend;
    private ImageView img_back, email_pic, tome_pic, img_sys;
    private GifImageView progress_gif;
    private LinearLayout email, tome, ll_sysbottom;
    private EditText edt_teamDaily;
    private Context context;
    /**
     * Members shown in the grid; sendMessage reads their is_select flags to build the recipient
     * list.
     */
    private List<TeamDailyTemp.EntitesEntity> teamers;
    /**
     * Dash-separated report date from the Intent; onCreate splits it into parts for the tip text,
     * and postWriteDaily sends it unchanged.
     */
    private String date;
    /**
     * Holds -1 when the launching Intent carries no curUserID extra.
     */
    private int curUserId;
    /**
     * Chooses the title wording in initTitleMode: the reminder wording when true, the
     * notify-the-team wording otherwise.
     */
    private boolean isRemindOne = false;
    private boolean isSuccess;
    //是否选择邮件通知箭头
    boolean checkEmail = true;
    boolean checkTome = true;
    //是否选择系统通知箭头
    boolean checkSys = false;
    private RemindWriteDailyAdapter adapter;

    /**
     * Used for week and month reports, where the placeholder takes a whole phrase naming both the
     * period and the report kind.
     */
    private static final String tipsText1 = "请及时提交{0}哦~";
    /**
     * Used for day reports, where the placeholder takes only the year, month and day text.
     */
    private static final String tipsText2 = "请及时提交{0}的日报哦~";
    //标记：对时间进行格式化
    private String tipsTextFormated;

    //标识日(8)、周(26)、月(27)报
    private int dailyType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because Android rejects window features requested after
        // the content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.remindteamwritedaily);
        BelrivikWatermark.getInstance().show(this);
        context = this;
        Intent intent = getIntent();
        // Unchecked cast: the extra must hold a List of team entries.
        teamers = (List<TeamDailyTemp.EntitesEntity>) intent.getSerializableExtra("teamers");
        curUserId = intent.getIntExtra("curUserID", -1);
        date = intent.getStringExtra("date");
        isRemindOne = intent.getBooleanExtra("remindone", false);
        dailyType = intent.getIntExtra("daily_type", -1);

        // Each branch expects date to split on dashes into three parts (the month branch reads
        // only the first two). Week and month remove leading zeros from the second part with the
        // ^0* pattern, so 05 becomes 5, and the week branch does the same to the third part.
        if (dailyType == DailyExtra.WEEK) {//周报
            String[] values = date.split("-");
            String year = values[0] + "年" + values[1].replaceFirst("^0*", "");
            // With a second part of 05 and a third part of 03, the placeholder receives the year,
            // then 5月第3周的周报.
            tipsTextFormated = MessageFormat.format(tipsText1, year + "月" + "第"
                    + values[2].replaceFirst("^0*", "") + "周的周报");
        } else if (dailyType == DailyExtra.MONTH) {//月报
            String[] values = date.split("-");
            String year = values[0] + "年" + values[1].replaceFirst("^0*", "");
            tipsTextFormated = MessageFormat.format(tipsText1, year + "月的月报");
        } else {//日报
            String[] values = date.split("-");
            String year = values[0] + "年" + values[1];
            // The day text keeps leading zeros, so a second part of 05 stays 05 in the message.
            tipsTextFormated = MessageFormat.format(tipsText2, year + "月" + values[2] + "日");
        }
        initView();
        // Hidden right after the views are bound; no other code in this class shows it again.
        progress_gif.setVisibility(View.GONE);
        // 设置点击事件
        initListener();
    }

    private void initView() {
        progress_gif = (GifImageView) findViewById(R.id.progress_gif);
        edt_teamDaily = (EditText) findViewById(R.id.tvMsgEditText);
        img_back = (ImageView) findViewById(R.id.left);
        btnSend = (TextView) findViewById(R.id.right);
        tv_title = (TextView) findViewById(R.id.title);
        tv_title.setTextSize(18);
        email = (LinearLayout) findViewById(R.id.email);
        tome = (LinearLayout) findViewById(R.id.tome);
        tome.setVisibility(View.GONE);
        ll_sysbottom = (LinearLayout) findViewById(R.id.ll_sysbottom);
        ll_sysbottom.setVisibility(View.GONE);
        email_pic = (ImageView) findViewById(R.id.email_pic);
        tome_pic = (ImageView) findViewById(R.id.tome_pic);
        img_sys = (ImageView) findViewById(R.id.img_sys);
        // Needs tv_title, bound just above, and isRemindOne and dailyType, which onCreate sets
        // before calling initView.
        initTitleMode();
        userList = (GridView) findViewById(R.id.user_hor);
        adapter = new RemindWriteDailyAdapter(this);
        userList.setAdapter(adapter);
        userList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the flag on the adapter's item for the tapped cell and redraws the grid;
                // sendMessage later reads is_select from teamers to choose recipients.
                adapter.getItem(position).is_select = !adapter.getItem(position).is_select;
                adapter.notifyDataSetChanged();
            }
        });
        // Hands teamers to the adapter, which must already be created and attached above.
        setUserList();

        // Prefills the editable text with the reminder built in onCreate; whatever the user leaves
        // there is what gets sent.
        edt_teamDaily.setText(tipsTextFormated);
        TextUtils.isEmpty(ThemeColorUtils.hexS6);
    }

    private void initTitleMode() {
        if (isRemindOne) {//提醒写日报、周报、月报
            if (dailyType == DailyExtra.DAY) {
                tv_title.setText("提醒写日报");
            } else if (dailyType == DailyExtra.WEEK) {
                tv_title.setText("提醒写周报");
            } else {
                tv_title.setText("提醒写月报");
            }
        } else {//通知团队写日报、周报、月报
            if (dailyType == DailyExtra.DAY) {
                tv_title.setText("通知团队写日报");
            } else if (dailyType == DailyExtra.WEEK) {
                tv_title.setText("通知团队写周报");
            } else {
                tv_title.setText("通知团队写月报");
            }
        }

    }

    private void initListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus is null when no view has focus, and then there is no window
                // token to hide the keyboard from.
                if (getCurrentFocus() != null) {
                    //隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // requireNonNull throws NullPointerException at once if the input method
                    // service is unavailable.
                    Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentFocus() != null) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // A blank or whitespace-only text sends nothing and shows no message.
                if (edt_teamDaily.getText().toString().trim().trim().equals("")) {
                    return;
                }
                sendMessage();
            }
        });
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle row flips its flag and swaps its icon: f_check_u when turned off,
                // f_check_s when turned on. checkEmail and checkTome start true and checkSys
                // starts false.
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
        ll_sysbottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkSys) {
                    checkSys = !checkSys;
                    img_sys.setImageResource(R.drawable.f_check_u);
                } else {
                    checkSys = !checkSys;
                    img_sys.setImageResource(R.drawable.f_check_s);
                }
            }
        });
    }

    /**
     * 发送
     */
    private void sendMessage() {
        // Builds the ids with a trailing comma: selecting ids 12 and 34 gives 12,34, before the
        // cut below.
        StringBuffer userIds = new StringBuffer("");
        for (TeamDailyTemp.EntitesEntity teamer : teamers) {
            if (teamer.is_select) {
                userIds.append(teamer.user_id);
                userIds.append(",");
            }
        }
        // An empty buffer means no member is selected.
        if (userIds.length() == 0) {
            toast("请至少选择一个除自己以外的通知对象");
            return;
        }
        // Drops the last character, the trailing comma, so 12,34, becomes 12,34. The buffer is
        // non-empty here because the empty case returned above.
        String userIdsStr = userIds.toString().substring(0, userIds.toString().length() - 1);
        // Matches only when exactly one member is selected and that member is the logged-in user;
        // a selection of the user plus others passes.
        if (userIdsStr.equalsIgnoreCase("" + DailyApp.getUserId())) {
            toast("请至少选择一个除自己以外的通知对象");
            return;
        }
        // The message body and the email body are both this same trimmed text.
        String messageString = edt_teamDaily.getText().toString().trim();
        String emailString = edt_teamDaily.getText().toString().trim();
        postWriteDaily(userIdsStr, messageString, emailString, date);
    }

    /**
     * Sends one POST with the caller's user id as the user_id form parameter and the whole
     * notification, as fastjson text, in the model parameter.
     */
    private void postWriteDaily(String userIds, String messageContent, String emailContent, String date) {
        int tenantId = DailyApp.getTenantId();
        Integer user_id = DailyApp.getUserId();
        WriteDailyTipsTemp tempEntry = new WriteDailyTipsTemp();
        tempEntry.setDate(date);
        tempEntry.setEmail_content(emailContent);
        tempEntry.setMessage_content(messageContent);
        // The plantable id is sent as an empty string. The report type is dailyType written as
        // decimal text, so 8 becomes "8".
        tempEntry.setPlantable_id("");

        tempEntry.setReport_type(dailyType + "");
        tempEntry.setUser_ids(userIds);

        // The path is TM_URL, then Tita/, then the tenant id, then /daily/notification/add.
        PostRequest<String> request = OkGo.<String>post(URL.TM_URL + "Tita/" + DailyApp.getTenantId() + "/daily/notification/add")
                .params("user_id", user_id.intValue());
        request.params("model", JSON.toJSONString(tempEntry));
        // OkGo runs the request asynchronously, so the keyboard code below runs before either
        // callback.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A response that arrives but is not marked successful gets the same failure toast
                // as onError.
                if (response.isSuccessful()) {
                    toast("发送通知成功");
                    finish();
                } else {
                    toast("发送通知失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                toast("发送通知失败");
            }
        });
        // 关闭虚拟键盘
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The screen closes from the success callback, so a failed send keeps the typed text
        // on screen for another try.
    }

    void setUserList() {
        // Passes teamers to the adapter; initView calls this once.
        adapter.refesh(teamers);
    }
}
