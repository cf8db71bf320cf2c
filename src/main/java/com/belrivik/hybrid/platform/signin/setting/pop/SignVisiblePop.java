/*
 * Popup for choosing who can see a sign-in: all, department or leader, plus a cancel row. Unlike
 * the remind popup, the row texts come from the pop_sign_visible layout as they stand, and only
 * their colour is set here, from ThemeColorUtils.hexS6. A tap on an option passes that row's view
 * id to the OnPopItemClick from the constructor and then dismisses; cancel only dismisses. Content
 * slides up from one own height below on show and back down on dismiss, 250 ms each way.
 */
package com.belrivik.hybrid.platform.signin.setting.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.signin.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 可见范围
 */
public class SignVisiblePop extends BasePopupWindow {

    /**
     * Receives R.id.tv_all_visible, R.id.tv_department_visible or R.id.tv_leader_visible; may be
     * null, and then a tap only dismisses.
     */
    private final OnPopItemClick onPopItemClick;

    public SignVisiblePop(Context context, OnPopItemClick onPopItemClick) {
        super(context);
        this.onPopItemClick = onPopItemClick;
    }


    @Override
    public View onCreateContentView() {
        View mRootView = createPopupById(R.layout.pop_sign_visible);
        // The cancel row reports no id to the listener.
        mRootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_all_visible = mRootView.findViewById(R.id.tv_all_visible);
        tv_all_visible.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tv_all_visible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so it runs while the popup is still on
                // screen.
                if (onPopItemClick != null)
                    onPopItemClick.clicked(R.id.tv_all_visible);

                dismiss();
            }
        });

        TextView tv_department_visible = mRootView.findViewById(R.id.tv_department_visible);
        tv_department_visible.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tv_department_visible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopItemClick != null)
                    onPopItemClick.clicked(R.id.tv_department_visible);
                dismiss();
            }
        });

        TextView tv_leader_visible = mRootView.findViewById(R.id.tv_leader_visible);
        tv_leader_visible.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tv_leader_visible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopItemClick != null)
                    onPopItemClick.clicked(R.id.tv_leader_visible);
                dismiss();
            }
        });
        return mRootView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // A fromYDelta of 1 and a toYDelta of 0, both RELATIVE_TO_SELF, move the content from one
        // own height below its place up to rest.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1
                , Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(250);
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirrors the show animation, from 0 down to one own height below, so the popup leaves the
        // way it came.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(250);
        return translateAnimation;
    }
}
