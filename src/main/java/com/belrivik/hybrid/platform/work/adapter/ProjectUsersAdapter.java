/*
 * Lists project members grouped into sections. Header rows show the section title. Member rows
 * show the name with the delete icon hidden, and load an avatar through WorkInfoManager. For that
 * call, the member's BSUser data is copied into a UsersEntity, since setHeader takes that type.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;

import com.belrivik.hybrid.platform.core.bean.ProjectUsersSectionVo;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProjectUsersAdapter extends BaseSectionQuickAdapter<ProjectUsersSectionVo> {

    private Context context;

    public ProjectUsersAdapter(Context context, int layoutResId, int sectionHeadResId, List<ProjectUsersSectionVo> data) {
        super(layoutResId,sectionHeadResId, data);
        this.context = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProjectUsersSectionVo item) {
        // Header rows read only item.header. Member rows read item.t in convert.
        helper.setText(R.id.tv_project_user_head, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectUsersSectionVo item) {
        // The delete icon is always hidden here, so this list offers no removal.
        helper.setText(R.id.tv_item_im_team_member_name, item.t.name)
                .setVisible(R.id.iv_item_im_team_member_del, false);
        CircleImageView head = (CircleImageView) helper.getView(R.id.civ_item_im_team_member_header);
        helper.setVisible(R.id.tv_item_im_team_member_name, true);

        BSUser user = item.t;
        // Only the id, medium avatar and name are copied, which are the fields given to setHeader.
        // The call needs avatar to be non-null.
        UsersEntity chatUser = new UsersEntity();
        chatUser.setUserId(user.userId);
        chatUser.setMediumPicture(user.avatar.Medium);
        chatUser.setUserName(user.name);
        // The final argument passed is false.
        WorkInfoManager.getInstance().setHeader(context, head, chatUser, false);
    }
}
