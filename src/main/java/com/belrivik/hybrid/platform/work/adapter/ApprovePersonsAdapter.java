/*
 * Shows an ordered row of approvers in a BaseQuickAdapter, capped at maxSize, with a "+" entry
 * (ProjectApprovalManager.ADD_APPVOTE_PERSON) for adding more. Taps on delete or "+" do not change
 * the data; they post ProjectRemoveMemberAction or ProjectAddMemberAction with roleType 4 on
 * BusManager. The list changes only through removeItem, addBSUsers and addBSUser. Both add methods
 * remove duplicates with a HashSet, sort by the sort field and replace the data. getUserIds joins
 * the ids of real people, skipping entries with userId 0.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.view.View;

import com.belrivik.hybrid.platform.core.action.ProjectAddMemberAction;
import com.belrivik.hybrid.platform.core.action.ProjectRemoveMemberAction;
import com.belrivik.hybrid.platform.core.bean.ApprovePersonVo;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.manager.ProjectApprovalManager;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.bean.BSUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class ApprovePersonsAdapter extends BaseQuickAdapter<ApprovePersonVo> {

    // 最多可以添加的人数
    private int maxSize;
    /**
     * Scratch counter used only by removeItem to count userId-0 entries.
     */
    private int total = 0;

    public ApprovePersonsAdapter(int layoutResId, List<ApprovePersonVo> data, int maxTagSize) {

        super(layoutResId, data);
        this.maxSize = maxTagSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ApprovePersonVo item) {
        // The entry at index maxSize-1 is marked last unless it is the add button, which hides its
        // right arrow. With maxSize 5, the person at position 4 shows no arrow after it.
        if ((helper.getLayoutPosition() == maxSize - 1) && !item.isAddBtn)
            item.isLastOne = true;
        else
            item.isLastOne = false;
        //超出最大人数的位置不显示
        if (helper.getLayoutPosition() == maxSize)
            helper.setVisible(R.id.rl_base_item, false);
        else
            helper.setVisible(R.id.rl_base_item, true);

        // The arrow joining each person to the next is hidden after the add button and after the
        // last allowed person.
        helper.setText(R.id.tv_project_approve_name, item.userName)
                .setVisible(R.id.rl_project_approve_user_container, !item.isAddBtn)
                .setVisible(R.id.iv_project_approve_add, item.isAddBtn)
                .setVisible(R.id.iv_project_approve_rigth_arrow, !(item.isAddBtn || item.isLastOne));
        CircleImageView civUserImg = (CircleImageView) helper.getView(R.id.civ_approve_header);
        // Avatars are loaded only for real people; the add button keeps its static image.
        if (!item.isAddBtn)
            WorkInfoManager.getInstance().setHeader(mContext, civUserImg, item.userId, item.userName, item.avatar, false);


        // Only posts the removal event; the entry stays in the list until removeItem is called
        // with this id.
        helper.setOnClickListener(R.id.iv_approve_del, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProjectRemoveMemberAction projectRemoveMemberAction = new ProjectRemoveMemberAction();
                projectRemoveMemberAction.userId = item.userId;
                projectRemoveMemberAction.roleType = 4;
                BusManager.getInstance().post(projectRemoveMemberAction);
            }
        });

        helper.setOnClickListener(R.id.iv_project_approve_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProjectAddMemberAction projectAddMemberAction = new ProjectAddMemberAction();
                projectAddMemberAction.roleType = 4;
                BusManager.getInstance().post(projectAddMemberAction);
            }
        });

    }

    /**
     * 删除人员
     *
     * @param UserId
     */
    public void removeItem(int UserId) {
        if (null == mData)
            return;

        // Removes only the first entry whose id matches.
        ApprovePersonVo temp = null;
        for (ApprovePersonVo item : mData) {
            if (item.userId == UserId) {
                temp = item;
                break;
            }
        }
        mData.remove(temp);


        // The threshold is a fixed 5, not maxSize. If fewer than 5 entries remain and none has
        // userId 0, the "+" entry is appended again. Example: five approvers and no "+"; remove
        // one, leaving 4 entries with total 0, so "+" is added back, giving 5.
        if (mData.size() < 5) {
            total = 0;
            for (ApprovePersonVo item : mData) {
                if (item.userId == 0) {
                    total++;
                }
            }
            if (total == 0) {
                mData.add(ProjectApprovalManager.ADD_APPVOTE_PERSON);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 是否还能添加人员
     *
     * @return
     */
    public boolean canAdd() {
        // Null data counts as addable. Otherwise there must be room under maxSize and the "+"
        // entry must still be present.
        if (null == mData)
            return true;
        //limit数量，和是否有"+"
        return (mData.size() < maxSize)
                && (mData.contains(ProjectApprovalManager.ADD_APPVOTE_PERSON));
    }

    /**
     * 添加人员
     *
     * @param users
     */
    public void addBSUsers(List<BSUser> users) {
        try {

            // New entries take sort values that continue from the current size, so they sort after
            // the existing ones. With 3 entries, two new users get sort 3 and 4.
            int i = mData.size();
            List<ApprovePersonVo> temp = new ArrayList<ApprovePersonVo>();

            for (BSUser item : users) {
                // A user with a null avatar throws here. The catch then leaves the data unchanged,
                // because temp has not been added yet.
                temp.add(new ApprovePersonVo(item.userId, item.name, item.avatar.Medium, false, false, i));
                i++;
            }
            getData().addAll(temp);

            // Duplicates, judged by ApprovePersonVo equality, collapse here before the list is
            // re-sorted.
            LinkedList<ApprovePersonVo> sortList = getSortMember(getData());
            getData().clear();
            //超出上限时删除最后一个，并把新的最后一个标记成lastOne
            if (sortList.size() >= maxSize + 1) {
                // Only one trailing entry is dropped. With maxSize 5, a sorted list of 6 loses its
                // last entry and the new fifth entry is marked last.
                sortList.removeLast();
                sortList.getLast().isLastOne = true;
            }
            // The data was just cleared, so appending the sorted list replaces the whole contents.
            super.addData(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取提交的人员Ids
     */
    public String getUserIds() {
        // Entries with userId 0 are skipped. Ids 12, 0 and 34 give "12,34", and an empty or null
        // list gives "".
        List<String> list = new LinkedList<>();
        if (null == mData || mData.size() == 0)
            return "";

        for (ApprovePersonVo tag : mData) {
            if (tag.userId == 0)
                continue;

            list.add("" + tag.userId);
        }
        return listToString(list);
    }

    /**
     * Returns null for a null list, "" for an empty one, and otherwise the items joined by commas
     * with no trailing comma.
     */
    public static String listToString(List<String> list) {
        if (null == list)
            return null;
        StringBuilder sb = new StringBuilder();
        boolean isStart = false;
        for (String arg : list) {
            if (isStart) {
                sb.append(",");
            } else {
                isStart = true;
            }
            sb.append(arg);
        }
        return sb.toString();

    }

    /**
     * 添加选择用户
     *
     * @param user
     */
    public void addBSUser(BSUser user) {
        try {
            // Uses a sort value one past the current size, so the user sorts after every existing
            // entry. Unlike addBSUsers, this method does not trim to maxSize.
            ApprovePersonVo vo = new ApprovePersonVo(user.userId, user.name, user.avatar.Medium, false, true, getData().size() + 1);
            getData().add(vo);
            LinkedList<ApprovePersonVo> sortList = getSortMember(getData());
            getData().clear();
            super.addData(sortList);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private LinkedList<ApprovePersonVo> getSortMember(List<ApprovePersonVo> list) {
        // The HashSet loses insertion order, so the ascending sort by the sort field is what
        // restores a stable display order.
        HashSet<ApprovePersonVo> h = new HashSet<ApprovePersonVo>(list);
        LinkedList<ApprovePersonVo> result = new LinkedList<ApprovePersonVo>();
        result.addAll(h);

        //按sort升序排列
        Collections.sort(result, new Comparator<ApprovePersonVo>() {
            @Override
            public int compare(ApprovePersonVo lhs, ApprovePersonVo rhs) {
                return (int) (lhs.sort - rhs.sort);

            }
        });

        return result;
    }


    /**
     * Does not refresh the view; the new limit applies at the next bind, canAdd or addBSUsers
     * call.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
