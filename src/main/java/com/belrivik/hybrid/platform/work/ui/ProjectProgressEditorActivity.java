/*
 * Lets the user pick a work item's progress percentage and type a description, then submits both
 * and closes once the update is confirmed. Callers go through start, which stores the work id and
 * starting progress in static fields that onCreate reads, because the Intent carries no extras.
 * Save shows a progress dialog and hands the values to WorkInfoManager. The activity then waits on
 * the event bus for an UpdateWorkProgressAction, dismisses the dialog, schedules a
 * RefreshProjectInfoAction and finishes. Bus registration is made in onCreate and undone in
 * onDestroy.
 */
package com.belrivik.hybrid.platform.work.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.action.RefreshProjectInfoAction;
import com.belrivik.hybrid.platform.core.action.UpdateWorkProgressAction;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.component.dialog.EasyProgressDialog;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.R2;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;

import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * 类描述：项目进度编辑界面
 */

public class ProjectProgressEditorActivity extends ABaseAcitvity {

    @BindView(R2.id.tv_title_commen_close)
    TextView tvTitleCommenClose;
    @BindView(R2.id.tv_title_commen_center)
    TextView tvTitleCommenCenter;
    @BindView(R2.id.tv_title_commen_save)
    TextView tvTitleCommenSave;
    @BindView(R2.id.pb_title_saving)
    ProgressBar pbTitleSaving;
    @BindView(R2.id.rl_title_commen_container)
    RelativeLayout rlTitleCommenContainer;
    @BindView(R2.id.tv_pro_modify_progress_lable)
    TextView tvProModifyProgressLable;
    @BindView(R2.id.iv_pc_rigth_arrow1)
    ImageView ivPcRigthArrow1;
    @BindView(R2.id.tv_pro_modify_progress_value)
    TextView tvProModifyProgressValue;
    @BindView(R2.id.rl_pro_modify_progress_container)
    RelativeLayout rlProModifyProgressContainer;
    @BindView(R2.id.v_blod_line)
    View vBlodLine;
    @BindView(R2.id.et_pro_modify_progress_desc)
    EditText etProModifyProgressDesc;
    @BindView(R2.id.tv_commen_editor_content_num)
    TextView tvCommenEditorContentNum;
    @BindView(R2.id.activity_project_progress_editor)
    RelativeLayout activityProjectProgressEditor;

    /**
     * Set by start before launch and read in onCreate and on save; being static, one value is
     * shared by every instance and stays until the next start call.
     */
    private static String workId;
    /**
     * Starting progress label passed to start and shown as is; onCreate falls back to "0%" when it
     * is null or empty.
     */
    private static String progress;
    /**
     * Dialog shown while a save is pending, kept so the bus callback can dismiss it; null until
     * the first save.
     */
    private EasyProgressDialog submitDialog;
    /**
     * Use this rather than a plain Intent: onCreate finishes at once when workId was never set.
     */
    public static void start(Context context,String id,String startProgress) {
        workId=id;
        progress=startProgress;
        Intent intent = new Intent(context, ProjectProgressEditorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_progress_editor);
        ButterKnife.bind(this);
        // Registering before the null check keeps this register paired with the unregister in
        // onDestroy, even when the activity finishes immediately.
        BusManager.getInstance().register(this);
        if (workId == null) {
            finish();
            return;
        }
        tvTitleCommenSave.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tvTitleCommenClose.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        findViewById(R.id.v_title_bottom_line).setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));

        // Every edit recomputes the remaining-character counter from the full current text.
        etProModifyProgressDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                contentLimitNumSet(s.toString());
            }
        });
        if(TextUtils.isEmpty(progress)){
            tvProModifyProgressValue.setText("0%");
        }else {
            tvProModifyProgressValue.setText(progress);
        }
        tvTitleCommenCenter.setText("更新项目进度");
    }

    /**
     * Shows how many of 500 characters remain. Empty text shows 500 in the default color. 495
     * characters leave 5, which is at or under 10 and turns the counter red. 489 characters leave
     * 11 and keep the default color.
     */
    private void contentLimitNumSet(String content) {
        if (TextUtils.isEmpty(content)) {
            tvCommenEditorContentNum.setTextColor(Color.parseColor("#969696"));
            tvCommenEditorContentNum.setText("500");
            return;
        }
        int limitNum = 500 - content.toString().length();
        if (limitNum <= 10) {
            tvCommenEditorContentNum.setTextColor(Color.RED);
        } else {
            tvCommenEditorContentNum.setTextColor(Color.parseColor("#969696"));
        }
        tvCommenEditorContentNum.setText("" + limitNum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().unregister(this);
    }

    /**
     * Bus callback for a finished save; under the default Subscribe mode it runs on the thread
     * that posted the event.
     */
    @Subscribe
    public void handlerProjectProgress(UpdateWorkProgressAction action){
        if (submitDialog!=null){
            submitDialog.dismiss();
        }
        // The Handler binds to the current thread's looper, so the refresh event goes out 800 ms
        // later, after finish. The Runnable touches only the bus and not this activity's views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BusManager.getInstance().post(new RefreshProjectInfoAction());
            }
        },800);

        finish();
    }


    /**
     * One handler serves the three clickable views and tells them apart by id.
     */
    @OnClick({R2.id.tv_title_commen_close, R2.id.tv_title_commen_save, R2.id.rl_pro_modify_progress_container})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_title_commen_close) {
            finish();
        } else if (view.getId() == R.id.tv_title_commen_save) {
            // The submitted progress is the label text itself: for example "42%" after a pick,
            // otherwise the start value or "0%".
            String progress=tvProModifyProgressValue.getText().toString();
            String desc=etProModifyProgressDesc.getText().toString();
            submitDialog= DialogMaker.showProgressDialog(this,"正在提交数据");
            WorkInfoManager.getInstance().updateWorkProgress(this,workId,progress,desc);

        } else if (view.getId() == R.id.rl_pro_modify_progress_container) {
            // Options run from "0" to "100", so each picker index equals its percentage.
            String[] items=new String[101];
            for (int i=0;i<=100;i++){
                items[i]=""+i;
            }
            OptionPicker picker = new OptionPicker(this, items);
            // Cycling is off so the wheel stops at 0 and 100 instead of wrapping around.
            picker.setCycleDisable(true);
            picker.setLineVisible(true);
            picker.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            picker.setTextSize(14);
            picker.setPressedTextColor(Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6,50)));
            picker.setCancelTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            picker.setSubmitTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            picker.setDividerColor(Color.parseColor(ThemeColorUtils.hexS6));
            picker.setTopLineColor(Color.parseColor(ThemeColorUtils.hexS6));
            picker.setTextColor(Color.parseColor(ThemeColorUtils.hexS6),0xff646464);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    // Picking "42" sets the label to "42%", and that string is what save later
                    // sends.
                    String value=item+"%";
                    tvProModifyProgressValue.setText(value);
                }
            });
            picker.show();
        }
    }
}
