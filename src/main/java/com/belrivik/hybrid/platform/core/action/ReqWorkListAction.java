/*
 * Pairs an int code with a list of Work items, initially null.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.tita.Work;

import java.util.List;

public class ReqWorkListAction {

    public int code;
    public List<Work> workList;


}
