/*
 * Works the same way as the role-6 member adapter, but for role type 5 members in a
 * BaseQuickAdapter of TSimpleUser. Entries with userId "add" or "more" are button entries. addData
 * merges, removes duplicates and sorts users newest date first, then keeps the add button and any
 * "more" entry last. convert draws people with avatar and delete icon and draws the button entries
 * specially. Remove and add taps post ProjectRemoveMemberAction and ProjectAddMemberAction with
 * roleType 5, and only removal also changes the local list.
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

public class CreateProjectFenGuanAdapter extends BaseQuickAdapter<TSimpleUser> {
    Context context;
    public CreateProjectFenGuanAdapter(Context context,int layoutResId, List<TSimpleUser> data) {

        super(layoutResId, data);
        this.context=context;
    }
    /**
     * Matching depends on TSimpleUser equality with a new object that carries only the given
     * userId.
     */
    public void removeItem(String UserId) {

        TSimpleUser user = new TSimpleUser();
        user.userId = UserId;
        mData.remove(user);
        notifyDataSetChanged();
    }
    /**
     * When false, the "add" entry is kept in the data and its row is collapsed to GONE.
     */
    private boolean isAddBtnVisiable=true;//默认为true
    public void setAddBtnVisiable(boolean addBtnVisiable) {
        isAddBtnVisiable = addBtnVisiable;
        notifyDataSetChanged();
    }
    @Override
    public void addData(List<TSimpleUser> temp)
    {
        // This aliases the caller's list, so the existing data is appended into the list that was
        // passed in.
        List<TSimpleUser> list=temp;
        list.addAll(getData());
        // Users present in both the new batch and the current data collapse to one entry here.
        LinkedList<TSimpleUser> sortList=getSortMember(list);

        // Whether or not it was present, the add button is placed last, and a "more" entry is
        // moved behind it. Example: a (date 2) and b (date 7) become b, a, add.
        if(!sortList.contains(WorkInfoManager.addAtUsersButton))
        {
            sortList.add(sortList.size(), WorkInfoManager.addAtUsersButton);
        }else{
            sortList.remove(WorkInfoManager.addAtUsersButton);
            sortList.add(sortList.size(), WorkInfoManager.addAtUsersButton);
        }

        if(sortList.contains(WorkInfoManager.moreAtUsersButton))
        {sortList.remove(WorkInfoManager.moreAtUsersButton);
            sortList.add(sortList.size(), WorkInfoManager.moreAtUsersButton);
        }
        // The data is emptied and refilled with the sorted list, so the order shown is exactly
        // sortList.
        getData().clear();
        super.addData(sortList);


    }
    private LinkedList<TSimpleUser> getSortMember(List<TSimpleUser> list) {
        HashSet<TSimpleUser> h = new HashSet<TSimpleUser>(list);
        LinkedList<TSimpleUser> result=new LinkedList<TSimpleUser>();
        result.addAll(h);
        //按date倒序排列
        Collections.sort(result, new Comparator<TSimpleUser>() {
            @Override
            public int compare(TSimpleUser lhs, TSimpleUser rhs) {
                // Newest date first; users with equal dates keep whatever order the HashSet
                // produced.
                return Long.compare(rhs.date, lhs.date);
            }
        });

        return result;
    }

    /**
     * Its setter does not call notifyDataSetChanged, so delete icons update only on the next bind.
     */
    boolean isRemoveBtnVisiable=true;//默认为true
    public void setRemoveBtnVisiable(boolean isRemoveBtnVisiable) {
        this.isRemoveBtnVisiable = isRemoveBtnVisiable;
    }

    /**
     * Filters out the "add" and "more" button entries and returns only people.
     */
    public  List<TSimpleUser> getUsersData(){
        List<TSimpleUser> list=new ArrayList<>();
        for(int i=0;i<getData().size();i++){
            TSimpleUser user=getData().get(i);
            if(user.userId.equals("add")||user.userId.equals("more"))
            continue;
            list.add(user);
        }
        return list;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TSimpleUser item) {
        // The header click and row visibility are reset because a recycled row may have been a
        // hidden or clickable "add" entry.
        helper.getConvertView().setVisibility(View.VISIBLE);
        helper.setOnClickListener(R.id.civ_item_im_team_member_header, null);
        if(!item.userId.equals("add")&&!item.userId.equals("more")) {
            helper.setText(R.id.tv_item_im_team_member_name, item.userName);
            CircleImageView civHead=(CircleImageView) helper.getView(R.id.civ_item_im_team_member_header);
            helper.setVisible(R.id.tv_item_im_team_member_name, true);
            UsersEntity user = new UsersEntity();
            // A non-numeric userId on a real member makes this throw NumberFormatException during
            // binding.
            user.setUserId(Integer.parseInt(item.userId));
            user.setMediumPicture(item.avatar);
            user.setUserName(item.userName);
            WorkInfoManager.getInstance().setHeader(context,civHead,user,false);
            helper.setVisible(R.id.iv_item_im_team_member_del, isRemoveBtnVisiable);
            helper.setOnClickListener(R.id.iv_item_im_team_member_del, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The local list is updated before the roleType 5 event is posted, so the row
                    // disappears even if no listener reacts.
                    mData.remove(item);
                    notifyDataSetChanged();

                    ProjectRemoveMemberAction projectRemoveMemberAction = new ProjectRemoveMemberAction();
                    projectRemoveMemberAction.roleType = 5;
                    projectRemoveMemberAction.userId = Integer.parseInt(item.userId);
                    BusManager.getInstance().post(projectRemoveMemberAction);

                }
            });
        }else if(item.userId.equals("more")){
            helper.setVisible(R.id.tv_item_im_team_member_name,false);
            helper.setVisible(R.id.iv_item_im_team_member_del,false);
            helper.setImageResource(R.id.civ_item_im_team_member_header,R.drawable.approvalprocess_nostart);

        }
        else if(item.userId.equals("add"))
        {
            if(isAddBtnVisiable)
            {
                helper.setVisible(R.id.tv_item_im_team_member_name,false);
                helper.setVisible(R.id.iv_item_im_team_member_del,false);
                helper.setImageResource(R.id.civ_item_im_team_member_header,R.drawable.add_appler);
                helper.setOnClickListener(R.id.civ_item_im_team_member_header, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProjectAddMemberAction projectAddMemberAction = new ProjectAddMemberAction();
                        projectAddMemberAction.roleType = 5;
                        BusManager.getInstance().post(projectAddMemberAction);
                    }
                });
            }else {
                // The add row is hidden completely and takes no space while the add button is off.
                helper.getConvertView().setVisibility(View.GONE);
            }
        }
    }
}
