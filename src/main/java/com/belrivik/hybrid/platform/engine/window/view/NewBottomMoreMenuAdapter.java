package com.belrivik.hybrid.platform.engine.window.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belrivik.hybrid.platform.core.view.IconFontView;
import com.belrivik.hybrid.platform.engine.R;
import com.belrivik.hybrid.platform.engine.domain.TempNewBottomInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds the items of the "more" menu: icon, coloured background, unread badge and label.
 */
class NewBottomMoreMenuAdapter extends BaseQuickAdapter<TempNewBottomInfo> {

    public NewBottomMoreMenuAdapter(int layoutResId, @Nullable List<TempNewBottomInfo> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TempNewBottomInfo item) {
        IconFontView mNewTabMoreMenuIcon = helper.getView(R.id.mNewTabMoreMenuIcon);
        TextView mBottomTabMoreMenuBadge = helper.getView(R.id.mBottomTabMoreMenuBadge);


        // Schedule uses a fixed icon text. parseIconName would return its special_action label
        // instead.
        if (BottomTabUtil.special_action_schedule.equals(item.getAction())) {
            mNewTabMoreMenuIcon.setIcon("日程");
        } else {
            mNewTabMoreMenuIcon.setIcon(BottomTabUtil.parseIconName(item.iconName, item.action));
        }
        try {
            GradientDrawable mBgGradientDrawable = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.bg_new_bottom_tab_more_item);
            // The background colour comes from the colour token inside the icon name, with a
            // default when none matches.
            mBgGradientDrawable.setColor(Color.parseColor(BottomTabUtil.parseIconBgColor(item.iconName)));
            mNewTabMoreMenuIcon.setBackground(mBgGradientDrawable);
            // Only the message item with a positive count shows a badge. Every other item hides
            // it, which matters when views are recycled.
            if (BottomTabUtil.special_action_message.equals(item.action) && item.messageCount > 0) {
                mBottomTabMoreMenuBadge.setVisibility(View.VISIBLE);
                BottomTabUtil.setBadgeContent(mContext, mBottomTabMoreMenuBadge, item.messageCount, false);
            } else {
                mBottomTabMoreMenuBadge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.tvMenuItemLabel, item.name);

    }
}
