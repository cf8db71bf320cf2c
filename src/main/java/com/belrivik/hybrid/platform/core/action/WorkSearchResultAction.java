/*
 * Holds an int count and a WorkSearchResultVo list, and nothing here ties count to the list size.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.WorkSearchResultVo;

import java.util.List;

public class WorkSearchResultAction {
     public int count;
    public List<WorkSearchResultVo> workSearchs;
}
