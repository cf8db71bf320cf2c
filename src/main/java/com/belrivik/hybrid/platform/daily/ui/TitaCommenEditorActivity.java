/*
 * Hosts an abstract editor screen for writing a daily post. It has a remaining-character counter,
 * a horizontal strip of attachments and a bottom panel whose three action views switch between
 * attachment actions (gallery, camera, @ colleagues) and visibility choices (public, department,
 * leader). Subclasses pass a TitaEditorParameter to bindParam and implement sendContent and
 * autoSummary. The base class keeps one shared TitaCommenEditorUploadTemp up to date and hands it
 * to those methods when save or auto-summary is clicked. bindParam must run after onCreate,
 * because it uses the bound views, and before any save click, because saving reads the attachment
 * adapter that bindParam creates. The panel's tag records which mode is showing, and a keyboard
 * height measured during layout sets the panel's size.
 */
package com.belrivik.hybrid.platform.daily.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.ABaseAcitvity;
import com.belrivik.hybrid.platform.core.emoji.EmojiHelpper;
import com.belrivik.hybrid.platform.core.keyboardvisibilityevent.util.UIUtil;
import com.belrivik.hybrid.platform.core.manager.FileSelectorManager;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.BitmapUtil;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.DeviceUtils;
import com.belrivik.hybrid.platform.core.utils.FileUtils;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.hybrid.platform.daily.DailyConstants;
import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.R2;
import com.belrivik.hybrid.platform.daily.adapter.TitaEditor4AttachAdapter;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.belrivik.mole.platform.model.domain.PhotoSelectedResultAction;
import com.belrivik.mole.platform.model.domain.TitaCommenEditorUploadTemp;
import com.belrivik.mole.platform.model.domain.TitaEditorParameter;
import com.belrivik.mole.platform.model.tita.User;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public abstract class TitaCommenEditorActivity extends ABaseAcitvity {
    private static final String TAG = TitaCommenEditorActivity.class.getSimpleName();
    /**
     * Tag values stored on the bottom panel with setTag; each action click compares the tag with
     * equals to decide whether the panel shows attachment actions or visibility choices.
     */
    private static final String TIAI_EDITOR_BOTTOM_TYPE_ATTACH_ACTIONS = "TypetAttachActions";
    private static final String TIAI_EDITOR_BOTTOM_TYPE_VISIBLE_RANGE = "TypeVisibleRange";


    /**
     * Request codes matched in onActivityResult; COMMEN_EDITOR_AT_COLLEAGUE is also the code
     * passed to the staff chooser navigation.
     */
    private static final int TITA_PICKER_IMG_FROM_GALLERY = 10100;
    private static final int TITA_PICKER_IMG_FROM_CAMERA = 10101;
    private static final int COMMEN_EDITOR_AT_COLLEAGUE = 10102;
    private static final String CAMARE_IMAGE_FILE_NAME = "tita_attach_img_from_camera.jpg";
    // 用来保存拍照图片的uri
    private static final Uri camareImageUri = Uri.fromFile(Environment.getExternalStorageDirectory())
            .buildUpon()
            .appendPath("DCIM/Camera/" + CAMARE_IMAGE_FILE_NAME)
            .build();
    //拍照后保存的照片文件
    private static File currentCameraPhotoFile;
    /**
     * Same object as this, set in onCreate; used for getString inside listeners and result
     * handlers.
     */
    private Context ctx;
    @BindView(R2.id.et_commen_editor_content)
    EditText etCommenEditorContent;//内容
    @BindView(R2.id.tv_commen_editor_content_num)
    TextView tvCommenEditorContentNum;//输入限制
    @BindView(R2.id.tv_commen_editor_auto_summary)
    TextView tvCommenEditorAutoSummary;//自动汇总--工时汇总、工作汇总
    @BindView(R2.id.pb_commen_editor_auto_summary)
    ProgressBar pbCommenEditorAutoSummary;//自动汇总的进度
    @BindView(R2.id.tv_title_commen_editor_save)
    TextView tvTitleCommenEditorSave;//头部--完成按钮
    @BindView(R2.id.tv_title_commen_editor_close)
    TextView tvTitleCommenEditorClose;//头部--关闭按钮
    @BindView(R2.id.twv_bottom_commen_editor_attach_container)
    RecyclerView twvBottomCommenEditorAttachContainer;//底部，展示appachs容器
    @BindView(R2.id.rl_bottom_commen_editor_attach_or_visible_range)
    RelativeLayout rlBottomCommenEditorAttachOrVisibleRange;//底部，权限/attachs容器
    TextView tvEditorAutoSummary;//工作、工时汇总
    @BindView(R2.id.tv_bottom_commen_editor_visible_range_select)
    TextView tvBottomCommenEditorVisibleRangeSelect;//底部，切换-可见范围、at操作
    @BindView(R2.id.tv_bottom_commen_editor_action1)
    TextView tvBottomCommenEditorAction1;
    @BindView(R2.id.tv_bottom_commen_editor_action2)
    TextView tvBottomCommenEditorAction2;
    @BindView(R2.id.tv_bottom_commen_editor_action3)
    TextView tvBottomCommenEditorAction3;
    @BindView(R2.id.iv_bottom_commen_editor_action1)
    ImageView ivBottomCommenEditorAction1;
    @BindView(R2.id.iv_bottom_commen_editor_action2)
    ImageView ivBottomCommenEditorAction2;
    @BindView(R2.id.iv_bottom_commen_editor_action3)
    ImageView ivBottomCommenEditorAction3;
    @BindView(R2.id.tv_title_commen_editor_center)
    TextView tvTitleCommenEditorCenter;
    @BindView(R2.id.rl_title_commen_editor)
    RelativeLayout rlTitleCommenEditor;
    @BindView(R2.id.rl_root_titaCommenNewsEditor)
    RelativeLayout rlRootTitaCommenNewsEditor;
    @BindView(R2.id.rl_bottom_comment_editor_container)
    RelativeLayout rlBottomCommenEditorContainer;
    @BindView(R2.id.iv_bottom_commen_editor_attach_select)
    ImageView ivBottomCommenEditorAttachSelect;
    @BindView(R2.id.v_title_bottom_line)
    View vTitleBottomLine;
    @BindView(R2.id.tv_bottom_line1)
    View tvBottomLine1;
    @BindView(R2.id.pb_title_commen_editor_saving)
    ProgressBar pbTitleCommenEditorSaving;
    /**
     * Keyboard height in pixels. It stays 0 until the layout listener sees a hidden gap above 100
     * px, and after that it is never updated.
     */
    private int keyBoardHeight = 0;
    private TitaEditorParameter titaEditorParam;
    private TitaEditor4AttachAdapter attachAdapter;
    /**
     * The single draft shared by every path. bindParam fills it, the visibility actions and
     * resetVisiblityRangeStatus change visiblityRange and objId, and the save click completes it
     * before passing it to sendContent.
     */
    TitaCommenEditorUploadTemp titaCommenEditorUploadTemp = new TitaCommenEditorUploadTemp();
    InputMethodManager mInputMethodManager;
    /**
     * Passed to the attachment adapter. When the attach-uploaded message arrives, save becomes
     * clickable again; adding images makes it unclickable until then.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Every other message code is passed straight to the superclass without any other
            // effect here.
            if (DailyConstants.TITA_DAILY_MSG_EDIT_DAILY_ATTACH_UPLOADED == msg.what) {
                setSaveBtnEnable(true);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Toggled by the attach-select button. While true, the next click closes the keyboard and
     * opens the panel; while false, it reopens the keyboard.
     */
    boolean isKeybordShow = true;//是否显示键盘

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, otherwise the annotated ids have no
        // views to bind to.
        setContentView(R.layout.activity_tita_commen_editor);
        ButterKnife.bind(this);
        ctx = this;

        //强制显示键盘
        DeviceUtils.getSoftKeyBoard(etCommenEditorContent);
        // Fetched once here; the activity code in this document only stores it and never calls it.
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        //计算键盘高度
        calculateKeybroadHeigth();

        // Theme colors apply only when a theme color is set. ColorStateList uses the first state
        // set that matches. Pressed and enabled gives hexS7. Any other enabled state matches
        // states[1] or states[2] and gives hexS6. A disabled view that is focused gets states[3].
        // A disabled view that is only window-focused gets the half-alpha color from states[4].
        // The empty set is the fallback.
        if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
           int[] code = new int[6];
            code[0] = Color.parseColor(ThemeColorUtils.hexS7);
            code[1] = Color.parseColor(ThemeColorUtils.hexS6);
            code[2] = Color.parseColor(ThemeColorUtils.hexS6);
            code[3] = Color.parseColor(ThemeColorUtils.hexS6);
            code[4] = Color.parseColor(ThemeColorUtils.hexColorAlpha(ThemeColorUtils.hexS6, 50));
            code[5] = Color.parseColor(ThemeColorUtils.hexS6);

            int[][] states = new int[6][];
            states[0] = new int[] {android.R.attr.state_pressed,android.R.attr.state_enabled};
            states[1] = new int[] {android.R.attr.state_enabled, android.R.attr.state_focused};
            states[2] = new int[] {android.R.attr.state_enabled};
            states[3] = new int[] {android.R.attr.state_focused};
            states[4] = new int[] {android.R.attr.state_window_focused};
            states[5] = new int[]{};
            ColorStateList colorStateList = new ColorStateList(states, code);

            // The title underline takes the plain theme color, and both title buttons take the
            // state list.
            vTitleBottomLine.setBackgroundColor(Color.parseColor(ThemeColorUtils.hexS6));
            tvTitleCommenEditorClose.setTextColor(colorStateList);
            tvTitleCommenEditorSave.setTextColor(colorStateList);
        }

    }

    /**
     * Called by subclasses with an auto-summary result. Empty input, or the literal two-quote
     * text, opens a notice dialog and keeps the current text. Other input replaces each literal
     * backslash-n pair with a real line break, so a\nb written with a backslash becomes two lines.
     * Emoji rendering runs in both cases.
     */
    protected void autoSummaryContent(String content) {
        if (TextUtils.isEmpty(content) || "\"\"".equals(content)) {
            new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .negativeColor(Color.parseColor(ThemeColorUtils.hexS6))
                    .content("您还没有工作汇总，工时汇总")
                    .negativeText("确定")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .build().show();
        } else {
            // setText here triggers the text watcher, so the counter and the save button update
            // for the summary text.
            etCommenEditorContent.setText(content.replace("\\n", "\n"));
        }
        EmojiHelpper.showEmoji2EditText(ctx,etCommenEditorContent);
    }


    /**
     * Order matters: initAttachView creates attachAdapter, which the photo handlers and the save
     * click need. initContentEditor sets the text before it adds the watcher, so the counter for
     * the starting text is set directly.
     */
    protected void bindParam(TitaEditorParameter newsEditorParam) {
        this.titaEditorParam = newsEditorParam;
        initAttachView(newsEditorParam);
        initContentEditor(newsEditorParam);
        titaCommenEditorUploadTemp.content = newsEditorParam.content;
        titaCommenEditorUploadTemp.contentType = newsEditorParam.contentType;
        // Ids are turned into strings by concatenating them with an empty string.
        titaCommenEditorUploadTemp.tenantId = "" + DailyApp.getTenantId();
        titaCommenEditorUploadTemp.userId = "" + DailyApp.getUserId();
        titaCommenEditorUploadTemp.visiblityRange = newsEditorParam.visibleRange;
        titaCommenEditorUploadTemp.objType = "" + newsEditorParam.objType;
        // objId starts as the login user's department id; resetVisiblityRangeStatus below may
        // replace it.
        titaCommenEditorUploadTemp.objId = String.valueOf(DailyApp.getLoginUserInfo().DepartmentId);
        titaCommenEditorUploadTemp.dailyType = newsEditorParam.dailyType;
        // Formats as zero-padded year/month/day separated by slashes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String dateTime = sdf.format(newsEditorParam.dateTime);
        titaCommenEditorUploadTemp.dateTime = dateTime;
        // The auto-summary button is hidden when isEnableAutoSummary is true or the daily type is
        // MONTH.
        if (newsEditorParam.isEnableAutoSummary || newsEditorParam.dailyType == DailyExtra.MONTH) {
            tvCommenEditorAutoSummary.setVisibility(View.GONE);
        }
        // isBottomShow false hides the whole bottom area, including the attachment and visibility
        // controls.
        if (!newsEditorParam.isBottomShow) {
            rlBottomCommenEditorContainer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(newsEditorParam.saveText)){
            tvTitleCommenEditorSave.setText(newsEditorParam.saveText);
        }
        resetTitleCommenEditorSave(newsEditorParam.content);

        // Range 2 shows the leader label. Range 3 shows the department label only if Department
        // parses to something other than -1. Any other case shows the public label.
        // Integer.parseInt throws NumberFormatException if Department is not numeric. Each branch
        // then resets the icons, objId and the keyboard.
        if (titaCommenEditorUploadTemp.visiblityRange == 2) {
            tvBottomCommenEditorVisibleRangeSelect.setText(getString(R.string.leader));
            resetVisiblityRangeStatus();
        } else if (titaCommenEditorUploadTemp.visiblityRange == 3 && Integer.parseInt(DailyApp.getLoginUserInfo().Department) != -1) {
            tvBottomCommenEditorVisibleRangeSelect.setText(getString(R.string.department));
            resetVisiblityRangeStatus();
        } else {
            tvBottomCommenEditorVisibleRangeSelect.setText(getString(R.string.share_public));
            resetVisiblityRangeStatus();
        }
    }


    private void initContentEditor(TitaEditorParameter newsEditorParam) {
        // hint must be non-null, because trim is called on it directly.
        etCommenEditorContent.setHint(newsEditorParam.hint.trim());
        etCommenEditorContent.setHintTextColor(Color.parseColor("#b4b4b4"));
        tvTitleCommenEditorCenter.setText(newsEditorParam.title);
        // With starting text, the cursor moves to the end and the counter is computed from that
        // text; a limit of 0 hides the counter. With no text, the counter shows the whole limit,
        // e.g. a limit of 500 shows "500".
        if (!TextUtils.isEmpty(newsEditorParam.content)) {
            etCommenEditorContent.setText(newsEditorParam.content);
            etCommenEditorContent.setSelection(newsEditorParam.content.length());
            if (newsEditorParam.contentLimit == 0) {
                tvCommenEditorContentNum.setVisibility(View.GONE);
            }
            contentLimitNumSet(newsEditorParam, newsEditorParam.content);
        } else {
            tvCommenEditorContentNum.setText("" + newsEditorParam.contentLimit);
        }

        // Added after the starting text is set, so that initial setText does not reach the
        // watcher.
        etCommenEditorContent.addTextChangedListener(new NewsContentTextWatcher(newsEditorParam));
    }

    //注意监听的高度变化
    private void calculateKeybroadHeigth() {
        rlRootTitaCommenNewsEditor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Once a height above 100 px is stored, every later layout returns at once, so the
                // first keyboard height measured is kept.
                if (keyBoardHeight > 100) {
                    return;
                }
                Rect r = new Rect();
                rlRootTitaCommenNewsEditor.getWindowVisibleDisplayFrame(r);
                // The hidden height is the root view height minus the visible window frame, minus
                // the status bar when that dimen exists. Example: root 1920, visible frame 1080
                // tall, status bar 63 gives 1920 - 1080 - 63 = 777, which is stored. With no
                // keyboard, the gap is near 0 and is ignored.
                int scrHeight = rlRootTitaCommenNewsEditor.getRootView().getHeight() - (r.bottom - r.top);
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                    scrHeight -= statusBarHeight;
                }
                if (scrHeight > 100) {
                    keyBoardHeight = scrHeight;
                }
            }
        });

    }

    /**
     * 绑定attachs到view
     *
     * @param newsEditorParam
     */
    private void initAttachView(TitaEditorParameter newsEditorParam) {
        // 设置recyclerView、adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // A horizontal list inside the bottom area. Nested scrolling is off, and size is not fixed
        // because items are added later.
        twvBottomCommenEditorAttachContainer.setLayoutManager(layoutManager);
        twvBottomCommenEditorAttachContainer.setNestedScrollingEnabled(false);
        twvBottomCommenEditorAttachContainer.setHasFixedSize(false);
        // The adapter receives the handler above, whose attach-uploaded message makes save
        // clickable again.
        attachAdapter = new TitaEditor4AttachAdapter(this, twvBottomCommenEditorAttachContainer, handler);
        twvBottomCommenEditorAttachContainer.setAdapter(attachAdapter);
        // The strip is shown only when the parameter brings attachments; picking photos later
        // makes it visible.
        if (newsEditorParam.attachs != null && newsEditorParam.attachs.size() > 0) {
            twvBottomCommenEditorAttachContainer.setVisibility(View.VISIBLE);
            attachAdapter.addItems(newsEditorParam.attachs);
        } else {
            twvBottomCommenEditorAttachContainer.setVisibility(View.GONE);
        }
    }


    private void contentLimitNumSet(TitaEditorParameter newsEditorParam, String s) {
        //只得到字符串的长度用来计算输入量
        int restNum = newsEditorParam.contentLimit - s.toString().length();//剩余输入
        if (restNum <= 10) {
            tvCommenEditorContentNum.setTextColor(Color.RED);
        } else {
            tvCommenEditorContentNum.setTextColor(Color.parseColor("#969696"));
        }
        tvCommenEditorContentNum.setText("" + restNum);
    }

    private void resetTitleCommenEditorSave(String s) {
        // Null or empty text becomes "" so length can be read safely.
        if (TextUtils.isEmpty(s)) {
            s = "";
        }
        setSaveBtnEnable(s.length() >= 0);
    }

    /**
     *
     * @param sendState true: 可发送，false：不可发送
     */
    public void setSaveBtnEnable(boolean sendState) {
        if (sendState) {
            tvTitleCommenEditorSave.setClickable(true);
        } else {
            tvTitleCommenEditorSave.setClickable(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the soft keyboard when the screen is destroyed.
        DeviceUtils.closeSoftKeyBoard(this, etCommenEditorContent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the bottom panel is open, back only closes it, restores resize mode and consumes
        // the key. A second back press reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && rlBottomCommenEditorAttachOrVisibleRange.getVisibility() == View.VISIBLE) {
            rlBottomCommenEditorAttachOrVisibleRange.setVisibility(View.GONE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Swaps the save text for a spinner and disables auto-summary while a submit is running;
     * dismissSubmitContentProgress reverses all three steps.
     */
    protected void showSubmitContentProgress() {
        tvTitleCommenEditorSave.setVisibility(View.GONE);
        pbTitleCommenEditorSaving.setVisibility(View.VISIBLE);
        enableAutoSummaryButten(false);
    }

    protected void dismissSubmitContentProgress() {
        tvTitleCommenEditorSave.setVisibility(View.VISIBLE);
        pbTitleCommenEditorSaving.setVisibility(View.GONE);
        enableAutoSummaryButten(true);
    }

    /**
     * During auto-summary both save and auto-summary are disabled; dismissAutoSummaryProgress
     * turns both back on.
     */
    protected void showAutoSummaryProgress() {
        pbCommenEditorAutoSummary.setVisibility(View.VISIBLE);
        setSaveBtnEnable(false);
        enableAutoSummaryButten(false);
    }

    protected void enableAutoSummaryButten(boolean enable) {
        if (enable) {
            tvCommenEditorAutoSummary.setClickable(enable);
            tvCommenEditorAutoSummary.setTextColor(getResources().getColorStateList(R.color.text_color_daily_news_auto_summarize_selector));
            tvCommenEditorAutoSummary.setBackgroundResource(R.drawable.bg_daily_news_auto_summarize_selector);
            Drawable autoSummaryDrawable = getResources().getDrawable(R.drawable.left_drawable_daily_news_auto_summarize_selector);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be
            // set to its size or the icon would have no area.
            autoSummaryDrawable.setBounds(0, 0, autoSummaryDrawable.getMinimumWidth(), autoSummaryDrawable.getMinimumHeight());
            tvCommenEditorAutoSummary.setCompoundDrawables(autoSummaryDrawable, null, null, null);
        } else {
            tvCommenEditorAutoSummary.setClickable(enable);
            tvCommenEditorAutoSummary.setTextColor(Color.parseColor("#b9b9b9"));
            tvCommenEditorAutoSummary.setBackgroundResource(R.drawable.bg_daily_news_auto_summarizing_loading);
            Drawable autoSummaryDrawable = getResources().getDrawable(R.drawable.ic_daily_news_auto_unsummary);
            autoSummaryDrawable.setBounds(0, 0, autoSummaryDrawable.getMinimumWidth(), autoSummaryDrawable.getMinimumHeight());
            tvCommenEditorAutoSummary.setCompoundDrawables(autoSummaryDrawable, null, null, null);
        }

    }

    protected void dismissAutoSummaryProgress() {
        pbCommenEditorAutoSummary.setVisibility(View.GONE);
        setSaveBtnEnable(true);
        enableAutoSummaryButten(true);
    }

    /**
     * EventBus delivery. Results meant for other screens are dropped by comparing the screen's
     * hashCode with pageHashCode.
     */
    @Subscribe
    public void handlerPhotoPickerResult(PhotoSelectedResultAction action) {
        if (action.pageHashCode != this.hashCode()) {
            return;
        }
        ArrayList<String> selectedPhotos = action.selectedPhotos;
        if (twvBottomCommenEditorAttachContainer.getVisibility() == View.GONE) {
            twvBottomCommenEditorAttachContainer.setVisibility(View.VISIBLE);
        }
        // If the editor is empty, it is filled with the share-files text so the post is not blank.
        if (TextUtils.isEmpty(etCommenEditorContent.getText().toString())) {
            etCommenEditorContent.setText(ctx.getString(R.string.share_files));
        }
        for (String imagePath : selectedPhotos) {
            attachAdapter.addItem(imagePath);
        }
        // Runs even for an empty selection, leaving save unclickable until the handler receives an
        // upload message.
        setSaveBtnEnable(false);
    }

    @OnClick({R2.id.tv_title_commen_editor_close, R2.id.tv_title_commen_editor_save, R2.id.iv_bottom_commen_editor_attach_select, R2.id.tv_bottom_commen_editor_visible_range_select, R2.id.et_commen_editor_content, R2.id.iv_bottom_commen_editor_action1, R2.id.iv_bottom_commen_editor_action2, R2.id.iv_bottom_commen_editor_action3, R2.id.tv_commen_editor_auto_summary})
    public void viewsClick(View view) {
        // Ignores clicks that come too soon after a previous one.
        if (BaseUtils.isFastClick()) {
            return;
        }
        int vid = view.getId();
        if (vid == R.id.tv_commen_editor_auto_summary) {
            autoSummary(titaCommenEditorUploadTemp);
        } else if (vid == R.id.et_commen_editor_content) {
            if (rlBottomCommenEditorAttachOrVisibleRange.getVisibility() == View.VISIBLE) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            } else {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        } else if (vid == R.id.iv_bottom_commen_editor_action1) {
            // Each action view has two meanings; the panel tag decides between the attachment
            // action and the visibility choice.
            if (TIAI_EDITOR_BOTTOM_TYPE_ATTACH_ACTIONS.equals(rlBottomCommenEditorAttachOrVisibleRange.getTag())) {//点击一次，图片选择器
                try {
                    // A failure to open the gallery only shows a toast and prints the trace.
                    FileSelectorManager.getInstance().openGallery(this);
                } catch (Exception e) {
                    Toast.makeText(this, getString(R.string.photo_erro_album), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                // 1 is public, 3 is department only and 2 is leader; each choice updates the
                // label, then the icons and objId through resetVisiblityRangeStatus.
                titaCommenEditorUploadTemp.visiblityRange = 1;//公开
                tvBottomCommenEditorVisibleRangeSelect.setText(getString(R.string.share_public));
                resetVisiblityRangeStatus();
            }
        } else if (vid == R.id.iv_bottom_commen_editor_action2) {
            if (TIAI_EDITOR_BOTTOM_TYPE_ATTACH_ACTIONS.equals(rlBottomCommenEditorAttachOrVisibleRange.getTag())) {//拍照添加
                if (FileUtils.isdCardIsAvailable()) {
                    try {
                        // Creates an empty file under DCIM/Camera with a generated name. It is
                        // kept in the static currentCameraPhotoFile, whose path the camera case of
                        // onActivityResult adds as an attachment.
                        File sdDir = new FileUtils().creatSDDir("DCIM/Camera/");
                        String fileName = BaseUtils.getPhotoFileName();
                        currentCameraPhotoFile = new File(sdDir, fileName);
                        if (!currentCameraPhotoFile.exists()) {
                            currentCameraPhotoFile.createNewFile();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, getString(R.string.photo_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, getString(R.string.no_SDcard), Toast.LENGTH_SHORT).show();
                }
            } else {
                titaCommenEditorUploadTemp.visiblityRange = 3;//仅本部门
                tvBottomCommenEditorVisibleRangeSelect.setText(getString(R.string.department));
                resetVisiblityRangeStatus();
            }
        } else if (vid == R.id.iv_bottom_commen_editor_action3) {
            if (TIAI_EDITOR_BOTTOM_TYPE_ATTACH_ACTIONS.equals(rlBottomCommenEditorAttachOrVisibleRange.getTag())) {//选择@“谁”
                // Opens the staff chooser for multiple choice; its result comes back under
                // COMMEN_EDITOR_AT_COLLEAGUE.
                ARouter.getInstance().build("/chooseStaff/ChooseStaffActivity")
                        .withBoolean("ISMORESELECT", true)
                        .withBoolean("choose_one", false)
                        .withBoolean("isFromeDailyEditor", true)
                        .navigation(this, COMMEN_EDITOR_AT_COLLEAGUE);
            } else {
                titaCommenEditorUploadTemp.visiblityRange = 2;//领导
                tvBottomCommenEditorVisibleRangeSelect.setText(getString(R.string.leader));
                resetVisiblityRangeStatus();
            }
        } else if (vid == R.id.tv_title_commen_editor_save) {//完成
            UIUtil.hideKeyboard(this);
            // Content is read from the editor at save time, not from the text given to bindParam.
            titaCommenEditorUploadTemp.content = etCommenEditorContent.getText().toString();
            List<UploadFileResult> attacUrls = attachAdapter.getUploadedAttachs();
            // Uploaded file URLs are joined with commas and no trailing comma, e.g. three results
            // give "u1,u2,u3". With none, attachs keeps whatever value it already had.
            StringBuffer sb = new StringBuffer();
            if (attacUrls != null && attacUrls.size() > 0) {
                for (int i = 0; i < attacUrls.size(); i++) {
                    sb.append(attacUrls.get(i).getDfsUrl());
                    if (i != attacUrls.size() - 1) {
                        sb.append(",");
                    }
                }
                titaCommenEditorUploadTemp.attachs = sb.toString();
            }

            System.out.println("attachs : " + titaCommenEditorUploadTemp.attachs);

            // The department range refreshes objId from the login user just before sending.
            if (titaCommenEditorUploadTemp.visiblityRange == 3) {
                titaCommenEditorUploadTemp.objId = String.valueOf(DailyApp.getLoginUserInfo().DepartmentId);//仅本部门
            }
            // objType is overwritten here for every save, replacing the value set in bindParam.
            titaCommenEditorUploadTemp.objType = "15";//动态类型
            sendContent(titaCommenEditorUploadTemp);
        } else if (vid == R.id.tv_title_commen_editor_close) {//取消按钮，直接退出
            // Closes the keyboard as well as finishing, for the cancel button.
            finish();
            DeviceUtils.closeSoftKeyBoard(TitaCommenEditorActivity.this, etCommenEditorContent);
        } else if (vid == R.id.tv_bottom_commen_editor_visible_range_select) {
            if (rlBottomCommenEditorAttachOrVisibleRange.getVisibility() == View.VISIBLE) {
                // When the panel is already open, the keyboard is held hidden in pan mode;
                // otherwise resize mode is set before the panel opens.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            } else {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            setVisibleRangeDate();
            // This runs after setVisibleRangeDate, whose reset asks for the keyboard, so the
            // keyboard ends up closed while the choices show.
            DeviceUtils.closeSoftKeyBoard(this, etCommenEditorContent);
        } else if (vid == R.id.iv_bottom_commen_editor_attach_select) {//选择图片、@同事
            // The keyboard closes first and the panel opens 200 ms later on a new local Handler,
            // which hides the handler field inside this block. Either way, setAttachActionsDate
            // shows the panel in attachment mode.
            if (isKeybordShow) {
                DeviceUtils.closeSoftKeyBoard(this, etCommenEditorContent);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rlBottomCommenEditorAttachOrVisibleRange.getVisibility() == View.VISIBLE) {
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            setAttachActionsDate();
                        } else {
                            setAttachActionsDate();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        }
                    }
                }, 200);
                // The icon switches to a keyboard icon, and the flag makes the next click reopen
                // the keyboard.
                ivBottomCommenEditorAttachSelect.setImageResource(R.drawable.btn_call_keybroad);
                isKeybordShow = false;
            } else {
                isKeybordShow = true;
                ivBottomCommenEditorAttachSelect.setImageResource(R.drawable.btn_call_image_emoji);
                // Reopening the keyboard keeps pan mode if the panel is still visible, so the
                // panel keeps its height.
                if (rlBottomCommenEditorAttachOrVisibleRange.getVisibility() == View.VISIBLE) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                } else {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
                DeviceUtils.getSoftKeyBoard(etCommenEditorContent);
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TITA_PICKER_IMG_FROM_GALLERY://读取相册图片
                    // The text and the strip change before the null check, so they change even
                    // when data is null.
                    if (TextUtils.isEmpty(etCommenEditorContent.getText().toString())) {
                        etCommenEditorContent.setText(ctx.getString(R.string.share_files));
                    }
                    if (twvBottomCommenEditorAttachContainer.getVisibility() == View.GONE) {
                        twvBottomCommenEditorAttachContainer.setVisibility(View.VISIBLE);
                    }
                    if (data != null) {
                        // Converts the returned content URI into a file path before adding it to
                        // the adapter.
                        String imagePath = BitmapUtil.getImageAbsolutePathByUri(this,
                                data.getData());
                        attachAdapter.addItem(imagePath);
                        setSaveBtnEnable(false);
                    }
                    break;
                case TITA_PICKER_IMG_FROM_CAMERA://拍照添加
                    if (twvBottomCommenEditorAttachContainer.getVisibility() == View.GONE) {
                        twvBottomCommenEditorAttachContainer.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(etCommenEditorContent.getText().toString())) {
                        etCommenEditorContent.setText(ctx.getString(R.string.share_files));
                    }
                    // Reads the static file created by the camera action.
                    String imagePath = currentCameraPhotoFile.getAbsolutePath();
                    attachAdapter.addItem(imagePath);
                    setSaveBtnEnable(false);
                    break;
                case COMMEN_EDITOR_AT_COLLEAGUE://@同事
                    StringBuffer stringBuffer = new StringBuffer();
                    String name = "";
                    // searchList false means a list of users and true means a single user from
                    // search. Each user is appended to the trimmed text as @[name:email]; e.g.
                    // "hi" with two users becomes "hi@[a:ma]@[b:mb]".
                    if (!data.getBooleanExtra("searchList", false)) {
                        ArrayList<User> list = (ArrayList<User>) data.getSerializableExtra("user");
                        stringBuffer = new StringBuffer(etCommenEditorContent.getText().toString().trim());
                        for (int i = 0; i < list.size(); i++) {
                            stringBuffer.append("@[");
                            stringBuffer.append(list.get(i).getName());
                            stringBuffer.append(":");
                            stringBuffer.append(list.get(i).getEmail());
                            stringBuffer.append("]");
                            name = stringBuffer.toString();
                        }
                    } else {//搜索列表所选择的人
                        User bean = (User) data.getSerializableExtra("user");
                        stringBuffer = new StringBuffer(etCommenEditorContent.getText().toString().trim());
                        stringBuffer.append("@[");
                        stringBuffer.append(bean.getName());
                        stringBuffer.append(":");
                        stringBuffer.append(bean.getEmail());
                        stringBuffer.append("]");
                        name = stringBuffer.toString();
                    }
                    etCommenEditorContent.setText(name);
                    // Moves the cursor to the end of the new text.
                    etCommenEditorContent.setSelection(name.length());
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 最外面的容器，用来设置高度
     */
    private void updateBottomContainerHeight() {
        //最外面的容器，用来设置高度
        ViewGroup.LayoutParams params = rlBottomCommenEditorAttachOrVisibleRange.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is the keyboard height plus 48dp, minus 1 px, minus 50dp. Example at density 3
        // with 777 px: 777 + 144 - 1 - 150 = 770 px.
        params.height = keyBoardHeight + DensityUtil.dip2px(this, 48) - 1 - DensityUtil.dip2px(this, 50);
        rlBottomCommenEditorAttachOrVisibleRange.setLayoutParams(params);
    }

    /**
     * 可见范围
     */
    void setVisibleRangeDate() {
        //最外面的容器，用来设置高度
        updateBottomContainerHeight();
        // The tag tells viewsClick to treat the action views as visibility choices.
        rlBottomCommenEditorAttachOrVisibleRange.setTag(TIAI_EDITOR_BOTTOM_TYPE_VISIBLE_RANGE);
        rlBottomCommenEditorAttachOrVisibleRange.setVisibility(View.VISIBLE);
        //设置下面权限tag
        resetVisiblityRangeStatus();
        tvBottomCommenEditorAction1.setText(R.string.lable_daily_news_editor_vsb_range_open);
        tvBottomCommenEditorAction2.setText(R.string.lable_daily_news_editor_vsb_range_only_depart);
        tvBottomCommenEditorAction3.setText(R.string.lable_daily_news_editor_vsb_range_only_leader);
    }

    private void resetVisiblityRangeStatus() {
        // The department choice is shown only when the user's DepartmentId is above 0.
        ivBottomCommenEditorAction2.setVisibility(DailyApp.getLoginUserInfo().DepartmentId > 0 ? View.VISIBLE : View.GONE);
        tvBottomCommenEditorAction2.setVisibility(DailyApp.getLoginUserInfo().DepartmentId > 0 ? View.VISIBLE : View.GONE);
        tvBottomCommenEditorAction3.setVisibility(View.VISIBLE);
        ivBottomCommenEditorAction3.setVisibility(View.VISIBLE);
        // The icon ending in _1 marks the current choice. Ranges 1 and 3 set objId to the
        // department id; any other range sets it to "".
        if (titaCommenEditorUploadTemp.visiblityRange == 1) {
            ivBottomCommenEditorAction1.setImageResource(R.drawable.img_private_open_1);
            ivBottomCommenEditorAction2.setImageResource(R.drawable.img_private_depart);
            ivBottomCommenEditorAction3.setImageResource(R.drawable.img_private_leader);
            titaCommenEditorUploadTemp.objId = String.valueOf(DailyApp.getLoginUserInfo().DepartmentId);

        } else if (titaCommenEditorUploadTemp.visiblityRange == 3) {
            ivBottomCommenEditorAction1.setImageResource(R.drawable.img_private_open);
            ivBottomCommenEditorAction2.setImageResource(R.drawable.img_private_depart_1);
            ivBottomCommenEditorAction3.setImageResource(R.drawable.img_private_leader);
            titaCommenEditorUploadTemp.objId = String.valueOf(DailyApp.getLoginUserInfo().DepartmentId);

        } else {
            ivBottomCommenEditorAction1.setImageResource(R.drawable.img_private_open);
            ivBottomCommenEditorAction2.setImageResource(R.drawable.img_private_depart);
            ivBottomCommenEditorAction3.setImageResource(R.drawable.img_private_leade_1);
            titaCommenEditorUploadTemp.objId = "";
        }
        // Pan mode while the panel is visible, resize mode otherwise; the keyboard is then
        // requested on every call.
        if (rlBottomCommenEditorAttachOrVisibleRange.getVisibility() == View.VISIBLE) {//键盘应该是关闭的，将其重置
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        DeviceUtils.getSoftKeyBoard(etCommenEditorContent);
    }

    /**
     * 选择图片、@同事
     */
    void setAttachActionsDate() {
        // The department action may have been hidden in range mode, so it is shown again here.
        ivBottomCommenEditorAction2.setVisibility(View.VISIBLE);
        tvBottomCommenEditorAction2.setVisibility(View.VISIBLE);
        // editorType 2 hides the @ colleague action.
        ivBottomCommenEditorAction3.setVisibility(titaEditorParam.editorType == 2 ? View.GONE : View.VISIBLE);
        tvBottomCommenEditorAction3.setVisibility(titaEditorParam.editorType == 2 ? View.GONE : View.VISIBLE);

        updateBottomContainerHeight();
        // The tag tells viewsClick to treat the action views as gallery, camera and @ actions.
        rlBottomCommenEditorAttachOrVisibleRange.setTag(TIAI_EDITOR_BOTTOM_TYPE_ATTACH_ACTIONS);
        rlBottomCommenEditorAttachOrVisibleRange.setVisibility(View.VISIBLE);
        ivBottomCommenEditorAction1.setImageResource(R.drawable.btn_reply_pop_call_image);
        ivBottomCommenEditorAction2.setImageResource(R.drawable.btn_reply_pop_call_camare);
        ivBottomCommenEditorAction3.setImageResource(R.drawable.btn_reply_pop_call_at);
        tvBottomCommenEditorAction1.setText(R.string.lable_daily_news_editor_attach_image);
        tvBottomCommenEditorAction2.setText(R.string.lable_daily_news_editor_attach_camare);
        tvBottomCommenEditorAction3.setText(R.string.lable_daily_news_editor_attach_at);
    }

    /**
     * Receives the shared draft after the save click has filled in content, attachs, objId and
     * objType.
     */
    public abstract void sendContent(TitaCommenEditorUploadTemp newsUploadTemp);

    /**
     * Receives the shared draft when the auto-summary button is clicked.
     */
    public abstract void autoSummary(TitaCommenEditorUploadTemp newsUploadTemp);

    /**
     * Keeps the parameter given to initContentEditor so each edit can recompute the counter
     * against its contentLimit.
     */
    class NewsContentTextWatcher implements TextWatcher {
        TitaEditorParameter titaEditorParam;

        public NewsContentTextWatcher(TitaEditorParameter newsEditorParam) {
            this.titaEditorParam = newsEditorParam;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Updates the counter first, then save clickability. An exception is printed and
            // swallowed, so a failed update leaves the old counter without crashing the screen.
            try {
                contentLimitNumSet(titaEditorParam, s.toString());
                resetTitleCommenEditorSave(s.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
