/*
 * Binds DepartmentTitleBean items into a row of department-level titles, where each cell shows the
 * formatted name and an arrow. Position decides the layout: the first cell gets a 20dp left
 * indent, and the last cell hides its arrow. The selection flag decides the text colour: grey when
 * selected, otherwise the theme colour ThemeColorUtils.hexS6, or a fixed teal when that is empty.
 */
package com.belrivik.hybrid.platform.staff.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.DensityUtil;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.bean.DepartmentTitleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description:通讯录部门层级标题适配器
 */
public class DepartmentTitleAdapter
        extends BaseQuickAdapter<DepartmentTitleBean> {



    /**
     * Only the layout-id constructor sets this, and convert needs it for the dip-to-pixel
     * conversion of the first item's padding.
     */
    private Context ctx;

    public DepartmentTitleAdapter(int layoutResId, List<DepartmentTitleBean> data, Context ctx) {
        super(layoutResId, data);
        this.ctx = ctx;
    }

    public DepartmentTitleAdapter(List<DepartmentTitleBean> data) {
        super(data);
    }

    public DepartmentTitleAdapter(View contentView, List<DepartmentTitleBean> data) {
        super(contentView, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartmentTitleBean bean) {
        holder.setText(R.id.tv_depart_name, TextUtil.formatTextCommon(bean.getName()));
        View v = holder.getView(R.id.tv_depart_name);
        // Padding is reset explicitly in both branches because recycled views keep the padding
        // from their previous position.
        if (holder.getLayoutPosition()==0){
            v.setPadding(DensityUtil.dip2px(ctx,20),0,0,0);
        }else {
            v.setPadding(0,0,0,0);
        }
        // Only the last index hides the arrow; with three titles, positions 0 and 1 show an arrow
        // and position 2 does not.
        if (holder.getLayoutPosition()==getData().size()-1){
            holder.setVisible(R.id.iv_arrow,false);
        }else {
            holder.setVisible(R.id.iv_arrow,true);
        }
        if (bean.isSelect()){
            holder.setTextColor(R.id.tv_depart_name,Color.parseColor("#8C8C8C"));

        }else {
            // hexS6 is an optional theme override, and an empty value falls back to #13C2C2 rather
            // than reaching Color.parseColor.
            if (TextUtils.isEmpty(ThemeColorUtils.hexS6)) {
                holder.setTextColor(R.id.tv_depart_name, Color.parseColor("#13C2C2"));

            } else {
                holder.setTextColor(R.id.tv_depart_name, Color.parseColor(ThemeColorUtils.hexS6));
            }
        }
    }






}
