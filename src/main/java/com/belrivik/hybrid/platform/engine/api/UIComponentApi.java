/*
 * Turns JSON requests from the web layer into native UI: message boxes and dialogs built with
 * BelrivikDialog, an anchored popover menu, a bottom action sheet and a toast. Most methods parse
 * params with fastjson into a bean or JSONObject, then show the UI on the current activity. The
 * user's choice goes back through HybridModuleCallback as a map holding buttonIndex. Every such
 * map is also assigned to the static BridgeConstants.callbackResultObject, so that field holds the
 * latest choice across all calls. The popover uses a static flag to keep its click and dismiss
 * paths from both answering.
 */
package com.belrivik.hybrid.platform.engine.api;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.BridgeConstants;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;
import com.belrivik.hybrid.platform.core.component.dialog.BelrivikDialog;
import com.belrivik.hybrid.platform.core.component.dialog.BottomActionSheetInfo;
import com.belrivik.hybrid.platform.core.component.dialog.MsgBoxInfo;
import com.belrivik.hybrid.platform.core.component.pop.WebMenuConfigBean;
import com.belrivik.hybrid.platform.core.component.pop.WebMenuInfo;
import com.belrivik.hybrid.platform.core.component.pop.WebMenuItemClickCallback;
import com.belrivik.hybrid.platform.core.component.pop.WebMenuPop;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class UIComponentApi {

    /**
     * Shows a one- or two-button box from MsgBoxInfo. A null parse result is answered at once with
     * code -1 and an error message. A list longer than two buttons shows nothing and never calls
     * back.
     */
    public void openMessageBox(String params, HybridModuleCallback callback) {
        final MsgBoxInfo msgBoxInfo = JSON.parseObject(params, MsgBoxInfo.class);
        if (msgBoxInfo == null) {
            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
            result.code = -1;
            result.errorMessage = "错误:参数解析失败，请检查";
            callback.callback(result);
            return;
        }

        // Zero and one button share a single OK-labelled button, and the given button's title is
        // not used. Only the one-button case reports buttonIndex 0 on tap. With zero buttons the
        // dialog closes without any callback.
        if (msgBoxInfo.buttons.size() == 0 || msgBoxInfo.buttons.size() == 1) {
            new BelrivikDialog.Builder()
                    .withMessage(msgBoxInfo.message)
                    .withTitle(msgBoxInfo.title)
                    .withCanceledOnTouchOutside(msgBoxInfo.dismissOnClickingMask)
                    .withSingleButtonText("确定")
                    .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            dialog.dismiss();
                            if (msgBoxInfo.buttons.size() == 1) {
                                ArrayMap<String, Object> map = new ArrayMap<>();
                                // The map is assigned before it is filled, but it is the same
                                // object, so the shared field still ends up holding buttonIndex.
                                BridgeConstants.callbackResultObject = map;
                                map.put("buttonIndex", 0);
                                HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                                result.result = map;
                                callback.callback(result);
                            }

                        }
                    })
                    .build()
                    .show();
            return;
        }

        if (msgBoxInfo.buttons.size() == 2) {
            // These are final so the anonymous listeners below can capture them.
            final int finalConfirmIndex;
            final int finalCancelIndex;

            // 按type区分确认按钮与取消按钮，确认按钮放在右侧
            MsgBoxInfo.MsgBoxButtonInfo firstBtnInfo = msgBoxInfo.buttons.get(0);
            MsgBoxInfo.MsgBoxButtonInfo confirmBtnInfo = msgBoxInfo.buttons.get(1);
            MsgBoxInfo.MsgBoxButtonInfo cancelBtnInfo = msgBoxInfo.buttons.get(0);
            // The button typed "confirm" goes on the right and the other on the left (with neither
            // typed so the first goes right, with both the second does). buttonIndex is the
            // button's position in the input list. For example, ["confirm", "cancel"] shows
            // confirm on the right, yet tapping it reports 0.
            if (!firstBtnInfo.type.equals("confirm")) {
                cancelBtnInfo = firstBtnInfo;
                firstBtnInfo = null;
            }
            // Trace with two buttons, neither typed confirm. The first check sets cancel to
            // buttons[0]. This check then overrides cancel with buttons[1] and sets confirm to
            // buttons[0]. So buttons[0] goes right reporting 0, and buttons[1] goes left reporting
            // 1.
            if (!confirmBtnInfo.type.equals("confirm")) {
                cancelBtnInfo = confirmBtnInfo;
                confirmBtnInfo = msgBoxInfo.buttons.get(0);
                finalConfirmIndex = 0;
                finalCancelIndex = 1;
            } else {
                // Reached only when the second button is typed confirm. The cancel side then holds
                // buttons[0] whichever way the first check went, so left reports 0 and right
                // reports 1.
                finalConfirmIndex = 1;
                finalCancelIndex = 0;
            }



            new BelrivikDialog.Builder()
                    .withMessage(msgBoxInfo.message)
                    .withTitle(msgBoxInfo.title)
                    .withRightButtonText(confirmBtnInfo.title)
                    .withLeftButtonText(cancelBtnInfo.title)
                    .withCanceledOnTouchOutside(msgBoxInfo.dismissOnClickingMask)
                    .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            // Each listener dismisses the dialog before answering, so the callback
                            // runs with the box already closing.
                            dialog.dismiss();
                            ArrayMap<String, Object> map = new ArrayMap<>();
                            BridgeConstants.callbackResultObject = map;
                            map.put("buttonIndex", finalConfirmIndex);
                            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                            result.result = map;
                            callback.callback(result);
                        }
                    })
                    .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            dialog.dismiss();
                            ArrayMap<String, Object> map = new ArrayMap<>();
                            BridgeConstants.callbackResultObject = map;
                            map.put("buttonIndex", finalCancelIndex);
                            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                            result.result = map;
                            callback.callback(result);
                        }
                    })
                    .build()
                    .show();
        }

    }

    /**
     * Static, so one flag serves all instances. Each openButtonsPopover call resets it to false
     * before showing a new popover.
     */
    static boolean isCallbackExec = false;

    /**
     * Parses the menu config on the calling thread, then builds and shows WebMenuPop on the
     * current activity's UI thread. The callback gets the tapped item's position, or -1 when a
     * mask tap closes the popup first.
     */
    public void openButtonsPopover(String params, final HybridModuleCallback callback) {
        final WebMenuConfigBean menuConfig = JSON.parseObject(params, WebMenuConfigBean.class);
        isCallbackExec = false;
        Utils.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final WebMenuPop pop = new WebMenuPop(Utils.getCurrentActivity(), menuConfig.buttons, new WebMenuItemClickCallback() {
                    @Override
                    public void clicked(View view, int position, WebMenuInfo itemClickedInfo) {
                        Log.i("jdoe", "您点击了：" + itemClickedInfo.title);
                        // Set before answering, so that if the popup's dismiss listener fires
                        // afterward it skips its -1 reply.
                        isCallbackExec = true;
                        ArrayMap<String, Object> map = new ArrayMap<>();
                        BridgeConstants.callbackResultObject = map;
                        map.put("buttonIndex", position);
                        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                        result.result = map;
                        callback.callback(result);
                    }
                });

                pop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Answers -1 only when tapping outside is allowed and no item was chosen.
                        // With dismissOnClickingMask false, a popup closed some other way sends no
                        // callback at all.
                        if (menuConfig.dismissOnClickingMask && !isCallbackExec) {
                            isCallbackExec = true;
                            ArrayMap<String, Object> map = new ArrayMap<>();
                            BridgeConstants.callbackResultObject = map;
                            map.put("buttonIndex", -1);
                            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                            result.result = map;
                            callback.callback(result);
                        }
                    }
                });
                pop.setOutSideDismiss(menuConfig.dismissOnClickingMask);
                // Gravity is relative to the anchor. Any placement other than the four named ones,
                // including null, falls to the else branch, which matches bottom-left.
                if ("bottom-left".equals(menuConfig.placement)) { //设置弹框弹出位置
                    pop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.LEFT);
                } else if ("bottom-right".equals(menuConfig.placement)) {
                    pop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.RIGHT);
                } else if ("top-left".equals(menuConfig.placement)) {
                    pop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP | Gravity.LEFT);
                } else if ("top-right".equals(menuConfig.placement)) {
                    pop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP | Gravity.RIGHT);
                } else {
                    pop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.LEFT);
                }
                pop.setBackgroundColor(0x4C000000);
                // Both coordinates pass through DensityUtil.dip2px, and the status bar height is
                // added to Y only.
                pop.showPopupWindow(DensityUtil.dip2px(Utils.getCurrentActivity(), menuConfig.positionX), DensityUtil.dip2px(Utils.getCurrentActivity(), menuConfig.positionY) + DensityUtil.getStatusBarHeight(Utils.getCurrentActivity()));
            }
        });
    }

    /**
     * 弃用
     */
    @Deprecated
    public void openDialog(String params, final HybridModuleCallback callback) {
        // Older form of openMessageBox that reads title, msg and a list of plain button labels
        // instead of typed buttons.
        JSONObject dialogParams = JSON.parseObject(params);
        String title = dialogParams.getString("title");
        String msg = dialogParams.getString("msg");
        JSONArray buttons = dialogParams.getJSONArray("buttons");
        // Each size has its own if, and the sizes are exclusive, so at most one dialog opens. An
        // array with more than two labels opens nothing and never calls back.
        if (buttons != null) {
            if (buttons.size() == 0) {
                // An empty array still shows an OK button and reports index 0, unlike
                // openMessageBox, which reports nothing for zero buttons.
                new BelrivikDialog.Builder()
                        .withMessage(msg)
                        .withSingleButtonText("确定")
                        .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                dialog.dismiss();
                                ArrayMap<String, Object> map = new ArrayMap<>();
                                BridgeConstants.callbackResultObject = map;
                                map.put("buttonIndex", 0);
                                HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                                result.result = map;
                                callback.callback(result);
                            }
                        }).withTitle(title).build().show();
            }
            if (buttons.size() == 1) {
                new BelrivikDialog.Builder()
                        .withMessage(msg)
                        .withTitle(title)
                        .withSingleButtonText(buttons.getString(0))
                        .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                dialog.dismiss();
                                ArrayMap<String, Object> map = new ArrayMap<>();
                                BridgeConstants.callbackResultObject = map;
                                map.put("buttonIndex", 0);
                                HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                                result.result = map;
                                callback.callback(result);
                            }
                        })
                        .build()
                        .show();
            }
            // Labels map by position: buttons[0] goes left and reports 0, buttons[1] goes right
            // and reports 1. For example, ["No","Yes"] puts Yes on the right.
            if (buttons.size() == 2) {
                new BelrivikDialog.Builder()
                        .withMessage(msg)
                        .withTitle(title)
                        .withRightButtonText(buttons.getString(1))
                        .withLeftButtonText(buttons.getString(0))
                        .withRightButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                dialog.dismiss();
                                ArrayMap<String, Object> map = new ArrayMap<>();
                                BridgeConstants.callbackResultObject = map;
                                map.put("buttonIndex", 1);
                                HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                                result.result = map;
                                callback.callback(result);
                            }
                        })
                        .withLeftButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                            @Override
                            public void callback(Dialog dialog, View view) {
                                dialog.dismiss();
                                ArrayMap<String, Object> map = new ArrayMap<>();
                                BridgeConstants.callbackResultObject = map;
                                map.put("buttonIndex", 0);
                                HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                                result.result = map;
                                callback.callback(result);
                            }
                        })
                        .build()
                        .show();
            }
        }
        else {
            // With no buttons key at all, an OK button is shown as for an empty array. Here the
            // callback fires before dismiss, the reverse of the other branches.
            new BelrivikDialog.Builder()
                    .withMessage(msg)
                    .withSingleButtonText("确定")
                    .withSingleButtonCallback(new BelrivikDialog.ButtonClickedCallback() {
                        @Override
                        public void callback(Dialog dialog, View view) {
                            ArrayMap<String, Object> map = new ArrayMap<>();
                            BridgeConstants.callbackResultObject = map;
                            map.put("buttonIndex", 0);
                            HybridModuleCallbackResult result = new HybridModuleCallbackResult();
                            result.result = map;
                            callback.callback(result);
                            dialog.dismiss();
                        }
                    }).withTitle(title).build().show();
        }
    }

    /**
     * Beyond parsing, all work, including when and how the callback fires, is left to
     * BelrivikDialog.showBottomSheetDialog on the current activity.
     */
    public void openActionSheet(String params, final HybridModuleCallback callback) {
        BottomActionSheetInfo actionSheetInfo = JSON.parseObject(params, BottomActionSheetInfo.class);
        BelrivikDialog.showBottomSheetDialog(Utils.getCurrentActivity(), actionSheetInfo, callback);
    }

    public void toast(String params, final HybridModuleCallback callback) {
        // The callback fires first with an empty-string result, whether or not any toast is then
        // shown.
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        result.result = "";
        callback.callback(result);
        // Empty or null params, or JSON without a text key, show nothing. Otherwise the text is
        // shown with LENGTH_SHORT on the current activity.
        if (!TextUtils.isEmpty(params)) {
            JSONObject paramsObj = JSON.parseObject(params);
            if (paramsObj.containsKey("text")) {
                Toast.makeText(Utils.getCurrentActivity(), paramsObj.getString("text"), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
