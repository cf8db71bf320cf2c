/*
 * Builds and shows themed modal dialogs with a title, a message and either one button or a
 * left/right pair, plus a static helper that shows a bottom action sheet. Callers set options on
 * the nested Builder. Its build() copies them into a new BelrivikDialog and inflates the view from
 * the Builder's own fields, and show(), dismiss() and isShowing() then act on the wrapped Dialog.
 * The message can be plain text, HTML rendered with RichText, or HTML given in websiteUrl, and
 * link taps are routed through Page2Web or PrivacyPolicyActivity. Button taps only call the
 * supplied callbacks, and the action sheet reports the chosen row through
 * BridgeConstants.callbackResultObject and a HybridModuleCallback.
 */
package com.belrivik.hybrid.platform.core.component.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.BridgeConstants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.PrivacyPolicyActivity;
import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.arouter.Page2Web;
import com.belrivik.hybrid.platform.core.bean.HandlerPageInfo;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

/**
 * @Title: 弹框组件
 */
public class BelrivikDialog {

    /**
     * The wrapped dialog is null when build() found no activity; show() then does nothing and
     * isShowing() returns false.
     */
    private Dialog dialog;
    /**
     * Holds the activity passed to the Builder or, failing that, the current activity at build
     * time.
     */
    private Activity activity;

    /**
     * These option fields are copied from the Builder in build(); the view itself is laid out from
     * the Builder's own values.
     */
    private boolean isTitleBold;
    private boolean isMessageBold;
    private boolean isSingleButtonBold;
    private boolean isLeftButtonBold;
    private boolean isRightButtonBold;

    private String title;
    private String message;
    private String leftButtonText;
    private String rightButtonText;
    private String singleButtonText;
    private boolean canceledOnTouchOutside;
    private boolean showDialogTopIcon;
    private boolean useBlurBackground;
    private int contentGravity = Gravity.CENTER;
    private boolean contentIsWebSite;
    private String websiteUrl;
    private DialogInterface.OnDismissListener onDismissListener;
    private DialogInterface.OnKeyListener onKeyListener;
    private DialogInterface.OnCancelListener onCancelListener;

    private ButtonClickedCallback leftButtonCallback;
    private ButtonClickedCallback rightButtonCallback;
    private ButtonClickedCallback singleButtonCallback;

    public void show() {
        try {
            if (dialog == null) {
                return;
            }
            // Applies ThemeColorUtils.IsBlackMode to the window's decor view on every show, so a
            // change of that flag between shows takes effect.
            ThemeColorUtils.setThemeMode(dialog.getWindow().getDecorView(), ThemeColorUtils.IsBlackMode);
            // A dialog already on screen is dismissed and shown again rather than left as is, so
            // its dismiss listener runs in between.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the dialog is null or already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Shows a bottom sheet listing info.buttons with an optional title and a cancel row; a null
     * info or an empty button list shows nothing. Tapping a row dismisses the sheet and passes its
     * zero-based position as buttonIndex to moduleCallback.
     */
    public static void showBottomSheetDialog(Context context, final BottomActionSheetInfo info, final HybridModuleCallback moduleCallback) {
        if (info != null && info.buttons.size() != 0) {
//            初始化dialog
            final Dialog bottomDialog = new Dialog(context, R.style.easy_dialog_style);
            final RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_web_filter_bottom, null);
//      初始化listView
            final ListView lvFilter = (ListView) contentView.findViewById(R.id.lv_filters);

//      设置listView的adapter
            int dialogHeight = DensityUtil.getScreenHeight(context) / 2 + DensityUtil.dip2px(context, 56);
            // The height starts at half the screen plus 56 dp and shrinks to rows times 44.5 dp
            // plus 56 dp when the rows need less. Example: on a 1920 px screen where 56 dp is 168
            // px and 44.5 dp is 134 px, three rows give 402 < 1128, so the height becomes 570 px;
            // twenty rows give 2680, so it stays 1128 px.
            if (DensityUtil.dip2px(context, 44.5f) *info.buttons.size() < dialogHeight) {
                dialogHeight = DensityUtil.dip2px(context, 44.5f) * info.buttons.size() + DensityUtil.dip2px(context, 56);
            }

            ActionSheetDialogAdapter adapter = new ActionSheetDialogAdapter(context, info.buttons);

//            点击事件
            final TextView tvWebDialogFooterCancelText = (TextView) contentView.findViewById(R.id.tv_web_dialog_footer_cancel_text);

            // Without a custom cancel text, the localized Commen_Cancel value is used, with the
            // bundled string resource passed to LangUtils as the default.
            if (TextUtils.isEmpty(info.cancelText)) {
                tvWebDialogFooterCancelText.setText(LangUtils.getNewLangValue("Commen_Cancel", Utils.getApp().getString(R.string.Commen_Cancel)));
            } else {
                tvWebDialogFooterCancelText.setText(info.cancelText);
            }

//            title 数据设置
            final TextView tvActionSheetTitle = (TextView) contentView.findViewById(R.id.tvActionSheetTitle);

            final View v_line1 = (View)contentView.findViewById(R.id.v_line1);
            // An empty or null title hides the title view and the v_line1 view together.
            if (TextUtils.isEmpty(info.title)) {
                tvActionSheetTitle.setVisibility(View.GONE);
                v_line1.setVisibility(View.GONE);
            } else {
                tvActionSheetTitle.setVisibility(View.VISIBLE);
                v_line1.setVisibility(View.VISIBLE);
                tvActionSheetTitle.setText(info.title);
            }

            // The cancel row only dismisses the sheet, so the caller gets no result for a cancel.
            tvWebDialogFooterCancelText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (bottomDialog != null) {
                        bottomDialog.dismiss();
                    }
                }
            });
//            初始化LsitView的item点击事件
            lvFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (bottomDialog != null) {
                        // The sheet is dismissed before the result is reported, so it is already
                        // closing when moduleCallback runs.
                        bottomDialog.dismiss();
                    }
                    HybridModuleCallbackResult moduleResult = new HybridModuleCallbackResult();

