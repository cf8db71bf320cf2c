/*
 * Binds SubordinatesBean items into small cells. Each cell shows a subordinate-count badge when
 * the count is positive, the user's name, and an avatar drawn by ViewUtils.setNewHeader from the
 * large avatar URL, name and id.
 */
package com.belrivik.hybrid.platform.staff.adapter;

import android.content.Context;
import android.view.View;

import com.belrivik.hybrid.platform.core.utils.ViewUtils;
import com.belrivik.hybrid.platform.staff.R;
import com.belrivik.hybrid.platform.staff.bean.SubordinatesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ItemSmallAdapter
        extends BaseQuickAdapter<SubordinatesBean> {



    /**
     * Set only by the layout-id constructor, and passed to setNewHeader on every bind.
     */
    private Context ctx;

    public ItemSmallAdapter(int layoutResId, List<SubordinatesBean> data, Context ctx) {
        super(layoutResId, data);
        this.ctx = ctx;
    }

    public ItemSmallAdapter(List<SubordinatesBean> data) {
        super(data);
    }

    public ItemSmallAdapter(View contentView, List<SubordinatesBean> data) {
        super(contentView, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubordinatesBean bean) {
        CircleImageView circleImageView = holder.getView(R.id.image);
        int count = bean.getSubUsersCount();
        // The badge is hidden for zero or negative counts, so a recycled cell never keeps a stale
        // number from its previous bean.
        if (count >0){
            holder.setVisible(R.id.tv_sub_count,true);
            holder.setText(R.id.tv_sub_count,""+count);
        }else {
            holder.setVisible(R.id.tv_sub_count,false);
        }

        // getUser() and getUserAvatar() are dereferenced without checks, so each bean must carry
        // both.
        SubordinatesBean.UserBean userBean = bean.getUser();
        String headUrl = userBean.getUserAvatar().getLarge();

        String userName = userBean.getName();
        int id = userBean.getId();

        holder.setText(R.id.tv_sub_name,userName);

        circleImageView.getParent();

        ViewUtils.setNewHeader(ctx,headUrl, userName, id, circleImageView);

    }






}
