/*
 * Android settings screen where a user manages their own sign-in options: reminders, who can see
 * their sign-ins, quick sign-in windows around on-duty and off-duty time, device-based intelligent
 * sign-in, a desktop shortcut and face capture. onCreate injects the presenter, wires every row
 * and toggle in initViews, then loadData fills default labels and asks the presenter for the
 * tenant settings, which arrive through the public methods that set toggles, labels and row
 * visibility. Two mutable models, mWorkShiftRemindModifyInfo for reminders and
 * mUserSigninQuicklyDetailInfo for quick sign-in, are edited in place by pickers and sent whole to
 * the presenter. Most handlers update the UI first and roll back from a snapshot when the callback
 * reports failure. initInjector and initViews must both run before loadData, because loadData
 * writes to views found in initViews and calls the injected presenter.
 */
package com.belrivik.hybrid.platform.signin.setting;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.permission.MPermission;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.NetworkUtil;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.bean.DeviceSignMacSwitchModel;
import com.belrivik.hybrid.platform.signin.bean.DeviceSignSettingModel;
import com.belrivik.hybrid.platform.signin.bean.RemindSettingDetailModel;
import com.belrivik.hybrid.platform.signin.bean.SignMacAddModel;
import com.belrivik.hybrid.platform.signin.bean.UserSigninQuicklyDetail;
import com.belrivik.hybrid.platform.signin.bean.WorkShiftRemindModifyInfo;
import com.belrivik.hybrid.platform.signin.face.FaceConstant;
import com.belrivik.hybrid.platform.signin.home.SignHomeActivity;
import com.belrivik.hybrid.platform.signin.injector.components.DaggerSignSettingComponent;
import com.belrivik.hybrid.platform.signin.injector.modules.SignSettingModule;
import com.belrivik.hybrid.platform.signin.setting.contract.SignSettingContract;
import com.belrivik.hybrid.platform.signin.setting.http.OnHttpCallback;
import com.belrivik.hybrid.platform.signin.setting.pop.OnPopItemClick;
import com.belrivik.hybrid.platform.signin.setting.pop.SignRemindPop;
import com.belrivik.hybrid.platform.signin.setting.pop.SignVisiblePop;
import com.xys.shortcut_lib.ShortcutSuperUtils;
import com.xys.shortcut_lib.ShortcutUtils;
import com.zcw.togglebutton.ToggleButton;

import java.util.Arrays;
import java.util.LinkedHashMap;

import javax.inject.Inject;

public class SignSettingActivity extends ABaseAcitvity implements SignSettingContract.View {
    /**
     * Request code for IntelligentSignActivity, used by the listeners that start it and checked in
     * onActivityResult.
     */
    public static final int INTELLIGENTREQUESTCODE = 22;
    /**
     * True when a device MAC is bound. It is set by initIntelligentSignMacView and by a successful
     * IntelligentSignActivity result. The intelligent toggle reads it to choose between calling
     * the presenter and opening the binding screen.
     */
    private boolean isHasDeviceMac;
    /**
     * Set through IsNoticeFaceImgChange. When a face image already exists, true makes the
     * face-capture row ask for confirmation before opening capture; false opens capture directly.
     */
    private boolean isNoticeFaceImgChange;
    private View mAddMacView;
    private ToggleButton mIntelligentBtn;
    /**
     * Last state the user asked for on the intelligent toggle. showSignMacSwitchResult reads it to
     * restore the opposite state when the server reports failure.
     */
    private boolean mIntelligentBtnOn;
    /**
     * The intelligent toggle's listener, kept in a field so initIntelligentSignMacView can detach
     * it while setting the toggle from code and attach it again afterwards.
     */
    private ToggleButton.OnToggleChanged mIntelligentChange;
    private View mIntelligentView;
    /**
     * Looked up in loadData, not in initViews, so showLoading and hiddenLoading can only be used
     * once loadData has run; before that the field is null.
     */
    private View mLoadingView;
    private TextView mMacNameTv;
    private TextView mOffdutyTimeValueTv;
    private View mOffdutyTimeView;
    private TextView mOndutyTimeValueTv;
    private View mOndutyTimeView;
    private TextView mRemindModeTv;
    private RelativeLayout mRlSignFaceCapture;
    private View mRlusersigninquicklyOffduty;
    private View mRlusersigninquicklyOffdutyTime;
    private View mRlusersigninquicklyOffdutyTimeEnd;
    private View mRlusersigninquicklyOnduty;
    private View mRlusersigninquicklyOndutyTime;
    private View mRlusersigninquicklyOndutyTimeEnd;
    private View mRlusersigninquicklyTips;
    private TextView mSignDesTv;
    private ToggleButton mSignRemindBtn;
    private View mSignRemindView;
    private View mSignRemindmModeView;
    private TextView mSignVisibilityTv;
    private View mSignVisibilityView;
    TextView mTvSignFaceCaptureStatus;
    private TextView mTvUsersigninquicklyOffdutyTimeValue;
    private TextView mTvUsersigninquicklyOffdutyTimeValueEnd;
    private TextView mTvUsersigninquicklyOndutyTimeValue;
    private TextView mTvUsersigninquicklyOndutyTimeValueEnd;
    private ToggleButton mUserSigninQuicklyBtn;
    private ToggleButton mUserSigninQuicklyBtnOffDuty;
    private ToggleButton mUserSigninQuicklyBtnOnDuty;
    /**
     * Quick sign-in detail. loadData creates a default instance, and signQuicklyOnAndOffSetting
     * replaces it with the parsed server copy. The on/off toggles and the four time pickers change
     * its fields in place and send the whole object to the presenter. Times are in minutes.
     */
    private UserSigninQuicklyDetail mUserSigninQuicklyDetailInfo;
    private View mUserSigninQuicklyView;
    private ToggleButton mUsersigninfootprintBtn;
    /**
     * Reminder state edited by the reminder pickers and the mode popup. remindType 1 is personal
     * (minute rows shown) and 0 is administrator. Minute values are -1 for no prompt, 0 for on
     * time, or a count of minutes. showRemindShiftView rewrites all three fields from a model.
     */
    private WorkShiftRemindModifyInfo mWorkShiftRemindModifyInfo;
    /**
     * Injected by initInjector; null until onCreate has called it.
     */
    @Inject
    SignSettingContract.Presenter presenter;
    /**
     * Tenant flag stored by signQuicklySwitcher and read later by tenantSigninByDevicePermission,
     * where "0" hides every quick sign-in row. If tenantSigninByDevicePermission runs before
     * signQuicklySwitcher, this is still null and that branch is skipped.
     */
    private String tenantOpenQuickSignin;
    private TextView tv_remind_mode_lable;
    /**
     * Current visibility code, "0", "1" or "2", as set by setSignVisibility. The visibility popup
     * copies it before a change so it can be put back if the request fails.
     */
    private String userSigninVisibility;

    @Override
    protected void onCreate(Bundle bundle) {
        // Window flags are set before super.onCreate and setContentView so they are in place when
        // the window is built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(bundle);
        setContentView(R.layout.act_signset);
        BelrivikWatermark.getInstance().show(this);
        // Dagger fills presenter here. initViews comes next because its listeners and loadData
        // both use fields it assigns, and loadData goes last because it calls the presenter.
        initInjector();
        initViews();
        loadData();
    }

