/*
 * Popup offering two reminder types, personal and administrator, plus a cancel row. Each label is
 * chosen by LangUtils.getNewLangValue from a language key and the bundled string resource, and
 * both option rows take the theme colour ThemeColorUtils.hexS6. Tapping an option hands that row's
 * view id to the OnPopItemClick given to the constructor and then dismisses the popup; cancel only
 * dismisses. The show and dismiss animations slide the content up into place and back down over
 * 250 ms.
 */
package com.belrivik.hybrid.platform.signin.setting.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.LangUtils;
import com.belrivik.hybrid.platform.core.utils.Utils;
import com.belrivik.hybrid.platform.signin.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提醒弹窗
 */
public class SignRemindPop extends BasePopupWindow {

    /**
     * Receives R.id.tv_personal_reminds or R.id.tv_administrator_reminds; may be null, and then a
     * tap only dismisses the popup.
     */
    private final OnPopItemClick onPopItemClick;

    public SignRemindPop(Context context, OnPopItemClick onPopItemClick) {
        super(context);
        this.onPopItemClick = onPopItemClick;
    }


    @Override
    public View onCreateContentView() {
        // The ids looked up below must exist in pop_sign_remind, since findViewById returns null
        // for a missing id and the setText call that follows would throw.
        View mRootView = createPopupById(R.layout.pop_sign_remind);

        TextView cancel = mRootView.findViewById(R.id.cancel);
        // The language key and the bundled resource string are both passed to
        // LangUtils.getNewLangValue, which picks the text shown.
        cancel.setText(LangUtils.getNewLangValue("Commen_Cancel", Utils.getApp().getString(R.string.Commen_Cancel)));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_personal_reminds = mRootView.findViewById(R.id.tv_personal_reminds);
        tv_personal_reminds.setText(LangUtils.getNewLangValue("Sign_Remind_Type_Personal", Utils.getApp().getString(R.string.Sign_Remind_Type_Personal)));
        tv_personal_reminds.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tv_personal_reminds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's own view id is the value reported, so listeners must compare against
                // these same R.id constants.
                if (onPopItemClick != null)
                    onPopItemClick.clicked(R.id.tv_personal_reminds);
                // Dismiss comes after the callback, so the listener runs while the popup is still
                // showing.
                dismiss();
            }
        });

        TextView tv_administrator_reminds = mRootView.findViewById(R.id.tv_administrator_reminds);
        tv_administrator_reminds.setText(LangUtils.getNewLangValue("Sign_Remind_Type_Admin", Utils.getApp().getString(R.string.Sign_Remind_Type_Admin)));
        tv_administrator_reminds.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
        tv_administrator_reminds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopItemClick != null)
                    onPopItemClick.clicked(R.id.tv_administrator_reminds);
                dismiss();
            }
        });
        return mRootView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // With RELATIVE_TO_SELF, a fromYDelta of 1 and a toYDelta of 0 start the content one full
        // own height below its place and slide it up to rest.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1
                , Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(250);
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The reverse of the show animation: from its resting place (0) down by one own height
        // (1), taking the same 250 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(250);
        return translateAnimation;
    }
}
