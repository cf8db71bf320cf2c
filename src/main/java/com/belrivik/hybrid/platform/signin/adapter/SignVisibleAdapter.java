/*
 * Renders each visibility option as a row whose name text and right-hand status icon follow the
 * item's selected flag. A selected row tints the select icon with the theme color hexS6 and gives
 * the text the same color. Other rows get the plain icon and a fixed dark gray text.
 */
package com.belrivik.hybrid.platform.signin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.bean.SignVisibleTemp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignVisibleAdapter extends BaseQuickAdapter<SignVisibleTemp> {
    /**
     * This context is set only by the first constructor and is not read here, because convert uses
     * the base adapter's mContext instead.
     */
    private Context ctx;

    public SignVisibleAdapter(int layoutResId, List<SignVisibleTemp> data, Context ctx) {
        super(layoutResId, data);
        this.ctx = ctx;
    }

    public SignVisibleAdapter(List<SignVisibleTemp> data) {
        super(data);
    }

    public SignVisibleAdapter(View contentView, List<SignVisibleTemp> data) {
        super(contentView, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignVisibleTemp item) {
        helper.setText(R.id.tv_content, item.getName());
        if (item.isSelect()) {
            // Both branches set the icon and the text color, so a recycled row never keeps the
            // other state's styling.
            Drawable rightDrawable = mContext.getDrawable(R.drawable.signvisible_select);
            Drawable rightDrawable2 = ThemeColorUtils.tintDrawable(rightDrawable, Color.parseColor(ThemeColorUtils.hexS6));
            helper.setImageDrawable(R.id.iv_right_status, rightDrawable2);
            helper.setTextColor(R.id.tv_content, Color.parseColor(ThemeColorUtils.hexS6));
        } else {
            // Setting a resource replaces any tinted drawable that an earlier selected binding
            // left on this view.
            helper.setImageResource(R.id.iv_right_status, R.drawable.signvisible_nomal);
            helper.setTextColor(R.id.tv_content, Color.parseColor("#3A4247"));
        }
    }
}
