/*
 * Shows a strip of mentioned users followed by placeholder "add" and "more" entries, in a quick
 * adapter backed by its data list. addData merges the incoming users with the ones already shown
 * and drops duplicates. It orders them newest date first, then re-appends the shared add and more
 * placeholders from DailyManager at the end. convert tells placeholders from real users by userId
 * and draws each kind, while two flags decide whether the add row and the per-user delete icons
 * show. getUsersData hands back the list without the placeholders.
 */
package com.belrivik.hybrid.platform.daily.adapter;

import android.content.Context;
import android.view.View;

import com.belrivik.hybrid.platform.daily.R;
import com.belrivik.hybrid.platform.daily.manager.DailyManager;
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

public class DailyAtUsersAdapter extends BaseQuickAdapter<TSimpleUser> {

    private Context context;
    /**
     * When false, the add placeholder's row is set to GONE on bind.
     */
    private boolean isAddBtnVisiable = true;
    boolean isRemoveBtnVisiable = true;

    public DailyAtUsersAdapter(Context context, int layoutResId, List<TSimpleUser> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Rebinds every row so the add placeholder appears or disappears at once.
     */
    public void setAddBtnVisiable(boolean addBtnVisiable) {
        isAddBtnVisiable = addBtnVisiable;
        notifyDataSetChanged();
    }

    @Override
    public void addData(List<TSimpleUser> newData) {
        // Mutates the caller's list by appending the current items to it, so the list passed in
        // must be modifiable, and any placeholders already shown take part in the merge.
        newData.addAll(getData());
        // After dedup and sort the placeholders sit among the users by their own date; the steps
        // below move them.
        LinkedList<TSimpleUser> tSimpleUsers = getSortMember(newData);

        // 添加add按钮始终在数据的最后
        if (!tSimpleUsers.contains(DailyManager.addAtUsersButton)) {
            // After this branch the add placeholder is present exactly once, as the last item,
            // whether or not it was there before.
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
        // tSimpleUsers already holds the old items, so clearing first makes super.addData replace
        // the contents rather than append to them.
        getData().clear();
        super.addData(tSimpleUsers);
    }

    private LinkedList<TSimpleUser> getSortMember(List<TSimpleUser> data) {
        // Duplicates, as judged by TSimpleUser's equals and hashCode, collapse to one. The set's
        // order is unspecified, so users with equal dates may come out in any order.
        HashSet<TSimpleUser> h = new HashSet<>(data);
        LinkedList<TSimpleUser> l = new LinkedList<>();
        l.addAll(h);
        Collections.sort(l, new Comparator<TSimpleUser>() {
            @Override
            public int compare(TSimpleUser o1, TSimpleUser o2) {
                // A larger date sorts first. With o1.date 3 and o2.date 5 this is positive, so o2
                // comes before o1.
                return Long.compare(o2.date, o1.date);
            }
        });
        return l;
    }

    /**
     * Does not refresh the list; the new value applies as rows are next bound.
     */
    public void setRemoveBtnVisiable(boolean removeBtnVisiable) {
        isRemoveBtnVisiable = removeBtnVisiable;
    }

    /**
     * Builds a new list of the real users only, skipping entries whose userId is "add" or "more";
     * the adapter's own list is left as it is.
     */
    public List<TSimpleUser> getUsersData() {
        List<TSimpleUser> newData = new ArrayList<>();
        for (TSimpleUser tSimpleUser : getData()) {
            if (!tSimpleUser.userId.equals("add") && !tSimpleUser.userId.equals("more"))
                newData.add(tSimpleUser);
        }
        return newData;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TSimpleUser member) {
        // Rows are recycled, so a view hidden as the add placeholder must be made visible again
        // before it shows a user.
        helper.getConvertView().setVisibility(View.VISIBLE);
        if (!member.userId.equals("add") && !member.userId.equals("more")) {
            helper.setText(R.id.tv_item_im_team_member_name, member.userName);

            CircleImageView civ_item_im_team_member_header = (CircleImageView) helper.getView(R.id.civ_item_im_team_member_header);
            helper.setVisible(R.id.tv_item_im_team_member_name, true);
            // Real users need a userId that parses as an int, or parseInt throws
            // NumberFormatException.
            DailyManager.getInstance(context).setHeader(context,
                    civ_item_im_team_member_header,
                    Integer.parseInt(member.userId),
                    member.userName,
                    member.avatar,
                    false);
            helper.setVisible(R.id.iv_item_im_team_member_del, isRemoveBtnVisiable);
            helper.setOnClickListener(R.id.iv_item_im_team_member_del, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the member bound to this row from the backing list by equals, which
                    // takes the first equal entry, and then redraws every row.
                    mData.remove(member);
                    notifyDataSetChanged();
                }
            });
        } else {
            // Placeholders hide the name and the delete icon and show a fixed drawable in the
            // avatar slot.
            if (member.userId.equals("more")) {
                helper.setVisible(R.id.tv_item_im_team_member_name, false);
                helper.setVisible(R.id.iv_item_im_team_member_del, false);
                helper.setImageResource(R.id.civ_item_im_team_member_header, R.drawable.approvalprocess_nostart);
            } else if (member.userId.equals("add")) {
                if (isAddBtnVisiable) {
                    helper.setVisible(R.id.tv_item_im_team_member_name, false);
                    helper.setVisible(R.id.iv_item_im_team_member_del, false);
                    helper.setImageResource(R.id.civ_item_im_team_member_header, R.drawable.add_appler);

                } else {
                    // Hides the whole row, not just its icon.
                    helper.getConvertView().setVisibility(View.GONE);
                }
            }
        }
    }


}
