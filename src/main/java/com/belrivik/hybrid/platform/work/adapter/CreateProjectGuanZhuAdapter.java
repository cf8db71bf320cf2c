/*
 * Shows a grid of people picked for a project. Real members are kept newest first, and an add tile
 * and an optional more tile stay at the end. addData merges, dedupes and sorts the list before the
 * base adapter gets it. convert draws each entry by its userId, where "add" and "more" mark the
 * two tiles. The add tile posts ProjectAddMemberAction and the delete icon posts
 * ProjectRemoveMemberAction on the BusManager bus, both with roleType 3. The delete tap and
 * removeItem also drop the row from the local list.
 */
package com.belrivik.hybrid.platform.work.adapter;

import android.content.Context;
import android.view.View;

import com.belrivik.hybrid.platform.core.action.ProjectAddMemberAction;
import com.belrivik.hybrid.platform.core.action.ProjectRemoveMemberAction;
import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.event.BusManager;
import com.belrivik.hybrid.platform.work.R;
import com.belrivik.hybrid.platform.work.manager.WorkInfoManager;
import com.belrivik.mole.platform.model.domain.TSimpleUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class CreateProjectGuanZhuAdapter extends BaseQuickAdapter<TSimpleUser> {
    Context context;

    public CreateProjectGuanZhuAdapter(Context context, int layoutResId, List<TSimpleUser> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * 按钮显示
     */
    private boolean isAddBtnVisiable = true;

    /**
     * When the add tile is hidden it stays in the data, and convert collapses its row to GONE.
     */
    public void setAddBtnVisiable(boolean visiable) {
        isAddBtnVisiable = visiable;
        notifyDataSetChanged();
    }

    /**
     * List.remove matches by equals, so a row goes only if TSimpleUser equality accepts this probe
     * that carries just the userId. The adapter redraws either way.
     */
    public void removeItem(String userId) {
        TSimpleUser tempTSimpleUser = new TSimpleUser();
        tempTSimpleUser.userId = userId;
        mData.remove(tempTSimpleUser);
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<TSimpleUser> newData) {
        // temp is the caller's own list, so the current items are appended to it and the caller
        // sees it grow.
        List<TSimpleUser> temp = newData;
        temp.addAll(getData());
        LinkedList<TSimpleUser> data = getSortMember(temp);

        // The add tile is always moved or appended to the end, so it follows every member after
        // the sort.
        if (!data.contains(WorkInfoManager.addAtUsersButton)) {
            data.add(data.size(), WorkInfoManager.addAtUsersButton);
        } else {
            data.remove(WorkInfoManager.addAtUsersButton);
            data.add(data.size(), WorkInfoManager.addAtUsersButton);
        }
        // The more tile is moved only if it is present. Because it is handled after the add tile
        // it ends up last, for example [m1, m2, add, more].
        if (data.contains(WorkInfoManager.moreAtUsersButton)) {
            data.remove(WorkInfoManager.moreAtUsersButton);
            data.add(data.size(), WorkInfoManager.moreAtUsersButton);
        }
        // The merged list already holds the old items, so clearing first makes the base addData
        // replace the contents rather than duplicate them.
        getData().clear();
        super.addData(data);
    }

    /**
     * Duplicates are dropped through a HashSet, which relies on TSimpleUser equals and hashCode,
     * and the result is sorted by date, descending. For dates 5 and 9, compare(o1=5, o2=9) is
     * Long.compare(9, 5) > 0, so the entry with date 9 comes first. Entries with equal dates keep
     * no fixed order.
     */
    private LinkedList<TSimpleUser> getSortMember(List<TSimpleUser> list) {
        HashSet<TSimpleUser> hashSet = new HashSet<>(list);

        LinkedList<TSimpleUser> sortedList = new LinkedList<>();

        sortedList.addAll(hashSet);

        Collections.sort(sortedList, new Comparator<TSimpleUser>() {
            @Override
            public int compare(TSimpleUser o1, TSimpleUser o2) {
                return Long.compare(o2.date, o1.date);
            }
        });
        return sortedList;
    }

    /**
     * This only stores the flag and does not redraw, so the delete icons change at the next bind.
     */
    public void setRemoveBtnVisiable(boolean removeBtnVisiable) {
        isRemoveBtnVisiable = removeBtnVisiable;
    }

    boolean isRemoveBtnVisiable = true;

    /**
     * Returns a new list of real members without the two tiles. Every item needs a non-null
     * userId.
     */
    public List<TSimpleUser> getUsersData() {
        List<TSimpleUser> tSimpleUsers = new ArrayList<>();
        for (TSimpleUser data : getData()) {
            if (!data.userId.equals("add")&&!data.userId.equals("more")) {
                tSimpleUsers.add(data);
            }
        }
        return tSimpleUsers;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TSimpleUser item) {
        // Rows are recycled, so visibility and the header listener are reset first. Otherwise a
        // former hidden add tile stays GONE, or a member avatar keeps the add action.
        helper.getConvertView().setVisibility(View.VISIBLE);
        helper.setOnClickListener(R.id.civ_item_im_team_member_header, null);
        if (!item.userId.equals("add")&&!item.userId.equals("more")) {
            helper.setText(R.id.tv_item_im_team_member_name, item.userName);
            CircleImageView avatar = helper.getView(R.id.civ_item_im_team_member_header);
            helper.setVisible(R.id.tv_item_im_team_member_name, true);
            UsersEntity entity = new UsersEntity();
            // Member ids must be numeric strings, because Integer.parseInt throws
            // NumberFormatException otherwise.
            entity.setUserId(Integer.parseInt(item.userId));
            entity.setMediumPicture(item.avatar);
            entity.setUserName(item.userName);
            WorkInfoManager.getInstance().setHeader(context, avatar, entity, false);
            helper.setVisible(R.id.iv_item_im_team_member_del, isRemoveBtnVisiable);
            helper.setOnClickListener(R.id.iv_item_im_team_member_del, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row leaves the grid before the action is posted, so the view updates
                    // without waiting for any listener.
                    mData.remove(item);
                    notifyDataSetChanged();
                    ProjectRemoveMemberAction action = new ProjectRemoveMemberAction();
                    action.roleType = 3;
                    action.userId = Integer.parseInt(item.userId);
                    BusManager.getInstance().post(action);
                }
            });

        } else {
            // The more tile shows only an image, and its header listener stays null from the reset
            // above.
            if (item.userId.equals("more")) {
                helper.setVisible(R.id.tv_item_im_team_member_name, false);
                helper.setVisible(R.id.iv_item_im_team_member_del, false);
                helper.setImageResource(R.id.civ_item_im_team_member_header, R.drawable.approvalprocess_nostart);
            } else if (item.userId.equals("add")) {
                if (isAddBtnVisiable) {
                    helper.setVisible(R.id.tv_item_im_team_member_name, false);
                    helper.setVisible(R.id.iv_item_im_team_member_del, false);
                    helper.setImageResource(R.id.civ_item_im_team_member_header, R.drawable.add_appler);
                    helper.setOnClickListener(R.id.civ_item_im_team_member_header, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProjectAddMemberAction action = new ProjectAddMemberAction();
                            action.roleType = 3;
                            BusManager.getInstance().post(action);
                        }
                    });
                } else {
                    helper.getConvertView().setVisibility(View.GONE);
                }
            }
        }
    }
}
