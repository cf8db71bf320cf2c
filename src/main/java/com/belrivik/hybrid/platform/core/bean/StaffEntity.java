package com.belrivik.hybrid.platform.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the contacts list; item type 1 department, 2 user, 3 no data, 5 other info (count).
 */
public class StaffEntity extends MultiItemEntity {
    public ContactDepartment staffDepartment;
    public ContactUser user;
    public ContactOtherInfo info;
}
