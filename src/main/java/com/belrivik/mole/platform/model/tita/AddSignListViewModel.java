/*
 * Trimmed record keeping only the id, address and address description.
 */
package com.belrivik.mole.platform.model.tita;

/**
 * 意图查询签到历史
 * for onactivityresult
 */

public class AddSignListViewModel {

    public int id;

    public String address;

    public String addressDesc;
}
