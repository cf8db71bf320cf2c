/*
 * Lets a user write a day, week or month daily report, or a text that is handed back to another
 * screen, and routes the result by the parameter's contentType. onCreate reads a
 * TitaEditorParameter from the intent bundle, adds the report period to its hint, and passes it to
 * the inherited bindParam. sendContent, sendDailyContent and autoSummary later read that same
 * object. The activity stays registered on the BusManager bus for its whole life, both to receive
 * photo picker results and to post text results. sendContent first enforces contentLimit, then
 * either sets an activity result, posts bus events or builds a daily submission.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belrivik.hybrid.platform.core.action.ApproveRemarkAction;
import com.belrivik.hybrid.platform.core.action.CommenTextAction;
import com.belrivik.hybrid.platform.core.action.ProjectTargetAction;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.view.BelrivikWatermark;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.domain.SubmitDailyTemp;
import com.belrivik.mole.platform.model.domain.TitaCommenEditorUploadTemp;
import com.belrivik.mole.platform.model.domain.TitaEditorParameter;

import org.greenrobot.eventbus.Subscribe;

public class DailyEditorActivity extends TitaCommenEditorActivity {

    /**
     * Set to this at the end of onCreate; the over-limit tips dialog uses it to get the window
     * service.
     */
    private Context ctx;
    private boolean isFromQuickMenu;
    /**
     * Null until onCreate deserializes it; every later method dereferences it, so they rely on the
     * bundle having been present.
     */
    TitaEditorParameter titaEditorParam = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy; without this registration the @Subscribe photo
        // handler below never receives events.
        BusManager.getInstance().register(this);
        BelrivikWatermark.getInstance().show(this);

        // The bundle, and the parameter inside it, use fixed string keys that the launching screen
        // has to use too.
        Bundle bg = getIntent().getBundleExtra("com.belrivik.titamobile.TITA_COMMEN_EDITOR_BUNDLE_EXTRA_KEY");

        isFromQuickMenu = getIntent().getBooleanExtra("name_is_from_quick_menu",false);
        if (bg != null) {
            titaEditorParam = (TitaEditorParameter) bg.getSerializable("com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY");

            // dailyType is matched against the DailyExtra codes (DAY 8, WEEK 26, MONTH 27). The
            // existing hint becomes the format argument of that period's string resource, so for
            // dailyType 26 the old hint text is placed into hint_write_daily_of_week. Any other
            // type keeps the hint unchanged.
            if (titaEditorParam.dailyType == DailyExtra.DAY) {
                titaEditorParam.hint = getString(R.string.hint_write_daily_of_day, titaEditorParam.hint);
            } else if (titaEditorParam.dailyType == DailyExtra.WEEK) {
                titaEditorParam.hint = getString(R.string.hint_write_daily_of_week, titaEditorParam.hint);
            } else if (titaEditorParam.dailyType == DailyExtra.MONTH) {
                titaEditorParam.hint = getString(R.string.hint_write_daily_of_month, titaEditorParam.hint);
            }
        } else {
            // finish() only schedules the close; execution still continues to bindParam below.
            finish();
        }
        bindParam(titaEditorParam);
        // Assigned after bindParam, so ctx is still null during that call.
        ctx=this;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further bus event reaches this instance.
        BusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void handerPhotoResult(PhotoSelectedResultAction resultAction) {
        // The bus delivers every PhotoSelectedResultAction to all registered subscribers.
        // Comparing pageHashCode with this instance's hashCode keeps only the results tagged for
        // this page, so two open editors do not both take the same photos.
        if (resultAction.pageHashCode == hashCode()) {
            handlerPhotoPickerResult(resultAction);
        }
    }

    /**
     * 发送日志内容
     */
    @Override
    public void sendContent(TitaCommenEditorUploadTemp uploadTemp) {
        // This length check runs before any routing, so every contentType is bound by
        // contentLimit, and null or empty content skips it. Example: with contentLimit 500, text
        // of 501 characters shows the dialog and returns without closing the editor.
        if (!TextUtils.isEmpty(uploadTemp.content) && uploadTemp.content.length() > titaEditorParam.contentLimit) {
            new MaterialDialog.Builder(this).content("字数超出限制，请修改后提交")
                    .contentColor(0xff323232)
                    .positiveText("确定")
                    .positiveColor(Color.parseColor(ThemeColorUtils.hexS6))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@SuppressWarnings("NullableProblems") MaterialDialog dialog, @SuppressWarnings("NullableProblems") DialogAction which) {
                            dialog.dismiss();
                        }
                    }).build().show();
            return;
        }
        // Types 3 and 4 hand the whole upload object back as the activity result, under the same
        // key used for the incoming parameter, and then close.
        if (titaEditorParam.contentType == 3) {
            Intent mIntent = new Intent();
            mIntent.putExtra("com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY", uploadTemp);
            setResult(RESULT_OK, mIntent);
            finish();
        } else if (titaEditorParam.contentType == 4) {
            Intent mIntent = new Intent();
            mIntent.putExtra("com.belrivik.titamobile.TITA_COMMEN_EDITOR_PARAM_KEY", uploadTemp);
            setResult(RESULT_OK, mIntent);
            finish();
        } else if (titaEditorParam.contentType == 5) {
            // Type 5 posts the same text as two events, a ProjectTargetAction and a
            // CommenTextAction, both tagged action 5, so subscribers of either type receive it.
            ProjectTargetAction action = new ProjectTargetAction();
            action.target = uploadTemp.content;
            action.action = 5;
            BusManager.getInstance().post(action);

            CommenTextAction action1 = new CommenTextAction();
            action1.text = uploadTemp.content;
            action1.action = 5;
            BusManager.getInstance().post(action1);
            finish();
        } else if (titaEditorParam.contentType == 6) {
            // Type 6 posts the text as an approval remark.
            ApproveRemarkAction action = new ApproveRemarkAction();
            action.remarkContent = uploadTemp.content;
            BusManager.getInstance().post(action);
            finish();
        } else if(titaEditorParam.contentType == 7){
            CommenTextAction action1 = new CommenTextAction();
            action1.text = uploadTemp.content;
            action1.action = 7;
            BusManager.getInstance().post(action1);
            finish();
        } else {
            // Any other contentType is treated as a daily report; only text within contentLimit
            // goes on to sendDailyContent.
            if (uploadTemp.content.length() > titaEditorParam.contentLimit) {
                final AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).create();
                dialog.show();
                Window window = dialog.getWindow();
                window.setContentView(R.layout.dialog_review_daily_news_tips);
                WindowManager m=(WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
                // The default display's width and height are given in pixels.
                int width=(m.getDefaultDisplay().getWidth());
                int height=(m.getDefaultDisplay().getHeight());
                // Divides before multiplying, in integers: on a 1080 by 1920 display the dialog
                // gets 1080/5*4 = 864 wide and 1920/5 = 384 tall.
                window.setLayout(width/5*4, height/5);
                // findViewById on the dialog finds the OK button only because the content view was
                // set above.
                dialog.findViewById(R.id.tv_review_daily_news_dialog_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            } else {
                sendDailyContent(uploadTemp);
            }
        }
    }

    /**
     * Copies the upload object's fields into a SubmitDailyTemp and adds planTableId from the
     * editor parameter.
     */
    private void sendDailyContent(TitaCommenEditorUploadTemp mediaProcessTemp) {
        showSubmitContentProgress();

        SubmitDailyTemp submitDailyTemp = new SubmitDailyTemp();
        submitDailyTemp.content = mediaProcessTemp.content;
        // Null or empty attachments become an empty string, so file_url is never null.
        submitDailyTemp.file_url = TextUtils.isEmpty(mediaProcessTemp.attachs) ? "" : mediaProcessTemp.attachs;
        submitDailyTemp.obj_id = mediaProcessTemp.objId;
        submitDailyTemp.obj_type = mediaProcessTemp.objType;
        submitDailyTemp.date_time = mediaProcessTemp.dateTime;

        submitDailyTemp.plantable_id = titaEditorParam.planTableId;

        submitDailyTemp.report_type = mediaProcessTemp.dailyType;

        submitDailyTemp.visibility = mediaProcessTemp.visiblityRange;
    }

    /**
     * 智能摘要
     */
    @Override
    public void autoSummary(TitaCommenEditorUploadTemp uploadTemp) {
        showAutoSummaryProgress();

        // Changes a null or empty planTableId to an empty string on the shared parameter, so later
        // reads see "" rather than null.
        if (TextUtils.isEmpty(titaEditorParam.planTableId))
            titaEditorParam.planTableId = "";
    }

}
