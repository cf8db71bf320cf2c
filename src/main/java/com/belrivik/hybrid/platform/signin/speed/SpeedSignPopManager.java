/*
 * Shows the outcome of a speed sign-in on the current activity. A success shows a dialog with the
 * returned sign info, and a failure shows a dialog offering a retry. A process-wide singleton
 * keeps the last success dialog in a field, so a second success arriving while that dialog is
 * still on screen is dropped. Retrying starts SpeedSignService, which sends the request again and
 * later posts a new SpeedSignAction on EventBus.
 */
package com.belrivik.hybrid.platform.signin.speed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.action.SpeedSignAction;
import com.belrivik.hybrid.platform.signin.dialog.SignSuccessDialog;
import com.orhanobut.logger.Logger;

/**
 * desc : 速签pop弹出管理,确保pop不重复弹出
 */
public class SpeedSignPopManager {

    /**
     * Holds the last success dialog shown. Only its isShowing state is checked, so a dismissed
     * dialog is simply replaced on the next success.
     */
    SignSuccessDialog dialog;

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches LazyHolder, and class
     * initialization makes that creation happen once even across threads.
     */
    private static class LazyHolder {
        private static final SpeedSignPopManager INSTANCE = new SpeedSignPopManager();
    }

    public static SpeedSignPopManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    private SpeedSignPopManager() {
    }

    /**
     * A success with null data shows nothing at all; the failure branch does not look at data.
     * Failure dialogs are built fresh on each call and are not kept in the dialog field.
     */
    public void show(final SpeedSignAction action) {
        Logger.d("SpeedSignAction " + action.isSuccess);
        if (action.isSuccess) {
            if (action.data != null) {
                if (null != dialog && dialog.isShowing()) {
                    return;
                }
                dialog = new SignSuccessDialog(Utils.getCurrentActivity(),
                        action.data.getSignInfo());
                // The dialog dismisses itself 3000 ms after showing. Outside touches are disabled
                // so that a stray tap does not close it early.
                dialog.autoDismissDelay(3000L);
                dialog.autoDismiss(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } else {
            new BelrivikDialog.Builder()
                    .withActivity(Utils.getCurrentActivity())
                    .withCanceledOnTouchOutside(false)
                    .withMessage(LangUtils.getNewLangValue("AttendanceFailText",
                            Utils.getApp().getString(R.string.AttendanceFailText)))
                    .withRightButtonText(LangUtils.getNewLangValue("Sign_Home_Try",
                            Utils.getApp().getString(R.string.Sign_Home_Try)))
                    .withLeftButtonText(LangUtils.getNewLangValue("Commen_Cancel",
                            Utils.getApp().getString(R.string.Commen_Cancel)))
                    .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(final Dialog dialog, View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            //再签一次前台调用接口,由后台生成签到信息
                            try {
                                Utils.getCurrentActivity().startService(new Intent(Utils.getCurrentActivity(), SpeedSignService.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    })
                    .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .build()
                    .show();
        }
    }
}