                    // Each tap replaces the shared static BridgeConstants.callbackResultObject
                    // with a fresh map holding only buttonIndex, and that same map becomes the
                    // callback result.
                    BridgeConstants.callbackResultObject = new ArrayMap<>();
                    BridgeConstants.callbackResultObject.put("buttonIndex", position);
                    moduleResult.result = BridgeConstants.callbackResultObject;

                    moduleCallback.callback(moduleResult);
                }
            });

//             设置dialog的内容和参数
            lvFilter.setAdapter(adapter);
            bottomDialog.setContentView(contentView);
            Window dialogWindow = bottomDialog.getWindow();
            // The window is pinned to the bottom and spans the full display width with the
            // computed height. A y of -20 shifts it 20 px down from the bottom anchor, and alpha
            // 0.7 makes the whole window partly transparent.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.easy_dialog_style);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = -20;
            lp.width = context.getResources().getDisplayMetrics().widthPixels;
            contentView.measure(0, 0);
            lp.height = dialogHeight;
            lp.alpha = 0.7f;
            dialogWindow.setAttributes(lp);
            bottomDialog.show();
        }
    }

    /**
     * Receives the dialog and the tapped view. The buttons never dismiss the dialog themselves, so
     * the callback must call dismiss if the tap should close it.
     */
    public interface ButtonClickedCallback {
        void callback(Dialog dialog, View view);
    }

    /**
     * Builder
     */
    public static final class Builder {
        private static final String TAG = "BelrivikDialog";
        private Activity activity;
        private View blurView;
        private boolean isTitleBold;
        private boolean isMessageBold;
        private boolean isSingleButtonBold;
        private boolean isLeftButtonBold;
        private boolean isRightButtonBold;
        /**
         * Switches the colour pair: the inflated view gets a translucent black background and the
         * window a white one, instead of a transparent view over a translucent black window.
         */
        private boolean isServicesProtocolStyle;
        /**
         * When set, shows ivDialogTopIcon and adds 20 dp of top padding, in the two-button layout
         * only.
         */
        private boolean showDialogTopIcon;
        private String title;
        private String message;
        private String leftButtonText;
        private String rightButtonText;
        private String singleButtonText;
        private ButtonClickedCallback leftButtonCallback;
        private ButtonClickedCallback rightButtonCallback;
        private ButtonClickedCallback singleButtonCallback;
        private boolean canceledOnTouchOutside;
        private DialogInterface.OnDismissListener onDismissListener;
        private DialogInterface.OnKeyListener onKeyListener;
        private DialogInterface.OnCancelListener onCancelListener;
        private int contentGravity = Gravity.CENTER;
        /**
         * When true and message is non-empty, websiteUrl is rendered as HTML into the message
         * view; with an empty message, neither is shown.
         */
        private boolean contentIsWebSite;
        private String websiteUrl;
        private int rightButtonTextColor;
        /**
         * Makes the Commen_NotRemind check row visible in the two-button layout; the single-button
         * layout has no such row.
         */
        private boolean isShowDialogRadioButton;
        /**
         * Static, so one checked state is shared by all builders and dialogs and keeps its value
         * after a dialog closes; here only a tap on the check row changes it.
         */
        public static Boolean isCheck = false;

        public Builder withblurView(View view) {
            blurView = view;
            return this;
        }

        public Builder withServicesProtocolStyle(boolean isServicesProtocolStyle) {
            this.isServicesProtocolStyle = isServicesProtocolStyle;
            return this;
        }

        /**
         * Optional: build() falls back to Utils.getCurrentActivity() when none is given.
         */
        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Takes a Gravity value that is applied to the message text in both layouts.
         */
        public Builder withContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder withShowDialogTopIcon(boolean showDialogTopIcon) {
            this.showDialogTopIcon = showDialogTopIcon;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withWebsiteUrl(String websiteUrl) {
            this.websiteUrl = websiteUrl;
            return this;
        }

        public Builder withContentIsWebSite(boolean contentIsWebSite) {
            this.contentIsWebSite = contentIsWebSite;
            return this;
        }

        public Builder withRightButtonTextColor(int rightButtonTextColor) {
            this.rightButtonTextColor = rightButtonTextColor;
            return this;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder withLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder withRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        /**
         * A non-empty text here selects the single-button layout, whatever left and right texts
         * are set.
         */
        public Builder withSingleButtonText(String singleButtonText) {
            this.singleButtonText = singleButtonText;
            return this;
        }

        public Builder withCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder withisShowDialogRadioButton(boolean isShowDialogRadioButton) {
            this.isShowDialogRadioButton = isShowDialogRadioButton;
            return this;
        }

        public Builder withIsTitleBold(boolean isTitleBold) {
            this.isTitleBold = isTitleBold;
            return this;
        }

        public Builder withIsMessageBold(boolean isMessageBold) {
            this.isMessageBold = isMessageBold;
            return this;
        }

        public Builder withIsSingleButtonBold(boolean isSingleButtonBold) {
            this.isSingleButtonBold = isSingleButtonBold;
            return this;
        }

        public Builder withIsRightButtonBold(boolean isRightButtonBold) {
            this.isRightButtonBold = isRightButtonBold;
            return this;
        }

        public Builder withIsLeftButtonBold(boolean isLeftButtonBold) {
            this.isLeftButtonBold = isLeftButtonBold;
            return this;
        }

        /**
         * Callbacks are read from this Builder when a button is tapped, not copied at build time,
         * so one set on the same Builder after build() still takes effect for that dialog.
         */
        public Builder withLeftButtonCallback(ButtonClickedCallback callback) {
            this.leftButtonCallback = callback;
            return this;
        }

        public Builder withRightButtonCallback(ButtonClickedCallback callback) {
            this.rightButtonCallback = callback;
            return this;
        }

        public Builder withSingleButtonCallback(ButtonClickedCallback callback) {
            this.singleButtonCallback = callback;
            return this;
        }

        public Builder withOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder withOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.onKeyListener = onKeyListener;
            return this;
        }

        public Builder withOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        /**
         * Creates the wrapper and resolves the activity first, because buildDialogView() reads the
         * Builder's activity field. If no activity is found, an error is logged and the wrapper
         * holds a null dialog.
         */
        public BelrivikDialog build() {
            BelrivikDialog belrivikDialog = new BelrivikDialog();

            if(activity == null){
                belrivikDialog.activity = Utils.getCurrentActivity();
                // The fallback is written back into the Builder because buildDialogView() and the
                // link handlers read the Builder's activity, not the wrapper's.
                activity = belrivikDialog.activity;
            }else{
                belrivikDialog.activity = activity;
            }

            // A missing activity is only logged; build() still returns a wrapper whose dialog is
            // null.
            if (belrivikDialog.activity == null) {
                Log.e(TAG, "activity object can not be null.");
            }

            belrivikDialog.showDialogTopIcon = this.showDialogTopIcon;
            belrivikDialog.canceledOnTouchOutside = this.canceledOnTouchOutside;
            belrivikDialog.onDismissListener = this.onDismissListener;
            belrivikDialog.isSingleButtonBold = this.isSingleButtonBold;
            belrivikDialog.isMessageBold = this.isMessageBold;
            belrivikDialog.leftButtonText = this.leftButtonText;
            belrivikDialog.singleButtonText = this.singleButtonText;
            belrivikDialog.isRightButtonBold = this.isRightButtonBold;
            belrivikDialog.onKeyListener = this.onKeyListener;
            belrivikDialog.isTitleBold = this.isTitleBold;
            belrivikDialog.onCancelListener = this.onCancelListener;
            belrivikDialog.title = this.title;
            belrivikDialog.message = this.message;
            belrivikDialog.rightButtonCallback = this.rightButtonCallback;
            belrivikDialog.isLeftButtonBold = this.isLeftButtonBold;
            belrivikDialog.leftButtonCallback = leftButtonCallback;
            belrivikDialog.rightButtonText = rightButtonText;
            belrivikDialog.singleButtonCallback = singleButtonCallback;
            belrivikDialog.contentGravity = contentGravity;
            belrivikDialog.contentIsWebSite = contentIsWebSite;
            belrivikDialog.websiteUrl = websiteUrl;

            // This must run after the activity is resolved above, and it returns null when there
            // is no activity.
            belrivikDialog.dialog = buildDialogView();

            return belrivikDialog;
        }

        /**
         * 获取弹窗宽度
         */

        private int getDialogWidth(int paddingDp) {

            // Uses the shorter screen side, so the width is the same in portrait and landscape,
            // minus paddingDp on each side. Example: 1080 x 1920 px at 3 px per dp with 50 dp
            // gives 1080 - 2 * 150 = 780 px, and 30 dp gives 900 px.
            return Math.min(DensityUtil.getScreenWidth(Utils.getApp()), DensityUtil.getScreenHeight(Utils.getApp())) - 2 * DensityUtil.dip2px(Utils.getApp(), paddingDp);
        }

        /**
         * 构建dialog
         */
        private Dialog buildDialogView() {
            // Without an activity there is no window to attach to, so no dialog is built.
            if (this.activity == null) {
                return null;
            }

            final LayoutInflater inflater = LayoutInflater.from(this.activity);
            final Dialog dialog = new Dialog(this.activity, R.style.BelrivikComponentDialog);
            View view;

//判断是单个按钮还是双个按钮
            if (!TextUtils.isEmpty(singleButtonText)) {

                // The single-button layout is chosen whenever singleButtonText is non-empty; the
                // left and right options are ignored in this branch.
                view = inflater.inflate(R.layout.component_dialog_single_button, null);

                //设置宽度
                LinearLayout llDialogContent = (LinearLayout) view.findViewById(R.id.view_content);
                ViewGroup.LayoutParams layoutParams = llDialogContent.getLayoutParams();

                // Uses 50 dp of margin per side, making it narrower than the two-button dialog
                // with its 30 dp.
                layoutParams.width = getDialogWidth(50);

                final TextView tvDialogTitle = (TextView) view.findViewById(R.id.tvDialogTitle);
                final TextView tvDialogContent = (TextView) view.findViewById(R.id.tvDialogContent);
                tvDialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                final TextView tvDialogSingleButton = (TextView) view.findViewById(R.id.tvDialogSingleButton);

                //赋值
                setTitleAndMessage(tvDialogTitle, tvDialogContent);

                tvDialogSingleButton.setText(TextUtils.isEmpty(singleButtonText) ? "确认" : singleButtonText);
                //单按钮点击事件
                tvDialogSingleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Looks up the Builder field at tap time; a null callback means the tap
                        // does nothing and the dialog stays open.
                        if (BelrivikDialog.Builder.this.singleButtonCallback != null) {
                            BelrivikDialog.Builder.this.singleButtonCallback.callback(dialog, view);
                        }
                    }
                });

//                字体设置加粗
                tvDialogTitle.getPaint().setFakeBoldText(isTitleBold);
                // Fake bold thickens strokes through the Paint, so it works with whatever typeface
                // the layout sets.
                tvDialogContent.getPaint().setFakeBoldText(isMessageBold);
                tvDialogSingleButton.getPaint().setFakeBoldText(isSingleButtonBold);
                // The button colour comes from the theme's hexS6 value at build time.
                tvDialogSingleButton.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
//                可以使用超链接
                tvDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvDialogContent.setGravity(contentGravity);


            } else {
//初始化View View
                view = inflater.inflate(R.layout.component_dialog_two_button, null);
                //设置宽度
                LinearLayout llDialogContent = (LinearLayout) view.findViewById(R.id.llDialogContent);
                ViewGroup.LayoutParams layoutParams = llDialogContent.getLayoutParams();
                // Uses 30 dp of margin per side; getDialogWidth shows the arithmetic.
                layoutParams.width = getDialogWidth(30);

                final TextView tvDialogTitle = (TextView) view.findViewById(R.id.tvDialogTitle);
                final TextView tvDialogContent = (TextView) view.findViewById(R.id.tvDialogContent);
                final TextView tvDialogRightButton = (TextView) view.findViewById(R.id.tvDialogRightButton);
                final TextView tvDialogLeftButton = (TextView) view.findViewById(R.id.tvDialogLeftButton);
                final ImageView ivDialogTopIcon = (ImageView) view.findViewById(R.id.ivDialogTopIcon);
                final LinearLayout llDialogContentLayout = (LinearLayout) view.findViewById(R.id.llDialogContent);

                //是否展现单选按钮
                final LinearLayout llRadioButton = (LinearLayout) view.findViewById(R.id.llradioButton);
                // The row is hidden first and shown only when isShowDialogRadioButton is set.
                llRadioButton.setVisibility(View.GONE);
                if (isShowDialogRadioButton) {
                    llRadioButton.setVisibility(View.VISIBLE);

                }

                TextView tv_rn_NotRemind = (TextView) llRadioButton.findViewById(R.id.tv_commen_NotRemind);
                // Sets the label of the check row from the localized Commen_NotRemind value, with
                // the string resource as the default.
                tv_rn_NotRemind.setText(LangUtils.getNewLangValue("Commen_NotRemind", Utils.getApp().getString(R.string.Commen_NotRemind)));
               final ImageView ivRadioButton = (ImageView)llRadioButton.findViewById(R.id.ivRadioButton);

                //单选按钮点击事件
             llRadioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Toggles the static isCheck and swaps the icon between the unselected and
                        // selected drawables. The selected icon is tinted with hexS6, or with a
                        // fixed fallback colour when that value is empty.
                        if (isCheck) {
                            isCheck = false;
                          ivRadioButton.setImageResource(R.drawable.attendance_map_approval_nomal); //此处从drawable 文件夹下取出按钮图标选项
                          ivRadioButton.setColorFilter(0xFFF000);

                        } else {

                            isCheck = true;
                          ivRadioButton.setImageResource(R.drawable.attendance_map_approval_select);
                            if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
                              ivRadioButton.setColorFilter(Color.parseColor(ThemeColorUtils.hexS6));
                            } else {
                              ivRadioButton.setColorFilter(0xFF1381F0);
                            }

                        }

                    }
                });
