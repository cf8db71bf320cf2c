/*
 * Holds a search hit count and the list of matching work results.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * Title: 工作目标搜索搜索结果
 *
 */
public class WorkSearchResultTemp {

    public int total;
    public List<WorkSearchResultVo> works;
}
