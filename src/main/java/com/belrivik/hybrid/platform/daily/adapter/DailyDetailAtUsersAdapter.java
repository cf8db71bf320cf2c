/*
 * A read-only form of the mentioned-users strip whose rows show only avatars: real users get
 * theirs from DailyManager, and the add and more placeholders get fixed drawables. addData merges
 * the incoming users with the current ones and drops duplicates. It orders them newest date first,
 * then forces add to the end, with more after it when present.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.content.Context;

import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
import com.belrivik.mole.platform.model.domain.TSimpleUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class DailyDetailAtUsersAdapter extends BaseQuickAdapter<TSimpleUser> {

    private final Context context;
    boolean isRemoveBtnVisiable = true;


    public DailyDetailAtUsersAdapter(Context context, int layoutResId, List<TSimpleUser> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void addData(List<TSimpleUser> newData) {
        // Mutates the caller's list by appending the current items, so the list passed in must be
        // modifiable.
        newData.addAll(getData());
        LinkedList<TSimpleUser> tSimpleUsers = getSortMember(newData);

        // 添加add按钮始终在数据的最后
        if (!tSimpleUsers.contains(DailyManager.addAtUsersButton)) {
            tSimpleUsers.add(tSimpleUsers.size(), DailyManager.addAtUsersButton);
        } else {
            tSimpleUsers.remove(DailyManager.addAtUsersButton);
            tSimpleUsers.add(tSimpleUsers.size(), DailyManager.addAtUsersButton);
        }

        // more按钮始终在数据的最后
        if (tSimpleUsers.contains(DailyManager.moreAtUsersButton)) {
            tSimpleUsers.remove(DailyManager.moreAtUsersButton);
            tSimpleUsers.add(tSimpleUsers.size(), DailyManager.moreAtUsersButton);
        }
        // The sorted list already holds the old items, so clearing before super.addData turns the
        // append into a full replacement.
        getData().clear();
        super.addData(tSimpleUsers);
    }

    private LinkedList<TSimpleUser> getSortMember(List<TSimpleUser> data) {
        // Dedup uses TSimpleUser's equals and hashCode; the set's order is unspecified, so users
        // tied on date come out in no fixed order.
        HashSet<TSimpleUser> h = new HashSet<>(data);
        LinkedList<TSimpleUser> l = new LinkedList<>();
        l.addAll(h);
        Collections.sort(l, new Comparator<TSimpleUser>() {
            @Override
            public int compare(TSimpleUser o1, TSimpleUser o2) {
                return Long.compare(o2.date, o1.date);
            }
        });
        return l;
    }

    public void setRemoveBtnVisiable(boolean removeBtnVisiable) {
        isRemoveBtnVisiable = removeBtnVisiable;
    }


    @Override
    protected void convert(BaseViewHolder helper, final TSimpleUser member) {
        if (!member.userId.equals("add") && !member.userId.equals("more")) {
            CircleImageView civ_item_im_team_member_header = (CircleImageView) helper.getView(R.id.civ_item_im_team_member_header);
            // userId must parse as an int here, or parseInt throws NumberFormatException.
            DailyManager.getInstance(context).setHeader(context,
                    civ_item_im_team_member_header,
                    Integer.parseInt(member.userId),
                    member.userName,
                    member.avatar,
                    false);
        } else {
            if (member.userId.equals("more")) {
                helper.setImageResource(R.id.civ_item_im_team_member_header, R.drawable.approvalprocess_nostart);
            } else {
                helper.setImageResource(R.id.civ_item_im_team_member_header, R.drawable.add_appler);
            }
        }
    }
}
