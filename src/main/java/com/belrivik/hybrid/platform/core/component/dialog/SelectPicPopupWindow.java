/*
 * A full-screen popup with a dimmed background and an option panel of up to five labelled actions
 * plus cancel. The constructor inflates the layout and shows only the actions whose label is
 * non-empty. It gives every action the same click listener, and dismisses the popup on cancel or
 * on a tap above the panel. The camera and pick strings kept by the setters and getters are
 * separate from the labels passed to the constructor.
 */
package com.belrivik.hybrid.platform.core.component.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;

public class SelectPicPopupWindow extends PopupWindow {
    private TextView tv_pick;
    private TextView tv_cancel;
    private TextView tv_camera;
    private TextView tasktoplan;
    private TextView taskdeliver;
    private TextView taskedit;
    private View popView;
    private String str_camera;
    private String str_pick;
    private View divider_1;
    private View divider_2;
    private View divider_3;
    private View divider_4;
    private RelativeLayout rl_1;
    private RelativeLayout rl_2;
    private RelativeLayout rl_3;
    private RelativeLayout rl_4;
    private RelativeLayout rl_5;

    private LayoutInflater inflater;

    /**
     * Each label argument that is null or empty hides both its text view and its row. All visible
     * actions share listener, so it must tell them apart by view id.
     */
    public SelectPicPopupWindow(Context context, String camera, String pick, String toplan, String deliver, String edit,
                                View.OnClickListener listener) {
        super(context);
        Log.i("SelectPicPopup", "----- SelectPicPopupWindow ------- ");
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        popView = inflater.inflate(R.layout.select_pic_popupwindow, null);

        tv_camera = (TextView) popView.findViewById(R.id.camera);
        tv_pick = (TextView) popView.findViewById(R.id.pick);


        tv_cancel = (TextView) popView.findViewById(R.id.cancel);

        tasktoplan = (TextView) popView.findViewById(R.id.tasktoplan);
        taskdeliver = (TextView) popView.findViewById(R.id.taskdeliver);
        taskedit = (TextView) popView.findViewById(R.id.taskedit);

        tv_camera.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tv_pick.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tasktoplan.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        taskdeliver.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        taskedit.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        divider_1 = popView.findViewById(R.id.more_divier_1);
        divider_2 = popView.findViewById(R.id.more_divier_2);
        divider_3 = popView.findViewById(R.id.more_divier_3);
        divider_4 = popView.findViewById(R.id.more_divier_4);

        rl_1 = (RelativeLayout) popView.findViewById(R.id.rl_1);
        rl_2 = (RelativeLayout) popView.findViewById(R.id.rl_2);
        rl_3 = (RelativeLayout) popView.findViewById(R.id.rl_3);
        rl_4 = (RelativeLayout) popView.findViewById(R.id.rl_4);
        rl_5 = (RelativeLayout) popView.findViewById(R.id.rl_5);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();
            }
        });

        // Rows pair with labels as camera to rl_1, toplan to rl_2, deliver to rl_3, edit to rl_4
        // and pick to rl_5.
        if (!TextUtils.isEmpty(camera)) {
            tv_camera.setText(camera);
        } else {
            tv_camera.setVisibility(View.GONE);
            rl_1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(pick)) {
            tv_pick.setText(pick);
        } else {
            tv_pick.setVisibility(View.GONE);
            rl_5.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(toplan)) {
            tasktoplan.setText(toplan);
        } else {
            tasktoplan.setVisibility(View.GONE);
            rl_2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(deliver)) {
            taskdeliver.setText(deliver);
        } else {
            taskdeliver.setVisibility(View.GONE);
            rl_3.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(edit)) {
            taskedit.setText(edit);
        } else {
            taskedit.setVisibility(View.GONE);
            rl_4.setVisibility(View.GONE);
        }


        // Hidden views also get the listener but, being gone, receive no clicks.
        tv_camera.setOnClickListener(listener);
        tv_pick.setOnClickListener(listener);

        tasktoplan.setOnClickListener(listener);
        taskedit.setOnClickListener(listener);
        taskdeliver.setOnClickListener(listener);

        this.setContentView(popView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);

        // Focusable, so the popup receives key input such as back.
        this.setFocusable(true);

        // Semi-transparent black that covers the full-screen popup behind the panel.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);

        popView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top edge in popView's coordinates; a finger lifted above it
                // dismisses the popup. For example, with the panel top at 1200 px, lifting at y
                // 800 dismisses and lifting at y 1300 does not.
                int height = popView.findViewById(R.id.ll_popup).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches popView, so it goes no further.
                return true;
            }
        });

    }

    public void setCameraString(String camera_str) {
        str_camera = camera_str;
    }

    /**
     * Returns the camera text set by setCameraString, or a fixed default stored on the first call
     * when none was set.
     */
    public String getCameraString() {
        if (str_camera == null) {
            str_camera = "拍照";
        }
        return str_camera;
    }

    public void setPickString(String pick) {
        str_pick = pick;
    }

    /**
     * Same lazy default as getCameraString, for the pick text.
     */
    public String getPickString() {
        if (str_pick == null) {
            str_pick = "从相册选择";
        }
        return str_pick;
    }


}
