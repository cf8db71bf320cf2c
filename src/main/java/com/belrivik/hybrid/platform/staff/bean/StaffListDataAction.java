/*
 * Pairs a time and an int code with letter-grouped user lists.
 */
package com.belrivik.hybrid.platform.staff.bean;

import java.util.List;

public class StaffListDataAction {
    public long time;
    public int code;
    public List<StaffModelNew.DataEntity.DictItemsEntity> entities;
}
