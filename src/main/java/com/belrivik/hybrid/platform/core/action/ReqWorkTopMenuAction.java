/*
 * Pairs an int code with a list of WorkTopMenuModel.DataBean entries, null until set.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.WorkTopMenuModel;

import java.util.List;

public class ReqWorkTopMenuAction {
    public int code;
    public List< WorkTopMenuModel.DataBean> workMenuList;
}
