/*
 * Shows team members as avatar tiles, keeping the highlight as a click flag on each
 * TeamPrintPerson in the adapter's data. click clears every flag and then sets one, and clearClick
 * only clears them. getClickTeamPrintPerson and getClickPositon scan for the first flagged item.
 * Both mutators call notifyDataSetChanged, so convert redraws every row and switches between the
 * plain avatar and a framed, animated one with a themed name color.
 */
package com.belrivik.hybrid.platform.signin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.signin.R;
import com.belrivik.hybrid.platform.signin.bean.TeamPrintPerson;
import com.belrivik.hybrid.platform.signin.utils.AnimationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeamFootPrintAdapter extends BaseQuickAdapter<TeamPrintPerson> {
    /**
     * Passed to ViewUtils.setHead56x56 for both avatars, and only the first constructor sets it.
     */
    private Context ctx;

    public TeamFootPrintAdapter(int layoutResId, List<TeamPrintPerson> data, Context ctx) {
        super(layoutResId, data);
        this.ctx = ctx;
    }

    public TeamFootPrintAdapter(List<TeamPrintPerson> data) {
        super(data);
    }

    public TeamFootPrintAdapter(View contentView, List<TeamPrintPerson> data) {
        super(contentView, data);
    }

    /**
     * Clearing every flag first leaves exactly one flagged item; a position outside the data
     * throws IndexOutOfBoundsException after the flags are already cleared.
     */
    public void click(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setClick(false);
        }
        getData().get(position).setClick(true);
        // A full refresh is used because both the previously highlighted row and the new one
        // change.
        notifyDataSetChanged();
    }

    /**
     * Returns the first flagged item, or null when the data is empty or nothing is flagged.
     */
    public TeamPrintPerson getClickTeamPrintPerson() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isClick()) {
                return getData().get(i);
            }
        }
        return null;
    }

    /**
     * Returns -1 when nothing is flagged; after click(2) it returns 2.
     */
    public int getClickPositon() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isClick()) {
                return i;
            }
        }
        return -1;
    }

    public void clearClick() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setClick(false);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamPrintPerson item) {
        ImageView iv = helper.getView(R.id.iv);
        ImageView iv_click = helper.getView(R.id.iv_click);
        TextView tv_name = helper.getView(R.id.tv_name);
        View flt_click = helper.getView(R.id.flt_click);
        if (item.isClick()) {
            flt_click.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
            tv_name.setTextColor(Color.parseColor(ThemeColorUtils.hexS6));
            // The cast requires the background resource to be a shape drawable, and its stroke is
            // set to 2 dp in the theme color.
            GradientDrawable drawable = (GradientDrawable) mContext.getDrawable(R.drawable.bg_team_foot_print_avater);
            drawable.setStroke(DensityUtil.dip2px(mContext, 2), Color.parseColor(ThemeColorUtils.hexS6));
            flt_click.setBackground(drawable);
            // The animation runs every time a highlighted row is bound, including on each
            // notifyDataSetChanged.
            AnimationUtils.startMarkerHeaderClickAnimation(helper.getConvertView());
        } else {
            flt_click.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            // A fixed dark gray replaces the theme color that an earlier highlighted binding may
            // have left on this view.
            tv_name.setTextColor(Color.parseColor("#3a4247"));
        }
        // Both avatar views get the same image, so toggling visibility between them needs no
        // reload.
        ViewUtils.setHead56x56(ctx, item.getAvatar().getNormal(), item.getName(), item.getUserId(), iv_click);
        ViewUtils.setHead56x56(ctx, item.getAvatar().getNormal(), item.getName(), item.getUserId(), iv);
        tv_name.setText(item.getName());
    }
}
