/*
 * Represents a user or department entry chosen for attendance, plus two sentinel entries for add
 * and more buttons. Entries are built from BSUser objects one at a time or a list at a time.
 * Equality and hashing use only userId, and removeDuplicate relies on that to keep the first entry
 * for each id in list order.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.bean.BSUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 考勤中待选择的用户或部门
 */

public class TSimpleUser implements Serializable {
    public String userId;//uid or organizationName
    public String avatar;//uid为""为null时显示部门，反之显示下面信息
    public String userName;
    public String email;
    public long date;

    /**
     * Gives date 0 and userId "add"; since equality uses userId alone, two add buttons are equal
     * and removeDuplicate keeps just one.
     */
    public static TSimpleUser createAddButton() {
        TSimpleUser mTSimpleUser = new TSimpleUser();
        mTSimpleUser.date = 0;
        mTSimpleUser.userId = "add";
        return mTSimpleUser;
    }

    /**
     * Gives date Long.MAX_VALUE, above any System.currentTimeMillis stamp set by
     * convertFromBSUser, and userId "more".
     */
    public static TSimpleUser createMoreButton() {
        TSimpleUser mTSimpleUser = new TSimpleUser();
        mTSimpleUser.date = Long.MAX_VALUE;
        mTSimpleUser.userId = "more";
        return mTSimpleUser;
    }


    public static TSimpleUser convertFromBSUser(BSUser bsUser) {
        TSimpleUser mTSimpleUser = new TSimpleUser();
        // Appending an empty string yields the text form of userId; for example, 42 becomes "42".
        mTSimpleUser.userId = bsUser.userId + "";
        // Reads bsUser.avatar.Medium directly, so a null bsUser or avatar throws
        // NullPointerException here.
        mTSimpleUser.avatar = bsUser.avatar.Medium;
        // date records when the conversion ran; nothing is taken from BSUser for it.
        mTSimpleUser.date = System.currentTimeMillis();
        mTSimpleUser.email = bsUser.email;
        mTSimpleUser.userName = bsUser.name;

        return mTSimpleUser;
    }

    /**
     * Keeps the input order and size; a null list throws when the loop iterates it.
     */
    public static List<TSimpleUser> convertFromBSUsers(List<BSUser> list) {
        List<TSimpleUser> temList = new ArrayList<>();
        for (BSUser curUser : list) {
            temList.add(convertFromBSUser(curUser));
        }
        return temList;
    }


    @Override
    public String toString() {
        // Delegates to Object.toString, giving the class name plus a hex hash, and that hash comes
        // from the overridden hashCode, so it depends on userId.
        return super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TSimpleUser that = (TSimpleUser) o;

        // Two entries whose userId is null are equal; name, avatar, email and date are ignored.
        return userId != null ? userId.equals(that.userId) : that.userId == null;
    }

    @Override
    public int hashCode() {
        return userId != null ? userId.hashCode() : 0;
    }

    /**
     * Each contains call scans destList, so n entries cost up to n*(n-1)/2 equality checks; for
     * example, userIds 5, 7, 5 give 5, 7, with the first 5 kept.
     */
    public static List<TSimpleUser> removeDuplicate(List<TSimpleUser> list) {
        List<TSimpleUser> destList = new ArrayList<TSimpleUser>(list.size());
        for (TSimpleUser s : list) {
            if (!destList.contains(s))
                destList.add(s);
        }
        return destList;
    }

}