    private void loadData() {
        // Fresh defaults, so the labels below and the pickers' initial selection have values
        // before any server data arrives. signQuicklyOnAndOffSetting later replaces the quick
        // model only if its JSON parses.
        this.mWorkShiftRemindModifyInfo = new WorkShiftRemindModifyInfo();
        this.mUserSigninQuicklyDetailInfo = new UserSigninQuicklyDetail();
        try {
            // Each String.format uses a translated pattern that may not match its argument, and
            // String.format throws on a mismatched pattern. The catch covers the whole block, so
            // one bad pattern leaves that label and every label after it with their layout text.
            this.mOffdutyTimeValueTv.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Remind_Offduty_Value", getString(R.string.Sign_Setting_Remind_Offduty_Value)), Integer.valueOf(this.mWorkShiftRemindModifyInfo.offdutyRemindMinute)));
            this.mOndutyTimeValueTv.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Remind_Onduty_Value", getString(R.string.Sign_Setting_Remind_Onduty_Value)), Integer.valueOf(this.mWorkShiftRemindModifyInfo.ondutyRemindMinute)));
            // Minutes are shown in hours by integer division. For example, a start of 120 shows 2
            // in the hour pattern, and 90 would also show 1.
            this.mTvUsersigninquicklyOndutyTimeValue.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time_H", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time_H)), Integer.valueOf(this.mUserSigninQuicklyDetailInfo.OnDutyQuicklySigninStartTime / 60)));
            this.mTvUsersigninquicklyOndutyTimeValueEnd.setText(LangUtils.getNewLangValue("Sign_Setting_WorkTime", getString(R.string.Sign_Setting_WorkTime)));
            this.mTvUsersigninquicklyOffdutyTimeValue.setText(LangUtils.getNewLangValue("Sign_Setting_QuiteTime", getString(R.string.Sign_Setting_QuiteTime)));
            this.mTvUsersigninquicklyOffdutyTimeValueEnd.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_H", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_H)), Integer.valueOf(this.mUserSigninQuicklyDetailInfo.OffDutyQuicklySigninStopTime / 60)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loading view is found here rather than in initViews, just before the first request
        // that may need it.
        this.mLoadingView = findViewById(R.id.loading);
        // Starts the tenant settings request. Results come back through the public view methods
        // below, in whatever order the presenter calls them.
        this.presenter.loadTenantSignSet();
    }

    /**
     * show shows the reminder section; resetMode also resets the mode label to administrator. Only
     * views change here; mWorkShiftRemindModifyInfo is left as it is.
     */
    private void showRemind(boolean show, boolean resetMode) {
        if (show) {
            this.mSignRemindmModeView.setVisibility(View.VISIBLE);
            // Only personal mode (type 1) shows the on-duty and off-duty minute rows. Any other
            // type hides them.
            if (this.mWorkShiftRemindModifyInfo.remindType == 1) {
                this.mOffdutyTimeView.setVisibility(View.VISIBLE);
                this.mOndutyTimeView.setVisibility(View.VISIBLE);
            } else {
                this.mOffdutyTimeView.setVisibility(View.GONE);
                this.mOndutyTimeView.setVisibility(View.GONE);
            }
            // In reset mode resetRemindMType hides both minute rows again, so after a reset they
            // end up hidden whatever remindType holds, and the mode label reads administrator.
            if (resetMode) {
                resetRemindMType();
                return;
            }
            return;
        }
        // Hiding the section hides the mode row and both minute rows together.
        this.mSignRemindmModeView.setVisibility(View.GONE);
        this.mOffdutyTimeView.setVisibility(View.GONE);
        this.mOndutyTimeView.setVisibility(View.GONE);
        this.mSignRemindmModeView.setVisibility(View.GONE);
    }

    /**
     * Sets only the mode label and the minute rows. mWorkShiftRemindModifyInfo.remindType keeps
     * its value, so the label can say administrator while the model still holds personal.
     */
    private void resetRemindMType() {
        this.mRemindModeTv.setText(LangUtils.getNewLangValue("Sign_Remind_Type_Admin", getString(R.string.Sign_Remind_Type_Admin)));
        this.mOffdutyTimeView.setVisibility(View.GONE);
        this.mOndutyTimeView.setVisibility(View.GONE);
    }

    /**
     * Finds every view once, sets localized labels, and attaches all listeners. Each listener
     * reads shared fields when it fires, not when it is attached, so fields assigned later in this
     * method are ready by the time a user can click.
     */
    private void initViews() {
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignSettingActivity.this.onBackPressed();
            }
        });
        // Quick sign-in on-duty, off-duty and tips rows. Their visibility is decided later by
        // signQuicklySwitcher, signQuicklyOnAndOffSetting and tenantSigninByDevicePermission.
        this.mRlusersigninquicklyOnduty = findViewById(R.id.rl_usersigninquickly_onduty);
        this.mRlusersigninquicklyOffduty = findViewById(R.id.rl_usersigninquickly_OffDuty);
        this.mRlusersigninquicklyTips = findViewById(R.id.rl_usersigninquickly_tips);
        this.mTvUsersigninquicklyOndutyTimeValue = (TextView) findViewById(R.id.tv_usersigninquickly_ondutyTime_value);
        this.mTvUsersigninquicklyOndutyTimeValueEnd = (TextView) findViewById(R.id.tv_usersigninquickly_ondutyTime_valueEnd);
        this.mTvUsersigninquicklyOffdutyTimeValue = (TextView) findViewById(R.id.tv_usersigninquickly_OffDutyTime_value);
        this.mTvUsersigninquicklyOffdutyTimeValueEnd = (TextView) findViewById(R.id.tv_usersigninquickly_OffDutyTime_valueEnd);
        ((TextView) findViewById(R.id.tv_usersigninquickly)).setText(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty", getString(R.string.Sign_Setting_Ultrafast_Onduty)));
        ((TextView) findViewById(R.id.tv_usersigninquickly_onduty)).setText(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty", getString(R.string.Sign_Setting_Ultrafast_Onduty)));
        ((TextView) findViewById(R.id.tv_usersigninquickly_OffDuty)).setText(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty", getString(R.string.Sign_Setting_Ultrafast_OffDuty)));
        ((TextView) findViewById(R.id.tv_sign_usersigninquickly_ondutyTime_lable)).setText(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Start", getString(R.string.Sign_Setting_Ultrafast_Onduty_Start)));
        ((TextView) findViewById(R.id.tv_sign_usersigninquickly_ondutyTime_lablEnd)).setText(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_End", getString(R.string.Sign_Setting_Ultrafast_Onduty_End)));
        ((TextView) findViewById(R.id.tv_sign_vis_lable)).setText(LangUtils.getNewLangValue("Sign_Setting_Visibility", getString(R.string.Sign_Setting_Visibility)));
        ((TextView) findViewById(R.id.tv_sign_OffdutyTime_lable)).setText(LangUtils.getNewLangValue("Sign_Setting_Remind_Offduty_Label", getString(R.string.Sign_Setting_Remind_Offduty_Label)));
        ((TextView) findViewById(R.id.tv_sign_OndutyTime_lable)).setText(LangUtils.getNewLangValue("Sign_Setting_Remind_Onduty_Label", getString(R.string.Sign_Setting_Remind_Onduty_Label)));
        ((TextView) findViewById(R.id.tv_mac)).setText(LangUtils.getNewLangValue("Sign_MacAddress", getString(R.string.Sign_MacAddress)));
        ((TextView) findViewById(R.id.title)).setText(LangUtils.getNewLangValue("Commen_Setting", getString(R.string.Commen_Setting)));
        ((TextView) findViewById(R.id.tv_sign_face_capture)).setText(LangUtils.getNewLangValue("Sign_Face_Collect_Features", getString(R.string.Sign_Face_Collect_Features)));
        // Kept in a field as well as being given its label, unlike the other label views, which
        // are only written once here.
        TextView textView = (TextView) findViewById(R.id.tv_remind_mode_lable);
        this.tv_remind_mode_lable = textView;
        textView.setText(LangUtils.getNewLangValue("Sign_Remind_Type", getString(R.string.Sign_Remind_Type)));
        ((TextView) findViewById(R.id.tv_sign_msg)).setText(LangUtils.getNewLangValue("Sign_Setting_Reminder", getString(R.string.Sign_Setting_Reminder)));
        ((TextView) findViewById(R.id.tv_sign_desk)).setText(LangUtils.getNewLangValue("Sign_Setting_SendToDesk", getString(R.string.Sign_Setting_SendToDesk)));
        ((TextView) findViewById(R.id.tv_sign_intelligent)).setText(LangUtils.getNewLangValue("Sign_Setting_Smart", getString(R.string.Sign_Setting_Smart)));
        ((TextView) findViewById(R.id.sign_desk_prompt)).setText(LangUtils.getNewLangValue("Sign_Setting_Tip_OpenDeskShortcut", getString(R.string.Sign_Setting_Tip_OpenDeskShortcut)));
        ((TextView) findViewById(R.id.tv_Setting_Ultrafast_Tips)).setText(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Tips", getString(R.string.Sign_Setting_Ultrafast_Tips)));
        // Remind options: no prompt, on time, then 5 to 60 minutes in steps of 5
        final LinkedHashMap offdutyDatasMap = new LinkedHashMap();
        // Maps each displayed label to its minute value. LinkedHashMap keeps insertion order, so
        // position n among the keys matches position n among the values. The pickers depend on
        // this to turn a stored minute value back into a selected row.
        offdutyDatasMap.put(LangUtils.getNewLangValue("Sign_Setting_Remind_No_Prompt", getString(R.string.Sign_Setting_Remind_No_Prompt)), -1);
        offdutyDatasMap.put(LangUtils.getNewLangValue("Sign_Setting_Remind_OnTime", getString(R.string.Sign_Setting_Remind_OnTime)), 0);
        // Adds 5, 10, ..., 60 minutes, giving 14 off-duty entries in total: no prompt (-1) at
        // index 0, on time (0) at index 1, then 5 minutes at index 2 up to 60 at index 13.
        for (int i = 1; i <= 12; i++) {
            int minutes = i * 5;
            offdutyDatasMap.put(minutes + LangUtils.getNewLangValue("Common_Minute", getString(R.string.Common_Minute)), Integer.valueOf(minutes));
        }
        // On-duty options are the same list without on time, so 13 entries: -1 at index 0, then 5
        // to 60 at indexes 1 to 12. The removal works only because the key is built with the same
        // lookup used when it was inserted.
        final LinkedHashMap ondutyDatasMap = new LinkedHashMap(offdutyDatasMap);
        ondutyDatasMap.remove(LangUtils.getNewLangValue("Sign_Setting_Remind_OnTime", getString(R.string.Sign_Setting_Remind_OnTime)));
        // The footprint row is hidden, so its toggle below is not reachable from this screen.
        findViewById(R.id.rl_usersigninfootprint).setVisibility(View.GONE);
        this.mRemindModeTv = (TextView) findViewById(R.id.tv_remind_mode);
        this.mOffdutyTimeValueTv = (TextView) findViewById(R.id.tv_OffdutyTime_value);
        this.mOndutyTimeValueTv = (TextView) findViewById(R.id.tv_OndutyTime_value);
        View offdutyTimeView = findViewById(R.id.rl_sign_OffdutyTime);
        this.mOffdutyTimeView = offdutyTimeView;
        // Off-duty reminder minutes: opens a picker on the off-duty list and saves the pick.
        offdutyTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionPicker optionPicker = new OptionPicker(SignSettingActivity.this, (String[]) offdutyDatasMap.keySet().toArray(new String[offdutyDatasMap.size()]));
                optionPicker.setCycleDisable(true);
                optionPicker.setLineVisible(true);
                optionPicker.setTextColor(-12959161);
                // Integer arithmetic: the screen height is divided by 5 before being doubled, so a
                // 2000 px screen gives a 800 px picker.
                optionPicker.setHeight(DensityUtil.getScreenHeight(SignSettingActivity.this) / 5 * 2);
                // Selects the row whose value equals the current minute setting. For example, 15
                // is at index 4 (-1, 0, 5, 10, 15).
                optionPicker.setSelectedIndex(Arrays.asList(offdutyDatasMap.values().toArray()).indexOf(Integer.valueOf(SignSettingActivity.this.mWorkShiftRemindModifyInfo.offdutyRemindMinute)));
                optionPicker.setPressedTextColor(Color.parseColor(ThemeColorUtils.hexS7));
                optionPicker.setCancelTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                optionPicker.setSubmitTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                optionPicker.setTitleText(LangUtils.getNewLangValue("Sign_Setting_Remind_ChooseDelayTime", SignSettingActivity.this.getString(R.string.Sign_Setting_Remind_ChooseDelayTime)));
                SignSettingActivity.this.setOptionPickerStyle(optionPicker);
                // Snapshot of the reminder state before the pick, used to restore labels and model
                // if saving fails.
                final RemindSettingDetailModel remindSettingDetailModel = new RemindSettingDetailModel();
                remindSettingDetailModel.setRemindType(SignSettingActivity.this.mWorkShiftRemindModifyInfo.remindType);
                remindSettingDetailModel.setOnDutyRemindSetting(SignSettingActivity.this.mWorkShiftRemindModifyInfo.ondutyRemindMinute);
                remindSettingDetailModel.setOffDutyRemindSetting(SignSettingActivity.this.mWorkShiftRemindModifyInfo.offdutyRemindMinute);
                optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // The picker reports the label, and the map turns it back into minutes.
                        SignSettingActivity.this.mWorkShiftRemindModifyInfo.offdutyRemindMinute = ((Integer) offdutyDatasMap.get(item)).intValue();
                        // Positive minutes use the formatted pattern. -1 and 0 show the picked
                        // label itself (no prompt, on time).
                        if (SignSettingActivity.this.mWorkShiftRemindModifyInfo.offdutyRemindMinute > 0) {
                            try {
                                SignSettingActivity.this.mOffdutyTimeValueTv.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Remind_Offduty_Value", SignSettingActivity.this.getString(R.string.Sign_Setting_Remind_Offduty_Value)), Integer.valueOf(SignSettingActivity.this.mWorkShiftRemindModifyInfo.offdutyRemindMinute)));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else {
                            SignSettingActivity.this.mOffdutyTimeValueTv.setText(item);
                        }
                        // Sends the whole reminder model. Any code other than 200 shows a toast,
                        // the generic edit tip for -1 or else the server message, and
                        // showRemindShiftView puts the snapshot back into both the labels and
                        // mWorkShiftRemindModifyInfo.
                        SignSettingActivity.this.presenter.remindShiftSwitch(SignSettingActivity.this.mWorkShiftRemindModifyInfo, new OnHttpCallback() {
                            @Override
                            public void onCallback(int code, String message) {
                                if (code != 200) {
                                    Toast.makeText(SignSettingActivity.this.getApplicationContext(), code == -1 ? LangUtils.getNewLangValue("Sign_Remind_Edit_Tip", SignSettingActivity.this.getString(R.string.Sign_Remind_Edit_Tip)) : message, Toast.LENGTH_SHORT).show();
                                    SignSettingActivity.this.showRemindShiftView(remindSettingDetailModel);
                                }
                            }
                        });
                    }
                });
                optionPicker.show();
            }
        });
        View ondutyTimeView = findViewById(R.id.rl_sign_OndutyTime);
        this.mOndutyTimeView = ondutyTimeView;
        ondutyTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On-duty reminder minutes. The picker is styled inline with the same values
                // setOptionPickerStyle applies, plus its own lead-time title.
                OptionPicker optionPicker = new OptionPicker(SignSettingActivity.this, (String[]) ondutyDatasMap.keySet().toArray(new String[ondutyDatasMap.size()]));
                optionPicker.setCycleDisable(true);
                optionPicker.setLineVisible(true);
                optionPicker.setTextColor(-12959161);
                optionPicker.setTitleText(LangUtils.getNewLangValue("Sign_Setting_Remind_ChooseLeadTime", SignSettingActivity.this.getString(R.string.Sign_Setting_Remind_ChooseLeadTime)));
                optionPicker.setHeight(DensityUtil.getScreenHeight(SignSettingActivity.this) / 5 * 2);
                // For example, a current value of 30 selects index 6 (-1, 5, 10, 15, 20, 25, 30),
                // since on time is not in this list.
                optionPicker.setSelectedIndex(Arrays.asList(ondutyDatasMap.values().toArray()).indexOf(Integer.valueOf(SignSettingActivity.this.mWorkShiftRemindModifyInfo.ondutyRemindMinute)));
                optionPicker.setPressedTextColor(Color.parseColor(ThemeColorUtils.hexS7));
                optionPicker.setCancelTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                optionPicker.setSubmitTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                optionPicker.setTitleTextColor(-9735819);
                optionPicker.setTopLineColor(-1644568);
                optionPicker.setDividerColor(-1644568);
                optionPicker.setTitleTextSize(18);
                optionPicker.setCancelTextSize(18);
                optionPicker.setSubmitTextSize(18);
                optionPicker.setDividerRatio(0.0f);
                optionPicker.setTextSize(16);
                optionPicker.setTopHeight(46);
                optionPicker.setLineSpaceMultiplier(2.4f);
                optionPicker.setSubmitText(LangUtils.getNewLangValue("Commen_Confirm", SignSettingActivity.this.getString(R.string.Commen_Confirm)));
                optionPicker.setCancelText(LangUtils.getNewLangValue("Commen_Cancel", SignSettingActivity.this.getString(R.string.Commen_Cancel)));
                // Snapshot before the pick, used to roll back on failure the same way as the
                // off-duty picker.
                final RemindSettingDetailModel remindSettingDetailModel = new RemindSettingDetailModel();
                remindSettingDetailModel.setRemindType(SignSettingActivity.this.mWorkShiftRemindModifyInfo.remindType);
                remindSettingDetailModel.setOnDutyRemindSetting(SignSettingActivity.this.mWorkShiftRemindModifyInfo.ondutyRemindMinute);
                remindSettingDetailModel.setOffDutyRemindSetting(SignSettingActivity.this.mWorkShiftRemindModifyInfo.offdutyRemindMinute);
                optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // Same flow as the off-duty pick: store minutes, show a formatted value
                        // for positive minutes or the raw label for -1, then save.
                        SignSettingActivity.this.mWorkShiftRemindModifyInfo.ondutyRemindMinute = ((Integer) ondutyDatasMap.get(item)).intValue();
                        if (SignSettingActivity.this.mWorkShiftRemindModifyInfo.ondutyRemindMinute > 0) {
                            try {
                                SignSettingActivity.this.mOndutyTimeValueTv.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Remind_Onduty_Value", SignSettingActivity.this.getString(R.string.Sign_Setting_Remind_Onduty_Value)), Integer.valueOf(SignSettingActivity.this.mWorkShiftRemindModifyInfo.ondutyRemindMinute)));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else {
                            SignSettingActivity.this.mOndutyTimeValueTv.setText(item);
                        }
                        // A non-200 code restores the snapshot taken when the picker opened.
                        SignSettingActivity.this.presenter.remindShiftSwitch(SignSettingActivity.this.mWorkShiftRemindModifyInfo, new OnHttpCallback() {
                            @Override
                            public void onCallback(int code, String message) {
                                if (code != 200) {
                                    Toast.makeText(SignSettingActivity.this.getApplicationContext(), code == -1 ? LangUtils.getNewLangValue("Sign_Remind_Edit_Tip", SignSettingActivity.this.getString(R.string.Sign_Remind_Edit_Tip)) : message, Toast.LENGTH_SHORT).show();
                                    SignSettingActivity.this.showRemindShiftView(remindSettingDetailModel);
                                }
                            }
                        });
                    }
                });
                optionPicker.show();
            }
        });
        this.mSignVisibilityTv = (TextView) findViewById(R.id.tv_sign_visibility);
        // The visibility row starts hidden, and nothing in this class makes it visible again.
        this.mSignVisibilityView = findViewById(R.id.view_sign_visibility);
        this.mSignVisibilityView.setVisibility(View.GONE);
        this.mSignVisibilityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copied when the row is clicked, so a failed save restores the value shown before
                // this popup.
                final String previousVisibility = SignSettingActivity.this.userSigninVisibility;
                new SignVisiblePop(SignSettingActivity.this, new OnPopItemClick() {
                    @Override
                    public void clicked(int id) {
                        String visibility;
                        // Popup item ids map to codes: all visible "2", department "1", leader
                        // "0". Any other id falls back to "2".
                        if (id == R.id.tv_all_visible) {
                            visibility = "2";
                        } else if (id == R.id.tv_department_visible) {
                            visibility = "1";
                        } else if (id == R.id.tv_leader_visible) {
                            visibility = "0";
                        } else {
                            visibility = "2";
                        }
                        // The label changes before the request; the callback undoes it on failure.
                        SignSettingActivity.this.setSignVisibility(visibility);
                        SignSettingActivity.this.presenter.signVisible(visibility, new OnHttpCallback() {
                            @Override
                            public void onCallback(int code, String message) {
                                // This callback treats code 1 as success, where the reminder saves
                                // check for 200. Any other code shows the toast and restores
                                // previousVisibility.
                                if (code != 1) {
                                    Toast.makeText(SignSettingActivity.this.getApplicationContext(), code == -1 ? LangUtils.getNewLangValue("Sign_Remind_Edit_Tip", SignSettingActivity.this.getString(R.string.Sign_Remind_Edit_Tip)) : message, Toast.LENGTH_SHORT).show();
                                    SignSettingActivity.this.setSignVisibility(previousVisibility);
                                }
                            }
                        });
                    }
                }).showPopupWindow();
            }
        });
        this.mSignRemindmModeView = findViewById(R.id.view_remind_mode);
        this.mSignRemindmModeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Snapshot taken when the mode row is clicked, restored through
                // showRemindShiftView if the save fails.
                final RemindSettingDetailModel remindSettingDetailModel = new RemindSettingDetailModel();
                remindSettingDetailModel.setRemindType(SignSettingActivity.this.mWorkShiftRemindModifyInfo.remindType);
                remindSettingDetailModel.setOnDutyRemindSetting(SignSettingActivity.this.mWorkShiftRemindModifyInfo.ondutyRemindMinute);
                remindSettingDetailModel.setOffDutyRemindSetting(SignSettingActivity.this.mWorkShiftRemindModifyInfo.offdutyRemindMinute);
                new SignRemindPop(SignSettingActivity.this, new OnPopItemClick() {
                    @Override
                    public void clicked(int id) {
                        RemindSettingDetailModel newModel = new RemindSettingDetailModel();
                        // Personal reminds give type 1, and every other id gives 0.
                        int remindType = id == R.id.tv_personal_reminds ? 1 : 0;
                        if (id == R.id.tv_personal_reminds) {
                            // Personal mode starts with off-duty on time (0) and on-duty 30
                            // minutes before. Administrator mode sets both to 0.
                            SignSettingActivity.this.mRemindModeTv.setText(LangUtils.getNewLangValue("Sign_Remind_Type_Personal", SignSettingActivity.this.getString(R.string.Sign_Remind_Type_Personal)));
                            newModel.setOffDutyRemindSetting(0);
                            newModel.setOnDutyRemindSetting(30);
                            newModel.setRemindType(1);
                        } else if (id == R.id.tv_administrator_reminds) {
                            SignSettingActivity.this.mRemindModeTv.setText(LangUtils.getNewLangValue("Sign_Remind_Type_Admin", SignSettingActivity.this.getString(R.string.Sign_Remind_Type_Admin)));
                            newModel.setOffDutyRemindSetting(0);
                            newModel.setOnDutyRemindSetting(0);
                            newModel.setRemindType(0);
                        }
                        // Updates labels and row visibility for the new mode and copies it into
                        // mWorkShiftRemindModifyInfo before the save request.
                        SignSettingActivity.this.showRemindShiftView(newModel);
                        SignSettingActivity.this.mWorkShiftRemindModifyInfo.remindType = remindType;
                        SignSettingActivity.this.mWorkShiftRemindModifyInfo.offdutyRemindMinute = newModel.getOffDutyRemindSetting();
                        SignSettingActivity.this.mWorkShiftRemindModifyInfo.ondutyRemindMinute = newModel.getOnDutyRemindSetting();
                        // A non-200 result shows the toast and restores the snapshot mode and
                        // minutes.
                        SignSettingActivity.this.presenter.remindShiftSwitch(SignSettingActivity.this.mWorkShiftRemindModifyInfo, new OnHttpCallback() {
                            @Override
                            public void onCallback(int code, String message) {
                                if (code != 200) {
                                    Toast.makeText(SignSettingActivity.this.getApplicationContext(), code == -1 ? LangUtils.getNewLangValue("Sign_Remind_Edit_Tip", SignSettingActivity.this.getString(R.string.Sign_Remind_Edit_Tip)) : message, Toast.LENGTH_SHORT).show();
                                    SignSettingActivity.this.showRemindShiftView(remindSettingDetailModel);
                                }
                            }
                        });
                    }
                }).showPopupWindow();
            }
        });
        this.mSignRemindView = findViewById(R.id.view_sign_msg_remind_set);
        this.mSignRemindBtn = (ToggleButton) findViewById(R.id.btn_sign_remind);
        // Reminder on/off switch. It updates the section at once and rolls back if the save fails.
        this.mSignRemindBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(final boolean on) {
                // resetMode true sets the mode label to administrator and hides the minute rows
                // whenever the switch turns on.
                SignSettingActivity.this.showRemind(on, true);
                // The presenter is given the negated toggle state, and the callback treats code 1
                // as success.
                SignSettingActivity.this.presenter.signRemindSwitch(!on, new OnHttpCallback() {
                    @Override
                    public void onCallback(int code, String message) {
                        // On failure the toggle is flipped back to its previous state, and
                        // showRemind(!on, false) restores the section's visibility without
                        // resetting the mode label.
                        if (code != 1) {
                            Toast.makeText(SignSettingActivity.this.getApplicationContext(), code == -1 ? LangUtils.getNewLangValue("Sign_Remind_Edit_Tip", SignSettingActivity.this.getString(R.string.Sign_Remind_Edit_Tip)) : message, Toast.LENGTH_SHORT).show();
                            if (!on) {
                                SignSettingActivity.this.mSignRemindBtn.setToggleOn();
                            } else {
                                SignSettingActivity.this.mSignRemindBtn.setToggleOff();
                            }
                            SignSettingActivity.this.showRemind(!on, false);
                        }
                    }
                });
            }
        });
        ToggleButton quicklyBtn = (ToggleButton) findViewById(R.id.btn_usersigninquickly);
        this.mUserSigninQuicklyBtn = quicklyBtn;
        // Single quick sign-in switch. It passes only the boolean to the presenter, unlike the
        // on-duty and off-duty toggles, which send the detail model.
        quicklyBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (!NetworkUtil.isNetAvailable(SignSettingActivity.this)) {
                    Toast.makeText(SignSettingActivity.this, LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", SignSettingActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Tip_NoNet)), Toast.LENGTH_SHORT).show();
                }
                SignSettingActivity.this.presenter.signQuicklySwitch(on);
            }
        });
        ToggleButton quicklyOnDutyBtn = (ToggleButton) findViewById(R.id.btn_usersigninquickly_onduty);
        this.mUserSigninQuicklyBtnOnDuty = quicklyOnDutyBtn;
        // On-duty quick sign-in toggle: shows or hides the two on-duty time rows, then saves the
        // detail model.
        quicklyOnDutyBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (!NetworkUtil.isNetAvailable(SignSettingActivity.this)) {
                    Toast.makeText(SignSettingActivity.this, LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", SignSettingActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Tip_NoNet)), Toast.LENGTH_SHORT).show();
                }
                if (on) {
                    SignSettingActivity.this.mRlusersigninquicklyOndutyTime.setVisibility(View.VISIBLE);
                    SignSettingActivity.this.mRlusersigninquicklyOndutyTimeEnd.setVisibility(View.VISIBLE);
                } else {
                    SignSettingActivity.this.mRlusersigninquicklyOndutyTime.setVisibility(View.GONE);
                    SignSettingActivity.this.mRlusersigninquicklyOndutyTimeEnd.setVisibility(View.GONE);
                }
                // Without a detail model there is nothing to send, so only the row visibility
                // changes.
                if (SignSettingActivity.this.mUserSigninQuicklyDetailInfo == null) {
                    return;
                }
                // Marks the model as using the per-side quick sign-in before sending, so the whole
                // object goes with this flag set to true.
                SignSettingActivity.this.mUserSigninQuicklyDetailInfo.IsUseNewQuicklySignin = true;
                SignSettingActivity.this.mUserSigninQuicklyDetailInfo.IsOnDutyQuicklySignin = on;
                SignSettingActivity.this.presenter.signQuicklySwitch(SignSettingActivity.this.mUserSigninQuicklyDetailInfo);
            }
        });
        ToggleButton quicklyOffDutyBtn = (ToggleButton) findViewById(R.id.btn_usersigninquickly_OffDuty);
        this.mUserSigninQuicklyBtnOffDuty = quicklyOffDutyBtn;
        quicklyOffDutyBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (!NetworkUtil.isNetAvailable(SignSettingActivity.this)) {
                    Toast.makeText(SignSettingActivity.this, LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", SignSettingActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Tip_NoNet)), Toast.LENGTH_SHORT).show();
                }
                if (on) {
                    SignSettingActivity.this.mRlusersigninquicklyOffdutyTime.setVisibility(View.VISIBLE);
                    SignSettingActivity.this.mRlusersigninquicklyOffdutyTimeEnd.setVisibility(View.VISIBLE);
                } else {
                    SignSettingActivity.this.mRlusersigninquicklyOffdutyTime.setVisibility(View.GONE);
                    SignSettingActivity.this.mRlusersigninquicklyOffdutyTimeEnd.setVisibility(View.GONE);
                }
                if (SignSettingActivity.this.mUserSigninQuicklyDetailInfo == null) {
                    return;
                }
                SignSettingActivity.this.mUserSigninQuicklyDetailInfo.IsUseNewQuicklySignin = true;
                SignSettingActivity.this.mUserSigninQuicklyDetailInfo.IsOffDutyQuicklySignin = on;
                SignSettingActivity.this.presenter.signQuicklySwitch(SignSettingActivity.this.mUserSigninQuicklyDetailInfo);
            }
        });
        this.mRlusersigninquicklyOndutyTime = findViewById(R.id.rl_usersigninquickly_ondutyTime);
        // On-duty start options in minutes: 4 h = 240, 2 h = 120, 1 h = 60, 30 min = 30. If a
        // translated pattern throws, the catch leaves the map with the entries added before the
        // failure.
        final LinkedHashMap ondutyQuicklyStartDatasMap = new LinkedHashMap();
        try {
            ondutyQuicklyStartDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time_H", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time_H)), 4), 240);
            ondutyQuicklyStartDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time_H", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time_H)), 2), 120);
            ondutyQuicklyStartDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time_H", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time_H)), 1), 60);
            ondutyQuicklyStartDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time_M", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time_M)), 30), 30);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mRlusersigninquicklyOndutyTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionPicker optionPicker = new OptionPicker(SignSettingActivity.this, (String[]) ondutyQuicklyStartDatasMap.keySet().toArray(new String[ondutyQuicklyStartDatasMap.size()]));
                optionPicker.setTitleText(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Start", SignSettingActivity.this.getString(R.string.Sign_Setting_Ultrafast_Onduty_Start)));
                optionPicker.setHeight(DensityUtil.getScreenHeight(SignSettingActivity.this) / 5 * 2);
                // Preselects the current start time. For example, 120 selects index 1.
                optionPicker.setSelectedIndex(Arrays.asList(ondutyQuicklyStartDatasMap.values().toArray()).indexOf(Integer.valueOf(SignSettingActivity.this.mUserSigninQuicklyDetailInfo.OnDutyQuicklySigninStartTime)));
                SignSettingActivity.this.setOptionPickerStyle(optionPicker);
                optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, final String item) {
                        // The model field is set before the request. Only the label waits for code
                        // 200, so after a failure the model keeps the pick while the label shows
                        // the old text.
                        SignSettingActivity.this.mUserSigninQuicklyDetailInfo.OnDutyQuicklySigninStartTime = ((Integer) ondutyQuicklyStartDatasMap.get(item)).intValue();
                        SignSettingActivity.this.presenter.signQuicklySwitch(SignSettingActivity.this.mUserSigninQuicklyDetailInfo, new OnHttpCallback() {
                            @Override
                            public void onCallback(int code, String message) {
                                if (code == 200) {
                                    SignSettingActivity.this.mTvUsersigninquicklyOndutyTimeValue.setText(item);
                                }
                            }
                        });
                    }
                });
                optionPicker.show();
            }
        });
        this.mRlusersigninquicklyOndutyTimeEnd = findViewById(R.id.rl_usersigninquickly_ondutyTimeEnd);
        // On-duty end options: work time (0), 15, 30 and 60 minutes.
        final LinkedHashMap ondutyQuicklyEndDatasMap = new LinkedHashMap();
        try {
            ondutyQuicklyEndDatasMap.put(LangUtils.getNewLangValue("Sign_Setting_WorkTime", getString(R.string.Sign_Setting_WorkTime)), 0);
            ondutyQuicklyEndDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time1_M", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time1_M)), 15), 15);
            ondutyQuicklyEndDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time1_M", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time1_M)), 30), 30);
            ondutyQuicklyEndDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time1_H", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time1_H)), 1), 60);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.mRlusersigninquicklyOndutyTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionPicker optionPicker = new OptionPicker(SignSettingActivity.this, (String[]) ondutyQuicklyEndDatasMap.keySet().toArray(new String[ondutyQuicklyEndDatasMap.size()]));
                optionPicker.setTitleText(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_End", SignSettingActivity.this.getString(R.string.Sign_Setting_Ultrafast_Onduty_End)));
                optionPicker.setHeight(DensityUtil.getScreenHeight(SignSettingActivity.this) / 5 * 2);
                // For example, a stop time of 0 selects the work-time entry at index 0.
                optionPicker.setSelectedIndex(Arrays.asList(ondutyQuicklyEndDatasMap.values().toArray()).indexOf(Integer.valueOf(SignSettingActivity.this.mUserSigninQuicklyDetailInfo.OnDutyQuicklySigninStopTime)));
                SignSettingActivity.this.setOptionPickerStyle(optionPicker);
                optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, final String item) {
                        // Same pattern as the start picker: the model changes now, and the label
                        // changes only on code 200.
                        SignSettingActivity.this.mUserSigninQuicklyDetailInfo.OnDutyQuicklySigninStopTime = ((Integer) ondutyQuicklyEndDatasMap.get(item)).intValue();
                        SignSettingActivity.this.presenter.signQuicklySwitch(SignSettingActivity.this.mUserSigninQuicklyDetailInfo, new OnHttpCallback() {
                            @Override
                            public void onCallback(int code, String message) {
                                if (code == 200) {
                                    SignSettingActivity.this.mTvUsersigninquicklyOndutyTimeValueEnd.setText(item);
                                }
                            }
                        });
                    }
                });
                optionPicker.show();
            }
        });
        this.mRlusersigninquicklyOffdutyTime = findViewById(R.id.rl_usersigninquickly_OffDutyTime);
        // Off-duty start options: quit time (0), 15, 30, and 60 minutes shown with the hour
        // pattern as 1.
        final LinkedHashMap offdutyQuicklyStartDatasMap = new LinkedHashMap();
        try {
            offdutyQuicklyStartDatasMap.put(LangUtils.getNewLangValue("Sign_Setting_QuiteTime", getString(R.string.Sign_Setting_QuiteTime)), 0);
            offdutyQuicklyStartDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_M", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_M)), 15), 15);
            offdutyQuicklyStartDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_M", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_M)), 30), 30);
            offdutyQuicklyStartDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_H", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_H)), 1), 60);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        this.mRlusersigninquicklyOffdutyTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionPicker optionPicker = new OptionPicker(SignSettingActivity.this, (String[]) offdutyQuicklyStartDatasMap.keySet().toArray(new String[offdutyQuicklyStartDatasMap.size()]));
                optionPicker.setTitleText(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Start", SignSettingActivity.this.getString(R.string.Sign_Setting_Ultrafast_OffDuty_Start)));
                optionPicker.setHeight(DensityUtil.getScreenHeight(SignSettingActivity.this) / 5 * 2);
                // Preselects the current off-duty start. For example, 30 selects index 2.
                optionPicker.setSelectedIndex(Arrays.asList(offdutyQuicklyStartDatasMap.values().toArray()).indexOf(Integer.valueOf(SignSettingActivity.this.mUserSigninQuicklyDetailInfo.OffDutyQuicklySigninStartTime)));
                SignSettingActivity.this.setOptionPickerStyle(optionPicker);
                optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, final String item) {
                        // The off-duty start and end lists share the hour pattern, so 1 h can
                        // appear on both sides. A pick whose label equals the current end label is
                        // refused and leaves the model as it was. The comparison is on displayed
                        // text, not minutes.
                        if (!item.equals(SignSettingActivity.this.mTvUsersigninquicklyOffdutyTimeValueEnd.getText().toString())) {
                            SignSettingActivity.this.mUserSigninQuicklyDetailInfo.OffDutyQuicklySigninStartTime = ((Integer) offdutyQuicklyStartDatasMap.get(item)).intValue();
                            SignSettingActivity.this.presenter.signQuicklySwitch(SignSettingActivity.this.mUserSigninQuicklyDetailInfo, new OnHttpCallback() {
                                @Override
                                public void onCallback(int code, String message) {
                                    if (code == 200) {
                                        SignSettingActivity.this.mTvUsersigninquicklyOffdutyTimeValue.setText(item);
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(SignSettingActivity.this, LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Toast", SignSettingActivity.this.getString(R.string.Sign_Setting_Ultrafast_OffDuty_Toast)), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                optionPicker.show();
            }
        });
        this.mRlusersigninquicklyOffdutyTimeEnd = findViewById(R.id.rl_usersigninquickly_OffDutyTimeEnd);
        // Off-duty end options: 1 to 4 hours as 60, 120, 180 and 240 minutes.
        final LinkedHashMap offdutyQuicklyEndDatasMap = new LinkedHashMap();
        try {
            offdutyQuicklyEndDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_H", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_H)), 1), 60);
            offdutyQuicklyEndDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_H", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_H)), 2), 120);
            offdutyQuicklyEndDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_H", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_H)), 3), 180);
            offdutyQuicklyEndDatasMap.put(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_H", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_H)), 4), 240);
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        this.mRlusersigninquicklyOffdutyTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionPicker optionPicker = new OptionPicker(SignSettingActivity.this, (String[]) offdutyQuicklyEndDatasMap.keySet().toArray(new String[offdutyQuicklyEndDatasMap.size()]));
                optionPicker.setTitleText(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_End", SignSettingActivity.this.getString(R.string.Sign_Setting_Ultrafast_OffDuty_End)));
                optionPicker.setHeight(DensityUtil.getScreenHeight(SignSettingActivity.this) / 5 * 2);
                // For example, a stop time of 180 selects index 2.
                optionPicker.setSelectedIndex(Arrays.asList(offdutyQuicklyEndDatasMap.values().toArray()).indexOf(Integer.valueOf(SignSettingActivity.this.mUserSigninQuicklyDetailInfo.OffDutyQuicklySigninStopTime)));
                SignSettingActivity.this.setOptionPickerStyle(optionPicker);
                optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, final String item) {
                        // Mirror of the start check: refuses an end label equal to the current
                        // start label, leaving the model as it was.
                        if (!item.equals(SignSettingActivity.this.mTvUsersigninquicklyOffdutyTimeValue.getText().toString())) {
                            SignSettingActivity.this.mUserSigninQuicklyDetailInfo.OffDutyQuicklySigninStopTime = ((Integer) offdutyQuicklyEndDatasMap.get(item)).intValue();
                            SignSettingActivity.this.presenter.signQuicklySwitch(SignSettingActivity.this.mUserSigninQuicklyDetailInfo, new OnHttpCallback() {
                                @Override
                                public void onCallback(int code, String message) {
                                    if (code == 200) {
                                        SignSettingActivity.this.mTvUsersigninquicklyOffdutyTimeValueEnd.setText(item);
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(SignSettingActivity.this, LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Toast", SignSettingActivity.this.getString(R.string.Sign_Setting_Ultrafast_OffDuty_Toast)), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                optionPicker.show();
            }
        });
        // Container of the single quick sign-in switch. Every visibility method in this class
        // hides it.
        this.mUserSigninQuicklyView = findViewById(R.id.rl_usersigninquickly);
        ToggleButton footprintBtn = (ToggleButton) findViewById(R.id.btn_usersigninfootprint);
        this.mUsersigninfootprintBtn = footprintBtn;
        // Footprint switch. It sends the boolean to the presenter. Its row was hidden above.
        footprintBtn.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (!NetworkUtil.isNetAvailable(SignSettingActivity.this)) {
                    Toast.makeText(SignSettingActivity.this, LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", SignSettingActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Tip_NoNet)), Toast.LENGTH_SHORT).show();
                }
                SignSettingActivity.this.presenter.signFootprintSwitch(on);
            }
        });
        this.mIntelligentView = findViewById(R.id.ll_sign_intelligent);
        this.mIntelligentBtn = (ToggleButton) findViewById(R.id.btn_sign_intelligent);
        // Intelligent sign-in toggle. With a bound device it switches the feature through the
        // presenter; otherwise it opens IntelligentSignActivity to bind one.
        ToggleButton.OnToggleChanged onToggleChanged = new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (!NetworkUtil.isNetAvailable(SignSettingActivity.this)) {
                    Toast.makeText(SignSettingActivity.this, LangUtils.getNewLangValue("Sign_Home_Tip_NoNet", SignSettingActivity.this.getString(com.belrivik.hybrid.platform.core.R.string.Sign_Home_Tip_NoNet)), Toast.LENGTH_SHORT).show();
                }
                if (SignSettingActivity.this.isHasDeviceMac) {
                    // Records the requested state and disables the button until
                    // showSignMacSwitchResult re-enables it, so a second tap cannot start another
                    // request while one is pending.
                    SignSettingActivity.this.mIntelligentBtnOn = on;
                    SignSettingActivity.this.mIntelligentBtn.setEnabled(false);
                    int visibility = View.VISIBLE;
                    if (!on) {
                        visibility = View.GONE;
                    }
                    // The MAC row follows the requested state: shown for on, hidden for off.
                    SignSettingActivity.this.mAddMacView.setVisibility(visibility);
                    SignSettingActivity.this.presenter.intelligentSwitch(on);
                    return;
                }
                // No device bound yet: open the binding screen instead
                Intent intent = new Intent(SignSettingActivity.this, IntelligentSignActivity.class);
                // Without a bound device the toggle is not saved; onActivityResult decides its
                // final state from the result.
                SignSettingActivity.this.startActivityForResult(intent, INTELLIGENTREQUESTCODE);
            }
        };
        this.mIntelligentChange = onToggleChanged;
        this.mIntelligentBtn.setOnToggleChanged(onToggleChanged);
        this.mSignDesTv = (TextView) findViewById(R.id.tv_sign);
        // MAC row. Clicking it reopens the binding screen with isClickMac set.
        this.mAddMacView = findViewById(R.id.rl_mac);
        this.mMacNameTv = (TextView) findViewById(R.id.tv_macname);
        this.mAddMacView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(SignSettingActivity.this, IntelligentSignActivity.class);
                // onActivityResult reads isClickMac back from the result intent. When it is true,
                // a canceled result leaves the toggle and MAC row unchanged.
                intent.putExtra("isClickMac", true);
                SignSettingActivity.this.startActivityForResult(intent, INTELLIGENTREQUESTCODE);
            }
        });
        findViewById(R.id.rl_sign_desk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the shortcut install permission. Only granted adds the shortcut; denial
                // and rationale do nothing.
                MPermission.with(SignSettingActivity.this).addRequestListener(new MPermission.RequestListener() {
                    @Override
                    public void shouldShowRequestPermissionRationale(String permission) {
                    }

                    @Override
                    public void denied(String permission) {
                    }

                    @Override
                    public void granted(String permission) {
                        SignSettingActivity.this.addShortcut();
                    }
                }).requestEach("com.android.launcher.permission.INSTALL_SHORTCUT");
            }
        });
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_sign_face_capture);
        this.mRlSignFaceCapture = relativeLayout;
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the cached tenant sign-in JSON from MMKV and checks for a stored face
                // image. With no image, an agreement dialog must be accepted first. With an image
                // and the notice flag set, a confirmation dialog is shown. Otherwise capture opens
                // directly.
                if (!JSON.parseObject(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST), SignMacAddModel.class).getData().isExistFaceImg()) {
                    // Agreement text for the dialog, built from an empty string as its second
                    // argument.
                    String facialAgreementString = FaceConstant.getFacialAgreementString(SignSettingActivity.this, "");
                    new BelrivikDialog.Builder().withActivity(SignSettingActivity.this).withCanceledOnTouchOutside(false).withMessage(facialAgreementString).withContentGravity(Gravity.START).withTitle(LangUtils.getNewLangValue("Sign_Face_Collect_Agreement", SignSettingActivity.this.getString(R.string.Sign_Face_Collect_Agreement))).withShowDialogTopIcon(false).withRightButtonText(LangUtils.getNewLangValue("Sign_Face_Collect_Agree", SignSettingActivity.this.getString(R.string.Sign_Face_Collect_Agree))).withLeftButtonText(LangUtils.getNewLangValue("Commen_Reject", SignSettingActivity.this.getString(R.string.Commen_Reject))).withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            // The request code is handled in onActivityResult.
                            ARouter.getInstance().build("/common/PreviewFaceActivity").withString("mode", "mode_face_upload").navigation(SignSettingActivity.this, FaceConstant.FACE_UPLOAD_REQ_CODE);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }).withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }).build().show();
                } else if (SignSettingActivity.this.isNoticeFaceImgChange) {
                    // A face already exists and the notice flag is set: ask before replacing it,
                    // then open the same capture route.
                    new BelrivikDialog.Builder().withActivity(SignSettingActivity.this).withCanceledOnTouchOutside(false).withMessage(LangUtils.getNewLangValue("Sign_Face_Collect_Reset_Leader", SignSettingActivity.this.getString(R.string.Sign_Face_Collect_Reset_Leader))).withContentGravity(Gravity.START).withShowDialogTopIcon(false).withRightButtonText(LangUtils.getNewLangValue("Sign_Face_Collect_Go", SignSettingActivity.this.getString(R.string.Sign_Face_Collect_Go))).withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel", SignSettingActivity.this.getString(R.string.Commen_Cancel))).withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            ARouter.getInstance().build("/common/PreviewFaceActivity").withString("mode", "mode_face_upload").navigation(SignSettingActivity.this, FaceConstant.FACE_UPLOAD_REQ_CODE);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }).withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }).build().show();
                } else {
                    // A face exists and no notice is needed, so the capture screen opens directly.
                    // Its result is handled in onActivityResult.
                    ARouter.getInstance().build("/common/PreviewFaceActivity").withString("mode", "mode_face_upload").navigation(SignSettingActivity.this, FaceConstant.FACE_UPLOAD_REQ_CODE);
                }
            }
        });
        this.mTvSignFaceCaptureStatus = (TextView) findViewById(R.id.tv_sign_face_capture_status);
        // The face-capture row starts hidden and is shown only by faceVerifyEnable(true).
        this.mRlSignFaceCapture.setVisibility(View.GONE);
    }

    /**
     * Shared look for the four quick sign-in pickers and the off-duty reminder picker: no
     * wrap-around, divider lines, theme colors, sizes and localized confirm and cancel text.
     * Callers set title, height and selection themselves.
     */
    private void setOptionPickerStyle(OptionPicker optionPicker) {
        optionPicker.setCycleDisable(true);
        optionPicker.setLineVisible(true);
        optionPicker.setTextColor(-12959161);
        optionPicker.setPressedTextColor(Color.parseColor(ThemeColorUtils.hexS7));
        optionPicker.setCancelTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        optionPicker.setSubmitTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        optionPicker.setTitleTextColor(-9735819);
        optionPicker.setTopLineColor(-1644568);
        optionPicker.setDividerColor(-1644568);
        optionPicker.setTitleTextSize(18);
        optionPicker.setCancelTextSize(18);
        optionPicker.setSubmitTextSize(18);
        optionPicker.setDividerRatio(0.0f);
        optionPicker.setTextSize(16);
        optionPicker.setTopHeight(46);
        optionPicker.setLineSpaceMultiplier(2.4f);
        optionPicker.setSubmitText(LangUtils.getNewLangValue("Commen_Confirm", getString(R.string.Commen_Confirm)));
        optionPicker.setCancelText(LangUtils.getNewLangValue("Commen_Cancel", getString(R.string.Commen_Cancel)));
    }

    private void addShortcut() {
        // The shortcut opens SignHomeActivity with the shortcut extra, so that screen can tell it
        // was launched from the desktop.
        Intent intent = new Intent(this, SignHomeActivity.class);
        intent.putExtra("shortcut", true);
        // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_CLEAR_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Existence is checked by a fixed label and this intent. If a shortcut exists, only the
        // toast below is shown.
        if (!ShortcutSuperUtils.isShortCutExist(this, "签到", intent)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Equivalent to Context.SHORTCUT_SERVICE, available from API 26, which the version
                // check ensures.
                ShortcutManager shortcutManager = (ShortcutManager) getSystemService("shortcut");
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    // ShortcutInfo.Builder.setIntent rejects an intent that has no action, so an
                    // action is set before building.
                    intent.setAction("android.intent.action.VIEW");
                    // Uses the fixed id "1". The PendingIntent targets MyReceiver as the pin
                    // callback.
                    shortcutManager.requestPinShortcut(new ShortcutInfo.Builder(this, "1").setIcon(Icon.createWithResource(this, R.drawable.sign_quick_desk)).setShortLabel(LangUtils.getNewLangValue("Sign_Home_Sign", getString(R.string.Sign_Home_Sign))).setIntent(intent).build(), PendingIntent.getBroadcast(this, 0, new Intent(this, MyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
                    return;
                }
                // On API 26 and above, a launcher that does not support pinning gets no shortcut
                // and no message.
                return;
            }
            // Below API 26 the shortcut is added through ShortcutUtils with the same intent,
            // localized label and icon.
            ShortcutUtils.addShortcut(this, intent, LangUtils.getNewLangValue("Sign_Home_Sign", getString(R.string.Sign_Home_Sign)), false, BitmapFactory.decodeResource(getResources(), R.drawable.sign_quick_desk));
            return;
        }
        Toast.makeText(this, "Shortcut 已存在!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Receiver named in the pin request's PendingIntent; its onReceive does nothing.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /**
     * "1" shows the per-side quick sign-in rows and the company description. Any other value,
     * including null or empty, hides them. The value is stored first so
     * tenantSigninByDevicePermission can read it later.
     */
    public void signQuicklySwitcher(String tenantOpenQuickSignin) {
        this.tenantOpenQuickSignin = tenantOpenQuickSignin;
        // TextUtils.isEmpty also guards against null, so the equals check never runs on null.
        if (!TextUtils.isEmpty(tenantOpenQuickSignin) && tenantOpenQuickSignin.equals("1")) {
            this.mUserSigninQuicklyView.setVisibility(View.GONE);
            this.mRlusersigninquicklyOnduty.setVisibility(View.VISIBLE);
            this.mRlusersigninquicklyOffduty.setVisibility(View.VISIBLE);
            this.mSignDesTv.setVisibility(View.VISIBLE);
            this.mSignDesTv.setText(LangUtils.getNewLangValue("Sign_Setting_AutoSign_Company", getString(R.string.Sign_Setting_AutoSign_Company)));
            return;
        }
        // In both branches the single-switch row stays hidden; only the per-side rows and
        // description change.
        this.mSignDesTv.setVisibility(View.GONE);
        this.mUserSigninQuicklyView.setVisibility(View.GONE);
        this.mRlusersigninquicklyOnduty.setVisibility(View.GONE);
        this.mRlusersigninquicklyOffduty.setVisibility(View.GONE);
    }

    /**
     * Parses the quick sign-in detail JSON and shows its toggles, rows and time labels. If parsing
     * yields null, the previous model and views are kept.
     */
    public void signQuicklyOnAndOffSetting(String quicklyDetailJson) {
        UserSigninQuicklyDetail userSigninQuicklyDetail = JSON.parseObject(quicklyDetailJson, UserSigninQuicklyDetail.class);
        if (userSigninQuicklyDetail == null) {
            return;
        }
        // From here on the pickers and toggles edit this parsed instance.
        this.mUserSigninQuicklyDetailInfo = userSigninQuicklyDetail;
        // The tips row is shown only while the older quick sign-in mode is in use.
        if (userSigninQuicklyDetail.IsUseNewQuicklySignin) {
            this.mRlusersigninquicklyTips.setVisibility(View.GONE);
        } else {
            this.mRlusersigninquicklyTips.setVisibility(View.VISIBLE);
        }
        if (userSigninQuicklyDetail.IsOnDutyQuicklySignin) {
            this.mUserSigninQuicklyBtnOnDuty.setToggleOn();
            this.mRlusersigninquicklyOndutyTime.setVisibility(View.VISIBLE);
            this.mRlusersigninquicklyOndutyTimeEnd.setVisibility(View.VISIBLE);
        } else {
            this.mUserSigninQuicklyBtnOnDuty.setToggleOff();
            this.mRlusersigninquicklyOndutyTime.setVisibility(View.GONE);
            this.mRlusersigninquicklyOndutyTimeEnd.setVisibility(View.GONE);
        }
        try {
            // At 60 minutes or more the hour pattern is used with integer division: 240 shows 4
            // and 90 shows 1. Below 60, the minute pattern shows the raw value, so 30 shows 30.
            if (userSigninQuicklyDetail.OnDutyQuicklySigninStartTime >= 60) {
                this.mTvUsersigninquicklyOndutyTimeValue.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time_H", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time_H)), Integer.valueOf(userSigninQuicklyDetail.OnDutyQuicklySigninStartTime / 60)));
            } else {
                this.mTvUsersigninquicklyOndutyTimeValue.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time_M", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time_M)), Integer.valueOf(userSigninQuicklyDetail.OnDutyQuicklySigninStartTime)));
            }
            // The on-duty end uses the second pattern pair. A stop time of 0 is first formatted as
            // minutes and then replaced by the work-time label.
            if (userSigninQuicklyDetail.OnDutyQuicklySigninStopTime >= 60) {
                this.mTvUsersigninquicklyOndutyTimeValueEnd.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time1_H", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time1_H)), Integer.valueOf(userSigninQuicklyDetail.OnDutyQuicklySigninStopTime / 60)));
            } else {
                this.mTvUsersigninquicklyOndutyTimeValueEnd.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_Onduty_Time1_M", getString(R.string.Sign_Setting_Ultrafast_Onduty_Time1_M)), Integer.valueOf(userSigninQuicklyDetail.OnDutyQuicklySigninStopTime)));
                if (userSigninQuicklyDetail.OnDutyQuicklySigninStopTime == 0) {
                    this.mTvUsersigninquicklyOndutyTimeValueEnd.setText(LangUtils.getNewLangValue("Sign_Setting_WorkTime", getString(R.string.Sign_Setting_WorkTime)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userSigninQuicklyDetail.IsOffDutyQuicklySignin) {
            this.mUserSigninQuicklyBtnOffDuty.setToggleOn();
            this.mRlusersigninquicklyOffdutyTime.setVisibility(View.VISIBLE);
            this.mRlusersigninquicklyOffdutyTimeEnd.setVisibility(View.VISIBLE);
        } else {
            this.mUserSigninQuicklyBtnOffDuty.setToggleOff();
            this.mRlusersigninquicklyOffdutyTime.setVisibility(View.GONE);
            this.mRlusersigninquicklyOffdutyTimeEnd.setVisibility(View.GONE);
        }
        try {
            // Off-duty start follows the same hour or minute rule. A start of 0 is replaced by the
            // quit-time label, matching the first option in the start picker.
            if (userSigninQuicklyDetail.OffDutyQuicklySigninStartTime >= 60) {
                this.mTvUsersigninquicklyOffdutyTimeValue.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_H", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_H)), Integer.valueOf(userSigninQuicklyDetail.OffDutyQuicklySigninStartTime / 60)));
            } else {
                this.mTvUsersigninquicklyOffdutyTimeValue.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_M", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_M)), Integer.valueOf(userSigninQuicklyDetail.OffDutyQuicklySigninStartTime)));
                if (userSigninQuicklyDetail.OffDutyQuicklySigninStartTime == 0) {
                    this.mTvUsersigninquicklyOffdutyTimeValue.setText(LangUtils.getNewLangValue("Sign_Setting_QuiteTime", getString(R.string.Sign_Setting_QuiteTime)));
                }
            }
            // Off-duty end has no zero special case. Values under 60 show in the minute pattern.
            if (userSigninQuicklyDetail.OffDutyQuicklySigninStopTime >= 60) {
                this.mTvUsersigninquicklyOffdutyTimeValueEnd.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_H", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_H)), Integer.valueOf(userSigninQuicklyDetail.OffDutyQuicklySigninStopTime / 60)));
            } else {
                this.mTvUsersigninquicklyOffdutyTimeValueEnd.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Ultrafast_OffDuty_Time_M", getString(R.string.Sign_Setting_Ultrafast_OffDuty_Time_M)), Integer.valueOf(userSigninQuicklyDetail.OffDutyQuicklySigninStopTime)));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * remindSettingDetail is the reminder model JSON, userSigninRemind the user switch ("0" off,
     * "1" on) and tenantSigninRemind the tenant flag. The section shows only when
     * tenantSigninRemind is "1". Any other userSigninRemind leaves the toggle as it was.
     */
    public void signRemindSetting(String remindSettingDetail, String userSigninRemind, String tenantSigninRemind) {
        // Applying the reminder model makes the mode row visible; the tenant check below hides it
        // again when the tenant has reminders off.
        showRemindShiftView(JSON.parseObject(remindSettingDetail, RemindSettingDetailModel.class));
        // Reminders are available only when the tenant flag is exactly "1". Null, empty or any
        // other value hides both the switch row and the mode row.
        if (TextUtils.isEmpty(tenantSigninRemind) || !tenantSigninRemind.equals("1")) {
            this.mSignRemindView.setVisibility(View.GONE);
            this.mSignRemindmModeView.setVisibility(View.GONE);
        } else {
            this.mSignRemindView.setVisibility(View.VISIBLE);
            // "0" turns the switch off and hides the mode and minute rows. "1" turns it on and
            // shows the section without resetting the mode label.
            if ("0".equals(userSigninRemind)) {
                this.mSignRemindBtn.setToggleOff();
                showRemind(false, false);
                this.mSignRemindmModeView.setVisibility(View.GONE);
            } else if ("1".equals(userSigninRemind)) {
                this.mSignRemindBtn.setToggleOn();
                showRemind(true, false);
                this.mSignRemindmModeView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the Dagger component with a module given this activity and injects presenter.
     * onCreate calls this before any presenter use.
     */
    private void initInjector() {
        DaggerSignSettingComponent.builder().signSettingModule(new SignSettingModule(this)).build().inject(this);
    }

    /**
     * Depends on mLoadingView, which loadData assigns.
     */
    public void showLoading() {
        this.mLoadingView.setVisibility(View.VISIBLE);
    }

    public void hiddenLoading() {
        this.mLoadingView.setVisibility(View.GONE);
    }

    /**
     * Stores the code even when it is not 0, 1 or 2. Unknown codes leave the label as it was.
     */
    public void setSignVisibility(String visibility) {
        this.userSigninVisibility = visibility;
        if ("0".equals(visibility)) {
            this.mSignVisibilityTv.setText(LangUtils.getNewLangValue("Commen_LeaderVisible", getString(R.string.Commen_LeaderVisible)));
        } else if ("1".equals(visibility)) {
            this.mSignVisibilityTv.setText(LangUtils.getNewLangValue("Commen_DepartmentVisible", getString(R.string.Commen_DepartmentVisible)));
        } else if ("2".equals(visibility)) {
            this.mSignVisibilityTv.setText(LangUtils.getNewLangValue("Commen_AllVisible", getString(R.string.Commen_AllVisible)));
        }
    }

    /**
     * Shows or hides the face-capture row, which initViews hides at start.
     */
    public void faceVerifyEnable(boolean enable) {
        if (enable) {
            this.mRlSignFaceCapture.setVisibility(View.VISIBLE);
        } else {
            this.mRlSignFaceCapture.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the capture status text to collected or not collected. onActivityResult also calls it
     * with true after a successful capture.
     */
    public void faceDataStatus(boolean existFaceImg) {
        if (existFaceImg) {
            this.mTvSignFaceCaptureStatus.setText(LangUtils.getNewLangValue("Sign_Face_Collected", getString(R.string.Sign_Face_Collected)));
        } else {
            this.mTvSignFaceCaptureStatus.setText(LangUtils.getNewLangValue("Sign_Face_Collect_Not", getString(R.string.Sign_Face_Collect_Not)));
        }
    }

    /**
     * Stores the flag read when the face-capture row is clicked.
     */
    public void IsNoticeFaceImgChange(boolean noticeFaceImgChange) {
        this.isNoticeFaceImgChange = noticeFaceImgChange;
    }

    /**
     * Only 1 turns the switch on; any other value turns it off.
     */
    public void changeSigninQuicklySwitch(int userSigninQuickly) {
        if (userSigninQuickly == 1) {
            this.mUserSigninQuicklyBtn.setToggleOn();
        } else {
            this.mUserSigninQuicklyBtn.setToggleOff();
        }
    }

    /**
     * Only 1 turns the footprint switch on; any other value turns it off.
     */
    public void changeUserSigninFootprintSwitch(int userSigninFootprint) {
        if (userSigninFootprint == 1) {
            this.mUsersigninfootprintBtn.setToggleOn();
        } else {
            this.mUsersigninfootprintBtn.setToggleOff();
        }
    }

    /**
     * Chooses between device-based intelligent sign-in and quick sign-in. The result depends on
     * tenantOpenQuickSignin and mUserSigninQuicklyDetailInfo, so it reflects whatever
     * signQuicklySwitcher and signQuicklyOnAndOffSetting have set before it runs.
     */
    public void tenantSigninByDevicePermission(int tenantSigninByDevice) {
        // Device sign-in on: the intelligent section is shown and every quick sign-in row, the
        // tips and the description are hidden. The description text is still set for later use.
        if (tenantSigninByDevice == 1) {
            this.mIntelligentView.setVisibility(View.VISIBLE);
            this.mUserSigninQuicklyView.setVisibility(View.GONE);
            this.mRlusersigninquicklyOnduty.setVisibility(View.GONE);
            this.mRlusersigninquicklyOffduty.setVisibility(View.GONE);
            this.mRlusersigninquicklyOndutyTime.setVisibility(View.GONE);
            this.mRlusersigninquicklyOndutyTimeEnd.setVisibility(View.GONE);
            this.mRlusersigninquicklyOffdutyTime.setVisibility(View.GONE);
            this.mRlusersigninquicklyOffdutyTimeEnd.setVisibility(View.GONE);
            this.mRlusersigninquicklyTips.setVisibility(View.GONE);
            this.mSignDesTv.setVisibility(View.GONE);
            this.mSignDesTv.setText(LangUtils.getNewLangValue("Sign_Setting_AutoSign", getString(R.string.Sign_Setting_AutoSign)));
        } else {
            // Reads the cached tenant sign-in JSON from MMKV, as the face-capture click does.
            SignMacAddModel signMacAddModel = JSON.parseObject(MMKVUtils.getString(MMKVUtils.KEY.TENANT_SIGNIN_LIST), SignMacAddModel.class);
            // When internal face verification is both available and open, all quick rows are
            // hidden. The intelligent section is left as it was in this branch and the next one.
            if (signMacAddModel.getData().isInternalVerifyFace() && signMacAddModel.getData().isOpenInternalVerifyFace()) {
                this.mUserSigninQuicklyView.setVisibility(View.GONE);
                this.mSignDesTv.setVisibility(View.GONE);
                this.mRlusersigninquicklyOnduty.setVisibility(View.GONE);
                this.mRlusersigninquicklyOffduty.setVisibility(View.GONE);
                this.mRlusersigninquicklyOndutyTime.setVisibility(View.GONE);
                this.mRlusersigninquicklyOndutyTimeEnd.setVisibility(View.GONE);
                this.mRlusersigninquicklyOffdutyTime.setVisibility(View.GONE);
                this.mRlusersigninquicklyOffdutyTimeEnd.setVisibility(View.GONE);
                this.mRlusersigninquicklyTips.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(this.tenantOpenQuickSignin) && "0".equals(this.tenantOpenQuickSignin)) {
                this.mSignDesTv.setVisibility(View.GONE);
                this.mUserSigninQuicklyView.setVisibility(View.GONE);
                this.mRlusersigninquicklyOnduty.setVisibility(View.GONE);
                this.mRlusersigninquicklyOffduty.setVisibility(View.GONE);
                this.mRlusersigninquicklyOndutyTime.setVisibility(View.GONE);
                this.mRlusersigninquicklyOndutyTimeEnd.setVisibility(View.GONE);
                this.mRlusersigninquicklyOffdutyTime.setVisibility(View.GONE);
                this.mRlusersigninquicklyOffdutyTimeEnd.setVisibility(View.GONE);
            } else {
                // Quick sign-in shown: the intelligent section is hidden, all rows are shown, and
                // then the time rows of any side switched off in the detail model are hidden
                // again. For example, on-duty on and off-duty off leaves the two on-duty time rows
                // visible.
                this.mSignDesTv.setVisibility(View.VISIBLE);
                this.mIntelligentView.setVisibility(View.GONE);
                this.mUserSigninQuicklyView.setVisibility(View.GONE);
                this.mRlusersigninquicklyOnduty.setVisibility(View.VISIBLE);
                this.mRlusersigninquicklyOffduty.setVisibility(View.VISIBLE);
                this.mRlusersigninquicklyOndutyTime.setVisibility(View.VISIBLE);
                this.mRlusersigninquicklyOndutyTimeEnd.setVisibility(View.VISIBLE);
                this.mRlusersigninquicklyOffdutyTime.setVisibility(View.VISIBLE);
                this.mRlusersigninquicklyOffdutyTimeEnd.setVisibility(View.VISIBLE);
                this.mSignDesTv.setText(LangUtils.getNewLangValue("Sign_Setting_AutoSign_Company", getString(R.string.Sign_Setting_AutoSign_Company)));
                if (!this.mUserSigninQuicklyDetailInfo.IsOffDutyQuicklySignin) {
                    this.mUserSigninQuicklyBtnOffDuty.setToggleOff();
                    this.mRlusersigninquicklyOffdutyTime.setVisibility(View.GONE);
                    this.mRlusersigninquicklyOffdutyTimeEnd.setVisibility(View.GONE);
                }
                if (!this.mUserSigninQuicklyDetailInfo.IsOnDutyQuicklySignin) {
                    this.mUserSigninQuicklyBtnOnDuty.setToggleOff();
                    this.mRlusersigninquicklyOndutyTime.setVisibility(View.GONE);
                    this.mRlusersigninquicklyOndutyTimeEnd.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * noDeviceMac true means no bound device: clear the flag, hide the MAC row and force the
     * toggle off. Otherwise show the device MAC and match the toggle to its open state.
     */
    public void initIntelligentSignMacView(boolean noDeviceMac, DeviceSignSettingModel.DataBean dataBean) {
        if (noDeviceMac) {
            this.isHasDeviceMac = false;
            this.mAddMacView.setVisibility(View.GONE);
            // The listener is detached while the toggle is set from code, so this change cannot
            // reach the presenter or open the binding screen. It is attached again before
            // returning.
            this.mIntelligentBtn.setOnToggleChanged(null);
            this.mIntelligentBtn.setToggleOff();
            this.mIntelligentBtn.setOnToggleChanged(this.mIntelligentChange);
            return;
        }
        // With a device bound, the MAC text is filled. The toggle and MAC row then follow the
        // server's open state: open shows the row, closed hides it.
        this.isHasDeviceMac = true;
        this.mAddMacView.setVisibility(View.VISIBLE);
        this.mMacNameTv.setText(dataBean.getMAC());
        this.mIntelligentBtn.setOnToggleChanged(null);
        if (dataBean.isIsOpen()) {
            this.mIntelligentBtn.setToggleOn();
            this.mAddMacView.setVisibility(View.VISIBLE);
        } else {
            this.mIntelligentBtn.setToggleOff();
            this.mAddMacView.setVisibility(View.GONE);
        }
        this.mIntelligentBtn.setOnToggleChanged(this.mIntelligentChange);
    }

    /**
     * Result of the intelligent switch request. The button is enabled again whatever the result.
     */
    public void showSignMacSwitchResult(DeviceSignMacSwitchModel deviceSignMacSwitchModel) {
        this.mIntelligentBtn.setEnabled(true);
        // On failure the toggle and MAC row return to the state before the tap, the opposite of
        // mIntelligentBtnOn. For example, a failed request to turn on leaves the toggle off and
        // the MAC row hidden. On success nothing else changes.
        if (!deviceSignMacSwitchModel.IsSucceed) {
            if (!this.mIntelligentBtnOn) {
                this.mIntelligentBtn.setToggleOn();
                this.mAddMacView.setVisibility(View.VISIBLE);
                return;
            }
            this.mIntelligentBtn.setToggleOff();
            this.mAddMacView.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the model's type and minutes into mWorkShiftRemindModifyInfo and redraws the reminder
     * section. Both server data and rollbacks use it.
     */
    public void showRemindShiftView(RemindSettingDetailModel remindSettingDetailModel) {
        this.mWorkShiftRemindModifyInfo.offdutyRemindMinute = remindSettingDetailModel.getOffDutyRemindSetting();
        this.mWorkShiftRemindModifyInfo.ondutyRemindMinute = remindSettingDetailModel.getOnDutyRemindSetting();
        this.mWorkShiftRemindModifyInfo.remindType = remindSettingDetailModel.getRemindType();
        this.mSignRemindmModeView.setVisibility(View.VISIBLE);
        // Administrator mode (type 0) hides the minute rows and leaves their labels as they were.
        if (remindSettingDetailModel.getRemindType() == 0) {
            this.mRemindModeTv.setText(LangUtils.getNewLangValue("Sign_Remind_Type_Admin", getString(R.string.Sign_Remind_Type_Admin)));
            this.mOffdutyTimeView.setVisibility(View.GONE);
            this.mOndutyTimeView.setVisibility(View.GONE);
            return;
        }
        try {
            this.mRemindModeTv.setText(LangUtils.getNewLangValue("Sign_Remind_Type_Personal", getString(R.string.Sign_Remind_Type_Personal)));
            this.mOffdutyTimeView.setVisibility(View.VISIBLE);
            this.mOndutyTimeView.setVisibility(View.VISIBLE);
            // Off-duty: -1 shows no prompt, 0 shows on time, and other values use the formatted
            // pattern, so 15 shows 15.
            if (remindSettingDetailModel.getOffDutyRemindSetting() == -1) {
                this.mOffdutyTimeValueTv.setText(LangUtils.getNewLangValue("Sign_Setting_Remind_No_Prompt", getString(R.string.Sign_Setting_Remind_No_Prompt)));
            } else if (remindSettingDetailModel.getOffDutyRemindSetting() == 0) {
                this.mOffdutyTimeValueTv.setText(LangUtils.getNewLangValue("Sign_Setting_Remind_OnTime", getString(R.string.Sign_Setting_Remind_OnTime)));
            } else {
                this.mOffdutyTimeValueTv.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Remind_Offduty_Value", getString(R.string.Sign_Setting_Remind_Offduty_Value)), Integer.valueOf(remindSettingDetailModel.getOffDutyRemindSetting())));
            }
            // On-duty has no on-time case: 0 goes through the formatted pattern like any other
            // minute value.
            if (remindSettingDetailModel.getOnDutyRemindSetting() == -1) {
                this.mOndutyTimeValueTv.setText(LangUtils.getNewLangValue("Sign_Setting_Remind_No_Prompt", getString(R.string.Sign_Setting_Remind_No_Prompt)));
            } else {
                this.mOndutyTimeValueTv.setText(String.format(LangUtils.getNewLangValue("Sign_Setting_Remind_Onduty_Value", getString(R.string.Sign_Setting_Remind_Onduty_Value)), Integer.valueOf(remindSettingDetailModel.getOnDutyRemindSetting())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A canceled binding screen turns the toggle off and hides the MAC row, unless the result
        // intent says it was opened from the MAC row. Other request codes and result codes are
        // ignored here.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED && requestCode == INTELLIGENTREQUESTCODE) {
                if (intent.hasExtra("isClickMac") && intent.getBooleanExtra("isClickMac", false)) {
                    return;
                }
                this.mIntelligentBtn.setToggleOff();
                this.mAddMacView.setVisibility(View.GONE);
            }
        } else if (requestCode == INTELLIGENTREQUESTCODE) {
            // A successful binding turns the toggle on, marks a device as bound and shows the MAC
            // returned in the mac extra.
            this.mIntelligentBtn.setToggleOn();
            this.isHasDeviceMac = true;
            this.mAddMacView.setVisibility(View.VISIBLE);
            this.mMacNameTv.setText(intent.getStringExtra("mac"));
        } else if (requestCode != FaceConstant.FACE_UPLOAD_REQ_CODE) {
        } else {
            // A capture result flagged with a server error leaves the status text unchanged.
            if (intent.getBooleanExtra("face_verify_server_error", false)) {
                return;
            }
            Log.i("SignSetting", "采集成功提示 message = " + intent.getStringExtra("message"));
            // Logs the returned message and marks the face as collected.
            faceDataStatus(true);
        }
    }
}