//默认颜色
                if (!TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
                    // The right button colour follows hexS6 when set, otherwise the same fixed
                    // fallback colour as the check icon.
                    tvDialogRightButton.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
                } else {
                    tvDialogRightButton.setTextColor(0xFF1381F0);
                }

                //赋值
                setTitleAndMessage(tvDialogTitle, tvDialogContent);

//                字体加粗
                tvDialogTitle.getPaint().setFakeBoldText(isTitleBold);
                tvDialogContent.getPaint().setFakeBoldText(isMessageBold);
//                使用html语法
                tvDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvDialogContent.setGravity(contentGravity);


                tvDialogRightButton.getPaint().setFakeBoldText(isRightButtonBold);
                tvDialogLeftButton.getPaint().setFakeBoldText(isLeftButtonBold);

                // When the top icon shows, the content layout gets 20 dp of top padding; otherwise
                // all of its padding is cleared to zero.
                if (showDialogTopIcon) {
                    ivDialogTopIcon.setVisibility(View.VISIBLE);
                    llDialogContentLayout.setPadding(0, DensityUtil.dip2px(activity, 20), 0, 0);
                } else {
                    ivDialogTopIcon.setVisibility(View.GONE);
                    llDialogContentLayout.setPadding(0, 0, 0, 0);
                }

                // An empty text hides that button. Setting only one of the two texts gives a
                // single button in this layout, and setting neither leaves no button.
                if (TextUtils.isEmpty(rightButtonText)) {
                    tvDialogRightButton.setVisibility(View.GONE);
                } else {
                    tvDialogRightButton.setVisibility(View.VISIBLE);
                    tvDialogRightButton.setText(rightButtonText);
                }

                if (TextUtils.isEmpty(leftButtonText)) {
                    tvDialogLeftButton.setVisibility(View.GONE);
                } else {
                    tvDialogLeftButton.setVisibility(View.VISIBLE);
                    tvDialogLeftButton.setText(leftButtonText);
                }

                // Uses the same tap-time lookup as the single button: with no callback, the tap
                // does nothing and the dialog stays open.
                tvDialogRightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BelrivikDialog.Builder.this.rightButtonCallback != null) {
                            BelrivikDialog.Builder.this.rightButtonCallback.callback(dialog, view);
                        }
                    }
                });

                tvDialogLeftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (BelrivikDialog.Builder.this.leftButtonCallback != null) {
                            BelrivikDialog.Builder.this.leftButtonCallback.callback(dialog, view);
                        }
                    }
                });
            }

            // The content fills the window, and the window itself is stretched to the full screen
            // below.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            //对话框关闭事件
            dialog.setOnCancelListener(onCancelListener);

            //对话框退出事件
            dialog.setOnDismissListener(onDismissListener);

            //按键事件
            dialog.setOnKeyListener(onKeyListener);

            // The background pair depends on isServicesProtocolStyle. 0x4c000000 is black at alpha
            // 0x4c, about 30 percent opacity.
            if (isServicesProtocolStyle) {
                view.setBackgroundColor(0x4c000000);
            } else {
                view.setBackgroundColor(Color.TRANSPARENT);
            }
            dialog.setContentView(view, layoutParams);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            //设置全屏铺满
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // With the system dim cleared above, the only backdrop is the window background set
            // here, and the window is stretched to the whole screen. Failures are only printed,
            // and the dialog is still returned.
            try {
                dialog.getWindow().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParam = dialog.getWindow().getAttributes();
                layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(layoutParam);
                if (isServicesProtocolStyle) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                } else {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x4c000000));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return dialog;
        }

        /**
         * Fills the title and message for either layout; an empty title or message hides its view.
         * A message is shown as RichText output of websiteUrl followed by the message as HTML, as
         * RichText output of the message when TextUtil.CheckHtmlTag finds markup, or as plain
         * text.
         */
        private void setTitleAndMessage(TextView tvDialogTitle, final TextView tvDialogContent) {

            if (TextUtils.isEmpty(title)) {
                tvDialogTitle.setVisibility(View.GONE);
            } else {
                tvDialogTitle.setText(title);
                tvDialogTitle.setVisibility(View.VISIBLE);
            }

            if (singleButtonCallback == null) {
                Log.w(TAG, "singleButtonCallback object is null");
            }

//判断是否是链接
            if (TextUtils.isEmpty(message)) {
                tvDialogContent.setVisibility(View.GONE);
            } else {
                if (contentIsWebSite) {

                    // Caps the message at 20 lines, in the website mode only.
                    tvDialogContent.setMaxLines(20);

                    // RichText renders websiteUrl as HTML, bound to the activity, with links drawn
                    // without underline in the hexS6 colour. The setText that follows then puts
                    // the message, parsed by Html.fromHtml, on the same view.
                    RichText.fromHtml(this.websiteUrl).clickable(true).linkFix(new LinkFixCallback() {

                        @Override
                        public void fix(LinkHolder holder) {
                            holder.setUnderLine(false);
                            holder.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                        }
                    }).urlClick(new OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {

                            Log.i("lxhong", "被点击的url = " + url);
                            // Taps on reserved link names open local pages. url_toFacialAgreement
                            // opens the facial agreement titled with the localized
                            // Sign_Face_Collect text stripped of 《》, URL_FACE_yinsizhengce opens
                            // the privacy policy page and URL_FACE_fuwuxieyi opens the user
                            // authorization agreement. Legal-page URLs open as a web page with
                            // showNavBar set, and any other URL goes to Page2Web.toURL; every
                            // branch returns true.
                            if (url.equals("url_toFacialAgreement")) {

                                String Sign_Face_Collect = LangUtils.getNewLangValue("Sign_Face_Collect", activity.getString(R.string.Sign_Face_Collect)).replace("《", "").replace("》", "");
                                Page2Web.getInstance().toFacialAgreement(Sign_Face_Collect);
                            } else if (url.equals("URL_FACE_yinsizhengce")) {
                                Page2Web.getInstance().toPrivacyPolicyPage();
                            } else if (url.equals("URL_FACE_fuwuxieyi")) {
                                Page2Web.getInstance().toUserAuthorizationAgreementPage();
                            } else if (url.contains("ux/account-login/release/extras/legal")) {
                                HandlerPageInfo handlerPageInfo = new HandlerPageInfo();
                                handlerPageInfo.showNavBar = true;
                                handlerPageInfo.url = url;
                                Page2Web.getInstance().toURL(handlerPageInfo);
                                return true;
                            } else {
                                Page2Web.getInstance().toURL(url);
                            }

                            return true;
                        }
                    }).bind(activity).into(tvDialogContent);

                    tvDialogContent.setText(Html.fromHtml(this.message));
                } else if (TextUtil.CheckHtmlTag(this.message)) {
                    Log.i("lxhong", "message 中 含有标签");

                    // For a message with markup, RichText renders the message itself with the same
                    // link styling.
                    RichText.from(this.message).clickable(true).linkFix(new LinkFixCallback() {

                        @Override
                        public void fix(LinkHolder holder) {
                            holder.setUnderLine(false);
                            holder.setColor(Color.parseColor(ThemeColorUtils.hexS6));
                        }
                    }).urlClick(new OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {
                            Log.i("lxhong", "被点击的url = " + url);
                            // Routes links as in the website branch, except that the facial
                            // agreement title uses Sign_Face_Collect_Tip_Agreement_Text.
                            // Legal-page URLs start PrivacyPolicyActivity from the current
                            // activity, with the URL as the url extra.
                            if (url.equals("url_toFacialAgreement")) {

                                String Sign_Face_Collect = LangUtils.getNewLangValue("Sign_Face_Collect_Tip_Agreement_Text", activity.getString(R.string.Sign_Face_Collect_Tip_Agreement_Text)).replace("《", "").replace("》", "");
                                Page2Web.getInstance().toFacialAgreement(Sign_Face_Collect);
                            } else if (url.equals("URL_FACE_yinsizhengce")) {
                                Page2Web.getInstance().toPrivacyPolicyPage();
                            } else if (url.equals("URL_FACE_fuwuxieyi")) {
                                Page2Web.getInstance().toUserAuthorizationAgreementPage();
                            } else if (url.contains("ux/account-login/release/extras/legal")) {
                                Intent intent = new Intent(Utils.getCurrentActivity(), PrivacyPolicyActivity.class);
                                intent.putExtra("url", url);
                                Utils.getCurrentActivity().startActivity(intent);
                            } else {
                                Page2Web.getInstance().toURL(url);
                            }

                            return true;
                        }
                    }).bind(activity).into(tvDialogContent);

                    tvDialogContent.setText(Html.fromHtml(this.message));
                } else {
                    // A message without markup is shown exactly as given.
                    tvDialogContent.setText(message);
                }
                tvDialogContent.setVisibility(View.VISIBLE);
            }
        }
    }
}
