/*
 * Lets the user create or edit a reminder tied to an object passed in the Intent: its content, a
 * time of day, a schedule (one date, daily, workdays, a weekday or a day of the month) and the
 * users to remind. onCreate reads the Intent, builds the views, seeds the recipient list and wires
 * the handlers. In edit mode a GET request loads the existing reminder, and its callback fills the
 * same views. Schedule choices share the ctyType string and the check marks img_select_1 to
 * img_select_5. Recipients live in selectUsers and are mirrored into usersId by setAllParters, and
 * the send button posts to the add or the edit endpoint and returns a RemindModel as the activity
 * result.
 */
package com.belrivik.hybrid.platform.plan.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.Constants;
import com.belrivik.hybrid.platform.core.attach.ProfileImageCacheCallback;
import com.belrivik.hybrid.platform.core.bean.UpaasInitApp;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMag;
import com.belrivik.hybrid.platform.core.net.NetUrlConstants;
import com.belrivik.hybrid.platform.core.net.OkHttpUtil;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.core.view.time.ArrayWheelAdapter;
import com.belrivik.hybrid.platform.core.view.time.OnWheelChangedListener;
import com.belrivik.hybrid.platform.core.view.time.WheelView;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.hybrid.platform.plan.R;
import com.belrivik.hybrid.platform.plan.view.TagGroup;
import com.belrivik.mole.platform.model.tita.Avatar;
import com.belrivik.mole.platform.model.tita.RemindDetail;
import com.belrivik.mole.platform.model.tita.RemindModel;
import com.belrivik.mole.platform.model.tita.User;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class RemindEditActivity extends ABaseAcitvity {

    private EditText et_remindcontent;
    private RelativeLayout rl_remindtime, rl_reminddate, rl_remindeveryday, rl_remindweekday;
    private RelativeLayout rl_remindeveryweek, rl_remindeverymonth;
    private TextView tv_remindtime, tv_reminddate, tv_selectweekday, tv_selectmonthday;
    private ImageButton imgbtn_add;
    private TagGroup addobjects;
    private ImageView img_select_1, img_select_2, img_select_3, img_select_4, img_select_5;
    private TextView btn_cancel_end;
    private TextView btnSend;
    private TextView txtTitle;
    private TextView worktime;
    /**
     * Full timestamp pattern. It parses the server's activate date once its dashes are turned into
     * slashes, and it formats the hour picked in the time dialog into selectDate.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Parses the "date time" text that the send handler builds from the two labels. It has no
     * seconds because the labels hold only yyyy/MM/dd and HH:mm.
     */
    private SimpleDateFormat format_1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    /**
     * Pattern of the date label, used both when it is filled from the server and when it is filled
     * from the date dialog.
     */
    private SimpleDateFormat format_2 = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Pattern of the time label; the same string is what hourSelect holds.
     */
    private SimpleDateFormat hourformat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat hourformat_1 = new SimpleDateFormat("HH");
    private RelativeLayout timebase_wrap;
    private WheelView hour_, mintus;
    private TextView worktime_date;
    /**
     * Twenty-five labels, "00" through "24", for the hour wheel; ms below has twelve labels in
     * five-minute steps for the minute wheel.
     */
    String[] hs = new String[]{"00", "01", "02", "03", "04", "05", "06", "07", "08", "09",
            "10",  "11", "12", "13", "14", "15", "16", "17", "18", "19",
            "20", "21", "22", "23","24"};
    String[] ms = new String[]{"00", "05", "10", "15", "20", "25", "30","35", "40", "45", "50", "55"};
    /**
     * hour and str_date hold the loaded reminder's time and date. hourSelect keeps the last chosen
     * time string, and the send handler uses it as the whole time when the one-off mark shows but
     * the date label is empty. selectDate2 is the time value that is finally sent in that case.
     */
    private String hour, str_date, hourSelect, activateDate, selectDate,selectDate2;
    /**
     * Request code for the staff chooser; onActivityResult acts only on results that carry this
     * code together with RESULT_OK.
     */
    public static final int REMINDCHOOSEMOREPERSON = 16;
    /**
     * Ids of the recipients as last rendered by setAllParters. It stays null until the first
     * render, and the send handler refuses to post while it is null or empty.
     */
    private ArrayList<Integer> usersId;
    /**
     * Collects the values to send. After a successful edit they are read back to build the
     * RemindModel that is returned.
     */
    private HashMap<String, String> object = new HashMap<>();
    private Holder holder;
    private String dateSelect;
    private String content;
    private String userid;
    private String tenantId;
    private String m_objectID;
    private String id_2;
    /**
     * Schedule code sent as cyc_type: "0" is one date, "1" daily, "2" workdays, "3_d" weekly with
     * d running from 1 for Sunday to 7 for Saturday, and "4_n" monthly on day n.
     */
    private String ctyType = "0";
    private Intent mIntent;
    private Date date;
    private String ObjectId;
    private String objectType;//对象的类型
    /**
     * True means add mode (Intent extra "fromfeeddetail") and false means edit mode, in which the
     * existing reminder is fetched first.
     */
    private boolean isSetRemind = false;
    /**
     * Recipients shown on screen, kept unique by user id by getDate and onActivityResult.
     * setAllParters passes this same list to each Mylistener, so a removal there edits it
     * directly.
     */
    private ArrayList<User> selectUsers = new ArrayList<>();
    private UpaasInitApp.DataBean.LoginUserInfoBean plan_user = null;//登录用户

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remind_edit_layout);
        date = new Date();
        // Must run before initView and getPlanUser, because both branch on the isSetRemind it
        // sets.
        getDateFromIntent();//接收从外部传递进来的对象Id和对象类型
        initView();
        // Runs after initView because setAllParters needs addobjects and imgbtn_add already looked
        // up.
        getPlanUser();
        initClick();
    }

    /**
     * 初始化控件并设置控件的颜色值
     */
    private void initView() {
        timebase_wrap = (RelativeLayout) findViewById(R.id.time_wrap);
        worktime = (TextView) findViewById(R.id.work_time1);
        worktime_date = (TextView) findViewById(R.id.worktime_date);
        hour_ = (WheelView) findViewById(R.id.hour);
        mintus = (WheelView) findViewById(R.id.mintus);
        // Each wheel shows five rows and is cyclic, so scrolling past the last label wraps to the
        // first.
        hour_.setVisibleItems(5);
        mintus.setVisibleItems(5);
        hour_.setCyclic(true);
        mintus.setCyclic(true);
        hour_.setLabel("小时");
        mintus.setLabel("分钟");
        hour_.setAdapter(new ArrayWheelAdapter<String>(hs));
        mintus.setAdapter(new ArrayWheelAdapter<String>(ms));
        hour_.addChangingListener(new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, int iold, int inew) {
            }
        });
        mintus.addChangingListener(new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, int iold, int inew) {
            }
        });
        et_remindcontent = (EditText) findViewById(R.id.et_remindcontent);
        rl_remindtime = (RelativeLayout) findViewById(R.id.rl_remindtime);
        rl_reminddate = (RelativeLayout) findViewById(R.id.rl_reminddate);
        rl_remindeveryday = (RelativeLayout) findViewById(R.id.rl_remindeveryday);
        rl_remindweekday = (RelativeLayout) findViewById(R.id.rl_remindweekday);
        rl_remindeveryweek = (RelativeLayout) findViewById(R.id.rl_remindeveryweek);
        rl_remindeverymonth = (RelativeLayout) findViewById(R.id.rl_remindeverymonth);
        tv_remindtime = (TextView) findViewById(R.id.tv_remindtime);
        tv_reminddate = (TextView) findViewById(R.id.tv_reminddate);
        tv_selectweekday = (TextView) findViewById(R.id.tv_selectweekday);
        tv_selectmonthday = (TextView) findViewById(R.id.tv_selectmonthday);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        img_select_1 = (ImageView) findViewById(R.id.img_select_1);
        img_select_2 = (ImageView) findViewById(R.id.img_select_2);
        img_select_3 = (ImageView) findViewById(R.id.img_select_3);
        img_select_4 = (ImageView) findViewById(R.id.img_select_4);
        img_select_5 = (ImageView) findViewById(R.id.img_select_5);
        //选中标记的图片，按主题色着色
        Drawable drawable_remindeverythingday = getDrawable(R.drawable.remind_edit_choose);
        drawable_remindeverythingday = ThemeColorUtils.tintDrawable(drawable_remindeverythingday, Color.parseColor(ThemeColorUtils.hexS6));
        img_select_2.setImageDrawable(drawable_remindeverythingday);
        img_select_3.setImageDrawable(drawable_remindeverythingday);
        img_select_1.setImageDrawable(drawable_remindeverythingday);
        img_select_4.setImageDrawable(drawable_remindeverythingday);
        img_select_5.setImageDrawable(drawable_remindeverythingday);
        btn_cancel_end = (TextView) findViewById(R.id.btn_cancel_end);
        btnSend = (TextView) findViewById(R.id.btnSend);
        btn_cancel_end.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        btnSend.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        findViewById(R.id.v_line).setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
        imgbtn_add = (ImageButton) findViewById(R.id.imgbtn_add);
        addobjects = (TagGroup) findViewById(R.id.addobjects);
        // Add mode defaults to the next whole hour with today's date and the one-off mark shown.
        // At 14:37, for example, the labels read 15:00 and today. At 23:xx only the hour is set to
        // 0, so the label reads 00:00 with the same day's date.
        if (isSetRemind) {//直接设置提醒，不需要置空时间与内容
            txtTitle.setText("设置提醒");
            Date date = new Date();
            if(date.getHours()== 23){
                date.setHours(0);
            }else {
                date.setHours(date.getHours() + 1);
            }
            date.setMinutes(0);
            date.setSeconds(0);
            String remindTime = hourformat.format(date);
            String reminddate = format_2.format(date);
            tv_remindtime.setText(remindTime);
            tv_reminddate.setText(reminddate);
            img_select_1.setVisibility(View.VISIBLE);
            et_remindcontent.setText("");
        } else {
            // In edit mode, content, hour and str_date are assigned only inside getDate's response
            // callback, which also writes to these views itself. Here they are read as they stand
            // while onCreate runs.
            txtTitle.setText("编辑提醒");
            if (!TextUtils.isEmpty(content)) {
                et_remindcontent.setText(content);
                et_remindcontent.setSelection(content.length());
            } else {
                et_remindcontent.setText("");
            }
            if(hour != null){
                hourSelect = hour;
                tv_remindtime.setText(hour);
            }else{
                tv_remindtime.setText("");
            }
            if (str_date != null) {
                img_select_1.setVisibility(View.VISIBLE);
                tv_reminddate.setText(str_date);
            } else {
                tv_reminddate.setText("");
            }
        }
    }

    /**
     * Reads the mode, object id and object type from the Intent. In edit mode it also starts the
     * asynchronous load of the existing reminder.
     */
    private void getDateFromIntent() {
        isSetRemind = getIntent().getBooleanExtra("fromfeeddetail", false);//设置提醒的标识字段
        ObjectId = getIntent().getStringExtra("objectid");
        objectType = getIntent().getStringExtra("ObjectType");
        if (!isSetRemind) {
            getDate();
        }
    }

    /**
     * Sends a GET to the tenant-scoped remind URL with the user id, object id and object type. On
     * a successful response it parses a RemindDetail and restores the content, time, schedule and
     * recipients. A JSONException is only printed and leaves the form as initView left it.
     */
    private void getDate() {
        String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/remind";
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", PlanApp.getLoginedUserId());
        httpParams.put("obj_id", ObjectId);
        httpParams.put("obj_type", objectType);

        OkGo.<String>get(url)
                .params(httpParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()){
                            String body = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                RemindDetail remind = new RemindDetail();
                                remind.fillOne(jsonObject);

                                content = remind.getContent();
                                activateDate = remind.getActivateDate();
                                // The server date uses dashes; turning them into slashes lets
                                // format (yyyy/MM/dd HH:mm:ss) parse it.
                                activateDate = activateDate.replace("-", "/");

                                m_objectID = remind.getObjID();

                                String cyctype = remind.getCyctype();
                                String cytypeDate = remind.getCyctypeDate().trim();

                                if (!TextUtils.isEmpty(activateDate)) {
                                    try {
                                        // The parsed date is split into the date label str_date
                                        // and the HH:mm time in hour. A ParseException skips
                                        // restoring the schedule, but the content and recipients
                                        // below are still filled.
                                        Date date = format.parse(activateDate);
                                        str_date = format_2.format(date);
                                        hour = hourformat.format(date);
                                        tv_remindtime.setText(hour);
                                        // For cyctype "0" the date label is filled, and ctyType
                                        // keeps its initial "0".
                                        if (cyctype.equals("0")) {
                                            img_select_1.setVisibility(View.VISIBLE);
                                            tv_reminddate.setText(str_date);
                                        } else if (cyctype.equals("1")) {
                                            img_select_2.setVisibility(View.VISIBLE);
                                            ctyType = "1";
                                        } else if (cyctype.equals("2")) {
                                            img_select_3.setVisibility(View.VISIBLE);
                                            ctyType = "2";

                                        } else if (cyctype.equals("3")) {

                                            img_select_4.setVisibility(View.VISIBLE);
                                            tv_selectweekday.setVisibility(View.VISIBLE);

                                            String everyweek = "";

                                            // The server weekday code runs from 1 for Sunday,
                                            // through 2 for Monday, to 7 for Saturday. For
                                            // example, "4" shows 周三 and sets ctyType to "3_4". A
                                            // code outside 1 to 7 leaves the label as just "周".
                                            if (cytypeDate.trim().equals("2")) {
                                                everyweek = "一";
                                            } else if (cytypeDate.equals("3")) {
                                                everyweek = "二";
                                            } else if (cytypeDate.equals("4")) {
                                                everyweek = "三";
                                            } else if (cytypeDate.equals("5")) {
                                                everyweek = "四";
                                            } else if (cytypeDate.equals("6")) {
                                                everyweek = "五";
                                            } else if (cytypeDate.equals("7")) {
                                                everyweek = "六";
                                            } else if (cytypeDate.equals("1")) {
                                                everyweek = "日";
                                            }

                                            tv_selectweekday.setText("周" + everyweek);
                                            ctyType = 3 + "_" + cytypeDate;

                                        } else if (cyctype.startsWith("4")) {

                                            img_select_5.setVisibility(View.VISIBLE);
                                            tv_selectmonthday.setVisibility(View.VISIBLE);

                                            tv_selectmonthday.setText(cytypeDate + "号");
                                            ctyType = 4 + "_" + cytypeDate;
                                        }
                                        // Seeds hourSelect from the loaded time, so the send
                                        // handler's fallback has a value even if the time dialog
                                        // is never used.
                                        hourSelect = hour;
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                et_remindcontent.setText(content);
                                if (!TextUtils.isEmpty(content)) {
                                    if (content.length() > 0) {
                                        et_remindcontent.setSelection(content.length());
                                    }
                                }
                                remind.getObjName();
                                remind.getObjType();
                                // Deduplicates by user id: each id enters userId once, and the
                                // first user carrying it is appended to selectUsers. For example,
                                // ids [5, 7, 5] add two users. selectUsers is appended to, not
                                // cleared first.
                                User[] users = remind.getRemindUsers();

                                ArrayList<Integer> userId = new ArrayList<Integer>();

                                for (int i = 0; i < users.length; i++) {

                                    if (userId.size() > 0) {

                                        if (!(userId.contains(users[i].getUser_id()))) {

                                            userId.add(users[i].getUser_id());

                                            selectUsers.add(users[i]);
                                        }

                                    } else {
                                        userId.add(users[i].getUser_id());

                                        selectUsers.add(users[i]);
                                    }
                                }
                                // Renders only when at least one recipient exists. Otherwise
                                // usersId stays null, and Send shows the "no recipient" toast.
                                if (selectUsers != null && selectUsers.size() > 0) {
                                    setAllParters(selectUsers);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * In add mode, builds a User from the login info (avatar sizes, id, department, email and
     * name) and renders it as the only initial recipient. This makes usersId non-empty from the
     * start. It relies on PlanApp.getLoginUserInfo() returning a value with UserAvatar set.
     */
    private void getPlanUser() {
        plan_user = PlanApp.getLoginUserInfo();//登录用户信息

        if (isSetRemind) {
            User user = new User();
            Avatar avatar = new Avatar();
            avatar.setMedium(plan_user.UserAvatar.Medium);
            avatar.setSmall(plan_user.UserAvatar.Small);
            user.setAvatars(avatar);
            user.setUser_id(plan_user.UserId);
            user.setDepartMentID(plan_user.DepartmentId);
            user.setDepartment_name(plan_user.Department);
            user.setEmail(plan_user.Email);
            user.setName(plan_user.Name);

            selectUsers.add(user);
            setAllParters(selectUsers);
        }
    }

    /**
     * Wires the add, cancel, send and schedule-option handlers. ctyType starts at "0", takes the
     * repeat of a reminder loaded for editing, and changes when one of the option dialogs or rows
     * is used.
     */
    private void initClick() {
        imgbtn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the staff chooser in multi-select mode through ARouter. The result comes
                // back to onActivityResult under REMINDCHOOSEMOREPERSON.
                ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                        .withBoolean("ISMORESELECT", true)
                        .navigation(RemindEditActivity.this, REMINDCHOOSEMOREPERSON);
            }
        });

        btn_cancel_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard tied to the content field before leaving.
                if (et_remindcontent != null) {
                    DeviceUtils.closeSoftKeyBoard(RemindEditActivity.this, et_remindcontent);
                }
                finish();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_remindcontent != null) {
                    DeviceUtils.closeSoftKeyBoard(RemindEditActivity.this, et_remindcontent);
                }
                // Checks run in order: the time label must be non-empty, then usersId must hold at
                // least one id. Each failure shows its own toast, and nothing is posted.
                if (!TextUtils.isEmpty(tv_remindtime.getText().toString().trim())) {
                    if (usersId != null && usersId.size() > 0) {

                        // When the one-off mark is visible, time is sent as the date label plus a
                        // space plus the time label (for example date + " 15:00"). Every other
                        // schedule sends only the time label.
                        if (img_select_1.getVisibility() == View.VISIBLE) {
                            if (!TextUtils.isEmpty(tv_reminddate.getText())) {

                                selectDate2 = tv_reminddate.getText() + " " + tv_remindtime.getText();
                                try {
                                    // A combined time earlier than now shows a toast and stops the
                                    // send. A ParseException is only printed, and sending
                                    // continues with the unchecked string.
                                    Date selectDate = format_1.parse(selectDate2);
                                    Date currentDate = new Date(System.currentTimeMillis());
                                    if (selectDate.before(currentDate)) {
                                        Toast.makeText(getApplicationContext(), "提醒时间不能早于当前时间，请重新设置提醒！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                selectDate2 = hourSelect;
                            }
                            object.put("time", selectDate2);
                        } else {
                            object.put("time", tv_remindtime.getText().toString());
                        }

                        object.put("content", et_remindcontent.getText().toString().trim());
                        object.put("cyc_type", ctyType);
                        object.put("obj_id", ObjectId);

                        if (objectType == null) {
                            objectType = "";
                            object.put("obj_type", objectType);
                        } else {
                            object.put("obj_type", objectType);
                        }

                        // Joins the ids with commas and skips the comma after the last one, so
                        // [12, 34] becomes "12,34".
                        StringBuffer temp = new StringBuffer();

                        for (int k = 0; k < usersId.size(); k++) {
                            temp.append(usersId.get(k).toString());
                            if (k != usersId.size() - 1)
                                temp.append(",");
                        }

                        if (temp.toString() != null) {
                            object.put("userids", temp.toString());
                        } else {
                            object.put("userids", "");
                        }

                        // The request repeats the form values. The recipient list goes under the
                        // key "renmind_userids", spelled as written, and source carries
                        // Constants.CONSUMER_KEY.
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("user_id", PlanApp.getLoginedUserId());
                        httpParams.put("obj_id", ObjectId);
                        httpParams.put("obj_type", objectType);
                        httpParams.put("time", object.get("time"));
                        httpParams.put("cyc_type", ctyType);
                        httpParams.put("content", et_remindcontent.getText().toString().trim());
                        httpParams.put("renmind_userids", object.get("userids"));
                        httpParams.put("source", Constants.CONSUMER_KEY);

                        // Add mode posts to ADD_REMINDV2. A Status of 2 shows the success toast,
                        // but the parsed model is returned with RESULT_OK and the activity
                        // finishes under either toast. Only a JSONException leaves the screen
                        // open.
                        if (isSetRemind) {//添加提醒
                            OkHttpUtil.post(NetUrlConstants.ADD_REMINDV2, httpParams, new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    if (response.isSuccessful()) {
                                        JSONObject jsonObject = null;
                                        try {
                                            jsonObject = new JSONObject(response.body());
                                            RemindModel remindModel = new RemindModel();
                                            remindModel.fillOne(jsonObject);
                                            if (jsonObject.optInt("Status") == 2) {
                                                Toast.makeText(RemindEditActivity.this, "添加提醒成功", Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(RemindEditActivity.this, "添加提醒失败", Toast.LENGTH_SHORT).show();
                                            }
                                            Intent intent = new Intent();
                                            intent.putExtra("model", remindModel);
                                            setResult(RESULT_OK, intent);
                                            RemindEditActivity.this.finish();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        } else {
                            // Edit mode also sends the list under "userids". Only when
                            // operation_result is true does it return RESULT_OK with a model built
                            // from the object map (cyc_type, content and time). Otherwise the
                            // screen stays open with no message.
                            httpParams.put("userids", object.get("userids"));
                            OkHttpUtil.post(NetUrlConstants.EDIT_REMINDV2, httpParams, new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    if (response.isSuccessful()){
                                        String body = response.body();
                                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(body);
                                        if(jsonObject.getBoolean("operation_result")){
                                            Toast.makeText(RemindEditActivity.this, "编辑提醒成功", Toast.LENGTH_SHORT).show();
                                            RemindModel remindModel = new RemindModel();
                                            remindModel.setCycType(object.get("cyc_type"));
                                            remindModel.setContent(object.get("content"));
                                            remindModel.setActivateDate(object.get("time"));
                                            Intent intent = new Intent();
                                            intent.putExtra("model", remindModel);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    }
                                }
                            });
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "提醒对象不能为空，请选择提醒对象", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "提醒时间不能为空，请重新设置！", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The hour dialog returns an hour, and the minute is fixed at 0. For example, picking 9
        // puts "09:00" in the label and in hourSelect, and selectDate gets the full-timestamp
        // form.
        rl_remindtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("planRemind", "rl_remindtime.setOnClickListener");
                DialogMag.buildHourOfDayDialog(RemindEditActivity.this,
                        new DialogMag.OnWeekORMonthListener() {
                            @Override
                            public void onWeekORMonthChange(int mWeek_month) {
                                Calendar c = Calendar.getInstance();
                                Date date = new Date();
                                c.set(date.getYear(), date.getMonth(), date.getDate(), mWeek_month, 0);
                                tv_remindtime.setText(hourformat.format(c.getTime()));
                                hourSelect = hourformat.format(c.getTime());
                                selectDate = format.format(c.getTime());
                            }
                        }).show();
            }
        });
        // Clears the other marks and labels before the dialog opens, and the dialog starts at
        // today. A pick shows the one-off mark, fills the date label and sets ctyType to "0". If
        // the dialog closes without a pick, no mark is shown and ctyType keeps its earlier value.
        rl_reminddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_reminddate.setVisibility(View.VISIBLE);
                img_select_2.setVisibility(View.INVISIBLE);
                img_select_3.setVisibility(View.INVISIBLE);
                img_select_4.setVisibility(View.INVISIBLE);
                img_select_5.setVisibility(View.INVISIBLE);
                tv_selectmonthday.setVisibility(View.INVISIBLE);
                tv_selectweekday.setVisibility(View.INVISIBLE);
                DialogMag.buildDateSelectDialog(RemindEditActivity.this, new Date(),
                        new DialogMag.OnDateChangeListener() {
                    @Override
                    public void onDateChange(Date date) {
                        img_select_1.setVisibility(View.VISIBLE);

                        dateSelect = format_2.format(date);
                        tv_reminddate.setText(dateSelect);
                        ctyType = "0";
                        mIntent = new Intent("RemindDate");
                        mIntent.putExtra("remindctytype", ctyType);
                        mIntent.putExtra("editRemindTime", dateSelect);
                        mIntent.putExtra("objectid", m_objectID);
                    }
                }).show();
            }
        });

        //选择每日
        rl_remindeveryday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Daily takes effect at once, with no dialog. It sets ctyType to "1" and hides the
                // date label, so the send handler sends only the time.
                img_select_2.setVisibility(View.VISIBLE);
                img_select_1.setVisibility(View.INVISIBLE);
                tv_reminddate.setVisibility(View.INVISIBLE);
                img_select_3.setVisibility(View.INVISIBLE);
                img_select_4.setVisibility(View.INVISIBLE);
                img_select_5.setVisibility(View.INVISIBLE);
                tv_selectmonthday.setVisibility(View.INVISIBLE);
                tv_selectweekday.setVisibility(View.INVISIBLE);
                ctyType = "1";
                mIntent = new Intent("RemindDate");
                mIntent.putExtra("remindctytype", ctyType);
                mIntent.putExtra("objectid", m_objectID);
            }
        });
        //选择工作日
        rl_remindweekday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Workdays also takes effect at once, setting ctyType to "2" and clearing the
                // other marks.
                img_select_3.setVisibility(View.VISIBLE);
                img_select_2.setVisibility(View.INVISIBLE);
                img_select_1.setVisibility(View.INVISIBLE);
                tv_reminddate.setVisibility(View.INVISIBLE);
                img_select_4.setVisibility(View.INVISIBLE);
                img_select_5.setVisibility(View.INVISIBLE);
                tv_selectmonthday.setVisibility(View.INVISIBLE);
                tv_selectweekday.setVisibility(View.INVISIBLE);
                ctyType = "2";
                mIntent = new Intent("RemindDate");
                mIntent.putExtra("remindctytype", ctyType);
                mIntent.putExtra("objectid", m_objectID);
            }
        });
        //按周循环
        rl_remindeveryweek.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hides the other marks; this row's own mark appears only after a weekday is
                // picked from the seven-entry dialog, so until then ctyType keeps its earlier
                // value.
                img_select_3.setVisibility(View.INVISIBLE);
                img_select_2.setVisibility(View.INVISIBLE);
                img_select_1.setVisibility(View.INVISIBLE);
                tv_reminddate.setVisibility(View.INVISIBLE);
                img_select_5.setVisibility(View.INVISIBLE);
                tv_selectmonthday.setVisibility(View.INVISIBLE);
                tv_selectweekday.setVisibility(View.VISIBLE);
                DialogMag.buildWeekORMonthDialog(RemindEditActivity.this, 7, null,
                        new DialogMag.OnWeekORMonthListener() {
                            @Override
                            public void onWeekORMonthChange(int mWeek_month) {
                                img_select_4.setVisibility(View.VISIBLE);

                                // The picker counts 1 for Monday through 7 for Sunday, while the
                                // server code starts at 1 for Sunday. Picks 1 to 6 therefore
                                // become 2 to 7, and 7 becomes 1. For example, 5 (周五) gives "3_6".
                                switch (mWeek_month) {
                                    case 1:
                                        tv_selectweekday.setText("周" + "一");
                                        ctyType = 3 + "_" + 2;
                                        break;
                                    case 2:
                                        tv_selectweekday.setText("周" + "二");
                                        ctyType = 3 + "_" + 3;
                                        break;
                                    case 3:
                                        tv_selectweekday.setText("周" + "三");
                                        ctyType = 3 + "_" + 4;
                                        break;
                                    case 4:
                                        tv_selectweekday.setText("周" + "四");
                                        ctyType = 3 + "_" + 5;
                                        break;
                                    case 5:
                                        tv_selectweekday.setText("周" + "五");
                                        ctyType = 3 + "_" + 6;
                                        break;
                                    case 6:
                                        tv_selectweekday.setText("周" + "六");
                                        ctyType = 3 + "_" + 7;
                                        break;
                                    case 7:
                                        tv_selectweekday.setText("周" + "日");
                                        ctyType = 3 + "_" + 1;
                                        break;

                                }
                                mIntent = new Intent("RemindDate");
                                mIntent.putExtra("remindctytype", ctyType);
                                mIntent.putExtra("objectid", m_objectID);
                            }
                        }).show();
            }
        });
        //按月循环
        rl_remindeverymonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_select_3.setVisibility(View.INVISIBLE);
                img_select_2.setVisibility(View.INVISIBLE);
                img_select_1.setVisibility(View.INVISIBLE);
                img_select_4.setVisibility(View.INVISIBLE);
                tv_reminddate.setVisibility(View.INVISIBLE);
                tv_selectweekday.setVisibility(View.INVISIBLE);
                tv_selectmonthday.setVisibility(View.VISIBLE);
                // The dialog offers 31 days shown as "%02d", but the pick arrives as a plain int.
                // For example, 8 gives the label "8号" and ctyType "4_8".
                DialogMag.buildWeekORMonthDialog(RemindEditActivity.this, 31, "%02d",
                        new DialogMag.OnWeekORMonthListener() {
                            @Override
                            public void onWeekORMonthChange(int mWeek_month) {
                                img_select_5.setVisibility(View.VISIBLE);
                                tv_selectmonthday.setText(mWeek_month + "号");
                                ctyType = 4 + "_" + mWeek_month;
                                mIntent = new Intent("RemindDate");
                                mIntent.putExtra("remindctytype", ctyType);
                                mIntent.putExtra("objectid", m_objectID);
                            }
                        }).show();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REMINDCHOOSEMOREPERSON) {
            boolean istag = data.getBooleanExtra(Constants.SEARCHCHOOSELIST, false);
            if (!istag) {
                ArrayList<User> users = new ArrayList<>();

                users = (ArrayList<User>) data.getSerializableExtra("user");

                if (users != null && users.size() > 0) {
                    for (int i = 0; i < users.size(); i++) {

                        int onsUserid = users.get(i).getUser_id();
                        if (selectUsers != null && selectUsers.size() > 0) {
                            // The id list is rebuilt for each incoming user, so users added
                            // earlier in this loop count as well, and a duplicate within one
                            // result is also caught.
                            int tempSize = selectUsers.size();

                            ArrayList<Integer> newUserId = new ArrayList<Integer>();
                            for (int j = 0; j < tempSize; j++) {
                                int selectUserId = selectUsers.get(j).getUser_id();
                                newUserId.add(selectUserId);
                            }

                            if (!(newUserId.contains(onsUserid))) {
                                selectUsers.add(users.get(i));
                            } else {
                                Toast.makeText(this,
                                        users.get(i).getName() + "已存在",
                                        Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            selectUsers.add(users.get(i));
                        }

                    }

                    // One re-render after every incoming user has been merged, which also rebuilds
                    // usersId.
                    setAllParters(selectUsers);

                } else {
                    // An empty or missing list changes nothing except showing the add button
                    // again.
                    imgbtn_add.setVisibility(View.VISIBLE);
                }
            } else {

                // The single-user path re-renders only when the user was actually added.
                User user = (User) data.getSerializableExtra("user");

                int onsUserid = user.getUser_id();
                if (selectUsers != null && selectUsers.size() > 0) {
                    int tempSize = selectUsers.size();

                    ArrayList<Integer> newUserId = new ArrayList<Integer>();
                    for (int j = 0; j < tempSize; j++) {
                        int selectUserId = selectUsers.get(j).getUser_id();
                        newUserId.add(selectUserId);
                    }

                    if (!(newUserId.contains(onsUserid))) {
                        selectUsers.add(user);
                        setAllParters(selectUsers);
                    } else {
                        Toast.makeText(this, user.getName() + "已存在",
                                Toast.LENGTH_SHORT).show();
                    }

                } else {
                    selectUsers.add(user);

                    setAllParters(selectUsers);
                }

            }

        }
    }

    /**
     * 显示提醒对象，并在末尾追加添加按钮
     */
    private void setAllParters(ArrayList<User> users) {
        usersId = new ArrayList<Integer>();
        if (addobjects != null)
            addobjects.removeAllViews();
        if (users != null && users.size() > 0) {

            imgbtn_add.setVisibility(View.GONE);
            for (int i = 0; i <= users.size(); i++) {

                holder = new Holder();
                View v = LayoutInflater.from(this).inflate(R.layout.task_new_addperson,
                        null);
                CircleImageView img = v.findViewById(R.id.img_pic);
                TextView tv_name = v.findViewById(R.id.tv_name);
                TextView tv_name2 = v.findViewById(R.id.tv_name1);
                ImageView remove = (ImageView) v.findViewById(R.id.user_head_select);
                remove.setVisibility(View.VISIBLE);
                holder.img_pic = img;
                holder.tv_name = tv_name;
                holder.tv_name1 = tv_name2;
                holder.user_head_select = remove;
                // A user tile records its id in usersId, draws the small avatar, or the name "无"
                // when the name is empty, and opens the delete confirmation through Mylistener.
                if (i != users.size()) {
                    User user = users.get(i);
                    usersId.add(user.getUser_id());
                    ViewUtils.setHeadPicSmall(this, user
                            .getAvatars().getSmall(), user.getName(), user
                            .getUser_id(), img);
                    if (!TextUtils.isEmpty(user.getName())) {
                        tv_name.setText(user.getName());
                    } else {
                        tv_name.setText("无");
                    }
                    v.setOnClickListener(new Mylistener(users, user));
                } else {
                    if (i != 0) {
                        img.setImageResource(R.drawable.task_new_add);
                        remove.setVisibility(View.INVISIBLE);
                        tv_name.setVisibility(View.INVISIBLE);
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imgbtn_add.performClick();
                            }
                        });
                    }
                }
                addobjects.addView(v);
            }
        } else {
            Toast.makeText(this,
                    "提醒对象不能为空，请选择提醒对象",
                    Toast.LENGTH_SHORT).show();
            imgbtn_add.setVisibility(View.VISIBLE);
            usersId.clear();
        }
    }

    /**
     * Confirms and removes one recipient from the list passed to setAllParters, then re-renders
     * it.
     */
    class Mylistener implements View.OnClickListener {
        boolean show = false;
        int position;
        ArrayList<User> users = new ArrayList<User>();
        User user;
        View view;

        public Mylistener(ArrayList<User> users, User user) {
            super();
            this.users = users;
            this.user = user;
        }

        @Override
        public void onClick(View v) {

            new AlertDialog.Builder(RemindEditActivity.this)
                    .setTitle("提示")//设置对话框标题
                    .setMessage("确认要删除此提醒对象吗？")//设置显示的内容
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                            // Removes the entry whose id matches from both lists. The break right
                            // after the remove matters, because continuing a for-each over an
                            // ArrayList after remove throws ConcurrentModificationException.
                            // setAllParters then rebuilds usersId anyway.
                            for (User item : users) {
                                if (item.getUser_id() == user
                                        .getUser_id()) {
                                    users.remove(item);
                                    usersId.remove(Integer.valueOf(item.getUser_id()));
                                    setAllParters(users);
                                    break;
                                }
                            }

                        }

                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                @Override
                public void onClick(DialogInterface dialog, int which) {//响应事件
                }

            }).create().show();


        }

    }

    final class Holder {
        private CircleImageView img_pic;

        private TextView tv_name, tv_name1;

        private ImageView user_head_select;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Draws a loaded profile bitmap into the given ImageView with corners rounded at radius 30.
     */
    private ProfileImageCacheCallback callback = new ProfileImageCacheCallback() {
        @Override
        public void refresh(String uid, Bitmap bitmap, ImageView imageView) {
            imageView.setImageBitmap(ImageUtils.getRoundedCornerBitmap(bitmap, 30.0F));
        }
    };
}
