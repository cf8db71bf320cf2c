/*
 * Decides when the floating red-packet button is shown, using EasyFloat. show() checks the stored
 * count, the enable flag, whether a float already exists and the overlay permission. It either
 * re-shows the float, creates one, or asks once for permission in a dialog. The static builder is
 * non-null while a float exists and is cleared by the float's dismiss callback. MMKV keys shared
 * with the float callbacks hold the count, a hidden flag and a flag that stops further permission
 * prompts; setRedPaperCount clears that flag whenever the count changes.
 */
package com.belrivik.hyibrid.platform.redpaper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;

public class FloatManager {

    /**
     * Kept static so a second show() call while this dialog is visible returns instead of stacking
     * another.
     */
    static BelrivikDialog dialog;
    /**
     * Non-null means a float was created and not yet dismissed; show() uses this to choose between
     * creating a float and re-showing it.
     */
    private static EasyFloat.Builder builder;
    /**
     * Starts false, so show() does nothing until showRedPaperEnable(true) is called.
     */
    private static boolean REDPAPERENABLE;//红包开关

    private static void createRedPaper(Activity activity) {
        try {
            View mView = LayoutInflater.from(activity).inflate(R.layout.float_redpaper, null);
            // Inflated only to learn its natural size for placement; the float inflates its own
            // copy through setLayout.
            mView.measure(0, 0);
            // For example a 1080 px screen and a 150 px wide view give x = 1080 - 150 - 66 = 864;
            // the 66 is raw pixels, not dp.
            int x = DensityUtil.getScreenWidth(activity) - mView.getMeasuredWidth() - 66;
            // For example screen 2340, status bar 80, view 150 and 80dp at density 3 (240 px) give
            // y = 2340 - 80 - 150 - 240 = 1870.
            int y = DensityUtil.getScreenHeight(activity) - getStatusBarHeight(activity) - mView.getMeasuredHeight() - DensityUtil.dip2px(activity, 80f);

            // FOREGROUND keeps the float to the app's foreground.
            builder = EasyFloat.with(activity)
                    .setShowPattern(ShowPattern.FOREGROUND)
                    .setLocation(x, y)
                    .setLayout(R.layout.float_redpaper)
                    .registerCallbacks(new OnFloatCallbacks() {
                        @Override
                        public void createdResult(boolean isCreated, String msg, View view) {
                            // A null view means creation failed, so no click handler or flag is
                            // set.
                            if (view != null) {
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The float is dismissed before opening the reward page in
                                        // the web activity.
                                        FloatManager.dismiss();
                                        ARouter.getInstance().build("/web/WebActivity")
                                                .withString("url", URL.APPCENTER_URL + "MobileReward/receive").navigation();
                                    }
                                });
                                MMKVUtils.putBoolean("hidden_redpaperd6da83", false);
                            }
                        }

                        @Override
                        public void show(View view) {
                            MMKVUtils.putBoolean("hidden_redpaperd6da83", false);
                        }

                        @Override
                        public void hide(View view) {
                            MMKVUtils.putBoolean("hidden_redpaperd6da83", true);
                            int count = MMKVUtils.getInt("redpaper_count", 0);
                            // With no packets left the float is dismissed outright rather than
                            // merely kept hidden.
                            if (count == 0) {
                                FloatManager.dismiss();
                            }
                        }

                        @Override
                        public void dismiss() {
                            // Clearing builder makes the next show() build a new float instead of
                            // calling showAppFloat.
                            builder = null;
                        }

                        @Override
                        public void touchEvent(View view, MotionEvent motionEvent) {
                        }

                        @Override
                        public void drag(View view, MotionEvent motionEvent) {
                        }

                        @Override
                        public void dragEnd(View view) {
                        }
                    });
            // Any exception while creating the float is printed and swallowed, so callers of
            // show() see no failure.
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRedPaperEnable(boolean REDPAPERENABLE) {
        FloatManager.REDPAPERENABLE = REDPAPERENABLE;
    }

    private static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the dimension is missing, and getDimensionPixelSize then
        // throws; in createRedPaper that is caught.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static void show(final Activity activity) {
        // A count of 0 means no packet is pending, so nothing is shown whatever the enable flag
        // says.
        int count = MMKVUtils.getInt("redpaper_count", 0);
        if (count == 0) {
            return;
        }
        if (REDPAPERENABLE) {
            if (builder == null) {
                if (!PermissionUtils.checkPermission(activity)) {//有了权限，就不显示弹窗了
                    // Set when the user cancels or presses back; it stops the prompt until
                    // setRedPaperCount stores a different count.
                    if (!MMKVUtils.getBoolean("redpaper_checkpermissiond6da83", false)) {
                        if (dialog != null && dialog.isShowing()) {
                            return;
                        }
                        dialog = new BelrivikDialog.Builder()
                                .withActivity(activity)
                                .withMessage("同事给你发了一个红包，请设置悬浮窗权限后查收")
                                .withLeftButtonText("取消")
                                .withRightButtonText("去设置")
                                .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        dialog.dismiss();
                                        MMKVUtils.putBoolean("redpaper_checkpermissiond6da83", true);
                                    }
                                })
                                .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                                    @Override
                                    public void callback(Dialog dialog, View v) {
                                        dialog.dismiss();
                                        PermissionUtils.requestPermission(activity, new OnPermissionResult() {
                                            @Override
                                            public void permissionResult(boolean isOpen) {
                                                // Only a granted permission creates the float; a
                                                // refusal leaves the prompt flag unset, so the next
                                                // show() asks again.
                                                if (isOpen) {
                                                    createRedPaper(activity);
                                                }
                                            }
                                        });
                                    }
                                })
                                .withOnKeyListener(new DialogInterface.OnKeyListener() {
                                    @Override
                                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                                            MMKVUtils.putBoolean("redpaper_checkpermissiond6da83", true);
                                        }
                                        // Returning false leaves the key unconsumed, so the dialog
                                        // still handles back itself.
                                        return false;
                                    }
                                })
                                .withCanceledOnTouchOutside(false)
                                .build();
                        dialog.show();
                    }
                } else {
                    createRedPaper(activity);
                }
            } else {
                // A float already exists, so it is only made visible again.
                EasyFloat.showAppFloat();
            }
        }
    }

    public static void dismiss() {
        // Dismisses EasyFloat's untagged app float; its dismiss callback then clears builder.
        EasyFloat.dismissAppFloat();
    }

    public static void setRedPaperCount(int count) {
        int lastCount = MMKVUtils.getInt("redpaper_count", 0);
        // For example stored 2 and new 3 resets the prompt flag and stores 3; a new value of 2
        // changes nothing.
        if (lastCount != count) {
            MMKVUtils.putBoolean("redpaper_checkpermissiond6da83", false);
            MMKVUtils.putInt("redpaper_count", count);
        }
    }
}
